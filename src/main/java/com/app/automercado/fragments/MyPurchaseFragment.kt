/*
 * Shows the user's purchases split into digital and physical orders, switched by two buttons above
 * one shared container. On view setup it sets the app bar and bottom bar, passes the purchase tab
 * index to the activity-scoped view model, and fills the container with child fragments. A
 * signed-in user gets two tab fragments, each holding two order lists, while a guest gets a single
 * sign-in prompt. The button handlers toggle which tab fragment is visible and restyle both
 * buttons. When opened with a sales order id argument, it also forwards to that order's detail
 * screen.
 */
package com.app.automercado.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.automercado.R
import com.app.automercado.constants.ApiConstants
import com.app.automercado.databinding.FragmentMyPurchaseBinding
import com.app.automercado.models.OrderType
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.utils.PURCHASE_TAB_SELECTED
import com.app.automercado.utils.ReviewInAppHelper
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyPurchaseFragment : BaseBindingFragment<FragmentMyPurchaseBinding>() {

    /**
     * Assigned in setupObservers from the activity's ViewModelProvider, so it is the same instance
     * the host activity and its other fragments get.
     */
    private lateinit var activitySharedViewModel : MainActivitySharedViewModel

    /**
     * Assigned only in setupTabs for signed-in users; the show methods read these two fields only
     * behind the same guest check.
     */
    lateinit var digitalPurchase : MyPurchaseTabFragment
    lateinit var physicalPurchase : MyPurchaseTabFragment

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_my_purchase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A salesOrderId argument is copied into a fresh bundle and handed on to the order detail
        // screen.
        arguments?.getString("salesOrderId")?.let { salesOrderId ->
            val bundle = Bundle().apply {
                putString("salesOrderId", salesOrderId)
            }
            // The one-second wait runs on the main thread in the fragment's lifecycle scope, so
            // the navigation is dropped if the fragment is destroyed before it fires.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                navigateTo(R.id.orderDetailFragment, bundle)
            }
        }
    }

    override fun setupView(viewBinding: FragmentMyPurchaseBinding) {
        sharedViewModel.appBarMenuWithCartIcon(getString(R.string.mis_compras))
        sharedViewModel.showBottomNavigationBar()

        ReviewInAppHelper.show(requireActivity())

        // setupObservers assigns the lateinit activitySharedViewModel, so it must run before
        // anything reads that field; setupTabs comes last and builds the child fragments.
        setupObservers()
        setupTabs()
    }

    override fun setupListeners() {
        // For signed-in users each button swaps the visible tab fragment and restyles both
        // buttons; for guests only the styling changes.
        binding?.digitalPurchaseButton?.setOnClickListener {
            showDigitalPurchase()
        }

        binding?.physicalPurchaseButton?.setOnClickListener {
            showPhysicalPurchase()
        }
    }

    fun setupObservers() {
        activitySharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        // Passes PURCHASE_TAB_SELECTED to the shared view model's tab selection.
        activitySharedViewModel.onSelectTabAtIndex(PURCHASE_TAB_SELECTED)
    }

    private fun setupTabs() {
        // The tabs added before stay in the child fragment manager when the view is made again.
        if (childFragmentManager.fragments.isNotEmpty()) return
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Guest status decides the whole content: the tab fragments are created only for signed-in
        // users, and a guest gets the sign-in prompt in the same container instead.
        if (!SessionManager.isGuestUser(requireContext())) {
            digitalPurchase = MyPurchaseTabFragment(getDigitalTabTitles(), getDigitalTabContents())
            physicalPurchase = MyPurchaseTabFragment(getPhysicalTabTitles(), getPhysicalTabContents())

            // Both tab fragments go into the same container and stay added, so later switches with
            // hide and show keep each one's pager and lists instead of rebuilding them.
            transaction.add(R.id.tabFrameContainer, digitalPurchase)
            transaction.add(R.id.tabFrameContainer, physicalPurchase)

            // Digital is the starting view, because physical is hidden in the same transaction
            // before the first commit.
            transaction.hide(physicalPurchase)
            transaction.show(digitalPurchase)
        } else {
            transaction.add(R.id.tabFrameContainer, NotSignedInFragment.newInstance())
        }

        // commit schedules the transaction, so the child fragments appear once the fragment
        // manager runs its pending transactions, not at this call.
        transaction.commit()
    }

    private fun showDigitalPurchase() {
        // The guest check is needed because digitalPurchase and physicalPurchase are never
        // assigned for guests, and reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        if (!SessionManager.isGuestUser(requireContext())) {
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(physicalPurchase)
            transaction.show(digitalPurchase)
            transaction.commit()
        }

        // Runs for guests too, so the buttons still show which type was picked even though the
        // container holds only the sign-in prompt.
        buttonStatus(isDigitalPurchaseButtonPressed = true, isPhysicalPurchaseButtonPressed = false)
    }

    private fun showPhysicalPurchase() {
        if (!SessionManager.isGuestUser(requireContext())) {
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(digitalPurchase)
            transaction.show(physicalPurchase)
            transaction.commit()
        }

        buttonStatus(isDigitalPurchaseButtonPressed = false, isPhysicalPurchaseButtonPressed = true)
    }

    private fun getDigitalTabTitles(): List<String> {
        // Titles are paired with pages by index: the first entry labels the
        // DIGITAL_IN_PROCESS_ORDERS page and the second the DIGITAL_RELEASED_ORDERS page.
        return listOf(getString(R.string.en_proceso), getString(R.string.entregadas))
    }

    private fun getPhysicalTabTitles(): List<String> {
        // Paired by index with getPhysicalTabContents: the first entry labels the
        // PRESENTIAL_ORDERS_AUTO page and the second the PRESENTIAL_ORDERS_VINDI page.
        return listOf(getString(R.string.auto_mercado), getString(R.string.vindi))
    }

    private fun getDigitalTabContents(): List<MyPurchaseTabContentFragment> {
        // Each page is a content fragment built from an order type and an ApiConstants value, both
        // passed through newInstance.
        return listOf(
            MyPurchaseTabContentFragment.newInstance(OrderType.DIGITAL, ApiConstants.DIGITAL_IN_PROCESS_ORDERS),
            MyPurchaseTabContentFragment.newInstance(OrderType.DIGITAL, ApiConstants.DIGITAL_RELEASED_ORDERS)
        )
    }

    private fun getPhysicalTabContents(): List<MyPurchaseTabContentFragment> {
        return listOf(
            MyPurchaseTabContentFragment.newInstance(OrderType.PHYSICAL, ApiConstants.PRESENTIAL_ORDERS_AUTO),
            MyPurchaseTabContentFragment.newInstance(OrderType.PHYSICAL, ApiConstants.PRESENTIAL_ORDERS_VINDI)
        )
    }

    /**
     * Update the button status given
     * @param isDigitalPurchaseButtonPressed if is true the digital order button will change
     * @param isPhysicalPurchaseButtonPressed if is true the physical order button will change
     */
    private fun buttonStatus(isDigitalPurchaseButtonPressed: Boolean, isPhysicalPurchaseButtonPressed : Boolean){
        // Callers always pass one true and one false, so one button looks selected and the other
        // unselected.
        changeDigitalPurchaseButtonStatus(isDigitalPurchaseButtonPressed)
        changePhysicalPurchaseButtonStatus(isPhysicalPurchaseButtonPressed)
    }

    /**
     * Update the look of the digital order button
     * @param isPressed if is true the pressed digital order button status will change
     */
    private fun changeDigitalPurchaseButtonStatus(isPressed : Boolean) {
        // The digital icon is recolored with an SRC_IN filter, so the same image takes
        // colorPrimary when selected and footer1 when not.
        if (isPressed) {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            binding?.digitalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.digitalPurchaseButton?.setBackgroundResource((R.drawable.purchase_type_selected_bg))
            binding?.digitalTextView?.setTextColor(textColor)
        }else {
            val imageColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            val textColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            binding?.digitalImageView?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)
            binding?.digitalPurchaseButton?.setBackgroundResource((R.drawable.purchase_type_no_selected_bg))
            binding?.digitalTextView?.setTextColor(textColor)
        }
    }

    /**
     * Update the look of the physical order button
     * @param isPressed if is true the pressed physical order button status will change
     */
    private fun changePhysicalPurchaseButtonStatus(isPressed : Boolean) {
        // Unlike the digital button, the physical icon swaps between two drawables instead of
        // being tinted; only the text uses colorPrimary or footer1.
        if (isPressed) {
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            binding?.physicalPurchaseButton?.setBackgroundResource((R.drawable.purchase_type_selected_bg))
            binding?.physicalImageView?.setImageResource(R.drawable.physical_purchase_selected_icon_image)
            binding?.physicalTextView?.setTextColor(textColor)
        }else {
            val textColor = ContextCompat.getColor(requireContext(), R.color.footer1)
            binding?.physicalPurchaseButton?.setBackgroundResource((R.drawable.purchase_type_no_selected_bg))
            binding?.physicalImageView?.setImageResource(R.drawable.physical_purchase_no_selected_icon_image)
            binding?.physicalTextView?.setTextColor(textColor)
        }
    }

    companion object {

        /**
         * Returns a fragment with no arguments, so the forward to order detail in onCreate does
         * not fire for instances made here.
         */
        @JvmStatic
        fun newInstance(): MyPurchaseFragment {
            return MyPurchaseFragment()
        }
    }
}
