/*
 * Shows banners as a horizontal carousel that snaps to one page at a time, with a dot indicator
 * under it, and sends banner taps to other screens. The activity and shared view model come from
 * an injector built on the view's context. The caller must set the shared view model and then call
 * bind. Taps use the model's navController, and one tap type also stores search details on the
 * model first.
 */
package com.app.automercado.ui.fragments.home.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Banner
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.home.components.adapters.HomeBannerAdapter
import me.relex.circleindicator.CircleIndicator2

class HomeBannersSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs), SharedViewModelAccessor {

    private val sharedViewModelInjector = SharedViewModelInjector(context)
    override val activity: FragmentActivity? get() {
        return sharedViewModelInjector.activity
    }
    /**
     * Navigation reads this on every tap; while it is null, taps do nothing.
     */
    override var sharedViewModel: SharedViewModel? get() {
        return sharedViewModelInjector.sharedViewModel
    }
        set(sharedViewModel) {
        sharedViewModelInjector.sharedViewModel = sharedViewModel
    }

    private val imageSliderRecyclerView: RecyclerView
    private val indicatorCircleIndicator2: CircleIndicator2

    /**
     * One adapter is kept for the view's lifetime, so each bind call replaces its items and
     * listener.
     */
    private var adapters: HomeBannerAdapter = HomeBannerAdapter()

    init {
        // Because attachToRoot is true, the layout's children are added to this LinearLayout, so
        // the returned view is this.
        val view = LayoutInflater.from(context).inflate(R.layout.home_banners_section_view, this, true)
        imageSliderRecyclerView = view.findViewById(R.id.imageSliderRecyclerView)
        indicatorCircleIndicator2 = view.findViewById(R.id.indicatorCircleIndicator2)
        orientation = VERTICAL
    }

    fun bind(items: List<Banner>) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        imageSliderRecyclerView.layoutManager = layoutManager
        imageSliderRecyclerView.adapter = adapters

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(imageSliderRecyclerView)
        // Removes the fling listener the snap helper just set. Without this, a later bind would
        // fail when attaching a new snap helper, since a fling listener would already be set.
        imageSliderRecyclerView.onFlingListener = null

        indicatorCircleIndicator2.attachToRecyclerView(imageSliderRecyclerView, pagerSnapHelper)
        // Registration failures are ignored so binding can continue
        try {
            // On a second bind the same observer is already registered, so this call throws.
            adapters.registerAdapterDataObserver(indicatorCircleIndicator2.adapterDataObserver)
        } catch (e: Exception) {}

        adapters.items = items
        adapters.listener = object : HomeBannerAdapter.HomeBannerListener {
            override fun click(item: Banner) {
                // The first matching flag wins: a banner that is both collectible and special
                // opens the collectible screen.
                when {
                    item.isCollectible -> {
                        sharedViewModel?.navController?.navigateTo(R.id.collectibleFragment)
                    }

                    item.isSpecial -> {
                        sharedViewModel?.navController?.navigateTo(R.id.productSpecialOrderDetailFragment)
                    }

                    item.isDynamic -> {
                        sharedViewModel?.navController?.navigateTo(R.id.productAutoPromoSearchDetailFragment)
                    }

                    else -> {
                        // Stores a SPECIALTY search detail built from the banner before
                        // navigating, so the destination can read it. If the activity is null but
                        // the model is not, the old detail stays and navigation still runs.
                        activity?.apply activity@{
                            sharedViewModel?.apply {
                                ProductSearchDetail.fromProductSearchDetailType(
                                    this@activity.application,
                                    ProductSearchDetail.ProductSearchDetailType.SPECIALTY,
                                    banner = item
                                ).also { productSearchDetail ->
                                    this.productSearchDetail = productSearchDetail
                                }
                            }
                        }
                        sharedViewModel?.navController?.navigateTo(R.id.productSearchDetailFragment)
                    }
                }
            }
        }
    }
}
