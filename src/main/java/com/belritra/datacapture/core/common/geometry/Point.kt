package com.belritra.datacapture.core.common.geometry

/**
 * A point in two dimensions.
 */
data class Point(val x: Float, val y: Float)
