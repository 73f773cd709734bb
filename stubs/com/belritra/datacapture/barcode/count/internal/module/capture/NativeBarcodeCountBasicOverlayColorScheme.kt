// Stand-in for the native capture engine's NativeBarcodeCountBasicOverlayColorScheme, which is not rebuilt here; it has no members, since no caller uses any.
package com.belritra.datacapture.barcode.count.internal.module.capture

class NativeBarcodeCountBasicOverlayColorScheme
