/*
 * Inflates the special comment warning layout into itself at construction and adds no behavior of
 * its own.
 */
package com.app.automercado.ui.fragments.cart.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.app.automercado.R
import android.widget.LinearLayout

class SpecialCommentWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):LinearLayout(context,attrs){

    init {
        // attachToRoot true places the layout's views directly under this LinearLayout.
        LayoutInflater.from(context)
            .inflate(
                R.layout.special_comment_warning_view,
                this,
                true
            )
    }
}
