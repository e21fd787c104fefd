/*
 * Builds the home screen header: a search entry, a profile entry, a greeting and a shipping-method
 * row that shows either a prompt or the chosen address with an icon. Construction inflates the
 * layout and fills an optional Compose view whose callback opens a shipping-method dialog. Outside
 * the layout editor, it also wires click handlers and builds two observers. The observers follow
 * the shared view model's user and active-order data only between attach and detach. Tapping
 * either shipping row sends non-guests to a purchase-method activity for a result and sends guests
 * to login.
 */
package com.app.automercado.ui.fragments.home.components.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.HomeHeaderSectionViewBinding
import com.app.automercado.features.home.ui.HomeScreenState
import com.app.automercado.features.home.ui.components.HomeShippingMethod
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.User
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodFragment
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.google.android.material.textfield.TextInputEditText

/**
 * sharedViewModel and activity come through the SharedViewModelAccessor delegate built from this
 * context, and both are treated as nullable everywhere below.
 */
class HomeHeaderSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * Also serves as the fragment tag when the shipping-method dialog is shown.
     */
    private val TAG: String = "HomeHeaderSectionView"
    /**
     * Attaching to this LinearLayout makes the inflated layout's views its children.
     */
    private val binding = HomeHeaderSectionViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val searchProductTextInputEditText: TextInputEditText =
        binding.searchProductTextInputEditText
    private val searchLinearClickView: View =
        binding.searchLinearClickView
    private val userNameTextView: TextView =
        binding.userNameTextView
    private val noUserShippingMethodLinearLayout: LinearLayout =
        binding.noUserShippingMethodLinearLayout
    private val withUserShippingMethodLinearLayout: LinearLayout =
        binding.withUserShippingMethodLinearLayout
    private val shippingMethodAddressText: TextView =
        binding.shippingMethodAddressText
    /**
     * Nullable because the binding allows the view to be absent, in which case icon updates are
     * simply skipped.
     */
    private val shippingMethodIcon: ImageView? =
        binding.shippingMethodIcon
    private val noUserShippingMethodTextView: TextView =
        binding.noUserShippingMethodTextView
    private val profileLinearLayout: LinearLayout =
        binding.profileLinearLayout
    private val shippingMethodComposeView: ComposeView? =
        binding.shippingMethodComposeView
    /**
     * The user and active-order observers. They watch the activity-scoped data only while this
     * view is attached.
     */
    private var userObserver: Observer<User?>? = null
    private var activeUserOrderObserver: Observer<ActiveUserOrder?>? = null

    init {
        // When the binding has no Compose view, the whole Compose block is skipped.
        shippingMethodComposeView?.apply {
            setContent {
                // Tied to the view tree's lifecycle rather than to window detach, so the
                // composition survives detach and reattach.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Rendered with a fresh default HomeScreenState, and only the choose callback
                // acts: it shows the dialog when an activity is available.
                HomeShippingMethod(
                    state = HomeScreenState(),
                    onChooseShippingMethod = {
                        activity?.let { HomeShippingMethodFragment.newInstance().show(it.supportFragmentManager, TAG) }
                    },
                    navigateToShippingMethodSetup = {},
                    onStoreSelected = {}
                )
            }
        }
        // Layout previews run with isInEditMode true, so no listeners, observers or view model
        // lookups happen there.
        if (!isInEditMode) {
            setupListeners()
        }
    }

    private fun setupListeners() {
        searchLinearClickView.setOnClickListener {
            sharedViewModel?.navController?.navigateTo(R.id.productSearchFragment2)
        }
        profileLinearLayout.setOnClickListener {
            sharedViewModel?.navController?.navigateTo(R.id.profileFragment)
        }
        noUserShippingMethodLinearLayout.setOnClickListener {
            navigateToShoppingMethod()
        }
        withUserShippingMethodLinearLayout.setOnClickListener {
            navigateToShoppingMethod()
        }
        // Observers are tied to the activity's lifecycle, but they watch only while this view is
        // attached: they are added in onAttachedToWindow and removed in onDetachedFromWindow.
        activity?.let { _activity ->
            userObserver = Observer {
                userNameTextView.text = getGreeting(it?.name)
                // Only a guest forces the prompt here; for other users the order observer decides
                // which row is shown.
                if (it?.isGuest == true) {
                    setupGuestLayout()
                }
            }
            activeUserOrderObserver = Observer { order ->
                // Falls through to the fallback when there is no shipping info or no icon view
                order?.shippingInfo?.run {
                    showView(noUserShippingMethodLinearLayout, false)
                    showView(withUserShippingMethodLinearLayout, true)
                    // For example, label "Casa" and detail "Calle 1" give "Casa, Calle 1".
                    shippingMethodAddressText.text = "${label}, $detail"
                    // An unmatched method string leaves whatever icon was set before.
                    when (method) {
                        DeliveryMethod.DOMICILIO.value -> shippingMethodIcon?.setImageResource(R.drawable.ic_domicilio)
                        DeliveryMethod.PICK_UP.value -> shippingMethodIcon?.setImageResource(R.drawable.ic_pick_up)
                        DeliveryMethod.EXPRESS.value -> shippingMethodIcon?.setImageResource(R.drawable.ic_express)
                        else -> Unit
                    }
                } ?: run {
                    // Changes visibility only for a known non-guest; a guest or a null user keeps
                    // the layout the user observer set.
                    if (sharedViewModel?.user?.value?.isGuest == false) {
                        showView(noUserShippingMethodLinearLayout, true)
                        showView(withUserShippingMethodLinearLayout, false)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observers are null when there was no activity at construction or in edit mode, and
        // then nothing is registered. Because the activity is the owner, LiveData would keep them
        // until the activity dies, which is why detach removes them.
        activity?.let { _activity ->
            userObserver?.let { sharedViewModel?.user?.observe(_activity, it) }
            activeUserOrderObserver?.let { sharedViewModel?.activeUserOrder?.observe(_activity, it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before the superclass detach so no update reaches views that are leaving the
        // window.
        userObserver?.let { sharedViewModel?.user?.removeObserver(it) }
        activeUserOrderObserver?.let { sharedViewModel?.activeUserOrder?.removeObserver(it) }
        super.onDetachedFromWindow()
    }

    /**
     * A null view is ignored, and GONE also frees the view's layout space.
     */
    private fun showView(view: View?, isVisible: Boolean) {
        view?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToShoppingMethod() {
        // Guest status here is read from SessionManager, not from the shared view model's user.
        if (!SessionManager.isGuestUser(context)) {
            val intent = Intent(context, PurchaseMethodActivity::class.java)
            // The result arrives at the activity's onActivityResult under the
            // LAUNCH_SHOPPING_METHOD_ACTIVITY request code.
            activity?.startActivityForResult(intent, LAUNCH_SHOPPING_METHOD_ACTIVITY)
        } else {
            sharedViewModel?.navController?.navigateTo(R.id.loginFragment)
        }
    }

    /**
     * With name "Ana", the result is "¡" plus the hola string, then ", Ana!".
     */
    private fun getGreeting(name: String?): String {
        return buildString {
            append("¡")
            append(context.getString(com.app.automercado.R.string.hola))
            append(", ")
            append(name)
            append("!")
        }
    }

    /**
     * Puts the registrarme_o_iniciar_sesion string on the prompt row and shows that row in place
     * of the address row.
     */
    private fun setupGuestLayout() {
        noUserShippingMethodTextView.text = context.getString(R.string.registrarme_o_iniciar_sesion)
        showView(noUserShippingMethodLinearLayout, true)
        showView(withUserShippingMethodLinearLayout, false)
    }
}
