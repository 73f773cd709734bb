/*
 * Immutable value holding four toolbar toggles: audio feedback, haptic feedback, strap mode and
 * color filter. Equality, hashing and the string form all use these four flags and nothing else,
 * so two states with the same flags are equal and share a hash code. The no-argument constructor
 * goes through the int constructor, which gives every flag false.
 */
package com.belritra.datacapture.barcode;

public final class BarcodeCountToolbarState {

    private final boolean audioFeedback;
    private final boolean hapticFeedback;
    private final boolean strapMode;
    private final boolean colorFilter;

    // Creates a state with every option disabled.
    public BarcodeCountToolbarState(int mask) {
        this(false, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeCountToolbarState)) {
            return false;
        }
        BarcodeCountToolbarState state = (BarcodeCountToolbarState) obj;
        if (audioFeedback != state.audioFeedback) {
            return false;
        }
        if (hapticFeedback != state.hapticFeedback) {
            return false;
        }
        if (strapMode != state.strapMode) {
            return false;
        }
        return colorFilter == state.colorFilter;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with a multiplier of 31. With all four true
        // the steps are 1, 32, 993, 30784; with all false the result is 0.
        int result = audioFeedback ? 1 : 0;
        result = result * 31 + (hapticFeedback ? 1 : 0);
        result = result * 31 + (strapMode ? 1 : 0);
        return result * 31 + (colorFilter ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "BarcodeCountToolbarState(audioFeedback=" + audioFeedback + ", hapticFeedback=" + hapticFeedback + ", strapMode=" + strapMode + ", colorFilter=" + colorFilter + ")";
    }

    public BarcodeCountToolbarState(boolean audioFeedback, boolean hapticFeedback, boolean strapMode, boolean colorFilter) {
        this.audioFeedback = audioFeedback;
        this.hapticFeedback = hapticFeedback;
        this.strapMode = strapMode;
        this.colorFilter = colorFilter;
    }

    public BarcodeCountToolbarState() {
        this(0);
    }

    public final boolean getAudioFeedback() {
        return audioFeedback;
    }

    public final boolean getHapticFeedback() {
        return hapticFeedback;
    }

    public final boolean getStrapMode() {
        return strapMode;
    }

    public final boolean getColorFilter() {
        return colorFilter;
    }

}
