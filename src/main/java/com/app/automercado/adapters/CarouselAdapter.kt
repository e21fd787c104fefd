/*
 * Feeds a looping image carousel. With two or more items it reports a very large count and maps
 * each position back onto the real list, and a tap passes the underlying item to the listener.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.constants.AppConstants
import com.app.automercado.holders.CarouselViewHolder
import com.app.automercado.models.CarouselItem
import com.squareup.picasso.Picasso

class CarouselAdapter(private val items: List<CarouselItem>, private val context: Context) :
    RecyclerView.Adapter<CarouselViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    var carouseAdapterlListener: CarouselApdaterListener? = null

    interface CarouselApdaterListener {
        fun onCarouselItem(item: CarouselItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.carousel_item, parent, false)
        return CarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // Positions wrap around so the carousel can scroll endlessly
        val pos = if(items.size > 1) position % items.size else position
        val itemActually = items[pos]
        val itemImageResource = itemActually.icon

        Picasso.get().load(itemImageResource).into(holder.image)

        holder.carouselMainContainer.setOnClickListener {
            carouseAdapterlListener?.onCarouselItem(item = itemActually)
        }
    }

    /**
     * The actual number of items, for callers that need it instead of the padded count.
     */
    fun itemRealCount() : Int {
        return items.size
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) return 0
        return if (items.size < 2){
            items.size
        } else AppConstants.INFINITE_VALUE
    }

    fun setListener(listener: CarouselApdaterListener){
        carouseAdapterlListener = listener
    }
}
