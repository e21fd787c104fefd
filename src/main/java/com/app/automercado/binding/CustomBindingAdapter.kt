/*
 * Data-binding adapters, driven by layout attributes, that set a card's stroke or background, an
 * image tint, a text colour and strike-through.
 */
package com.app.automercado.binding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView

@BindingAdapter("strokeColor")
fun MaterialCardView.setStrokeStyle(strokeColor: Int) {
    // Takes a resolved colour int, and invalidate forces a redraw with the new stroke.
    setStrokeColor(strokeColor)
    invalidate()
}
    
@BindingAdapter("tintColor")
fun changeTintColor(view: ImageView, color: Int) {
    // Expects a colour resource id, which ContextCompat.getColor resolves through the view's
    // context.
    view.setColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("cardBackgroundColorFromString")
fun cardBackgroundColorFromString(materialCardView: MaterialCardView, stringColor: String?) {
    // A null string leaves the colour as it was. A string like "#RRGGBB" or "#AARRGGBB" parses,
    // while an unparseable one makes Color.parseColor throw IllegalArgumentException.
    stringColor?.let {
        val color = Color.parseColor(stringColor)
        materialCardView.setBackgroundColor(color)
    }
}

@BindingAdapter("textColorFromString")
fun textColorFromString(textView: TextView, stringColor: String?) {
    stringColor?.let {
        val color = Color.parseColor(stringColor)
        textView.setTextColor(color)
    }
}

@BindingAdapter("strikethrough")
fun strikeThrough(view: TextView, show: Boolean) {
    view.paintFlags = when (show) {
        true -> view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Clearing ANDs with the inverted flag, so only the strike-through bit drops and other
        // paint flags stay set.
        false -> view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
