/*
 * Shows a vertical list of category sections, each with a title, an optional "see all" link and a
 * horizontal row of product cards. Binding a row creates a fresh card adapter. A plain
 * ProductCardAdapter with a cart listener is chosen unless `isCollectibleProducts` is set. In that
 * case a ProductCardCollectibleAdapter is used, and it gets a listener only when a collectibles
 * view model is present. setContainers either appends a page or replaces the list, then redraws
 * everything.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.ProductSectionContainer
import com.app.automercado.utils.BaseProductCardListenerHelper

class ProductSectionContainerAdapter :
    RecyclerView.Adapter<ProductSectionContainerAdapter.ProductSectionContainerViewHolder>() {

    /**
     * Mutable because paging calls append to it in place.
     */
    private var containers: MutableList<ProductSectionContainer> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSectionContainerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_section_container_item, parent, false)
        return ProductSectionContainerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductSectionContainerViewHolder, position: Int) {
        holder.bind(containers[position])
    }

    override fun getItemCount() = containers.size

    class ProductSectionContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val seeAllTextView: TextView = view.findViewById(R.id.seeAllTextView)
        val productRecyclerView: RecyclerView = view.findViewById(R.id.productRecyclerView)

        var adapter: BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>? = null

        fun bind(container: ProductSectionContainer) {
            val category = container.category
            val title = category.name

            titleTextView.text = title

            // Rows are recycled, so both branches set visibility; a row with no `onSeeAll` hides a
            // link shown by an earlier binding.
            container.onSeeAll?.let { onSeeAll ->
                seeAllTextView.visibility = View.VISIBLE
                seeAllTextView.setOnClickListener {
                    onSeeAll.onSeeAll(category)
                }
            } ?: run {
                seeAllTextView.visibility = View.GONE
            }

            setupProductAdapter(container)
        }

        /**
         * Both card adapter kinds are held in one variable typed with ProductCardViewHolder, so
         * unchecked casts are needed to assign and to call their own setListener.
         */
        @Suppress("UNCHECKED_CAST")
        private fun setupProductAdapter(container: ProductSectionContainer) {
            val context = container.activity
            val category = container.category
            val cartViewModel = container.cartViewModel
            var adapter: BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>

            if (!container.isCollectibleProducts) {
                adapter = ProductCardAdapter(context) as BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>
                (adapter as ProductCardAdapter).setListener(
                    BaseProductCardListenerHelper.getProductCardListener(context, cartViewModel)
                )
            } else {
                adapter = ProductCardCollectibleAdapter() as BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>
                val collectiblesViewModel = container.collectiblesViewModel

                // The adapter itself is handed to the listener helper along with both view models.
                if (collectiblesViewModel != null) (adapter as ProductCardCollectibleAdapter)
                    .setListener(
                        BaseProductCardListenerHelper
                            .getProductCardCollectible(context, cartViewModel, collectiblesViewModel, adapter)
                    )
            }

            // A new layout manager and adapter are created on every bind, so a recycled row never
            // shows the previous container's cards.
            productRecyclerView.apply {
                // Horizontal list where each card takes 48% of the available width
                layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                    // Every child's width is forced on this check. For example, a 1081 px wide
                    // list gives cards (1081 × 0.48).toInt() = 518 px, so two cards fit side by
                    // side.
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                        lp.width = (this.width * 0.48).toInt()

                        return true
                    }
                }
                setAdapter(adapter)
            }

            // Products are handed over only after the adapter is attached to the RecyclerView.
            adapter.setProducts(category.products.content)
        }
    }

    /**
     * When not paging, the adapter keeps the caller's list object itself. Later paging calls
     * therefore add to that same list.
     */
    fun setContainers(containers: MutableList<ProductSectionContainer>, isPaging: Boolean = false) {
        if (isPaging) {
            this.containers.addAll(containers)
        } else {
            this.containers = containers
        }

        notifyDataSetChanged()
    }
}
