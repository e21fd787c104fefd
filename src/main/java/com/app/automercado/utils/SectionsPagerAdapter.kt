/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments: the page count is the list size, and
 * each position returns the fragment at that index.
 */
package com.app.automercado.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SectionsPagerAdapter(
    fm: FragmentManager,
    var lifecycle: Lifecycle,
    var fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
