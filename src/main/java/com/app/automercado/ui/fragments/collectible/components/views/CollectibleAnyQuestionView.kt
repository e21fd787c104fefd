/*
 * Shows one help entry as a title plus an HTML description that ends in colored link text. Tapping
 * the description opens the entry's link through a view intent. The layout is inflated once in
 * init, and each bind call refreshes the content.
 */
package com.app.automercado.ui.fragments.collectible.components.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.app.automercado.R
import com.app.automercado.models.CollectibleResponse
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector

class CollectibleAnyQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    private val questionImageView: ImageView
    private val titleTextView: TextView
    private val descriptionTextView: TextView


    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.collectible_any_question_view, this, true)

        questionImageView = view.findViewById(R.id.questionImageView)
        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
    }

    fun bind(item: CollectibleResponse.CollectibleHelp, color: String? = null) {
        // A string that Color.parseColor cannot parse makes it throw, and the bind fails.
        color?.let { questionImageView.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN) }
        // A null title keeps the previous text.
        item.title?.let { titleTextView.text = it }

        // For example, a null color wraps the link text in <font color=#00A651>, and the icon
        // keeps its current tint.
        val contentColor = color ?: "#00A651"
        // A null content or linkText is inserted as the text null; both are inserted unescaped, so
        // any markup in them is parsed.
        val contentLinkText = item.content + " <font color=${contentColor}>${item.linkText}</font>"

        descriptionTextView.text = HtmlCompat.fromHtml(contentLinkText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each bind replaces the listener, so only the latest item's link opens.
        descriptionTextView.setOnClickListener {
            activity?.let {
                // Failures such as no app handling the intent are swallowed silently.
                try {
                    val webpage: Uri = Uri.parse(item.link)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    it.startActivity(intent)
                } catch (_: Exception) {}
            }
        }
    }
}
