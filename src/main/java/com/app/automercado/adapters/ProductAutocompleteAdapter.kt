/*
 * A RecyclerView adapter that shows one row for each suggestion in a fixed list and passes the
 * search term to the holder, which draws the row. A tap on a row's container forwards that
 * suggestion to the listener, if one is set.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.ProductAutocompleteHolder
import com.app.automercado.models.Suggestion

class ProductAutocompleteAdapter(private val products: List<Suggestion>,
                                 private val context: Context,
                                 private var term: String?) : RecyclerView.Adapter<ProductAutocompleteHolder>() {

    private var productListener: ProductAutoCompleteAdapterListener? = null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAutocompleteHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.product_item, parent, false)

        return ProductAutocompleteHolder(view)
    }

    override fun onBindViewHolder(holder: ProductAutocompleteHolder, position: Int) {
        val product = products[position]

        // The term is read at bind time, and setTerm does not redraw, so a new term appears only
        // on rows bound after the change.
        holder.bind(this.context, product, this.term)

        // The listener is looked up when the click happens, so a listener set after binding still
        // receives taps, and with none set taps are ignored.
        holder.container.setOnClickListener{
            this.productListener?.onProductSelected(product)
        }
    }


    fun setListener(listener: ProductAutoCompleteAdapterListener?) {
        this.productListener = listener
    }

    fun setTerm(term: String) {
        this.term = term
    }


    interface ProductAutoCompleteAdapterListener {
        fun onProductSelected(product: Suggestion)
    }

}
