/*
 * Callable that marks each carousel item selected when its find item is in the given list,
 * refreshes the carousel and shows it if highlights are visible.
 */
package com.belritra.datacapture.barcode

import android.view.View.VISIBLE
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

internal class FindItemsUpdateAction(
    private val owner: BarcodeFindViewLayoutImpl,
    private val selectedItems: List<BarcodeFindItem>
) : () -> Unit {
    override fun invoke() {
        owner.carouselView.items = owner.carouselView.items.map {
            it.copy(isSelected = selectedItems.contains(it.barcodeFindItem))
        }
        owner.carouselView.refresh(true, false)
        // When highlights are off, the carousel's visibility is left unchanged, not hidden.
        if (owner.highlightVisible) {
            owner.carouselView.visibility = VISIBLE
        }
    }
}
