/*
 * Makes a ViewPager take the height of its tallest page when its parent lets the height wrap. The
 * pager is first measured normally. Each child is then remeasured at the pager's width with no
 * height limit, and the pager is measured again with the largest height as an exact size.
 */
package com.valteria.android.helpers.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * * The layout not fitting children instead it fits the height of the tallest child in the ViewPager.
 */
class HeightWrappingViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        var heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // With an EXACTLY height the parent's size is kept and the child pass is skipped.
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthSpec, heightSpec);
            var maxMeasuredHeight = 0;
            for (i in 0 until childCount) {
                val childView = getChildAt(i);
                childView.measure(
                    widthSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                val h = childView.measuredHeight;
                if (h > maxMeasuredHeight) {
                    maxMeasuredHeight = h;
                }
            }

            // Example: pages measuring 120 and 300 px give an EXACTLY spec of 300. With no
            // children the height becomes 0.
            heightMode = View.MeasureSpec.EXACTLY;
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxMeasuredHeight, heightMode);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
