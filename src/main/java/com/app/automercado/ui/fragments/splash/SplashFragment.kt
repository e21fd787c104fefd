/*
 * Splash screen that hides the app bar and bottom navigation, logs an app-open event and asks the
 * shared view model for the full current user. On success the user goes to the view model to
 * navigate home. On error the message is shown and, three seconds later, the app navigates to the
 * login screen.
 */
package com.app.automercado.ui.fragments.splash

import android.os.Handler
import android.os.Looper
import android.view.View

import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.base.IAppNavigation
import com.app.automercado.utils.TrackerAnalytics

class SplashFragment : BaseFragment() {

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun getLayoutResourceId(): Int = R.layout.splash_fragment

    override fun setupView(view: View) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
        TrackerAnalytics.getInstance().getTracker().appOpen()
        sharedViewModel.getFullCurrentUser( object : ApiResponse<User, ErrorResponse>{

            override fun onSuccess(data: User) {
                navigateToHome(data)
                return
            }

            override fun onError(exception: ErrorResponse?) {
                // The error can be null; then a null message is passed to showMessage.
                showMessage(exception?.message)
                // Esperar 3 segundo antes de navegar al login
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateTo(R.id.loginFragment)
                }, 3000)
            }
        })

    }

    override fun setupListeners() {
    }
    /**
     * The fragment does not navigate itself; the shared view model handles the route home with the
     * loaded user.
     */
    private fun navigateToHome(data : User){
        sharedViewModel.navigateHome(data)

    }
}
