/*
 * Navigation contract used by both fragment bases and the activity controller; callers may pass
 * just a destination id or an activity class.
 */
package com.app.automercado.ui.base

import android.app.Activity
import android.os.Bundle

interface IAppNavigation {
    fun navigateTo(id: Int, args: Bundle? = null)
    fun navigateReverseTo(id: Int, args: Bundle? = null)
    fun navigateToPopBackStack()
    fun <T : Activity> navigateTo(activity: Class<T>, bundle: Bundle? = null, flags: Int? = null)
}
