/*
 * Shows a product's comment dialog in two forms: one text field for a normal comment, or one
 * numbered field per row for a special comment. Each internal entry composable gets a
 * ProductCommentViewModel from Hilt, collects its state with lifecycle awareness, and hands plain
 * values and callbacks to a private stateless layout. The previews reuse that layout with fixed
 * data. Text edits go up to the view model and the save button calls onSave. Once the state
 * reports success, the caller's addComment receives the saved product as a string, and the close
 * button or a dismissal navigates back.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.core.data.models.product.Product

/**
 * The product parameter only feeds the detail row. The comment being edited and the save both use
 * the product that the view model reads from its SavedStateHandle.
 */
@Composable
internal fun ProductNormalComment(product: Product, addComment: (String) -> Unit) {
    val navigateToBack = navigateTo(destination = Destination.Back)
    // hiltViewModel returns the instance tied to the nearest ViewModelStoreOwner, so the typed
    // text survives recomposition and configuration changes while that owner lives.
    val viewModel = hiltViewModel<ProductCommentViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // viewModel.onSave only launches the request, so addComment waits for its success and gets
    // the product that the save returned.
    LaunchedEffect(state.success) {
        if (state.success) addComment(state.product.getString())
    }
    ProductNormalComment(
        errorMessage = state.errorMessage,
        isLoading = state.isLoading,
        isValid = state.isValid,
        comment = state.comment,
        product = product,
        navigateToBack = navigateToBack,
        onCommentChange = viewModel::onCommentChanged,
        onSave = viewModel::onSave,
    )
}

/**
 * The save button is enabled only while isValid is true, which in this form means the comment has
 * a non-blank character. The button shows its loading look while isLoading is true, and
 * errorMessage goes to the text field.
 */
@Composable
private fun ProductNormalComment(
    errorMessage: String?,
    isLoading: Boolean,
    isValid: Boolean,
    comment: String,
    product: Product,
    navigateToBack: () -> Unit,
    onCommentChange: (String) -> Unit,
    onSave: () -> Unit,
) = DialogTransparent(
    paddingBottom = 6.dp,
    title = {
        DialogTitle(
            modifier = Modifier.padding(horizontal = 13.dp),
            title = "Comentario:",
            horizontalArrangement = Arrangement.SpaceBetween,
            entryComposable = {
                CloseIconButton(
                    size = 30.dp,
                    callback = { navigateToBack() },
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .size(30.dp)
                        .border(width = 1.dp, color = PrimaryColor, shape = CircleShape),
                )
            },
            entry = Pair(Alignment.CenterVertically, Alignment.CenterHorizontally),
        )
    },
    content = {
        ProductDetailRow(product)
        Spacer(Modifier.height(10.dp))
        CommentTextField(
            errorMessage = errorMessage,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            comment = comment,
            modifier = Modifier,
            contentPadding = PaddingValues(0.dp),
            onCommentChange = onCommentChange,
        )
    },
    button = {
        Button(
            iconRes = R.drawable.ic_save,
            isEnabled = isValid,
            isLoading = isLoading,
            background = PrimaryColor,
            content = contentColorFor(backgroundColor = PrimaryColor),
            callback = onSave,
        )
    },
    onDismiss = navigateToBack,
)

/**
 * The preview uses an empty comment with isValid false, so the save button is drawn disabled.
 */
@Composable
private fun ProductNormalCommentPreview() = AutoMercadoTheme {
    ProductNormalComment(
        errorMessage = null,
        isLoading = false,
        isValid = false,
        comment = "",
        product = Product(),
        navigateToBack = {},
        onCommentChange = {},
        onSave = {},
    )
}

/**
 * The layout is drawn from state.product, the view model's copy of the product. After a successful
 * save, the header and rows therefore come from the product the save returned.
 */
@Composable
internal fun ProductSpecialComment(product: Product, addComment: (String) -> Unit) {
    val navigateToBack = navigateTo(destination = Destination.Back)
    val viewModel = hiltViewModel<ProductCommentViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This is the same success hook as the normal form. Keyed on success, it does nothing on the
    // first composition, where success is false, and calls addComment when success turns true.
    LaunchedEffect(state.success) {
        if (state.success) addComment(state.product.getString())
    }
    ProductSpecialComment(
        errorMessage = state.errorMessage,
        isLoading = state.isLoading,
        isValid = state.isValid,
        comments = state.comments,
        product = state.product,
        navigateToBack = navigateToBack,
        onCommentChange = { value, comment -> viewModel.onSpecialCommentChanged(value, comment) },
        onSave = viewModel::onSave,
    )
}

/**
 * Each row edits its own entry in the comments map, keyed by the row index. The shared
 * errorMessage is passed to every row's field.
 */
@Composable
private fun ProductSpecialComment(
    errorMessage: String?,
    isLoading: Boolean,
    isValid: Boolean,
    comments: Map<Int, String>,
    product: Product,
    navigateToBack: () -> Unit,
    onCommentChange: (Int, String) -> Unit,
    onSave: () -> Unit,
) = DialogTransparent(
    paddingBottom = 6.dp,
    title = {
        DialogTitle(
            modifier = Modifier.padding(horizontal = 13.dp),
            title = "Comentarios:",
            horizontalArrangement = Arrangement.SpaceBetween,
            entryComposable = {
                CloseIconButton(
                    size = 30.dp,
                    callback = { navigateToBack() },
                    modifier = Modifier.padding(top = 7.dp).size(30.dp).border(width = 1.dp, color = PrimaryColor, shape = CircleShape),
                )
            },
            entry = Pair(Alignment.CenterVertically, Alignment.CenterHorizontally),
        )
    },
    content = {
        val rows = product.rows
        if (rows != null) {
            // This is reached only when product.rows is non-null. With null rows, the content slot
            // stays empty and only the title and save button show.
            ProductDetailRow(rows, product.measurementID)
            Spacer(Modifier.height(10.dp))
            // LazyColumn composes only the fields on screen and spaces them 10 dp apart.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The item index runs from 0 until rows and is also the key in the comments map,
                // while the list key is index + 1. With rows = 2, the keys are 1 and 2 and the
                // titles are "F1: " and "F2: ". A row with no map entry shows an empty field, and
                // typing in it calls onCommentChange with that row's index.
                items(count = rows, key = { it + 1 }) { index ->
                    CommentTextField(
                        title = "F${index + 1}: ",
                        label = "Comentario",
                        errorMessage = errorMessage,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        comment = comments.getOrElse(index) { "" },
                        contentPadding = PaddingValues(horizontal = 13.dp, vertical = 0.dp),
                        onCommentChange = { value -> onCommentChange(index, value) },
                    )
                }
            }
        }
    },
    button = {
        Button(
            iconRes = R.drawable.ic_save,
            isEnabled = isValid,
            isLoading = isLoading,
            background = PrimaryColor,
            content = contentColorFor(backgroundColor = PrimaryColor),
            callback = onSave,
        )
    },
    onDismiss = navigateToBack,
)

/**
 * The preview has rows = 2 and comments keyed 0 and 1, so both fields show text. isValid is passed
 * in as true directly rather than derived.
 */
@Composable
private fun ProductSpecialCommentPreview() = AutoMercadoTheme {
    ProductSpecialComment(
        errorMessage = null,
        isLoading = false,
        isValid = true,
        comments = mapOf(0 to "COMMENT_1", 1 to "COMMENT_2"),
        product = Product(
            product = ProductD(title = "ACEITE"),
            rows = 2,
            measurementID = 104312,
        ),
        navigateToBack = {},
        onCommentChange = { _, _ -> },
        onSave = {},
    )
}
