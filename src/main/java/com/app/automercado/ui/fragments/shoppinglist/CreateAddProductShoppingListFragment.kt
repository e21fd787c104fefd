/*
 * A full-screen Compose dialog that lets the user create a new shopping list for one product.
 * onCreate builds a ShoppingListFormViewModel from the shared view-model's product and user id.
 * onCreateView draws the form from that view-model's state LiveData and sends each user action to
 * one of its methods. setupListeners observes the same state: on success it shows a confirmation
 * dialog, refreshes the shared product lists and dismisses itself; otherwise it shows the state's
 * error. viewModel is lateinit, so onCreate must assign it before setupListeners or onCreateView
 * read it.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ShoppingListType
import com.app.automercado.ui.base.BaseComposeDialogFragment
import com.app.automercado.ui.fragments.shoppinglist.componets.views.composables.ShoppingListTypeItem
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import unnamed.ShoppingListProductItem

class CreateAddProductShoppingListFragment : BaseComposeDialogFragment() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShoppingListFormViewModel
    /**
     * Used only as the fragment-manager tag for the success dialog.
     */
    private val TAG = "AddProductShoppingListFragment"
    /**
     * Set in the initializer so the base class sees full-screen mode before any lifecycle callback
     * runs.
     */
    init {
        isFullScreen = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val product = sharedViewModel.product
        // Null when the shared user LiveData has no value yet; it is passed to the factory
        // unchanged.
        val userId = sharedViewModel.user.value?.id
        // The fragment is the store owner, so the form view-model is created once and reused for
        // this fragment's lifetime.
        viewModel =
            ViewModelProvider(
                this,
                ShoppingListFormViewModel.ShoppingListFormViewModelFactory(userId, product)
            ).get(ShoppingListFormViewModel::class.java)
    }

    override fun setupView() {
    }

    override fun setupListeners() {
        // Every emission is handled. A succed of false or null counts as failure, so
        // screenState.error is passed to showMessage whatever it holds.
        viewModel.state.observe(this){ screenState ->
            if (screenState.succed == true) {
                // Shown on the activity's fragment manager rather than this dialog's child
                // manager, so it stays visible after dismiss below.
                ProcessSuccessStatusDialogFragment.newInstance(
                    getString(
                        R.string.guardado_en_lista
                    )
                )
                    .show(
                        requireActivity().supportFragmentManager,
                        TAG
                    )
                // Reloads the shared lists before closing so screens backed by sharedViewModel
                // pick up the new entry.
                sharedViewModel.getAllProductsShoppingLists()
                dismiss()
            } else {
                showMessage(screenState.error)
            }
        }
    }

    /**
     * Passes no state and no-op callbacks, so the screen falls back to its defaults.
     */
    @Composable
    private fun CreateAddProductShoppingListScreenPreview() {
        CreateAddProductShoppingListScreen(
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onSelected = {},
            onNameChanged = {},
            onSave = {}
        )
    }


    /**
     * Stateless: every value comes from state, which may be null, and every action leaves through
     * the callbacks.
     */
    @Composable
    private fun CreateAddProductShoppingListScreen(
        state: ShoppingListFormViewModel.ShoppingListFormScreenState? = null,
        onIncreaseQuantity: () -> Unit,
        onDecreaseQuantity: () -> Unit,
        onSelected: (ShoppingListType) -> Unit,
        onNameChanged: (String) -> Unit,
        onSave: () -> Unit
    ) {
        // With no state, the list types come straight from ShoppingListType using the current
        // context.
        val recipeTypeList = state?.shoppingListTypes ?: ShoppingListType.getShoppingListTypes(LocalContext.current)
        val product = state?.product
        val name = state?.name ?: ""
        // The save button stays disabled until the state reports isValid true; a null state keeps
        // it disabled.
        val enabledSaveButton = state?.isValid ?: false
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
                        // Closes the dialog directly without saving anything.
                        dismiss()
                    },
                colorFilter = ColorFilter.tint(blackColor2),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_create_list),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally),

                )
            CustomText(
                stringResource(id = R.string.crear_lista),
                modifier = Modifier
                    .padding(top = 13.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.H5,
                color = blackColor1
            )

            Box(
                modifier = Modifier
                    .padding(top = 24.dp),
                contentAlignment = Alignment.TopStart) {
                // product is null whenever state is null and is passed on as is.
                ShoppingListProductItem(product,
                    onIncreaseQuantity = {
                        onIncreaseQuantity()
                    },
                    onDecreaseQuantity = {
                        onDecreaseQuantity()
                    },
                )
            }

            CustomText(
                stringResource(id = R.string.nombre_de_la_lista),
                modifier = Modifier.padding(top = 24.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            CustomTextField(name, onNameChanged, modifier = Modifier.fillMaxWidth())

            CustomText(
                stringResource(id = R.string.selecciona_el_tipo_de_lista),
                modifier = Modifier.padding(top = 32.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )

            // weight(1f) gives the grid the height that is left, which keeps the save button on
            // screen below it. With three fixed columns, seven types fill three rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(top = 18.dp)
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Items are built by index. A tap passes that item's type on to onSelected.
                items(recipeTypeList.size) { position ->
                    ShoppingListTypeItem(recipeTypeList[position], onSelected = {
                        onSelected(it)
                    })
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CustomButton(
                    {
                        // Only starts the save. The outcome arrives later through the state
                        // observed in setupListeners.
                        onSave()
                    },
                    stringResource(id = R.string.guardar),
                    modifier = Modifier.align(Alignment.Center),
                    enabled = enabledSaveButton
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // observeAsState yields null until the LiveData has a value, so the first frame
                // draws with the screen's defaults.
                val state = viewModel.state.observeAsState().value
                CreateAddProductShoppingListScreen(
                    state = state,
                    onIncreaseQuantity = viewModel::onIncreaseQuantity,
                    onDecreaseQuantity = viewModel::onDecreaseQuantity,
                    onSelected = viewModel::onTypeSelected,
                    onNameChanged = viewModel::onNameChanged,
                    onSave = viewModel::onSaveNewShoppingListProduct
                )
            }
        }
    }

    companion object {
        /**
         * Takes no arguments: the product and user are read from sharedViewModel in onCreate, so
         * the shared view-model must already hold them when this dialog is created.
         */
        fun newInstance()= CreateAddProductShoppingListFragment()
    }

}
