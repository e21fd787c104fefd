/*
 * Draws one category filter chip whose text, fill and outline colours show whether the filter is
 * selected.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.app.automercado.R
import com.app.automercado.databinding.ProductCategoryFilterViewBinding
import com.app.automercado.models.ProductSearchFilter

class ProductCategoryFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflated into this layout at construction, so the card and text view exist before bind is
     * called.
     */
    private val binding = ProductCategoryFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    val materialCardView = binding.materialCardView
    val nameTextView = binding.nameTextView

    fun bind(filter: ProductSearchFilter) {
        nameTextView.text = filter.name.toString()

        // Both branches set all three colours, so a reused view never keeps a previous filter's
        // look. Selected gives a primary-filled card with white text; otherwise it is a white card
        // outlined and labelled in inputBorderFocused.
        if (filter.selected) {
            nameTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            materialCardView.strokeColor = ContextCompat.getColor(context, R.color.colorPrimary)
        } else {
            nameTextView.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            materialCardView.strokeColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
        }
    }
}
