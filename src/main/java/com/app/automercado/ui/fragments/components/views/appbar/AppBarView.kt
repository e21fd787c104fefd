/*
 * Renders the top app bar and keeps it in step with the shared view model: bar visibility, a text
 * title versus the logo, and a menu or back navigation icon. Outside the layout editor it
 * subscribes to the view model's LiveData with the activity as lifecycle owner. The navigation
 * click reads the same menu flag to choose between opening the drawer and going back, so the click
 * action follows the value that set the icon.
 */
package com.app.automercado.ui.fragments.components.views.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.app.automercado.R
import com.app.automercado.databinding.AppBarViewBinding
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

class AppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * Property initializers run before the init block, so the binding and its child views are
     * ready when the listeners are set up.
     */
    private val binding = AppBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val materialToolbar = binding.materialToolbar
    private val autoLogoImageView = binding.autoLogoImageView
    private val materialToolbarTextView = binding.materialToolbarTextView
    private val appBarLayout = binding.appBarLayout
    private val appBarIconsView = binding.appBarIconsView

    init {
        if (!isInEditMode) {
            setupView()
            setupListeners()
        }
    }

    fun setupView() {
    }

    /**
     * Hidden views become GONE rather than INVISIBLE. A null view is ignored.
     */
    fun showView(view: android.view.View?, isVisible: Boolean) {
        val visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        view?.visibility = visibility
    }

    fun setupListeners() {
        activity?.let {
            sharedViewModel?.showAppBar?.observe(it) { isVisible ->
                showView(appBarLayout, isVisible)
            }
            // Any title emission switches to text mode and hides the logo, even if the logo flag
            // was last true.
            sharedViewModel?.appBarTitle?.observe(it) { title ->
                showView(autoLogoImageView, false)
                showView(materialToolbarTextView, true)
                materialToolbarTextView.text = title
            }
            sharedViewModel?.showAppBarAutoLogo?.observe(it) { isVisible ->
                if (isVisible) {
                    showView(autoLogoImageView, true)
                    showView(materialToolbarTextView, false)
                }
            }
            // True sets the menu drawable and false sets the back arrow. The click handler below
            // reads the same flag.
            sharedViewModel?.showAppBarMenuIcon?.observe(it) { isVisible ->
                if (isVisible) {
                    materialToolbar.navigationIcon =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.menu
                        )
                } else {
                    materialToolbar.navigationIcon =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_back
                        )
                }
            }
        }

        materialToolbar.setNavigationOnClickListener {
            // Menu icon opens the drawer, otherwise navigates back
            val isMenuIcon = sharedViewModel?.showAppBarMenuIcon?.value == true
            if (isMenuIcon) {
                // Requests the drawer by setting showDrawer on the view model. This view does not
                // open the drawer itself.
                sharedViewModel?.showDrawer?.value = true
            } else {
                sharedViewModel?.navController?.navigateToPopBackStack()
            }
        }
    }
}
