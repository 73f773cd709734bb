/*
 * Holds mutable toast options with defaults: toasts enabled, white text on black, no custom
 * messages, and a fixed display duration.
 */
package com.belritra.datacapture.barcode.spark.ui

import android.graphics.Color
import com.belritra.datacapture.core.time.TimeInterval

/**
 * A null message means the built-in text.
 */
class SparkScanToastSettings {
    var toastEnabled: Boolean = true
    var toastBackgroundColor: Int = Color.BLACK
    var toastTextColor: Int = Color.WHITE
    var targetModeEnabledMessage: String? = null
    var targetModeDisabledMessage: String? = null
    var continuousModeEnabledMessage: String? = null
    var continuousModeDisabledMessage: String? = null
    var cameraTimeoutMessage: String? = null
    /**
     * TimeInterval takes milliseconds, so this default is three seconds.
     */
    var toastDuration: TimeInterval = TimeInterval(3000)
}
