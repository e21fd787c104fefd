/*
 * Shows product search suggestions in a RecyclerView, one row per AlgoliaProductSearchSuggestion,
 * with the suggestion's query text as the row label. When a row is bound, the words Algolia
 * reported as matched are found in the query text, ignoring case, and coloured. Tapping a row
 * passes that row's suggestion to the listener. Assigning items replaces the whole list and
 * redraws every row.
 */
package com.app.automercado.ui.fragments.search.components.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.AlgoliaProductSearchSuggestion
import java.util.Locale

class ProductSearchSuggestionAdapter :
    RecyclerView.Adapter<ProductSearchSuggestionAdapter.ProductSearchSuggestionViewHolder>() {

    /**
     * Read on each bind, so rows already on screen keep the listener they were bound with until
     * they are bound again.
     */
    var listener: ProductSearchSuggestionAdapterListener? = null

    var items: List<AlgoliaProductSearchSuggestion> = emptyList()
        set(value) {
            field = value
            // Every visible row is rebound, even if only one suggestion changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductSearchSuggestionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_search_suggestion_item, parent, false)
        return ProductSearchSuggestionViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ProductSearchSuggestionViewHolder,
        position: Int,
    ) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ProductSearchSuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productNameTextView: TextView = view.findViewById(R.id.productNameTextView)

        val mainConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.mainConstraintLayout)

        fun bind(
            item: AlgoliaProductSearchSuggestion,
            listener: ProductSearchSuggestionAdapterListener? = null,
        ) {
            val context = productNameTextView.context

            val query = item.query
            // Either step can be null. Then no keywords are passed, and the row shows the query
            // text uncoloured.
            val matchedWords = item.highlightResult?.query?.matchedWords

            val highlightKeywords =
                getHighlightKeywords(
                    ContextCompat.getColor(context, R.color.colorBlack2),
                    query,
                    matchedWords,
                )

            productNameTextView.text = highlightKeywords
            mainConstraintLayout.setOnClickListener {
                listener?.onClick(item)
            }
        }

        private fun getHighlightKeywords(
            @ColorInt highlightColor: Int,
            target: String?,
            keywords: List<String>?,
        ): SpannableString {
            val spannableString = SpannableString(target)

            keywords?.let {
                it.forEach { keyword ->
                    if (keyword.isNotBlank()) {
                        // Both strings are lowercased, so the match ignores case. For example,
                        // target "Pan de pan" with keyword "pan" finds index 0 and colours [0,3).
                        // The next search finds index 7 and colours [7,10).
                        var indexOfShortDescription =
                            target?.lowercase(Locale.getDefault())?.indexOf(keyword.lowercase(Locale.getDefault()))
                        while (indexOfShortDescription != null && indexOfShortDescription >= 0) {
                            spannableString.setSpan(
                                ForegroundColorSpan(highlightColor),
                                indexOfShortDescription,
                                indexOfShortDescription + keyword.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            // The next search starts after the end of the last match, so
                            // overlapping occurrences are not coloured. The isNotBlank check keeps
                            // keyword.length at least 1, which makes each search start further on
                            // and lets the loop end once indexOf returns -1.
                            indexOfShortDescription =
                                target?.lowercase(Locale.getDefault())
                                    ?.indexOf(keyword.lowercase(Locale.getDefault()), indexOfShortDescription + keyword.length)
                        }
                    }
                }
            }

            return spannableString
        }
    }

    /**
     * Implemented by whoever sets the adapter's listener; it receives the tapped suggestion.
     */
    interface ProductSearchSuggestionAdapterListener {
        fun onClick(item: AlgoliaProductSearchSuggestion)
    }
}
