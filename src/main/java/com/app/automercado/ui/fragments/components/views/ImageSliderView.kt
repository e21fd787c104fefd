/*
 * Shows a horizontal, page-snapping carousel of image URLs with a dot indicator, backed by
 * ImageSliderAdapter. One bind takes a plain list and only forwards taps. The other builds the
 * list from a Product2's gallery plus its nutritional-plan images, opens
 * PhotoImageViewDialogFragment on tap, and removes images whose load fails. totalImages holds that
 * product list between calls, and updateImageSliderAdapter pushes it to the adapter or falls back
 * to the product icon when it is empty. The activity and shared view model are read and written
 * through SharedViewModelInjector.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.ImageSliderAdapter

import me.relex.circleindicator.CircleIndicator2

class ImageSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs), SharedViewModelAccessor {
    /**
     * Resolves the host activity and shared view model from the context; the activity and
     * sharedViewModel properties below only delegate to it.
     */
    private val sharedViewModelInjector: SharedViewModelInjector = SharedViewModelInjector(context)
    private val imageSliderRecyclerView: RecyclerView
    private val indicatorCircleIndicator2: CircleIndicator2

    override val activity: FragmentActivity?
        get() = sharedViewModelInjector.activity

    override var sharedViewModel: SharedViewModel?
        get() = sharedViewModelInjector.sharedViewModel
        set(value) {
            sharedViewModelInjector.sharedViewModel = value
        }

    var listener: ImageSliderViewListener? = null
    var TAG: String = "ImageSliderView"
    private var product: Product2? = null
    private var imageSliderAdapter = ImageSliderAdapter()
    var totalImages: List<String> = emptyList()

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.image_slider_view, this, true)

        imageSliderRecyclerView = view.findViewById(R.id.imageSliderRecyclerView)
        indicatorCircleIndicator2 = view.findViewById(R.id.indicatorCircleIndicator2)

        // Skipped in the layout editor preview, so the preview shows only the inflated layout,
        // with no adapter or snapping.
        if (!isInEditMode) {
            imageSliderRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imageSliderRecyclerView.adapter = imageSliderAdapter

            // PagerSnapHelper settles the horizontal scroll on one image at a time; the indicator
            // gets the same helper so its active dot follows the snapped position.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(imageSliderRecyclerView)
            // Clears the fling listener the snap helper set during attach, so flings scroll freely
            // and snapping comes from the helper's scroll listener once scrolling stops.
            imageSliderRecyclerView.onFlingListener = null
            indicatorCircleIndicator2.attachToRecyclerView(imageSliderRecyclerView, snapHelper)
            try {
                // Lets the dots update when adapter items change; any exception thrown while
                // registering, for example for an observer that is already registered, is
                // swallowed so construction still completes.
                imageSliderAdapter.registerAdapterDataObserver(indicatorCircleIndicator2.adapterDataObserver)
            } catch (error: Exception) {
                // ignored
            }
        }
    }

    /**
     * Sets the images directly on the adapter without touching totalImages or product; taps only
     * reach the given listener.
     */
    fun bind(
        images: List<String>,
        listener: ImageSliderViewListener? = null,
        scaleType: ImageView.ScaleType? = null
    ) {
        imageSliderAdapter.scaleType = scaleType
        imageSliderAdapter.items = images
        imageSliderAdapter.setListener(object : ImageSliderAdapter.ImageSliderAdapterListener {
            override fun onClick(item: String) {
                listener?.onClick(item)
            }
        })
    }

    fun bind(
        product: Product2,
        listener: ImageSliderViewListener? = null
    ) {
        // Kept for updateListFromProductIcon, which needs the icon when no other image remains.
        this.product = product

        // nutritional plan images, empty when missing
        val listGallery = product.gallery
        val listCredomatic = product.imageNutritionalPlan ?: emptyList()

        // gallery images followed by nutritional plan images
        totalImages = listGallery + listCredomatic

        updateImageSliderAdapter()
        imageSliderAdapter.setListener(object : ImageSliderAdapter.ImageSliderAdapterListener {
            override fun onClick(item: String) {
                val itemsResult = imageSliderAdapter.items

                // The dialog receives every current adapter item and start index 0, whatever image
                // was tapped; the caller's listener is still notified afterwards with the tapped
                // URL.
                if (itemsResult.isNotEmpty() && activity != null) {
                    PhotoImageViewDialogFragment.newInstance(PhotoImageViewDialogFragment.listToString(
                        itemsResult
                    ), 0).show(
                        activity!!.supportFragmentManager,
                        TAG
                    )
                }

                listener?.onClick(item)
            }
        })
        imageSliderAdapter.setLoadImageListener(object : ImageSliderAdapter.ImageSliderLoadImageListener {
            override fun onError(item: String, exception: Exception?) {
                // drop the image that failed to load and refresh the slider
                if (totalImages.isEmpty()) return
                val arrayDeleteItem = totalImages as MutableList<String>
                arrayDeleteItem.remove(item)
                totalImages = arrayDeleteItem
                // Example: [a, b, c] with b failing becomes [a, c]; when the last remaining image
                // fails, the list is empty and the adapter switches to the product icon.
                updateImageSliderAdapter()
            }
        })
    }

    private fun updateImageSliderAdapter() {
        if (totalImages.isNotEmpty()) {
            imageSliderAdapter.items = totalImages
        } else {
            // With no images and no product or a null icon, the adapter keeps whatever items it
            // already had.
            updateListFromProductIcon()
        }
    }

    private fun updateListFromProductIcon() {
        product?.let {
            val icon = it.icon
            icon?.let {
                imageSliderAdapter.items = listOf<String>(icon)
            }
        }
    }

    /**
     * Receives the URL of the tapped image.
     */
    interface ImageSliderViewListener {
        fun onClick(item: String)
    }
}
