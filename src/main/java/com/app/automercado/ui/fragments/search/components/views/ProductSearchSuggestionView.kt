/*
 * Pairs a search field with a suggestion list in a card beneath it, wired up only when bind() is
 * called. Typed text goes to the shared view model, whose productSuggestions feed the adapter, and
 * isShowingSuggestion toggles the card. A tapped suggestion's query and a search key press with
 * non-blank text both reach the listener's onClick.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.databinding.ProductSearchSuggestionViewBinding
import com.app.automercado.models.AlgoliaProductSearchSuggestion
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.search.components.adapters.ProductSearchSuggestionAdapter

/**
 * Search box of the search screen with its list of query suggestions. Typing asks the shared view
 * model for suggestions; picking one, or searching from the keyboard, hands the query to the
 * listener given in bind().
 */
class ProductSearchSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    /**
     * attachToParent is true, so the layout's views are added straight into this LinearLayout.
     */
    private val binding = ProductSearchSuggestionViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val searchProductTextInputEditText = binding.searchProductTextInputEditText
    private val productListSuggestionMaterialCardView = binding.productListSuggestionMaterialCardView
    private val productListSuggestionRecyclerView = binding.productListSuggestionRecyclerView
    /**
     * Made with the view, but only attached to the list and given a click listener in bind.
     */
    private val adapter = ProductSearchSuggestionAdapter()

    /** True while a query is typed and its suggestions are shown. */
    val isShowingSuggestion = MutableLiveData(false)

    fun bind(listener: ProductSearchSuggestionViewListener) {
        productListSuggestionRecyclerView.adapter = adapter
        productListSuggestionRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.listener = object : ProductSearchSuggestionAdapter.ProductSearchSuggestionAdapterListener {
            override fun onClick(item: AlgoliaProductSearchSuggestion) {
                // A suggestion whose query is null is ignored on tap.
                item.query?.let { listener.onClick(it) }
            }
        }
        searchProductTextInputEditText.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            // Whitespace-only text counts as empty: typing "  " hides the card and fetches
            // nothing.
            isShowingSuggestion.value = query.isNotBlank()
            if (query.isNotBlank()) sharedViewModel?.getProductSuggestions(query)
        }
        searchProductTextInputEditText.setOnEditorActionListener { view, actionId, _ ->
            val query = view.text?.toString().orEmpty()
            // Only the search action with non-blank text is consumed; returning false leaves other
            // actions to the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && query.isNotBlank()) {
                listener.onClick(query)
                true
            } else false
        }
        // Without an owning activity bind stops here, so neither suggestions nor card visibility
        // are ever observed.
        val owner = activity ?: return
        // A null list clears the adapter rather than keeping old suggestions.
        sharedViewModel?.productSuggestions?.observe(owner) { adapter.items = it ?: emptyList() }
        isShowingSuggestion.observe(owner) {
            productListSuggestionMaterialCardView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    interface ProductSearchSuggestionViewListener {
        fun onClick(searchQuery: String)
    }
}
