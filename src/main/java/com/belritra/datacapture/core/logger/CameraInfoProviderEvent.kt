/*
 * Event carrying a camera API level, a camera count (default -1) and error details.
 */
package com.belritra.datacapture.core.logger

data class CameraInfoProviderEvent(
    val api: Int,
    val numCameras: Int = -1,
    val exceptionDescription: String = "",
    val extraInfo: String? = null,
) : Event()
