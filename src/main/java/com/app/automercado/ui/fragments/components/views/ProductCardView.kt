/*
 * A product card that shows one Product2 and keeps it in step with activity-scoped data from the
 * shared view model. bind sets up click handlers for the cart, quantity, comment, shopping-list
 * and detail actions, then registers observers through observe(). observe() keeps the observers in
 * a map keyed by their LiveData, so binding again replaces the observers of the previous product.
 * onAttachedToWindow registers the stored observers again and onDetachedFromWindow removes them.
 * Quantity taps change the product at once, while the server update goes through a debounce helper
 * into alterProductQuantity, whose callback writes back orderDetail and may open dialogs.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.adapters.CustomProductTagAdapter
import com.app.automercado.databinding.ProductCardViewBinding
import com.app.automercado.dialogs.AcceptConditionBottomDialogFragment
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.features.product.ui.components.dialogs.productcomment.ProductCommentDialogFragment
import com.app.automercado.fragments.WarningMaxAmountInstaProductFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.User
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodFragment
import com.app.automercado.ui.fragments.shoppinglist.AddProductShoppingListFragment
import com.app.automercado.ui.fragments.shoppinglist.DeleteProductShoppingListFragment
import com.app.automercado.utils.AlgoliaAnalytics
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.Helper
import com.app.automercado.utils.INSTA_TERMS_CONDITIONS_ACCEPTED
import com.app.automercado.utils.PRODUCT
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import pl.droidsonroids.gif.GifImageView

/**
 * The sharedViewModel and activity accessors come from delegation to a SharedViewModelInjector
 * built from the context, and the card is its own CoroutineScope for the debounce helpers.
 */
class ProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context,attrs),CoroutineScope, SharedViewModelAccessor by SharedViewModelInjector(context){
    private val TAG = "ProductCardView"

    /**
     * When false, taps on increase and decrease are ignored before the product changes, but
     * addCart does not check this flag.
     */
    var addButtonEnebled = true

    /**
     * Mirror of the bound product's inShoppingList, written by the shopping-list observer. It
     * stays false until that observer first fires, and addShoppingList reads it to choose between
     * the add and delete dialogs.
     */
    private var inShoppingList = false

    var mProduct: Product2? = null

    /**
     * Snapshot of the session user taken in bind and not refreshed afterwards. addCart reads its
     * isGuest flag, and setupInstDiscount passes it to the product.
     */
    var user: User? = null

    /**
     * One adapter is shared by every product this card shows, and setList replaces its contents on
     * each bind.
     */
    val customProductTagAdapter: CustomProductTagAdapter =
        CustomProductTagAdapter()

    /**
     * The context is only Dispatchers.IO with no Job, and it is the scope handed to both debounce
     * helpers.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * Helper.debounce is given 500 and this scope. Each tap has already changed the product
     * locally by the time this wrapper is invoked, so the call that reaches alterProductQuantity
     * carries the quantity the product has then.
     */
    val debounceIncreaseEvent = Helper.debounce<Product2>(500, this) { product ->
        alterProductQuantity(product)
    }
    /**
     * A separate wrapper from the increase one, although both end in the same alterProductQuantity
     * call.
     */
    val debounceDecreaseEvent = Helper.debounce<Product2>(500, this) { product ->
        alterProductQuantity(product)
    }

    /**
     * Inflated and attached to this layout during property initialization, which Kotlin runs
     * before the init block below, so the views are ready to be cached there.
     */
    private var binding: ProductCardViewBinding = ProductCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var productImageImageView : ImageView
    private lateinit var addCartButton : MaterialButton
    private lateinit var commentButton : RelativeLayout
    private lateinit var incraseButton : ImageButton
    private lateinit var decreaseButton : ImageButton
    private lateinit var addShoppingListButton : ImageView
    private lateinit var tagRecyclerView: RecyclerView
    private lateinit var productLinearLayout : LinearLayout
    private lateinit var instaLinearLayout : LinearLayout
    private lateinit var instaDateTextView : TextView
    private lateinit var instaDateMaterialCardView : MaterialCardView
    private lateinit var productMaterialCardView : MaterialCardView
    private lateinit var loadingGifImageView : GifImageView

    /**
     * The activity-scoped observers of the product bound last, by the data they watch. Each bind
     * replaces them, and they watch only while this card is attached.
     */
    private val observers = HashMap<LiveData<*>, Observer<*>>()

    /**
     * Caches the binding's views in fields. This depends on binding being declared, and therefore
     * initialized, above this block.
     */
    init {
        productImageImageView = binding.productImageImageView
        addCartButton = binding.addCartButton
        commentButton = binding.commentButton
        incraseButton = binding.incraseButton
        decreaseButton = binding.decreaseButton
        addShoppingListButton =  binding.addShoppingListButton
        tagRecyclerView  = binding.tagRecyclerView
        productLinearLayout = binding.productLinearLayout
        instaLinearLayout = binding.instaLinearLayout
        instaDateTextView = binding.instaDateTextView
        instaDateMaterialCardView = binding.instaDateMaterialCardView
        loadingGifImageView = binding.loadingGifImageView
        productMaterialCardView = binding.productMaterialCardView
    }

    /**
     * Rebinds the whole card for a product. The listeners capture this product instance, so every
     * later tap acts on it until the next bind.
     */
    fun bind(product: Product2) {
        // Hidden first so that a reused card does not keep the insta row of an earlier product;
        // setupInstDiscount shows it again only on a match.
        showView(instaLinearLayout, false)
        binding.apply {
            this.product = product
        }

        user =  sharedViewModel?.user?.value

        product.apply {
            icon?.also { icon ->
                Picasso.get()
                    .load(icon)
                    .placeholder(R.drawable.no_product_photo)
                    .into(productImageImageView)
            }

            // Inside product.apply, this refers to the product, not the view.
            commentButton.setOnClickListener{
                commentProduct(this)
            }

            incraseButton.setOnClickListener {
                increaseQuantity(product)
            }
            decreaseButton.setOnClickListener {
                decreaseQuantity(product)
            }

            addShoppingListButton.setOnClickListener {
                addShoppingList(context, product)
            }

            // The user id is read at click time rather than taken from the bind-time snapshot. The
            // product travels to the detail screen as JSON under the PRODUCT key.
            productLinearLayout.setOnClickListener {
                val userId = sharedViewModel?.user?.value?.id
                AlgoliaAnalytics.getInstance().onProductClick(userId, product)
                val bundle = Bundle().apply {
                    putString(PRODUCT, product.toJson())
                }
                navigateTo(R.id.productDetailFragment, bundle)
            }

            addCartButton.setOnClickListener {
                addCart(context, product)
            }

            //Setup adapter for tag list
            customTags?.also {
                // The tag list is set up only when the product has custom tags, and a new
                // LinearLayoutManager is created on each such bind.
                tagRecyclerView.setHasFixedSize(true)
                tagRecyclerView.layoutManager = LinearLayoutManager(context)
                tagRecyclerView.adapter = customProductTagAdapter
                customProductTagAdapter.setList(it)
            }

            // These observers use the activity as lifecycle owner, so each replaces the one of the
            // product bound before, and they are removed while this view is detached.
            activity?.also {  activity ->
                sharedViewModel?.cartItems?.also { products ->
                    observe(products) { productList ->
                        (productList?.firstOrNull { cartProduct ->  cartProduct.uuid == product.uuid })?.also {
                            // The product is matched to a cart entry by uuid. For example, if the
                            // cart holds an entry with the same uuid, its orderDetail is copied
                            // and the card stroke turns cardSelected.
                            product.orderDetail = it.orderDetail
                            productMaterialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.cardSelected))
                        } ?: run {
                            // With no match, orderDetail is cleared, so a product removed from the
                            // cart drops its old order detail and the stroke goes back to white.
                            product.orderDetail = null
                            productMaterialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.white))
                        }
                    }
                }
                // The emitted list is assumed non-null. Entries match when their productId equals
                // the product's uuid, unlike the cart, which compares uuid with uuid.
                sharedViewModel?.productsInShoppingLists?.also { productsInShoppingListsData ->
                    observe(productsInShoppingListsData) { productsInShoppingLists ->
                        product.inShoppingList = productsInShoppingLists!!.any { shoppingListsProduct ->
                            shoppingListsProduct.productId == product.uuid
                        }
                        inShoppingList = product.inShoppingList
                    }
                }
            }

            // Registers the third observer, for insta award data.
            setupInstDiscount(product)
        }
    }

    /**
     * Watches insta award data and applies each entry whose amcl_productid equals the product's
     * productNumber. If several entries match, each is applied in turn, and the last one sets the
     * date text.
     */
    private fun setupInstDiscount(product: Product2){
        activity?.also { activity ->
            sharedViewModel?.instaAwardData?.also {  data ->
                observe(data) { instaProductDataResponse ->
                    instaProductDataResponse?.apply {
                        dataInstaAwardsClean?.forEach { instaProductData ->

                            if (instaProductData.amcl_productid == product.productNumber) {
                                product.apply {
                                    // This call has two arguments, so it resolves to Product2's
                                    // own setupInstDiscount and not to this one-argument private
                                    // function. The tags are set again right after, from the
                                    // product's customTags.
                                    setupInstDiscount(user, instaProductData)
                                    instaDateTextView.text = product.instaAwardDate?.name

                                    customTags?.also {
                                        customProductTagAdapter.setList(it)
                                    }

                                    showView(instaLinearLayout, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * put returns the observer stored before for the same LiveData, and that observer is removed,
     * so each LiveData holds at most one observer from this card. Registration uses the activity
     * as owner, and LiveData delivers its current value at once when that owner is at least
     * started.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(data: LiveData<T>, observer: Observer<T>) {
        (observers.put(data, observer) as Observer<T>?)?.let { data.removeObserver(it) }
        activity?.let { data.observe(it, observer) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds every stored observer back under the activity. LiveData ignores a second
        // registration of the same observer with the same owner, so observers already registered
        // in bind are not doubled.
        activity?.let { activity -> observers.forEach { (data, observer) -> (data as LiveData<Any?>).observe(activity, observer as Observer<Any?>) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromWindow() {
        // Observers are removed but kept in the map, so attaching the card again restores them.
        observers.forEach { (data, observer) -> (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        super.onDetachedFromWindow()
    }

    private fun increaseProductQuantity(product: Product2) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: Product2) {
        product.removeQuantity()
    }

    /**
     * The product changes before the debounced server call, so the local quantity leads the
     * server's response.
     */
    private fun increaseQuantity(product: Product2){
        if(!addButtonEnebled) return
        increaseProductQuantity(product)
        debounceIncreaseEvent(product)
    }

    private fun decreaseQuantity(product: Product2){
        if(!addButtonEnebled) return
        decreaseProductQuantity(product)
        debounceDecreaseEvent(product)
    }

    /**
     * Checks run in order: express availability, then guest status, then whether the active order
     * has a purchase method.
     */
    private fun addCart(context: Context,product: Product2){
        // Only an explicit false for availableExpress blocks the add. A null value skips this
        // check even when express shipping is active.
        if(product.availableExpress == false && sharedViewModel?.hasExpressShippingMethod() == true){
           activity?.apply {
               BaseBottomDialogFragment.newInstance(
                   message = context.getString(R.string.este_producto_no_esta_permitido_para_envios_expres_te_pedimos_disculpas_por_el_inconveniente)
               ).show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
           }
            return
        }

        activity?.run {
            // Uses the user snapshot from bind, so a guest is sent to login without any server
            // call.
            if(this@ProductCardView.user?.isGuest == true){
                navigateTo(R.id.loginFragment)
            }else if(hasPurchaseMethod()) {
                sharedViewModel?.addProduct(product, object:ApiResponse<Product2, ErrorResponse>{
                    override fun onSuccess(data: Product2?) {
                        with(product){
                            // After onAdd, one success can stack several dialogs: the insta award
                            // modal, the terms dialog and the comment dialog.
                            onAdd()
                            if(instaAwardInfo != null){
                                (BaseBottomDialogFragment.newInstance()).apply {
                                    modalData = instaAwardInfo
                                }
                                    .show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
                            }

                            // The terms dialog appears only while acceptTerms is null and the
                            // product has terms. Confirming stores INSTA_TERMS_CONDITIONS_ACCEPTED
                            // as true through SessionManager before closing.
                            if(acceptTerms == null){
                                terms?.also { terms ->
                                    (AcceptConditionBottomDialogFragment.newInstance(terms)).apply {
                                        listener = object: AcceptConditionBottomDialogFragment.AcceptConditionBottomDialogFragmentListener{
                                            override fun onConfirm() {
                                                SessionManager.set(this@ProductCardView.activity,INSTA_TERMS_CONDITIONS_ACCEPTED, true)
                                                dismiss()
                                            }
                                        }
                                    }
                                        .show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
                                }
                            }

                            // The comment dialog opens only when the server returned data and the
                            // product needs a special comment.
                            if (isSpecialComment() && data != null)
                                commentProduct(product)

                            // Reads the product's current orderDetail, which this callback does
                            // not copy from data, unlike alterProductQuantity.
                            showWarningMaxAmountInstaProduct(product)
                        }
                    }

                    // A null error shows nothing.
                    override fun onError(exception: ErrorResponse?) {
                        exception?.apply {
                            BaseBottomDialogFragment.newInstance(this)
                                .show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
                        }
                    }
                })
            }else{
                // Shown when the active order has no shipping info, so the user can pick a
                // shipping method first.
                HomeShippingMethodFragment.newInstance().show(activity?.supportFragmentManager!!, TAG)
            }
        }
    }

    /**
     * Reads the current session user. A missing user or a guest is sent to login; otherwise the
     * view model gets product.clone() before the dialog opens, unlike commentProduct, which passes
     * the bound instance.
     */
    private fun addShoppingList(context: Context,product: Product2){
        sharedViewModel?.user?.value?.also {
            if(it.isGuest){
                navigateTo(R.id.loginFragment)
            }else{
                sharedViewModel?.product = product.clone()
                activity?.also {
                    if(!inShoppingList) AddProductShoppingListFragment.newInstance().show(it.supportFragmentManager, TAG)
                    else DeleteProductShoppingListFragment.newInstance().show(it.supportFragmentManager, TAG)
                }
            }
        } ?: run {
            navigateTo(R.id.loginFragment)
        }
    }

    /**
     * On success, the server's orderDetail replaces the product's, and null data clears it. The
     * warning and special-comment dialogs are then checked against that new value.
     */
    private fun alterProductQuantity(product: Product2){
        sharedViewModel?.alterProductQuantity(product, object: ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                with(product){
                    orderDetail = data?.orderDetail
                    showWarningMaxAmountInstaProduct(product)
                    showSpecialCommentProduct(product)
                }
            }

            override fun onError(exception: ErrorResponse?) {
                // Errors appear only as a short toast with the error's message.
                showMessage(exception)
            }

        })
    }

    /**
     * The view model receives the same product instance that the card holds, so changes made
     * through it reach this card.
     */
    private fun commentProduct(product: Product2) {
        sharedViewModel?.product = product

        activity?.apply {
            val fragment = ProductCommentDialogFragment.newInstance(product)
            fragment.show(supportFragmentManager, TAG)
        }
    }

    private fun showSpecialCommentProduct(product: Product2){
        // The dialog needs both flags. For example, isSpecialComment true with hasSpecialComment
        // false opens nothing.
        if (product.isSpecialComment() && product.hasSpecialComment) {
            sharedViewModel?.product = product

            activity?.apply {
                ProductCommentDialogFragment.newInstance(product)
                    .show(supportFragmentManager, TAG)
            }
        }
    }

    /**
     * Shown only when the order detail carries textInfo, which becomes the dialog's content.
     */
    private fun showWarningMaxAmountInstaProduct(product: Product2?){
        product?.orderDetail?.textInfo?.also {
            activity?.apply {
                WarningMaxAmountInstaProductFragment.newInstance(it).show(
                    supportFragmentManager,
                    BaseProductCardListenerHelper.TAG
                )
            }
        }
    }

    private fun showMessage(errorResponse: ErrorResponse?){
        Toast.makeText(context,errorResponse?.message,Toast.LENGTH_SHORT).show()
    }

    private fun showView(view: View?,isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        val visible = if(isVisible) View.VISIBLE else View.GONE
        view?.visibility = visible
    }

    private fun hasPurchaseMethod(): Boolean {
        // A null view model, order or shipping info all count as having no purchase method.
        return sharedViewModel?.activeUserOrder?.value?.shippingInfo != null
    }

    /**
     * Public so that code outside this card can navigate through the same navController. It does
     * nothing when the view model or its navController is null.
     */
    fun navigateTo(id: Int, args: Bundle? = null) {
        sharedViewModel?.navController?.apply {
            navigateTo(id, args)
        }

    }
}
