/*
 * Shows one shopping list's details on a Compose screen hosted in a fragment. onCreate builds a
 * view model keyed by the list id from the arguments. The Compose tree reads that view model's
 * state LiveData through observeAsState, so each new state recomposes the header, the product area
 * and the footer. setupListeners observes the same state for side effects: the loading indicator,
 * the app bar title, one-shot error messages and success dialogs, each flag cleared once it has
 * been handled. User actions go to another activity, a confirm dialog or view model calls;
 * quantity taps change the product at once and then pass it to a 500 ms debounced handler.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.activities.CreateShoppingListActivity
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.Product2
import com.app.automercado.models.ShoppingList2
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.greenColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.SHOPPING_LIST_ID
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Coroutines launched with this fragment as their scope run on Dispatchers.IO; the debounce
 * handlers below receive this fragment as that scope.
 */
class ShoppingListDetailFragment : BaseFragment(), CoroutineScope {
    /**
     * Used as the fragment-manager tag for the success dialogs shown from setupListeners.
     */
    val TAG: String = "ShoppingListDetailFragment"
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    private lateinit var viewModel: ShoppingListDetailViewModel

    /**
     * Returns 0 because onCreateView builds a ComposeView instead of inflating a layout resource.
     */
    override fun getLayoutResourceId(): Int = 0 // Using Compose UI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model loads the list whose id the caller passed; a missing SHOPPING_LIST_ID
        // throws here.
        val id = arguments?.getString(SHOPPING_LIST_ID)!!
        // The provider is scoped to this fragment, so the factory and its id are used only when no
        // view model exists yet for this fragment; on recreation the existing instance is
        // returned.
        viewModel = ViewModelProvider(
            this,
            ShoppingListDetailViewModel.ShoppingListDetailViewModelFactory(id)
        )[ShoppingListDetailViewModel::class.java]
    }

    /**
     * The title starts empty and is replaced by the list name once the state carries a loaded
     * list.
     */
    override fun setupView(view: View) {
        sharedViewModel.defaultAppBar("")
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {
        // The one-shot fields are reset on the state object itself, so a redelivery of the same
        // state shows nothing again. For example, after an add to cart, isCart is true: the cart
        // detail is refreshed, the dialog shows, and the flag becomes false.
        viewModel.state.observe(this) { state ->
            showLoading(state.isLoading)

            // Runs on every emission, so the title follows any rename that arrives in a later
            // state.
            state.shoppingList?.name?.let { sharedViewModel.setAppBarTitle(it) }

            // Cleared after display so that the message appears only once per error.
            state.errorResponse?.let {
                showMessage(it)
                state.errorResponse = null
            }
            if (state?.isCart == true) {
                state.isCart = false
                // Asks the shared view model to reload the cart before the confirmation dialog is
                // shown.
                sharedViewModel.getCartDetail()
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_lista_se_ha_agregado_al_carrito)).show(childFragmentManager, TAG)
            }
            if (state?.isShoppingLisSaved == true) {
                state.isShoppingLisSaved = false
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.lista_creada)).show(childFragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built with the activity as context, and the content is the screen bound to
        // this fragment's view model.
        return ComposeView(requireActivity()).apply {
            setContent {
                ShoppingListDetailScreen(viewModel)
            }
        }
    }

    /**
     * The preview passes no model, so all state is null: the header, an empty weighted box, and a
     * footer with zero items and a zero total.
     */
    @Preview(showSystemUi = true)
    @Composable
    private fun ComposablePreview(
    ) {
        ShoppingListDetailScreen()
    }

    /**
     * Lays out a header row, a divider, the product area, another divider and the footer in one
     * scrolling column.
     */
    @Composable
    private fun ShoppingListDetailScreen(
        model: ShoppingListDetailViewModel? = null,
    ) {

        val scrollState = rememberScrollState()

        // This is null before the first emission and whenever no model is given; every field below
        // falls back from that.
        val viewState = model?.state?.observeAsState()?.value

        val shoppingList = viewState?.shoppingList
        // Falls back to an empty list, so the non-empty check below can choose the empty-content
        // branch.
        val shoppingListProducts = viewState?.shoppingList?.products ?: listOf()
        val products = remember { mutableStateListOf(shoppingListProducts) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = stringResource(id = R.string.editar_lista),
                    modifier = Modifier.clickable { openEditForm(shoppingList) },
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor
                )
                // Takes the remaining width and pushes the trash and share icons to the end of the
                // row.
                Box(
                    modifier = Modifier.weight(1f)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_trash_svg),
                    contentDescription = "",
                    modifier = Modifier.clickable { deleteShoppingList() }
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 30.dp)
                        .clickable { getShareListLink() }
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayColor3)
            )

            // There are three cases: a loaded list with products shows the lazy list; a loaded
            // list with no products shows the empty section; no list yet shows a blank weighted
            // box so the footer still sits at the bottom.
            if (shoppingList != null && shoppingListProducts.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(start = 22.dp, top = 12.dp, end = 22.dp, bottom = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The item builder receives both the list and this fragment.
                    shoppingListItems(shoppingList = shoppingList, fragment = this@ShoppingListDetailFragment)
                }
            } else {
                if (shoppingList != null) {
                    ShoppingListEmptyContentSection(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f))
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)

                    )
                }

            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayColor3)
            )

            // Receives null while loading, which makes the footer show zero items and a zero
            // total.
            ShoppingListFooterSection(shoppingList)
        }

    }

    /**
     * Renders one product card; a null product falls back to fixed sample text, as in previews.
     */
    @Composable
    fun ShoppingListItem(
        product: Product2? = null
    ) {
        val context = LocalContext.current
        // Calling toString on a null icon, or on a null product, yields the text "null" rather
        // than a null value.
        val iconUrl = product?.icon.toString()
        val name = product?.name ?: "BEBIDA JUGO NARANJA CON ZANAHORIA DO"
        val packageType = product?.presentation ?: "caja 1800 mL"
        // The line price is rawPrice times the list quantity, truncated to Int and then formatted.
        // For example, 1250.5 × 2 gives 2501.0, which becomes 2501. The !! throws if listDetail or
        // its quantity is null.
        val price = stringResource(
            id = R.string.colon_x,
            Helper.moneyFormat(product?.let { (it.rawPrice * it.listDetail?.quantity!!).toInt() } ?: 0)
        )
        // A true flag picks the remove icon; false or null picks the delete icon.
        val iconImage = when (product?.isOneQuantityInShoppingList) {
            true -> R.drawable.ic_baseline_remove_24
            else -> R.drawable.ic_delete
        }
        val quantity = product?.shoppingListItemQuantityValue ?: "1"
        val quantityType = product?.weightValue

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, grayColor3)
        ) {
            // The row content receives this fragment along with the values derived above.
            shoppingListItemContent(
                context = context,
                iconUrl = iconUrl,
                name = name,
                packageType = packageType,
                price = price,
                fragment = this,
                iconImage = iconImage,
                product = product,
                quantity = quantity,
                quantityType = quantityType,
            )
        }
    }

    /**
     * Summarises the list. quantity counts product entries, not summed unit quantities; for
     * example, two products with three units each count as 2.
     */
    @Composable
    private fun ShoppingListFooterSection(
        list: ShoppingList2? = null
    ) {
        val quantity = list?.products?.size ?: 0
        // The total amount is truncated to Int and passed straight to the string, without
        // Helper.moneyFormat.
        val total = list?.totalAmount?.toInt() ?: 0
        val txtTotalItems = stringResource(id = R.string.carrito_total_articulos, quantity)
        val txtTotal = stringResource(id = R.string.colon_x, total)
        Column(
            modifier = Modifier
                .padding(start = 22.dp, top = 24.dp, end = 22.dp, bottom = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                text = txtTotalItems,
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top
            ) {
                CustomText(
                    text = stringResource(id = R.string.monto_total),
                    style = CustomTextStyle.H5,
                    color = blackColor4
                )
                Spacer(modifier = Modifier.weight(1f))
                CustomText(
                    text = txtTotal,
                    style = CustomTextStyle.H5,
                    color = blackColor4
                )
            }
            // The add-to-cart button is shown only when the list has at least one product entry.
            if (quantity > 0) {
                CustomButton(
                    onClick = {},
                    text = stringResource(R.string.agregar_al_carrito),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 21.dp),
                )
            }
        }
    }

    /**
     * Draws a 35 dp square tap target that tints the given icon greenColor3 and calls the action
     * on click.
     */
    @Composable
    fun ShoppingListQuantityButton(icon: Int, action: (() -> Unit)) {
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(greenColor2)
                .clickable { action() },
            contentAlignment = Alignment.Center,
        ){
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                colorFilter = ColorFilter.tint(greenColor3)
            )
        }
    }

    @Composable
    private fun ShoppingListEmptyContentSection(
        modifier: Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_cart_image),
                contentDescription = "",
            )
            CustomText(
                text = stringResource(id = R.string.no_tenes_productos_en_esta_lista),
                modifier = Modifier.padding(top = 35.dp),
                style = CustomTextStyle.H5,
                color = blackColor1
            )
            // The button leads to product search, so the user can fill the empty list.
            CustomButton(
                onClick = {
                    navigateTo(R.id.productSearchFragment2)
                },
                text = stringResource(R.string.ir_a_buscar_productos),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp),
            )
        }
    }

    /**
     * Changes only the in-memory product object; nothing is sent from here.
     */
    private fun increaseProductQuantity(product: Product2?) {
        product?.addQuanity()
    }

    private fun decreaseProductQuantity(product: Product2?) {
        product?.removeQuantity()
    }

    /**
     * There are two separate handlers, each made by Helper.debounce with a 500 ms window and this
     * fragment as scope, and both route to alterProductQuantity.
     */
    val debounceIncreaseEvent: (Product2) -> Unit = Helper.debounce(500L, this) { alterProductQuantity(it) }
    val debounceDecreaseEvent: (Product2) -> Unit = Helper.debounce(500L, this) { alterProductQuantity(it) }

    /**
     * Updates the product first and then passes that same object to the debounced handler, so the
     * handler sees the quantity after the change.
     */
    fun increaseQuantity(product: Product2?) {
        increaseProductQuantity(product)
        product?.let { debounceIncreaseEvent(it) }
    }

    fun decreaseQuantity(product: Product2?) {
        decreaseProductQuantity(product)
        product?.let { debounceDecreaseEvent(it) }
    }

    private fun alterProductQuantity(product: Product2) {

    }

    /**
     * The list travels as JSON under SHOPPING_LIST_SELECTED. With a null list, no activity is
     * started; otherwise the activity is launched for a result with the
     * LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY request code.
     */
    private fun openEditForm(shoppingList: ShoppingList2?) {
        val intent = Intent(requireActivity(), CreateShoppingListActivity::class.java)
        shoppingList?.let {
            intent.putExtra(SHOPPING_LIST_SELECTED, it.toJson())
            startActivityForResult(intent, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
        }
    }

    /**
     * Reads the current state snapshot rather than the composed value, and does nothing before a
     * list has loaded.
     */
    private fun getShareListLink() {
        viewModel.state.value?.shoppingList?.let {
            viewModel.getShareListLink(shareListLinkResponse(it, this))
        }
    }

    /**
     * Asks for confirmation before deleting. Only onConfirm triggers the view model call; closing
     * the dialog does nothing.
     */
    private fun deleteShoppingList() {
        val title = resources.getString(R.string.eliminar_lista)
        val message = resources.getString(R.string.deseas_eliminar_esta_lista)
        val window = ConfirmDialogFragment.newInstance(title, message)
        // The dialog is shown on the activity's fragment manager under the tag "confirmWindow".
        window.show(requireActivity().supportFragmentManager, "confirmWindow")
        window.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                viewModel.deleteShoppingList(deleteShoppingListResponse(this@ShoppingListDetailFragment))
            }
            override fun onClose(confirm: Boolean) {}
        })
    }

}
