/*
 * Draws a product quantity stepper: a fixed-width row with a decrease button, the current value
 * and an increase button. AlterQuantitySection picks the layout. With a weight string it shows a
 * two-tab unit/weight switcher, and each tab hosts the same stepper. Without one it shows a single
 * stepper. The caller owns the displayed strings, the flags and both callbacks. The only state
 * kept here is the selected tab index, saved with rememberSaveable. isLoading greys the buttons
 * and is passed on to the value text, while isProcessing also disables both buttons and swaps the
 * value for a spinner.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

/**
 * Preview of the unit-only path: weight is left null, so AlterQuantitySection renders a single
 * stepper showing "1".
 */
@Preview(showBackground = true)
@Composable
fun AlterUnitQuantitySectionPreview() {
    // Only quantity and the two no-op callbacks are passed, so every flag keeps its false default:
    // green buttons, clicks enabled and the delete icon on the left.
    AlterQuantitySection(
        quantity = "1",
        onIncreaseQuantity = {},
        onDecreaseQuantity = {}
    )
}

/**
 * Preview of the tabbed path: a non-null weight routes to AlterQuantityTabs, which opens on index
 * 1, so "1 kg" is shown first.
 */
@Preview(showBackground = true)
@Composable
fun AlterWeightQuantitySectionPreview() {
    // quantity is an empty string, not null, so the unit tab would show blank text rather than the
    // "1" fallback.
    AlterQuantitySection(
        quantity = "",
        weight = "1 kg",
        onIncreaseQuantity = {},
        onDecreaseQuantity = {}
    )
}

/**
 * * Muestra el layout de actulizar cantidad.
 * @param modifier modificador opcional para ajustar el tama침o del boton
 * @param quantity total de cantidades.
 * @param weight total del peso formateado.
 * @param isLoading carga del total de cantidades.
 * @param canDecrease controla si la cantidad se puede reducir.
 * @param onIncreaseQuantity interaccion par incrementar la cantidad.
 * @param onDecreaseQuantity interaccion para reducir la cantidad.
 */
@Composable
fun AlterQuantitySection(
    modifier: Modifier = Modifier,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    quantity: String? = null,
    weight: String? = null,
    isLoading: Boolean = false,
    isProcessing: Boolean = false,
    canDecrease: Boolean = false
) {
    // Every argument except modifier is forwarded to the chosen child, so the flags behave the
    // same in both layouts.
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The choice depends only on whether weight is null. An empty weight string still selects
        // the tabbed layout.
        if (weight != null) {
            // quantity is passed through still nullable. AlterQuantityTabs applies its own "1"
            // fallback for each tab.
            AlterQuantityTabs(
                quantity = quantity,
                weight = weight,
                isLoading = isLoading,
                isProcessing = isProcessing,
                canDecrease = canDecrease,
                onIncreaseQuantity = onIncreaseQuantity,
                onDecreaseQuantity = onDecreaseQuantity
            )
        } else {
            // A null quantity is shown as "1", so the stepper never renders blank from a missing
            // value. An empty string is still shown as empty.
            AlterQuantityControl(
                quantity = quantity ?: "1",
                isLoading = isLoading,
                isProcessing = isProcessing,
                canDecrease = canDecrease,
                onIncreaseQuantity = onIncreaseQuantity,
                onDecreaseQuantity = onDecreaseQuantity
            )
        }
    }
}

/**
 * Preview with an empty quantity, which renders the row with an empty value text between the
 * buttons.
 */
@Preview(showBackground = true)
@Composable
fun AlterQuantityControlPreview() {
    // No modifier is given, so the row takes its fixed 150dp width.
    AlterQuantityControl(
        quantity = "",
        onIncreaseQuantity = {},
        onDecreaseQuantity = {})
}

/**
 * * Muestra la interfaz de alterar cantidad.
 * @param modifier modificador opcional para ajustar el tama침o del boton
 * @param quantity total de cantidades.
 * @param isLoading carga del total de cantidades.
 * @param canDecrease controla si la cantidad se puede reducir.
 * @param onIncreaseQuantity interaccion par incrementar la cantidad.
 * @param onDecreaseQuantity interaccion para reducir la cantidad.
 */
@Composable
fun AlterQuantityControl(
    modifier: Modifier = Modifier,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    quantity: String,
    isLoading: Boolean = false,
    isProcessing: Boolean = false,
    canDecrease: Boolean = false
) {
    // . determinamos el color segun el estado
    val bgColor = if (isLoading or isProcessing) grayColor3 else greenColor2
    // Same condition as bgColor, so the background and tint of both buttons turn grey together
    // while loading or processing.
    val iconColor = if (isLoading or isProcessing) colorGray else primaryColor
    // canDecrease only changes the left icon, to a minus when true and a delete icon when false.
    // The click below is not gated by it, so onDecreaseQuantity still fires either way, and the
    // caller decides whether that means removing the item.
    val iconResId = if (canDecrease) R.drawable.ic_baseline_remove_24 else R.drawable.ic_delete

    // . estructura principal del selector de cantidad
    Row(
        modifier = modifier
            .width(150.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // . boton para eliminar producto segun la cantidad
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(bgColor)
                .clickable(!isProcessing, onClick = onDecreaseQuantity),
            contentAlignment = Alignment.Center
        ) {
            // The decrease icon is tinted with the shared iconColor, so it greys out together with
            // the increase icon.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = "",
                tint = iconColor
            )
        }

        // .loader centrar mientras carga
        if (!isProcessing) {
            // Keyed on the quantity string: each time the text changes, the old value slides up
            // out of view while shrinking to 0.72 and fading. The new value rises from one full
            // height below, scaling from 0.92 and fading in. Setting the same string again starts
            // no transition. This block leaves composition while processing, so a value that
            // changed during processing reappears without the slide.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
                targetState = quantity,
                transitionSpec = {
                    (slideInVertically(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessLow
                        ),
                        initialOffsetY = { fullHeight -> fullHeight }
                    ) + scaleIn(
                        initialScale = 0.92f,
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessLow
                        )

                    ) + fadeIn(animationSpec = spring(stiffness = Spring.StiffnessLow)))
                        .togetherWith(
                            slideOutVertically(
                                animationSpec = spring(
                                    dampingRatio = Spring.DampingRatioNoBouncy,
                                    stiffness = Spring.StiffnessLow
                                ),
                                targetOffsetY = { fullHeight -> -fullHeight }
                            ) + scaleOut(
                                targetScale = 0.72f,
                                animationSpec = spring(
                                    dampingRatio = Spring.DampingRatioNoBouncy,
                                    stiffness = Spring.StiffnessLow
                                )
                            ) + fadeOut(animationSpec = spring(stiffness = Spring.StiffnessLow)))
                }, label = ""
            ) { targetCount ->

                // . total de cantidad contador
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // targetCount, not quantity, is displayed here, so the outgoing slot keeps
                    // showing the old value during the transition. isLoading is passed to
                    // CustomText, which presumably renders its own loading look while the buttons
                    // stay clickable.
                    CustomText(
                        text = targetCount,
                        style = CustomTextStyle.P1_BOLD,
                        color = blackColor4,
                        textAlign = TextAlign.Center,
                        isLoading = isLoading
                    )
                }
            }
        } else {
            // Shown only while processing. weight(1f) keeps the same middle space, so the buttons
            // do not shift when the spinner replaces the number.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Spinner fixed at 24dp with a 3dp stroke so it fits inside the 35dp button
                // height.
                CustomCircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 3.dp
                )
            }
        }

        // . boton para incrementar la cantidad
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(bgColor)
                .clickable(!isProcessing, onClick = onIncreaseQuantity),
            contentAlignment = Alignment.Center
        ) {
            // The increase button uses the same enabled rule as decrease: it is disabled only by
            // isProcessing, not by isLoading or canDecrease.
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "",
                tint = iconColor
            )
        }
    }
}

/**
 * * Muestra el item de una pestaña
 * @param modifier modificador opcional para ajustar el tama침o del boton
 * @param title titulo del item
 * @param selected controla si el item esta seleccionado
 */
@Composable
private fun TabItem(modifier: Modifier = Modifier, title: String? = null, selected: Boolean = false) {

    // A null title falls back to the "disponibilidad" string resource. AlterQuantityTabs always
    // passes a title, so the fallback is not reached from this file.
    val selectedTitle = title ?: stringResource(R.string.disponibilidad)
    // Selected and unselected tabs differ in four values: text color, underline color, text weight
    // and the colors below.
    val textColor = if (selected) blackColor1 else inputBorderFocused
    // The underline color carries the selection mark, because the TabRow is given an empty
    // indicator.
    val textBorderColor = if (selected) greenColor5 else colorGray
    // Switching between bold and normal weight can change the title's measured width. The caller
    // centres each item with wrapContentWidth.
    val textStyle = (if (selected) CustomTextStyle.P1_BOLD else CustomTextStyle.P1_NORMAL)
    // The modifier from the caller, including the click handler and weight, sits on this Column,
    // so the title and underline form one tappable area.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth lets TextAlign.Center centre the title over the full-width underline drawn
        // below it.
        CustomText(
            text = selectedTitle,
            modifier = Modifier.fillMaxWidth(),
            style = textStyle,
            color = textColor,
            textAlign = TextAlign.Center
        )

        // . linea inferior de la pestaña
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(textBorderColor)
        )
    }
}

/**
 * * Muestra el formato de las pesta침as
 * @param modifier modificador opcional para ajustar el tama침o del boton
 * @param quantity total de cantidades.
 * @param weight peso formateado.
 * @param isLoading carga del total de cantidades.
 * @param isProcessing carga de al augmentar o disminuir de cantidades.
 * @param canDecrease controla si la cantidad se puede reducir.
 * @param onIncreaseQuantity interaccion par incrementar la cantidad.
 * @param onDecreaseQuantity interaccion para reducir la cantidad.
 */
@Composable
private fun AlterQuantityTabs(
    modifier: Modifier = Modifier,
    quantity: String? = null,
    weight: String? = null,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    isLoading: Boolean = false,
    isProcessing: Boolean = false,
    canDecrease: Boolean = false
) {
    // . manejar el estado del indice de la pesta침a seleccionada
    var tabIndex by rememberSaveable { mutableStateOf(1) }

    // The list order defines the tab indices: 0 is unit and 1 is weight. The when block below
    // relies on this order, and tabIndex starts at 1, so the weight tab is selected first.
    val tabs = listOf(
        stringResource(R.string.unidad),
        stringResource(R.string.peso)
    )

    // . estructura principal
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // . indice de pesta침as
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = white,
            contentColor = white,
            indicator = {}
        ) {
            // The padding adds 4dp after the first tab and 4dp before the second, which leaves an
            // 8dp gap between the two underlines. Tapping an item writes its index to tabIndex,
            // which drives both the selection styling and the content below.
            tabs.forEachIndexed { index, title ->
                TabItem(
                    modifier = Modifier
                        .padding(
                            start = if (index > 0) 4.dp else 0.dp,
                            end = if (index == 0) 4.dp else 0.dp
                        )
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clickable { tabIndex = index }
                        .background(color = white),
                    title = title,
                    selected = tabIndex == index
                )
            }
        }

        // Keyed on tabIndex. Switching tabs slides the old stepper up and out and the new one up
        // from below, without the scaling used for the number. Both steppers are composed during
        // the transition.
        AnimatedContent(
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentHeight(),
            targetState = tabIndex,
            transitionSpec = {
                (slideInVertically(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessLow
                    ),
                    initialOffsetY = { fullHeight -> fullHeight }
                ) + fadeIn(animationSpec = spring(stiffness = Spring.StiffnessLow)))
                    .togetherWith(
                        slideOutVertically(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioNoBouncy,
                                stiffness = Spring.StiffnessLow
                            ),
                            targetOffsetY = { fullHeight -> -fullHeight }
                        ) + fadeOut(animationSpec = spring(stiffness = Spring.StiffnessLow)))
            },
            label = ""
        ) { index ->

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // index is the state of the slot being drawn, so the outgoing slot keeps its own
                // branch while it animates away. Only 0 and 1 are handled. Any other index would
                // leave the column empty.
                when (index) {
                    // . actulizar cantidad
                    0 -> {
                        // Both tabs pass the same onIncreaseQuantity and onDecreaseQuantity with
                        // no tab index. Switching tabs changes only which string is displayed, and
                        // the caller cannot tell which tab fired a click.
                        AlterQuantityControl(
                            quantity = quantity ?: "1",
                            isLoading = isLoading,
                            isProcessing = isProcessing,
                            canDecrease = canDecrease,
                            onIncreaseQuantity = onIncreaseQuantity,
                            onDecreaseQuantity = onDecreaseQuantity
                        )
                    }

                    // . actulizar peso
                    1 -> {
                        // The weight tab feeds the already formatted weight string into the same
                        // stepper. A null weight cannot occur here from AlterQuantitySection, but
                        // it would show as "1".
                        AlterQuantityControl(
                            quantity = weight ?: "1",
                            isLoading = isLoading,
                            isProcessing = isProcessing,
                            canDecrease = canDecrease,
                            onIncreaseQuantity = onIncreaseQuantity,
                            onDecreaseQuantity = onDecreaseQuantity
                        )
                    }
                }
            }
        }
    }
}
