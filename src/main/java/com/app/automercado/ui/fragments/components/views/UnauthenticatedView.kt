/*
 * An empty LinearLayout subclass that adds no behavior and holds no state of its own.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class UnauthenticatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

}
