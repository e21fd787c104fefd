/*
 * Inflates one side-menu row (icon, title and an optional tag badge inside a card) and fills it
 * from a SideMenuItem in bind. The constructor copies the binding's children into fields that bind
 * later updates. The badge card starts hidden, and bind shows it only for items that carry a tag.
 */
package com.app.automercado.ui.fragments.components.views.sidemenu

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.automercado.R
import com.app.automercado.databinding.SideMenuItemViewBinding
import com.app.automercado.models.SideMenuItem
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class SideMenuItemView : LinearLayout {

    private lateinit var binding: SideMenuItemViewBinding

    private lateinit var nameTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var newTextView: TextView
    private lateinit var materialCardView: MaterialCardView

    private lateinit var newLinearLayout: LinearLayout

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = SideMenuItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            this@SideMenuItemView.iconImageView = iconImageView
            this@SideMenuItemView.nameTextView = nameTextView
            this@SideMenuItemView.newTextView = newTextView
            this@SideMenuItemView.materialCardView = materialCardView
            this@SideMenuItemView.newLinearLayout = newLinearLayout
        }

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SideMenuItemView)

        typedArray.getResourceId(1, 0)
        // Index 0 of the SideMenuItemView styleable gives the starting title, which is null when
        // the attribute is not set in XML.
        nameTextView.text = typedArray.getText(0)

        // In the layout editor the card keeps the visibility it was inflated with, so previews can
        // show the badge.
        if (!isInEditMode) {
            showView(materialCardView, false)
            typedArray.recycle()
        }
    }

    fun bind(item: SideMenuItem) {
        val nombreRoot = nameTextView.context
        nameTextView.text = item.titulo
        item.icono_apps?.let { image ->
            image.getUrl(nombreRoot)?.let { imagePath ->
                Picasso.get().load(imagePath).into(iconImageView)
            }
        }
        // The card is hidden first so a reused row does not keep the badge of an item bound to it
        // earlier.
        showView(materialCardView, false)
        item.tag?.let { tag ->
            newTextView.text = tag.Text

            // Both colours are parsed in one try, so a bad background such as "#ZZ0000" also skips
            // the text colour. The badge is still shown, with the colours it already had.
            try {
                tag.background_color?.let { color ->
                    newLinearLayout.setBackgroundColor(Color.parseColor(color))
                }

                tag.text_color?.let { color ->
                    newTextView.setTextColor(Color.parseColor(color))
                }
            } catch (exception: Exception) {
                // Invalid color strings are ignored
            }

            showView(materialCardView, true)
        }
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden view takes no space. A null view is
     * ignored.
     */
    private fun showView(view: View?, show: Boolean) {
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        view?.visibility = visibility
    }
}
