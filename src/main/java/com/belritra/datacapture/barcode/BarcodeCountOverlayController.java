/*
 * Contract for an overlay that is fed tracked barcodes, each barcode's scan state and list state,
 * and a color scheme, and that can be reset.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface BarcodeCountOverlayController {

    void onBarcodeTracked(TrackedBarcode trackedBarcode);

    void setBarcodeState(BarcodeScanState barcodeState);

    void setListState(ListState listState);

    void setColorScheme(NativeBarcodeCountBasicOverlayColorScheme colorScheme);

    void reset();

    /**
     * The listener receives a tracked barcode together with its BarcodeScanState and ListState;
     * the Unit return type lets a Kotlin lambda be passed directly.
     */
    void setBarcodeListener(Function3<? super TrackedBarcode, ? super BarcodeScanState, ? super ListState, Unit> listener);
}
