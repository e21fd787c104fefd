/*
 * Shows a full-screen confirmation after a successful checkout payment, with a looping animation,
 * the order number, links to pickup instructions and food-safety standards, and a button to the
 * order status. Every navigation action is handed to an optional caller-supplied callback, and a
 * null callback turns its tap into a no-op. A saveable flag, set by the "where to pick up" row,
 * layers WherePickUpTheOrderDialog over this dialog while it is true. The collectible card and the
 * pickup-location row appear only when hasCollectible is true and shippingInfo uses the pickup
 * method, respectively.
 */
package com.app.automercado.features.checkout.ui.components.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.WherePickUpTheOrderDialog
import com.app.automercado.features.checkout.data.models.CheckOutPaymentResponse
import com.app.automercado.ui.components.Highlight
import com.app.automercado.ui.components.HighlightedText
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Composable
fun PaymentSuccessDialog(
  response: CheckOutPaymentResponse? = null,
  onNavigateHome: (() -> Unit)? = null,
  onNavigateOrderDetail: ((orderId: String?) -> Unit)? = null,
  onShowPickUpOnBoarding: ((hasLockerCode: String?) -> Unit)? = null,
  onShowExpertSafetyFood: (() -> Unit)? = null,
  onDismiss: (() -> Unit)? = null,
  hasLockerCode: String? = null,
  hasCollectible: Boolean? = null,
  onPaymentSuccess: (() -> Unit)? = null,
  store: Store? = null,
  shippingInfo: ShippingMethod? = null
) {
  // The composition is remembered, so the raw animation resource is parsed once rather than on
  // every recomposition.
  val composition by rememberLottieComposition(
    LottieCompositionSpec.RawRes(R.raw.pago_exitoso_data)
  )

  // IterateForever keeps progress cycling, so the animation repeats for as long as the dialog is
  // shown.
  val progress by animateLottieCompositionAsState(
    composition,
    iterations = LottieConstants.IterateForever
  )

  // rememberSaveable keeps this flag across configuration changes, so an open pickup-location
  // dialog is restored after, for example, a rotation.
  val showCrokis = rememberSaveable { mutableStateOf(false) }
  // When the response or its orderNumber is null, the fixed literal is shown in the confirmation
  // text instead.
  val orderNumber = response?.orderNumber ?: "ORD-1234"
  // May be null; it is forwarded unchanged to onNavigateOrderDetail, whose parameter is nullable.
  val orderId = response?.orderId

  // Composed whenever the flag is true; its second argument navigates to the order detail, and its
  // dismiss resets the flag so the next recomposition removes it.
  if (showCrokis.value) {
    WherePickUpTheOrderDialog(store = store, {
      onNavigateOrderDetail?.invoke(orderId)
    }, onDismiss = {
      showCrokis.value = false
    })
  }

  // Resolved here because stringResource is composable and cannot be called inside the onClick
  // lambda.
  val textInocuidad = stringResource(R.string.estandares_de_inocuidad)
  val highlights = listOf(
    Highlight(
      textInocuidad, textInocuidad, onClick = {
        onShowExpertSafetyFood?.invoke()
      }
    )
  )

  // The empty onDismissRequest means back presses and outside taps never close this dialog, so
  // leaving it depends on the callbacks; usePlatformDefaultWidth = false lets fillMaxSize span the
  // whole screen width.
  Dialog(
    onDismissRequest = {},
    properties = DialogProperties(
      usePlatformDefaultWidth = false
    ),
  ) {
    Column(modifier = Modifier
      .fillMaxSize()
      .background(white)) {
      // weight(1f) gives this scrolling column only the height left after the divider and button
      // area, keeping the button pinned at the bottom while the upper content scrolls.
      Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 20.dp)
        .weight(1f)
        .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally) {
        LottieAnimation(
          composition = composition,
          progress = { progress },
          modifier = Modifier
            .padding(top = 87.dp)
            .width(222.dp)
            .height(197.dp)
        )

        CustomText(
          text = stringResource(R.string.tu_pago_se_ha_sido_exitoso),
          modifier = Modifier.padding(top = 61.dp),
          style = CustomTextStyle.H5,
          color = blackColor1
        )

        Column(
          modifier = Modifier.padding(start = 56.dp, top = 22.dp, end = 56.dp)
        ) {
          // The order number is substituted into the formatted string resource.
          CustomText(
            text = stringResource(R.string.order_confirmada_info, orderNumber),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor2
          )
          CustomText(
            text = stringResource(R.string.si_deseas_conocer_los_pasos_a_seguir_podes_ir_a_instrucciones_de_entrega),
            modifier = Modifier
              .padding(top = 15.dp)
              .clickable {
                // hasLockerCode is passed through as received, so the callback gets null when the
                // caller supplied none.
                onShowPickUpOnBoarding?.invoke(hasLockerCode)
              },
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor2
          )
          HighlightedText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.ademas_te_invitamos_a_conocer_nuestros_estandares_de_inocuidad),
            highlights = highlights,
            style = CustomTextStyle.P1_NORMAL
          )
        }

        // Comparing with true treats a null hasCollectible the same as false, hiding the divider
        // and card.
        if (hasCollectible == true) {
          Box(
            modifier = Modifier
              .padding(start = 22.dp, top = 24.dp, end = 22.dp)
              .background(grayColor3)
              .fillMaxWidth()
              .height(1.dp)
          )

          Card(
            border = BorderStroke(1.dp, grayColor3),
            modifier = Modifier
              .padding(start = 22.dp, top = 16.dp, end = 22.dp)
              .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
          ) {
            // widthIn caps the text width at 320dp even when the card is wider on large screens.
            Column(
              modifier = Modifier
                .padding(14.dp)
                .widthIn(max = 320.dp)
            ) {
              CustomText(
                text = stringResource(R.string.hasta_fin_de_a_o_podr_s_adquirir_este_item_que_conmemora_nuestro_aniversario_vamos_pedir_envi_o_gratis_a_todas_las_compras_del_mes_con_el_c_digo__aniversariomb_no_te_lo_pierdas),
                style = CustomTextStyle.P3_BOLD
              )
            }
          }
        }
      }

      // This one-pixel divider separates the scrolling content from the fixed bottom actions.
      Box(
        modifier = Modifier
          .background(grayColor3)
          .fillMaxWidth()
          .height(1.dp)
      )
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 15.dp, bottom = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // onPaymentSuccess runs before the navigation callback, in that order, and each is skipped
        // independently when null.
        CustomButton(
          onClick = {
            onPaymentSuccess?.invoke()
            onNavigateOrderDetail?.invoke(orderId)
          },
          text = stringResource(R.string.estado_de_mi_orden)
        )
        // The null check smart-casts shippingInfo, so its method can be read directly on the next
        // line.
        if (shippingInfo != null) {
          // The location row appears only when the method string equals the PICK_UP type's value;
          // any other method, or a null shippingInfo, shows only the order-status button.
          if (shippingInfo.method == ShippingMethodType.PICK_UP.value) {
            // Tapping anywhere on the row sets the saveable flag, which opens the pickup-location
            // dialog on the next recomposition.
            Row(
              modifier = Modifier
                .padding(top = 22.dp)
                .clickable { showCrokis.value = true },
              verticalAlignment = Alignment.CenterVertically
            ) {
              Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "",
                tint = primaryColor
              )
              CustomText(
                text = stringResource(R.string.mostrar_donde_retirar),
                modifier = Modifier.padding(start = 11.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
              )
            }
          }
        }
      }
    }
  }
}
