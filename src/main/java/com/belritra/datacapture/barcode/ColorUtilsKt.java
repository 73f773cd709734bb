/*
 * Color helpers that work on packed ARGB ints.
 */
package com.belritra.datacapture.barcode;

import android.graphics.Color;

import kotlin.ranges.RangesKt;

public final class ColorUtilsKt {
    public static final int withAlpha(int color, int alpha) {
        // Keeps the RGB bits and replaces the alpha byte with alpha clamped to 0..255. For
        // example, alpha 300 is clamped to 255, and alpha 128 on 0xFF112233 gives 0x80112233.
        return color & 0xffffff | (RangesKt.coerceIn(alpha, 0, 255) << 24);
    }

    public static final boolean isTransparent(int color) {
        return Color.alpha(color) == 0;
    }
}
