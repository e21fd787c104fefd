/*
 * Caches an address-style row with its image, name and dir texts, and delete and edit icons for
 * click handling.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class DirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The id is imageView4, unlike the other fields' ids.
     */
    var imageView: ImageView = itemView.findViewById(R.id.imageView4)
    var txtName: TextView = itemView.findViewById(R.id.txtName)
    var txtDir: TextView = itemView.findViewById(R.id.txtDir)
    var imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
    var imgEdit: ImageView = itemView.findViewById(R.id.imgEdit)
}
