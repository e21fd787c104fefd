/*
 * Splits the text into plain and highlighted segments, builds an annotated string in which each
 * highlighted segment carries a string annotation and the link colour, and renders it with
 * ClickableText. The same segment list drives both building the string and dispatching clicks, so
 * the tag pushed for a segment is the one later queried at the tapped offset.
 */
package com.app.automercado.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.getTextStyle
import com.app.automercado.ui.theme.primaryColor

@Composable
fun HighlightedText(
    modifier: Modifier = Modifier,
    text: String,
    highlights: List<Highlight>,
    textAlign: TextAlign? =  null,
    style: CustomTextStyle? = null,
    linkColor: Color = primaryColor
) {
    val textStyle = getTextStyle(style)

    // Ordered segments that concatenate back to the full text; only highlighted ones carry a tag,
    // data and callback.
    val text_parts: MutableList<TextData> = mutableListOf()

    if (highlights.isNotEmpty()) {
        var lastIndex = 0
        // Each highlight is matched at its first occurrence after the previous highlight, so
        // highlights must be listed in text order and must not overlap.
        highlights.forEachIndexed { i, highlight ->

            val index = text.indexOf(highlight.text, lastIndex)
            // A highlight missing from the remaining text aborts composition with an exception
            // instead of rendering partial text.
            if (index == -1) {
                throw Exception("Highlighted text mismatch")
            }

            // Text between the previous highlight and this one; it is empty when highlights touch
            // or the text starts with one, and an empty segment appends nothing.
            val value = text.substring(lastIndex, index)
            text_parts.add(TextData(value))

            // The tag is the highlight text plus a suffix; the data becomes the annotation item
            // handed to the highlight's onClick.
            val clickableText = TextData(highlight.text, highlight.text + "_TAG", highlight.data, onClick = {annotation -> highlight.onClick(annotation.item)})
            text_parts.add(clickableText)

            lastIndex = index + highlight.text.length

            // Trailing text is added only after the last highlight; for "Accept terms" with
            // highlight "terms", lastIndex reaches 12, the text length, so no tail segment is
            // added.
            if (i == highlights.lastIndex) {
                if (lastIndex < text.length) {
                    val lastValue = text.substring(lastIndex, text.length)
                    text_parts.add(TextData(lastValue))
                }
            }
        }
    } else {
        text_parts.add(TextData(text))
    }

    val annotatedString = buildAnnotatedString {

        text_parts.map {
            // Only segments with both tag and data become links, and the annotation spans exactly
            // the styled range.
            if (it.tag != null && it.data != null) {
                pushStringAnnotation(it.tag, it.data)
                // Size, weight, style and family come from the resolved text style, so links
                // differ from surrounding text only in colour.
                withStyle(
                    SpanStyle(
                        color = linkColor,
                        fontSize = textStyle.fontSize,
                        fontWeight = textStyle.fontWeight,
                        fontStyle = textStyle.fontStyle,
                        fontFamily = textStyle.fontFamily
                    )
                ) {
                    append(it.text)
                }
                pop()
            } else {
                append(it.text)
            }
        }

    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            text_parts.map {
                // Each tagged segment looks up annotations under its own tag at the tapped offset;
                // a tap outside every link finds none and does nothing.
                if (it.tag != null && it.data != null) {
                    annotatedString
                        .getStringAnnotations(it.tag, offset, offset)
                        .firstOrNull()?.let {
                            item -> it.onClick?.let { onClick -> onClick(item) }
                        }
                }
            }
        })
}
