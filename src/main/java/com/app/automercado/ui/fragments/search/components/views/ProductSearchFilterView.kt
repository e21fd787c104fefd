/*
 * Draws one search filter chip in one of three looks. A main chip shows its icon and a gray
 * outline, a selected chip uses greenColor4 with primary text, and a plain chip sits on
 * colorGray3.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.app.automercado.R
import com.app.automercado.databinding.ProductSearchFilterViewBinding
import com.app.automercado.models.ProductSearchFilter

class ProductSearchFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = ProductSearchFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItem(item: ProductSearchFilter) {
        binding.nameTextView.text = item.name

        // Text colour, stroke and elevation are reset first, so a reused view drops the previous
        // item's look. Only the main and selected branches override them.
        binding.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
        binding.materialCardView.strokeColor = Color.TRANSPARENT
        binding.materialCardView.elevation = 0f
        // isMain is checked before selected, so a main chip ignores its selected flag. Non-main
        // chips keep the transparent stroke.
        if (item.isMain) {
            binding.imageView.visibility = View.VISIBLE
            binding.materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.materialCardView.strokeColor = ContextCompat.getColor(context, R.color.colorGray)
        } else {
            binding.imageView.visibility = View.GONE
            if (item.selected) {
                binding.materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.greenColor4))
                binding.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                binding.materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorGray3))
            }
        }
    }
}
