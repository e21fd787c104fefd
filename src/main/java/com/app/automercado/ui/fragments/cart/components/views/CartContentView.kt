/*
 * Declares an empty LinearLayout subclass for the cart content, with no behavior of its own.
 */
package com.app.automercado.ui.fragments.cart.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CartContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
):LinearLayout(context, attrs)
