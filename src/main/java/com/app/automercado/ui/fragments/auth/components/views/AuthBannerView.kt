/*
 * A LinearLayout that inflates auth_banner_view into itself and adds no behaviour of its own.
 */
package com.app.automercado.ui.fragments.auth.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.automercado.R

class AuthBannerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.auth_banner_view, this, true)
    }
}
