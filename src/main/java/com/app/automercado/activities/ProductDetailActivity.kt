package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.adapters.CustomProductTagAdapter
import com.app.automercado.adapters.LifeStyleAdapter
import com.app.automercado.adapters.NutritionalTemplateAdapter
import com.app.automercado.adapters.ProductImageCarouselAdapter
import com.app.automercado.databinding.ActivityProductDetailBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.fragments.AutoMercadoNameLabelFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.fragments.ProductSectionContainerFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Category
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.ProductDetailActivityViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import me.relex.circleindicator.CircleIndicator2

/**
 * Shows one product's detail screen: it fetches the product through
 * ProductDetailActivityViewModel, fills the image carousel, tags, nutrition, description,
 * lifestyle and related sections from it, and sends cart, comment and shopping-list actions
 * through CartActivityViewModel.
 */
class ProductDetailActivity : AppCompatActivity(),CoroutineScope {
    lateinit var binding: ActivityProductDetailBinding
    lateinit var productViewModel: ProductDetailActivityViewModel
    private lateinit var cartViewModel: CartActivityViewModel
    val TAG: String = "ProductDetailActivity"
    var adapter: ProductImageCarouselAdapter? = null
    lateinit var lifeStyleAdapter: LifeStyleAdapter
    var nutritionalTemplateAdapter : NutritionalTemplateAdapter? = null
    /**
     * The scope's context holds only the IO dispatcher and no Job, so a coroutine launched from
     * this activity without its own context runs off the main thread.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    /**
     * Handed to the carousel adapter when setupView runs; the screen's data otherwise comes from
     * productViewModel.product.
     */
    var product: AProduct? = null
    /**
     * JSON of the product that opened this screen; its queryid, position and special-order flag
     * are copied into the detail request.
     */
    var productJson: String? = null
    var productId: String? = ""
    lateinit var customProductTagAdapter: CustomProductTagAdapter

    /**
     * Helper.debounce is given a 500 ms window and this activity. The lambda reads cartViewModel
     * only when it runs, so it is safe to build at construction time as long as no click arrives
     * before setupView assigns the view models.
     */
    val debounceIncreaseEvent: (AProduct) -> Unit = Helper.debounce(500L, this) {
        cartViewModel.onIncrease(it)
    }

    val debounceDecreaseEvent: (AProduct) -> Unit = Helper.debounce(500L, this) {
        cartViewModel.onDecrease(it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be missing, in which case the field is null and the request body simply
        // omits that key.
        productId = intent.extras?.getString("productId")
        productJson = intent.extras?.getString(PRODUCT_SELECTED)
        FS.log_d("_log","the product id is "+ productId)
        setupView()
    }

    fun setupView() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so a rotation keeps the loaded product.
        productViewModel = ViewModelProvider(this).get(ProductDetailActivityViewModel::class.java)
        cartViewModel = ViewModelProvider(this).get(CartActivityViewModel::class.java)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        binding.viewmodel = productViewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = (this)
        setContentView(binding.root)

        // These sections stay hidden until a product arrives; setupProduct and the insta badge
        // code make them visible.
        binding.tabsContainer.visibility = View.GONE
        binding.lifeStyleList.visibility = View.GONE
        binding.instaLinearLayout.visibility = View.INVISIBLE

        adapter = ProductImageCarouselAdapter(product)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.productIamgeCarouselRecyclerView.layoutManager = linearLayoutManager
        binding.productIamgeCarouselRecyclerView.adapter = adapter

        this.nutritionalTemplateAdapter = NutritionalTemplateAdapter()
        binding.nutritionalTemplateRecyclerView.adapter = this.nutritionalTemplateAdapter
        binding.nutritionalTemplateRecyclerView.layoutManager = LinearLayoutManager(this@ProductDetailActivity)

        // Snapping keeps the carousel one image per page. The same helper is given to the
        // indicator so its highlighted dot follows the snapped page.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.productIamgeCarouselRecyclerView)

        val indicator = findViewById<CircleIndicator2>(R.id.indicator)

        indicator.attachToRecyclerView(binding.productIamgeCarouselRecyclerView, pagerSnapHelper)

        // Lets the indicator recount its dots whenever setupCarousel replaces the adapter's
        // images.
        adapter?.registerAdapterDataObserver(indicator.adapterDataObserver)
        setupAutoNameFragment()

        // Listeners are attached before observers because setupListeners configures the adapters
        // created above, and setupObservers starts the fetch that fills them.
        setupListeners()
        setupObservers()
    }

    private fun setupAutoNameFragment(){
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the label fragment itself, so adding it
        // again would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.automercadoNameLinearLayout) != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.automercadoNameLinearLayout,AutoMercadoNameLabelFragment.newInstance())
        fragmentTransaction.commit()
    }

    fun setupListeners(){
        // Guests are sent to login, users without a purchase method to PurchaseMethodActivity, and
        // only the rest add the product to the cart.
        binding.btnAddProduct.setOnClickListener {
            if (SessionManager.isGuestUser(this)){
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                if (SessionManager.hasPurchaseMethod(this)){
                    // Requires productViewModel.product, which is set by the shopping-list check
                    // in setupObservers; the !! throws if the button is used before that.
                    val product = productViewModel.product!!

                    cartViewModel.addProduct(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any) {
                            val fragment = ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_producto_se_ha_agregado_al_carrito))
                            fragment.show(supportFragmentManager, TAG)
                        }

                        override fun onError(exception: Any) {
                            // The cast throws ClassCastException if addProduct reports any error
                            // type other than ErrorResponse.
                            val errorResponse = exception as ErrorResponse
                            val dialog = BaseBottomDialogFragment.newInstance(errorResponse)
                            dialog.show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
                        }
                    })
                }else{
                    startActivity(Intent(this, PurchaseMethodActivity::class.java))
                }
            }
        }

        binding.removeQtyButton.setOnClickListener {
            val product = productViewModel.product!!
            // The quantity changes on the product object at once so the bound views react, while
            // the cart request is debounced; several quick taps adjust the count each time but
            // collapse into fewer calls.
            decreaseProductQuantity(product)
            debounceDecreaseEvent(productViewModel.product!!)
        }

        binding.addQtyButton.setOnClickListener {
            val product = productViewModel.product!!
            incraseProductQuantity(product)
            debounceIncreaseEvent(productViewModel.product!!)
        }

        binding.comment.setOnClickListener {
           showCommentProductModal()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.addShoppingListImageView.setOnClickListener {
           if (SessionManager.isGuestUser(this)){
               startActivity(Intent(this, LoginActivity::class.java))
           }else{

               // On success the helper hands back an Intent; the product is attached to it as
               // cart-product JSON and the result comes back to onActivityResult.
               Helper.getCreateShoppingListForm(this, this.cartViewModel.shoppingListService , productViewModel.product, object : ApiResponse<Any, Any> {
                   override fun onSuccess(data: Any) {
                       productViewModel.product?.let{
                           startActivityForResult((data as Intent).putExtra(PRODUCT_SELECTED, it.toCartProduct().toJson()), LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
                       }
                   }

                   override fun onError(exception: Any) {
                       // Errors that are not an ErrorResponse produce no message.
                       if (exception is ErrorResponse)
                           BaseBottomDialogFragment.newInstance(exception).show(supportFragmentManager, TAG)
                   }
               })
           }
        }

        // Opens the full-screen viewer on the whole gallery at the tapped index. When the carousel
        // shows only the icon the gallery is empty, so a tap does nothing.
        adapter?.onSelectedListener = object : ProductImageCarouselAdapter.ProductImageCarouselListener{
            override fun onSelected(image: String, position: Int) {
                productViewModel.product?.let { product ->
                    if (!(product.gallery?.isEmpty() ?: true)){
                        val galleryUrls = PhotoImageViewDialogFragment.listToString(product.gallery)
                        PhotoImageViewDialogFragment.newInstance(galleryUrls, position)
                            .show(supportFragmentManager, TAG)
                    }
                }
            }
        }


        // A nutritional template image opens on its own in the viewer, with no position.
        nutritionalTemplateAdapter?.listener = object : NutritionalTemplateAdapter.NutritionalTemplateListener{
            override fun onClick(item: String) {
                PhotoImageViewDialogFragment.newInstance(item).show(supportFragmentManager, TAG)
            }
        }
    }

    fun setupObservers(){

        // Returns the same instance assigned in setupView.
        productViewModel = ViewModelProvider(this).get(ProductDetailActivityViewModel::class.java)
        productViewModel.productResponse.observe(this, Observer { product ->
            binding.mainLoader.root.visibility = View.GONE
            (
                product?.let { product ->
                    Helper.checkIfProductIsInShoppingList(this, product, object : ApiResponse<AProduct, Any?> {
                        // Within this class, productViewModel.product is only assigned here, from
                        // the shopping-list check; setupProduct, setupCarousel and the click
                        // handlers read it rather than the observed value.
                        override fun onSuccess(data: AProduct) {
                            productViewModel.product = data
                        }

                        override fun onError(exception: Any?) {

                        }
                    })

                    // Re-assigning the view model refreshes the layout's bindings against the
                    // newly loaded product.
                    binding.viewmodel = productViewModel

                    // CUSTOM TAGS
                    product.customTags?.also { tags ->
                        customProductTagAdapter = CustomProductTagAdapter()
                        // A new tag adapter is built on each emission; a null tag list leaves the
                        // tag list untouched.
                        binding.tagRecyclerView.adapter = customProductTagAdapter
                        binding.tagRecyclerView.layoutManager = LinearLayoutManager(this)
                        customProductTagAdapter.setList(tags)
                    }

                    // ADD NUTRITIONAL TEMPLATE IF NEEDED
                    product.imageNutritionalPlan?.also {
                        // An empty template list hides its list, while a null list leaves the list
                        // visible with no items.
                        if (it.isNotEmpty()){
                            this@ProductDetailActivity.nutritionalTemplateAdapter?.setTemplates(it)
                        }else{
                            binding.nutritionalTemplateRecyclerView.visibility = View.GONE
                        }
                    }

                    // HIDE NUTRITIONAL IF THERE IS NONE
                    val nutritionalValues = product.nutritionalValues
                    // The section is hidden only when there are no nutritional values and the
                    // image plan is present but empty; for example a null image plan with no
                    // values keeps the section shown.
                    if (nutritionalValues.isNullOrEmpty() && (product.imageNutritionalPlan?.isEmpty() == true)){
                        binding.nutritionalLinearLayout.visibility = View.GONE
                    }

                    // INSTA AWARD BADGE
                    product.instaAwardDate?.also {
                        // The award name is shown on the badge, which starts INVISIBLE in
                        // setupView.
                        binding.instaLinearLayout.visibility = View.VISIBLE
                        binding.instaDateTextView.text = it.name
                        it.backgroundColor?.let { bc->
                            val backgroundColor = "#$bc"
                            // The color comes without a leading '#', so "1A2B3C" becomes
                            // "#1A2B3C"; Color.parseColor throws IllegalArgumentException for text
                            // it cannot parse.
                            val backgroundColorParsed = Color.parseColor(backgroundColor)
                            binding.instaDateMaterialCardView.setCardBackgroundColor(backgroundColorParsed)
                        }
                    }

                    // These run after the fields above and the shopping-list check, since the
                    // first two read productViewModel.product.
                    setupProduct()
                    setupCarousel()
                    setupRelatedProducts(product)
                }
            )
        })
        productViewModel.productResponseError.observe(this, Observer {
            // Either observer hides the loader, so it never stays up once the request ends.
            binding.mainLoader.root.visibility = View.GONE
            Snackbar.make(binding.scrollView,resources.getString(R.string.ups_ocurrio_un_error), Snackbar.LENGTH_SHORT).show()
        })

        // Request keys: productid from the extra, plus queryid, position and
        // includeSpecialProducts when the incoming product JSON carries them.
        var body: HashMap<String, Any> = HashMap<String, Any>()
        this.productId?.let{
            body.put("productid", it)
        }
        if (productJson != null){
            // fromJson may yield null, in which case only productid (if any) is sent.
            var productFromJson = AProduct.fromJson(productJson!!)
            productFromJson?.let {product->
                product.queryid?.let {queryid->
                    body.put("queryid", queryid)
                }
            }
            productFromJson?.let {product->
                product.position?.let {position->
                    body.put("position", position)
                }
            }
            productFromJson?.let {product->
                product.position?.let {position->
                    body.put("position", position)
                }
            }
            productFromJson?.let{
                it.isProductForSpecialOrder?.let{isForSpecialOrder ->
                    body.put("includeSpecialProducts", isForSpecialOrder)
                }
            }
        }

        // The loader is shown just before the request; both observers above hide it.
        binding.mainLoader.root.visibility = View.VISIBLE
        productViewModel.getDetail(body)

    }

    private fun setupProduct(){
        productViewModel.product?.let { product ->

            if((product.lifeStyle != null && product.lifeStyle.size > 0) || product.description != null || product.nutritionalValues != null)
            {
                binding.tabsContainer.visibility = View.VISIBLE
            }

            var lifeStyle = product.lifeStyle
            lifeStyle.let {
                if (it.isNotEmpty()){
                    binding.lifeStyleList.visibility = View.VISIBLE
                }else{
                    binding.lifeStyleList.visibility = View.GONE
                }
            }

            // The lifestyle list gets a new adapter each time a product loads, even when the list
            // is empty and hidden.
            lifeStyleAdapter = LifeStyleAdapter(this, lifeStyle)

            binding.lifeStyleList.adapter = lifeStyleAdapter
            // Returning true accepts any child LayoutParams, so the layout manager does not
            // replace the ones the items were inflated with.
            binding.lifeStyleList.layoutManager = object : LinearLayoutManager(this@ProductDetailActivity, LinearLayoutManager.HORIZONTAL, false) {override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    return true
                }
            }

            // Legacy mode separates block-level HTML elements with blank lines in the resulting
            // Spanned text.
            val htmlTextDescription: Spanned = HtmlCompat.fromHtml(product.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

            htmlTextDescription.let{
                if(htmlTextDescription.isNullOrEmpty()){
                    // An empty description calls onShowStep(1) and hides the text; the whole
                    // description block is hidden only when there are also no lifestyle items.
                    productViewModel.onShowStep(1)
                    binding.descriptionTextView.visibility = View.GONE
                    if (product.lifeStyle.size < 1){
                        binding.descriptionLinearLayout.visibility = View.GONE
                    }
                }else{
                    binding.descriptionTextView.setText(it)
                }
            }
        }

    }


    private fun setupCarousel(){
        productViewModel.product?.also {
            // The gallery is preferred; with no gallery the single icon is shown and the indicator
            // is hidden. With neither, the adapter keeps whatever images it already had.
            if (!(it.gallery?.isEmpty() ?: true)){
                adapter?.setImage(it.gallery)

            }else if (it.icon != null) {
                adapter?.setImage(it.icon!!)
                binding.indicator.visibility = View.GONE

            }
        }
    }

    private fun setupRelatedProducts(product: AProduct){

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val categories = mutableListOf<Category>()
        product.relatedProducts?.let{
            // Only categories with at least one product get a section; related products are added
            // before frequently bought together, which sets their on-screen order.
            if(it.products.content.size > 0){
                categories.add(it)
            }
        }

        product.frequentlyBoughtTogether?.let{
            if(it.products.content.size > 0){
                categories.add(it)
            }
        }

        categories.forEach {category ->
            val bundle = Bundle().apply {
                // The category travels to the fragment as Gson JSON in its arguments.
                putString(CATEGORY_SELECTED, Gson().toJson(category))
            }
            val newFragment = ProductSectionContainerFragment().apply {
                arguments = bundle
            }

            // "See all" opens SeeMoreActivity with the pressed category as JSON.
            newFragment.onSeeAllButtonListener = object : ProductSectionContainerFragment.ProductSectionContainerSeeAllButtonListener{
                override fun onPressed(category: Category) {
                    var seeMoreIntent = Intent(this@ProductDetailActivity, SeeMoreActivity::class.java).apply {
                        putExtra(CATEGORY_SELECTED, category?.toJson())
                    }
                    startActivity(seeMoreIntent)
                }

            }

            // All sections go into one transaction, committed only when at least one was added.
            fragmentTransaction.add(R.id.relatedProductsLineraLayout, newFragment)
        }
        if (categories.isNotEmpty())
            fragmentTransaction.commit()
    }


    private fun incraseProductQuantity(product: AProduct){
        // Changes the product in place; the debounced cart call then receives this same object.
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: AProduct){
        product.removeQuantity()
    }

    private fun showCommentProductModal(){
        // The dialog edits a cart-product copy, but the comment is sent against
        // productViewModel.product itself.
        val product = productViewModel.product!!
        val cartCommentDialogFragment = CartCommentDialogFragment
            .newInstance(product.toCartProduct())
        cartCommentDialogFragment.show(supportFragmentManager, "CartCommentDialog")
        // The listener is set after show; the dialog can only confirm after the user acts, so it
        // is in place by then.
        cartCommentDialogFragment.setListener(object : CartCommentDialogFragment.CartCommentDialogListener{
            override fun onConfirm(commentedProduct: Product) {
                cartViewModel.commentProduct(productViewModel.product!!, commentedProduct.orderDetail?.comment , object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(exception: Any?) {
                        // Only failures are reported; a successful comment shows nothing.
                        Snackbar.make(binding.scrollView,resources.getString(R.string.ups_ocurrio_un_error), Snackbar.LENGTH_SHORT).show()
                    }
                })
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the shopping-list request is handled, and only RESULT_OK shows the saved
        // confirmation; cancel returns silently.
        when (requestCode){
            LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY ->{
                if (resultCode == Activity.RESULT_OK){
                    val dialog = ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.guardado_en_lista))
                    dialog.show(supportFragmentManager, TAG)
                }
            }
        }

    }




}
