package com.belritra.datacapture.barcode.spark.feedback

/**
 * The feedback that the SparkScan view shows for a scan.
 */
abstract class SparkScanViewFeedback {
    class Error : SparkScanViewFeedback()

    class Success : SparkScanViewFeedback()
}
