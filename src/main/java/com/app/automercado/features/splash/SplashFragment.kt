/*
 * Shows the splash screen as Compose content inside the fragment and routes the user onward.
 * setupView hides the app bar and the bottom navigation bar through sharedViewModel. onCreateView
 * collects viewModel.state and gives SplashScreen two callbacks: one loads session data into
 * sharedViewModel and navigates home, the other opens the login destination.
 */
package com.app.automercado.features.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.app.automercado.R
import com.app.automercado.ui.base.CoreFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    val viewModel: SplashViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collecting the StateFlow makes SplashScreen recompose with each new state.
                val state by viewModel.state.collectAsState()

                // In navigateToHome, setupFullCurrentUser runs before user.value is read, so
                // navigateHome receives the value present after that call.
                SplashScreen(
                    state = state,
                    navigateToHome = {
                        val sessionData = viewModel.getSessionData

                        sharedViewModel.setupFullCurrentUser(sessionData)
                        sharedViewModel.navigateHome(sharedViewModel.user.value)
                    },
                    navigateToLogin = {
                        navigateTo(R.id.loginFragment)
                    }
                )
            }
        }
    }

    override fun setupListeners() {

    }

}
