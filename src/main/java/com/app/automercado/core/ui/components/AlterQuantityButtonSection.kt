/*
 * Renders a horizontal quantity stepper with a decrease button, a centered readout and an increase
 * button, and leaves the actual quantity changes to the caller's callbacks. Every optional flag is
 * compared with true or false explicitly, so a null flag counts as neither state. If either
 * isLoading or isProcessing is true, both buttons turn gray. isProcessing alone decides whether
 * the buttons respond and whether the readout or a spinner fills the middle.
 */
package com.app.automercado.core.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun AlterQuantityButtonSection(
    modifier: Modifier = Modifier,
    onIncreaseQuantity: (() -> Unit)? = null,
    onDecreaseQuantity: (() -> Unit)? = null,
    quantity: String? = null,
    weight: String? = null,
    isLoading: Boolean? = null,
    isProcessing: Boolean? = null,
    canDecrease: Boolean? = null,
) {
    val buttonBackgroundColor = greenColor2
    val iconColor = primaryColor
    // A null quantity is shown as "1", and this string is also the value the animation compares
    // between changes.
    val quantityText = quantity ?: "1"

    // Only canDecrease == true shows the minus icon; false or null shows the delete icon. Either
    // way, a tap goes to the same onDecreaseQuantity callback.
    val iconDecrease = if(canDecrease == true) R.drawable.ic_baseline_remove_24 else R.drawable.ic_delete
    // Gray styling applies if either flag is true; when both are null or false, the button keeps
    // the green background and the primary icon color.
    val builtBackgroundColor =
        if (isLoading == true || isProcessing == true) grayColor3 else buttonBackgroundColor
    val builtIconColor =
        if (isLoading == true || isProcessing == true) colorGray else iconColor

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decrease button
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(builtBackgroundColor)
                .clickable(enabled = isProcessing == false) {
                    // Clicks are enabled only when isProcessing is exactly false, so a null
                    // isProcessing leaves both buttons inert. A null callback makes the tap do
                    // nothing.
                    onDecreaseQuantity?.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = iconDecrease),
                contentDescription = "",
                tint = builtIconColor
            )
        }

        // Quantity text animated
        if (isProcessing == false) {
            // The readout shows only when isProcessing is false; null falls to the spinner branch,
            // just as it disables the buttons. The transition compares the quantity strings: if
            // the new one sorts higher, e.g. "2" after "1", it slides up from below while the old
            // one exits upward, and otherwise the direction reverses. SizeTransform with clip =
            // false lets the sliding text draw outside its bounds while the size animates.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                targetState = quantityText,
                transitionSpec = {
                    if (targetState > initialState) {
                        (slideInVertically { it } + fadeIn())
                            .with(slideOutVertically { -it } + fadeOut())
                    } else {
                        (slideInVertically { -it } + fadeIn())
                            .with(slideOutVertically { it } + fadeOut())
                    }.using(
                        SizeTransform(clip = false)
                    )
                },
            ) { targetCount ->
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    CustomText(
                        text = targetCount,
                        style = CustomTextStyle.P1_BOLD,
                        color = blackColor4,
                        textAlign = TextAlign.Center,
                        isLoading = isLoading
                    )
                    // The weight line appears under the count only when provided. Because it sits
                    // in the same animated block, it slides together with the count.
                    if (weight != null) {
                        CustomText(
                            text = weight,
                            style = CustomTextStyle.C1_BOLD,
                            color = inputBorderFocused,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        } else {
            // This uses the same weight(1f) as the animated readout, so the buttons stay pinned to
            // the row's edges while the spinner replaces the text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                CustomCircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth= 3.dp
                )
            }
        }

        // Increase button
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(builtBackgroundColor)
                .clickable(enabled = isProcessing == false) {
                    // The increase button uses the same enable rule and colors as the decrease
                    // button, but its icon never changes.
                    onIncreaseQuantity?.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = "",
                tint = builtIconColor
            )
        }
    }
}
