/*
 * Caches the views of a checkout navigation button row: the outer layout, its left and right
 * sections, the icon and the name, found once when the holder is created.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class CheckOutNavButtonViewHolder(view: View) : RecyclerView.ViewHolder(view){
    var layout: LinearLayout = view.findViewById(R.id.layout)
    var leftLayout: LinearLayout = view.findViewById(R.id.leftLayout)
    var rightLayout: LinearLayout = view.findViewById(R.id.rightLayout)
    var buttonIcon: ImageView = view.findViewById(R.id.buttonIcon)
    var buttonName: TextView = view.findViewById(R.id.buttonName)
}
