/*
 * Shows the splash layout, records an app-open event and, after 3000 ms, routes the user once. A
 * stored auth token opens MainActivity; without one, LoginActivity opens. Both intents clear the
 * task, so the splash cannot be reached with back.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.TrackerAnalytics

class SplashActivity : AppCompatActivity() {

    private val routeHandler = Handler(Looper.getMainLooper())
    private val routeRunnable = Runnable { showInitialActivity() }

    override fun onDestroy() {
        // Removing the pending runnable stops routing from firing after the splash is destroyed,
        // for example when the user leaves within three seconds.
        routeHandler.removeCallbacks(routeRunnable)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        TrackerAnalytics.getInstance().tracker.appOpen()

        routeHandler.postDelayed(routeRunnable, 3000)

    }

    fun showInitialActivity() {
        val sessionManager = SessionManager(this.application)


        // Only the token's presence is checked here; it is not validated.
        if (sessionManager.fetchAuthToken() != null) {
            val homeIntent = Intent(this, MainActivity::class.java)
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(homeIntent)
        } else {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
        }
    }


}
