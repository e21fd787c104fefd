/*
 * Shows the categories of one department page by page, reading the department from a JSON intent
 * extra and requesting pages through the home view model. Each successful response is stored in
 * the view model as the current pagination state. A new page number replaces the view model's
 * category list, and the observer turns that list into section containers for the recycler view.
 * onResume requests the stored page again, and the "see more" button requests next_page. setupView
 * must run before setupListeners, because it initializes the view models the listeners use.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ProductSectionContainerAdapter
import com.app.automercado.databinding.ActivitySeeMoreBinding
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.models.Category
import com.app.automercado.models.CategoryPaginationResponse
import com.app.automercado.models.ProductSectionContainer
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.HomeDepartmentFragmentViewModel
import com.squareup.picasso.Picasso

class SeeMoreActivity: AppCompatActivity() {
	private lateinit var cartViewModel: CartActivityViewModel
	private lateinit var homeCategoryViewModel: HomeDepartmentFragmentViewModel
	var productSectionContainerAdapter: ProductSectionContainerAdapter? = null

	private lateinit var binding: ActivitySeeMoreBinding
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySeeMoreBinding.inflate(this.layoutInflater)
		setContentView(binding.root)
		setupView()
		setupListeners()
	}

	var category : Category? = null

	/**
	 * Builds the view models, the adapter and the cart button, and parses the department;
	 * fetchData later uses only its uuid.
	 */
	fun setupView() {
		homeCategoryViewModel =
			ViewModelProvider(this)[HomeDepartmentFragmentViewModel::class.java]
		cartViewModel = ViewModelProvider(this)[CartActivityViewModel::class.java]
		productSectionContainerAdapter = ProductSectionContainerAdapter()
		binding.productSectionContainerRecyclerView.adapter = productSectionContainerAdapter
		binding.productSectionContainerRecyclerView.layoutManager =
			LinearLayoutManager(this)
		val categoryJson = this.intent.getStringExtra(CATEGORY_SELECTED)
		category = Category.fromJson(categoryJson)
		setupCartContainer()

	}

	fun setupListeners() {
		binding.topAppBar.setOnClickListener {
			this.onBackPressed()
		}

		binding.seeMoreButton.setOnClickListener {
			// Before any response is stored, next_page is null, so fetchData sends no page
			// parameter.
			val paginationResponse = homeCategoryViewModel.categoryPaginationResponse
			fetchData(paginationResponse?.next_page)
		}
		homeCategoryViewModel.categories.observe(this) {
			// The non-null assertion throws if null is ever posted to categories.
			setupCategories(it!!)
		}
		// Stays hidden until a response reports a page other than last_page.
		showView(binding.seeMoreButton,false)
	}

	override fun onResume() {
		super.onResume()
		// On first resume no response is stored, so no page is sent. Later resumes send the stored
		// page again; since it equals the stored page, the check in onSuccess skips re-posting
		// categories. For example, after page 2 is loaded, returning here refetches page 2 and
		// only updates the button and loading views.
		fetchData(homeCategoryViewModel.categoryPaginationResponse?.page)
	}

	private fun setupCartContainer() {
		// The fragment manager restores the tagged fragment after recreation, so this check keeps
		// a second cart button from being added.
		if (supportFragmentManager.findFragmentByTag("CartButtonFragment") != null) return
		val fragCart : Fragment
		supportFragmentManager.beginTransaction().apply {
			val cartButtonFragment = CartButtonFragment.newInstance(true)
			fragCart = cartButtonFragment
			add(R.id.btnCartContainer, fragCart, "CartButtonFragment")
			commit()
		}
	}

	private fun setupCategories(categories: List<Category>) {
		val containers = mutableListOf<ProductSectionContainer>()
		for(category in categories) {
			containers.add(ProductSectionContainer(this, category, cartViewModel))
		}
		productSectionContainerAdapter?.setContainers(containers, true)
	}

	private fun fetchData(page: Int? = null) {
		val params = hashMapOf<String, Any>()
		// Without a uuid the request carries no department filter.
		category?.uuid?.let {
			params["idCustomDepartment"] = it
		}
		page?.let {
			params["page"] = it
		}
		homeCategoryViewModel.getHomeData(
			params,
			object : ApiResponse<CategoryPaginationResponse, String> {
				override fun onSuccess(data: CategoryPaginationResponse?) {
					val oldValue = homeCategoryViewModel.categoryPaginationResponse
					// The banner loads only on the first successful response, while no pagination
					// state is stored yet.
					if(oldValue == null) {
						if(data != null) {
							data.img?.let {
								Picasso.get().load(it).into(binding.bannerImageView)
							}
						}
					}
					// A response for the page already stored leaves the state and the list
					// untouched. A null response compared with a stored page clears the stored
					// state without posting categories.
					if(data?.page != oldValue?.page) {
						homeCategoryViewModel.categoryPaginationResponse =
							data
						if (data != null) {
							if (data.result != null) {
								homeCategoryViewModel.categories.value = data.result?.toMutableList()
							}
						}
					}
					// Compares the newly received page with last_page.
					if(data?.page != data?.last_page) {
						showView(binding.seeMoreButton, true)
					}
					else {
						showView(binding.seeMoreButton, false)
					}
					showView(binding.mainLoading.root, false)
				}

				override fun onError(exception: String?) {
					// Errors only hide the loader; the stored pagination state and the button stay
					// unchanged.
					showView(binding.mainLoading.root, false)
					showMessage(exception)
				}
			}
		)
	}

	//Show Toast Message
	fun showMessage(message: String?, _duration: Int? = null) {
		// A null duration falls back to 0, which is Toast.LENGTH_SHORT.
		Toast.makeText(this, message, _duration ?: 0).show()
	}

	fun showView(view: View?, isVisible: Boolean) {
		if(isVisible){
			view?.visibility = View.VISIBLE
		}
		else {
			view?.visibility = View.GONE
		}
	}

}
