/*
 * A centered vertical layout that inflates a shimmer placeholder into itself and starts it at
 * construction. The ShimmerController receives both the shimmer layout and the content view from
 * the binding. showShimmer makes this view visible before calling start.
 */
package com.valteria.android.helpers.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ShimmerImageBinding
import app.ui2.ShimmerController

class ShimmeringViewImage(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: ShimmerImageBinding
    private val shimmerController: ShimmerController

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        binding = ShimmerImageBinding.inflate(LayoutInflater.from(context), this, true)

        shimmerController = ShimmerController(
            binding.shimmerLayout,
            binding.contentView
        )

        showShimmer()
    }

    private fun showShimmer() {
        visibility = VISIBLE
        shimmerController.start()
    }
}
