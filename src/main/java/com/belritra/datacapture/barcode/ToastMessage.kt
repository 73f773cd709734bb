/*
 * Lists the kinds of toast: five objects for mode changes and the timeout each expose a string
 * resource id, while Text wraps a string that the caller gives.
 */
package com.belritra.datacapture.barcode

/**
 * The mode messages carry their built-in text; Text carries its own.
 */
sealed class ToastMessage {
    object TargetModeEnabled : ToastMessage() {
        val messageRes = R.string.sc_spark_scan_default_target_mode_enabled_toast
    }

    object TargetModeDisabled : ToastMessage() {
        val messageRes = R.string.sc_spark_scan_default_target_mode_disabled_toast
    }

    object ContinuousModeEnabled : ToastMessage() {
        val messageRes = R.string.sc_spark_scan_default_continuous_mode_enabled_toast
    }

    object ContinuousModeDisabled : ToastMessage() {
        val messageRes = R.string.sc_spark_scan_default_continuous_mode_disabled_toast
    }

    object CameraTimeout : ToastMessage() {
        val messageRes = R.string.sc_spark_scan_default_camera_paused_toast
    }

    /**
     * Text has no resource id, and as a class rather than an object, each instance holds its own
     * string.
     */
    class Text(val text: String) : ToastMessage()
}
