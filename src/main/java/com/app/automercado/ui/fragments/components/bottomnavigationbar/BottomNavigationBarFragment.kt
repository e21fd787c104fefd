/*
 * Renders a four-tab bottom navigation bar whose selected tab and visibility live in the shared
 * view model rather than in this fragment. Tapping a tab's row writes its number, 1 to 4, into
 * bottomNavigationBarTapNumber, and the observer registered in setupView reads that value back and
 * highlights the matching icon and label. Because selection round-trips through LiveData, any
 * other code that sets the tab number also moves the highlight. showBottomNavigationBar decides
 * whether the card holding the bar is displayed.
 */
package com.app.automercado.ui.fragments.components.bottomnavigationbar

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.ui.base.BaseFragment
import com.google.android.material.card.MaterialCardView

class BottomNavigationBarFragment : BaseFragment() {

    /**
     * Card wrapping the whole bar; its visibility follows showBottomNavigationBar.
     */
    private var materialCardView: MaterialCardView? = null

    private var homeImageButton: ImageButton? = null
    private var purchaseImageButton: ImageButton? = null
    private var listImageButton: ImageButton? = null
    private var profileImageButton: ImageButton? = null


    private var homeTextView: TextView? = null
    private var purchaseTextView: TextView? = null
    private var listTextView: TextView? = null
    private var profileTextView: TextView? = null

    private var homeLinearLayout: LinearLayout? = null
    private var purchaseLinearLayout: LinearLayout? = null
    private var listLinearLayout: LinearLayout? = null
    private var profileLinearLayout: LinearLayout? = null

    override fun setupView(view: View) {
        homeImageButton = view.findViewById(R.id.homeImageButton)
        purchaseImageButton = view.findViewById(R.id.purchaseImageButton)
        listImageButton = view.findViewById(R.id.listImageButton)
        profileImageButton = view.findViewById(R.id.profileImageButton)

        homeTextView = view.findViewById(R.id.homeTextView)
        purchaseTextView = view.findViewById(R.id.purchaseTextView)
        listTextView = view.findViewById(R.id.listTextView)
        profileTextView = view.findViewById(R.id.profileTextView)

        homeLinearLayout = view.findViewById(R.id.homeLinearLayout)
        purchaseLinearLayout = view.findViewById(R.id.purchaseLinearLayout)
        listLinearLayout = view.findViewById(R.id.listLinearLayout)
        profileLinearLayout = view.findViewById(R.id.profileLinearLayout)

        materialCardView = view.findViewById(R.id.materialCardView)


        // Both observers use the hosting activity as their lifecycle owner, so they stay
        // registered for as long as the activity lives, not just this fragment's view.
        sharedViewModel.showBottomNavigationBar.observe(requireActivity()) { show ->
            showView(materialCardView, show)
        }

        // Values other than 1 to 4 match no branch and leave the current highlight as it is.
        sharedViewModel.bottomNavigationBarTapNumber.observe(requireActivity()) { tapNumber ->
            when (tapNumber) {
                1 -> selectButton(homeImageButton, homeTextView)
                2 -> selectButton(purchaseImageButton, purchaseTextView)
                3 -> selectButton(listImageButton, listTextView)
                4 -> selectButton(profileImageButton, profileTextView)
            }
        }
    }

    override fun setupListeners() {
        // Clicks only write the tab number; the highlighting happens in the observer above, so a
        // tap and a programmatic change follow the same path.
        homeLinearLayout?.setOnClickListener {
            sharedViewModel.bottomNavigationBarTapNumber.value = 1
        }

        purchaseLinearLayout?.setOnClickListener {
            sharedViewModel.bottomNavigationBarTapNumber.value = 2
        }

        listLinearLayout?.setOnClickListener {
            sharedViewModel.bottomNavigationBarTapNumber.value = 3
        }

        profileLinearLayout?.setOnClickListener {
            sharedViewModel.bottomNavigationBarTapNumber.value = 4
        }
    }

    /**
     * Clears every tab first, then negates the chosen pair. Since clearTabs has just set both to
     * false, the negation leaves them selected, so only the chosen tab ends up highlighted.
     */
    private fun selectButton(imageButton: ImageButton?, textView: TextView?) {
        clearTabs()
        imageButton?.isSelected = !imageButton!!.isSelected
        textView?.isSelected = !textView!!.isSelected
    }

    private fun clearTabs() {
        homeImageButton?.isSelected = false
        homeTextView?.isSelected = false

        purchaseImageButton?.isSelected = false
        purchaseTextView?.isSelected = false

        listImageButton?.isSelected = false
        listTextView?.isSelected = false

        profileImageButton?.isSelected = false
        profileTextView?.isSelected = false
    }

    /**
     * Hides the bar by writing false to the same LiveData that the visibility observer listens to.
     */
    private fun resetBottomNavigationBar() {
        sharedViewModel.showBottomNavigationBar.value = false
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_bottom_navigation_bar
    }

    companion object {
        @JvmStatic
        fun newInstance(): BottomNavigationBarFragment {
            return BottomNavigationBarFragment()
        }
    }
}
