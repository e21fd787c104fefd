/*
 * Shows a two-column staggered grid of suggested products before checkout and lets each card act
 * on the cart. setupView creates both activity-scoped view models and the adapter, subscribes the
 * adapter to the suggestion LiveData, then asks the view model to load. setupListeners must run
 * after it, because it hands the lateinit adapter a card listener built from the cart view model.
 * A comment dialog sends a product's note to the cart view model and reports failures with a
 * snackbar.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.app.automercado.R
import com.app.automercado.adapters.ProductCardAdapter
import com.app.automercado.adapters.decorators.SpacesItemDecoration
import com.app.automercado.databinding.ActivityWouldYouLikeSomethingBinding
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Product
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.WouldYouLikeSomethingViewModel
import com.google.android.material.snackbar.Snackbar

class WouldYouLikeSomethingActivity : AppCompatActivity() {
    private lateinit var wouldYouLikeSomethingViewModel: WouldYouLikeSomethingViewModel
    private lateinit var binding: ActivityWouldYouLikeSomethingBinding

    //ViewModels
    private lateinit var cartViewModel: CartActivityViewModel

    private val TAG = "WouldYouLikeSomethingActivity"

    //Data
    var products: ArrayList<AProduct> = ArrayList()

    //Adapters
    lateinit var adapter: ProductCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWouldYouLikeSomethingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        wouldYouLikeSomethingViewModel = ViewModelProvider(this)[WouldYouLikeSomethingViewModel::class.java]
        cartViewModel = ViewModelProvider(this)[CartActivityViewModel::class.java]
        adapter = ProductCardAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(60))
        // The safe call means no observer is attached when products is null; each emitted list is
        // passed to the adapter's setProducts.
        wouldYouLikeSomethingViewModel.products?.observe(this) {
            adapter.setProducts(it!!)
        }
        fetchData()
    }

    private fun setupListeners() {
        binding.checkOutButton.setOnClickListener {
            Intent(this, CheckOutActivity::class.java). let {
                startActivity(it)
                // finish removes this screen, so backing out of checkout does not land here again.
                finish()
            }
        }
        adapter.setListener(BaseProductCardListenerHelper.getProductCardListener(this,cartViewModel))

    }

    private fun fetchData() = wouldYouLikeSomethingViewModel.getProducts()

    private fun showCommentProductModal(selectedProduct: AProduct?) {
        // selectedProduct must be non-null here; the dialog receives the result of toCartProduct
        // rather than the AProduct itself.
        val dialog = CartCommentDialogFragment.newInstance(selectedProduct!!.toCartProduct())
        dialog.show(supportFragmentManager, "CartCommentDialog")
        dialog.listener = object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(commentedProduct: Product) {
                // The original AProduct is sent along with the comment read from the confirmed
                // product's orderDetail, which may be null.
                cartViewModel.commentProduct(selectedProduct, commentedProduct.orderDetail?.comment, object : ApiResponse<Any, Any> {
                    override fun onError(exception: Any?) {
                        Snackbar.make(binding.root, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show()
                    }

                    // Success shows nothing; only errors produce feedback.
                    override fun onSuccess(data: Any?) {
                    }

                })
            }

        }
    }
}
