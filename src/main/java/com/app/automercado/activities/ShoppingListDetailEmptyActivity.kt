/*
 * Shows one shopping list from a JSON extra, fetches its detail through ShoppingListViewModel, and
 * renders the title and cart totals when the view model's shoppingListItem updates. The share,
 * delete, edit and search buttons either open another screen or end this one with a result flag
 * for the caller. setupView must run before setupListeners because the click handlers use the view
 * model it assigns. After a successful edit the detail is fetched again, so the observer redraws
 * the header.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.ActivityShoppingListDetailEmptyBinding
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_PRODUCT_AUTO_COMPLETE_FRAGMENT
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.SHOPPING_LIST_HAS_BEEN_DELETED
import com.app.automercado.utils.SHOPPING_LIST_ID
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import com.app.automercado.viewmodels.ShoppingListViewModel

class ShoppingListDetailEmptyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShoppingListDetailEmptyBinding
    /**
     * Parsed once from the SHOPPING_LIST_SELECTED extra and never reassigned; it supplies the id
     * for share and delete and the argument for each detail fetch.
     */
    var shoppingList: ShoppingList? = null
    lateinit var   shoppingListViewModel: ShoppingListViewModel
    /**
     * Used as the fragment-manager tag for both the confirm dialog and the success dialog.
     */
    private val TAG = "ShoppingListDetailEmptyActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingListDetailEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListeners()
    }

    private fun setupView() {
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)

        // initialize shopping list
        shoppingList = ShoppingList.fromJson(intent.getStringExtra(SHOPPING_LIST_SELECTED))

        // The title comes from the observed item, but the totals are computed from the list parsed
        // from the intent, so they do not change when the item is re-fetched.
        shoppingListViewModel.shoppingListItem.observe(this) {
            binding.topAppBar.setTitle(it.name)
            // Requires the parsed list to have a non-null products collection; null throws here.
            val cartTotal = Helper.getCartTotal(shoppingList?.products!!)
            binding.cartTotalPriceText.text = Helper.stringResourceFormat(this@ShoppingListDetailEmptyActivity, R.string.colon_espacio, Helper.moneyFormat(cartTotal) )
            binding.cartTotalItemText.text =  Helper.stringResourceFormat(this@ShoppingListDetailEmptyActivity, R.string.carrito_total_articulos, shoppingList?.products?.size.toString())
        }
        fetchData()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }

        binding.shareButton.setOnClickListener {
            startActivity(Intent(this, ShareShoppingListActivity::class.java).putExtra(SHOPPING_LIST_ID, shoppingList?.id))
        }

        binding.deleteButton.setOnClickListener {
            val title = resources.getString(R.string.eliminar_lista)
            val message = resources.getString(R.string.deseas_eliminar_esta_lista)
            val confirmDialogFragment = ConfirmDialogFragment.newInstance(title, message)
            confirmDialogFragment.show(supportFragmentManager, TAG)

            // The listener is attached right after show(), which only schedules the dialog, so it
            // is in place before the user can press a button.
            confirmDialogFragment.setListener(object : ConfirmDialogFragment.ConfirmListener {
                override fun onClose(confirm: Boolean) {
                }

                override fun onConfirm() {

                    // The id must be non-null here. On success the caller receives RESULT_OK with
                    // SHOPPING_LIST_HAS_BEEN_DELETED set to true. On error a toast is shown and
                    // this screen stays open.
                    shoppingListViewModel.deleteShoppingList(shoppingList?.id!!, object : ApiResponse<Any, Any>{
                        override fun onSuccess(data: Any) {
                            val returnIntent = Intent()
                            returnIntent.putExtra(SHOPPING_LIST_HAS_BEEN_DELETED, true)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }

                        override fun onError(exception: Any) {
                            Toast.makeText(this@ShoppingListDetailEmptyActivity, "No se pudo eliminar la lista", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            })
        }

        binding.editShoppingListButton.setOnClickListener {

            val intent = Intent(this, CreateShoppingListActivity::class.java)
            // Pass the current shopping list to the edit screen
            shoppingListViewModel.shoppingListItem.value?.let { item ->
                val shoppingList = item.toJson()
                intent.putExtra(SHOPPING_LIST_SELECTED, shoppingList)
                startActivityForResult(intent, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
            }
        }

        // Ends this screen with RESULT_OK and the LAUNCH_PRODUCT_AUTO_COMPLETE_FRAGMENT flag, so
        // the caller decides to open product search.
        binding.goSearchButton.setOnClickListener {
            val returnIntent = Intent()

            // ask the caller to open the product search
            returnIntent.putExtra(LAUNCH_PRODUCT_AUTO_COMPLETE_FRAGMENT, true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }



    }

    /**
     * Does nothing if the intent carried no parseable list. Otherwise results arrive later through
     * the shoppingListItem observer.
     */
    fun fetchData(){
        if(shoppingList!=null){
            shoppingListViewModel.getShoppingListDetail(shoppingList!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Shopping list was edited successfully
        if(requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY && resultCode == Activity.RESULT_OK){
            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.listo)).show(supportFragmentManager , TAG)
            fetchData()
        }
    }
}
