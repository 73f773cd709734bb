/*
 * Overlay interface tied to NativeBarcodeFindBasicOverlay through @ProxyAdapter. Each text setter
 * is marked @ProxyFunction and takes the string shown for one find state: completed, found, hint,
 * not found or searching.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.ui.NativeBarcodeFindBasicOverlay;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter;
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction;

@ProxyAdapter(NativeBarcodeFindBasicOverlay.class)
public interface BarcodeFindBasicOverlayProxy extends DataCaptureOverlay {

    @ProxyFunction
    void setCompletedText(String text);

    @ProxyFunction
    void setFoundText(String text);

    @ProxyFunction
    void setHintText(String text);

    @ProxyFunction
    void setNotFoundText(String text);

    @ProxyFunction
    void setSearchingText(String text);
}
