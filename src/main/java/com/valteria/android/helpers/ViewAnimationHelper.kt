/*
 * Animates a view's height open or shut by changing its layout height on every animation frame.
 * expand() measures the content height first and animates from 1 pixel up to it. collapse() is
 * posted to the view's message queue before it reads the current height. It animates that height
 * down to 0 and only then applies the requested visibility.
 */
package com.valteria.android.helpers

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class ViewAnimationHelper {
    companion object {
        fun collapse(view: View, visibility: Int) {
            view.post { animateCollapse(view, visibility) }
        }

        fun expand(view: View, visibility: Int) {
            view.visibility = visibility
            view.layoutParams.height = 1
            // Reassigning the params makes the view lay out again with the new height.
            view.layoutParams = view.layoutParams
            // Measured as if it spans the full display width with unbounded height, giving the
            // height to reach.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    Resources.getSystem().displayMetrics.widthPixels, View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight
            val animator = ValueAnimator.ofInt(1, targetHeight)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation -> onExpandFrame(targetHeight, view, animation) }
            animator.start()
        }

        private fun animateCollapse(view: View, visibility: Int) {
            val animator = ValueAnimator.ofInt(view.height, 0)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation -> onCollapseFrame(view, visibility, animation) }
            animator.start()
        }

        private fun onCollapseFrame(view: View, visibility: Int, animation: ValueAnimator) {
            val value = animation.animatedValue as Int
            // The final frame, value 0, applies the visibility instead of a zero height, so the
            // params keep the last positive height.
            if (value > 0) {
                view.layoutParams.height = value
                view.layoutParams = view.layoutParams
            } else view.visibility = visibility
        }

        private fun onExpandFrame(targetHeight: Int, view: View, animation: ValueAnimator) {
            val value = animation.animatedValue as Int
            // Once the animation reaches the target, the height switches to WRAP_CONTENT so the
            // view can follow later content changes.
            if (targetHeight > value) view.layoutParams.height = value
            else view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = view.layoutParams
        }
    }
}
