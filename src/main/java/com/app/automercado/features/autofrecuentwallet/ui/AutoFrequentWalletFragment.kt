/*
 * The screen is drawn with Compose inside a ComposeView. It reads the view model's state and
 * leaves barcode creation to the view model, while writing the image to storage and showing the
 * toast stay in the fragment.
 */
package com.app.automercado.features.autofrecuentwallet.ui

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The loyalty card as a barcode (nav id autoFrequentWalletFragment, opened from the profile).
 * Downloading saves the barcode image to the device's pictures.
 */
@AndroidEntryPoint
class AutoFrequentWalletFragment : Hilt_AutoFrequentWalletFragment() {

    /**
     * Scoped to this fragment; its factory comes from the base class's
     * getDefaultViewModelProviderFactory.
     */
    private val viewModel: AutoFrequentWalletViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.defaultAppBar(getString(R.string.auto_frecuente))
        sharedViewModel.hideBottomNavigationBar()
    }

    /**
     * Nothing to wire here; the screen's callbacks are passed in as lambdas.
     */
    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                // Collected only while the fragment's lifecycle is at least started; each new
                // state recomposes the screen.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // The image is stored with the app's title string as its title and the card number
                // from the current state as its description, then a short toast follows.
                AutoFrequentWalletScreen(
                    state = state,
                    onCreateBarCode = viewModel::onCreateBarCode,
                    onDownload = { bitmap ->
                        MediaStore.Images.Media.insertImage(
                            requireContext().contentResolver, bitmap, getString(R.string.auto_frecuente), state.autoNumber
                        )
                        Toast.makeText(requireContext(), getString(R.string.auto_frecuente), Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
}
