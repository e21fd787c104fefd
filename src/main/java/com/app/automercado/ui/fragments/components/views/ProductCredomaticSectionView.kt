/*
 * Renders a Credomatic product section: an HTML title, alert and conditions texts, a background
 * image, two SVG condition logos and a horizontal list of product cards. A single bind call fills
 * all of it and also installs a see-more toggle that expands or collapses the conditions
 * description. The background is loaded with Picasso, while the logos go through Glide as
 * PictureDrawable. The toggle state lives in seeAllConditions and carries over to later bind
 * calls.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.databinding.ProductCredomaticSectionViewBinding
import com.app.automercado.models.ProductSection
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.ProductCardAdapter
import com.app.automercado.utils.svg.GlideApp
import com.app.automercado.utils.svg.SvgSoftwareLayerSetter
import com.squareup.picasso.Picasso

class ProductCredomaticSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs), SharedViewModelAccessor {
    /**
     * Resolves the host activity and shared view model from the context; the activity and
     * sharedViewModel properties only delegate to it.
     */
    private val sharedViewModelInjector: SharedViewModelInjector = SharedViewModelInjector(context)

    override val activity: FragmentActivity?
        get() = sharedViewModelInjector.activity

    override var sharedViewModel: SharedViewModel?
        get() = sharedViewModelInjector.sharedViewModel
        set(value) {
            sharedViewModelInjector.sharedViewModel = value
        }

    private var listener: ProductSectionViewListener? = null
    private val TAG: String = "ProductSectionView"
    /**
     * False means the conditions description is collapsed; the see-more click flips it, and bind
     * never resets it.
     */
    private var seeAllConditions: Boolean = false

    private val productAdapter = ProductCardAdapter()

    /**
     * Inflates and attaches the layout during construction, so the view fields below are ready
     * before bind runs.
     */
    private var binding = ProductCredomaticSectionViewBinding.inflate(
        LayoutInflater.from(context), this, true)
    private var titleTextView: TextView = binding.titleTextView
    private var productRecyclerView: RecyclerView = binding.productRecyclerView
    private var footerLinearLayout: LinearLayout = binding.footerLinearLayout
    private var backgroundImageView: ImageView = binding.backgroundImageView
    private var alertTextView: TextView = binding.alertTextView
    private var conditionTitleTextView: TextView = binding.conditionTitleTextView
    private var conditionDescriptionTextView: TextView = binding.conditionDescriptionTextView
    private var logo1ImageView: ImageView = binding.logo1ImageView
    private var logo2ImageView: ImageView = binding.logo2ImageView
    private var seeMoreLinearLayout: LinearLayout = binding.seeMoreLinearLayout
    private var seeMoreTextView: TextView = binding.seeMoreTextView
    private var seeAllContidionIconImageView: ImageView = binding.seeAllContidionIconImageView

    fun bind(
        productSection: ProductSection,
        listener: ProductSectionViewListener? = null
    ) {
        // Only the title is parsed as legacy-mode HTML; a null credomatic or title leaves the
        // previous title in place, while the alert and condition texts below are set to null and
        // so appear empty.
        productSection.credomatic?.title?.let {
            val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            titleTextView.text = spanned
        }
        alertTextView.text = productSection.credomatic?.alert
        conditionTitleTextView.text = productSection.credomatic?.conditions?.title
        conditionDescriptionTextView.text = productSection.credomatic?.conditions?.content

        //load image
        productSection.credomatic?.imageApp?.let {
            // Loaded only when imageApp is non-null, so a missing URL leaves whatever the
            // ImageView already shows.
            Picasso.get().load(it).into(backgroundImageView)
        }
        // Decodes the icons as PictureDrawable, and SvgSoftwareLayerSetter switches the target
        // view to a software layer, which picture drawables need in order to render; both logos
        // use this same configured builder.
        val requestBuilder = GlideApp.with(context)
            .`as`(PictureDrawable::class.java)
            .listener(SvgSoftwareLayerSetter())
        requestBuilder.load(
            productSection.credomatic?.conditions?.icon1
        ).into(logo1ImageView)
        requestBuilder.load(
            productSection.credomatic?.conditions?.icon2
        ).into(logo2ImageView)

        // The adapter and horizontal layout manager are set again on every bind, then the
        // section's products replace the card items.
        productRecyclerView.adapter = productAdapter
        productRecyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        productAdapter.items = productSection.products

        // Replaces any click listener from an earlier bind. The first tap after construction sets
        // the flag true, showing the full description with no ellipsis, the ver_menos label and an
        // up arrow. The next tap returns to three lines ending in an ellipsis, with ver_mas and a
        // down arrow.
        seeMoreLinearLayout.setOnClickListener {
            seeAllConditions = !seeAllConditions
            var text: String
            var image: Int
            if (seeAllConditions) {
                conditionDescriptionTextView.maxLines = Int.MAX_VALUE
                conditionDescriptionTextView.ellipsize = null
                text = context.getString(R.string.ver_menos)
                image = R.drawable.ic_arrow_up
            } else {
                conditionDescriptionTextView.maxLines = 3
                conditionDescriptionTextView.ellipsize = TextUtils.TruncateAt.END
                text = context.getString(R.string.ver_mas)
                image = R.drawable.ic_arrow_down
            }
            seeMoreTextView.text = text
            seeAllContidionIconImageView.setImageResource(image)
        }
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden view takes no space; a null view is
     * ignored.
     */
    private fun showView(view: View?, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        view?.visibility = visibility
    }

    /**
     * Callback that hands back the whole ProductSection.
     */
    interface ProductSectionViewListener {
        fun onShowAllClicked(productSection: ProductSection)
    }
}
