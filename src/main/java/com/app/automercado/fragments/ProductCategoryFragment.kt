/*
 * Shows one product category as a titled horizontal carousel and sends each product action to view
 * models shared with the host activity. onCreate reads display flags and the category, as JSON,
 * from the arguments. onViewCreated then runs setupView before setupListeners, and that order
 * matters because the listeners are attached to the adapter that setupView creates. Add, quantity,
 * seal-edit, comment and shopping-list actions each call the cart view model with an ApiResponse
 * callback, then react with dialogs, snackbars, seal-total refreshes or adapter redraws. Taps on
 * "See all" go to the host through a ProductCategoryListener.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.activities.CollectibleDetailActivity
import com.app.automercado.activities.ProductDetailActivity
import com.app.automercado.adapters.ProductCategoryAdapter
import com.app.automercado.databinding.FragmentProductCategoryBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Category
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.MetricsUtils
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.utils.ProcessStatusDialogListener
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class ProductCategoryFragment : Fragment() {
    private lateinit var binding: FragmentProductCategoryBinding

    private lateinit var cartViewModel: CartActivityViewModel
    /**
     * Starts as a default Category in onCreate and is replaced when the arguments carry "category"
     * or "singleCategory"; setupView reads its name and products.content.
     */
    lateinit var category: Category

    private var sharedViewModel: MainActivitySharedViewModel? = null
    /**
     * Its getTotalUserSeals call refreshes the user's seal total after cart changes that involve
     * seals.
     */
    lateinit var collectiblesViewModel: CollectiblesHomeActivityViewModel

    /**
     * Null until setupView runs, which is why every later use goes through the safe-call operator.
     */
    var adapter: ProductCategoryAdapter? = null
    private var listener: ProductCategoryListener? = null

    /**
     * When true, setupMargins gives the list container a 48 dp margin on that side.
     */
    private var marginBottom = false
    private var marginTop = false

    private var hideSeeAll = false
    private var darkTheme = false
    private var hideTitle = false

    val TAG = "ProductCategoryFragment"

    /**
     * The host receives the shown category when "See all" is tapped; with no listener set, the tap
     * does nothing.
     */
    interface ProductCategoryListener {
        fun btnSeeAll(category: Category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = Category()


        arguments?.let {

            // Bundle.getBoolean returns false for a missing key, so each display flag is off
            // unless the caller sets it.
            marginBottom = it.getBoolean("marginBottom")
            marginTop = it.getBoolean("marginTop")
            hideSeeAll = it.getBoolean("hideSeeAll")

            // "category" holds a JSON array, and only its first element is used; that element's
            // storeInfo is also saved as the current store. An empty array leaves both the default
            // Category and the stored store unchanged.
            it.getString("category")?.let { category ->
                val gson = Gson()
                val result = gson.fromJson(category, Array<Category>::class.java).toList()
                if (result.isNotEmpty()) {
                    this.category = result[0]
                    val storeInfo = this.category.storeInfo
                    SessionManager.setCurrentStore(requireContext(), storeInfo)
                }
            }


            // "singleCategory" holds a single Category object. It is read after "category", so
            // when both keys are present it wins, but it does not update the current store.
            it.getString("singleCategory")?.let {
                val gson = Gson()
                val result = gson.fromJson(it, Category::class.java)
                category = result

            }

            darkTheme = it.getBoolean("darkTheme")
            hideTitle = it.getBoolean("hideTitle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentProductCategoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    fun setupView() {
        // ViewModelProvider keyed on the activity returns the same instance to every fragment of
        // that activity, so cart state is shared with them.
        cartViewModel = activity?.run {
            ViewModelProvider(this).get(CartActivityViewModel::class.java)
        }!!

        sharedViewModel =
            ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)

        collectiblesViewModel =
            ViewModelProvider(requireActivity()).get(CollectiblesHomeActivityViewModel::class.java)

        setupMargins()
        if (hideSeeAll) binding.seeAll.visibility = View.GONE

        if (hideTitle) binding.categoryTitle.visibility = View.GONE

        // Dark theme means a black list background with white title and "See all" text; nothing
        // changes if the fragment has no activity.
        if (darkTheme) {
            activity?.let {
                binding.recyclerContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                )
                binding.categoryTitle.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding.seeAll.setTextColor(ContextCompat.getColor(it, R.color.white))

            }
        }

        binding.categoryTitle.text = category.name

        adapter = ProductCategoryAdapter(requireContext(), false)
        adapter?.setProducts(category.products.content)

        binding.productList.adapter = adapter
        // Here width is the layout manager's width. For a 1000 px list, each item is set to 480
        // px, so two items fill 960 px. Returning true accepts the adjusted params for every
        // child.
        binding.productList.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // each item of the horizontal list takes 48% of the list width
                    lp.width = (width * 0.48).toInt()
                    return true
                }
            }

    }

    fun setupListeners() {
        binding.seeAll.setOnClickListener {
            listener?.btnSeeAll(category)
        }
        adapter?.setListener(object : ProductCategoryAdapter.ProductCategoryAdapterListener {
            // Chooses by isEditingSeals: a normal add to the cart, or an edit of the seals already
            // attached to the product.
            override fun btnAdd(product: AProduct) {


                if (!product.isEditingSeals) {
                    // On failure the exception is treated as an ErrorResponse and shown in a
                    // bottom dialog.
                    cartViewModel.addProduct(product, object : ApiResponse<Any, Any> {
                        override fun onError(exception: Any) {


                            val modal =
                                BaseBottomDialogFragment.newInstance(exception as ErrorResponse)
                            modal.show(childFragmentManager, TAG)
                        }


                        // The returned Product is the updated cart entry. If its order detail
                        // carries seals, the seal total is refreshed and the list redrawn; if it
                        // carries instaAwardInfo, that data is shown in a bottom modal.
                        override fun onSuccess(data: Any) {
                            val product = data as Product
                            if (product.orderDetail?.seals != null) {
                                collectiblesViewModel.getTotalUserSeals()
                                adapter?.notifyDataSetChanged()
                            }

                            if (product.instaAwardInfo != null) {
                                val modal = BaseBottomDialogFragment.newInstance()
                                modal.modalData = product.instaAwardInfo
                                modal.show(childFragmentManager, TAG)


                            }


                        }

                    })
                } else {
                    // isProcessing is cleared when the edit fails, or after the seal total refresh
                    // returns, whether it succeeds or fails.
                    product.processing = true
                    // On failure the list is redrawn to drop the processing state, and a snackbar
                    // shows only if the fragment's view still exists.
                    cartViewModel.editProductSeals(product,object : ApiResponse<Any, Any> {
                        override fun onError(exception: Any) {
                            product.processing = false
                            adapter?.notifyDataSetChanged()
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }

                        override fun onSuccess(data: Any) {
                            // Only after a successful edit is the seal total reloaded, and only a
                            // successful reload redraws the list.
                            collectiblesViewModel.getTotalUserSeals(object : ApiResponse<Any,Any>{

                                override fun onError(exception: Any) {
                                    product.processing = false
                                }

                                override fun onSuccess(data: Any) {
                                    product.processing = false
                                    adapter?.notifyDataSetChanged()
                                }


                            })



                        }


                    })


                }
            }

            // Non-collectible products open ProductDetailActivity with their uuid and JSON.
            // Collectibles are converted to a cart product and open CollectibleDetailActivity
            // under COLLECTIBLE_SELECTED.
            override fun btnProductContainer(product: AProduct) {
                activity?.let {
                    val bundle = Bundle()

                    if (product != null && !product.isCollectible) {
                        bundle.putString("productId", product.uuid)
                        bundle.putString(PRODUCT_SELECTED, product.toJson())
                        val intent = Intent(it, ProductDetailActivity::class.java)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    } else {
                        val json = product?.toCartProduct()?.toJson()
                        bundle.putString(COLLECTIBLE_SELECTED, json)
                        val intent = Intent(it, CollectibleDetailActivity::class.java)

                        intent.putExtras(bundle)
                        it.startActivity(intent)

                    }
                }

            }

            // Helper builds the create-list form from the cart view model's shopping list service.
            // On success it hands back an Intent, which is started for a result so that
            // onActivityResult can confirm the save. Errors show a dialog only when they are an
            // ErrorResponse.
            override fun addShoppingList(product: AProduct) {
                Helper.getCreateShoppingListForm(
                    requireActivity(),
                    cartViewModel.shoppingListService,
                    product,
                    object : ApiResponse<Any, Any> {
                        override fun onError(exception: Any) {
                            if (exception is ErrorResponse)
                                BaseBottomDialogFragment.newInstance(exception).show(childFragmentManager, TAG)
                        }

                        override fun onSuccess(data: Any) {
                            (data as Intent).let {
                                it.putExtra(
                                    PRODUCT_SELECTED,
                                    product?.toCartProduct()?.toJson()
                                )
                                startActivityForResult(it, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
                            }
                        }


                    })
            }

            override fun onCommentProduct(product: AProduct) {
                showCommentProductModal(product)
            }

        })


        // Each quantity change disables the add button until its request answers, whether it
        // succeeds or fails, so taps cannot queue overlapping requests.
        adapter?.setQuantityListener(object : ProductCategoryAdapter.ProductCategoryAdapterQuantityListener {
            override fun onIncrase(product: AProduct) {
                adapter?.setAddButtonEnebled(false)


                // Writes the order detail id to the FullStory log under the "_log" tag.
                FS.log_d("_log", "the product is ${product.orderDetail?.salesOrderDetailId}")
                cartViewModel.onIncrease(product, object : ApiResponse<Any, Any> {
                    override fun onError(exception: Any) {
                        // For collectibles, the error body arrives as a Gson LinkedTreeMap whose
                        // numbers are Doubles. With currentQuantity 3, the quantity becomes 3.0f,
                        // and a dialog explains there are not enough seals. Its single button and
                        // its close action both just dismiss it.
                        if (product.isCollectible) {

                            val exceptionMap =
                                exception as LinkedTreeMap<*, *>

                            val maxQty = exceptionMap["currentQuantity"] as Double

                            val orderDetail = product.orderDetail
                            orderDetail?.quantity = maxQty.toFloat()
                            product.orderDetail = orderDetail

                            val title = getString(R.string.Ups_no_tenes_suficientes_sellos)
                            val body =
                                getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                            val modal = ProcessErrorStatusDialogFragment.newInstance(title, body)
                            modal.setListener(object : ProcessStatusDialogListener {
                                override fun getButtonText(): String {
                                    return getString(R.string.entendido)
                                }

                                override fun onConfirm(data: Any?) {
                                    modal.dismiss()
                                }

                                override fun onClose(data: Any?) {
                                    modal.dismiss()
                                }

                            })
                            modal.show(childFragmentManager, TAG)
                        }

                        // Errors on non-collectible products only re-enable the button, with no
                        // message shown.
                        adapter?.setAddButtonEnebled(true)
                    }

                    // Reloads the seal total only when the order detail has seals; the list is not
                    // redrawn here.
                    override fun onSuccess(data: Any) {
                        adapter?.setAddButtonEnebled(true)
                        if (product.orderDetail?.seals != null) {
                            collectiblesViewModel.getTotalUserSeals()
                        }
                    }

                })
            }

            // Unlike increase, the seal refresh and redraw after a decrease depend on
            // isCollectible, not on the order detail's seals.
            override fun onDecrease(product: AProduct) {
                adapter?.setAddButtonEnebled(false)
                cartViewModel.onDecrease(product, object : ApiResponse<Any, Any> {
                    override fun onError(exception: Any) {
                        adapter?.setAddButtonEnebled(true)

                    }

                    override fun onSuccess(data: Any) {
                        adapter?.setAddButtonEnebled(true)
                        if (product.isCollectible) {
                            collectiblesViewModel.getTotalUserSeals()
                            adapter?.notifyDataSetChanged()
                        }

                    }
                })

            }

        })

    }

    /**
     * Each 48 dp margin is converted to pixels for the device and truncated by toInt; the left and
     * right margins are always 0. The cast means recyclerContainer has to sit inside a
     * RelativeLayout.
     */
    fun setupMargins() {
        val bottom =
            if (marginBottom) MetricsUtils.convertDpToPixel(48f, requireContext()) else 0.0
        val top = if (marginTop) MetricsUtils.convertDpToPixel(48f, requireContext()) else 0.0

        val layoutParams = binding.recyclerContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, top.toInt(), 0, bottom.toInt())
        binding.recyclerContainer.layoutParams = layoutParams
    }


    /**
     * Only a RESULT_OK return from the shopping-list launch shows the "saved to list" dialog, and
     * it uses the activity's fragment manager; any other result shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY && resultCode == Activity.RESULT_OK) {


            val modal = ProcessSuccessStatusDialogFragment.newInstance(
                getString(R.string.guardado_en_lista)
            )
            modal.show(requireActivity().supportFragmentManager, TAG)
        }

    }

    /**
     * The dialog edits a cart copy of the product. On confirm, the comment from the returned
     * product's order detail is sent for the original product. Failures show a snackbar, and
     * success does nothing more.
     */
    private fun showCommentProductModal(product: AProduct?) {
        val modal = CartCommentDialogFragment.newInstance(product!!.toCartProduct())
        modal.show(requireActivity().supportFragmentManager, "CartCommentDialog")
        modal.setListener(object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(commentedProduct: Product) {
                cartViewModel.commentProduct(
                    product,
                    commentedProduct.orderDetail?.comment,
                    object : ApiResponse<Any, Any> {
                        override fun onError(exception: Any?) {
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }

                        override fun onSuccess(data: Any?) {

                        }

                    })
            }
        })


    }

    companion object {


        /**
         * Neither parameter is put into the arguments, so the fragment gets an empty Bundle: every
         * flag reads false and the category stays the default.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProductCategoryFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Passing null stops "See all" taps from reaching any host.
     */
    fun setListener(listener: ProductCategoryListener?) {
        this.listener = listener
    }
}
