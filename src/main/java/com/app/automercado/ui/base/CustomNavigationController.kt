/*
 * Implements IAppNavigation for an activity, using the same slide animations as the fragment
 * bases. Graph moves go through the NavController passed in, and activity launches start from the
 * wrapped activity. A null NavController turns every graph call into a silent no-op, while
 * activity launches still work.
 */
package com.app.automercado.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.app.automercado.R

class CustomNavigationController(val activity: AppCompatActivity, private var navController: NavController?) :
    IAppNavigation {
    override fun <T : Activity> navigateTo(activity: Class<T>, bundle: Bundle?, flags: Int?) {
        // this.activity is the wrapped AppCompatActivity; the parameter named activity is the
        // Class to launch.
        val intent = Intent(this.activity, activity)
        if (bundle != null)
            intent.putExtras(bundle)
        if (flags != null)
            intent.flags = flags
        this.activity.startActivity(intent)
        // Must follow startActivity so that the slide pair applies to this launch.
        this.activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun navigateTo(id: Int, args: Bundle?) {
        var navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        navController?.navigate(id, args, navOptions)
    }

    override fun navigateReverseTo(id: Int, args: Bundle?) {
        var navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopEnterAnim(R.anim.slide_in_right)
            .setPopExitAnim(R.anim.slide_out_left)

        navController?.navigate(id, args, navOptionsBuilder.build())
    }

    override fun navigateToPopBackStack() {
        navController?.popBackStack()
    }
}
