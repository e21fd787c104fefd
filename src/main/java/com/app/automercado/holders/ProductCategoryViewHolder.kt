/*
 * Holds the child views of one product row for a RecyclerView adapter. The root of a
 * ProductCategoryItemBinding becomes the item view, and each child is looked up by id once, when
 * the holder is built, so binding and listener code can reuse the references each time the row is
 * recycled.
 */
package com.app.automercado.holders

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.databinding.ProductCategoryItemBinding

/**
 * The binding stays reachable as view, while the properties below search itemView, which is that
 * binding's root.
 */
class ProductCategoryViewHolder(val view: ProductCategoryItemBinding) :
    RecyclerView.ViewHolder(view.root) {
    var image: ImageView = itemView.findViewById(R.id.image)
    var productContainer: RelativeLayout =
        itemView.findViewById(R.id.productContainer)
    var addCartButton: Button =
        itemView.findViewById(R.id.btnAddToCart)
    var removeQtyButton: ImageButton =
        itemView.findViewById(R.id.removeQtyButton)
    var addQtyButton: ImageButton =
        itemView.findViewById(R.id.addQtyButton)
    var addShoppingListButton: ImageView =
        itemView.findViewById(R.id.addShoppingListButton)
    var addProductCommentButton: ImageView =
        itemView.findViewById(R.id.addProductCommentButton)
    var productQuantityTextView: TextView =
        itemView.findViewById(R.id.productQuantity)
    var productContent: LinearLayout =
        itemView.findViewById(R.id.productContent)
    var collectibleContent: LinearLayout =
        itemView.findViewById(R.id.collectibleContent)
    /**
     * Both this and tagRecyclerView are lists nested inside the row, and they show nothing until a
     * caller gives them an adapter and a layout manager.
     */
    var collectiblesItems: RecyclerView =
        itemView.findViewById(R.id.collectiblesItems)
    var commentContainer: RelativeLayout =
        itemView.findViewById(R.id.commentContainer)
    var btnEditSeals: TextView =
        itemView.findViewById(R.id.btnEditSeals)
    var tagRecyclerView: RecyclerView =
        itemView.findViewById(R.id.tagRecyclerView)
}
