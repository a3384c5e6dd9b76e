/*
 * Wraps the shimmer layout with a grey placeholder view drawn as a rounded rectangle, square or
 * circle, picked from the ValteriaShimmer styleable at construction. Each size change rebuilds
 * that view: applyShape queues removal of the previous one and adds a new one at index 0, behind
 * the other children. Because addView is overridden to post, every addition lands on a later pass
 * of the message queue. The square and circle sizes come from the width and height at the moment
 * applyShape runs.
 */
package com.valteria.android.view.shimmer

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.valteria.android.R
import app.realm.StyleableAttrs

class ValteriaShimmer : ShimmerFrameLayout {

    /**
     * Corner radius in pixels for CURVED; it stays 0 for other shapes or for an unmatched curve
     * index.
     */
    private var curveSize: Int = 0

    var shape: Shape = Shape.CURVED
        private set

    /**
     * Tracks the last shape view added so the next size change can remove it.
     */
    private var shapeView: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initShape(attrs)
    }

    private fun addCircleView() {
        val circleView = getSymmetricView()
        circleView.background = getCircleDrawable()
        addView(circleView, 0)
        shapeView = circleView
    }

    private fun addCurvedView() {
        val curvedView = View(context)
        curvedView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        curvedView.background = createRoundedDrawable(curveSize.toFloat())
        addView(curvedView, 0)
        shapeView = curvedView
    }

    private fun applyShape() {
        // The previous size's shape view is removed, queued with post like its add so it follows it.
        shapeView?.let { post { removeView(it) } }
        when (shape) {
            Shape.CURVED -> addCurvedView()
            Shape.SQUARE -> addSquareView()
            Shape.CIRCLE -> addCircleView()
        }
    }

    private fun addSquareView() {
        val squareView = getSymmetricView()
        squareView.background = createRoundedDrawable(0f)
        addView(squareView, 0)
        shapeView = squareView
    }

    private fun createRoundedDrawable(radius: Float): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(
            ContextCompat.getColorStateList(
                context,
                R.color.grey_galactic_tint
            )
        )
        drawable.cornerRadius = radius
        return drawable
    }

    private fun getCircleDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(
            ContextCompat.getColorStateList(
                context,
                R.color.grey_galactic_tint
            )
        )
        return drawable
    }

    /**
     * Makes the child square by clamping the longer side to the shorter one: for a 200 by 50 view
     * the child is 50 wide and matches the height, and equal sides match both.
     */
    private fun getSymmetricView(): View {
        val returnedView = View(context)

        if (height == width) returnedView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        if (height > width) returnedView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            width
        )

        if (width > height) returnedView.layoutParams = LayoutParams(
            height,
            LayoutParams.MATCH_PARENT
        )

        return returnedView
    }

    private fun initShape(attrs: AttributeSet?) {
        setupShape(attrs)
    }

    private fun setCurveSize(typedArray: TypedArray) {
        // Index 0 of the styleable, read as a plain index that defaults to 0 (2dp).
        val curveSize = typedArray.getInt(0, 0)

        when (curveSize) {
            // The mapping is not ordered by size: 2 gives 12dp while 3 gives 8dp.
            0 -> this.curveSize = resources.getDimensionPixelSize(R.dimen.dimens_2dp)
            1 -> this.curveSize = resources.getDimensionPixelSize(R.dimen.dimens_4dp)
            2 -> this.curveSize = resources.getDimensionPixelSize(R.dimen.dimens_12dp)
            3 -> this.curveSize = resources.getDimensionPixelSize(R.dimen.dimens_8dp)
        }
    }

    private fun setupShape(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.ValteriaShimmer)

        // Index 1 of the styleable picks the shape, defaulting to 0 (CURVED); an unknown value
        // keeps the CURVED default without reading a curve size.
        when (typedArray.getInt(1, 0)) {
            0 -> {
                shape = Shape.CURVED
                setCurveSize(typedArray)
            }
            1 -> {
                shape = Shape.SQUARE
            }
            2 -> {
                shape = Shape.CIRCLE
            }
        }

        typedArray.recycle()
    }

    enum class Shape {
        CURVED,
        SQUARE,
        CIRCLE
    }

    override fun addView(child: View?, index: Int) {
        // The child is attached on a later message, so shapeView is assigned before the view is
        // actually in the layout.
        post { super.addView(child, index) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs on every size change, including the first layout, so the placeholder always matches
        // the newest size.
        applyShape()
    }


}
