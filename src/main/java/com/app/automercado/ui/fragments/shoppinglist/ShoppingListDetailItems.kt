/*
 * Renders one product row of the shopping-list detail screen and handles the share and delete
 * results for that list. No state is kept here. The row turns its two buttons into actions on the
 * fragment. Each response object keeps the fragment it was given. On success it opens a follow-up
 * dialog, and on any error it passes the error to fragment.showMessage.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs.ShareListBottomDialogFragment
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4

/** The list's hint and product rows, as ShoppingListDetailScreenLazyColumn lays them out. */
internal fun LazyListScope.shoppingListItems(shoppingList: ShoppingList2, fragment: ShoppingListDetailFragment) =
    ShoppingListDetailScreenLazyColumn(shoppingList, fragment).invoke(this)

/**
 * A list product's row: image, name, presentation and line price, with the quantity between the
 * decrease (or delete) and increase buttons, which change the fragment's product.
 */
@Composable
internal fun shoppingListItemContent(
    context: Context,
    iconUrl: String,
    name: String,
    packageType: String,
    price: String,
    fragment: ShoppingListDetailFragment,
    iconImage: Int,
    product: Product2?,
    quantity: String,
    quantityType: String?,
) {
    // The image is fixed at 60dp and the text column takes weight 1f. Long names are therefore cut
    // by the ellipsis instead of pushing the image out of the row.
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomNetWorkImage(imageUrl = iconUrl, modifier = Modifier.size(60.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 7.dp)
        ) {
            // The name is held to one line with an ellipsis. packageType is also one line, but it
            // uses CustomText's default Clip overflow, so it is cut without dots.
            CustomText(text = name, style = CustomTextStyle.P2_BOLD, color = blackColor1, overflow = TextOverflow.Ellipsis, maxLines = 1)
            CustomText(text = packageType, style = CustomTextStyle.C1_BOLD, color = blackColor4, maxLines = 1)
            CustomText(text = price, modifier = Modifier.padding(top = 8.dp), style = CustomTextStyle.P2_NORMAL, color = blackColor4)
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null product the button gets an empty lambda, so the row still draws but
                // taps do nothing. The caller picks iconImage, so this slot's icon depends on the
                // caller while the action is always the decrease action built for the product.
                fragment.ShoppingListQuantityButton(iconImage, product?.let { ShoppingListItemDecreaseAction(fragment, it) } ?: {})
                // The middle column takes the width left between the two buttons, which keeps the
                // quantity centred. The unit line under it appears only when quantityType is
                // non-null.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    CustomText(text = quantity, style = CustomTextStyle.P1_BOLD, color = blackColor4, textAlign = TextAlign.Center)
                    quantityType?.let {
                        CustomText(text = it, style = CustomTextStyle.C1_BOLD, color = blackColor4, textAlign = TextAlign.Center)
                    }
                }
                // Mirrors the left button with the add icon and the same empty-lambda fallback for
                // a null product.
                fragment.ShoppingListQuantityButton(R.drawable.ic_add, product?.let { ShoppingListItemIncreaseAction(fragment, it) } ?: {})
            }
        }
    }
}

/** Opens the share sheet for the list once its link arrives; an error is shown as a message. */
internal fun shareListLinkResponse(shoppingList: ShoppingList2, fragment: ShoppingListDetailFragment) =
    object : ApiResponse<ShareLink, ErrorResponse> {
        // The link is stored on the list before toJson runs, so the sheet receives it inside the
        // serialized list. A null link is stored as is.
        override fun onSuccess(data: ShareLink?) {
            shoppingList.shareLink = data
            // Shown on childFragmentManager, so the sheet is tied to this fragment's lifecycle.
            ShareListBottomDialogFragment.newInstance(shoppingList.toJson())
                .show(fragment.childFragmentManager, "ShareListBottomDialogFragment")
        }

        // Any error, null included, is handed to showMessage unchanged.
        override fun onError(exception: ErrorResponse?) {
            fragment.showMessage(exception)
        }
    }

/** After the list is deleted, confirms it and goes back; an error is shown as a message. */
internal fun deleteShoppingListResponse(fragment: ShoppingListDetailFragment) =
    object : ApiResponse<Unit, ErrorResponse> {
        // The confirmation is shown on the activity's fragment manager, not the child one. That
        // way it is not removed with this fragment when navigateToPopBackStack runs on the next
        // line.
        override fun onSuccess(data: Unit?) {
            ProcessSuccessStatusDialogFragment.newInstance(fragment.getString(R.string.lista_borrada))
                .show(fragment.requireActivity().supportFragmentManager, "ProcessSuccessStatusDialogFragment")
            fragment.navigateToPopBackStack()
        }

        override fun onError(exception: ErrorResponse?) {
            fragment.showMessage(exception)
        }
    }
