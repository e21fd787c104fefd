/*
 * Shows the tracking screen for one sales order: it reads the order id and a JSON-encoded order
 * type from the launching intent, asks OrderTrackingActivityViewModel to load the order, and
 * rebuilds the screen each time orderResponse emits. The observer first stores the order on the
 * view model, and the helper methods then read it from there to toggle the chat, map, status and
 * pick-up sections, fill four product lists and a returned-seal list, and host the map and warning
 * fragments. Button listeners send reorder, cancel and arrival-alert requests through the view
 * model with callback objects, then open dialogs or finish the activity on the result. Calling the
 * store contact needs CALL_PHONE, which is requested under code 123 and completed in
 * onRequestPermissionsResult.
 */
package com.app.automercado.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.adapters.OrderItemAdapter
import com.app.automercado.adapters.OrderItemAdapter2
import com.app.automercado.adapters.ReplacedOrderProductAdapter
import com.app.automercado.adapters.ReturnedSealOrderTrackingAdapter
import com.app.automercado.databinding.ActivityOrderTrackingBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.NotificationDialogFragment
import com.app.automercado.dialogs.PickUpOrderWarningDialogFragment
import com.app.automercado.fragments.PickUpOrderWarningFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.WebViewFragment
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.OrderStatus
import com.app.automercado.models.OrderType
import com.app.automercado.models.Product
import com.app.automercado.models.Purchase
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.order.WherePickUpTheOrderDialogFragment
import com.app.automercado.utils.INSTALEAP_CHAT_TYPE
import com.app.automercado.utils.INSTALEAP_JOB_ID
import com.app.automercado.utils.INSTALEAP_TOKEN
import com.app.automercado.utils.NAVIGATE_CART_FRAGMENT_FROM_ORDER_DETAIL_ACTIVITY
import com.app.automercado.utils.ORDER_TYPE_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.OrderTrackingActivityViewModel
import com.app.automercado.viewmodels.ProductViewModel
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class OrderTrackingActivity : AppCompatActivity() {
    val TAG = "OrderTrackingActivity"

    private lateinit var orderViewModel: OrderTrackingActivityViewModel
    private lateinit var productViewModel: ProductViewModel
    /**
     * Stays empty until onCreate finds the "salesOrderId" extra. It is the only key in the request
     * maps for loading, reordering and cancelling.
     */
    private var salesOrderId = ""
    /**
     * Parsed in setupView; while it is null, setupObservers never requests the order.
     */
    var orderType: OrderType? = null
    lateinit var binding: ActivityOrderTrackingBinding
    /**
     * The four list adapters are created in the setup*List helpers before setupObservers registers
     * the observer that fills them.
     */
    lateinit var youCartAdapter: OrderItemAdapter
    lateinit var deliveredAdapter: OrderItemAdapter
    lateinit var replacedAdapter: ReplacedOrderProductAdapter
    lateinit var excludedAdapter: OrderItemAdapter2
    /**
     * Created again on every order emission by setupReturnedSealAdapter, so it is only usable
     * after the first order has arrived.
     */
    lateinit var returnedSealOrderTrackingAdapter: ReturnedSealOrderTrackingAdapter

    /**
     * The only ACTION_CALL, in onCall, runs after the CALL_PHONE check in the call button listener
     * or after a grant reported to onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityOrderTrackingBinding>(
            this,
            R.layout.activity_order_tracking
        ).apply {
            // Setting the lifecycle owner lets LiveData expressions in the bound layout refresh
            // while the activity is active.
            lifecycleOwner = this@OrderTrackingActivity
        }
        intent.extras?.let {
            if (it.containsKey("salesOrderId")) {
                // If the extra is absent, salesOrderId keeps its empty default and requests are
                // sent with an empty id.
                salesOrderId = it.getString("salesOrderId", "")
            }
        }
        // setupView runs first because it creates the view models that the click listeners use.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        val orderTypeJson = intent.getStringExtra(ORDER_TYPE_SELECTED)
        // Gson returns null for a null JSON string, so a missing ORDER_TYPE_SELECTED extra leaves
        // orderType null and no load request is made.
        orderType = Gson().fromJson(orderTypeJson, OrderType::class.java)

        // Every optional section starts hidden and the status strip starts visible. setupOrder
        // only switches these when a status flag is explicitly true, or false for the map.
        binding.helperChatLinearLayout.visibility = View.GONE
        binding.mainSupportChatLinearLayout.visibility = View.GONE
        binding.mainDriverChatLinearLayout.visibility = View.GONE
        binding.wherePickUpLinearLayout.visibility = View.GONE
        binding.ordercancelledImageView.visibility = View.GONE
        binding.orderStatusLinearLayout.visibility = View.VISIBLE

        // Adapters are built before the observers so that setupItemsSections always finds them
        // initialised.
        setupCartList()
        setupDeliveredList()
        setupReplacedList()
        setupExcludedList()
        setupObservers()
    }

    private fun setupCartList() {
        youCartAdapter = OrderItemAdapter()
        binding.cartRecyclerView.adapter = youCartAdapter
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupDeliveredList() {
        deliveredAdapter = OrderItemAdapter()
        binding.deliveredItemRecyclerView.adapter = deliveredAdapter
        binding.deliveredItemRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupReplacedList() {
        replacedAdapter = ReplacedOrderProductAdapter()
        binding.replacedItemRecyclerView.adapter = replacedAdapter
        binding.replacedItemRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupExcludedList() {
        excludedAdapter = OrderItemAdapter2()
        binding.excludedItemRecyclerView.adapter = excludedAdapter
        binding.excludedItemRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Called on each order emission. It rebuilds the adapter and lists only excluded products
     * whose sticker consumption is above zero.
     */
    private fun setupReturnedSealAdapter(purchase: Purchase) {
        returnedSealOrderTrackingAdapter = ReturnedSealOrderTrackingAdapter()

        binding.returnedSealsRecyclerView.apply {
            adapter = returnedSealOrderTrackingAdapter
            layoutManager = LinearLayoutManager(this@OrderTrackingActivity)
        }

        // A null quantity counts as not consumed. For example, quantities [2, null, 0] keep only
        // the first product.
        val products = purchase.excludedProductsArray.filter {
            it.stickersConsumptionQuantity?.let { quantity ->
                quantity > 0
            } ?: false
        }

        // The section is only ever made visible here. When no product qualifies, its visibility is
        // left as it was.
        if (products.isNotEmpty()) {
            binding.returnedSealLinearLayout.visibility = View.VISIBLE

            returnedSealOrderTrackingAdapter.setItems(products)
        }
    }

    private fun setupObservers() {
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes.
        productViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(OrderTrackingActivityViewModel::class.java)

        orderViewModel.orderResponse.observe(this, { pOrder ->
            FS.log_d("_log", "the order id is ${pOrder.salesOrderId}")

            // Stored before the helpers run, because setupOrder, setupWebView, the chat launcher
            // and the call action read the order from the view model, not from pOrder.
            orderViewModel.order = pOrder

            setupOrder()
            setupWebView()
            setupAnimationStatus(pOrder)
            setupItemsSections(pOrder)
            setPickUpOrderWarningFragment(pOrder)
            setupReturnedSealAdapter(pOrder)

            // Bound after the helpers so the layout sees the totalSeals value computed for this
            // order by showSealsIfUserHas.
            binding.viewmodel = orderViewModel
            binding.mainLoading.root.visibility = View.GONE
        })

        // A failed load hides the spinner and shows the error message in a short Snackbar over the
        // scroll view.
        orderViewModel.orderResponseError.observe(this, { error ->
            binding.mainLoading.root.visibility = View.GONE
            Snackbar.make(binding.scrollView, error.message, Snackbar.LENGTH_SHORT).show()
        })

        // A reorder result only clears the loading overlay; navigation happens in the reOrder
        // callback in setupListeners.
        orderViewModel.reOrderResponse.observe(this, {
            binding.mainLoading.root.visibility = View.GONE
        })

        // Builds a one-entry request map and shows the spinner, which either the order or the
        // error observer later hides.
        with(HashMap<String, Any>()) {
            this["salesOrderId"] = salesOrderId
            binding.mainLoading.root.visibility = View.VISIBLE
            orderType?.let {
                orderViewModel.getOrder(this, it)
            }
        }
    }

    /**
     * Each status flag is compared with true or false, so a null flag or null statusData leaves
     * the defaults set in setupView untouched.
     */
    private fun setupOrder() {
        orderViewModel.order?.let { order ->
            order.statusData?.let { statusData ->
                if (statusData.showInstaleapMap == false) {
                    // When the map is turned off, the map frame and drag handle are hidden and the
                    // bottom sheet frame gets ScrollingViewBehavior, so it lays out as ordinary
                    // scrolling content below the app bar instead of a draggable sheet.
                    binding.webViewFrameLayout.visibility = View.GONE
                    binding.topDragIconMaterialCardView.visibility = View.GONE
                    (binding.standardBottomSheetFrameLayout.layoutParams as CoordinatorLayout.LayoutParams)
                        .behavior = AppBarLayout.ScrollingViewBehavior()

                    binding.mainLayoutRelativeLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                }
            }

            order.statusData?.let { statusData ->
                if (statusData.showSupportChat == true) {
                    binding.mainSupportChatLinearLayout.visibility = View.VISIBLE
                }
            }

            order.statusData?.let { statusData ->
                if (statusData.showEnlismentChat == true) {
                    binding.helperChatLinearLayout.visibility = View.VISIBLE
                }
            }

            order.statusData?.let { statusData ->
                if (statusData.showDriverChat == true) {
                    binding.mainDriverChatLinearLayout.visibility = View.VISIBLE
                }
            }

            order.statusData?.let { statusData ->
                if (statusData.delivered == true) {
                    // Delivered and canceled orders both hide the progress strip. Nothing here
                    // shows it again.
                    binding.orderStatusLinearLayout.visibility = View.GONE
                }
            }

            order.statusData?.let { statusData ->
                if (statusData.canceled == true) {
                    binding.orderStatusLinearLayout.visibility = View.GONE
                }
            }

            order.shippingInfo?.let { info ->
                FS.log_d("_log", "the status is ${info.method}")
                // Home and express delivery only change the step label and icon. Pick-up also
                // reveals the where-to-pick-up row. A method matching none of the three changes
                // nothing.
                when (info.method) {
                    DeliveryMethod.DOMICILIO.value -> setupShippingHome()
                    DeliveryMethod.EXPRESS.value -> setupShippingExpress()
                    DeliveryMethod.PICK_UP.value -> {
                        binding.status3.text = resources.getString(R.string.recoger)

                        binding.wherePickUpLinearLayout.visibility = View.VISIBLE

                        // When a pick-up order is in the LISTA status, the extra step text
                        // appears, and the call button appears only if contactInfo holds a
                        // "number" key, which onCall dials.
                        if (OrderStatus.LISTA.value == order.status) {
                            binding.txtStatus3.visibility = View.VISIBLE

                            orderViewModel.order?.contactInfo?.let { contactInfo ->
                                if (contactInfo.containsKey("number")) {
                                    binding.callButtonStatus3.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Express delivery shares the "on the way" step label with home delivery and differs only in
     * its icon.
     */
    private fun setupShippingExpress() {
        binding.status3.text = resources.getString(R.string.en_camino)
        binding.paymentMethodIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_express_rounded_bg
            )
        )
    }

    private fun setupShippingHome() {
        binding.status3.text = resources.getString(R.string.en_camino)
        binding.paymentMethodIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_home_delivery_rounded_bg
            )
        )
    }

    /**
     * CONFIRMADA and EN_ALISTO each get their own animation. Every other status, including LISTA
     * and cancelled, falls through to the delivered animation.
     */
    private fun setupAnimationStatus(purchase: Purchase) {
        if (OrderStatus.CONFIRMADA.value == purchase.status) {
            binding.animationView.setAnimation(R.raw.orden_confirmada_data)
        } else if (OrderStatus.EN_ALISTO.value == purchase.status) {
            binding.animationView.setAnimation(R.raw.orden_en_alisto_main_comp)
        } else {
            binding.animationView.setAnimation(R.raw.orden_entregada_main_comp)
        }
        binding.animationView.visibility = View.VISIBLE
    }

    /**
     * Each of the four sections is filled and shown when its array is non-empty and hidden
     * otherwise. The count label is the size, a space and the articulos string, for example "3 "
     * followed by it.
     */
    private fun setupItemsSections(purchase: Purchase) {
        val deliveredProducts = purchase.deliveredProductsArray
        val replaceProducts = purchase.replacedProductsArray
        val excludedProducts = purchase.excludedProductsArray
        val cartItems = purchase.cartItems

        if (cartItems.isNotEmpty()) {
            var products = cartItems.toList()

            binding.itemsQnt.text = "${cartItems.size} ${resources.getString(R.string.articulos)}"
            youCartAdapter.setProducts(products)
            // Seal totals are recomputed only when the cart has items. With an empty cart,
            // totalSeals keeps whatever value it already had.
            showSealsIfUserHas(products)
            binding.youCart.visibility = View.VISIBLE
        } else {
            binding.youCart.visibility = View.GONE
        }

        if (deliveredProducts.isNotEmpty()) {
            binding.deliveredQnt.text =
                "${deliveredProducts.size} ${resources.getString(R.string.articulos)}"
            binding.deliveredContainer.visibility = View.VISIBLE
            deliveredAdapter.setProducts(deliveredProducts)
            // Separators are only set visible, never hidden, so they keep their layout default
            // when a section is empty.
            binding.deliveredSeparator.visibility = View.VISIBLE
        } else {
            binding.deliveredContainer.visibility = View.GONE
        }

        if (replaceProducts.isNotEmpty()) {
            binding.replacedQnt.text =
                "${replaceProducts.size} ${resources.getString(R.string.articulos)}"
            binding.replacedContainer.visibility = View.VISIBLE
            replacedAdapter.setReplacedOrderProducts(replaceProducts)
            binding.replacedSeparator.visibility = View.VISIBLE
        } else {
            binding.replacedContainer.visibility = View.GONE
        }

        if (excludedProducts.isNotEmpty()) {
            binding.excludedQnt.text =
                "${excludedProducts.size} ${resources.getString(R.string.articulos)}"
            binding.excludedContainer.visibility = View.VISIBLE
            excludedAdapter.setProducts(excludedProducts)
            binding.excludedSeparator.visibility = View.VISIBLE
        } else {
            binding.excludedContainer.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        // Reordering sends the same one-key map. On success it opens MainActivity with a flag to
        // land on the cart and finishes this screen.
        binding.reOrderButton.setOnClickListener {
            with(HashMap<String, Any>()) {
                val intent = Intent(this@OrderTrackingActivity, MainActivity::class.java)
                this["salesOrderId"] = salesOrderId
                binding.mainLoading.root.visibility = View.VISIBLE

                orderViewModel.reOrder(this, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        intent.putExtra(NAVIGATE_CART_FRAGMENT_FROM_ORDER_DETAIL_ACTIVITY, true)
                        startActivity(intent)
                        finish()
                    }

                    override fun onError(errorMessage: Any?) {
                        // The error here is cast to ErrorResponse to read its message for the
                        // error dialog.
                        errorMessage as ErrorResponse
                        ProcessErrorStatusDialogFragment.newInstance(null, errorMessage.message).show(
                            supportFragmentManager, TAG)
                    }
                })
            }
        }

        binding.cancelMyOrderButton.setOnClickListener {
            // This button and cancelOrderTextView both open the same confirmation dialog.
            cancelOrder()
        }

        binding.callButtonStatus3.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 123 is the request code that onRequestPermissionsResult matches before placing
                // the call.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CALL_PHONE),
                    123
                )
            } else {
                onCall()
            }
        }

        binding.cancelOrderTextView.setOnClickListener {
            cancelOrder()
        }

        // All three chat rows go through openChat and differ only in the chat type string passed
        // along.
        binding.preparerChatLinearLayout.setOnClickListener {
            openChat("shoppers")
        }

        binding.supportChatLinearLayout.setOnClickListener {
            openChat("support")
        }

        binding.driverChatLinearLayout.setOnClickListener {
            openChat("driver")
        }

        binding.showWherePickUpLinearLayout.setOnClickListener { view ->
            val shippingInfo = orderViewModel.order?.shippingInfo
            // Matches the stored store list against the shipping detail. With no match, or no
            // order loaded yet, null is passed to the dialog.
            val selectedStore = App.stores.firstOrNull { it.store == shippingInfo?.detail }
            val fragment = WherePickUpTheOrderDialogFragment.newInstance(selectedStore)
            fragment.show(supportFragmentManager, TAG)
        }
    }

    /**
     * Opens the chat activity only when the loaded order has both a job id and a token; otherwise
     * the tap does nothing.
     */
    private fun openChat(chatType: String) {
        orderViewModel.order?.let {
            if (it.jobId != null && it.token != null) {
                val jobId = it.jobId!!
                val token = it.token!!
                val intent = Intent(this, InstaleapChatActivity::class.java)
                intent.putExtra(INSTALEAP_JOB_ID, jobId)
                intent.putExtra(INSTALEAP_TOKEN, token)
                intent.putExtra(INSTALEAP_CHAT_TYPE, chatType)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows a confirmation bottom sheet. Only its confirm action sends the cancel request, and
     * closing the sheet does nothing.
     */
    private fun cancelOrder() {
        val title = getString(R.string.cancelar_tu_orden)
        val description = getString(R.string.cancelar_orden_descripcion)
        val fragment = BaseBottomDialogFragment.newInstance(title, description)
        fragment.showingIcon = false
        fragment.showingBottomButton = true
        fragment.buttonText = getString(R.string.cancelar_orden)
        fragment.listener = object : BaseBottomDialogFragment.BaseBottomDialogListener {
            override fun onConfirm(data: Any?) {
                with(HashMap<String, Any>()) {
                    this["salesOrderId"] = salesOrderId
                    // The spinner appears before the request and is hidden in both callbacks.
                    binding.mainLoading.root.visibility = View.VISIBLE

                    orderViewModel.cancelOrder(this, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            binding.mainLoading.root.visibility = View.GONE

                            val notificationTitle = getString(R.string.tu_orden_ha_sido_cancelada)

                            // After a successful cancel, confirming or closing the notification
                            // both finish the activity, so the user cannot stay on a cancelled
                            // order.
                            val dialog = NotificationDialogFragment.newInstance(
                                notificationTitle
                            )

                            dialog.listener =
                                object : NotificationDialogFragment.NotificationDialogListener {
                                    override fun onConfirm(data: Any?) {
                                        dialog.dismiss()
                                        finish()
                                    }

                                    override fun onClose(data: Any?) {
                                        finish()
                                    }
                                }
                            dialog.show(supportFragmentManager, TAG)
                        }

                        override fun onError(errorMessage: Any?) {
                            // For this request the error is cast to String and shown directly in a
                            // Snackbar.
                            val message = errorMessage as String
                            binding.mainLoading.root.visibility = View.GONE
                            Snackbar.make(binding.scrollView, message, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    })
                }

                // The confirmation sheet is dismissed right after the request is sent, without
                // waiting for the result.
                fragment.dismiss()
            }

            override fun onClose(data: Any?) {}
        }
        fragment.show(supportFragmentManager, "confirmWindow")
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Make sure it's our CALL_PHONE request
        if (requestCode == 123) {
            // grantResults is empty when the permission request is interrupted, so the size check
            // comes before reading index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCall()
            } else {
                FS.log_d("_log", "Call Permission Not Granted")
            }
        }
    }

    /**
     * Dials through the tel: URI built from the contactInfo "number" entry of the stored order.
     * The button that leads here is shown only when that key exists.
     */
    private fun onCall() {
        startActivity(
            Intent(Intent.ACTION_CALL).setData(
                Uri.parse("tel:${orderViewModel.order?.contactInfo?.get("number")}")
            )
        )
    }

    /**
     * Uses Helper.getTotalCollectibles on the cart products. A positive total is stored as text,
     * and zero or less clears totalSeals to null.
     */
    private fun showSealsIfUserHas(products: List<Product>) {
        val totalSeals = Helper.getTotalCollectibles(products)

        if (totalSeals > 0) {
            orderViewModel.totalSeals = totalSeals.toString()
        } else {
            orderViewModel.totalSeals = null
        }
    }

    private fun setupWebView() {
        orderViewModel.order?.let {
            // The map needs both job id and token. Without them, no fragment is placed and the
            // frame keeps whatever it held.
            if (it.jobId != null && it.token != null) {
                val jobId = it.jobId!!
                val token = it.token!!

                // The URL comes from App.getInstaleapMapUrl, and a new WebViewFragment replaces
                // the frame contents on every order emission.
                val url = App.getInstaleapMapUrl(jobId, token)

                val webViewFragment = WebViewFragment.newInstance(url)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.webViewFrameLayout, webViewFragment).commit()
            }
        }
    }

    /**
     * Applies only to pick-up orders in the LISTA status. The warning fragment's click opens the
     * confirmation dialog, and a confirmed dialog sends the arrival alert.
     */
    private fun setPickUpOrderWarningFragment(purchase: Purchase) {
        if (OrderStatus.LISTA.value == purchase.status) {
            purchase.shippingInfo?.let { shippingInfo ->
                if (shippingInfo.method != null && shippingInfo.method == DeliveryMethod.PICK_UP.value) {
                    // Declared var because the alert's success callback later replaces this
                    // fragment with one showing the "we notified your arrival" text.
                    var fragment = PickUpOrderWarningFragment.newInstance()
                    val dialogFragment = PickUpOrderWarningDialogFragment.newInstance()
                    dialogFragment.listener = object : ApiResponse<Boolean, String> {
                        override fun onSuccess(data: Boolean?) {
                            // sendAlertPicker is called without a request map, unlike the other
                            // view-model requests.
                            orderViewModel.sendAlertPicker(object : ApiResponse<Any, Any> {
                                override fun onSuccess(data: Any?) {
                                    dialogFragment.dismiss()

                                    val title =
                                        getString(R.string.en_unos_minutos_llegara_un_colaborador_a_tu_vehiculo)
                                    val description =
                                        getString(R.string.no_te_bajes_del_vehiculo_tenes_que_estar_en_el_parqueo_exclusivo_de_pick_up_y_esperar_a_nuestro_colaborador)

                                    val notificationFragment = NotificationDialogFragment.newInstance(
                                        title,
                                        description
                                    )
                                    notificationFragment.buttonText = getString(R.string.entendido)
                                    notificationFragment.listener =
                                        object : NotificationDialogFragment.NotificationDialogListener {
                                            override fun onConfirm(data: Any?) {
                                                notificationFragment.dismiss()
                                            }

                                            override fun onClose(data: Any?) {

                                            }
                                        }
                                    notificationFragment.show(supportFragmentManager, TAG)

                                    val newTitle =
                                        getString(R.string.hemos_avisado_tu_llegada_al_parqueo)
                                    val newDescription =
                                        getString(R.string.un_colaborador_llegara_a_tu_vehiculo_para_entregarte_el_pedido_recorda_tener_a_mano_esta_pantalla_con_la_confirmacion_del_pedido)

                                    fragment =
                                        PickUpOrderWarningFragment.newInstance(
                                            newTitle,
                                            newDescription
                                        )

                                    // The follow-up warning replaces the first one in the same
                                    // frame and is added to the back stack, so Back restores the
                                    // earlier warning.
                                    supportFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.warningPickUpFrameLayout,
                                            fragment
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }

                                override fun onError(errorMessage: Any?) {
                                    dialogFragment.dismiss()
                                    // The message is taken from an ErrorResponse when possible,
                                    // otherwise from toString, and falls back to an empty string
                                    // when the error is null.
                                    val message = (errorMessage as? ErrorResponse)?.message
                                        ?: errorMessage?.toString() ?: ""
                                    ProcessErrorStatusDialogFragment.newInstance(null, message).show(
                                        supportFragmentManager, TAG)

                                }
                            })
                        }

                        // Errors reported by the warning dialog itself are ignored.
                        override fun onError(errorMessage: String?) {

                        }
                    }

                    fragment.listener =
                        object : PickUpOrderWarningFragment.PickUpOrderWarningFragmentListener {
                            override fun onClick() {
                                dialogFragment.show(supportFragmentManager, TAG)
                            }
                        }

                    // Committed on each emission that meets the conditions, replacing any warning
                    // fragment already in the frame.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.warningPickUpFrameLayout, fragment).commit()
                }
            }
        }
    }

}
