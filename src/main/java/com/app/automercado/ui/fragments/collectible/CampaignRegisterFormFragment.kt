/*
 * Campaign registration screen that fills its header and a list of card options from the
 * pre-campaign data of the user held in sharedViewModel, then hands the options to
 * CampaignRegisterFormViewModel. Picking an option in the adapter marks it in the view model and
 * enables the register button. Pressing the button asks the view model to register the user; on
 * success a notification dialog is shown and the fragment navigates home, and on error the error
 * is shown as a message. setupView must run before setupListeners, because the listeners use the
 * views it stores.
 */
package com.app.automercado.ui.fragments.collectible

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.databinding.FragmentCampaignRegisterFormBinding
import com.app.automercado.models.CampaignModal
import com.app.automercado.models.CollectiblePreCampaign
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.collectible.components.adapters.CollectibleTypeAdapter
import com.app.automercado.ui.fragments.collectible.components.dialogs.KnowCollectibleDialogFragment
import com.app.automercado.ui.fragments.components.dialogs.GenericNotificationDialogFragment
import com.squareup.picasso.Picasso

class CampaignRegisterFormFragment: BaseViewModelBindingFragment<CampaignRegisterFormViewModel, FragmentCampaignRegisterFormBinding>() {

    private var bannerImageView : ImageView? = null
    private var titleTextView: TextView? = null
    private var subTitleTextView: TextView? = null
    private var registerButton: Button? = null
    /**
     * Used as the fragment-manager tag for both dialogs shown after a successful registration.
     */
    val TAG = "CampaignRegisterFormFragment"

    private val adapter = CollectibleTypeAdapter()
    /**
     * This same list instance is passed to the view model's LiveData, so the selection flags the
     * view model sets in place are seen here too.
     */
    private val collectibleTypes = mutableListOf<CollectiblePreCampaign>()

    companion object {
        fun newInstance(): CampaignRegisterFormFragment {
            return CampaignRegisterFormFragment()
        }
    }

    override fun setupView(viewBinding: FragmentCampaignRegisterFormBinding?) {
        bannerImageView = viewBinding?.bannerImageView
        titleTextView = viewBinding?.titleTextView
        subTitleTextView = viewBinding?.subTitleTextView
        registerButton = viewBinding?.registerButton
        val recyclerView = viewBinding?.CollectibleTypeRecyclerView
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // The user is read once, at setup; if the user or their preCampaign is null, the header
        // stays empty, no options are listed and the button remains disabled.
        val user = sharedViewModel.user.value
        if (user != null) {
            val preCampaign = user.preCampaign
            if (preCampaign != null) {
                val dataPopup = preCampaign.dataPopup
                titleTextView?.text = dataPopup?.title
                subTitleTextView?.text = dataPopup?.subtitle

                // Cargar la imagen desde la URL usando Picasso
                val banner = dataPopup?.banner
                if (banner != null) {
                    Picasso.get().load(banner).into(bannerImageView)
                }

                // Configura la lista de CollectibleType con las opciones disponibles
                collectibleTypes.clear()
                if (dataPopup != null) {
                    // Digital card first, then physical; the list ends up with zero, one or two
                    // entries depending on which are present.
                    dataPopup.digitalCard?.let { collectibleTypes.add(it) }
                }
                if (dataPopup != null) {
                    dataPopup.physicalCard?.let { collectibleTypes.add(it) }
                }
                viewModel.collectibleTypes.value = collectibleTypes
            }
        }
        // Disabled until an option is picked; nothing in this fragment disables it again
        // afterwards.
        setViewEnabled(registerButton, false)
    }

    override fun setupListeners() {
        // Each LiveData update, including the one after every selection, gives the adapter the
        // fragment's own list.
        viewModel.collectibleTypes.observe(viewLifecycleOwner) { items -> adapter.items = collectibleTypes }
        adapter.listener = object : CollectibleTypeAdapter.CollectibleTypeAdapterListener {
            override fun onClick(collectible: CollectiblePreCampaign) {
                viewModel.onCollectibleTypeSelected(collectible)
                setViewEnabled(registerButton, true)
            }
        }
        registerButton?.setOnClickListener {
            viewModel.registerUserInTheCampaign(object : ApiResponse<CampaignModal, ErrorResponse> {
                override fun onSuccess(data: CampaignModal?) {
                    navigateToHome(data)
                }

                override fun onError(exception: ErrorResponse?) {
                    showMessage(exception)
                }
            })
        }
    }

    /**
     * A null response leads to nothing: no dialog and no navigation.
     */
    private fun navigateToHome(data: CampaignModal?) {
        data?.let {
            val knowCollectibleDialogFragment = KnowCollectibleDialogFragment.newInstance()
            // Confirming and closing the notification both open KnowCollectibleDialogFragment, so
            // either way the user sees it next.
            GenericNotificationDialogFragment.newInstance(it.title,it.content, object : GenericNotificationDialogFragment.GenericNotificationDialogFragmentListener {
                override fun onConfirm() {
                    knowCollectibleDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        TAG
                    )
                }

                override fun onClose() {
                    knowCollectibleDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        TAG
                    )
                }
            }).show(requireActivity().supportFragmentManager,TAG)
            // Navigation runs right after show is called, without waiting for the user to answer
            // the notification dialog.
            navigateTo(R.id.homeFragment)
        }
    }

    override fun getLayoutResourceId() = R.layout.fragment_campaign_register_form
}
