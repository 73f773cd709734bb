package com.belritra.datacapture.barcode;

/**
 * Immutable holder for the four toolbar toggles; setters do not exist, so a change means a new
 * instance.
 */
public final class BarcodeCountToolbarState {

    private final boolean audioFeedback;
    private final boolean hapticFeedback;
    private final boolean strapMode;
    private final boolean colorFilter;

    // Creates a state with every option disabled.
    public BarcodeCountToolbarState(int mask) {
        this(false, false, false, false);
    }

    /**
     * Compares all four flags, matching the fields hashCode combines, so equal states hash
     * equally.
     */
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
        // Java-style 31-based hash over the four flags: all false gives 0, and all true gives
        // ((1*31+1)*31+1)*31+1 = 30784.
        int audio = this.audioFeedback ? 1 : 0;
        int audioHash = (audio != 0 ? 1 : audio) * 31;
        int haptic = this.hapticFeedback ? 1 : 0;
        int hapticHash = (audioHash + (haptic != 0 ? 1 : haptic)) * 31;
        int strap = this.strapMode ? 1 : 0;
        int strapHash = (hapticHash + (strap != 0 ? 1 : strap)) * 31;
        int color = this.colorFilter ? 1 : 0;
        return strapHash + (color == 0 ? color : 1);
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

    /**
     * Delegates to the int constructor, so every option starts false.
     */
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
