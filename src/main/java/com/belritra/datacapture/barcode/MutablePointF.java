/*
 * Holds a float x and y that the setters change in place. It does not override equals, so two
 * instances compare by identity even when their coordinates match.
 */
package com.belritra.datacapture.barcode;

public final class MutablePointF {

    private float x;
    private float y;

    public MutablePointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }
}
