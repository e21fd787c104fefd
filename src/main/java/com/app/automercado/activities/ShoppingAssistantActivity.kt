/*
 * Shows the products of a chosen shopping list for a chosen store, split into an available tab and
 * an unavailable tab. In onCreate, setupView gets the view model, starts observing its
 * productLocations, reads the list and store JSON from the intent, and asks the view model for
 * locations by list id and price level. Each time productLocations emits, a new pager adapter with
 * two fragments is built, tab titles are attached, and an onboarding dialog may be shown. A
 * page-change callback swaps the description text to match the selected tab.
 */
package com.app.automercado.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.app.automercado.R
import com.app.automercado.databinding.ActivityShoppingAssistantBinding
import com.app.automercado.fragments.ShoppingAssistantProductEmptyFragment
import com.app.automercado.fragments.ShoppingAssistantProductFragment
import com.app.automercado.fragments.onboarding.ShoppingListAssistantDetailOnboardingFragment
import com.app.automercado.models.ProductLocation
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.Store
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import com.app.automercado.utils.STORE_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.SectionsPagerAdapter
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.Fragment
import java.util.HashMap

class ShoppingAssistantActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShoppingAssistantBinding
    private lateinit var shoppingListViewModel: ShoppingListViewModel
    /**
     * Used as the fragment tag when the onboarding dialog is shown.
     */
    private val TAG = "ShoppingAssistantActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingAssistantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // There are exactly two pages, in the order of getTabTitles, so position 0 is the
            // available tab and any higher position is the unavailable tab.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position > 0) {
                    binding.descriptionTextView.text = getString(R.string.tus_productos_se_encuentran_ordenados_por_pasillo_si_el_producto_no_se_encuentra_disponible_podras_ver_recomendaciones_de_otro_am_para_comprar)
                } else {
                    binding.descriptionTextView.text = getString(R.string.tus_productos_se_encuentran_ordenados_por_pasillo_podes_seleccionar_cuales_productos_ya_encontraste)
                }
            }
        })

    }

    private fun setupView() {
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        val tabTitles = getTabTitles()

        // Every emission replaces the pager adapter and attaches a new tab mediator, so the tabs
        // are rebuilt from the latest map. A null emission makes the !! below throw.
        shoppingListViewModel.productLocations.observe(this) { productLocations ->
            val tabContent = getTabContent(productLocations!!)
            val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, lifecycle, tabContent)
            binding.viewPager.adapter = sectionsPagerAdapter

            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            Helper.setCustomTabText(this, binding.tabLayout, tabTitles)
            checkIfShowOnBoarding(productLocations)
        }

        // Both extras must be present. If either is missing, no fetch is made and the observer
        // above never gets data from this screen.
        val shoppingListString = intent.getStringExtra(SHOPPING_LIST_SELECTED)
        val storeString = intent.getStringExtra(STORE_SELECTED)

        if (shoppingListString != null && storeString != null) {
            val shoppingList = ShoppingList.fromJson(shoppingListString)
            val store = Store.fromJson(storeString)

            binding.shoppingListNameTextView.text = shoppingList?.name
            binding.storeNameTextView.text = store?.store

            // If either JSON string parses to null, these !! throw, even though the text views
            // above accept null.
            val id = shoppingList!!.id
            val pricelevel = store!!.pricelevel
            fetchData(id, pricelevel)
        }
    }

    private fun getTabTitles(): List<String> {
        return listOf(getString(R.string.disponibles), getString(R.string.no_disponibles))
    }

    /**
     * The result has two fragments, in the same order as the tab titles. A non-empty list gets a
     * product fragment and an empty list gets the empty fragment. For example, 3 available entries
     * and 0 unavailable entries give [product fragment, empty fragment]. If either map key is
     * missing, both tabs get empty fragments.
     */
    private fun getTabContent(productLocations: HashMap<String, List<ProductLocation>>): List<Fragment> {
        val available: List<ProductLocation>? = productLocations["available"]
        val unavailable: List<ProductLocation>? = productLocations["unavailable"]

        var fragAvailable: Fragment? = null
        var fragUnavailable: Fragment? = null

        if(available != null && unavailable != null) {
            fragAvailable = if(available.isNotEmpty()) ShoppingAssistantProductFragment.newInstance(available) else ShoppingAssistantProductEmptyFragment.newInstance()
            // Only the unavailable list passes false as the second argument.
            fragUnavailable = if(unavailable.isNotEmpty()) ShoppingAssistantProductFragment.newInstance(unavailable, false) else ShoppingAssistantProductEmptyFragment.newInstance()
        }

        return if(fragAvailable != null && fragUnavailable != null) listOf(fragAvailable, fragUnavailable)
        else listOf(ShoppingAssistantProductEmptyFragment.newInstance(), ShoppingAssistantProductEmptyFragment.newInstance())
    }

    private fun fetchData(shoppingListId: String, pricelevel: String) {
        shoppingListViewModel.getProductLocations(shoppingListId, pricelevel)
    }

    /**
     * The dialog is shown only when the user is not a guest, the session has no value for the
     * onboarding key, and the first available location holds at least one product. That first
     * product is passed to the dialog as JSON.
     */
    private fun checkIfShowOnBoarding(productLocations: HashMap<String, List<ProductLocation>>) {
        if(!SessionManager.isGuestUser(this)) {
            if(SessionManager.get(this, LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING) == null) {
                val products = productLocations["available"]
                if(!products.isNullOrEmpty() && products[0].products.isNotEmpty()) {
                    val itemProduct = products[0].products[0]
                    val dialog = ShoppingListAssistantDetailOnboardingFragment.newInstance(itemProduct.toJson())
                    dialog.show(supportFragmentManager, TAG)
                }
            }
        }
    }
}
