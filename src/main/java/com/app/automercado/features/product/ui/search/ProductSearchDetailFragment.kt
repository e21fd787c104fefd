/*
 * Shows the product search detail screen in Compose and redraws it from the view model's state.
 */
package com.app.automercado.features.product.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

/** Hosts ProductSearchDetailScreen with the products its view model holds. */
@AndroidEntryPoint
class ProductSearchDetailFragment : Hilt_ProductSearchDetailFragment() {

    /**
     * Scoped to this fragment; its factory comes from the Hilt base, so the view model can take
     * injected dependencies.
     */
    private val viewModel: ProductSearchDetailViewModel by viewModels()

    override fun setupView() {}

    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes with the
                // latest value.
                val state by viewModel.state.collectAsStateWithLifecycle()
                ProductSearchDetailScreen(state = state)
            }
        }
}
