/*
 * Hosts the app bar and drives it from shared view model state. setupView looks up the views,
 * hides the logo, adds the icons child fragment once, and observes values for visibility, title,
 * logo and navigation icon. The title text and the logo share one slot: a new title shows the text
 * and hides the logo, while a true logo flag does the reverse, so whichever arrives last wins. In
 * setupListeners, the navigation button acts on the same menu-icon flag that chooses its drawable.
 */
package com.app.automercado.ui.fragments.components.appbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.automercado.R
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.components.appbar.components.AppBarIconsFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

class AppBarFragment : BaseFragment() {

    override fun getLayoutResourceId() = R.layout.fragment_app_bar

    private var autoLogoImageView: ImageView? = null
    private var appBarLayout: AppBarLayout? = null
    private var materialToolbarTextView: TextView? = null
    private var materialToolbar: MaterialToolbar? = null

    override fun setupView(view: View) {

        autoLogoImageView = view.findViewById(R.id.autoLogoImageView)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        materialToolbarTextView = view.findViewById(R.id.materialToolbarTextView)
        materialToolbar = view.findViewById(R.id.materialToolbar)

        // The logo stays hidden until the logo flag turns it on.
        autoLogoImageView.showView(false)

        setupAppBarIcons()

        sharedViewModel.showAppBar.observe(this) {

            appBarLayout.showView(it)
        }

        sharedViewModel.appBarTitle.observe(this) {

            autoLogoImageView.showView(false)
            materialToolbarTextView.showView(true)

            materialToolbarTextView?.text = it
        }

        // A false value changes nothing; only a new title brings the text back.
        sharedViewModel.showAppBarAutoLogo.observe(this) {

            if (it) {

                autoLogoImageView.showView(true)
                materialToolbarTextView.showView(false)
            }
        }

        // A true value shows the menu drawable and any other value shows the back arrow, matching
        // what the click handler in setupListeners does.
        sharedViewModel.showAppBarMenuIcon.observe(this) {

            if (it) {

                materialToolbar?.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.menu)

            } else {

                materialToolbar?.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
            }
        }
    }

    private fun resetAppBar() {

        sharedViewModel.showAppBar.value = false
        sharedViewModel.showAppBarMenuIcon.value = false
        sharedViewModel.showAppBarCartIcon.value = false
        sharedViewModel.showAppBarSearchIcon.value = false
        sharedViewModel.showAppBarAutoLogo.value = false
        sharedViewModel.appBarTitle.value = null
    }

    override fun setupListeners() {

        // The flag is read at click time, and a null value counts as false, which leads to the
        // back navigation branch.
        materialToolbar?.setNavigationOnClickListener {

            if (sharedViewModel.showAppBarMenuIcon.value == true) {

                sharedViewModel.showDrawer.value = true

            } else {

                navigateToPopBackStack()
            }
        }
    }

    private fun setupAppBarIcons() {

        // If a fragment with this tag already exists in the child manager, for example after the
        // view is recreated, nothing is added, so the container never receives a second icons
        // fragment.
        if (childFragmentManager.findFragmentByTag("AppBarFragment") != null) return

        childFragmentManager.beginTransaction().also {

            it.add(R.id.appBarIconsFrameLayout, AppBarIconsFragment.newInstance(), "AppBarFragment")

        }.commit()
    }

    companion object {

        @JvmStatic
        fun newInstance() = AppBarFragment()
    }
}
