/*
 * Callable that, when invoked, hands its fixed item list to the owner's dots view.
 */
package com.belritra.datacapture.barcode

internal class FindItemsSubmitAction(
    private val owner: BarcodeFindViewLayoutImpl,
    private val items: List<FindItemData>
) : () -> Unit {
    override fun invoke() {
        owner.dotsView.setItems(items)
    }
}
