/*
 * Renders one product section as a titled, horizontally scrolling row of product cards, with an
 * optional description, footer promo, side background image and colors given as strings. All state
 * comes from bind, which first hides every optional view and then shows only what the section data
 * asks for, so one instance can be rebound to another section. The "see all" link appears only
 * when a listener is passed, and its click hands the bound section back to that listener.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.ProductSectionViewBinding
import com.app.automercado.models.ProductSection
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.ProductCardAdapter
import com.fullstory.FS
import com.squareup.picasso.Picasso

class ProductSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    private val TAG = "ProductSectionView"

    interface ProductSectionViewListener {
        fun onShowAllClicked(productSection: ProductSection)
    }

    private val productAdapter = ProductCardAdapter()

    private val binding: ProductSectionViewBinding =
        ProductSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var titleTextView: TextView = binding.titleTextView
    private var descriptionTextView: TextView = binding.descriptionTextView
    private var seeAllTextView: TextView = binding.seeAllTextView
    private var productRecyclerView: RecyclerView = binding.productRecyclerView
    private var footerLinearLayout: LinearLayout = binding.footerLinearLayout
    private var footerTextView: TextView = binding.footerTextView
    private var frameLayout: FrameLayout = binding.frameLayout
    private var backgroundImageView: ImageView = binding.backgroundImageView
    private var leftBackgroundImageView: ImageView = binding.leftBackgroundImageView
    private var rightBackgroundImageView: ImageView = binding.rightBackgroundImageView

    private var listener: ProductSectionViewListener? = null

    /**
     * Every argument after the section is optional: a null textColor or backgroundColor keeps the
     * current colors, and a null dynamicBackgroundIndex shows neither side image.
     */
    fun bind(productSection: ProductSection, listener: ProductSectionViewListener? = null, textColor: String? = null, backgroundColor: String? = null, dynamicBackgroundIndex: Int? = null, isRecyclable: Boolean = true) {

        // Hiding first means a view rebound from a richer section keeps no stale description,
        // footer or background.
        showView(descriptionTextView, false)
        showView(footerLinearLayout, false)
        showView(backgroundImageView, false)
        showView(leftBackgroundImageView, false)
        showView(rightBackgroundImageView, false)
        showView(seeAllTextView, listener != null)

        titleTextView.text = productSection.title

        productSection.description?.let{
            descriptionTextView.text = it
            showView(descriptionTextView, true)
        }

        productSection.textInfo?.let{
            footerTextView.text = it
            showView(footerLinearLayout, true)
            // Footer text also turns on the promo background and gives the see-all link the
            // primary color, though a textColor passed to this call overrides that link color
            // below.
            FS.Resources_setImageResource(backgroundImageView, R.drawable.tus_promo_background)
            seeAllTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            showView(backgroundImageView, true)
        }

        productAdapter.isRecyclable = isRecyclable
        productRecyclerView.adapter = productAdapter
        productRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        productAdapter.items = productSection.products

        // The lambda captures this call's listener argument, so each rebind replaces the previous
        // target; with a null listener the click does nothing and the link is already hidden.
        seeAllTextView.setOnClickListener {
            listener?.onShowAllClicked(productSection)
        }

        // Even indexes show the background image on the left, odd ones on the right
        dynamicBackgroundIndex?.let{
            // Kotlin's % keeps the sign, so index 4 gives 0 and loads the left image, while 3 or
            // -1 give 1 or -1 and use the right side; a null backgroundImage leaves that side
            // hidden.
            if(it % 2 == 0){
                productSection.backgroundImage?.let {
                    Picasso.get().load(it).into(leftBackgroundImageView)
                    showView(leftBackgroundImageView, true)
                }
            } else {
                showView(leftBackgroundImageView, false)
            }
            if(it % 2 != 0){
                productSection.backgroundImage?.let {
                    Picasso.get().load(it).into(rightBackgroundImageView)
                    showView(rightBackgroundImageView, true)
                }
            } else {
                showView(rightBackgroundImageView, false)
            }
        }

        // Color.parseColor throws on a string it does not recognise, and the exception is
        // swallowed; since parsing runs before each setter, a bad textColor changes none of the
        // text colors and also skips the background color.
        try {
            textColor?.let{
                titleTextView.setTextColor(Color.parseColor(it))
                seeAllTextView.setTextColor(Color.parseColor(it))
                descriptionTextView.setTextColor(Color.parseColor(it))
            }
            backgroundColor?.let{
                frameLayout.setBackgroundColor(Color.parseColor(it))
            }
        }catch(_: Exception){
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space; a null view is ignored.
     */
    private fun showView(view: View?, show: Boolean){
        val visibility:  Int = if(show) View.VISIBLE else View.GONE
        view?.visibility = visibility
    }
}
