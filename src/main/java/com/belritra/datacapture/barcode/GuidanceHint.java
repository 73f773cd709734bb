/*
 * Guidance hints, ranging from Hidden through distance prompts to text only.
 */
package com.belritra.datacapture.barcode;

public enum GuidanceHint {
    Hidden,
    MoveAway,
    MoveCloser,
    TapAnywhere,
    TextOnly
}
