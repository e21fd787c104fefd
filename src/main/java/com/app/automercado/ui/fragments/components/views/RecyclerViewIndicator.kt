package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a carousel, one per item, the one of the first visible item filled. The carousels
 * attach their list with setCustomRecyclerView or by setting recyclerView.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    var recyclerView: RecyclerView? = null
        set(value) {
            field?.removeOnScrollListener(scrollListener)
            field = value
            value?.addOnScrollListener(scrollListener)
            invalidate()
        }

    fun setCustomRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDraw(canvas: Canvas) {
        val list = recyclerView ?: return
        val count = list.adapter?.itemCount?.takeIf { it > 0 } ?: return
        // Endless carousels repeat their items: the dot follows the position modulo the count.
        val current = ((list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0).coerceAtLeast(0) % count
        val shown = minOf(count, 10)
        val step = radius * 3
        var x = (width - step * (shown - 1)) / 2f
        for (i in 0 until shown) {
            paint.color = if (i == current % shown) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
