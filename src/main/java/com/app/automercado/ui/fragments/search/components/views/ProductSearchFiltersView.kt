/*
 * Plain LinearLayout subclass with no added behaviour; the overloaded constructor lets layouts
 * inflate it.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ProductSearchFiltersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
