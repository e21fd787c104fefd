/*
 * Shows one recipe whose id arrives in the launching intent's extras: the view model is asked for
 * the recipe, and the observed result fills a photo carousel and a related-products list, each
 * built as a fragment from JSON arguments. A signed-in user can add the recipe's products to the
 * cart, which reloads the recipe and refreshes the cart button fragment. The gettingRecipe flag
 * and the shared loading overlay tie the request and its responses together. setupView must run
 * before the other setup steps, because they all use the binding.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.ActivityRecipeDetailBinding
import com.app.automercado.fragments.CarouselFullWidthFragment
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.fragments.ProductCategoryFragment
import com.app.automercado.models.CarouselItem
import com.app.automercado.models.Category
import com.app.automercado.models.ProductsContent
import com.app.automercado.network.SessionManager
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.RecipeDetailActivityViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class RecipeDetailActivity : AppCompatActivity() {
    var recipeId: String? = null
    lateinit var binding: ActivityRecipeDetailBinding
    /**
     * True from the moment a recipe request is sent until its response or error is observed;
     * onGetRecipe skips new requests while it is set.
     */
    private var gettingRecipe = false
    lateinit var recipesViewModel: RecipeDetailActivityViewModel
    private var cartViewModel: CartActivityViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras

        // Stays null when the extra is missing; requests are then sent with an empty map.
        recipeId = extras?.getString("recipeId")

        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        FS.log_d("_log", "on resumen here")

        // onCreate has already requested the recipe, so on first launch this call returns early
        // unless that response or error has already reset gettingRecipe.
        onGetRecipe()

        refreshCartButton()
    }

    fun refreshCartButton() {
        // The tag must match the one used in setupCartContainer, or the lookup returns null and
        // nothing is refreshed.
        val frag = supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        frag?.getCartTotalProducts()
    }

    fun setupView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail)
        binding.lifecycleOwner = this

        setupCartContainer()
    }

    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Guests are sent to login. Other users get the loading overlay, which stays up until
        // addToCartResponse is observed.
        binding.btnAddProduct.setOnClickListener {
            //validate if is a guest
            if (SessionManager.isGuestUser(this)) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            } else {
                binding.mainLoading.root.visibility = View.VISIBLE
                val recipe = HashMap<String, Any>()
                recipeId?.let { id -> recipe["id"] = id }
                recipesViewModel.addProductsToCart(recipe)
            }
        }
    }

    fun setupObservers() {
        // The view model must be created here before onGetRecipe runs at the end of this method,
        // because that call sends the request through recipesViewModel.
        recipesViewModel = ViewModelProvider(this).get(RecipeDetailActivityViewModel::class.java)
        val recipeResponse = recipesViewModel.recipesResponse
        recipeResponse.observe(this, { recipe ->
            binding.mainLoading.root.visibility = View.GONE
            gettingRecipe = false
            // The result is stored on the view model before binding, so the layout and both setup
            // methods read the same recipe.
            recipesViewModel.recipe = recipe
            binding.viewmodel = recipesViewModel

            setupCarousel()
            setupRelatedProducts()
        })

        val addtocartResponse = recipesViewModel.addToCartResponse
        addtocartResponse.observe(this, {
            binding.mainLoading.root.visibility = View.GONE
            // Fetches the recipe again after the products are added and updates the cart count.
            onGetRecipe()
            refreshCartButton()
        })

        val recipeError = recipesViewModel.recipesResponseError
        recipeError.observe(this, { error ->
            gettingRecipe = false
            binding.mainLoading.root.visibility = View.GONE
            Snackbar.make(binding.scrollView, error?.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
        })

        onGetRecipe()
    }



    private fun onGetRecipe() {
        if (gettingRecipe) {
            return
        }
        val recipe = HashMap<String, Any>()
        recipeId?.let { recipe["id"] = it }

        binding.mainLoading.root.visibility = View.VISIBLE
        recipesViewModel.getRecipeById(recipe)
        // Set only after the request call, so the guard takes effect only for later calls.
        gettingRecipe = true
    }

    private fun setupCarousel() {
        val photo = recipesViewModel.recipe?.photo
        photo?.let { it ->
            val transaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            val carouselItems = mutableListOf<CarouselItem>()
            val gson = Gson()
            // The carousel always gets a one-item list with index 0 holding the recipe photo.
            // replace() swaps out any earlier carousel instead of stacking another.
            carouselItems.add(CarouselItem(0, it))
            bundle.putString("carouselItems", gson.toJson(carouselItems))
            val fragment = CarouselFullWidthFragment()
            fragment.arguments = bundle
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }
    }

    private fun setupCartContainer() {
        // When the activity is recreated and its fragments are restored, the tagged button already
        // exists, so adding it again would create a duplicate.
        if (supportFragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.btnCartContainer, CartButtonFragment.newInstance(true), "CartButtonFragment")
        transaction.commit()
    }

    private fun setupRelatedProducts() {
        val transaction = supportFragmentManager.beginTransaction()
        val frag =
                supportFragmentManager.findFragmentByTag("productsFragment") as? ProductCategoryFragment
        // Removing the old list and adding the new one in the same transaction keeps repeated
        // responses, such as the reload after add-to-cart, from stacking lists.
        if (frag != null) {
            transaction.remove(frag)
        }
        val products = recipesViewModel.recipe?.products
        products?.let {
            val bundle = Bundle()
            bundle.putBoolean("marginBottom", false)
            val gson = Gson()
            val category = Category()
            val productContent = ProductsContent()
            productContent.content = it
            category.products = productContent
            category.name = resources.getString(R.string.compra_los_productos_que_necesitas)
            bundle.putString("singleCategory", gson.toJson(category))
            bundle.putBoolean("hideSeeAll", true)
            val fragment = ProductCategoryFragment()
            fragment.arguments = bundle
            transaction.add(R.id.relatedProducts, fragment, "productsFragment")
            // The add button appears only when the recipe has a product list. Without one, the
            // transaction still commits, so an earlier list is only removed.
            binding.btnAddProduct.visibility = View.VISIBLE
        }
        transaction.commit()
    }
}
