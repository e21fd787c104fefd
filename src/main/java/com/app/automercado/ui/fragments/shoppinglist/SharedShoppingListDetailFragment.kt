/*
 * Shows a shared shopping list, picked by an id in the fragment arguments, as a Compose screen. It
 * offers actions to save the list and to add it to the cart. onCreate builds a fragment-scoped
 * view model from that id; onCreateView and setupListeners both read its state LiveData. The
 * composable draws the creator, the product list and the totals from that state. The observer
 * drives the loading indicator, the app bar title, error messages and success dialogs. The
 * lateinit view model must exist before either of these runs.
 */
package com.app.automercado.ui.fragments.shoppinglist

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.Product2
import com.app.automercado.models.ShoppingList2
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.utils.SHOPPING_LIST_ID
import com.app.automercado.utils.Helper

class SharedShoppingListDetailFragment : BaseFragment() {
    /**
     * Tag under which both success dialogs are shown in the child fragment manager.
     */
    private val TAG = "SharedShoppingListDetailFragment"

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SharedShoppingListDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the list id from the arguments with a non-null assertion, so a
        // missing bundle or key throws NullPointerException here. ViewModelProvider keeps the same
        // instance across configuration changes for this fragment.
        viewModel = ViewModelProvider(
            this,
            SharedShoppingListDetailViewModel
                .SharedShoppingListDetailViewModelFactory(
                    arguments?.getString(SHOPPING_LIST_ID)!!
                )
        ).get(SharedShoppingListDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose, hosted in a ComposeView created with the activity context.
        return ComposeView(requireActivity()).apply {
            setContent {
                SharedShoppingListDetailScreen(viewModel)
            }
        }
    }

    override fun setupView(view: View) {
        // The title starts empty; the state observer fills it with the list name once it loads.
        sharedViewModel.defaultAppBarWithCartIcon("")
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {
        // Bound to the fragment's own lifecycle, so it runs on every state emission while the
        // fragment is at least started.
        viewModel.state.observe(this, Observer {
            showLoading(it.isLoading)
            it?.shoppingList?.name?.let { name -> sharedViewModel.setAppBarTitle(name) }

            // The error is shown, then nulled on the state object itself, so a re-delivered state
            // does not repeat the message. Nulling it emits no new value.
            it?.errorResponse?.run {
                showMessage(this)
                it.errorResponse = null
            }

            // isCart acts as a one-shot flag: it is cleared first, then the shared cart detail is
            // refreshed and a success dialog is shown.
            if (it?.isCart == true) {
                it.isCart = false

                sharedViewModel.getCartDetail()

                val dialog = ProcessSuccessStatusDialogFragment
                    .newInstance(getString(R.string.tu_lista_se_ha_agregado_al_carrito))

                dialog.show(childFragmentManager, TAG)
            }

            // Same one-shot pattern for a saved list: clear the flag, then confirm with a dialog.
            if (it?.isShoppingLisSaved == true) {
                it.isShoppingLisSaved = false

                val dialog = ProcessSuccessStatusDialogFragment
                    .newInstance(getString(R.string.lista_creada))

                dialog.show(childFragmentManager, TAG)
            }
        })
    }


    @Preview(showBackground = true, backgroundColor = 0x00000000)
    @Composable
    private fun ComposablePreview() {
    }

    @Composable
    private fun SharedShoppingListDetailScreen(model: SharedShoppingListDetailViewModel) {
        // The state is null until the first emission, so every read below is null-safe and the
        // screen first renders with empty values.
        val shoppingListState by model.state.observeAsState()
        val shoppingList = shoppingListState?.shoppingList

        // Kotlin's toString on a nullable value yields the text null when the list or its user is
        // absent.
        val createdBy =
            stringResource(R.string.creada_por, shoppingList?.user.toString())

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                CustomText(
                    createdBy,
                    style = CustomTextStyle.P2_BOLD,
                    color = grayColor2
                )

                // Tapping this text passes the screen's view model to saveShoppingList.
                CustomText(
                    stringResource(R.string.guardar_lista),
                    modifier = Modifier.clickable { saveShoppingList(model) },
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor
                )
            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
            )

            // weight(1f) gives the list all height left between the header and the footer, keeping
            // the totals pinned at the bottom. The items come from sharedShoppingListDetailItems,
            // which receives the list and this fragment.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    start = 22.dp,
                    top = 24.dp,
                    end = 22.dp,
                    bottom = 80.dp
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = sharedShoppingListDetailItems(shoppingList, this@SharedShoppingListDetailFragment)
            )

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
            )

            // Footer with article count, total and the add-to-cart button.
            AddShoppingListCartSection(shoppingList)
        }

    }

    @Composable
    private fun AddShoppingListCartSection(shoppingList: ShoppingList2?) {
        val products = shoppingList?.products
        // Counts product entries, not units: three products with quantity 2 each give 3. It gives
        // 0 when the list or its products are null.
        val totalArticles = products?.size ?: 0
        // Shown without Helper.moneyFormat, unlike the per-item price, and 0 when the list or its
        // total is null.
        val grossAmount = shoppingList?.totalAmount?.toInt() ?: 0
        val totalArticlesText =
            stringResource(R.string.carrito_total_articulos, totalArticles)

        val totalAmountText =
            stringResource(R.string.colon_x, grossAmount)

        Column(
            modifier = Modifier
                .padding(start = 22.dp, top = 24.dp, end = 22.dp, bottom = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                totalArticlesText,
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                CustomText(
                    stringResource(R.string.monto_total),
                    style = CustomTextStyle.H5,
                    color = blackColor4
                )

                Spacer(modifier = Modifier.weight(1f))

                CustomText(
                    totalAmountText,
                    style = CustomTextStyle.H5,
                    color = blackColor4
                )
            }

            // Calls the fragment's viewModel field, which is the same instance passed to the
            // screen. The outcome comes back through the isCart flag handled in setupListeners.
            CustomButton(
                onClick = { viewModel.addShoppingListToCart() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 21.dp),
                text = stringResource(R.string.agregar_al_carrito)
            )
        }
    }


    @Composable
    internal fun ShoppingListProductItem(product: Product2) {
        val icon = product.icon.toString()
        val name = product.name.toString()
        val presentation = product.presentation.toString()
        // Line price is unit price times quantity, cut to an integer: 1250.5 × 2 = 2501.0 gives
        // 2501. A null listDetail or quantity throws NullPointerException here.
        val price = (product.rawPrice * product.listDetail?.quantity!!).toInt()
        val priceFormatted = stringResource(R.string.colon_x, Helper.moneyFormat(price))
        // Chooses between the remove and delete drawables by isOneQuantityInShoppingList.
        val removeIcon = (if (product.isOneQuantityInShoppingList) R.drawable.ic_baseline_remove_24
                else R.drawable.ic_delete)

        // Only an explicit false uses unit formatting; true or null formats the quantity as a
        // weight.
        val quantityFormatted = if (product.variableWeight == false)
            Helper.getQuantityWithUnitFormatted(requireContext(), product.listDetail!!.quantity)
        else Helper.getWeightWithUnitFormatted(requireContext(), product.listDetail!!.quantity)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, grayColor3)
        ) {
            // Material Card's content lambda has no receiver, so this here is the enclosing
            // fragment.
            shoppingListProductItemContent(
                icon,
                name,
                presentation,
                priceFormatted,
                this,
                removeIcon,
                quantityFormatted
            )
        }
    }

    /**
     * A fixed 35dp square with a grey background and the given drawable tinted grey, centred.
     */
    @Composable
    internal fun ShoppingListQuantityButton(icon: Int) {
        Box(
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .background(grayColor3),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorGray)
            )
        }
    }

    /**
     * Returns 0; this fragment's view is the ComposeView returned by onCreateView.
     */
    override fun getLayoutResourceId(): Int {
        return 0
    }
}
