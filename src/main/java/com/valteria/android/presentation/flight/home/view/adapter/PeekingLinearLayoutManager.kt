package com.valteria.android.presentation.flight.home.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An extended LinearLayoutManager that sizes each item view to a share of the
 * RecyclerView's inner size, so that about 2 items are shown as a whole
 * and a small portion of the 3rd item peeks in.
 */
class PeekingLinearLayoutManager : LinearLayoutManager {

    companion object {

        /**
         * Share of the inner width or height given to each item
         */
        private const val ITEM_SIZE_RATIO = 0.422f
    }

    constructor(
        context: Context?,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    /**
     * Used when the layout manager is declared in XML
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun getInnerWidth() = width - paddingRight - paddingLeft

    private fun getInnerHeight() = height - paddingTop - paddingBottom

    /**
     * Only the size along the scrolling axis is overwritten; the other dimension keeps what the
     * caller set. Any other q2() value returns the params unchanged.
     */
    private fun applyPeekSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // toInt() truncates. With an inner size of 1000 px each item gets 422 px, so two items
            // take 844 px and 156 px of a third shows.
            HORIZONTAL -> params.width = (getInnerWidth() * ITEM_SIZE_RATIO).toInt()
            VERTICAL -> params.height = (getInnerHeight() * ITEM_SIZE_RATIO).toInt()
        }
        return params
    }

    /**
     * All three param factories go through applyPeekSize, so every item gets the peek size however
     * its params are created.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        applyPeekSize(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
        applyPeekSize(super.generateLayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        applyPeekSize(super.generateLayoutParams(lp))

}
