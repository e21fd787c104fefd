/*
 * A LinearLayout subclass with no added behaviour; @JvmOverloads gives constructors for code and
 * XML inflation.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShoppingListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
