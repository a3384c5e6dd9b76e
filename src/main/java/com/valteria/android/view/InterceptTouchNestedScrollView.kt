/*
 * Sends each touch event, in both the intercept and the touch phase, to an optional gesture
 * detector before the normal NestedScrollView handling; super's return value is never changed.
 */
package com.valteria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.NestedScrollView

/**
 * Custom NestedScrollView which can listen to onTouchEvent and onInterceptTouchEvent.
 *
 * Default NestedScrollView only listen to onTouchEvent
 */
class InterceptTouchNestedScrollView : NestedScrollView {

    private var gestureDetector: GestureDetectorCompat? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The intercept phase also sees events bound for child views, so the detector sees gestures
     * that start over children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }
}
