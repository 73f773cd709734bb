package com.belritra.datacapture.barcode.find.ui

/**
 * The colours of the dots over found barcodes.
 */
class BarcodeFindViewSettings(val inListItemColor: Int, val notInListItemColor: Int)
