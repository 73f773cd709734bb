// Stand-in for the native capture engine's SymbologySettings, which is not rebuilt here; it has no members, since no caller uses any.
package com.belritra.datacapture.barcode.capture

class SymbologySettings
