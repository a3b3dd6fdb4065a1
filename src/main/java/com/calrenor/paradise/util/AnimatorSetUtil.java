/*
 * Holds one helper that scales a view up and down in a loop through an AnimatorSet the caller
 * supplies.
 */
package com.calrenor.paradise.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimatorSetUtil {
    /**
     * Pulses the view's scale between from and to, back and forth without end.
     */
    public static void setScaleAnimatorView(AnimatorSet animatorSet, View view, float from, float to, long duration) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        // Both axes repeat with reversal, so a pulse from 1.0 to 1.2 grows, shrinks back, then
        // grows again.
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        // The set's duration applies to each child, so each leg, up or down, lasts duration ms.
        animatorSet.setDuration(duration);
        animatorSet.playTogether(scaleX, scaleY);
        // With infinite children the set never ends by itself and keeps running until the caller
        // cancels it.
        animatorSet.start();
    }
}
