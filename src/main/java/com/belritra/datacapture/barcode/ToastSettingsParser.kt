/*
 * Applies Spark Scan toast settings from JSON onto an existing settings object. Every key is
 * optional, and a missing key leaves the current value, so {"toastEnabled": false} changes only
 * toastEnabled. The message fields set here take precedence over the resource strings in
 * DefaultSparkScanToastPresenter.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.belritra.datacapture.core.json.JsonValue

internal class ToastSettingsParser : SparkScanToastSettingsUpdater {

    override fun updateFromJson(settings: SparkScanToastSettings, json: JsonValue) {
        if (json.contains("toastEnabled")) {
            settings.toastEnabled = json.requireByKeyAsBoolean("toastEnabled")
        }
        if (json.contains("toastBackgroundColor")) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for an unknown color. One bad value therefore stops the
            // remaining keys from being applied, while earlier ones stay set.
            settings.toastBackgroundColor = Color.parseColor(
                json.requireByKeyAsString("toastBackgroundColor")
            )
        }
        if (json.contains("toastTextColor")) {
            settings.toastTextColor = Color.parseColor(
                json.requireByKeyAsString("toastTextColor")
            )
        }
        if (json.contains("targetModeEnabledMessage")) {
            settings.targetModeEnabledMessage =
                json.requireByKeyAsString("targetModeEnabledMessage")
        }
        if (json.contains("targetModeDisabledMessage")) {
            settings.targetModeDisabledMessage =
                json.requireByKeyAsString("targetModeDisabledMessage")
        }
        if (json.contains("continuousModeEnabledMessage")) {
            settings.continuousModeEnabledMessage =
                json.requireByKeyAsString("continuousModeEnabledMessage")
        }
        if (json.contains("continuousModeDisabledMessage")) {
            settings.continuousModeDisabledMessage =
                json.requireByKeyAsString("continuousModeDisabledMessage")
        }
        if (json.contains("cameraTimeoutMessage")) {
            settings.cameraTimeoutMessage =
                json.requireByKeyAsString("cameraTimeoutMessage")
        }
    }
}
