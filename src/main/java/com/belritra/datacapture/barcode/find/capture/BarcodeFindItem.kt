package com.belritra.datacapture.barcode.find.capture

/**
 * An item that is searched for, by its barcode data.
 */
data class BarcodeFindItem(val data: String)
