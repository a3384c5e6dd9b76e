/*
 * Shows a full-screen tutorial panel above an Activity's content and removes it on a tap or a
 * one-second hold. The Builder creates the view with default tap text and image, then applies its
 * settings through the setters. show() attaches the overlay to the window's decor view and
 * dismiss() detaches it, tells the listener and passes it the anchor view. A touch listener on the
 * inflated panel turns raw touch events into tap or hold callbacks, and the chosen DismissType
 * decides which one closes the overlay.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valteria.android.R

@SuppressLint("ViewConstructor")
class TutorialOverlay private constructor(context: Context, private val anchor: View) : FrameLayout(context), Overlay {

    companion object {
        /**
         * TAP closes the overlay when the finger lifts. HOLD closes it once a pressed finger has
         * stayed down for 1000 ms.
         */
        enum class DismissType {
            TAP, HOLD
        }

        /**
         * Receives the anchor view given to the constructor, after the overlay has left the
         * window.
         */
        interface GuideListener {
            fun onDismissed(view: View)
        }
    }

    /**
     * Inflated with no parent. The context must be an Activity, or this cast throws, as do the
     * casts in show() and dismiss().
     */
    private val tutorialView = (context as Activity).layoutInflater.inflate(R.layout.view_tutorial_fullscreen, null)
    private var textView: TextView = tutorialView.findViewById(R.id.text)!!
    private var imageView: ImageView = tutorialView.findViewById(R.id.image)!!

    private var shown = false

    private var dismissType = DismissType.TAP

    private var guideListener: GuideListener? = null

    init {
        // FrameLayout skips its own draw pass by default, and this turns that pass back on.
        setWillNotDraw(false)

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Fades the panel in from fully transparent to opaque over the platform's short animation
        // time.
        val a: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }
        tutorialView.animation = a

        addView(tutorialView, LayoutParams(MATCH_PARENT, MATCH_PARENT))

        tutorialView.setOnTouchListener(object : OnTouchListener {
            // One Handler serves every gesture on this listener, so clearing it cancels any
            // pending hold. It binds to the constructing thread's Looper.
            private val handler = Handler()
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return processTouch(event,
                    handler,
                    { if (dismissType == DismissType.TAP) dismiss() },
                    { if (dismissType == DismissType.HOLD) dismiss() }
                )
            }
        })
    }

    /**
     * Returns true to consume DOWN, MOVE and UP. Any other action clears pending callbacks and
     * returns false.
     */
    private fun processTouch(event: MotionEvent, handler: Handler, tapAction: () -> Unit, holdAction: () -> Unit): Boolean {
        when {
            // Each DOWN and each MOVE queues another delayed hold without cancelling earlier ones,
            // so a hold fires 1000 ms after the first DOWN unless an UP comes first.
            event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE -> handler.postDelayed({ holdAction() }, 1000)
            event.action == MotionEvent.ACTION_UP -> {
                // The tap runs before the clear. With HOLD, lifting before 1000 ms only cancels
                // the pending hold.
                tapAction()
                handler.removeCallbacksAndMessages(null)
            }
            else -> {
                handler.removeCallbacksAndMessages(null)
                return false
            }
        }
        return true
    }

    override fun isOverlayShown(): Boolean = shown

    override fun show() {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Lets the overlay consume touches that reach it rather than passing them to views
        // beneath.
        isClickable = true

        val context = context as Activity
        (context.window.decorView as ViewGroup).addView(this)

        shown = true
    }

    override fun dismiss() {
        val context = context as Activity

        (context.window.decorView as ViewGroup).removeView(this)

        shown = false

        // Called after removal and after shown is reset.
        guideListener?.onDismissed(anchor)
    }

    fun setDismissType(dismissType: DismissType) {
        this.dismissType = dismissType
    }

    fun setGuideListener(guideListener: GuideListener?) {
        this.guideListener = guideListener
    }

    fun setImage(imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    class Builder(private val context: Context, private val targetView: View) {

        private var text: String = context.getString(R.string.tutorial_fullscreen_tap)
        private var imageRes: Int = R.drawable.ic_tutorial_tap

        private var guideListener: GuideListener? = null
        private var dismissType: DismissType = DismissType.TAP //default

        fun withGuideListener(guideListener: GuideListener) = apply { this.guideListener = guideListener }

        fun withText(text: String) = apply { this.text = text }

        fun withImageRes(imageRes: Int) = apply { this.imageRes = imageRes }

        fun withDismissType(dismissType: DismissType) = apply { this.dismissType = dismissType }

        /**
         * Build does not attach the overlay. The caller must still call show().
         */
        fun build(): TutorialOverlay {
            return TutorialOverlay(context, targetView).also {
                it.setText(text)
                it.setImage(imageRes)
                it.setDismissType(dismissType)
                it.setGuideListener(guideListener)
            }
        }
    }
}
