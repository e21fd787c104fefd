/*
 * Material Text whose size, weight and line height come from getTextStyle, plus a placeholder look
 * for screens that are still loading.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Text in one of the app's styles. While isLoading it shows a grey block in place of the text. */
@Composable
fun CustomText(
    text: String,
    modifier: Modifier = Modifier,
    style: CustomTextStyle = CustomTextStyle.P1_NORMAL,
    color: Color = blackColor1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textDecoration: TextDecoration? = null,
    isLoading: Boolean? = null
) {
    // While loading, the text is still laid out but drawn transparent over a rounded grey
    // background. The grey block therefore takes exactly the size the real text would, including
    // its line count. A null isLoading behaves as false.
    Text(
        text = text,
        modifier = if (isLoading == true) modifier.clip(RoundedCornerShape(4.dp)).background(grayColor3) else modifier,
        color = if (isLoading == true) Color.Transparent else color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        textDecoration = textDecoration,
        style = getTextStyle(style)
    )
}
