package guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.Overlay

/**
 * A tooltip guide over one target view: the screen is dimmed and a bubble with the text and a
 * continue button is placed under the target (above it when there is no room below), centred on
 * it. The continue button runs the caller's click listener; dismiss() removes the guide and tells
 * the listener. Made through [Builder].
 */
@SuppressLint("ViewConstructor")
class Guide private constructor(
    context: Context,
    private val target: View,
    private val gravity: GuideTypes.Gravity,
    private val offset: Int,
    private val listener: GuideTypes.Listener?
) : FrameLayout(context), Overlay {

    object GuideTypes {
        enum class Gravity { CENTER }

        enum class Anchor { TARGETVIEW }

        interface Listener {
            fun onTutorialDismissed(view: View)
        }
    }

    private val bubble = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var shown = false

    init {
        setBackgroundColor(Color.argb(153, 0, 0, 0))
        // Touches outside the bubble stay on the guide instead of reaching the screen below.
        isClickable = true
        addView(bubble, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    override fun isOverlayShown(): Boolean = shown

    override fun show() {
        val decor = (context as? Activity)?.window?.decorView as? ViewGroup ?: return
        decor.addView(this, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        shown = true
        post { placeBubble() }
    }

    override fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        shown = false
        listener?.onTutorialDismissed(target)
    }

    private fun placeBubble() {
        val targetPos = IntArray(2).also { target.getLocationInWindow(it) }
        val ownPos = IntArray(2).also { getLocationInWindow(it) }
        val targetX = targetPos[0] - ownPos[0]
        val targetY = targetPos[1] - ownPos[1]
        val below = targetY + target.height + offset
        bubble.y = if (below + bubble.height <= height) below.toFloat()
        else (targetY - bubble.height - offset).coerceAtLeast(0).toFloat()
        bubble.x = when (gravity) {
            GuideTypes.Gravity.CENTER -> (targetX + (target.width - bubble.width) / 2)
                .coerceIn(0, (width - bubble.width).coerceAtLeast(0)).toFloat()
        }
    }

    class Builder(private val context: Context, private val targetView: View) {
        private var gravity = GuideTypes.Gravity.CENTER
        private var listener: GuideTypes.Listener? = null
        private var padding = DEFAULT_PADDING_DP
        private var offset = 0
        private var scale = 1f
        private var backgroundRes = 0

        fun gravity(gravity: GuideTypes.Gravity) = apply { this.gravity = gravity }

        /** Only the target view is supported as anchor. */
        fun anchor(anchor: GuideTypes.Anchor) = apply { }

        fun listener(listener: GuideTypes.Listener) = apply { this.listener = listener }

        /** Inner padding of the bubble, in dp. */
        fun padding(padding: Int) = apply { this.padding = padding }

        /** Gap between target and bubble, in dp; a negative value lets the bubble overlap it. */
        fun offset(offset: Int) = apply { this.offset = offset }

        /** Size factor of the bubble. */
        fun scale(scale: Float) = apply { this.scale = scale }

        fun backgroundRes(backgroundRes: Int) = apply { this.backgroundRes = backgroundRes }

        fun build(text: String, onContinueText: String, onContinueClick: View.OnClickListener): Guide {
            val density = context.resources.displayMetrics.density
            val guide = Guide(context, targetView, gravity, (offset * density).toInt(), listener)
            val inner = ((padding + DEFAULT_PADDING_DP) * density).toInt()
            guide.bubble.apply {
                if (backgroundRes != 0) setBackgroundResource(backgroundRes) else setBackgroundColor(Color.WHITE)
                setPadding(inner, inner, inner, inner)
                scaleX = scale
                scaleY = scale
                addView(TextView(context).apply {
                    this.text = text
                    if (backgroundRes != 0) setTextColor(Color.WHITE)
                })
                addView(Button(context).apply {
                    this.text = onContinueText
                    setOnClickListener(onContinueClick)
                }, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.END })
            }
            return guide
        }
    }

    private companion object {
        const val DEFAULT_PADDING_DP = 12
    }
}
