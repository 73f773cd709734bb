/*
 * Helpers that turn 1-based values into 0-based indexes and copy leading entries of the fixed
 * sequence 1 to 4.
 */
package com.belritra.datacapture.barcode;

public final class ArrayUtils {
    public static final int[] DEFAULTS = {1, 2, 3, 4};

    // Values are 1-based; 0 is rejected.
    public static int toIndex(int value) {
        if (value == 0) {
            // In Java, throwing null raises a NullPointerException.
            throw null;
        }
        // For example, 1 becomes 0 and 4 becomes 3.
        return value - 1;
    }

    public static int[] copyPrefix(int count) {
        int[] values = new int[count];
        // For example, copyPrefix(2) returns {1, 2}; a count above 4 makes arraycopy throw
        // IndexOutOfBoundsException, and a negative count fails earlier, at the array allocation.
        System.arraycopy(DEFAULTS, 0, values, 0, count);
        return values;
    }
}
