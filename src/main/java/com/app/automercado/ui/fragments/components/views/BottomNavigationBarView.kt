/*
 * Inflates a four-tab bottom bar (home, purchase, list, profile) and links it to navigation in
 * both directions. A tab click goes through navigateTo, which asks the shared view model's
 * NavController for reverse or forward navigation by comparing tab positions. A destination change
 * comes back through the listener added in bind, which highlights the matching tab. Both paths
 * share currentDestination, so clicking the active tab or a repeated destination does nothing.
 * Clicks navigate only once sharedViewModel is set, and highlights follow navigation only once
 * bind gets a controller.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.app.automercado.R
import com.app.automercado.databinding.BottomNavigationBarViewBinding
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

class BottomNavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), SharedViewModelAccessor
{
    private lateinit var binding: BottomNavigationBarViewBinding
    private val sharedViewModelInjector: SharedViewModelInjector = SharedViewModelInjector(context)
    // Starts at 0, which no generated destination id equals, so the first destination reported
    // after bind always triggers a highlight.
    private var currentDestination: Int = 0
    // The position of the last clicked tab, starting at home (1). Only clicks update it;
    // destination changes from elsewhere do not.
    private var tabIndex: Int = 1

     private lateinit var homeLinearLayout: LinearLayout
     private lateinit var purchaseLinearLayout: LinearLayout
     private lateinit var listLinearLayout: LinearLayout
     private lateinit var profileLinearLayout: LinearLayout

     private lateinit var homeImageButton: ImageButton
     private lateinit var purchaseImageButton: ImageButton
     private lateinit var listImageButton: ImageButton
     private lateinit var profileImageButton: ImageButton

     private lateinit var homeTextView: TextView
     private lateinit var purchaseTextView: TextView
     private lateinit var listTextView: TextView
     private lateinit var profileTextView: TextView

    init {
        // Passing true attaches the inflated layout as a child of this view, so the binding fields
        // below refer to views already in this view.
        binding = BottomNavigationBarViewBinding.inflate(LayoutInflater.from(context), this, true)
        homeLinearLayout = binding.homeLinearLayout
        purchaseLinearLayout = binding.purchaseLinearLayout
        listLinearLayout = binding.listLinearLayout
        profileLinearLayout = binding.profileLinearLayout

        homeImageButton = binding.homeImageButton
        purchaseImageButton = binding.purchaseImageButton
        listImageButton = binding.listImageButton
        profileImageButton = binding.profileImageButton

        homeTextView = binding.homeTextView
        purchaseTextView = binding.purchaseTextView
        listTextView = binding.listTextView
        profileTextView = binding.profileTextView

        // The layout editor preview has no activity or navigation, so click wiring is skipped
        // there.
        if(!isInEditMode)
        {
            setupView()
            setupListeners()
        }
    }

    fun bind(navController: NavController?)
    {
        // With a null controller nothing is registered. Each call registers a further listener.
        navController?.addOnDestinationChangedListener{ _, destination, _ ->
            if(destination.id != currentDestination)
            {
                currentDestination = destination.id
                // Destinations that are not one of the four tabs still update currentDestination
                // but leave the previous highlight in place.
                when(currentDestination)
                {
                    R.id.homeFragment -> {
                        selectButton(homeImageButton, homeTextView)
                    }
                    R.id.purchaseFragment -> {
                        selectButton(purchaseImageButton, purchaseTextView)
                    }
                    R.id.listFragment -> {
                        selectButton(listImageButton, listTextView)
                    }
                    R.id.profileFragment -> {
                        selectButton(profileImageButton, profileTextView)
                    }
                }
            }
        }
    }

    private fun setupView()
    {

    }

    private fun setupListeners()
    {
        // The second argument is the tab's position, which navigateTo compares with tabIndex to
        // choose the direction.
        homeLinearLayout.setOnClickListener{ navigateTo(R.id.homeFragment, 1) }

        purchaseLinearLayout.setOnClickListener{ navigateTo(R.id.purchaseFragment, 2) }

        listLinearLayout.setOnClickListener{ navigateTo(R.id.listFragment, 3) }

        profileLinearLayout.setOnClickListener{ navigateTo(R.id.profileFragment, 4) }
    }

    private fun navigateTo(fragmentId: Int, newIndex: Int)
    {
        // For example, on purchase (tabIndex 2) a click on home (1) gives 2 > 1, so reverse
        // navigation is used and tabIndex becomes 1.
        if(currentDestination != fragmentId)
        {
            // Moving to a tab left of the current one uses reverse navigation
            if(tabIndex > newIndex)
                sharedViewModel?.navController?.navigateReverseTo(fragmentId)
            else
                sharedViewModel?.navController?.navigateTo(fragmentId)

            // This runs even when sharedViewModel or its controller is null and no navigation
            // happened.
            tabIndex = newIndex
        }
    }

    private fun selectButton(imageButton: ImageButton, textView: TextView)
    {
        clearTabs()
        // clearTabs has just set both views to false, so these toggles always end up selected.
        imageButton.isSelected = !imageButton.isSelected
        textView.isSelected = !textView.isSelected
    }

    private fun clearTabs()
    {
        homeImageButton.isSelected = false
        homeTextView.isSelected = false

        purchaseImageButton.isSelected = false
        purchaseTextView.isSelected = false

        listImageButton.isSelected = false
        listTextView.isSelected = false

        profileImageButton.isSelected = false
        profileTextView.isSelected = false
    }

    // Both overrides delegate to the injector built from this view's context.
    override val activity: FragmentActivity? get() = sharedViewModelInjector.activity

    override var sharedViewModel: SharedViewModel? get() = sharedViewModelInjector.sharedViewModel

        set(model) { sharedViewModelInjector.sharedViewModel = model }
}
