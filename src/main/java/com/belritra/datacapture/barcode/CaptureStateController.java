/*
 * Lifecycle contract with start and stop hooks and an active flag.
 */
package com.belritra.datacapture.barcode;

public interface CaptureStateController {

    void onStart();

    void onStop();

    void setActive(boolean active);
}
