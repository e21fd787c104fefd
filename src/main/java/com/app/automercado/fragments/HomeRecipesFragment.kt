/*
 * Shows one recipe section on the home screen. onCreate reads a JSON array of sections from the
 * arguments and keeps the first one. onViewCreated then applies the subtitle and optional colors,
 * embeds a RecipesItemFragment child that receives the same section as JSON, and wires the "see
 * all" button. Taps on a recipe in the child open RecipeDetailActivity, and "see all" opens
 * RecipesCollectibleActivity.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.automercado.R
import com.app.automercado.activities.RecipeDetailActivity
import com.app.automercado.activities.RecipesCollectibleActivity
import com.app.automercado.databinding.FragmentRecipesBinding
import com.app.automercado.models.Recipe
import com.app.automercado.models.RecipeSection
import com.google.gson.Gson

class HomeRecipesFragment : Fragment() {

    private lateinit var binding: FragmentRecipesBinding
    /**
     * Both color strings are read only by setupView, which runs once from onViewCreated, so they
     * must be set before the view is created to have any effect.
     */
    var textColorString: String? = null
    var backgroundColorString: String? = null

    var recipeSection: RecipeSection? = null
    /**
     * Forwarded unchanged to RecipesCollectibleActivity under the same "isForCollectible" key.
     */
    var isForCollectible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isForCollectible = it.getBoolean("isForCollectible",false)

            val sectionString  = it.getString("recipeSection", null)
            sectionString?.let {
                // The argument holds a JSON array, not a single object; an empty array leaves
                // recipeSection null, so the subtitle is cleared and the child receives "null".
                val data = Gson().fromJson(sectionString, Array<RecipeSection>::class.java).toList()
                if(data.isNotEmpty())
                    recipeSection = data[0]
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipesBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps use binding, which is assigned in onCreateView, so they cannot run
        // earlier than this callback.
        setupView()
        setupRecipes()
        setupListeners()
    }

    private fun setupView() {
        binding.subTitleTextView.text = recipeSection?.subtitle
        // Color.parseColor throws on an unparseable string, which is caught here; if the text
        // color fails, the background color is not applied either.
        try {
            textColorString?.let {
                val textColor = Color.parseColor(it)
                binding.textView8.setTextColor(textColor)
                binding.seeAllButton.setTextColor(textColor)
                binding.subTitleTextView.setTextColor(textColor)
            }
            backgroundColorString?.let {
                val containerColor = Color.parseColor(it)
                binding.constraintLayout.setBackgroundColor(containerColor)
            }
        }catch (ex:Exception){}
    }

    fun setupListeners(){
        binding.seeAllButton.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("isForCollectible", isForCollectible)
            }
            startActivity(Intent(activity,RecipesCollectibleActivity::class.java).apply {
                putExtras(bundle)
            })

        }
    }

    fun setupRecipes(){
        val gson = Gson()
        val bundle = Bundle().apply {
            // Gson serializes the section as a single JSON object, or as the literal "null" when
            // no section was loaded.
            putString("recipeSection", gson.toJson(recipeSection))
        }

        val fragment = RecipesItemFragment()
        // The child is placed in this fragment's child fragment manager, in the recipesItem
        // container, replacing any child already there.
        val transaction = childFragmentManager.beginTransaction()
        fragment.arguments = bundle
        // The listener is attached directly to the instance, so it is not part of the arguments.
        fragment.setListener(object : RecipesItemFragment.RecipeItemListener{
            override fun onRecipeTap(recipe: Recipe) {
                val bundle = Bundle().apply {
                    // The recipe's uuid is the only thing passed to the detail screen, under the
                    // "recipeId" key.
                    putString("recipeId", recipe?.uuid)
                }
                startActivity(Intent(activity, RecipeDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        transaction?.replace(R.id.recipesItem,fragment)
        // Unlike commit, this does not throw if the host's state has already been saved, but then
        // the replacement can be lost on restore.
        transaction?.commitAllowingStateLoss()

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeRecipesFragment().apply {
                // The arguments bundle is empty, so a fragment built here has isForCollectible
                // false and no recipeSection.
                arguments = Bundle().apply {

                }
            }
    }
}
