/*
 * Shows a full-width, page-snapping carousel whose items, optional height and indicator switch all
 * come from the fragment arguments. setupView reads them after the view is created. A height in dp
 * sets the view's height, and a JSON array of CarouselItem feeds FullCarouselAdapter. The
 * indicator is wired only when allowed, and it is shown only when there is more than one item.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.adapters.FullCarouselAdapter
import com.app.automercado.databinding.FragmentCarouselFullWidthBinding
import com.app.automercado.models.CarouselItem
import com.app.automercado.utils.MetricsUtils
import com.google.gson.Gson

class CarouselFullWidthFragment : Fragment() {
    private lateinit var binding: FragmentCarouselFullWidthBinding
    private var items: List<CarouselItem>? = null
    private var adapter: FullCarouselAdapter? =  null
    public var addIndicators = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarouselFullWidthBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    public  fun  setupView() {
        // Hidden by default, it becomes visible below only when carouselItems is present and holds
        // more than one item.
        binding.recyclerViewIndicator2.visibility = View.GONE
        arguments?.let {
            val gson = Gson()

            // Without a height key the layout's own height is kept.
            if(it.containsKey("height")) {
                var height = it.getFloat("height")
                val marginTop = MetricsUtils.convertDpToPixel(height,  requireContext()).toInt()
                val layoutParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    marginTop
                )
                view?.layoutParams = layoutParam
            }

            if(it.containsKey("carouselItems")) {
                val tempItems: Array<CarouselItem> =
                    gson.fromJson(it.getString("carouselItems"), Array<CarouselItem>::class.java)
                items = tempItems.toList()
                // items was just assigned a non-null list, so the !! cannot throw here.
                adapter = FullCarouselAdapter(items!!, requireContext())
                binding.recipeCarousel.adapter = adapter
                // Accepting all params unchanged lets each item keep the width set in its own
                // layout, unlike the 80% pages in CarouselFragment.
                binding.recipeCarousel.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                        return true
                    }
                }

                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.recipeCarousel)

                // addIndicators is public, so a caller may switch it off before setup. This line
                // can only turn it off, never back on.
                if(it.containsKey("showIndicators") && !it.getBoolean("showIndicators")) addIndicators = false
                if(addIndicators) binding.recyclerViewIndicator2.recyclerView = binding.recipeCarousel
                // Visibility depends only on the item count, so with indicators disabled the
                // indicator can still be shown, just without a RecyclerView attached.
                if( items?.let { it.size > 1 } == true)  binding.recyclerViewIndicator2.visibility = View.VISIBLE




            }


        }

    }

    public fun getAdapter() = adapter

    public fun getItems() = items

    /**
     * These setters only replace the fields and do not change the RecyclerView's adapter or data.
     */
    public fun setAdapter(adapter: FullCarouselAdapter?) {
        this.adapter = adapter
    }

    public fun setItems(items: List<CarouselItem>?) {
        this.items = items
    }

}
