/*
 * Shows one collectible product, passed in as JSON under the COLLECTIBLE_SELECTED extra, with a
 * snapping image carousel, a dot indicator and a list of redemption methods. The view model's
 * product is the shared state that every handler reads and changes. Add-to-cart and seal editing
 * open an ExchangeStampFragment. Its confirm callback either adds the product to the cart or edits
 * its seals through the cart view model. The server's answer then goes through updateProduct to
 * refresh the redemption list. The quantity buttons change the product locally and then fire
 * debounced view-model calls. setupView must run before setupListeners, because the listeners use
 * the binding and the carousel adapter it creates.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.automercado.R
import com.app.automercado.adapters.CollectibleRedemptionAdapter2
import com.app.automercado.adapters.ProductImageCarouselAdapter
import com.app.automercado.databinding.ActivityCollectibleDetailBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.fragments.ExchangeStampFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ProcessStatusDialogListener
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectibleDetailActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import me.relex.circleindicator.CircleIndicator2

class CollectibleDetailActivity : AppCompatActivity(), CoroutineScope {

    private lateinit var viewModel: CollectibleDetailActivityViewModel
    private lateinit var cartViewModel: CartActivityViewModel
    private lateinit var collectiblesViewModel: CollectiblesHomeActivityViewModel
    private lateinit var binding: ActivityCollectibleDetailBinding
    lateinit var adapter: CollectibleRedemptionAdapter2
    val TAG = "CollectiblesDetailActivity"
    var productImageAdapter: ProductImageCarouselAdapter? = null
    lateinit var fragment: ExchangeStampFragment
    /**
     * The activity is its own CoroutineScope on the IO dispatcher, and it is passed as `this` to
     * Helper.debounce below.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Receives the seals chosen in the exchange-stamp dialog. data must be an AProduct, or the
     * cast throws.
     */
    private val exchangeStampFragmentListener =
        object : DialogListener {
            override fun onConfirm(data: Any?) {
                // The dialog's seals are copied onto the view model's product, and processing is
                // set until the request ends. isEditingSeals picks the call: an add to the cart
                // when false, a seal edit when true.
                val returnedProduct = data as AProduct
                val product = viewModel.product!!
                product.seals = returnedProduct.seals
                product.processing = true
                if (!product.isEditingSeals) {
                    cartViewModel.addProduct(
                        product,
                        object : ApiResponse<Any, Any> {
                            // The cart add returns a Product. Its redemption data refreshes the
                            // list, and an insta-award bottom dialog is shown only when the server
                            // sent instaAwardInfo.
                            override fun onSuccess(data: Any?) {
                                val serverProduct = data as Product
                                product.processing = false
                                updateProduct(serverProduct)
                                if (serverProduct.instaAwardInfo != null) {
                                    val instaAward = BaseBottomDialogFragment.newInstance()
                                    instaAward.modalData = serverProduct.instaAwardInfo!!
                                    instaAward.show(
                                        supportFragmentManager,
                                        BaseProductCardListenerHelper.TAG
                                    )
                                }
                            }

                            // The error must be an ErrorResponse; it is shown in a bottom dialog
                            // after processing is cleared.
                            override fun onError(exception: Any?) {
                                product.processing = false
                                val exception = exception as ErrorResponse
                                BaseBottomDialogFragment.newInstance(exception)
                                    .show(
                                        supportFragmentManager,
                                        BaseProductCardListenerHelper.TAG
                                    )
                            }
                        }
                    )
                } else {
                    cartViewModel.editProductSeals(
                        product,
                        object : ApiResponse<Any, Any> {
                            // The seal edit returns an AProduct, which is turned back into a cart
                            // Product so that updateProduct can read it.
                            override fun onSuccess(data: Any?) {
                                val serverProduct = data as AProduct
                                product.processing = false
                                updateProduct(serverProduct.toCartProduct())
                            }
                            // A failed seal edit only clears processing; no dialog is shown.
                            override fun onError(exception: Any?) {
                                product.processing = false
                            }
                        }
                    )
                }
            }

            override fun onClose(data: Any?) {
            }

        }
    /**
     * View setup comes first so that the binding and the carousel adapter exist when the listeners
     * are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView(){
        // ViewModelProvider(this) scopes all three view models to this activity, so they survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[CollectibleDetailActivityViewModel::class.java]
        cartViewModel = ViewModelProvider(this)[CartActivityViewModel::class.java]
        collectiblesViewModel = ViewModelProvider(this).get(CollectiblesHomeActivityViewModel::class.java)
        binding = ActivityCollectibleDetailBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the data-bound layout observe LiveData on the view
        // model.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        adapter = CollectibleRedemptionAdapter2()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val extras = intent.extras
        val itemSelected = extras?.getString(COLLECTIBLE_SELECTED)
        val item = Product.fromJson(itemSelected)
        // The product, carousel and dialog are set up only when the extra parses into a product.
        if (item != null){
            viewModel.product = item.toAProduct()
            productImageAdapter = ProductImageCarouselAdapter(item.toAProduct())
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.productIamgeCarouselRecyclerView.layoutManager = layoutManager
            binding.productIamgeCarouselRecyclerView.adapter = productImageAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.productIamgeCarouselRecyclerView)
            val indicator = findViewById<CircleIndicator2>(R.id.indicator)
            indicator.attachToRecyclerView(binding.productIamgeCarouselRecyclerView, snapHelper)
            // The indicator watches the adapter so its dots follow later setImage calls.
            productImageAdapter?.registerAdapterDataObserver(indicator.adapterDataObserver)
            fragment = ExchangeStampFragment.newInstance(itemSelected!!)
            // The redemption list is filled from the parsed product before the images are loaded.
            updateProduct(item)
            setupCarousel()
        }
    }

    private fun setupListeners(){

        binding.closeButton?.setOnClickListener {
            finish()
        }

        // Guests are sent to login. Users without a purchase method get no response. Everyone else
        // gets a fresh exchange-stamp dialog.
        binding.addCartButton.setOnClickListener{
            if(SessionManager.isGuestUser(this)){
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            viewModel.product
            val havePurchaseMethod = SessionManager.hasPurchaseMethod(context = this)
            if(!havePurchaseMethod){
                return@setOnClickListener
            }
            val purchaseMethod = SessionManager.getUserPurchaseMethod(context = this)
            val fragment = getExchangeStampFragment()
            fragment?.show(this.supportFragmentManager, TAG)
        }

        // The quantity changes on the local product at once. The debounced event then passes the
        // same product object to the view model.
        binding.removeQtyButton.setOnClickListener {
            val product = this.viewModel.product!!
            decreaseProductQuantity(product = product)
            debounceDecreaseEvent.invoke(viewModel.product!!)
        }

        binding.addQtyButton.setOnClickListener {
            val product = this.viewModel.product!!
            incraseProductQuantity(product = product)
            debounceIncreaseEvent.invoke(viewModel.product!!)
        }

        // This is only assigned when setupView created the carousel adapter. A tap opens the photo
        // viewer with the whole gallery, or with the icon alone if the gallery is empty. The
        // viewer always starts at index 0, whatever position was tapped.
        productImageAdapter?.onSelectedListener = 
            object : ProductImageCarouselAdapter.ProductImageCarouselListener {
                override fun onSelected(image: String, position: Int) {
                    val product = viewModel.product
                    val images = product?.gallery
                    if (images != null && images.isNotEmpty()) {
                        val imagesString = PhotoImageViewDialogFragment.listToString(images)
                        PhotoImageViewDialogFragment.newInstance(imagesString, 0)
                            .show(supportFragmentManager, TAG)
                        return
                    }
                    val icon = product?.icon ?: return
                    val imagesString = PhotoImageViewDialogFragment.listToString(mutableListOf(icon))
                    PhotoImageViewDialogFragment.newInstance(imagesString, 0)
                        .show(supportFragmentManager, TAG)
                }

            }
        

        // Marking the product as editing routes the next dialog confirm to editProductSeals
        // instead of addProduct.
        binding.editSealTextView.setOnClickListener {
            val product = viewModel.product
            product?.isEditingSeals = true
            val fragment = getExchangeStampFragment()
            fragment?.show(supportFragmentManager, TAG)
        }

    }

    private fun incraseProductQuantity(product: AProduct){
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: AProduct){
        product.removeQuantity()
    }

    /**
     * Builds a new dialog each time from the current product serialized as a cart Product. Returns
     * null when there is no product or serialization gives null, so callers show nothing.
     */
    private fun getExchangeStampFragment(): ExchangeStampFragment? {
            val product = viewModel.product?.toCartProduct()
            val productString = product?.toJson()?: return null
            val fragment = ExchangeStampFragment.newInstance(productString)
            fragment.setListener(exchangeStampFragmentListener)
            return fragment
    }

    /**
     * Merges server data into the view model's product. The selected redemption is always copied.
     * When the server sends redemptionMethods, the list and the adapter are replaced. Otherwise
     * only the selection in the existing adapter list changes. For example, a response with null
     * methods and selection X calls selectRedemptionMethod(X) and leaves the rows as they are. A
     * null product is ignored.
     */
    fun updateProduct(product: Product?) {
        if (product != null) {
            viewModel.product?.orderDetail?.redemptionSelected = product.orderDetail?.redemptionSelected
            val redemptionMethods = product.redemptionMethods
            if( redemptionMethods != null) {
                viewModel.product?.redemptionMethods = redemptionMethods
                adapter.setList(list = redemptionMethods, product.orderDetail?.redemptionSelected)
            } else {
                viewModel.product?.orderDetail?.redemptionSelected = product.orderDetail?.redemptionSelected
                adapter.selectRedemptionMethod(redemptionSelected = product.orderDetail?.redemptionSelected)

            }
        }
    }


    /**
     * A non-empty gallery shows all images with the indicator. With no gallery, the single icon is
     * shown and the indicator is hidden. With neither, the carousel stays empty.
     */
    private fun setupCarousel(){
        val product = viewModel.product
        val images = product?.gallery
        if (images != null && images.isNotEmpty()) {
            productImageAdapter?.setImage(images)
            return
        }
        val icon = product?.icon ?: return
        productImageAdapter?.setImage(icon)
        binding.indicator.visibility = View.GONE
    }


    /**
     * Debounced quantity decrease sent to the view model.
     */
    val debounceDecreaseEvent: (AProduct) -> Unit = Helper.debounce(500L,this){ product: AProduct ->
        viewModel.onDecrease(product)
    }

    /**
     * Debounced quantity increase; shows an error dialog when a collectible lacks stamps.
     */
    val debounceIncreaseEvent: (AProduct) -> Unit = Helper.debounce(500L,this){ product: AProduct ->
        viewModel.onIncrease(product, object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {

            }

            // Only collectibles react to a failed increase. The error body is read as a Gson
            // LinkedTreeMap, where untyped JSON numbers arrive as Double. The server's
            // currentQuantity replaces the local quantity: for example, 2.0 becomes
            // orderDetail.quantity 2.0f, undoing the optimistic increase. An insufficient-stamps
            // dialog is shown after that.
            override fun onError(exception: Any?) {
                if(!product.isCollectible) return
                val body = (exception as LinkedTreeMap<*, *>)
                val quantity = body.get("currentQuantity") as Double
                val orderDetail = product.orderDetail
                orderDetail?.quantity = quantity.toFloat()
                product.orderDetail = orderDetail
                val title = getString(R.string.Ups_no_tenes_suficientes_sellos)
                val message = getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                var fragment = ProcessErrorStatusDialogFragment.newInstance(title,message)
                // Both the button and the close action just dismiss the dialog, and the button
                // label comes from R.string.entendido.
                fragment.setListener(object : ProcessStatusDialogListener {
                    override fun getButtonText(): String {
                        return getString(R.string.entendido)
                    }
                    override fun onConfirm(data: Any?) {
                        fragment.dismiss()
                    }

                    override fun onClose(data: Any?) {
                        fragment.dismiss()
                    }
                })
                fragment.show(supportFragmentManager,TAG)

            }

        })
    }
}
