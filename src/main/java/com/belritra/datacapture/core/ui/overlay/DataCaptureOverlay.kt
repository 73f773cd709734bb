package com.belritra.datacapture.core.ui.overlay

/**
 * An overlay that is shown over the capture view.
 */
interface DataCaptureOverlay
