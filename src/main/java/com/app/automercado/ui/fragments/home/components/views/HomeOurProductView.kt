/*
 * Shows one home-screen section of product categories as a horizontal list and sends the user to a
 * matching screen when an item is tapped. The layout is inflated into this view, and the init
 * block wires its RecyclerView to the adapter held here. Nothing happens on tap until bind() has
 * set the title, the items and a selection listener. That listener calls
 * navigateProductSearchDetail, which routes by the item's numeric id. Some ids build a
 * ProductSearchDetail and store it in the shared view model before opening the search detail
 * screen, some open a dedicated fragment directly, and all other ids do nothing.
 */
package com.app.automercado.ui.fragments.home.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.BasicItem
import com.app.automercado.models.HomeResponse
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.AdaptiveSpacingItemDecoration
import com.app.automercado.ui.fragments.home.components.adapters.HomeOurProductAdapter

class HomeOurProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * Each raw number is compared with the id of the tapped BasicItem; value simply repeats raw.
     */
    enum class HomeOurProductType(val raw: Int) {
        PROMO_AUTO_PRODUCTS(56),
        PREPARED_FOOD(57),
        NATIONAL_PRODUCTS(58),
        NEW_AUTO_PRODUCTS(62),
        IMPORTED_PRODUCTS(63),
        EXCLUSIVES(64);

        val value = raw
    }

    val adapter = HomeOurProductAdapter()
    /**
     * Because attachToRoot is true, inflate returns this view itself, so later lookups search this
     * view's children.
     */
    val view = LayoutInflater.from(context).inflate(R.layout.home_our_product_view, this, true)

    val titleTextView: TextView = view.findViewById(R.id.titleTextView)

    init {
        // isInEditMode is true only in the IDE layout preview, and the list setup is skipped
        // there.
        if (!isInEditMode) {
            view.findViewById<RecyclerView>(R.id.itemRecyclerView).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(AdaptiveSpacingItemDecoration(32))
                adapter = this@HomeOurProductView.adapter
            }
        }
    }

    fun bind(item: HomeResponse.HomeDiscoveryOurProductSection) {
        titleTextView.text = item.subtitle
        // Each bind call replaces both the item list and the listener on the same adapter.
        adapter.items = item.content
        adapter.listener = object : BaseAdapterListener<BasicItem> {
            override fun onSelected(item: BasicItem?) {
                navigateProductSearchDetail(item)
            }
        }
    }

    /**
     * A null item gives a null id, which falls to the else branch, so nothing happens. For
     * example, id 58 builds a NATIONAL_PRODUCTS detail titled with the item's name, while id 64
     * opens the brand screen directly.
     */
    private fun navigateProductSearchDetail(item: BasicItem?) {
        val type = item?.id
        val title = item?.name

        val data: ProductSearchDetail? =
            activity?.let {
                when (type) {
                    HomeOurProductType.NATIONAL_PRODUCTS.value ->
                        ProductSearchDetail.fromProductSearchDetailType(
                            it.application,
                            ProductSearchDetail.ProductSearchDetailType.NATIONAL_PRODUCTS, title)

                    HomeOurProductType.IMPORTED_PRODUCTS.value ->
                        ProductSearchDetail.fromProductSearchDetailType(
                            it.application,
                            ProductSearchDetail.ProductSearchDetailType.IMPORTED_PRODUCTS, title)

                    // These branches navigate right away and yield null, so the step after the
                    // when block does not navigate a second time.
                    HomeOurProductType.EXCLUSIVES.value -> {
                        sharedViewModel?.navController?.navigateTo(R.id.productOurBrandSearchDetailFragment)
                        null
                    }

                    HomeOurProductType.PREPARED_FOOD.value -> {
                        sharedViewModel?.navController?.navigateTo(R.id.productSpecialOrderDetailFragment)
                        null
                    }

                    HomeOurProductType.PROMO_AUTO_PRODUCTS.value -> {
                        sharedViewModel?.navController?.navigateTo(R.id.productAutoPromoSearchDetailFragment)
                        null
                    }

                    HomeOurProductType.NEW_AUTO_PRODUCTS.value ->
                        ProductSearchDetail.fromProductSearchDetailType(
                            it.application,
                            ProductSearchDetail.ProductSearchDetailType.NEW_AUTO_PRODUCTS, title)

                    else -> null
                }
            }

        // The detail is stored in the shared view model before navigating, so it is already set
        // when the search detail screen opens.
        data?.let { data ->
            sharedViewModel?.productSearchDetail = data
            sharedViewModel?.navController?.navigateTo(R.id.productSearchDetailFragment)
        }
    }
}
