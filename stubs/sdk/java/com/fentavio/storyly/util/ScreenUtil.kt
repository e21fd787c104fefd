/*
 * Stand-in for the Storyly SDK's screen helper (not served here): the bounds of the screen.
 */
package com.fentavio.storyly.util

import android.content.res.Resources
import android.graphics.Rect

object ScreenUtil {
    fun screenBounds(): Rect {
        val metrics = Resources.getSystem().displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}
