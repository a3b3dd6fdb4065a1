package com.calrenor.paradise.util;

import android.content.Context;

public class DisplayUtil {
    /**
     * A dimension resource in sp, for TextView.setTextSize.
     */
    public static float RDimenPx2sp(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId) / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * A dimension resource in whole pixels.
     */
    public static int RDimenPx2Px(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
