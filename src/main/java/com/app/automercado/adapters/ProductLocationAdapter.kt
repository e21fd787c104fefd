/*
 * Backs an ExpandableListView where each group is a product location and each child is one of that
 * location's products. Group rows show the hall name, plus an icon only when the location is not
 * available. Child rows show the product's image, price, presentation and a checkbox. setList
 * swaps in the data and redraws. Ticking a checkbox writes `selected` straight into the product
 * object, then redraws. Building a group's view also expands that group, so groups appear open.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.ProductLocation
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class ProductLocationAdapter: BaseExpandableListAdapter() {
    private var list: List<ProductLocation> = listOf()
    val TAG = "ProductLocationAdapter"

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Reads the group's own products list, so a position outside `list` throws
        // IndexOutOfBoundsException rather than returning zero.
        return list[groupPosition].products.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return list[groupPosition].products[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids are only unique within one group (child 0 of every group gets id 0), and
     * hasStableIds() returns false to match.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent?.context
        val productLocation = list[groupPosition]

        // Every call inflates a new header view, so nothing from an earlier group carries over.
        val view = LayoutInflater.from(context).inflate(R.layout.header_list_available_product_item, parent, false)

        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        val locationIconImageView = view.findViewById<ImageView>(R.id.locationIconImageView)

        nameTextView.text = productLocation.hallName

        // Both branches set visibility, so the icon appears only for unavailable locations.
        if (productLocation.isAvailable) {
            locationIconImageView.visibility = View.GONE
        } else {
            locationIconImageView.visibility = View.VISIBLE
        }

        (parent as ExpandableListView).expandGroup(groupPosition)

        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent?.context
        val product = list[groupPosition].products[childPosition]

        val view = LayoutInflater.from(context).inflate(R.layout.shopping_list_product_item, parent, false)

        val imageView: ImageView = view.findViewById(R.id.productImage)
        val nameTextView: TextView = view.findViewById(R.id.productName)
        val priceTextView: TextView = view.findViewById(R.id.productPrice)
        val presentationTextView: TextView = view.findViewById(R.id.productPresentation)
        val checkBox: CheckBox = view.findViewById(R.id.productCheckbox)

        // With a context, the money-formatted raw price is passed into the `colon` string
        // resource. Without one (null parent), `price` is null and the price text ends up empty.
        val price = context?.let { Helper.stringResourceFormat(it, R.string.colon, Helper.moneyFormat(product.rawPrice)) }

        Picasso.get().load(product.icon).into(imageView)
        nameTextView.text = product.name
        priceTextView.text = price
        presentationTextView.text = product.presentation
        // The checked state is applied before the listener exists, so binding a row does not write
        // back into the product or trigger a redraw.
        checkBox.isChecked = product.selected

        // The listener changes the product object held inside `list`, so the new state survives
        // redraws. notifyDataSetChanged rebuilds the rows, which read `selected` back.
        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            product.selected = isChecked

            notifyDataSetChanged()
        }

        return view
    }

    /**
     * Rows are not selectable; the checkbox is the only way to interact with a product.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Replaces the whole data set; there is no merging with the previous list.
     */
    fun setList(list: List<ProductLocation>) {
        this.list = list

        notifyDataSetChanged()
    }
}
