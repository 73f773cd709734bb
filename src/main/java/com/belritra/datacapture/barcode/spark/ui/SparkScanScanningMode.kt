package com.belritra.datacapture.barcode.spark.ui

/**
 * The mode that SparkScan scans in; it is only handed on to the active expanded state.
 */
class SparkScanScanningMode
