// Stand-in for the capture engine's camera preview, a renderer that is not rebuilt here. It draws
// nothing; it maps frame points, given relative to the frame, into its own pixels, and keeps the
// logo offset that it is given.
package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.View
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit

open class DataCaptureView(context: Context) : View(context) {

    private var logoOffset: PointWithUnit? = null

    fun mapFramePointToView(point: Point): Point = Point(point.x * width, point.y * height)

    fun setLogoOffset(offset: PointWithUnit) {
        logoOffset = offset
    }

    fun getLogoOffset(): PointWithUnit? = logoOffset
}
