/*
 * Lists recipes in a vertical RecyclerView and opens RecipeDetailActivity with the tapped recipe's
 * uuid. It fills the hooks of BaseAppCompatActivity. getLayoutResourceId supplies the layout, and
 * setupView creates the view model, prepares the list, adds the cart button fragment and fetches
 * recipes. setupListeners wires the toolbar back button. The adapter is built only when the view
 * model's callback delivers data, and the cart count is refreshed on every resume.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.adapters.RecipesAdapter
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Recipe
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseAppCompatActivity
import com.app.automercado.viewmodels.RecipesCollectibleViewModel
import com.google.android.material.appbar.MaterialToolbar

class RecipesCollectibleActivity : BaseAppCompatActivity() {
    var adapter: RecipesAdapter? = null
    lateinit var recipesRecyclerView: RecyclerView
    lateinit var viewModel: RecipesCollectibleViewModel
    var recipes = arrayListOf<Recipe>()

    override fun getLayoutResourceId(): Int {
        return com.app.automercado.R.layout.activity_recipes_collectible
    }

    override fun setupView() {
        viewModel = ViewModelProvider(this).get(RecipesCollectibleViewModel::class.java)
        recipesRecyclerView = findViewById(R.id.recipesRecyclerView)
        // The layout manager is set before any data arrives, so the list can lay out as soon as
        // fetchData installs an adapter.
        recipesRecyclerView.layoutManager = LinearLayoutManager(this)
        setupCartContainer()

        fetchData()

    }

    override fun setupListeners() {
        val topAppBar = findViewById<MaterialToolbar>(R.id.topAppBar)
        topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count on each return to the foreground. It is skipped while no
        // fragment with that tag is attached.
        val btnCartFragment = supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        btnCartFragment?.getCartTotalProducts()

    }

    fun fetchData() {
        viewModel.getRecipes(object : ApiResponse<List<Recipe>, ErrorResponse> {
            override fun onSuccess(data: List<Recipe>?) {
                data?.let {
                    // A new adapter is created on each successful response and replaces the
                    // previous one. A null list leaves the RecyclerView without an adapter.
                    adapter = RecipesAdapter(data, this@RecipesCollectibleActivity, false)
                    adapter?.setListener(object : RecipesAdapter.RecipeAdapterListener {
                        override fun btnRecipe(recipe: Recipe) {
                            val bundle = Bundle()
                            // Uses the same "recipeId" extra key as RecipesActivity.goToDetail, so
                            // both screens open the detail view the same way.
                            bundle.putString("recipeId", recipe?.uuid)
                            val intent = Intent(this@RecipesCollectibleActivity, RecipeDetailActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    })
                    recipesRecyclerView.adapter = adapter

                }

            }

            override fun onError(exception: ErrorResponse?) {
                // The let runs even when exception or its message is null, so showMessage may
                // receive null.
                exception?.message.let {
                    showMessage(it)
                }
            }
        })
    }

    private fun setupCartContainer() {
        // The tag check stops a second cart button when the fragment manager already holds one,
        // for example after the activity is recreated and restores its fragments.
        if (supportFragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.btnCartContainer, CartButtonFragment.newInstance(true), "CartButtonFragment")
        transaction.commit()
    }
}
