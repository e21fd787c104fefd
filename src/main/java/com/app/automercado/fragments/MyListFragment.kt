/*
 * Hosts the lists screen as a container that, for signed-in users, stacks a shopping list child
 * and a shopping assistant child in one frame and switches between them with hide/show
 * transactions, while guests get a not-signed-in child instead. setupView picks the branch, adds
 * both children once (guarded by a flag in a fragment-scoped view model), shows the list, then
 * checks onboarding. The two buttons then swap the visible child and restyle both buttons.
 * Onboarding dialogs go on the activity's fragment manager and are chained, so the assistant
 * onboarding can only follow the closing of the list onboarding, each gated on a missing
 * SessionManager key.
 */
package com.app.automercado.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.FragmentMyListBinding
import com.app.automercado.fragments.onboarding.ShoppingListAssistantOnboardingFragment
import com.app.automercado.fragments.onboarding.ShoppingListOnboardingFragment
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ONBOARDING
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.app.automercado.viewmodels.ShoppingListViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [MyListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyListFragment : BaseBindingFragment<FragmentMyListBinding>() {

    /**
     * Used as the fragment-manager tag for both onboarding dialogs.
     */
    val TAG = "MyListFragment"

    /**
     * Scoped to this fragment, so its isInitialized flag survives configuration changes while the
     * views are rebuilt; that flag is what stops the children from being added twice.
     */
    private lateinit var shoppingListViewModel : ShoppingListViewModel

    /**
     * Looked up once per fragment instance (restored children first) and reused, because the
     * hide/show transactions below must act on the same objects that were added.
     */
    private val shoppingListFragment by lazy {
        childFragmentManager.findFragmentByTag(SHOPPING_LIST_TAG) as? ShoppingListFragment
            ?: ShoppingListFragment.newInstance()
    }
    /**
     * If the tag lookup finds a fragment of another type, the safe cast gives null and a fresh
     * instance is created.
     */
    private val shoppingListAssistantFragment by lazy {
        childFragmentManager.findFragmentByTag(SHOPPING_ASSISTANT_TAG) as? ShoppingAssistantFragment
            ?: ShoppingAssistantFragment.newInstance()
    }

    lateinit var fragmentTransaction: FragmentTransaction
    private lateinit var activitySharedViewModel: MainActivitySharedViewModel

    companion object {

        /**
         * These tags must match those passed to add so the lazy lookups find children that the
         * child fragment manager restored.
         */
        private const val SHOPPING_LIST_TAG = "MyListShoppingListFragment"
        private const val SHOPPING_ASSISTANT_TAG = "MyListShoppingAssistantFragment"

        @JvmStatic
        fun newInstance(): MyListFragment {
            return MyListFragment()
        }
    }

    override fun getLayoutResourceId(): Int
        = R.layout.fragment_my_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
    }

    override fun setupView(viewBinding: FragmentMyListBinding) {
        val title = getString(R.string.mis_listas)
        this.sharedViewModel.appBarMenuWithCartIcon(title)
        this.sharedViewModel.showBottomNavigationBar()

        activitySharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        activitySharedViewModel.onSelectTabAtIndex(2)

        val transaction = childFragmentManager.beginTransaction()

        // Guests get replace, which swaps out whatever sits in frameLayout; the show helpers also
        // check guest status, so the toggle buttons do nothing for guests.
        if(SessionManager.isGuestUser(requireContext())) {
            transaction.replace(R.id.frameLayout, NotSignedInFragment.newInstance())
            transaction.commit()
        } else {
            // First open: the flag is false and nothing is added, so both children go in and the
            // list is shown. After rotation the flag is already true, so this is skipped; the
            // restored children keep their hidden state and the lazy properties find them by tag.
            // Reading isAdded here also triggers the lazy lookup.
            if(!shoppingListViewModel.isInitialized && !shoppingListFragment.isAdded) {
                shoppingListViewModel.isInitialized = true
                transaction.add(R.id.frameLayout, shoppingListFragment, SHOPPING_LIST_TAG)
                transaction.add(R.id.frameLayout, shoppingListAssistantFragment, SHOPPING_ASSISTANT_TAG)
                transaction.commit()

                // Commits run in the order they were made, so this second transaction acts on
                // children that are already added; without it both children would show stacked in
                // the frame. Button styling is not changed here and keeps the layout's initial
                // look.
                showShoppingListFragment()
            }
        }

        // Called for guests too, but the check returns early for them.
        checkIfShowOnBoarding()
    }

    /**
     * Each click swaps the visible child and then restyles both buttons with opposite flags, so
     * only one looks selected.
     */
    override fun setupListeners() {
        binding?.showShoppingListButton?.setOnClickListener{
            showShoppingListFragment()
            buttonStatus(true, false)
        }

        binding?.showShoppingListAssistantButton?.setOnClickListener{
            showShoppingListAssistantFragment()
            buttonStatus(false, true)
        }
    }

    /**
     * Hide and show go in one transaction so the swap happens in a single step; hiding keeps the
     * other child and its state alive instead of destroying it.
     */
    private fun showShoppingListFragment() {
        if(!SessionManager.isGuestUser(requireContext())) {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.hide(shoppingListAssistantFragment)
            transaction.show(shoppingListFragment)
            transaction.commit()
        }
    }

    private fun showShoppingListAssistantFragment() {
        if(!SessionManager.isGuestUser(requireContext())) {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.hide(shoppingListFragment)
            transaction.show(shoppingListAssistantFragment)
            transaction.commit()
        }
    }

    /**
     * The first flag styles the list button and the second the assistant button; both click
     * handlers pass opposite values.
     */
    private fun buttonStatus(
        isDigitalPurchaseButtonPressed: Boolean,
        isPhysicalPurchaseButtonPressed: Boolean,
    ) {
        changeShowShoppingListButtonStatus(isDigitalPurchaseButtonPressed)
        changeShowShoppingListAssistantButtonStatus(isPhysicalPurchaseButtonPressed)
    }

    /**
     * Selected means colorPrimary on the icon tint and text plus the selected background;
     * unselected means footer1 and the unselected background. Safe calls skip the styling when the
     * binding is null.
     */
    private fun changeShowShoppingListButtonStatus(isPressed: Boolean) {
        if(isPressed) {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            binding?.digitalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.showShoppingListButton?.setBackgroundResource(R.drawable.purchase_type_selected_bg)
            binding?.digitalTextView?.setTextColor(textColor)
        } else {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            val textColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            binding?.digitalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.showShoppingListButton?.setBackgroundResource(R.drawable.purchase_type_no_selected_bg)
            binding?.digitalTextView?.setTextColor(textColor)
        }
    }

    /**
     * Same styling rules as the list button, applied to the physical icon, text and assistant
     * button.
     */
    private fun changeShowShoppingListAssistantButtonStatus(isPressed: Boolean) {
        if(isPressed) {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            binding?.physicalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.showShoppingListAssistantButton?.setBackgroundResource(R.drawable.purchase_type_selected_bg)
            binding?.physicalTextView?.setTextColor(textColor)
        } else {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            val textColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            binding?.physicalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.showShoppingListAssistantButton?.setBackgroundResource(R.drawable.purchase_type_no_selected_bg)
            binding?.physicalTextView?.setTextColor(textColor)
        }
    }

    /**
     * activity?.let skips everything when the fragment is not attached, and the list onboarding
     * shows only when its SessionManager key has no stored value.
     */
    private fun checkIfShowOnBoarding() {
        activity?.let { activityType ->
            if(!SessionManager.isGuestUser(activityType)){
                if (SessionManager.get(requireContext(), LAUNCH_SHOPPING_LIST_ONBOARDING) == null) {
                    val modal = ShoppingListOnboardingFragment.newInstance()
                    modal.setListener(object : DialogListener {

                        // Confirming does nothing; only closing can chain the assistant
                        // onboarding.
                        override fun onConfirm(data: Any?) {
                        }

                        override fun onClose(data: Any?) {
                            // Chain the assistant onboarding once the list onboarding is closed
                            if (SessionManager.get(
                                    activityType,
                                    LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING
                                ) == null
                            ) {
                                // The assistant onboarding also goes on the activity's fragment
                                // manager with the same tag, and only when its own key has no
                                // stored value.
                                val showOnlineOrPhysicalStampDialog =
                                    ShoppingListAssistantOnboardingFragment.newInstance()
                                showOnlineOrPhysicalStampDialog.show(
                                    activityType.supportFragmentManager,
                                    TAG
                                )
                            }
                        }
                    })

                    // Shown on the activity's fragment manager rather than childFragmentManager,
                    // so the dialog is not a child of this container.
                    modal.show(activityType.supportFragmentManager, TAG)
                }
            }
        }
    }
}
