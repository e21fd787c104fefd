/*
 * Full-width dialog that lists the products of an order, built entirely in Jetpack Compose inside
 * a ComposeView. The product list arrives as a JSON string in the fragment arguments. It is parsed
 * once with Gson in onCreate and then read by CartItemListDialogScreen when onCreateView first
 * composes the content. Each product becomes a ProductItem row with an image loaded by Coil, its
 * name, presentation, unit description and total. The close icon and the bottom button both just
 * dismiss the dialog.
 */
package com.app.automercado.ui.fragments.checkout.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.blackColor3
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.google.gson.Gson

/**
 * Argument key for the product JSON; newInstance and onCreate use the same text as a literal, so
 * all three must stay equal.
 */
private const val DATA_PRODUCTS = "DATA_PRODUCTS"

class CartItemListDialogFragment : DialogFragment() {
    
    /**
     * Plain field, not Compose state: it must be set before the first composition, because later
     * changes do not trigger a recomposition.
     */
    private var products: List<Product2>? = null
    
    companion object {
        /**
         * A null json is stored as a null argument, which leaves products null and makes the
         * screen show placeholder rows.
         */
        fun newInstance(json: String? = null) = CartItemListDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("DATA_PRODUCTS", json)
            arguments = bundle
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments?.getString("DATA_PRODUCTS")
        data?.let {
            // The JSON must be an array of Product2 objects; Gson throws on malformed text, and
            // the array is copied into a read-only list.
            val array = Gson().fromJson(it, Array<Product2>::class.java)
            products = array.toList()
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widens the dialog window to the full screen width and lets its height follow the
        // content; the window only exists once the dialog has been created.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The whole UI is hosted in a ComposeView built on the activity context; the fragment
        // inflates no XML layout.
        return ComposeView(requireActivity()).apply {
            setContent {
                CartItemListDialogScreen()
            }
        }
    }
    
    @Preview
    @Composable
    private fun ComposablePreview() {
        CartItemListDialogScreen()
    }
    
    @Composable
    private fun CartItemListDialogScreen() {
        // Without products, show ten placeholder rows
        val items = products ?: List(10) { null }
        
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 29.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        dismiss()
                    },
                colorFilter = ColorFilter.tint(blackColor2)
            )
            
            CustomText(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.articulos_en_tu_orden),
                style = CustomTextStyle.H5,
                color = blackColor3
            )
            
            // weight(1f) gives the list all the height left by the header and the button box, so a
            // long list scrolls while the button stays at the bottom.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 32.dp),
                contentPadding = PaddingValues(
                    bottom = 20.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each entry is a product row followed by a 1 dp divider, the last one included;
                // the next row starts 33 dp below the previous row (16 dp divider padding + 1 dp
                // line + 16 dp item spacing).
                items(items.size) { position ->
                    ProductItem(items[position])
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(1.dp)
                            .background(grayColor3)
                    )
                }
            }
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 15.dp,
                        bottom = 15.dp
                    )
            )
            {
                // Like the close icon, this button only dismisses the dialog.
                CustomButton(
                    onClick = {
                        dismiss()
                    },
                    text = stringResource(R.string.volver_a_mi_orden),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
    
    @Composable
    private fun ProductItem(product: Product2? = null) {
        // Each field falls back to sample text when product is null or that field is null, so a
        // placeholder row is laid out like a filled one.
        val icon = product?.icon ?: ""
        val name = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
        val presentation = product?.presentation ?: "caja 1800 mL"
        val totalAmount = product?.totalAmount ?: "\u20a16,600"
        val totalDescription = product?.totalDescription ?: "3 x \u20a12,200"
        
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Loaded asynchronously by Coil from the icon value; the no_product_photo drawable is
            // shown while the request is in flight.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(icon)
                        .placeholder(R.drawable.no_product_photo)
                        .build()
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp)
            )
            
            // Centred vertically against the 60 dp image; name and presentation are limited to one
            // line each and end in an ellipsis when too long.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 7.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = name,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                CustomText(
                    text = presentation,
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText(
                        text = totalDescription,
                        style = CustomTextStyle.P2_NORMAL,
                        color = blackColor4,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The weighted spacer pushes the total to the right edge, leaving the unit
                    // description on the left.
                    Spacer(modifier = Modifier.weight(1f))
                    CustomText(
                        text = totalAmount,
                        style = CustomTextStyle.P2_BOLD,
                        color = blackColor4,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
    
}
