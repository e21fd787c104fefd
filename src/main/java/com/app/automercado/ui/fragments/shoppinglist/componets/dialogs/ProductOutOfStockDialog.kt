/*
 * Shows a dialog with a title, a message, a horizontal list of products passed in as JSON, and a
 * label built from how many products are in that list. newInstance puts the JSON, title and
 * message into the fragment arguments. onCreate turns the JSON into a Product2 list and gives it
 * to ProductOutOfStockViewModel through its factory. onViewCreated first binds the views, then
 * observes the ViewModel's product LiveData, which fills the adapter and updates the count. Both
 * the close icon and the confirm button dismiss the dialog, and the onDismiss callback runs on
 * every dismissal.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.adapters.ProductCardAdapter
import com.google.gson.Gson

class ProductOutOfStockDialog : DialogFragment() {

    private val adapter = ProductCardAdapter()

    private var title: String? = null

    private var message: String? = null

    private var titleTextView: TextView? = null

    private var messageTextView: TextView? = null

    private var closeImageView: ImageView? = null

    private var confirmButton: Button? = null

    private var productQuantityTextView: TextView? = null

    private var productsJson: String? = null

    private lateinit var viewModel: ProductOutOfStockViewModel

    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "param1" gives an empty list. If a JSON string is present, Gson parses it as
        // an array of Product2 and an unparseable string throws during onCreate.
        val productList = arguments?.getString("param1")?.let { json ->
            Gson().fromJson(json, Array<Product2>::class.java).toList()
        } ?: listOf()
        title = arguments?.getString("param2")
        message = arguments?.getString("param3")

        // ViewModelProvider only calls the factory when this fragment has no ViewModel yet, so
        // after recreation the kept ViewModel keeps the list it was first built with.
        viewModel = ViewModelProvider(
            this,
            ProductOutOfStockViewModel.ProductOutOfStockViewModelFactory(productList)
        )[ProductOutOfStockViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window takes the full width and wraps its height. This needs the dialog
        // window, which exists by the time onViewCreated runs.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setupView(view)
        setupListeners()
    }

    fun setupView(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        messageTextView = view.findViewById(R.id.messageTextView)
        closeImageView = view.findViewById(R.id.closeImageView)
        confirmButton = view.findViewById(R.id.confirmButton)
        productQuantityTextView = view.findViewById(R.id.productQuantityTextView)
        // Shows the string formatted with "0" until the first product list is observed.
        productQuantityTextView?.text = getString(R.string.No_disponible_x_productos, "0")

        val recyclerView = view.findViewById<RecyclerView>(R.id.productRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        recyclerView.adapter = adapter
        titleTextView?.text = title
        messageTextView?.text = message
    }

    /**
     * Must run after setupView, because the observer and click listeners use the views bound
     * there.
     */
    fun setupListeners() {
        viewModel.products.observe(this) {
            // Each emitted list replaces the adapter items and the label, so a list of three
            // products formats the string with "3".
            adapter.items = it
            productQuantityTextView?.text = getString(
                R.string.No_disponible_x_productos,
                it.size.toString()
            )
        }

        closeImageView?.setOnClickListener { dismiss() }
        confirmButton?.setOnClickListener { dismiss() }
    }

    /**
     * Runs the caller's callback before the base class dismissal for every dismissal, whether it
     * comes from the buttons or from another dismiss path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_out_of_stock_dialog_2
    }

    companion object {
        /**
         * Every argument is optional. productListJson must be a JSON array of Product2 to be
         * decoded in onCreate.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            productListJson: String? = null
        ) =
            ProductOutOfStockDialog().apply {
                arguments = Bundle().apply {
                    putString("param1", productListJson)
                    putString("param2", title)
                    putString("param3", message)
                }
            }
    }
}
