package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

/**
 * A carousel entry; isSelected marks an item that was found.
 */
internal data class FindItem(val barcodeFindItem: BarcodeFindItem, val isSelected: Boolean)
