/*
 * Provides a controlled multi-line text input: the caller owns the text through value and
 * onValueChange, and the component forwards only edits that fit within a length limit. Inside, an
 * optional label, a fixed-height bordered BasicTextField and a character counter are stacked
 * vertically. The border colour depends on whether an error message is supplied. The counter is
 * recomputed from the current value on every recomposition. Colours and text styles come from
 * theme values such as blackColor1, primaryColor and colorGray, and text is drawn with the
 * CustomText helper.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.app.automercado.R

/**
 * Because the field is controlled, a rejected edit leaves value unchanged, so the field keeps
 * showing the old text. The filter accepts lengths up to and including maxValueLength. With the
 * default of 300, a 300-character edit is forwarded, while a paste that produces 301 characters is
 * dropped entirely rather than truncated. The filtering lambda is remembered per maxValueLength
 * and onValueChange pair, so it is rebuilt only when one of them changes.
 */
@Composable
fun CustomTextFieldArea(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = getTextStyle(CustomTextStyle.P1_NORMAL),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = 8,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    label: String? = null,
    errorMessage: String? = null,
    maxValueLength: Int = 300
) {
    // Ignorar cambios que superen maxValueLength caracteres
    val filteredOnValueChange = remember(maxValueLength, onValueChange) {
        { newValue: String ->
            if (newValue.length < maxValueLength+1) onValueChange(newValue)
        }
    }

    // The caller's modifier sizes and places the whole group; the inner column then fills that
    // width.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val textColor = textStyle.color.takeOrElse {
            colors.textColor(enabled).value
        }
        // merge lets the specified fields of the argument win, so the text is always drawn in
        // blackColor1 whatever colour textStyle carries, while other attributes such as font size
        // are kept.
        val mergedStyle = textStyle.merge(TextStyle(color = blackColor1))

        // Only the nullness of errorMessage is checked: any non-null message gives a red outline
        // and null gives gray. The decoration box below always passes isError = false, so this
        // border is the only error cue.
        val borderColor = if (errorMessage != null) {
            redColor
        } else {
            colorGray
        }

        // Children are laid out top to bottom: the label if present, then the 116 dp input area,
        // then the counter.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With a null label nothing is emitted, so the input area starts at the top of the
            // column; otherwise the label sits 5 dp above it.
            label?.let {
                CustomText(
                    text = it,
                    modifier = Modifier.padding(bottom = 5.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1
                )
            }

            // Crear el cuerpo del textarea personalizado
            BasicTextField(
                value = value,
                onValueChange = filteredOnValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(116.dp)
                    .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp)),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = mergedStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,  // Asegúrate de que sea multilínea
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(primaryColor),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = false,
                        label = null,
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = white,
                            cursorColor = primaryColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledLabelColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(8.dp)
                    )
                }
            )


            // Both numbers are fed to the caracteres_x_x format string, for example 42 and 300
            // after 42 characters have been typed. The count reads value directly, so it reflects
            // whatever the caller passes, including text that never went through the length
            // filter.
            CustomText(
                text = stringResource(R.string.caracteres_x_x, value.length, maxValueLength),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                style = CustomTextStyle.C1_NORMAL,
                color = inputBorderFocused
            )
        }
    }
}
