/*
 * Renders a recipe section as a title, description and horizontally scrolling list of recipes,
 * with optional text and background colors given as strings. The adapter and layout manager are
 * attached once at construction, and bind only swaps the data, click handling and colors. Tapping
 * a recipe navigates through the shared view model's nav controller to the recipe detail screen,
 * while "see all" hands the section to the listener passed to bind.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.RecipeSectionViewBinding
import com.app.automercado.models.Recipe
import com.app.automercado.models.RecipeSection2
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.RecipeAdapter

class RecipeSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    interface RecipeSectionViewListener {
        fun onShowAllClicked(recipeSection: RecipeSection2)
    }

    private var adapter = RecipeAdapter()

    private val binding: RecipeSectionViewBinding =
        RecipeSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var titleTextView: TextView = binding.titleTextView
    private var descriptionTextView: TextView = binding.descriptionTextView
    private var seeAllTextView: TextView = binding.seeAllTextView
    private var recipeRecyclerView: RecyclerView = binding.recipeRecyclerView
    private var linearLayout: LinearLayout = binding.linearLayout

    init {

        // isInEditMode is true in the layout editor preview, where the list is left unwired.
        if(!isInEditMode){
            recipeRecyclerView.adapter = adapter
            recipeRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun bind(recipeSection: RecipeSection2, listener: RecipeSectionViewListener? = null, textColor: String? = null, backgroundColor: String? = null) {

        showView(seeAllTextView, listener != null)

        titleTextView.text = recipeSection.title

        descriptionTextView.text = recipeSection.description

        adapter.items = recipeSection.recipes
        // The adapter listener is replaced on each bind; the recipe's uuid travels under the
        // RECIPE_ID key, and the tap does nothing when the shared view model or its nav controller
        // is null.
        adapter.listener = object :
            RecipeAdapter.RecipeAdapterListener {
            override fun onClick(item: Recipe) {

                var args = Bundle()
                args.putString("RECIPE_ID", item.uuid)
                sharedViewModel?.navController?.navigateTo(R.id.recipeDetailFragment, args)
            }
        }

        seeAllTextView.setOnClickListener {
            listener?.onShowAllClicked(recipeSection)
        }

        // A string Color.parseColor rejects is ignored, and because the text colors are applied
        // first, a bad textColor also skips the background color.
        try {
            textColor?.let{
                titleTextView.setTextColor(Color.parseColor(it))
                seeAllTextView.setTextColor(Color.parseColor(it))
                descriptionTextView.setTextColor(Color.parseColor(it))
            }
            backgroundColor?.let{
                linearLayout.setBackgroundColor(Color.parseColor(it))
            }
        }catch(_: Exception){
        }
    }

    private fun showView(view: View?, show: Boolean){
        val visibility:  Int = if(show) View.VISIBLE else View.GONE
        view?.visibility = visibility
    }
}
