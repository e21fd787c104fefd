/*
 * Renders the cart footer: item count, formatted total, collectible count, a free-shipping
 * progress bar and a checkout button that opens a dialog. Construction hides the optional
 * sections, sets click listeners and builds two observers. onAttachedToWindow registers them on
 * the shared view model's cart and freeShippingBenefit data with the activity as lifecycle owner,
 * and onDetachedFromWindow removes them. The cart observer updates totals and visibility, while
 * the benefit observer fills the shipping message and progress only when the current cart has
 * items.
 */
package com.app.automercado.ui.fragments.cart.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.app.automercado.R
import com.app.automercado.databinding.CartFooterSectionViewBinding
import com.app.automercado.models.Cart2
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.cart.components.dialogs.WouldYouLikeSomethingDialogFragment
import com.app.automercado.utils.Helper

class CartFooterSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):LinearLayout(context,attrs),SharedViewModelAccessor by SharedViewModelInjector(context){

    /**
     * Used as the fragment tag when the checkout dialog is shown.
     */
    private val TAG = "CartFooterSectionViewBinding"

    /**
     * Inflated and attached during construction, so every view field below reads from a layout
     * already under this view.
     */
    private var binding : CartFooterSectionViewBinding = CartFooterSectionViewBinding.inflate(
        LayoutInflater.from(context),
        this, /* attach to this */
        true /* attach to root */
    )
    private var cartTotalItemTextView : TextView = this.binding.cartTotalItemTextView
    private var cartTotalPriceTextView: TextView = this.binding.cartTotalPriceTextView
    private var checkOutButton: Button = this.binding.checkOutButton
    private var stickersRelativeLayout: RelativeLayout = this.binding.stickersRelativeLayout
    private var totalCollectibleTextView: TextView = this.binding.totalCollectibleTextView

    private var freeShippingProgressLinearLayout: LinearLayout = this.binding.freeShippingProgressLinearLayout
    private var undoLayout: RelativeLayout = this.binding.undoLayout
    private var undoTextView: TextView = this.binding.undoTextView
    private var freeShippingTextView : TextView = this.binding.freeShippingTextView
    private var freeShippingProgressBar: ProgressBar = this.binding.freeShippingProgressBar

    /**
     * The cart and free-shipping observers. They watch the activity-scoped data only while this
     * view is attached.
     */
    private var cartObserver: Observer<Cart2?>? = null
    private var freeShippingBenefitObserver: Observer<FreeShippingBenefit?>? = null

    init {
        // In the layout editor only the inflated layout is shown; visibility defaults, listeners
        // and observers are not set up.
        if (!isInEditMode) {
            setupViews()
            setupListeners()
        }
    }

    /**
     * Starts with stickers, free-shipping progress and undo hidden; the observers later reveal
     * stickers and progress, while no code in this class shows the undo layout.
     */
    private fun setupViews(){
        showView(stickersRelativeLayout, false)
        showView(freeShippingProgressLinearLayout, false)
        showView(undoLayout, false)
    }

    private fun setupListeners(){
        this.checkOutButton.setOnClickListener {
            this.activity?.let {
                WouldYouLikeSomethingDialogFragment.newInstance().show(it.supportFragmentManager,TAG)
            }
        }

        this.undoTextView.setOnClickListener {

        }

        // Observers are built only if an activity is reachable at construction; otherwise they
        // stay null and attaching registers nothing.
        this.activity?.also {
            // The activity is the lifecycle owner, but these observers watch only while this view
            // is attached: they are added in onAttachedToWindow and removed in onDetachedFromWindow.
            this.cartObserver = Observer { cart ->
                cart?.also {
                    // Null details count as zero, sending the cart to the empty branch.
                    val countCartDetails = cart.details?.size ?: 0
                    if(countCartDetails > 0){
                        val totalFinal = cart.getCartTotalAmount()
                        val totalCollectibles = cart.getTotalCollectibles()
                        // Stickers appear only when the cart holds at least one collectible.
                        this.showView(this.stickersRelativeLayout, totalCollectibles > 0)
                        this.showView(this.checkOutButton, true)
                        this.cartTotalPriceTextView.text = this.context.getString(
                            R.string.colon_espacio_x,
                            Helper.moneyFormat(totalFinal)
                        )
                        this.totalCollectibleTextView.text = totalCollectibles.toString()
                    }else{
                        // Empty cart: hide checkout, stickers and free-shipping progress, and show
                        // a fixed zero price string instead of a formatted amount.
                        this.showView(this.checkOutButton, false)
                        this.showView(this.stickersRelativeLayout, false)
                        this.showView(this.freeShippingProgressLinearLayout, false)
                        this.cartTotalPriceTextView.text = this.context.getString(
                            R.string.colon_espacio_x,
                            "0.000"
                        )
                    }
                    // The item count is written for both empty and non-empty carts, but a null
                    // cart leaves every view unchanged.
                    this.cartTotalItemTextView.text = this.context.getString(
                        R.string.x_articulos,
                        countCartDetails.toString()
                    )
                }
            }

            this.freeShippingBenefitObserver = Observer { freeShippingBenefit ->
                val countCartDetails = this.sharedViewModel?.cart?.value?.details?.size
                // Reads the cart's current value when the benefit arrives; a later cart change
                // does not re-run this block. With no items or a null benefit nothing is updated,
                // so the progress layout keeps whatever visibility it had.
                if(countCartDetails != null && countCartDetails>0 && freeShippingBenefit != null){
                    // Nothing is shown unless the benefit field is non-null.
                    freeShippingBenefit.benefit?.also {
                        // A null messageMissingAmount clears the text; otherwise its HTML is
                        // rendered in legacy mode.
                        this.freeShippingTextView.text = freeShippingBenefit.messageMissingAmount?.let {
                            HtmlCompat.fromHtml(
                                it,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                        this.showView(this.freeShippingProgressLinearLayout, true)
                        // totalMin holds missingAmount and total holds minimunAmount. Example:
                        // minimum 20000 and missing 5000 give restante 15000 and percent 75, so
                        // the bar is set to 75.
                        val totalMin = freeShippingBenefit.missingAmount
                        val total = freeShippingBenefit.minimunAmount
                        if(totalMin != null && total != null){
                            // Percentage of the minimum amount already reached
                            val restante : Float = (total - totalMin).toFloat()
                            val percent : Float = (restante / total) * 100
                            // toInt truncates, so 74.9 percent shows as 74.
                            this.freeShippingProgressBar.setProgress(percent.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers on every attach with the activity as owner; LiveData then delivers the latest
     * values once the activity is at least started.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.activity?.also { activity ->
            this.cartObserver?.let { this.sharedViewModel?.cart?.observe(activity, it) }
            this.freeShippingBenefitObserver?.let { this.sharedViewModel?.freeShippingBenefit?.observe(activity, it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing on detach stops a detached view from being updated for the rest of the
        // activity's lifetime and lets a later attach register again.
        this.cartObserver?.let { this.sharedViewModel?.cart?.removeObserver(it) }
        this.freeShippingBenefitObserver?.let { this.sharedViewModel?.freeShippingBenefit?.removeObserver(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Maps true to VISIBLE and false to GONE, so hidden sections take no space; a null view is
     * ignored.
     */
    private fun showView(v: View?, value: Boolean) {
        val visibility = if (value) View.VISIBLE else View.GONE
        v?.also {
            it.visibility = visibility
        }
    }

    private fun fetchData(){

    }
}
