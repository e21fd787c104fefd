/*
 * Shows a category's promotional section: a title, a background image, an alert, a conditions
 * block and a horizontal carousel of products, all read from a category JSON passed in the
 * fragment arguments. onCreate reads that JSON and creates the section view model. onCreateView
 * binds the layout to that view model. onViewCreated then runs setupView, which decodes the
 * category and builds the adapter, and after it setupListeners, which attaches the cart callbacks
 * to that adapter. Cart actions go through a fragment-scoped cart view model with ApiResponse
 * callbacks, and failures surface as bottom dialogs, an error dialog or a snackbar.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.activities.CollectibleDetailActivity
import com.app.automercado.activities.ProductDetailActivity
import com.app.automercado.adapters.ProductCategoryAdapter
import com.app.automercado.databinding.CredomaticProductSectionContainerFragmentBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Category
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ProcessStatusDialogListener
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CredomaticProductSectionContainerViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

/**
 * Holds two view models: one drives the section layout and one performs cart, shopping-list and
 * comment requests.
 */
class CredomaticProductSectionContainerFragment : Fragment() {
    private lateinit var viewModel: CredomaticProductSectionContainerViewModel
    lateinit var category: Category
    private lateinit var cartViewModel: CartActivityViewModel
    var containerJson: String? = null
    var catgoryJson: String? = null
    var backgroundImage: String? = null
    /**
     * Copied into the view model during onCreate, so it must be set on the instance before the
     * fragment is created; later changes are not passed on.
     */
    var showFooter = false
    var fragmentCallback: ProductSectionContainerCallback? = null
    /**
     * Stays null when no category JSON was supplied; every later use goes through a safe call, so
     * no listeners get attached in that case.
     */
    var adapter: ProductCategoryAdapter? = null
    val TAG = "ProductSectionContainerFragment"

    private lateinit var binding: CredomaticProductSectionContainerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, catgoryJson stays null and setupView leaves the whole section
        // unpopulated.
        arguments?.let {
            catgoryJson = it.getString(CATEGORY_SELECTED)
        }

        // Scoped to this fragment, so the instance is kept across configuration changes for as
        // long as the fragment lives.
        viewModel = ViewModelProvider(this)[CredomaticProductSectionContainerViewModel::class.java]
        viewModel.showFooter = showFooter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            CredomaticProductSectionContainerFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's bindings follow this fragment's lifecycle when
        // they observe data on the view model.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView must run first because it creates the adapter; setupListeners only attaches to
        // an existing adapter.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Scoped to this fragment rather than the activity, so it is a separate instance from any
        // cart view model held by the host.
        cartViewModel = ViewModelProvider(this)[CartActivityViewModel::class.java]

        // The conditions panel starts hidden whether or not category data exists.
        binding.conditionLinearLayout.visibility =View.GONE
        if (catgoryJson != null){
            // Gson throws on malformed JSON, so a bad argument string fails here before anything
            // is shown.
            category = Gson().fromJson(catgoryJson, Category::class.java)

            viewModel.credomatic = category.infoCredomatic

            category.infoCredomatic?.let{
                it.title?.let {
                    // The title is rendered as HTML using legacy parsing, so markup in the server
                    // text becomes styled text.
                    binding.titleTextView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
            category.infoCredomatic?.let{
                it.imageApp?.let {
                    Picasso.get()
                        .load(it)
                        .into(binding.backgroundImageView)
                }
            }

            // The safe-call chains yield null when infoCredomatic or its conditions are absent.
            binding.alertTextView.setText(category.infoCredomatic?.alert)
            binding.conditionTitleTextView.setText(category.infoCredomatic?.conditions?.title)

            adapter = ProductCategoryAdapter(requireContext(), false).apply {
                setProducts(category.products.content)
            }

            binding.productList.adapter = adapter
            // Horizontal list where each item takes roughly half of the visible width
            binding.productList.layoutManager = object : LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Every child is forced to 48% of the list width. For example, a 1000 px list
                    // gives 480 px items, so two fit side by side with a sliver of the next.
                    // Returning true accepts all params after they are resized.
                    lp.width = (width * 0.48).toInt()
                    return true
                }
            }
        }

    }

    private fun setupListeners(){
        adapter?.setListener(object : ProductCategoryAdapter.ProductCategoryAdapterListener {
            override fun btnAdd(product: AProduct) {
                // Products already in seal-editing mode go to editProductSeals instead of a normal
                // add.
                if(!product.isEditingSeals) {
                    cartViewModel.addProduct(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            // The add callback must deliver a Product; any other type throws a
                            // ClassCastException here.
                            val cartProduct = data as Product
                            // The award bottom sheet only appears when the cart response carries
                            // instant-award info.
                            if (cartProduct.instaAwardInfo != null) {
                                val fbdf = BaseBottomDialogFragment.newInstance()
                                fbdf.modalData = cartProduct.instaAwardInfo

                                fbdf.show(childFragmentManager, TAG)
                            }
                        }

                        override fun onError(exception: Any?) {
                            // Errors from addProduct are expected to be ErrorResponse, which the
                            // bottom dialog displays.
                            val error = exception as ErrorResponse
                            val fbdf = BaseBottomDialogFragment.newInstance(error)
                            fbdf.show(childFragmentManager, TAG)
                        }
                    })
                }else{
                    // The processing flag is set before the request starts. Both callbacks reset
                    // it.
                    product.processing = true
                    cartViewModel.editProductSeals(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            product.processing = false
                        }

                        override fun onError(exception: Any?) {
                            product.processing = false
                            // view is null once the view is destroyed, so the snackbar is skipped
                            // if the request finishes late.
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }
                    })
                }
            }

            override fun btnProductContainer(product: AProduct) {
                val activity = activity

                if (activity != null) {

                    val extras = Bundle()
                    // Collectibles open their own detail screen with the cart-product JSON; other
                    // products pass both their uuid and their JSON.
                    if (product == null || product.isCollectible) {
                        extras.putString(COLLECTIBLE_SELECTED, product?.toCartProduct()?.toJson())
                        val intent = Intent(activity, CollectibleDetailActivity::class.java)
                        intent.putExtras(extras)
                        activity.startActivity(intent)
                    } else {

                        extras.putString("productId", product.uuid)
                        extras.putString(PRODUCT_SELECTED, product.toJson())
                        val intent = Intent(activity, ProductDetailActivity::class.java)
                        intent.putExtras(extras)
                        activity.startActivity(intent)
                    }
                }
            }

            override fun addShoppingList(product: AProduct) {
                // On success the helper hands back a ready-to-launch Intent, to which the
                // product's cart JSON is attached.
                Helper.getCreateShoppingListForm(requireActivity(), cartViewModel.shoppingListService, product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val intent = data as Intent
                        intent.putExtra(PRODUCT_SELECTED, product?.toCartProduct()?.toJson())
                        // The request code tags the result so it can be told apart when it returns
                        // to onActivityResult.
                        startActivityForResult(intent, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
                    }

                    override fun onError(exception: Any?) {
                        // Errors that are not ErrorResponse are dropped without feedback.
                        if (exception is ErrorResponse)
                            BaseBottomDialogFragment.newInstance(exception).show(childFragmentManager, TAG)
                    }
                })
            }

            override fun onCommentProduct(product: AProduct) {
                showCommentProductModal(product)
            }
        })

        adapter?.setQuantityListener(object : ProductCategoryAdapter.ProductCategoryAdapterQuantityListener {
            override fun onIncrase(product: AProduct) {
                // The adapter's add-button flag is switched off before each request and switched
                // back on in both callbacks, so quantity taps cannot stack while a request is
                // pending.
                adapter?.setAddButtonEnebled(false)
                FS.log_d("_log", "the product is ${product.orderDetail?.salesOrderDetailId}")
                cartViewModel.onIncrease(product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        adapter?.setAddButtonEnebled(true)
                    }
                    override fun onError(exception: Any?) {
                        if(product.isCollectible){
                            // For collectibles, the error payload is a Gson map in which numbers
                            // arrive as Double. The server's currentQuantity, for example 3.0,
                            // overwrites the local quantity as 3.0f, so the row reverts to the
                            // stamps actually held.
                            val currentQuantity = (exception as LinkedTreeMap<String, Any>)["currentQuantity"] as Double
                            val orderDetail = product.orderDetail
                            orderDetail?.quantity = currentQuantity.toFloat()
                            product.orderDetail = orderDetail
                            val title = getString(R.string.Ups_no_tenes_suficientes_sellos)
                            val subtitle = getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                            // The dialog's confirm and close actions both only dismiss it.
                            val dialog = ProcessErrorStatusDialogFragment.newInstance(title, subtitle)
                            dialog.setListener(object : ProcessStatusDialogListener {
                                override fun getButtonText():String {
                                    return  getString(R.string.entendido)
                                }

                                override fun onConfirm(data: Any?) {
                                    dialog.dismiss()
                                }

                                override fun onClose(data: Any?) {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show(childFragmentManager, TAG)
                        } else {
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }
                        // Runs after either branch, so the add control is re-enabled whatever kind
                        // of error arrived.
                        adapter?.setAddButtonEnebled(true)
                    }
                })
            }

            override fun onDecrease(product: AProduct) {
                adapter?.setAddButtonEnebled(false)
                // Both outcomes only re-enable the add control; a failed decrease shows no
                // message.
                cartViewModel.onDecrease(product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        adapter?.setAddButtonEnebled(true)
                    }
                    override fun onError(exception: Any?) {
                        adapter?.setAddButtonEnebled(true)
                    }
                })
            }
        })

        binding.seeMoreLinearLayout.setOnClickListener {
            // Each click flips the flag on the view model that the layout is bound to.
            viewModel.showMoreCondition = !viewModel.showMoreCondition
        }
    }

    private fun showCommentProductModal(product: AProduct?) {
        // The `!!` throws if product is null. The only caller passes the adapter's non-null
        // product.
        val dialog = CartCommentDialogFragment.Companion.newInstance(product!!.toCartProduct())
        // Unlike the other dialogs, this one goes on the activity's fragment manager, not
        // childFragmentManager.
        dialog.show(requireActivity().supportFragmentManager, "CartCommentDialog")
        dialog.setListener(object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(commentedProduct: Product) {
                // The original product identifies the cart line, and only the comment text is
                // taken from the edited copy returned by the dialog.
                cartViewModel.commentProduct(product, commentedProduct.orderDetail?.comment, object : ApiResponse<Any, Any> {
                    // Success needs no UI update here.
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(exception: Any?) {
                        view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                    }
                })

            }

        })
    }

    interface ProductSectionContainerCallback {
        fun onSeeAllButtonPressed()
    }

    companion object {
        /**
         * No arguments are set here, so the caller must add a bundle with CATEGORY_SELECTED before
         * the fragment is created or the section stays empty.
         */
        fun newInstance(): CredomaticProductSectionContainerFragment {
            return CredomaticProductSectionContainerFragment()
        }
    }
}
