/*
 * Converts between dp and pixels using the context's screen density, or the system density when no
 * context or metrics are available.
 */
package com.app.automercado.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object MetricsUtils {

    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val displayMetricsDpi = context?.resources?.displayMetrics?.densityDpi
            ?: Resources.getSystem().displayMetrics.densityDpi
        // Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 2 dp gives 6 px.
        return dp * (displayMetricsDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun convertPixelsToDp(px: Float, context: Context?): Float {
        val displayMetricsDpi = context?.resources?.displayMetrics?.densityDpi
            ?: Resources.getSystem().displayMetrics.densityDpi
        return px / (displayMetricsDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

}
