/*
 * Shows the app bar's search and cart icons plus a cart item count, each driven by LiveData on the
 * shared view model. setupView binds the views, hides all three, and registers observers that show
 * or hide them on each emitted value. setupListeners then wires the cart icon to open
 * CartActivity, so it must run after setupView has bound the views.
 */
package com.app.automercado.ui.fragments.components.appbar.components

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.activities.CartActivity
import com.app.automercado.ui.base.BaseFragment

class AppBarIconsFragment : BaseFragment() {

    private var buttonSearchImageView: ImageView? = null
    private var buttonCartFrameLayout: FrameLayout? = null
    private var cartNumberContainer: LinearLayout? = null
    private var cartNumber: TextView? = null

    override fun setupView(view: View) {
        buttonSearchImageView = view.findViewById(R.id.buttonSearchImageView)
        buttonCartFrameLayout = view.findViewById(R.id.buttonCartFrameLayout)
        cartNumberContainer = view.findViewById(R.id.cartNumberContainer)
        cartNumber = view.findViewById(R.id.cartNumber)

        // All three start hidden, so nothing appears until the view model emits a value for it.
        showView(buttonSearchImageView, false)
        showView(buttonCartFrameLayout, false)
        showView(cartNumberContainer, false)

        sharedViewModel.showAppBarSearchIcon.observe(this) { show ->
            showView(buttonSearchImageView, show)
        }

        sharedViewModel.showAppBarCartIcon.observe(this) { show ->
            showView(buttonCartFrameLayout, show)
        }

        // The badge shows only for a non-null list with at least one item; for example, three
        // items shows the badge with the text "3". An empty or null list hides the badge and
        // leaves its previous text unchanged.
        sharedViewModel.cartItems.observe(this) { items ->
            if (items != null) {
                val numberOfItems = items.size
                if (numberOfItems > 0) {
                    showView(cartNumberContainer, true)
                    cartNumber?.text = numberOfItems.toString()
                } else {
                    showView(cartNumberContainer, false)
                }
            } else {
                showView(cartNumberContainer, false)
            }
        }

    }

    override fun setupListeners() {
        buttonSearchImageView?.setOnClickListener {
        }

        buttonCartFrameLayout?.setOnClickListener {
            // Opens the cart screen by passing the activity class to the base fragment's
            // navigateTo.
            navigateTo(CartActivity::class.java)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_app_bar_icons
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppBarIconsFragment {
            return AppBarIconsFragment()
        }
    }
}
