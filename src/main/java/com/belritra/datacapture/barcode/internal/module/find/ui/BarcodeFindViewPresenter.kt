/*
 * Receives the find view's clicks; an item click may carry null.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

interface BarcodeFindViewPresenter {
    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onItemClicked(item: BarcodeFindItem?)
}
