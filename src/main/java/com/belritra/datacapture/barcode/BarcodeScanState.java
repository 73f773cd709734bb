/*
 * Four scan states that a tracked barcode can be in.
 */
package com.belritra.datacapture.barcode;

public enum BarcodeScanState {
    UNKNOWN,
    SCANNED,
    UNSCANNED,
    FILTERED_OUT
}
