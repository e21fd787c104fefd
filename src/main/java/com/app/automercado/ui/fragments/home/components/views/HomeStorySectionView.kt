/*
 * Shows a horizontal strip of stories on the home screen and opens a detail screen for the tapped
 * one. bind() attaches the adapter and a horizontal layout manager, hands over the story list and
 * installs a click listener. On a click, the story is written to the HomeViewModel obtained
 * through ViewModelInjector, and then the app navigates to the story detail fragment.
 */
package com.app.automercado.ui.fragments.home.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.databinding.HomeStorySectionViewBinding
import com.app.automercado.models.Story2
import com.app.automercado.ui.base.ViewModelInjector
import com.app.automercado.ui.base.ViewModelInjectorAccessor
import com.app.automercado.ui.fragments.home.HomeViewModel
import com.app.automercado.ui.fragments.home.components.adapters.HomeStoryAdapter

class HomeStorySectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    LinearLayout(context, attrs),
    ViewModelInjectorAccessor<HomeViewModel> by ViewModelInjector<HomeViewModel>(context) {

    /**
     * One adapter instance is kept for the view's lifetime, so repeated bind calls replace its
     * items.
     */
    private var adapter = HomeStoryAdapter()

    private val binding = HomeStorySectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var storyRecyclerView: RecyclerView = binding.storyRecyclerView

    /**
     * Each call reassigns the adapter and creates a new layout manager before setting items.
     */
    fun bind(items: List<Story2>) {
        storyRecyclerView.adapter = adapter
        storyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter.items = items
        adapter.listener = object : HomeStoryAdapter.HomeStoryAdapterListener {
            override fun onClick(item: Story2) {
                // If viewModel is null, the story is not stored but navigation still happens.
                viewModel?.story = item
                sharedViewModel?.navController?.navigateTo(R.id.homeStoryDetailFragment)
            }
        }
    }
}
