/*
 * Shows a dialog for commenting on one product. It picks between a single free-text layout and a
 * layout with one message field per item, based on product.isSpecialComment().
 * ProductCommentDialog reads every value from ProductCommentUiState and keeps nothing but a
 * remembered close lambda. Edits, saves and closes go back to the caller through callbacks, and
 * the new state arrives on the next recomposition. Both layouts share ProductItem for the product
 * summary and show a progress indicator instead of the confirm button while loading.
 * CommentSection turns the comments map into indexed CommentField rows.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextFieldArea
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

/**
 * Calls ProductNormalComment directly, so the single-comment layout is previewed even though the
 * fake product is built with isSpecialComment = true.
 */
@PreviewLightDark
@Composable
fun ProductNormalCommentPreview() =
    ProductNormalComment(state = ProductCommentUiState(product = Faker.createProduct(isSpecialComment = true)),
        navigateToBack = {},
        onCommentChanged = {},
        onSave = {}
    )

/**
 * CommentSection reads positions 0 to comments.size - 1, here 0 to 3. So the first row previews
 * empty, rows two to four show "Comment 2" to "Comment 4", and the entry under key 4 is not
 * rendered.
 */
@PreviewLightDark
@Composable
fun ProductSpecialCommentPreview() =
    ProductSpecialComment(state = ProductCommentUiState(
        product = Faker.createProduct(isSpecialComment = true),
        comments = hashMapOf(1 to "Comment 2", 2 to "Comment 3", 3 to "Comment 4", 4 to "Comment 5"),
    ), navigateToBack = {}, onSpecialCommentChanged = {_,_ -> }, onSave = {})

/**
 * Private preview that renders only the product summary card from a default fake product.
 */
@PreviewLightDark
@Composable
private fun ProductItemPreview() =
    ProductItem(product = Faker.createProduct())

/**
 * Entry point that turns ProductCommentUiState into a dialog and side effects. It shows
 * errorMessage as a Toast and reports success through onSuccess. It dismisses through onClose and
 * routes input to whichever layout matches the product. Every value is read from state on each
 * recomposition, so the caller must update state for any change to appear.
 */
@Composable
fun ProductCommentDialog(
    state: ProductCommentUiState,
    navigateToBack: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSave: () -> Unit,
    onSuccess: (Product) -> Unit,
    onSpecialCommentChanged: (Int, String) -> Unit
) {
    // Captured during composition because the Toast inside LaunchedEffect needs a Context and
    // cannot read composition locals itself.
    val context = LocalContext.current
    val product = state.product
    val isLoading = state.isLoading
    val success = state.success
    val errorMessage = state.errorMessage
    val isValid = state.isValid
    // Computed once per recomposition and used for two things: choosing the layout and choosing
    // which dismiss rule applies.
    val isSpecialComment = product.isSpecialComment()

    // Keyed on errorMessage, so a Toast appears each time the message changes to a new non-null
    // value. Setting the same text again does not restart the effect, and null shows nothing.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
    // Restarts only when success changes, so onSuccess fires once on the false-to-true transition
    // rather than on every recomposition while success stays true.
    LaunchedEffect(success) {
        if (success) {
            onSuccess(product)
        }
    }

    // The keys rebuild the lambda whenever a flag it reads changes. Without them the dialog would
    // keep checking the values captured on first composition.
    val onClose = remember(isSpecialComment, isValid, isLoading, navigateToBack) {
        {
            // A special-comment dialog closes only when the input is valid and nothing is saving.
            // For example, with isValid false, a back press or outside tap is ignored.
            if(isSpecialComment && isValid && !isLoading) {
                navigateToBack.invoke()
            } else if (!isSpecialComment && !isLoading) {
                navigateToBack.invoke()
            }
        }
    }

    // onDismissRequest is what Dialog calls for back presses and taps outside. The close icons
    // inside each layout call navigateToBack directly and do not go through onClose.
    Dialog(onDismissRequest = onClose) {
        // Only the matching callback is handed down: onCommentChanged to the normal layout,
        // onSpecialCommentChanged to the special one.
        if (!isSpecialComment) {
            ProductNormalComment(
                state = state,
                navigateToBack = navigateToBack,
                onCommentChanged = onCommentChanged,
                onSave = onSave
            )
        } else {
            ProductSpecialComment(
                state = state,
                navigateToBack = navigateToBack,
                onSpecialCommentChanged = onSpecialCommentChanged,
                onSave = onSave
            )
        }
    }
}

/**
 * Layout for one free-text comment bound to state.comment. Text changes flow out through
 * onCommentChanged and come back in through state, so the field shows only what the caller stores.
 */
@Composable
private fun ProductNormalComment(
    modifier: Modifier = Modifier,
    state: ProductCommentUiState,
    navigateToBack: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSave: () -> Unit
) {
    val product = state.product
    val isValid = state.isValid
    val comment = state.comment
    val isLoading = state.isLoading

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 12.dp)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp)
        ) {
            // This close icon calls navigateToBack with no validity or loading check, unlike the
            // dialog's onClose.
            Icon(
                painter = painterResource(R.drawable.ic_baseline_close_24), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = navigateToBack),
                tint = blackColor2
            )
            CustomText(
                text = stringResource(R.string.comentarios),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            CustomText(
                text = stringResource(R.string.podes_comentarle_al_alistador_como_te_gustaria_que_eligieran_ciertos_productos_ya_sea_por_la_maduracion_tamano_sustitucion_u_otras_especificaciones),
                modifier = Modifier.padding(top = 16.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            CustomText(
                text = stringResource(R.string.producto_dos_puntos),
                modifier = Modifier.padding(top = 28.dp),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            ProductItem(
                modifier = Modifier.padding(top = 8.dp),
                product = product
            )
            CustomText(
                text = stringResource(R.string.comentario),
                modifier = Modifier.padding(top = 22.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            // The field is controlled: value always comes from state.comment. A typed character
            // appears only after onCommentChanged leads to a new state. The 200 limit is passed to
            // CustomTextFieldArea, which applies it.
            CustomTextFieldArea(
                value = comment,
                onValueChange = onCommentChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                maxValueLength = 200
            )
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While isLoading, the button is replaced by a spinner, so onSave cannot be
                // triggered twice during one save. Otherwise the button is shown and enabled only
                // when isValid.
                if (!isLoading) {
                    CustomButton(
                        onClick = onSave,
                        text = stringResource(R.string.confirm),
                        enabled = isValid
                    )
                } else {
                    CustomCircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Layout for per-item messages held in state.comments. Edits report their row index through
 * onSpecialCommentChanged, and the confirm button sends onSave.
 */
@Composable
private fun ProductSpecialComment(
    modifier: Modifier = Modifier,
    state: ProductCommentUiState,
    navigateToBack: () -> Unit,
    onSpecialCommentChanged: (Int, String) -> Unit,
    onSave: () -> Unit,
) {
    val product = state.product
    val isValid = state.isValid
    val comments = state.comments
    val isLoading = state.isLoading
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 12.dp)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp)
        ) {
            // The icon is clickable only while isValid. Unlike onClose, it does not look at
            // isLoading.
            Icon(
                painter = painterResource(R.drawable.ic_baseline_close_24), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(enabled = isValid, onClick = navigateToBack),
                tint = blackColor2
            )
            CustomText(
                text = stringResource(R.string.graba_tu_mensaje),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            CustomText(
                text = stringResource(R.string.en_esta_epoca_especial_este_producto_aplica_para_grabar_un_mensaje_personalizado),
                modifier = Modifier.padding(top = 16.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            CustomText(
                text = stringResource(R.string.producto_dos_puntos),
                modifier = Modifier.padding(top = 28.dp),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            ProductItem(
                modifier = Modifier.padding(top = 8.dp),
                product = product
            )
            // heightIn comes before verticalScroll, so the scroll viewport is capped at 250dp and
            // longer lists of rows scroll inside it. This keeps the confirm button on screen.
            CommentSection(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .heightIn(max = 250.dp)
                    .verticalScroll(rememberScrollState()),
                comments = comments,
                onCommentChanged = onSpecialCommentChanged
            )
            // Adds bottom padding of its own on top of the outer column's 40dp bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same swap as the normal layout: a spinner while loading, otherwise a confirm
                // button enabled by isValid.
                if (!isLoading) {
                    CustomButton(
                        onClick = onSave,
                        text = stringResource(R.string.confirm),
                        enabled = isValid
                    )
                } else {
                    CustomCircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Renders one labeled message field per index from 0 to comments.size - 1. The map is treated as a
 * list keyed by position, so only entries whose keys fall in that range are shown.
 */
@Composable
fun CommentSection(modifier: Modifier, comments: Map<Int, String>, onCommentChanged: (Int, String) -> Unit) {
    // The row count comes from the map's size, not its keys. Keys {0, 1, 2} give three rows, and
    // keys {1, 2, 3} also give three rows, indexed 0 to 2.
    val size = comments.size
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (position in 0..<size) {
            // A position missing from the map shows as an empty field instead of failing.
            val comment = comments[position] ?: ""
            Column {
                // The label number is one-based: position 0 formats the string resource with 1.
                CustomText(
                    text = stringResource(R.string.botella_x_dos_puntos, position + 1),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor1
                )
                // Each lambda captures its own position, so an edit in the third row calls
                // onCommentChanged(2, text).
                CommentField(
                    modifier = Modifier.padding(top = 16.dp),
                    value = comment,
                    onValueChange = { result -> onCommentChanged(position, result) }
                )
            }
        }
    }
}

/**
 * Product summary card with image, name, presentation, description and formatted total. Every
 * nullable value falls back to empty text so the layout never receives null.
 */
@Composable
private fun ProductItem(modifier: Modifier = Modifier, product: Product) {

    // A null icon becomes an empty model for Coil, which then shows the placeholder image.
    val icon = product.icon ?: ""
    val nameProduct = product.name ?: ""
    val presentation = product.presentation ?: ""
    // When these getters return null, empty text is displayed instead.
    val totalAmount = product.getTotalAmountMoneyFormatted() ?: ""
    val totalDescription = product.getTotalDescription() ?: ""

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        border = BorderStroke(width = 1.dp, color = colorGray)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val context = LocalContext.current
            // Coil loads the image asynchronously, showing no_product_photo until the request
            // finishes.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(icon)
                        .placeholder(R.drawable.no_product_photo)
                        .build()
                ), contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                    .width(60.dp)
                    .height(60.dp)
            )
            Column(
                modifier = Modifier.padding(
                    start = 14.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
            ) {
                // All text lines are limited to one line with an ellipsis, so long names don't
                // change the card height.
                CustomText(
                    text = nameProduct,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CustomText(
                    text = presentation,
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText(
                        text = totalDescription,
                        style = CustomTextStyle.P2_NORMAL,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The weighted spacer takes the leftover width and pushes the amount to the
                    // right edge of the row.
                    Spacer(Modifier.weight(1f))
                    // The formatted amount is passed as the argument to the colon_no_espacio_x
                    // string resource. A null total therefore formats with an empty argument.
                    CustomText(
                        text = stringResource(R.string.colon_no_espacio_x, totalAmount),
                        style = CustomTextStyle.P2_BOLD,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Single-line text input with a fixed label above it, styled through a Material decoration box
 * instead of a full TextField. The value is controlled by the caller.
 */
@Composable
private fun CommentField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.mensaje_para_grabar_en_este_producto_dos_puntos),
            modifier = Modifier.padding(start = 16.dp, bottom = 5.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1
        )
        // The border is drawn on the field itself. The decoration box adds a white background and
        // 8dp padding, and its indicator lines are transparent, so only the rounded gray border
        // shows.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorGray, RoundedCornerShape(8.dp)),
            textStyle = TextStyle(color = blackColor1),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(primaryColor),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = white,
                        cursorColor = primaryColor,
                        disabledLabelColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(8.dp)
                )
            }
        )
    }
}
