/*
 * Lists departments in a RecyclerView, each row a card with the department name and icon.
 * Assigning items redraws the list. onBindViewHolder passes the department at that position and
 * the current listener to the holder. The holder resets the image, starts a Picasso load when an
 * icon exists, and makes the card's tap report the department.
 */
package com.app.automercado.ui.fragments.home.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Department2
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class HomeDepartmentAdapter : RecyclerView.Adapter<HomeDepartmentAdapter.HomeSpecialtyViewHolder>() {

    interface HomeDepartmentListener {
        fun onClick(item: Department2)
    }

    /**
     * Every assignment calls notifyDataSetChanged, so all visible rows rebind and reload their
     * icons.
     */
    var items: List<Department2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only at bind time: rows bound while this is null stay unclickable until rebound, so set
     * it before items.
     */
    var listener: HomeDepartmentListener? = null

    class HomeSpecialtyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
        private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val imageView: ImageView = view.findViewById(R.id.imageView)

        fun bind(item: Department2, listener: HomeDepartmentListener? = null) {

            titleTextView?.text = item.name

            // A null icon starts no load, so the image view shows the placeholder instead.
            Picasso.get().cancelRequest(imageView)
            // A recycled holder may still have a load in flight for the department it showed
            // before; cancelling first stops that image from landing on this row after the reset.
            imageView.setImageResource(R.drawable.no_product_photo)
            item.icon?.let {
                Picasso.get().load(it).placeholder(R.drawable.no_product_photo)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                        }

                    })
            }

            materialCardView?.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSpecialtyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_department_item,parent,false)
        return HomeSpecialtyViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeSpecialtyViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
