/*
 * Data binding adapter for the loadHtml attribute that shows an HTML string as styled text in a
 * TextView.
 */
package com.app.automercado.utils

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter

object BindingUtils {
    @BindingAdapter("loadHtml")
    @JvmStatic
    fun loadHtml(textView: TextView, content : String?)
    {
        // Null or empty content leaves the current text unchanged rather than clearing it.
        if(content.isNullOrEmpty())
            return

        // From API 24, the call passes FROM_HTML_MODE_LEGACY; older versions use the one-argument
        // form.
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }
    }
}
