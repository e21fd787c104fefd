/*
 * Shows the empty-cart layout and wires its single button so that a tap asks the shared view
 * model's navController to pop back; this wiring is skipped in the layout editor.
 */
package com.app.automercado.ui.fragments.cart.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.app.automercado.R
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

class CartEmptyContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):LinearLayout(context,attrs),SharedViewModelAccessor by SharedViewModelInjector(context){

    /**
     * Inflating with attachToRoot true adds the layout under this view and returns this view, so
     * findViewById searches the inflated children.
     */
    private val navigateHomeButton: Button = LayoutInflater.from(context)
        .inflate(
            R.layout.cart_empty_content_view,
            this,
            true
        ).findViewById(R.id.navigateHomeButton)

    init {
        if (!isInEditMode) {
            setupListeners()
        }
    }

    private fun setupListeners(){
        this.navigateHomeButton.setOnClickListener {
            // Does nothing when either the shared view model or its navController is null.
            this.sharedViewModel?.navController?.navigateToPopBackStack()
        }
    }
}
