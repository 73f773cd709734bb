/*
 * Shows toast messages and declares release, whose effect is left to implementations.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import com.belritra.datacapture.barcode.ToastMessage

interface SparkScanViewToastPresenter {
    fun release()

    fun showToast(toast: ToastMessage)
}
