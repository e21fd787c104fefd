/*
 * Shows a horizontal row of recipe cards, optionally under a title, built from the fragment
 * arguments. In onViewCreated the title is hidden first. An optional "category" string, or a
 * Gson-decoded "recipeSection" JSON, then supplies the title and the recipe list, and setupView
 * wraps that list in a RecipesAdapter. Card taps go from the adapter's callback to the
 * RecipeItemListener passed to setListener, read at tap time.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.adapters.RecipesAdapter
import com.app.automercado.databinding.FragmentRecipesItemBinding
import com.app.automercado.models.Recipe
import com.app.automercado.models.RecipeSection
import com.google.gson.Gson

class RecipesItemFragment : Fragment() {

    private lateinit var binding: FragmentRecipesItemBinding
    var adapter: RecipesAdapter? = null
    /**
     * Stays empty when no "recipeSection" argument is given, so the adapter then shows no cards.
     */
    var recipes: ArrayList<Recipe> = arrayListOf()
    interface RecipeItemListener {
        fun onRecipeTap(recipe: Recipe)
    }

    /**
     * When null, card taps are dropped because setupView reaches it through a safe call.
     */
    private var recipeItemListener: RecipeItemListener? = null

    fun setListener(listener: RecipeItemListener?) {
        recipeItemListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecipesItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryTitle.visibility = View.GONE
        arguments?.let { args ->
            args.getString("category")?.let { category ->
                showSectionTitle(category)
            }
            
            // If "category" is given and the section title flag is set, the section title wins
            // because it is written second.
            args.getString("recipeSection")?.let {
                // Malformed JSON makes Gson throw JsonSyntaxException here, before setupView runs.
                val recipeSection = Gson().fromJson(it, RecipeSection::class.java)
                recipes = recipeSection.content
                // getBoolean returns false for a missing key, so the section title stays hidden
                // unless the flag is set.
                if (args.getBoolean("showSectionTitle") == true) { 
                    showSectionTitle(recipeSection.title)
                }
            }
        }

        // Must come after the arguments are read, because the adapter is built with whatever
        // recipes holds at that moment.
        setupView()
    }

    fun setupView() {
        adapter = RecipesAdapter(recipes, requireContext(), false)
        binding.recipesList.adapter = adapter
        adapter?.setListener(object : RecipesAdapter.RecipeAdapterListener {
            override fun btnRecipe(recipe: Recipe) {
                recipeItemListener?.onRecipeTap(recipe)
            }

        })
        // Each item takes 80% of the list width so the next one peeks in
        binding.recipesList.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Each child's width follows the list's current width: a 1000 px wide list gives
                // 800 px cards.
                lp.width = (width * 0.8).toInt()
                return true
            }
        }
    }

    private fun showSectionTitle(title: String) {
        binding.categoryTitle.text = title
        binding.categoryTitle.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
        binding.mainContainer.setBackgroundColor(Color.WHITE)
    }
}
