/*
 * States a scanning view can be in; only the active expanded state carries data, namely the
 * scanning mode in use.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

internal sealed interface SparkScanState {
    object InitialState : SparkScanState
    object IdleState : SparkScanState
    object InactiveState : SparkScanState
    class ActiveExpandedState(val scanningMode: SparkScanScanningMode) : SparkScanState
    object ErrorState : SparkScanState
}
