/*
 * Turns off user swiping by never intercepting or consuming touch events, so pages change only
 * when code sets them and touches go to the page content.
 */
package com.valteria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Provide NonSwipeableViewPager to disable swipe for view pager
 */
class NonSwipeableViewPager constructor(context: Context, attrs: AttributeSet) :
    ViewPager(
        context,
        attrs
    ) {

    /**
     * Returning false leaves every event to the child views, so a drag never becomes a page swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
