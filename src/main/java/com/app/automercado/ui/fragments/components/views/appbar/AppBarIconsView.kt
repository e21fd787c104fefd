/*
 * Shows the app bar's search and cart icons and a cart badge with the item count, all driven by
 * the shared view model reached through the delegated accessor. Construction inflates the layout.
 * Outside the layout editor, it then fills the badge once from the current cart value and
 * subscribes to the view model's LiveData with the activity as lifecycle owner. After that,
 * changes to the visibility flags or the cart contents update the icons.
 */
package com.app.automercado.ui.fragments.components.views.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.app.automercado.R
import com.app.automercado.databinding.AppBarIconsViewBinding
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

/**
 * App bar icons (search and cart), driven by the shared view model obtained through
 * [SharedViewModelAccessor] delegation.
 */
class AppBarIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * Inflates the layout and attaches it to this view. Property initializers run before the init
     * block, so the child views below exist when setup starts.
     */
    private val binding = AppBarIconsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val buttonSearchImageView = binding.buttonSearchImageView
    private val buttonCartFrameLayout = binding.buttonCartFrameLayout
    private val cartNumberLinearLayout = binding.cartNumberLinearLayout
    private val cartNumberTextView = binding.cartNumberTextView

    init {
        // isInEditMode is true in the layout editor preview, and skipping setup there keeps the
        // view model and activity lookups out of the preview.
        if (!isInEditMode) {
            setupView()
            setupListeners()
        }
    }

    /**
     * False maps to GONE, so a hidden icon takes no space. A null view is left untouched.
     */
    fun showView(view: android.view.View?, isVisible: Boolean) {
        val visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        view?.visibility = visibility
    }

    /**
     * Reads the cart once at construction. The cartItems observer in setupListeners keeps the
     * badge current after that.
     */
    fun setupView() {
        setupCartItems(sharedViewModel?.cartItems?.value)
    }

    private fun setupListeners() {
        // Observe LiveData from the sharedViewModel
        activity?.let {
            // Observers are registered only when an activity is available. Without one, the icons
            // keep their layout defaults.
            sharedViewModel?.showAppBarSearchIcon?.observe(it) { isVisible ->
                showView(buttonSearchImageView, isVisible)
            }
            sharedViewModel?.showAppBarCartIcon?.observe(it) { isVisible ->
                showView(buttonCartFrameLayout, isVisible)
            }
            sharedViewModel?.cartItems?.observe(it) { cartItems ->
                setupCartItems(cartItems)
            }
        }

        // Click listeners
        buttonSearchImageView.setOnClickListener {
        }

        buttonCartFrameLayout.setOnClickListener {
            // Goes to the cart destination through the shared navigation controller.
            sharedViewModel?.navController?.navigateTo(R.id.cartFragment)
        }
    }

    // Shows the cart badge with the item count, hides it when there are no items
    private fun setupCartItems(cartItems: List<Product2>?){
        // A null list and an empty list both hide the badge. For example, three items show the
        // badge with the text 3.
        if(cartItems != null){
            val size = cartItems.size

            if (size > 0) {
                showView(cartNumberLinearLayout, true)
                cartNumberTextView.text = size.toString()
            } else {
                showView(cartNumberLinearLayout, false)
            }
        } else{
            showView(cartNumberLinearLayout, false)
        }
    }
}
