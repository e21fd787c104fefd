/*
 * Shows a full-screen Compose dialog where the user sets a quantity for a product and picks a
 * shopping list to save it into. onCreate builds ShoppingListFormViewModel from sharedViewModel's
 * product and the current user's id. The Compose screen renders that view model's state and sends
 * quantity, selection and save events back to it. setupListeners observes the same state: on
 * success it shows a confirmation dialog, asks sharedViewModel to reload all product shopping
 * lists and closes, and otherwise shows the state's error. Choosing the "new list" tile opens
 * CreateAddProductShoppingListFragment and closes this dialog instead.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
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
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ShoppingList2
import com.app.automercado.ui.base.BaseComposeDialogFragment
import com.app.automercado.ui.fragments.shoppinglist.componets.views.composables.ShoppingListItem
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import unnamed.ShoppingListProductItem

class AddProductShoppingListFragment : BaseComposeDialogFragment() {

    /*
       VARIABLES
    */
    private val TAG = "AddProductShoppingListFragment"

    /*
       VIEW MODELS
    */
    private lateinit var viewModel: ShoppingListFormViewModel

    /*
      LIFECYCLE
    */
    init {
        // This is set in the initializer, so the flag already holds when the instance is built,
        // before any lifecycle callback runs.
        isFullScreen = true
    }

    /**
     * Cuando se crea el fragmento
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtienes los datos de la vista compartida
        val product = sharedViewModel.product
        // The user is read once here. If the LiveData has no value yet, user?.id hands null to the
        // factory, and the view model is created without a user id.
        val user = sharedViewModel.user.value
        
        // Inicializar View Model
        viewModel = ViewModelProvider(
            this,
            ShoppingListFormViewModel.ShoppingListFormViewModelFactory(
                user?.id,
                product
            )
        )[ShoppingListFormViewModel::class.java]
    }

    override fun setupView() {}

    override fun setupListeners() {
        // The fragment itself is the lifecycle owner, not the view's, so this observer lives as
        // long as the fragment. Each emitted state takes exactly one of the two branches.
        viewModel.state.observe(this) {
            if (it.succed) {
                // The confirmation is shown on the activity's fragment manager, not this dialog's
                // child manager, so it stays visible after dismiss() below removes this dialog.
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.guardado_en_lista))
                    .show(requireActivity().supportFragmentManager, TAG)
                // Reloads the lists held by the shared view model so they include the product just
                // saved, before this dialog closes.
                sharedViewModel.getAllProductsShoppingLists()
                dismiss()
            } else {
                showMessage(it.error)
            }
        }
    }

    /**
     * Crea la vista del fragmento
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // observeAsState gives null until viewModel.state emits its first value. The screen treats
        // null as a placeholder layout and recomposes on every later state.
        return ComposeView(requireActivity()).apply {
            setContent {
                val state by viewModel.state.observeAsState()
                AddProductShoppingListScreen(
                    state = state,
                    onIncreaseQuantity = viewModel::onIncreaseQuantity,
                    onDecreaseQuantity = viewModel::onDecreaseQuantity,
                    onSelected = {
                        if (it.id != ShoppingList2.newListId)
                            viewModel.onSelected(it)
                        else {
                            // The tile whose id equals ShoppingList2.newListId is the synthetic
                            // entry added by the screen, not a real list. Choosing it hands off to
                            // the list-creation dialog and closes this one, so onSelected never
                            // receives that tile.
                            CreateAddProductShoppingListFragment.newInstance()
                                .show(requireActivity().supportFragmentManager, TAG)
                            dismiss()
                        }
                    },
                    onSaveProduct = viewModel::onSaveProduct
                )
            }
        }


    }

    /**
     * Vista previa de la pantalla AddProductShoppingList
     */
    @Preview(showSystemUi = false)
    @Composable
    private fun AddProductShoppingListScreenPreview() {
        // A null state shows the placeholder path: an empty product, ten empty list cells and a
        // disabled save button.
        AddProductShoppingListScreen(
            state = null,
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onSelected = {},
            onSaveProduct = {}
        )
    }

    /**
     * AddProductShoppingList Screen
     * @param state: ShoppingListFormViewModel.ShoppingListFormScreenState?
     * @param onIncreaseQuantity: () -> Unit
     * @param onDecreaseQuantity: () -> Unit
     * @param onSelected: (ShoppingList2) -> Unit
     * @param onSaveProduct: () -> Unit
     */
    @Composable
    private fun AddProductShoppingListScreen(
        state: ShoppingListFormViewModel.ShoppingListFormScreenState? = null,
        onIncreaseQuantity: () -> Unit,
        onDecreaseQuantity: () -> Unit,
        onSelected: (ShoppingList2) -> Unit,
        onSaveProduct: () -> Unit,
    ) {
        // With no state, ten nulls fill the grid with placeholder cells. For example, a null state
        // gives newListItems 11 entries: the new-list tile plus 10 nulls.
        val lists = state?.lists ?: arrayOfNulls<ShoppingList2>(10).toList()
        val product = state?.product
        // The save button stays disabled until the view model reports the form as valid.
        val isValid = state?.isValid ?: false
        // The "new list" tile always comes first, at index 0, ahead of the real lists. Its id is
        // the sentinel that the onSelected handler in onCreateView checks.
        val newListItems = listOf(
            ShoppingList2(
                id = ShoppingList2.newListId,
                name = stringResource(id = R.string.nueva_lista),
                0
            )
        ) + lists

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 22.dp, top = 29.dp, end = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // Closing here saves nothing and does not refresh the shared lists.
                        dismiss()
                    },
                colorFilter = ColorFilter.tint(blackColor2),

                )

            Image(
                painter = painterResource(id = R.drawable.ic_guardar_en_lista),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            CustomText(
                text = stringResource(id = R.string.guardar_en_un_lista),
                modifier = Modifier
                    .padding(top = 13.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.H5,
                color = blackColor1
            )

            Box(modifier = Modifier.padding(top = 24.dp)) {
                // product may be null before the state arrives. The quantity callbacks go to the
                // view model, which then emits a new state with the updated product.
                ShoppingListProductItem(
                    product = product,
                    onIncreaseQuantity = { onIncreaseQuantity() },
                    onDecreaseQuantity = { onDecreaseQuantity() }
                )
            }

            CustomText(
                text = stringResource(id = R.string.guardar_producto_en),
                modifier = Modifier.padding(top = 32.dp),
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1
            )

            // weight(1f) gives the grid whatever height is left between the header and the save
            // button, so the button stays on screen while the grid scrolls.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Only index 0, the new-list tile, is marked isFirst. Every other cell is a real
                // list or a null placeholder.
                items(newListItems.size) { index ->
                    ShoppingListItem(
                        item = newListItems[index],
                        isFirst = index == 0,
                        onSelected = onSelected
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 15.dp),
            ) {
                // Pressing the button only calls the view model. The result comes back through the
                // state observer in setupListeners, which then shows the confirmation or the
                // error.
                CustomButton(
                    onClick = onSaveProduct,
                    text = stringResource(R.string.guardar),
                    modifier = Modifier.align(Alignment.Center),
                    enabled = isValid,
                )
            }
        }
    }

    /**
     * Crea la instancia del fragmento
     */
    companion object {
        /**
         * Crea la instancia del fragmento
         *
         * @return AddProductShoppingListFragment
         */
        fun newInstance(): AddProductShoppingListFragment {
            // The fragment takes no arguments. Its product and user come from sharedViewModel when
            // onCreate runs.
            return AddProductShoppingListFragment()
        }
    }

}
