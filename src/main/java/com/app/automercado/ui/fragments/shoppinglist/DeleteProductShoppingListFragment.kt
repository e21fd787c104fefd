/*
 * Shows a full-screen dialog where the user picks shopping lists in a grid and then removes the
 * current product with a delete button. onCreate builds a ShoppingListFormViewModel from the
 * shared view model's product and its current list entries. onCreateView renders a Compose screen
 * from that model's state and forwards list taps to onSelected and the button to onDelete.
 * setupListeners watches the same state: on success it shows a confirmation dialog, asks the
 * shared view model to reload and dismisses; otherwise it shows the error. Because viewModel is
 * lateinit and set in onCreate, the other callbacks must run after onCreate.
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

class DeleteProductShoppingListFragment : BaseComposeDialogFragment() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShoppingListFormViewModel

    /**
     * Used only as the tag when the success dialog is shown.
     */
    private val TAG = "AddProductShoppingListFragment"

    init {
        // Set at construction, so the flag is already in place before any lifecycle callback runs.
        isFullScreen = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val product = sharedViewModel.product
        // A null LiveData value falls back to an empty list, so the factory always gets a non-null
        // list.
        val shoppingListItems = sharedViewModel.productsInShoppingLists.value ?: emptyList()

        val factory =
            ShoppingListFormViewModel.ShoppingListFormViewModelFactory(
                null,
                product,
                shoppingListItems
            )
        // Scoped to this fragment. The factory is used only when no instance exists yet, so a
        // recreated fragment keeps the model built on first creation.
        viewModel = ViewModelProvider(this, factory)[ShoppingListFormViewModel::class.java]
    }

    override fun setupListeners() {
        // Uses the fragment itself as lifecycle owner. Every emission whose succed is false sends
        // its error to showMessage.
        viewModel.state.observe(this) {
            if (it.succed) {
                // Shown on the activity's fragment manager, so the confirmation outlives the
                // dismiss below.
                ProcessSuccessStatusDialogFragment.newInstance(
                    getString(R.string.producto_eliminado_de_tu_lista)
                ).show(requireActivity().supportFragmentManager, TAG)
                // Reloads the shared product-in-list data before closing, so screens that read it
                // see the deletion.
                sharedViewModel.getAllProductsShoppingLists()
                dismiss()
            } else {
                showMessage(it.error)
            }
        }
    }

    override fun setupView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the UI in Compose instead of inflating a layout.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Stays null until the LiveData first emits, and the screen below handles that
                // null.
                val state by viewModel.state.observeAsState()
                DeleteProductShoppingListScreen(
                    state = state,
                    onSelected = viewModel::onSelected,
                    onDelete = viewModel::onDelete
                )
            }
        }
    }

    @Preview
    @Composable
    private fun DeleteProductShoppingListScreenPreview() {
        // With null state the preview shows ten empty grid slots, a null product and a disabled
        // delete button.
        DeleteProductShoppingListScreen(null, {}, {})
    }


    @Composable
    private fun DeleteProductShoppingListScreen(
        state: ShoppingListFormViewModel.ShoppingListFormScreenState? = null,
        onSelected: (ShoppingList2) -> Unit,
        onDelete: () -> Unit,
    ) {
        // Ten empty slots while there are no lists in the state
        val lists = state?.lists ?: arrayOfNulls<ShoppingList2>(10).toList()
        // May be null while the state is absent, and is passed on as is to
        // ShoppingListProductItem.
        val product = state?.product

        // Keeps the delete button disabled until the state exists and reports a valid selection.
        val isValid = state?.isValid ?: false
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 22.dp, top = 29.dp, end = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close icon dismisses the dialog directly, without going through the view model.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { dismiss() },
                colorFilter = ColorFilter.tint(blackColor2)
            )
            Image(
                painter = painterResource(R.drawable.ic_quitar_de_lista),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally))
            CustomText(
                text = stringResource(R.string.eliminar_producto_de_lista),
                modifier = Modifier
                    .padding(top = 13.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.H5,
                color = blackColor1
            )
            Box(
                contentAlignment = Alignment.TopStart,
                modifier=Modifier.padding(top = 24.dp)

            ) {
                // Both quantity callbacks do nothing, so the product is shown read-only on this
                // screen.
                ShoppingListProductItem(
                    product = product,
                    onIncreaseQuantity = {},
                    onDecreaseQuantity = {}
                )
            }
            CustomText(
                text = stringResource(R.string.el_producto_sera_eliminado_de_la_lista),
                modifier = Modifier
                    .padding(top = 32.dp),
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1
            )

            // weight(1f) gives the grid all leftover height in the Column, which keeps the delete
            // button pinned below it.
            LazyVerticalGrid(
                GridCells.Fixed(2),
                Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // With null state this runs ten times, and each item gets a null entry from the
                // placeholder list.
                items(lists.size) {
                    ShoppingListItem(item = lists[it], onSelected =  onSelected)
                }
            }
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 15.dp)
            ) {
                // onDelete only starts the deletion. The outcome arrives through the state
                // observed in setupListeners.
                CustomButton(
                    onClick = onDelete,
                    text = stringResource(R.string.eliminar),
                    modifier = Modifier.align(Alignment.Center),
                    enabled = isValid
                )
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the product and lists come from sharedViewModel in onCreate.
         */
        fun newInstance(): DeleteProductShoppingListFragment {
            val fragment = DeleteProductShoppingListFragment()
            return fragment
        }
    }

}
