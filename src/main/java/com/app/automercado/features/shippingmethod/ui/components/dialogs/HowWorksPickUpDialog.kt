/*
 * Shows a full-screen dialog that explains two pick-up options, switched by a two-tab header.
 * HowWorksPickUpDialog wraps HowWorksPickUpScreen in a Dialog that ignores dismiss requests, so
 * the close icon, which calls the caller's onDismiss, is the only way out. The screen keeps the
 * selected tab index in remembered state. Tapping a TabItem writes that index, which restyles both
 * tabs and drives an AnimatedContent cross-fade to RegularPickUp (index 0) or LockerPickUp (index
 * 1). Each pane is a fixed layout of headings and four numbered steps, built from string and
 * drawable resources.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.white

/**
 * Entry point for callers. The dialog stays on screen for as long as it is composed, so the caller
 * must stop composing it from within onDismiss to close it.
 */
@Composable
fun HowWorksPickUpDialog(
    onDismiss: () -> Unit
) {
    // The empty onDismissRequest means back presses and taps outside the content do nothing.
    // usePlatformDefaultWidth = false drops the platform's dialog width limit, so the screen's
    // fillMaxSize can cover the whole window.
    Dialog(
        onDismissRequest = {
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The caller's onDismiss is passed through unchanged. It is invoked only from the close
        // icon inside the screen.
        HowWorksPickUpScreen(
            onDismiss = onDismiss
        )
    }
}

/**
 * Holds the tab state and the layout, with no Dialog window of its own, so it can also be hosted
 * or previewed directly.
 */
@Composable
fun HowWorksPickUpScreen(
    onDismiss: () -> Unit
) {
    // Starts at 0, so the regular pick-up tab opens first. Plain remember keeps the value across
    // recompositions but not across a configuration change, after which the screen returns to tab
    // 0.
    val selectedTabIndex = remember { mutableStateOf(0) }

    // The order of this list fixes the index of each tab. Index 0 and index 1 must stay in step
    // with the branches of the when inside AnimatedContent below.
    val tabsNames = listOf(
        stringResource(id = R.string.retiro_regular),
        stringResource(id = R.string.retiro_en_casilleros)
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row. weight(1f) on the title gives it all the width the icon leaves, so the title
        // is centred in that remaining space rather than across the full row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(id = R.string.servicio_pick_up),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                tint = blackColor1,
                modifier = Modifier.clickable {
                    // This is the only dismiss path, since the Dialog's own onDismissRequest is
                    // empty.
                    onDismiss.invoke()
                }
            )
        }

        // A 1dp full-width rule in grayColor3 separates the header from the body.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        CustomText(
            text = stringResource(id = R.string.como_funciona_el_servicio),
            style = CustomTextStyle.H5,
            color = blackColor1,
            modifier = Modifier.padding(start = 22.dp, end = 22.dp, top = 32.dp)
        )

        // Both colours are white because the visible selection cue comes entirely from each
        // TabItem's text style and underline.
        TabRow(
            selectedTabIndex = selectedTabIndex.value,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            backgroundColor = white,
            contentColor = white,
            indicator = { tabPositions ->
                // No indicator; each TabItem draws its own underline
            }
        ) {
            // The padding leaves an 8dp gap between the two underlines. Index 0 gets start 0 and
            // end 4dp, and index 1 gets start 4dp and end 0. weight(1f) splits the row width
            // equally between the tabs.
            tabsNames.forEachIndexed { index, title ->
                TabItem(
                    modifier = Modifier
                        .padding(
                            start = if (index > 0) 4.dp else 0.dp,
                            end = if (index == 0) 4.dp else 0.dp
                        )
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clickable {
                            // Writing the index recomposes the screen. That updates each tab's
                            // selected flag and the targetState of AnimatedContent, which starts
                            // the fade.
                            selectedTabIndex.value = index
                        }
                        .background(white),
                    title = title,
                    selected = selectedTabIndex.value == index
                )
            }
        }

        // weight(1f) gives the content area all the height left below the tabs. When targetState
        // changes, the new pane fades in while the old one fades out at the same time. Both fades
        // run for CONTENT_ANIMATION_DURATION with linear easing, so both panes are briefly drawn
        // together.
        AnimatedContent(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .weight(1f),
            targetState = selectedTabIndex.value,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        easing = LinearEasing
                    )
                ) togetherWith fadeOut(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        easing = LinearEasing
                    )
                )
            },
            label = ""
        ) { target ->
            when (target) {
                // Index 0, the first entry of tabsNames, shows the regular pick-up pane.
                0 -> {
                    RegularPickUp(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }

                // Index 1, the second entry of tabsNames, shows the locker pane.
                1 -> {
                    LockerPickUp(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }

                else -> {

                }
            }
        }

    }
}

/**
 * Lays out an availability heading and its text, then a considerations heading and four numbered
 * steps. The caller's modifier comes first, and the 22dp side and 24dp top padding are added after
 * it.
 */
@Composable
private fun RegularPickUp(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(start = 22.dp, end = 22.dp, top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(id = R.string.disponibilidad_dos_puntos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )

        CustomText(
            text = stringResource(id = R.string.el_servicio_regular_se_encuentra_disponible_en_todos_los_puntos_de_servicio_menos_centro_yoses_multiplaza_heredia_y_santo_domingo),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp)
        )

        CustomText(
            text = stringResource(id = R.string.consideraciones_dos_puntos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            modifier = Modifier.padding(top = 32.dp)
        )

        // Each step is a Row with the number icon on the left and the text 12dp to its right.
        // Alignment.Top keeps the icon level with the first line when the text wraps.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_one_rounded_bg_new),
                contentDescription = ""
            )

            CustomText(
                text = stringResource(id = R.string.escoge_el_auto_mercado_de_tu_conveniencia_donde_queres_retirar_el_pedido),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        // The second step uses the same row layout as the first, with a different icon and text.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_two_selected_rounded_bg_new),
                contentDescription = ""
            )

            CustomText(
                text = stringResource(id = R.string.durante_tu_compra_selecciona_el_dia_y_el_rango_de_horas_en_que_podes_ir_a_recogerlo),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        // The third step follows the same icon-plus-text layout.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_three_selected_rounded_bg_new),
                contentDescription = ""
            )

            CustomText(
                text = stringResource(id = R.string.pasa_por_tu_pedido_el_dia_que_seleccionaste_dentro_del_rango_de_horas_que_definiste),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        // The fourth step's icon resource has no _new suffix, unlike the three above. The same
        // icon is used in LockerPickUp.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_four_selected_rounded_bg),
                contentDescription = ""
            )

            CustomText(
                text = stringResource(id = R.string.al_llegar_avisanos_por_medio_de_la_aplicacion_para_entregarte_el_pedido_en_tu_vehiculo),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }
}

/**
 * Same structure, spacing and step icons as RegularPickUp, with locker-specific text. Only the
 * text resources differ, so layout changes have to be made in both functions to keep the two tabs
 * matching.
 */
@Composable
private fun LockerPickUp(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(start = 22.dp, end = 22.dp, top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(id = R.string.disponibilidad_dos_puntos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )

        // Availability text for the locker option. It sits in the same slot as the regular tab's
        // availability paragraph.
        CustomText(
            text = stringResource(id = R.string.actualmente_el_servicio_de_casilleros_se_encuentra_disponible_unicamente_en_auto_mercado_de_guayabos),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp)
        )

        CustomText(
            text = stringResource(id = R.string.consideraciones_dos_puntos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            modifier = Modifier.padding(top = 32.dp)
        )

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_one_rounded_bg_new),
                contentDescription = ""
            )

            // First locker step. It uses the same icon as the regular tab's first step.
            CustomText(
                text = stringResource(id = R.string.al_hacer_tu_pedido_por_auto_en_linea_te_enviaremos_un_codigo_para_abrir_el_casillero),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_two_selected_rounded_bg_new),
                contentDescription = ""
            )

            // This step shows the same string resource as the third step of RegularPickUp.
            CustomText(
                text = stringResource(id = R.string.pasa_por_tu_pedido_el_dia_que_seleccionaste_dentro_del_rango_de_horas_que_definiste),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_three_selected_rounded_bg_new),
                contentDescription = ""
            )

            // Third locker step, with locker-specific text.
            CustomText(
                text = stringResource(id = R.string.encontra_el_casillero_al_lado_norte_del_parqueo_en_guayabos),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_four_selected_rounded_bg),
                contentDescription = ""
            )

            // Final locker step, shown with the same four icon as the regular tab.
            CustomText(
                text = stringResource(id = R.string.coloca_el_codigo_y_obtene_tus_productos),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }
}

/**
 * Draws one tab as a title with a 2dp underline beneath it. A null title falls back to
 * R.string.disponibilidad. The selected flag switches three things together: text colour
 * (blackColor1 or inputBorderFocused), text style (P1_BOLD or P1_NORMAL) and underline colour
 * (greenColor5 or colorGray).
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    selected: Boolean = false
) {
    val titleText = title ?: stringResource(id = R.string.disponibilidad)
    val textColor = if (selected) blackColor1
    else inputBorderFocused
    val strokeColor = if (selected) greenColor5
    else colorGray
    val textStyle = if (selected) CustomTextStyle.P1_BOLD
    else CustomTextStyle.P1_NORMAL

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title fills the tab's width and is centre-aligned, so it sits centred above the
        // underline.
        CustomText(
            text = titleText,
            style = textStyle,
            color = textColor,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // This full-width bar takes the place of the TabRow indicator. It sits 8dp below the
        // title.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(strokeColor)
        )
    }
}

/**
 * Preview with a no-op onDismiss. Because the dialog also ignores dismiss requests, nothing in the
 * preview can close it.
 */
@Preview
@Composable
fun HowWorksPickUpDialogPreview() {
    HowWorksPickUpDialog {

    }
}

/**
 * Previews the screen layout on its own, without the Dialog window.
 */
@Preview
@Composable
fun HowWorksPickUpScreenPreview() {
    HowWorksPickUpScreen {

    }
}

/**
 * Fade length in milliseconds, used by both the fade-in and the fade-out, so changing it changes
 * both equally. At 600 the old and new panes overlap for the full 600ms of each tab switch.
 */
const val CONTENT_ANIMATION_DURATION = 600
