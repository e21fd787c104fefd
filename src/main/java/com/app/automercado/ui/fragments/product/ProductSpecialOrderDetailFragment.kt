/*
 * Shows the special-order page. setupView takes views from the binding, hides the bottom bar and
 * blanks the app bar title. setupListeners then observes the view model's pageResponse and faqs
 * LiveData. Each page response rebuilds componentLinearLayout from the response components, loads
 * the header images with Picasso, keeps the terms link and may open a warning screen.
 * setupListeners relies on the fields set in setupView: if they are still null, the scroll and
 * button listeners are silently skipped by the safe calls.
 */
package com.app.automercado.ui.fragments.product

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.activities.SpecialOrderWarningActivity
import com.app.automercado.adapters.SpecialOrderFaqAdapter
import com.app.automercado.databinding.FragmentProductSpecialOrderDetailBinding
import com.app.automercado.models.Faq
import com.app.automercado.models.ProductSection
import com.app.automercado.models.ProductSpecialOrderDetailResponse
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.components.views.ProductCredomaticSectionView
import com.app.automercado.ui.fragments.components.views.ProductSectionView
import com.squareup.picasso.Picasso

class ProductSpecialOrderDetailFragment: BaseViewModelBindingFragment<ProductSpecialOrderDetailViewModel,
        FragmentProductSpecialOrderDetailBinding>() {

    companion object {
        fun newInstance() = ProductSpecialOrderDetailFragment()
    }

    override fun getLayoutResourceId() = R.layout.fragment_product_special_order_detail

    //UIElements
    private var secondHeaderImageView: ImageView? = null
    private var titleImageView: ImageView? = null
    private var backButtonImageView: ImageView? = null
    private var appBarTitleTextView: TextView? = null
    private var nestedScrollView: NestedScrollView? = null
    private var componentLinearLayout: LinearLayout? = null
    private var seeTermsButton: Button? = null

    //Variables
    private var appTitle: String ?= null
    private var termnLink: String ?= null
    private var showErrorPlayas: Boolean ?= null

    //Adapters
    val faqAdapter = SpecialOrderFaqAdapter()

    override fun setupView(viewBinding: FragmentProductSpecialOrderDetailBinding?) {
        appTitle = resources.getString(R.string.pedidos_especiales)
        sharedViewModel.defaultAppBarWithCartIcon("")
        sharedViewModel.hideBottomNavigationBar()
        secondHeaderImageView = viewBinding?.secondHeaderImageView
        nestedScrollView = viewBinding?.nestedScrollView
        seeTermsButton = viewBinding?.seeTermsButton
        titleImageView = viewBinding?.titleImageView
        componentLinearLayout = viewBinding?.componentLinearLayout

        val faqRecyclerView: RecyclerView? = viewBinding?.faqRecyclerView
        faqRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        faqRecyclerView?.adapter = faqAdapter
        // Drawable alpha runs from 0 to 255, so 51 leaves the circle background at about 20%
        // opacity.
        viewBinding?.cicleView?.background?.alpha = 51

        // The header image stays hidden until a response supplies an imageSM, and the title stays
        // blank until the page is scrolled.
        showView(secondHeaderImageView, false)
        showAppBarTitle(false)
    }

    override fun setupListeners() {

        viewModel.pageResponse.observe(this) { response ->
            componentLinearLayout?.removeAllViews()
            response?.let {
                it.components.forEachIndexed { index, component ->
                    val type = component as HashMap<*, *>
                    // Only the first key is read as the type code and its value is the payload; an
                    // empty map gives null and the component is skipped.
                    val typeInt = type.keys.firstOrNull() as Int?
                    typeInt?.let { t ->
                        var specificObject = type[t]
                        // Only CATEGORY components are rendered and other type codes are ignored,
                        // but index still counts every component, so skipped ones leave gaps in
                        // the numbering.
                        when (typeInt) {
                            ProductSpecialOrderDetailResponse.ProductSpecialOrderDetailType.CATEGORY.value -> {
                                setupCategory(it, specificObject, index)
                            }
                        }
                    }
                }

                it.header?.let { header->
                    header.imageSM?.let { image->
                        Picasso.get().load(image).placeholder(R.drawable.no_product_photo).into(secondHeaderImageView)
                        showView(secondHeaderImageView, true)
                    }
                    header.icon?.let { icon->
                        Picasso.get().load(icon).placeholder(R.drawable.no_product_photo).into(titleImageView)
                    }
                }

                // A response without terms keeps the link from an earlier response.
                it.terms?.let { term->
                    termnLink = term
                }

                showErrorPlayas = it.showErrorPlayas
                // The flag is nullable, and only an explicit true opens the warning screen; it
                // opens again on every response carrying true.
                if (showErrorPlayas == true) {
                    navigateTo(SpecialOrderWarningActivity::class.java)
                }
            }
        }

        viewModel.faqs.observe(this) { list ->
            list?.let {
                faqAdapter.setItems(it)
            }
        }

        nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 100) {
                showAppBarTitle(true)
            } else {
                showAppBarTitle(false)
            }
        })

        faqAdapter.setListener(object: SpecialOrderFaqAdapter.SpecialOrderFaqAListener {
            override fun onSelected(faq: Faq) {
                // Rebinds every row after any FAQ is selected.
                faqAdapter.notifyDataSetChanged()
            }
        })

        seeTermsButton?.setOnClickListener {
            // Any exception from parsing or launching, such as no app able to open the link, is
            // caught, so the tap then does nothing.
            try {
                termnLink?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            } catch (e: Exception) {}
        }
    }

    private fun showAppBarTitle(show: Boolean) {
        // An empty string rather than null is sent when hidden.
        sharedViewModel.setAppBarTitle(if (show) appTitle else "")
    }

    /**
     * getComponent turns the raw payload into a section; a null result adds nothing. Sections
     * without credomatic data get the generic view with their position, and the others get the
     * credomatic view.
     */
    private fun setupCategory(response: ProductSpecialOrderDetailResponse, component: Any?, index: Int) {
        val section = response.getComponent(component) as ProductSection?

        section?.let{
            if (section.credomatic == null) {
                val v = ProductSectionView(requireContext())
                v.bind(section, null, null, null, index)
                componentLinearLayout?.addView(v)
            } else {
                val v = ProductCredomaticSectionView(requireContext())
                v.bind(section)
                componentLinearLayout?.addView(v)
            }
        }
    }
}
