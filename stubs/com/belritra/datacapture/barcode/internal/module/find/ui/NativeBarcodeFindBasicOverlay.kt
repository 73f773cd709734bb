// Stand-in for the native capture engine's NativeBarcodeFindBasicOverlay, which is not rebuilt here; it has no members, since no caller uses any.
package com.belritra.datacapture.barcode.internal.module.find.ui

class NativeBarcodeFindBasicOverlay
