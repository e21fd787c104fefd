/*
 * Hosts a swipeable pager of order list pages with a tab strip, both built once the view exists.
 * The pages and their tab labels come in through the constructor and are paired by position.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.automercado.R
import com.app.automercado.utils.SectionsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyPurchaseTabFragment(var titles: List<String>, var contents: List<MyPurchaseTabContentFragment>) : Fragment() {

    private var viewModel: MyPurchaseTabViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_purchase_tab_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    private fun setupView(view: View) {
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)

        // Setup the adapter for ViewPager2
        val sectionsPagerAdapter = SectionsPagerAdapter(
            childFragmentManager,
            lifecycle,
            contents
        )
        viewPager.adapter = sectionsPagerAdapter

        // Link TabLayout with ViewPager2 using TabLayoutMediator
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

}
