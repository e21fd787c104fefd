/*
 * Adds gaps around the items of a RecyclerView whose layout manager is a LinearLayoutManager,
 * which includes its subclasses such as GridLayoutManager. For any other layout manager, outRect
 * is left as it was. getItemOffsets reads the orientation and the reverseLayout flag, then passes
 * them with the item's adapter position and the item count to makeLinearSpacing, which fills every
 * side of outRect. Each side between neighbouring items gets size. Outer edges and the cross-axis
 * sides get size only when edgeEnabled is set, and zero otherwise.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdaptiveSpacingItemDecoration(
    private val size: Int,
    private val edgeEnabled: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> {
                val layoutDirection = layoutManager.orientation
                // Counted as reversed only when reverseLayout is set; stackFromEnd does not
                // change item order.
                val reverseOrder = layoutManager.reverseLayout
                makeLinearSpacing(
                    outRect,
                    parent.getChildAdapterPosition(view),
                    state.itemCount,
                    layoutDirection,
                    reverseOrder
                )
            }
        }
    }

    private fun makeLinearSpacing(
        outRect: Rect,
        position: Int,
        itemCount: Int,
        @RecyclerView.Orientation orientation: Int,
        isReversed: Boolean,
    ) {
        val isLastItem = position == itemCount - 1
        val isFirstItem = position == 0
        // noSpacing is the value for the list's outer edges and for both cross-axis sides; with
        // edgeEnabled it equals size, so the whole list is padded evenly.
        val noSpacing = if (edgeEnabled) size else NO_SPACING
        // Example with size 8, edgeEnabled false and 3 items: position 0 gets start 0 and end 8,
        // position 1 gets 8 and 8, and position 2 gets 8 and 0. The gap between neighbours is
        // therefore 16, and a single item gets 0 on both sides.
        val start = if (isFirstItem) noSpacing else size
        val end = if (isLastItem) {
            noSpacing
        } else {
            size
        }
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                // In reversed order the first item is laid out at the far end, so start and end
                // swap sides.
                outRect.left = if (isReversed) end else start
                outRect.top = noSpacing
                outRect.right = if (isReversed) start else end
                outRect.bottom = noSpacing
            }
            RecyclerView.VERTICAL -> {
                outRect.left = noSpacing
                // Same swap for vertical lists: a reversed list keeps its first item at the
                // bottom.
                outRect.top = if (isReversed) end else start
                outRect.right = noSpacing
                outRect.bottom = if (isReversed) start else end
            }
        }
    }

    companion object {
        private const val NO_SPACING: Int = 0
    }
}
