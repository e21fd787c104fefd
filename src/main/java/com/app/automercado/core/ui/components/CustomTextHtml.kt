/*
 * Shows an HTML string through a platform TextView hosted in Compose. The factory lambda builds
 * and styles the view from resource ids, gravity and a line limit. The update lambda parses
 * `content` into styled text and sets it on the view.
 */
package com.app.automercado.core.ui.components

import android.content.Context
import android.os.Build
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.app.automercado.R

@Composable
fun CustomTextHtml(
    content: String,
    modifier: Modifier = Modifier,
    textGravity: Int? = null,
    color: Int = R.color.inputBorderFocused,
    style: Int = R.style.font2_normal,
    maxLines: Int = Int.MAX_VALUE
) {
    val factory = remember(color, style, textGravity, maxLines) {
        { context: Context ->
            TextView(context).apply {
                // `color` is a color resource id, resolved here to an ARGB int against the view's
                // context, and `style` is a style resource id.
                val textColor = ContextCompat.getColor(context, color)
                // The single-argument setTextAppearance exists only from API 23, so on older
                // devices the style is skipped and only color, gravity and line limit apply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(style)
                }
                // When `textGravity` is null, the TextView keeps its default gravity.
                if (textGravity != null) gravity = textGravity.toInt()
                setTextColor(textColor)
                setMaxLines(maxLines)
            }
        }
    }
    // LEGACY mode separates block elements such as paragraphs with two newlines.
    val update = remember(content) {
        { view: TextView -> view.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
