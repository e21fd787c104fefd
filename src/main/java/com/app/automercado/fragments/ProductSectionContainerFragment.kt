/*
 * Renders one product section: a titled, themed horizontal list of product cards for a single
 * category. A caller builds it through newInstance, which stores the first category as JSON in the
 * arguments, and may set the public styling fields before the view is created. onCreate reads the
 * arguments and gets a fragment-scoped view model plus the activity-scoped cart and collectibles
 * view models. onViewCreated then applies styling in a fixed order, parses the category and builds
 * the card adapter. A tap on the see-all link hands the parsed category to the registered
 * listener.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.adapters.BaseProductCardAdapter
import com.app.automercado.adapters.ProductCardAdapter
import com.app.automercado.adapters.ProductCardCollectibleAdapter
import com.app.automercado.databinding.ProductSectionContainerFragmentBinding
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Category
import com.app.automercado.models.Product
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.utils.IMAGE_BACKGROUND_INDEX_POSITION
import com.app.automercado.utils.PRODUCT_SECTION_CONTAINER
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.app.automercado.viewmodels.ProductSectionContainerViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso

class ProductSectionContainerFragment : Fragment() {

    companion object {
        /**
         * Turns data["data"] into an array of Category and keeps only element 0, stored as JSON
         * under CATEGORY_SELECTED. A null map gives a fragment with no arguments at all. An empty
         * list gives an arguments bundle without a category, so only styling is shown.
         */
        fun newInstance(data: Map<*, *>? = null): ProductSectionContainerFragment {
            return if (data != null) {
                val gson = Gson()
                val bundle = Bundle()
                // Writing the untyped map value back to JSON lets Gson rebuild it as typed
                // Category objects.
                val categories = gson.fromJson(
                    gson.toJson(data["data"]),
                    Array<Category>::class.java
                ).toList()
                if (categories.isNotEmpty()) {
                    bundle.putString(CATEGORY_SELECTED, gson.toJson(categories[0]))
                }
                ProductSectionContainerFragment().apply {
                    arguments = bundle
                }
            } else {
                ProductSectionContainerFragment()
            }
        }
    }

    private val TAG = "ProductSectionContainerFragment"
    private lateinit var binding: ProductSectionContainerFragmentBinding
    private lateinit var viewModel: ProductSectionContainerViewModel
    private lateinit var cartViewModel: CartActivityViewModel
    lateinit var category: Category
    private lateinit var collectiblesViewModel: CollectiblesHomeActivityViewModel

    /**
     * These styling fields are read only in setupView, so they must be set before onViewCreated;
     * later changes are not applied. backgroundColor, titleTextColor and seeAllTextColor are color
     * resource ids passed to ContextCompat.getColor, while the String variants are parsed with
     * Color.parseColor.
     */
    var backgroundColor: Int? = null
    var backgroundColorString : String? = null
    var titleTextColor: Int? = null
    var backgroundImage: String? = null
    var seeAllTextColor: Int? = null
    var showSeeAll : Boolean? = null

    var textColorString: String? = null
    var seeAllText: String? = null
    var showDarkTheme = false
    /**
     * Chooses ProductCardCollectibleAdapter instead of ProductCardAdapter in setupProductAdapter.
     */
    var isCollectibleProducts = false
    var showTitle = true
    /**
     * Copied into the view model in onCreate; a category textInfo or footer can later switch it to
     * true, but never back to false.
     */
    var showFooter = false
    var imageBackgroundIndexPosition: Int? = null

    var adapter: BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>? = null

    var onSeeAllButtonListener: ProductSectionContainerSeeAllButtonListener? = null

    var containerJson: String? = null
    var catgoryJson: String? = null

    /**
     * Implemented by the host to react to the see-all link; it is invoked only after a category
     * has been parsed.
     */
    interface ProductSectionContainerSeeAllButtonListener {
        fun onPressed(category: Category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            containerJson = it.getString(PRODUCT_SECTION_CONTAINER)
            catgoryJson = it.getString(CATEGORY_SELECTED)
            // getInt returns 0 when the key is absent, so any arguments bundle, including one from
            // newInstance, which never sets this key, yields position 0 and the even background
            // branch. Only a fragment with no arguments keeps it null.
            imageBackgroundIndexPosition = it.getInt(IMAGE_BACKGROUND_INDEX_POSITION)
        }
        // The cart and collectibles view models come from the activity, so card actions here share
        // those instances with other fragments of the same activity.
        viewModel = ViewModelProvider(this).get(ProductSectionContainerViewModel::class.java)
        cartViewModel = ViewModelProvider(requireActivity()).get(CartActivityViewModel::class.java)
        collectiblesViewModel = ViewModelProvider(requireActivity()).get(CollectiblesHomeActivityViewModel::class.java)

        // Writes the position into the view model because setupView reads it from there, not from
        // the field.
        imageBackgroundIndexPosition?.let { viewModel.imageBackgroundIndexPosition = it }
        viewModel.showFooter = showFooter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ProductSectionContainerFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the view model, observed with the
        // view's lifecycle rather than the fragment's.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()

    }

    /**
     * Later steps overwrite earlier ones: dark theme colors, then resource colors, then the string
     * colors, then the category's fontColorAndroid for title and footer. For example, with
     * showDarkTheme true and textColorString "#FF0000", the title ends red unless the category
     * sets its own font color.
     */
    private fun setupView(){
        // Both start hidden; the description is shown only when the category has one, and the
        // general image only in full-width mode.
        binding.generalBackgroundImageView.visibility = View.GONE
        binding.descriptionTextView.visibility = View.GONE

        seeAllText?.let {
            binding.seeAllTextView.text = it
        }

        if (!showTitle){
            binding.titleLinearLayout.visibility = View.GONE
        }

        if (showDarkTheme) {
            activity?.let {
                binding.frameLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.blackColor1))
                binding.titleTextView.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding.seeAllTextView.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
        }

        backgroundColor?.let {
            context?.let { context ->
                binding.frameLayout.setBackgroundColor(ContextCompat.getColor(context, it)) }
        }
        seeAllTextColor?.let {
            context?.let { context ->
                binding.seeAllTextView.setTextColor(ContextCompat.getColor(context, it)) }
        }
        titleTextColor?.let {
            context?.let { context ->
                binding.titleTextView.setTextColor(ContextCompat.getColor(context, it)) }
        }

        // Both string colors share one try, so an unparsable textColorString makes
        // Color.parseColor throw and backgroundColorString is then not applied either.
        try {
            this.textColorString?.apply {
                binding.titleTextView.setTextColor(Color.parseColor(this))
                binding.seeAllTextView.setTextColor(Color.parseColor(this))
                binding.descriptionTextView.setTextColor(Color.parseColor(this))
            }
            this.backgroundColorString?.apply {
                binding.frameLayout.setBackgroundColor(Color.parseColor(this))
            }

        }
        catch (ex: Exception){

        }

        // A null showSeeAll leaves the link at the layout's own visibility.
        this.showSeeAll?.apply {
            binding.seeAllTextView.visibility = if (this) View.VISIBLE else View.GONE
        }

        // category is only assigned here. Without catgoryJson, the see-all click does nothing.
        catgoryJson?.let {
            category = Gson().fromJson(it, Category::class.java)
            val title = category.name
            val description = category.description
            val textInfo = category.textInfo
            binding.titleTextView.text = title
            // The image is loaded even while this view stays hidden; it becomes visible only in
            // the fullWidth branch below.
            category.imageApp?.let {
                Picasso.get()
                    .load(it)
                    .into(binding.generalBackgroundImageView)
            }

            category.fontColorAndroid?.let {
                try {
                    val color = Color.parseColor(it)
                    binding.titleTextView.setTextColor(color)
                    binding.footerTextView.setTextColor(color)
                } catch (ex: IllegalArgumentException) {
                }
            }

            description?.let {
                binding.descriptionTextView.visibility = View.VISIBLE
                binding.descriptionTextView.text = it
            }

            textInfo?.let {
                viewModel.showFooter = true
                binding.footerTextView.text = it
            }

            // Runs after textInfo, so when both exist the footer text replaces textInfo.
            category.footer?.let {
                viewModel.showFooter = true
                binding.footerTextView.text = it
            }

            // Even positions show the first background image, odd positions the second one
            binding.backgroundImageView.visibility = viewModel.imageBackgroundIndexPosition?.let {
                if (it % 2 == 0) {
                    category.img?.let {
                        Picasso.get().load(category.img).into(binding.backgroundImageView)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } ?: View.GONE

            binding.backgroundImageView2.visibility = viewModel.imageBackgroundIndexPosition?.let {
                if (it % 2 != 0) {
                    category.img?.let {
                        Picasso.get().load(category.img).into(binding.backgroundImageView2)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } ?: View.GONE

            // A true fullWidth with an imageApp hides both side images in favour of the general
            // one; a true fullWidth without imageApp keeps the even/odd choice.
            val fullWidth = category.fullWidth
            if (fullWidth != null) {
                if (fullWidth) {
                    category.imageApp?.let {
                        Picasso.get().load(it).into(binding.generalBackgroundImageView)
                        binding.generalBackgroundImageView.visibility = View.VISIBLE
                        binding.backgroundImageView.visibility = View.GONE
                        binding.backgroundImageView2.visibility = View.GONE
                    }
                }
            }

            // Product List
            setupProductAdapter()

            // Horizontal list where each card takes 48% of the list width
            binding.productList.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // RecyclerView calls this to validate each child's layout params, so writing the
                // width here forces every card to 48% of the layout manager's width, for example
                // 480 pixels in a 1000-pixel list; returning true accepts the params as they are.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    lp.width = (width * 0.48).toInt()
                    return true
                }
            }
        }
    }

    private fun setupListeners(){
        // The initialization check stops a lateinit access error when no category was passed in.
        binding.seeAllTextView.setOnClickListener {
            if (::category.isInitialized) {
                onSeeAllButtonListener?.onPressed(category)
            }
        }
    }

    /**
     * Requires category to be initialized, which holds because it is called only from the branch
     * of setupView that parses it. Gives the product content to the adapter chosen by
     * isCollectibleProducts, and the collectible listener also receives that adapter instance.
     */
    private fun setupProductAdapter() {
        val productList = category.products.content
        val adapter: BaseProductCardAdapter<*> = if (!isCollectibleProducts) {
            ProductCardAdapter(requireContext()).apply {
                setListener(
                    BaseProductCardListenerHelper.getProductCardListener(
                        requireActivity() as AppCompatActivity,
                        cartViewModel
                    )
                )
            }
        } else {
            ProductCardCollectibleAdapter().apply {
                this.setListener(
                    BaseProductCardListenerHelper.getProductCardCollectible(
                        requireActivity() as AppCompatActivity, cartViewModel, collectiblesViewModel, this
                    )
                )
            }
        }
        adapter.setProducts(productList)
        binding.productList.adapter = adapter
    }

    /**
     * Opens the comment dialog for the product and, when the user confirms, sends the entered
     * comment for that product through the shared cart view model.
     */
    private fun showCommentProductModal(product: AProduct?) {
        val fragment = CartCommentDialogFragment.newInstance(product!!.toCartProduct())
        fragment.show(
            requireActivity().supportFragmentManager,
            "CartCommentDialog"
        )
        fragment.setListener(object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(commentedProduct: Product) {
                cartViewModel.commentProduct(
                    product,
                    commentedProduct.orderDetail?.comment,
                    object : ApiResponse<Any, Any> {
                        // A successful response needs no UI change here; on error the snackbar
                        // appears only while the fragment still has a view.
                        override fun onSuccess(data: Any?) {

                        }

                        override fun onError(exception: Any?) {
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }

                    })
            }
        })
    }

}
