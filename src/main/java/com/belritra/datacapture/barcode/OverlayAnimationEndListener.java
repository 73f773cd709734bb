/*
 * Animator listener that runs a callback when an animation ends. The callback runs between
 * AnimatedOverlay's static lockInput and unlockInput calls, both made on the same overlay.
 */
package com.belritra.datacapture.barcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayAnimationEndListener extends AnimatorListenerAdapter {

    final AnimatedOverlay overlay;
    final Function0<Unit> onEnd;

    OverlayAnimationEndListener(AnimatedOverlay overlay, Function0<Unit> onEnd) {
        this.overlay = overlay;
        this.onEnd = onEnd;
    }

    /**
     * Android also calls onAnimationEnd after an animation is cancelled, so onEnd runs in that
     * case as well.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimatedOverlay.lockInput(overlay);
        onEnd.invoke();
        AnimatedOverlay.unlockInput(overlay);
    }
}
