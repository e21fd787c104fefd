/*
 * Renders a loyalty-card screen with the holder's name, number and barcode image, a link that
 * downloads a picture of the card, and an info list. Whenever the state's number changes and is
 * non-empty, the screen calls onCreateBarCode with a 220x40 dp size in pixels. The card draws
 * whatever bitmap is in the state's barcodeBitmap. The card is composed twice: once in the visible
 * column, and once inside a ComposeView hosted by screenshotableComposable. That function returns
 * a capture function, and a click passes its Bitmap to onDownload. The preview builds the barcode
 * directly through CreateBarCodeUseCase.
 */
package com.app.automercado.features.autofrecuentwallet.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap

import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.autofrecuentwallet.domain.usecases.CreateBarCodeUseCase
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor

@Preview()
@Composable
fun AutoFrequentWalletScreenPreview() {
    // The preview calls the use case synchronously during composition, with the same dp sizes as
    // the real screen, so the card shows a real barcode.
    val createBarCodeUseCase = CreateBarCodeUseCase()
    val density = LocalDensity.current
    val barcodeResult = createBarCodeUseCase.invoke(
        "400143460622",
        with(density) {
            220.dp.toPx()
                .toInt()
        },
        with(density) { 40.dp.toPx().toInt() }
    )
    // Error keeps only the message and Success keeps only the bitmap, so number and name are still
    // empty at this point.
    val uiState = when (barcodeResult){
        is ResponseResult.Error -> AutoFrequentWalletUiState(errorMessage = barcodeResult.rawResponse.message)
        is ResponseResult.Success -> AutoFrequentWalletUiState(barcodeBitmap = (barcodeResult.data))
    }
    // copy fills in the number and name that the when branches leave unset; the callbacks are
    // no-ops because the preview already holds its bitmap.
    AutoFrequentWalletScreen(
        state = uiState.copy(autoNumber = "400143460622", name = "Sofia Rojas"),
        onCreateBarCode = { width, height -> },
        onDownload = {}
    )
}

@Composable
fun AutoFrequentWalletScreen(
    state: AutoFrequentWalletUiState,
    onCreateBarCode: (width: Int, height: Int)-> Unit,
    onDownload: (Bitmap) -> Unit,
) {
    val scrollState = rememberScrollState()
    val autoNumber = state.autoNumber
    val density = LocalDensity.current
    // Pixel sizes are derived from the current density and truncated by toInt; at density 2.75,
    // 220 dp gives 605 px and 40 dp gives 110 px.
    val width = with(density) { 220.dp.toPx().toInt() }
    val height = with(density) { 40.dp.toPx().toInt() }

    // This call emits an AndroidView at this point of the composition, so a second copy of the
    // card is laid out next to the visible one and serves only as the capture source.
    val componentImageBitmap = screenshotableComposable {
        AutoFrequentCard(uiState = state)
    }

    // Keyed only on autoNumber, the effect runs on first composition and again only when the
    // number changes; width and height are not keys, so a density change alone does not request a
    // new barcode.
    LaunchedEffect(autoNumber) {
        if (autoNumber.isNotEmpty())
            onCreateBarCode(width,height)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(scrollState)
            .padding(start = 22.dp, end = 22.dp, top = 24.dp, bottom = 100.dp)
    ){
        CustomText(
            text = stringResource(R.string.numero_auto_frecuente_x, autoNumber),
            style = CustomTextStyle.P1_BOLD,
            color = primaryColor
        )
        AutoFrequentCard(
            modifier = Modifier.padding(top = 16.dp),
            uiState = state
        )
        Row(
            modifier = Modifier
                .padding(top = 18.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // The bitmap is drawn at click time from the hosted view, so it shows whatever
                    // state that view last rendered, including a missing barcode if none has
                    // arrived yet.
                    onDownload(componentImageBitmap.invoke())
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = "",
                tint = primaryColor
            )
            CustomText(
                text = stringResource(R.string.descarga_aqui_una_imagen_de_tu_tarjeta, autoNumber),
                modifier = Modifier.padding(start = 4.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
            )
        }
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(grayColor3)
                .fillMaxWidth()
                .height(1.dp)
        )
        AutoFrequentInfoSection(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun AutoFrequentCard(
    modifier: Modifier = Modifier,
    uiState: AutoFrequentWalletUiState
) {
    val name = uiState.name
    val autoNumber = uiState.autoNumber
    // When barcodeBitmap is null, bitmapUi is null and the barcode Image below is skipped, leaving
    // only the number text.
    val bitmapUi = uiState.barcodeBitmap?.asImageBitmap()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){
        Image(
            painter = painterResource(id = R.drawable.ic_auto_frequent_card),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // The fixed 235 dp width with one line and ellipsis keeps long names from overlapping the
        // card artwork.
        CustomText(
            text = name,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(235.dp)
                .padding(top = 21.dp, end = 16.dp),
            style = CustomTextStyle.S1_BOLD,
            color = Color.White,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        CustomText(
            text = stringResource(R.string.numero_auto_frecuente_x, autoNumber),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 64.dp),
            style = CustomTextStyle.C1_BOLD,
            color = Color.White
        )
        // The 220 dp column width matches the width the screen requests for the barcode bitmap, so
        // the image fits without scaling.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .width(220.dp)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            bitmapUi?.let {
                Image(
                    bitmap = it,
                    contentDescription = ""
                )
            }
            CustomText(
                text = autoNumber,
                style = CustomTextStyle.C1_NORMAL,
                color = blackColor
            )
        }
    }
}

@Composable
fun AutoFrequentInfoSection(
    modifier: Modifier
) {
    Column(modifier) {
        CustomText(
            text = stringResource(R.string.acerca_de_auto_frecuente),
            style = CustomTextStyle.P1_BOLD, color = blackColor
        )
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AutoFrequentInfoItem(stringResource(R.string.al_crear_un_usuario_en_automercado_cr_o_el_app_te_convertis_en_auto_frecuente_automaticamente_sin_ningun_costo))
            AutoFrequentInfoItem(stringResource(R.string.nuestras_plataformas_digitales_estan_disponibles_exclusivamente_para_clientes_auto_frecuente))
            AutoFrequentInfoItem(stringResource(R.string.al_realizar_tus_compras_acumulas_puntos_que_equivalen_a_dinero_que_podras_canjear_en_tus_compras_en_auto_mercado_o_vindi))
            AutoFrequentInfoItem(stringResource(R.string.en_tiendas_fisicas_debes_indicar_tu_numero_de_identificacion_o_numero_auto_frecuente))
        }
    }
}

@Composable
private fun AutoFrequentInfoItem(description: String) {
    Row(verticalAlignment = Alignment.Top) {
        // A 4 dp black circle pushed down 6 dp acts as a bullet aligned with the first line of the
        // text beside it.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(4.dp)
                .background(blackColor, shape = CircleShape)
        )
        CustomText(
            text = description,
            modifier = Modifier.padding(start = 4.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor
        )
    }
}

// Hosts the content in a ComposeView and returns a function that draws that view into a Bitmap.
@Composable
fun screenshotableComposable(
    content: @Composable () -> Unit
): () -> Bitmap {
    // The Android context used to build the hosting ComposeView.
    val context = LocalContext.current
    // remember keeps one ComposeView across recompositions, so the capture lambda always refers to
    // the view that is actually attached.
    val composeView = remember {
        ComposeView(context)
    }
    // factory hands the remembered view to AndroidView. update reapplies setContent on each
    // recomposition, so the hosted copy follows the latest content lambda and state.
    AndroidView(
        factory = {
            composeView.apply {
                setContent {
                    content()
                }
            }
        },
        modifier = Modifier.wrapContentSize(unbounded = true),
        update = {
            it.setContent {
                content()
            }
        }
    )
    // The returned lambda closes over composeView. It is meant to be called from event handlers
    // such as the click above, after the view has been laid out.
    return {
        composeView.captureBitmap()
    }
}

/**
 * Delegates to androidx drawToBitmap, which renders the view at its current laid-out size.
 */
private fun ComposeView.captureBitmap(): Bitmap =
    drawToBitmap()
