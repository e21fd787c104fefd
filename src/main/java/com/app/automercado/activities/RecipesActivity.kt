/*
 * Shows a recipe banner and recipe sections, either in a normal mode or in a collectible mode
 * chosen by the "isForCollectible" extra. onCreate reads the extra. setupView then hides widgets
 * for collectible mode, adds the cart button fragment and requests the CMS banner image.
 * setupObservers subscribes to the view model's LiveData and starts the recipes request. Each
 * returned section becomes a RecipesItemFragment whose taps reach goToDetail and open
 * RecipeDetailActivity.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.databinding.ActivityRecipesBinding
import com.app.automercado.dto.RecipeResponse
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.fragments.PermissionCodeFragment
import com.app.automercado.fragments.RecipesItemFragment
import com.app.automercado.models.CmsRecord
import com.app.automercado.models.Recipe
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.RecipesActivityViewModel
import com.google.gson.Gson
import com.squareup.picasso.Picasso

class RecipesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecipesBinding
    lateinit var recipesViewModel: RecipesActivityViewModel
    /**
     * Read once in onCreate before any setup runs and false when the extra is missing. It decides
     * which widgets are hidden and the "collectible" flag sent with the recipes request.
     */
    var isForCollectible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            isForCollectible = it.getBoolean("isForCollectible")
        }
        // Order matters: setupView creates recipesViewModel, and setupObservers reads it. Calling
        // setupObservers first would throw for an uninitialised lateinit property.
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Clearing after super drops everything the framework just saved, fragment state included.
        // A recreated activity therefore restores no fragments and rebuilds its screen from its
        // own setup calls.
        bundle.clear()
    }

    private fun setupPermissionText(permissionText: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.codeContainer, PermissionCodeFragment.newInstance(permissionText))
        transaction.commit()
    }

    //Set banner of the view and the recipe sections
    private fun setupSections(recipeResponse: RecipeResponse) {
        val bannerImage = recipeResponse.bannerImage
        val recipeSections = recipeResponse.recipesSection
        // One transaction collects a fragment per section and is committed once after the loop.
        // When recipesSection is null, nothing is added or committed.
        val transaction = supportFragmentManager.beginTransaction()
        val gson = Gson()
        bannerImage?.let {
            // Both this call and fetchData load into mainImageView. Picasso cancels an earlier
            // pending request for the same view, so the load started last supplies the banner.
            Picasso.get().load(it).into(binding.mainImageView)
        }

        recipeSections?.let {
            for (recipeSection in it) {
                val bundle = Bundle()
                val recipesFragment = RecipesItemFragment()
                // The section is passed as a Gson JSON string in the arguments bundle rather than
                // as an object.
                bundle.putString("recipeSection", gson.toJson(recipeSection))
                bundle.putBoolean("showSectionTitle", true)
                recipesFragment.arguments = bundle
                transaction.add(R.id.categoriesContainer, recipesFragment)
                recipesFragment.setListener(object : RecipesItemFragment.RecipeItemListener {
                    override fun onRecipeTap(recipe: Recipe) {
                       goToDetail(recipe)
                    }
                })
            }
            transaction.commit()

        }
    }

    fun goToDetail(recipe: Recipe?) {
        val bundle = Bundle()
        // A null recipe puts a null recipeId extra, so the detail screen receives no id.
        bundle.putString("recipeId", recipe?.uuid)
        val intent = Intent(this, RecipeDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Looked up by the tag given in setupCartContainer. The safe call skips the refresh while
        // that fragment is absent, and otherwise updates the cart count each time the screen comes
        // back to the foreground.
        val btnCartFragment = supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        btnCartFragment?.getCartTotalProducts()

    }

    private fun setupCartContainer() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.btnCartContainer, CartButtonFragment.newInstance(true), "CartButtonFragment")
        transaction.commit()
    }

    fun setupView() {
        recipesViewModel = ViewModelProvider(this).get(RecipesActivityViewModel::class.java)
        // The description block starts hidden and is shown only in collectible mode, where the
        // normal header widgets are hidden instead.
        binding.descriptionLinearLayout.visibility = View.GONE

        //Setup description for Collectible
        if (isForCollectible) {
            binding.container.visibility = View.GONE
            binding.imgContainer.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.separator.visibility = View.GONE
            binding.descriptionLinearLayout.visibility = View.VISIBLE
        }

        setupCartContainer()

        fetchData()

    }

    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun setupObservers() {
        recipesViewModel.recipesResponse.observe(this@RecipesActivity) { recipeResponse ->
            //Show the response
            binding.mainLoading.root.visibility = View.GONE
            recipeResponse?.let { setupSections(it) }
        }

        // permissionText is observed only in collectible mode. Each emitted value adds another
        // PermissionCodeFragment to codeContainer.
        if (isForCollectible) {
            recipesViewModel.permissionText.observe(this@RecipesActivity) { permissionText ->
                setupPermissionText(permissionText)
            }
        }

        //Hide the loading when the request fails
        recipesViewModel.recipesResponseError.observe(this@RecipesActivity) { error ->
            binding.mainLoading.root.visibility = View.GONE
        }

        val map = hashMapOf<String, Any>().apply {
            // Example: opened with isForCollectible true, the request map is {"collectible":
            // true}; with no extra it is {"collectible": false}.
            put("collectible", isForCollectible)
        }
        // The loading view is shown before the request and hidden by either the response observer
        // or the error observer above.
        binding.mainLoading.root.visibility = View.VISIBLE
        recipesViewModel.getAllRecipes(map)
    }

    fun fetchData() {
        recipesViewModel.getImage(object : ApiResponse<Any, Any?> {
            override fun onSuccess(data: Any?) {
                // Banner URL = App.baseUrl + the recet_image_url string resource + the Imagen_sm
                // url. Nothing is loaded when Imagen_sm or its url is null.
                val recetImageUrl = App.baseUrl + getString(R.string.recet_image_url)
                val imageSm = (data as CmsRecord).Imagenes.Imagen_sm
                imageSm?.let {
                    it.url?.let {
                        val imageTag = recetImageUrl + it
                        Picasso.get().load(imageTag).into(binding.mainImageView)
                    }

                }
            }

            // Errors are ignored, leaving whatever banner the recipes response set.
            override fun onError(exception: Any?) {
            }
        })
    }

}
