/*
 * Shows Spark Scan toast messages on the scan button view and hides them after the configured
 * duration. showToast picks the text, passes it to the view and schedules hideToast on the delay
 * scheduler, while release only cancels that scheduler.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkScanViewToastPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

internal class DefaultSparkScanToastPresenter(
    toastHolder: SparkScanViewScanButtonView,
    private val settings: SparkScanViewSettings,
    private val handler: DelayedActionScheduler
) : SparkScanViewToastPresenter {

    /**
     * Supplies a DefaultToastScheduler as the scheduler.
     */
    constructor(
        toastHolder: SparkScanViewScanButtonView,
        settings: SparkScanViewSettings
    ) : this(toastHolder, settings, DefaultToastScheduler())

    /**
     * Held through the ToastListener type, so the scan button view passed in must implement it.
     */
    private val toastHolder: ToastListener = toastHolder
    private val context = AppAndroidEnvironment.applicationContext
    /**
     * Created once, so every runAfterDelay call gets the same function instance.
     */
    private val hideCallback: () -> Unit = ::hideToast

    override fun release() {
        handler.cancel()
    }

    override fun showToast(toast: ToastMessage) {
        // When toasts are disabled nothing happens, and the scheduler is not cancelled either.
        if (settings.toastSettings.toastEnabled) {
            handler.cancel()
            settings.toastSettings.run {
                // For each preset toast, a custom message from the toast settings wins, and a null
                // one falls back to the toast's string resource, resolved through the application
                // context. Text toasts show their text as is.
                toastHolder.showMessage(
                    when (toast) {
                        is ToastMessage.TargetModeEnabled ->
                            targetModeEnabledMessage ?: context.getString(toast.messageRes)
                        is ToastMessage.TargetModeDisabled ->
                            targetModeDisabledMessage ?: context.getString(toast.messageRes)
                        is ToastMessage.ContinuousModeEnabled ->
                            continuousModeEnabledMessage ?: context.getString(toast.messageRes)
                        is ToastMessage.ContinuousModeDisabled ->
                            continuousModeDisabledMessage ?: context.getString(toast.messageRes)
                        is ToastMessage.CameraTimeout ->
                            cameraTimeoutMessage ?: context.getString(toast.messageRes)

                        is ToastMessage.Text -> toast.text
                    }
                )
                handler.runAfterDelay(hideCallback, toastDuration)
            }
        }
    }

    private fun hideToast() = toastHolder.hideToast()
}
