/*
 * Builds the navigation drawer's content: a RecyclerView of SideMenuItem rows fed by the shared
 * view model's sideMenu LiveData, plus a close button. A tap on a row is routed by its slug to
 * fragment navigation, an activity launch, a phone call or logout. Every navigation first flips
 * the shared showDrawer flag. The adapter and listeners are wired only outside the layout editor,
 * and the observer follows the host activity's lifecycle.
 */
package com.app.automercado.ui.fragments.components.views.sidemenu

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.automercado.R
import com.app.automercado.activities.PromotionalRegulationActivity
import com.app.automercado.activities.SecurityActivity
import com.app.automercado.activities.UserSessionActivity
import com.app.automercado.databinding.SideMenuViewBinding
import com.app.automercado.models.SideMenuItem
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.SideMenuItemAdapter

class SideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * The view keeps one adapter for its whole life, and each sideMenu emission replaces the
     * adapter's full item list.
     */
    private val adapter = SideMenuItemAdapter()
    private lateinit var binding: SideMenuViewBinding

    private lateinit var closeRelativeLayout: RelativeLayout

    init {
        binding = SideMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            this@SideMenuView.closeRelativeLayout = closeRelativeLayout
        }
        if (!isInEditMode) {
            setupView()
            setupListeners()
        }
    }

    fun setupView() {
        binding.sideMenuItemRecyclerView.adapter = adapter
        binding.sideMenuItemRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setupListeners() {
        // The observer is bound to the activity's lifecycle.
        activity?.let {
            // Nothing is observed when there is no activity or no shared view model. A null
            // emission leaves the current list in place.
            sharedViewModel?.sideMenu?.observe(it) { sideMenu ->
                sideMenu?.apply {
                    adapter.items = this
                }
            }
        }

        adapter.listener = object : BaseAdapterListener<SideMenuItem> {
            override fun onSelected(item: SideMenuItem) {
                onClickSideMenuItem(item)
            }
        }

        // The close button uses toggleDrawer, so it closes an open drawer by flipping true to
        // false.
        closeRelativeLayout.setOnClickListener {
            toggleDrawer()
        }
    }

    /**
     * Flips the current value, so true becomes false. When showDrawer holds null, nothing is
     * written and the flag stays unset.
     */
    private fun toggleDrawer() {
        sharedViewModel?.showDrawer?.value?.let { isVisible ->
            sharedViewModel?.showDrawer?.value = !isVisible
        }
    }

    private fun showView(view: View?, show: Boolean) {
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        view?.visibility = visibility
    }

    private fun onClickSideMenuItem(item: SideMenuItem?) {
        item?.apply {
            // A slug that matches none of the listed types does nothing.
            when (this.slug) {
                SideMenuItem.SideMenuItemType.PLAN_A.value -> {
                    navigateTo(R.id.planAFragment)
                }

                SideMenuItem.SideMenuItemType.COLLECTIBLE.value -> {
                    navigateTo(R.id.collectibleFragment)
                }

                SideMenuItem.SideMenuItemType.SECURITY.value -> {
                    navigateTo(UserSessionActivity::class.java)
                }

                SideMenuItem.SideMenuItemType.CALL.value -> {
                    makeCall()
                }

                SideMenuItem.SideMenuItemType.REGULATION.value -> {
                    navigateTo(PromotionalRegulationActivity::class.java)
                }

                SideMenuItem.SideMenuItemType.AUTH_METHOD.value -> {
                    navigateTo(SecurityActivity::class.java)
                }

                // Logout runs before navigation, and navigateTo also toggles the drawer.
                SideMenuItem.SideMenuItemType.LOG_OUT.value -> {
                    sharedViewModel?.logout()
                    navigateTo(R.id.loginFragment)
                }
            }
        }
    }

    private fun makeCall() {
        activity?.let {
            val permissionCheck = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CALL_PHONE
            )

            // Without CALL_PHONE, this tap only requests the permission under request code 123 and
            // places no call.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    123
                )
            } else {
                val callIntent =
                    Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:5550100"))
                it.startActivity(callIntent)
            }
        }
    }

    /**
     * Toggles the drawer before navigating. When the view model or its navController is null, only
     * the toggle happens.
     */
    private fun navigateTo(idRes: Int) {
        toggleDrawer()
        sharedViewModel?.navController?.apply {
            navigateTo(idRes)
        }
    }

    /**
     * Runs the same sequence as the resource-id overload, but targets an Activity class.
     */
    private fun <T : Activity> navigateTo(classType: Class<T>) {
        toggleDrawer()
        sharedViewModel?.navController?.apply {
            navigateTo(classType)
        }
    }

    private var TAG: String = "SideMenuView"
}
