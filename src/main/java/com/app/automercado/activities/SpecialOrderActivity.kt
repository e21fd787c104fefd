/*
 * Shows the special-orders screen: a header, product sections and an FAQ list. onCreate inflates
 * the binding, gets the view model and wires the listeners. Each onResume refreshes the cart count
 * and calls fetchData, which clears every fragment, re-adds the cart button and starts two
 * requests. SpecialProductsCallback then writes into this activity's public binding, termnLink and
 * showErrorPlayas. It adds the sections to a transaction opened here, while the FAQ response fills
 * faqAdapter directly.
 */
package com.app.automercado.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.SpecialOrderFaqAdapter
import com.app.automercado.databinding.ActivitySpecialOrderBinding
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.models.Category
import com.app.automercado.models.Faq
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_MAIN_ACTIVITY_NAV_PRODUCT_SEARCH
import com.app.automercado.viewmodels.SpecialOrderViewModel

class SpecialOrderActivity : AppCompatActivity() {
    /**
     * Public so that SpecialProductsCallback can load header images into its views; it is assigned
     * in onCreate before any request is made.
     */
    lateinit var binding: ActivitySpecialOrderBinding
    private lateinit var specialOrderViewModel: SpecialOrderViewModel
    var isShow = true
    var scrollRange = -1

    /**
     * Filled by SpecialProductsCallback from the response's "terms" value; until then the terms
     * button does nothing.
     */
    var termnLink: String? = null

    /**
     * Set by SpecialProductsCallback; when true the callback replaces this screen with
     * SpecialOrderWarningActivity.
     */
    var showErrorPlayas: Boolean? = null
    /**
     * Created once per activity and reused on every resume; each FAQ response replaces its items
     * through setItems.
     */
    val faqAdapter = SpecialOrderFaqAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        binding.secondHeaderImageView.visibility = View.GONE
        // Must be set here because onResume, which always follows onCreate, calls fetchData and
        // needs the view model.
        specialOrderViewModel = ViewModelProvider(this)[SpecialOrderViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Drawable alpha runs from 0 to 255, so 51 draws the circle at about 20% opacity.
        binding.cicleView.background.alpha = 51
        // The title stays empty until the user scrolls past the header.
        showAppBarTittle(false)
    }

    private fun fetchData() {
        // Runs before the cart button and sections are re-added, so repeated resumes do not stack
        // duplicate fragments.
        removeFragments()
        setupCartContainer()
        val fragmentManager = supportFragmentManager
        // This transaction stays open until the products response arrives; SpecialProductsCallback
        // adds one fragment per section to it and commits it once.
        val transaction = fragmentManager.beginTransaction()
        specialOrderViewModel.getSpecialProducts(
            SpecialProductsCallback(
                transaction,
                this
            )
        )
        specialOrderViewModel.getSpecialOrderFAQs(object: ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                // Unchecked cast: the FAQ response must be a list of Faq, or this throws at
                // runtime.
                val data = data as List<Faq>
                faqAdapter.setItems(data)
                binding.recyclerView.adapter = faqAdapter
            }
            override fun onError(exception: Any?) {}
        })
    }

    private fun setupListeners() {
        binding.backButtonImageView.setOnClickListener {
            onBackPressed()
        }
        // A threshold of 100 pixels: at scrollY 150 the title shows, and at 100 or less it is
        // cleared.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.nestedScrollView.scrollY > 100) {
                showAppBarTittle(true)
            } else {
                showAppBarTittle(false)
            }
        }

        faqAdapter.setListener(object: SpecialOrderFaqAdapter.SpecialOrderFaqAListener{
            override fun onSelected(faq: Faq) {
                // Redraws the whole list so the adapter can reflect the selected FAQ.
                faqAdapter.notifyDataSetChanged()
            }
        })
        binding.seeTermsButton.setOnClickListener {
            // Any failure to open the link is ignored, for example when no app can handle the URI.
            try{
            if(termnLink != null){
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(termnLink))
                )
            }}
            catch(e: Exception ){

            }

        }
    }

    private fun setupCartContainer() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.btnCartContainer,
            CartButtonFragment.newInstance(true),
            "CartButtonFragment"
        )
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()

        // On the first resume no cart fragment exists yet, because setupCartContainer only runs
        // inside fetchData below.
        val cartFragment =
            supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        cartFragment?.getCartTotalProducts()

        fetchData()
    }

    private fun changeHeightBackgroundHeader(isFull: Boolean = true) {
        val layoutParams: ViewGroup.LayoutParams = binding.headerBackgroundView.layoutParams
        if (isFull.not()) {
            layoutParams.height = Helper.getDip(this, 300f)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.headerBackgroundView.layoutParams = layoutParams
    }

    private fun showAppBarTittle(show: Boolean) {
        // Clears the text instead of hiding the view, so the app bar keeps its layout.
        binding.appBarTitleTextView.text = if (show) {
            getString(R.string.pedidos_especiales)
        } else {
            ""
        }
    }

    private fun removeFragments() {
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // Removes every fragment the manager holds, including the cart button and all sections, in
        // a single transaction.
        for (fragment in supportFragmentManager.fragments) {
            transaction.remove(fragment)
        }
        transaction.commit()
    }

    private fun goToSearchProductView(category: Category?) {
        val intent = Intent(this, MainActivity::class.java)
        category?.let {
            intent.putExtra(LAUNCH_MAIN_ACTIVITY_NAV_PRODUCT_SEARCH, it.toJson())
        }
        startActivity(intent)
    }

}
