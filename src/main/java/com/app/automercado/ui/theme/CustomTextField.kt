/*
 * Builds the app's outlined text field in two layers. The String overload keeps the cursor and
 * selection and enforces maxLength, then passes everything to the TextFieldValue overload. That
 * overload lays out the label, the field and the error text in one column. The caller's value
 * stays the source of the text: on each recomposition it is laid over the remembered state. Only
 * edits that pass the length check reach both that state and onValueChange.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Outlined field with the label above it and the error below it. A non-null error turns the border
 * red. maxLength drops an edit that would pass it.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    hint: String? = null,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    maxLength: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Remembered once per call site. Later changes to value do not reset it; the next line merges
    // them in.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // The caller's text replaces the remembered text while the selection and composition are kept.
    // When the caller writes back the text it received, the cursor stays where the user put it.
    val textFieldValue = textFieldValueState.copy(text = value)
    // An edit over maxLength is dropped whole, not trimmed. With maxLength 4 and "abcd", pasting
    // "ef" gives "abcdef", length 6 > 4, so nothing changes and the field keeps "abcd". Text the
    // caller set longer than the cap stays, but every edit that leaves it over the cap is refused,
    // including deletions.
    CustomTextField(
        value = textFieldValue,
        onValueChange = {
            if (it.text.length <= maxLength) {
                // State and callback change together, so the kept selection always belongs to an
                // edit the caller was told about.
                textFieldValueState = it
                onValueChange(it.text)
            }
        },
        modifier = modifier, textFieldModifier = textFieldModifier, enabled = enabled, readOnly = readOnly,
        label = label, hint = hint, error = error, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, visualTransformation = visualTransformation,
        leadingIcon = leadingIcon, trailingIcon = trailingIcon, maxLines = maxLines,
        interactionSource = interactionSource
    )
}

/**
 * The stateless layer: the caller owns the TextFieldValue and decides what to accept, and there is
 * no length cap here. modifier goes to the surrounding column, and textFieldModifier goes to the
 * field alone.
 */
@Composable
fun CustomTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    hint: String? = null,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Column(modifier = modifier) {
        label?.let {
            CustomText(text = it, modifier = Modifier.padding(bottom = 5.dp), style = CustomTextStyle.P1_NORMAL, color = blackColor1)
        }
        // isError is true for any non-null error, including an empty one. An empty string
        // therefore turns the border red with no text under it. maxLines of 1 also turns
        // singleLine on, so Enter runs the keyboard action instead of adding a line.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = getTextStyle(CustomTextStyle.P1_NORMAL).copy(color = blackColor1),
            placeholder = hint?.let { { CustomText(text = it, color = inputBorderFocused) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = white,
                cursorColor = primaryColor,
                focusedBorderColor = inputBorderFocused,
                unfocusedBorderColor = colorGray,
                errorBorderColor = redColor
            )
        )
        // Blank errors are skipped here, although they still mark the field as an error above.
        error?.takeIf { it.isNotEmpty() }?.let {
            CustomText(text = it, modifier = Modifier.padding(start = 8.dp, top = 4.dp), style = CustomTextStyle.C1_NORMAL, color = redColor)
        }
    }
}
