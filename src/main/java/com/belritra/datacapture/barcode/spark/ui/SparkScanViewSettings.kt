/*
 * Holds one toast settings instance, created with defaults; the reference is never replaced.
 */
package com.belritra.datacapture.barcode.spark.ui

class SparkScanViewSettings {
    val toastSettings: SparkScanToastSettings = SparkScanToastSettings()
}
