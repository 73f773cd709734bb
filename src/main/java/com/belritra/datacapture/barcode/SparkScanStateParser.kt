/*
 * Turns a state name into a SparkScanState, attaching the caller's scanning mode only when the
 * state is active expanded.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

internal object SparkScanStateParser {
    fun parseScanState(json: String, scanningMode: SparkScanScanningMode): SparkScanState {
        // The whole string is matched case-sensitively, so "Idle" gives IdleState while "idle" or
        // any other unknown name falls back to InitialState.
        return when (json) {
            STATE_ACTIVE_EXPANDED -> SparkScanState.ActiveExpandedState(scanningMode)
            STATE_IDLE -> SparkScanState.IdleState
            STATE_INITIAL -> SparkScanState.InitialState
            STATE_INACTIVE -> SparkScanState.InactiveState
            STATE_ERROR -> SparkScanState.ErrorState
            else -> SparkScanState.InitialState
        }
    }

    const val STATE_ACTIVE_EXPANDED = "ActiveExpanded"
    const val STATE_IDLE = "Idle"
    const val STATE_INITIAL = "Initial"
    const val STATE_INACTIVE = "Inactive"
    const val STATE_ERROR = "Error"
}
