/*
 * Hosts a hidden toast label inside the scan button frame and implements the toast callbacks:
 * showMessage sets the text and then reveals the label, and hideToast collapses it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.ToastListener
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * The scan button view; it holds the toast label, which shows the last message.
 */
class SparkScanViewScanButtonView(context: Context) : FrameLayout(context), ToastListener {

    private val toastLabel = TextView(context).apply {
        id = R.id.toastText
        visibility = View.GONE
    }

    init {
        // Building this view sets the global application context as a side effect. Anything that
        // reads AppAndroidEnvironment.applicationContext before such a view exists hits an unset
        // lateinit.
        AppAndroidEnvironment.applicationContext = context.applicationContext
        addView(toastLabel)
    }

    override fun show() {
        toastLabel.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        toastLabel.text = message
        show()
    }

    override fun hideToast() {
        toastLabel.visibility = View.GONE
    }
}
