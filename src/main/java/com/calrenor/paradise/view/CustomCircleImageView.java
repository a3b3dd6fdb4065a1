/*
 * Clips its image to a circle by overriding the corner radius that the parent class draws with.
 */
package com.calrenor.paradise.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round ImageView, for avatars.
 */
public class CustomCircleImageView extends RadiuImageView {
    public CustomCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getRadius(int width, int height) {
        // Half the shorter side: a 100 by 80 view gets 40.
        return Math.min(width, height) / 2f;
    }
}
