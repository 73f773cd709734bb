/*
 * Lists units for measured values; only pixels are defined.
 */
package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit {
    PIXEL
}
