/*
 * Shows a horizontal, page-snapping carousel of CarouselItem entries read from a JSON array in the
 * fragment arguments, which newInstance builds. setupView does all layout once the view exists.
 * Taps from CarouselAdapter are relayed to whatever CarouselListener is set at the moment of the
 * tap, so the listener may be attached before or after setup.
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

import com.app.automercado.adapters.CarouselAdapter
import com.app.automercado.databinding.FragmentCarouselBinding
import com.app.automercado.models.CarouselItem
import com.app.automercado.utils.MetricsUtils
import com.google.gson.Gson

class CarouselFragment : Fragment() {
    private lateinit var binding: FragmentCarouselBinding
    /**
     * Replaced wholesale in setupView. The layout manager reads this field each time it checks
     * child params, so setItems changes the page-width rule but does not rebind the RecyclerView.
     */
    private var items = ArrayList<CarouselItem>()
    private var adapter: CarouselAdapter? = null
    private var carouselListener : CarouselListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

    }


    public fun setupView() {

        // Despite its name, this value becomes the view's fixed 165dp height. The margins are 35dp
        // above and 15dp below.
        val marginTop = MetricsUtils.convertDpToPixel(165f, requireContext()).toInt()
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            marginTop
        ).apply {
            setMargins(0,
                MetricsUtils.convertDpToPixel(35f, requireContext()).toInt() ,
                0,
                MetricsUtils.convertDpToPixel(15f, requireContext()).toInt())
        }
        view?.layoutParams = layoutParam
        val bundle = arguments

        val gson = Gson()
        // Reads the key that newInstance writes, and the JSON must be an array of CarouselItem.
        val tempItems : Array<CarouselItem> = gson.fromJson(bundle?.getString("carouselItems"), Array<CarouselItem>::class.java)
        items = ArrayList(tempItems.toList())
        this.adapter = CarouselAdapter(items, requireContext())
        // Looks up carouselListener at tap time, and if no listener is set the tap is dropped.
        adapter?.setListener (object : CarouselAdapter.CarouselApdaterListener {
            override fun onCarouselItem(item: CarouselItem) {
                carouselListener?.let { it1 -> it1.onCarouselItem(item) }
            }

        })
        binding.recipeCarousel.adapter =  adapter
        binding.recipeCarousel.layoutManager = object: LinearLayoutManager(context, HORIZONTAL, false) {
            // Returning true accepts each child's params after resizing them. With two or more
            // items each page is 80% of the RecyclerView width, so a 1000 px wide list gives 800
            // px pages and the next page shows in the remaining 200 px. A single item keeps its
            // own width.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // with more than one item, let the next one peek in
                if(items.size > 1) {
                    lp.width = (width * 0.8).toInt()
                }
                return true
            }
        }
        // PagerSnapHelper makes each scroll settle on exactly one page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recipeCarousel)
        binding.recyclerViewIndicator.setCustomRecyclerView(binding.recipeCarousel)
        // Two or more items start scrolled to position 499 with a one-pixel nudge, while a single
        // item hides the indicator instead.
        if(items.size >= 2) {
            binding.recipeCarousel.layoutManager?.scrollToPosition(499)
            binding.recipeCarousel.smoothScrollBy(1, 0)
        }
        if(items.size == 1) binding.recyclerViewIndicator.visibility = View.GONE

    }


    /**
     * Has the same effect as setCarouselListener with a non-null value.
     */
    public fun setListener(listener: CarouselListener) {
        carouselListener = listener
    }

    interface CarouselListener {
        fun onCarouselItem(item: CarouselItem)
    }

    companion object {
        /**
         * Stores the JSON string under the key that setupView reads.
         */
        @JvmStatic
        fun newInstance(carouselItems: String) =
            CarouselFragment().apply {
                arguments = Bundle().apply {
                    putString("carouselItems", carouselItems)
                }
            }
    }

    fun getAdapter(): CarouselAdapter? {
        return adapter
    }

    /**
     * Only replaces the field, so the RecyclerView keeps whatever adapter setupView attached.
     */
    fun setAdapter(adapter: CarouselAdapter?) {
        this.adapter = adapter
    }

    public fun getCarouselListener() = carouselListener

    fun setCarouselListener(carouselListener: CarouselListener?) {
        this.carouselListener = carouselListener
    }

    fun getItems(): ArrayList<CarouselItem> {
        return items
    }

    fun setItems(items: ArrayList<CarouselItem>) {
        this.items = items
    }
}
