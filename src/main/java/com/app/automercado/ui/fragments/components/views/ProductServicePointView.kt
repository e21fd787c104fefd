/*
 * Shows a line naming the store held by the shared view model, formatted through the mostrando
 * string resource. The layout is inflated and the text filled in once from init, so a later store
 * change appears only if bind is called again.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

class ProductServicePointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    private val TAG = "ProductServicePointView"

    private val mainLinearLayout: LinearLayout
    private val automercadoTextView: TextView

    init {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.product_service_point_view, this, true)

        mainLinearLayout = view.findViewById(R.id.mainLinearLayout)
        automercadoTextView = view.findViewById(R.id.automercadoTextView)

        bind()
    }

    fun bind(){

        val currentAutomercado = sharedViewModel?.storeName
        automercadoTextView.text = context.getString(R.string.mostrando, currentAutomercado)

        // Registering even an empty listener makes the layout clickable, so taps on it are
        // consumed here instead of reaching a parent view.
        mainLinearLayout.setOnClickListener { }
    }
}
