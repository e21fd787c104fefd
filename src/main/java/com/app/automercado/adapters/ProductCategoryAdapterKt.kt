/*
 * A data-binding adapter that turns a numeric android:minHeight binding into the view's layout
 * height, after converting the number with toInt().
 */
@file:JvmName("ProductCategoryAdapterKt")

package com.app.automercado.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("android:minHeight")
fun setLayoutHeight(view: View, height: Number) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}
