package com.belritra.datacapture.barcode

/**
 * Maps each Spark Scan state to a short name. The when has no else, so any new state must be added
 * here before the code compiles.
 */
internal fun stateName(state: SparkScanState): String = when (state) {
    SparkScanState.InitialState -> "Initial"
    is SparkScanState.ActiveExpandedState -> "ActiveExpanded"
    SparkScanState.IdleState -> "Idle"
    SparkScanState.InactiveState -> "Inactive"
    SparkScanState.ErrorState -> "Error"
}
