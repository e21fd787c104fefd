/*
 * Shows the detail screen for one product and lets the user add it to the cart, change its
 * quantity, comment on it or manage shopping lists. setupView binds the views, decodes the product
 * JSON from the fragment arguments into viewModel.product, builds the Compose store section and
 * then calls fetchData. fetchData fills the similar and recommended sections for non-guest users.
 * setupListeners observes the view model product, cart items, user and shopping lists, which keep
 * the fragment's product field and its orderDetail in step. Quantity taps change the product
 * locally first, then reach the server through debounced calls to alterProductQuantity.
 */
package com.app.automercado.ui.fragments.product

import android.content.Intent
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.adapters.CustomProductTagAdapter
import com.app.automercado.databinding.FragmentProductDetailBinding
import com.app.automercado.dialogs.AcceptConditionBottomDialogFragment
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.fragments.WarningMaxAmountInstaProductFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSection
import com.app.automercado.models.User
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.components.customviews.ScrollUpButtonView
import com.app.automercado.ui.fragments.components.dialogs.ProductCommentDialogFragment
import com.app.automercado.ui.fragments.components.views.ImageSliderView
import com.app.automercado.ui.fragments.components.views.ProductSectionView
import com.app.automercado.ui.fragments.product.components.adapters.NutritionalTemplateAdapter
import com.app.automercado.ui.fragments.product.components.composable.ProductDetailScreen
import com.app.automercado.ui.fragments.product.components.views.ProductLifeStyleView
import com.app.automercado.ui.fragments.shoppinglist.AddProductShoppingListFragment
import com.app.automercado.ui.fragments.shoppinglist.DeleteProductShoppingListFragment
import com.app.automercado.utils.AlgoliaAnalytics
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.INSTA_TERMS_CONDITIONS_ACCEPTED
import com.app.automercado.utils.PRODUCT
import com.app.automercado.utils.Helper
import com.app.automercado.utils.SingularAnalytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ProductDetailFragment :
    BaseViewModelBindingFragment<ProductDetailViewModel, FragmentProductDetailBinding>(),
    CoroutineScope {

    private var closeImageView: ImageView? = null
    private var imageSliderView: ImageSliderView? = null
    private var recommendedProductSectionView: ProductSectionView? = null
    private var similarProductSectionView: ProductSectionView? = null
    private var instaLinearLayout: LinearLayout? = null
    private var productTagDiscountRecyclerView: RecyclerView? = null
    private var commentRelativeLayout: RelativeLayout? = null
    private var addProductButton: Button? = null
    private var incraseButton: ImageButton? = null
    private var decreaseButton: ImageButton? = null
    private var instaDateTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var specialPortionTextView: TextView? = null
    private var specialngredientTextView: TextView? = null
    private var specialAllergenTextView: TextView? = null
    private var heatingInstructionsTextView: TextView? = null
    private var productLifeStyleView: ProductLifeStyleView? = null
    private var addShoppingListImageView: ImageView? = null
    private var showRecommendLinearLayout: LinearLayout? = null
    private var scrollUpButtonView: ScrollUpButtonView? = null
    private var scrollView: NestedScrollView? = null
    private var showSimilarProducts: TextView? = null
    private var imageSliderRecyclerView: RecyclerView? = null
    private var composeView: ComposeView? = null
    var product: Product2? = null
    var user: User? = null
    private val TAG = "ProductDetailFragment"

    /**
     * Raw JSON read from the PRODUCT argument. It is null when the caller passed no arguments.
     */
    private var productJson: String? = null
    /**
     * Chooses which shopping list dialog opens, add or delete. Only the productsInShoppingLists
     * observer updates it.
     */
    private var inShoppingList: Boolean = false
    /**
     * The CoroutineScope context is the IO dispatcher. This scope is passed to Helper.debounce for
     * the quantity events.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    private var productTagDiscountAdapter: CustomProductTagAdapter = CustomProductTagAdapter()
    var nutritionalTemplateAdapter: NutritionalTemplateAdapter = NutritionalTemplateAdapter()

    /**
     * Order matters here: the product must be stored in the view model before fetchData runs,
     * because fetchData reads its uuid from viewModel.product.
     */
    override fun setupView(viewBinding: FragmentProductDetailBinding?) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()

        // Captured once here. The add-to-cart handler uses this snapshot, while the shopping list
        // handler rereads sharedViewModel.user.
        user = sharedViewModel.user.value
        addProductButton = viewBinding?.addProductButton
        incraseButton = viewBinding?.incraseButton
        decreaseButton = viewBinding?.decreaseButton
        closeImageView = viewBinding?.closeImageView
        commentRelativeLayout = viewBinding?.commentRelativeLayout
        productTagDiscountRecyclerView = viewBinding?.productTagDiscountRecyclerView
        instaLinearLayout = viewBinding?.instaLinearLayout
        similarProductSectionView = viewBinding?.similarProductSectionView
        recommendedProductSectionView = viewBinding?.recommendedProductSectionView
        imageSliderView = viewBinding?.imageSliderView
        instaDateTextView = viewBinding?.instaDateTextView
        descriptionTextView = viewBinding?.descriptionTextView
        specialPortionTextView = viewBinding?.specialPortionTextView
        specialngredientTextView = viewBinding?.specialngredientTextView
        specialAllergenTextView = viewBinding?.specialAllergenTextView
        heatingInstructionsTextView = viewBinding?.heatingInstructionsTextView
        productLifeStyleView = viewBinding?.productLifeStyleView
        addShoppingListImageView = viewBinding?.addShoppingListImageView
        showRecommendLinearLayout = viewBinding?.showRecommendLinearLayout
        scrollUpButtonView = viewBinding?.scrollUpButtonView
        scrollView = viewBinding?.scrollView
        showSimilarProducts = viewBinding?.showSimilarProducts


        productTagDiscountRecyclerView?.adapter = productTagDiscountAdapter
        productTagDiscountRecyclerView?.layoutManager = LinearLayoutManager(requireContext())


        viewBinding?.nutritionalTemplateRecyclerView?.let {
            it.adapter = nutritionalTemplateAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }


        productJson = arguments?.getString(PRODUCT)
        // fromJson may yield null, so every later use goes through a safe call. With a null
        // product, the insta block becomes invisible and no data is fetched.
        val product = Product2.fromJson(productJson)
        viewModel.product.value = product

        // The insta layout is shown, with the award date name, only when instaAwardDate is
        // present. Otherwise it is made invisible.
        product?.instaAwardDate?.let {
            showView(instaLinearLayout, true)
            instaDateTextView?.text = it.name
        } ?: run {
            setViewInvisible(instaLinearLayout)
        }

        // Every optional section starts hidden. Each one is shown later only when its data
        // arrives, from the product observer or from fetchData.
        showView(similarProductSectionView, false)
        showView(recommendedProductSectionView, false)
        showView(descriptionTextView, false)
        showView(specialPortionTextView, false)
        showView(specialngredientTextView, false)
        showView(specialAllergenTextView, false)
        showView(heatingInstructionsTextView, false)
        showView(showRecommendLinearLayout, false)
        val stores = sharedViewModel.stores.value ?: emptyList()
        val shippingMethods = sharedViewModel.shippingMethods.value ?: emptyList()
        // storeDetail is keyed by storeid. For example, with stores 1, 2 and 3 and a map holding
        // only key 2, listStores is just store 2, in the order of the shared list.
        val detailStores = product?.storeDetail ?: emptyMap()
        // Only the stores that have details for this product
        val listStores = stores.filter { detailStores[it.storeid] != null }
        composeView = viewBinding?.composeView
        composeView?.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the Compose
            // content is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductDetailScreen(
                    product = product,
                    stores = listStores,
                    shippingMethods = shippingMethods
                )
            }
        }
        fetchData()
    }

    override fun setupListeners() {
        // Reveals the recommendations layout for a signed-in non-guest user. A later guest or null
        // value never hides it again.
        sharedViewModel.user.observe(this) {
            it?.let {
                if (!it.isGuest) {
                    showView(showRecommendLinearLayout, true)
                }
            }
        }
        // Runs on each product emission. It refreshes the slider, analytics, tag and nutrition
        // lists, the text sections and the lifestyle view from that product.
        viewModel.product.observe(this) { product ->
            binding?.viewModel = viewModel
            this.product = product
            this.product?.let {
                // The slider and both analytics calls get the result of clone(). When clone yields
                // null, all three are skipped for this emission.
                it.clone()?.let { product ->
                    imageSliderView?.bind(product)
                    AlgoliaAnalytics.instance.onProductDetail(
                        sharedViewModel.user.value?.id,
                        product
                    )
                    SingularAnalytics.instance.onContentView(product)
                }
            }
            // Copies orderDetail from the current cart item whose uuid matches the current product.
            sharedViewModel.cartItems.value?.find { it.uuid == this.product?.uuid }?.let {
                // This gives the detail screen the cart's current quantity state as soon as the
                // product arrives.
                this.product?.orderDetail = it.orderDetail
            }
            this.product?.customTags?.let {
                productTagDiscountAdapter.setList(it)
            }
            this.product?.imageNutritionalPlan?.let {
                nutritionalTemplateAdapter.items = it
            }
            // These five text sections only ever become visible here. A null field leaves its view
            // hidden from setupView, and an earlier value is not cleared.
            product?.description?.let {
                descriptionTextView?.text = it
                showView(descriptionTextView, true)
            }
            product?.specialPortion?.let {
                specialPortionTextView?.text = it
                showView(specialPortionTextView, true)
            }
            product?.specialngredients?.let {
                specialngredientTextView?.text = it
                showView(specialngredientTextView, true)
            }
            product?.specialAllergen?.let {
                specialAllergenTextView?.text = it
                showView(specialAllergenTextView, true)
            }
            product?.heatingInstructions?.let {
                heatingInstructionsTextView?.text = it
                showView(heatingInstructionsTextView, true)
            }
            this.product?.let {
                productLifeStyleView?.bind(it)
            }

        }

        // Copies orderDetail from the cart item whose uuid matches the current product.
        sharedViewModel.cartItems.observe(this) { items ->
            if (items != null) {
                // Runs on every cart change, so quantity changes made elsewhere reach this
                // product. When no item matches, orderDetail keeps its previous value.
                items.find { it.uuid == this.product?.uuid }?.let {
                    this.product?.orderDetail = it.orderDetail
                }
            }
        }

        // The arrow starts rotated. The view's rotated state picks the direction: rotated scrolls
        // down to the recommended section, otherwise back to the top.
        scrollUpButtonView?.setupListener(enabled = true, initialRotatedState = true) {
            scrollRecommendedContent(scrollUpButtonView?.rotated ?: false)
        }

        showSimilarProducts?.setOnClickListener {
            scrollSimilarContent()
        }

        sharedViewModel.productsInShoppingLists.observe(this) { productsInShoppingList ->
            this.product?.apply {
                // Matches a list entry whose productId equals this product's uuid, then copies the
                // flag into the fragment field. With no product, the field becomes false.
                inShoppingList = productsInShoppingList.find { it.productId == this.uuid } != null
            }
            inShoppingList = this.product?.inShoppingList == true
        }

        nutritionalTemplateAdapter.listener = object : BaseAdapterListener<String> {
            override fun onSelected(item: String) {
                // Each nutritional template item is a String that is passed straight to the photo
                // dialog.
                val fragment = PhotoImageViewDialogFragment.newInstance(item)
                fragment.show(requireActivity().supportFragmentManager, TAG)
            }
        }

        closeImageView?.setOnClickListener { navigateToPopBackStack() }
        // The increase, decrease and comment handlers act on the fragment's current product and do
        // nothing while it is null.
        incraseButton?.setOnClickListener { product?.let { incraseQuantity(it) } }
        decreaseButton?.setOnClickListener { product?.let { decreaseQuantity(it) } }
        commentRelativeLayout?.setOnClickListener { product?.let { commentProduct(it) } }
        addProductButton?.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val product = product ?: return@setOnClickListener
            val user: User? = this.user
            // Only a loaded guest user is sent to login. A null user falls through to the shipping
            // check just like a signed-in user.
            if (user != null && user.isGuest) {
                navigateTo(R.id.loginFragment)
            } else {
                // Without shipping info on the active order, nothing is added. The purchase method
                // screen opens instead, with COLLECTIBLE_SELECTED set to true.
                if (hasShippingMethod()) {
                    sharedViewModel.addProduct(product, object : ApiResponse<Product2, ErrorResponse> {
                        override fun onSuccess(data: Product2?) {
                            // On success the product is updated locally first. Then come, in
                            // order, the insta award modal if any, the terms dialog, and the max
                            // amount warning.
                            product.onAdd()
                            product.instaAwardInfo?.apply {
                                val fragment = BaseBottomDialogFragment.newInstance()
                                fragment.modalData = this
                                fragment.show(
                                    activity.supportFragmentManager,
                                    BaseProductCardListenerHelper.Companion.TAG
                                )
                            }
                            // The terms dialog appears only when acceptTerms is null and the
                            // product has terms. Confirming stores the acceptance flag in
                            // SessionManager and closes the dialog.
                            if (product.acceptTerms == null) {
                                product.terms?.apply {
                                    val fragment =
                                        AcceptConditionBottomDialogFragment.newInstance(this)
                                    fragment.listener = object :
                                        AcceptConditionBottomDialogFragment.AcceptConditionBottomDialogFragmentListener {
                                        override fun onConfirm() {
                                            SessionManager.set(
                                                activity,
                                                INSTA_TERMS_CONDITIONS_ACCEPTED,
                                                true
                                            )
                                            fragment.dismiss()
                                        }
                                    }
                                    fragment.show(
                                        activity.supportFragmentManager,
                                        BaseProductCardListenerHelper.Companion.TAG
                                    )
                                }
                            }
                            showWarningMaxAmountInstaProduct(product = product)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            // A null error shows nothing. Any other error opens a bottom dialog
                            // built from that error.
                            exception?.let {
                                val fragment = BaseBottomDialogFragment.newInstance(exception)
                                fragment.show(
                                    activity.supportFragmentManager,
                                    BaseProductCardListenerHelper.Companion.TAG
                                )
                            }

                        }
                    })
                } else {
                    val intent = Intent(activity, PurchaseMethodActivity::class.java).apply {
                        putExtra(COLLECTIBLE_SELECTED, true)
                    }
                    activity.startActivity(intent)
                }
            }
        }

        addShoppingListImageView?.setOnClickListener {
            // Rereads the user at click time rather than using the field captured in setupView.
            val user = sharedViewModel.user.value
            if (user != null && !user.isGuest) {
                // The shopping list dialogs get their product through sharedViewModel.product, so
                // it must be set before either one is shown.
                sharedViewModel.product = product?.clone()
                activity?.apply {
                    if (!inShoppingList) {
                        val fragment = AddProductShoppingListFragment.newInstance()
                        fragment.show(supportFragmentManager, TAG)
                    } else {
                        val fragment = DeleteProductShoppingListFragment.newInstance()
                        fragment.show(supportFragmentManager, TAG)
                    }
                }
            } else {
                navigateTo(R.id.loginFragment)
            }
        }
    }

    /**
     * Posting delays the scroll until the views are laid out, so bottom holds a measured value.
     * For example, a bottom of 1200 scrolls to y 1200. A missing view gives 0, which is the top.
     */
    private fun scrollRecommendedContent(arrowRotated: Boolean) {

        scrollView?.post {
            if (arrowRotated) {
                scrollView?.smoothScrollTo(0, recommendedProductSectionView?.bottom ?: 0)
            } else {
                scrollView?.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Works like the recommended scroll but always scrolls down, to the bottom edge of the similar
     * section.
     */
    private fun scrollSimilarContent() {
        scrollView?.post {
            scrollView?.smoothScrollTo(0, similarProductSectionView?.bottom ?: 0)
        }
    }

    /**
     * Needs both a product uuid and a loaded non-guest user. Without either, nothing is requested
     * and both sections stay hidden.
     */
    fun fetchData() {
        val productCode = viewModel.product.value?.uuid
        productCode?.let {
            sharedViewModel.user.value?.apply {
                if (!isGuest) {
                    // The two requests are independent. Each section is bound and shown only for a
                    // non-empty list, and an error keeps that section hidden.
                    viewModel.getSimilarProducts(it, object : ApiResponse<List<Product2>, Exception> {
                        override fun onSuccess(data: List<Product2>?) {
                            data?.apply {
                                if (isNotEmpty()) {
                                    // Resolves the title from the context at callback time, when
                                    // the response arrives.
                                    val title = requireContext().getString(R.string.productos_similares)
                                    val productSection = ProductSection()
                                    productSection.title = title
                                    productSection.products = this
                                    similarProductSectionView?.bind(productSection)
                                    showView(similarProductSectionView, true)
                                }
                            }
                        }

                        override fun onError(exception: Exception?) {
                            showView(similarProductSectionView, false)
                        }
                    })

                    viewModel.getRecommendedProducts(it, object : ApiResponse<List<Product2>, Exception> {
                        override fun onSuccess(data: List<Product2>?) {
                            data?.apply {
                                if (isNotEmpty()) {
                                    val title = requireContext().getString(R.string.te_recomendamos)
                                    val productSection = ProductSection()
                                    productSection.title = title
                                    productSection.products = this
                                    recommendedProductSectionView?.bind(productSection)
                                    showView(recommendedProductSectionView, true)
                                }
                            }
                        }

                        override fun onError(exception: Exception?) {
                            showView(recommendedProductSectionView, false)
                        }
                    })
                }

            }

        }
    }

    /**
     * The warning dialog appears only when the product's orderDetail carries textInfo. Both the
     * add and quantity paths call this after a successful response.
     */
    internal fun showWarningMaxAmountInstaProduct(product: Product2?) {
        product?.orderDetail?.textInfo?.let {
            val fragment = WarningMaxAmountInstaProductFragment.newInstance(it)
            fragment.show(
                requireActivity().supportFragmentManager,
                BaseProductCardListenerHelper.Companion.TAG
            )
        }
    }

    /**
     * Sends the product with its locally changed quantity. On success, the server's orderDetail
     * replaces the local one, and a null response clears it.
     */
    private fun alterProductQuantity(product: Product2) {
        sharedViewModel.alterProductQuantity(
            product,
            object : ApiResponse<Product2, ErrorResponse> {
                override fun onSuccess(data: Product2?) {
                    product.orderDetail = data?.orderDetail
                    showWarningMaxAmountInstaProduct(product = product)
                }

                override fun onError(exception: ErrorResponse?) {
                    // Failures go to showMessage. The local quantity change made before the call
                    // is left as it is.
                    showMessage(exception)
                }
            },
        )
    }


    /**
     * Changes the quantity locally only. The server is updated later through the debounced
     * alterProductQuantity call.
     */
    private fun incraseProductQuantity(product: Product2) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: Product2) {
        product.removeQuantity()
    }

    /**
     * Increase and decrease each have their own Helper.debounce wrapper with a 500 ms argument and
     * this fragment's IO scope. Both wrappers end in the same alterProductQuantity call.
     */
    val debounceIncreaseEvent: (Product2) -> Unit =
        Helper.debounce(500L, this) { product: Product2 -> alterProductQuantity(product) }
    val debounceDecreaseEvent: (Product2) -> Unit =
        Helper.debounce(500L, this) { product: Product2 -> alterProductQuantity(product) }

    /**
     * The local count changes on every tap, while the server call is handed to the debounced
     * wrapper. For example, three quick taps run addQuanity three times before any server update
     * is sent.
     */
    private fun incraseQuantity(product: Product2) {
        incraseProductQuantity(product = product)
        debounceIncreaseEvent(product)
    }

    private fun decreaseQuantity(product: Product2) {
        decreaseProductQuantity(product = product)
        debounceDecreaseEvent(product)
    }

    /**
     * The comment dialog reads its product from sharedViewModel.product, so that is assigned
     * before the dialog is shown.
     */
    private fun commentProduct(product: Product2) {
        sharedViewModel.product = product
        val fragment = ProductCommentDialogFragment.newInstance()
        fragment.show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Returns true when the active user order carries shippingInfo. A missing order or missing
     * shippingInfo both give false.
     */
    private fun hasShippingMethod(): Boolean {
        return sharedViewModel.activeUserOrder?.value?.shippingInfo != null
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_detail
    }

    companion object {

        /**
         * Sets no arguments. Callers must supply the PRODUCT JSON themselves, or setupView decodes
         * null.
         */
        fun newInstance(): ProductDetailFragment {
            return ProductDetailFragment()
        }
    }
}
