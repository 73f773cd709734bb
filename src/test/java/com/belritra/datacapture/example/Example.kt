/*
 * Builds a find screen on top of a capture view, feeds it two searched items, one dot and one
 * found item, and prints the resulting view tree, carousel and dot position. It then shows a
 * target-mode toast on a scan button and prints its text. The printed lines are the only output,
 * and nothing is asserted.
 */
package com.belritra.datacapture.example

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.BarcodeFindViewLayoutImpl
import com.belritra.datacapture.barcode.DefaultSparkScanToastPresenter
import com.belritra.datacapture.barcode.FindItemData
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.ToastMessage
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewSettings
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.layOut
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.ui.DataCaptureView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Builds the Barcode Find screen and shows a SparkScan toast, as an app would, and prints what
 * resulted. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val root = RelativeLayout(context)
        val captureView = DataCaptureView(context)
        // The two colours are passed to the settings as given.
        val layout = BarcodeFindViewLayoutImpl(context, BarcodeFindViewSettings(Color.GREEN, Color.RED), captureView)
        layout.attachTo(root)
        // Each presenter callback only prints; the performClick at the end is expected to reach
        // onItemClicked.
        layout.setPresenter(object : BarcodeFindViewPresenter {
            override fun onPrimaryClick() = println("Highlight button clicked")
            override fun onSecondaryClick() = println("Bubble clicked")
            override fun onItemClicked(item: BarcodeFindItem?) = println("Dot clicked: ${item?.data}")
        })
        // The first layout pass gives the views a size before mapFramePointToView is called; the
        // capture view maps a relative point by multiplying it by its own width and height, which
        // are 0 before layout.
        layOut(root, 400, 800)

        val milk = BarcodeFindItem("4006381333931")
        val bread = BarcodeFindItem("9780201379624")
        layout.setTitle("Shopping list")
        // Items are keyed by their data string.
        layout.setSearchedItems(mapOf(milk.data to milk, bread.data to bread))
        layout.setDots(arrayListOf(FindItemData(milk, layout.mapFramePointToView(Point(0.25f, 0.5f)))))
        layout.setFoundItems(listOf(milk))
        layout.setSummary(1, 2)
        // A second pass lays out the views added or changed by the setters, so the dot's size and
        // translation are final.
        layOut(root, 400, 800)
        // Whether the capture view is the first child, which places it beneath the others in
        // drawing order.
        println("Screen: ${root.childCount} views, the capture view first: ${root.getChildAt(0) === captureView}")
        println("Carousel: " + layout.carouselView.items.joinToString { "${it.barcodeFindItem.data} found=${it.isSelected}" })
        layout.dotsView.getChildAt(0).apply {
            // The dot's centre is its translation plus half its size.
            println("Dot for ${milk.data} centred at (${translationX + width / 2}, ${translationY + height / 2})")
            performClick()
        }

        val scanButton = SparkScanViewScanButtonView(context)
        // Default settings, so the built-in target-mode text is expected.
        DefaultSparkScanToastPresenter(scanButton, SparkScanViewSettings()).showToast(ToastMessage.TargetModeEnabled)
        // findViewById may return null, hence the safe call.
        println("Toast: " + scanButton.findViewById<TextView>(R.id.toastText)?.text)
    }
}
