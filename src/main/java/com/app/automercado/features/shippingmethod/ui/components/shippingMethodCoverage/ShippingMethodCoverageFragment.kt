/*
 * Hosts the coverage-and-schedules screen as Compose content. The view model's state is collected
 * with lifecycle awareness and passed to the screen, along with a callback that navigates to the
 * login destination.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShippingMethodCoverageFragment : Hilt_ShippingMethodCoverageFragment() {

    private val viewModel: ShippingMethodCoverageViewModel by viewModels()

    /**
     * Titles the app bar from the coverage-and-schedules string resource and hides the bottom
     * navigation bar for this screen.
     */
    override fun setupView() {
        sharedViewModel.defaultAppBar(
            context?.getString(R.string.cobertura_y_horarios).toString(),
        )
        sharedViewModel.hideBottomNavigationBar()
    }

    /**
     * No listeners are registered here; the screen's only action is the login callback passed in
     * onCreateView.
     */
    override fun setupListeners() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            ShippingMethodCoverageScreen(
                viewModel.state.collectAsStateWithLifecycle().value,
                { navigateTo(R.id.loginFragment) },
            )
        }
    }
}
