/*
 * Fades a toolbar in and out as a ScrollView scrolls past a collapsing card, and can draw the
 * window edge to edge under the status bar. initialize sets the starting expanded look, runs the
 * window setup and then registers a scroll listener. From then on onScrollChanged compares scrollY
 * with thresholds taken from the two cards' heights and flips the shared collapsed flag. Switching
 * state cancels any running ValueAnimator and starts one from the current alpha, so both cards'
 * alpha moves together. Window, inset and status-bar work happens only when windowView is
 * supplied, and that view's context must be an Activity because it is cast.
 */
package app.ui.toolbar

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.valteria.android.AppController
import com.valteria.android.R

/**
 * scrollRatio scales the toolbar card's height to set how far above the bottom of the collapsing
 * card the switch happens; default colors are read from the application context when the
 * controller is built.
 */
class CollapsingToolbarController(
    private val toolbar: Toolbar,
    private val toolbarBackground: CardView,
    private val collapsingBackground: CardView,
    private val scrollView: ScrollView,
    private val toolbarTitle: String = "",
    private val scrollRatio: Float = 2f,
    private val overlayView: View? = null,
    private val windowView: View? = null,
    private val elevation: Float = 0f,
    private val duration: Long = 500L,
    private val backgroundColor: Int = ContextCompat.getColor(AppController.appContext, R.color.orange),
    private val showTitle: Boolean = false,
    private val lightStatusBar: Boolean = false,
    private val tintStatusBar: Boolean = false,
    private val tintTitle: Boolean = false,
    private val expandedColor: Int = ContextCompat.getColor(AppController.appContext, R.color.black),
    private val collapsedColor: Int = ContextCompat.getColor(AppController.appContext, R.color.black)
) {

    /**
     * The alpha animation currently running, kept so a state switch can cancel it before starting
     * the opposite one.
     */
    private var animator: ValueAnimator? = null
    /**
     * True once scrollY has passed the threshold; decides which branch of onScrollChanged runs.
     */
    private var collapsed = false
    /**
     * Height from the layout params as constructed, before any status bar inset, so applyTopInset
     * adds the inset to this base each time instead of growing the height on every dispatch.
     */
    private var toolbarHeight = toolbar.layoutParams.height

    /**
     * Changes title and navigation icon color only when tintTitle is set; otherwise the color
     * passed in is ignored.
     */
    private fun setTitleColor(color: Int) {
        if (tintTitle) {
            toolbar.setTitleTextColor(color)
            toolbar.navigationIcon?.setTint(color)
        }
    }

    /**
     * Builds an unstarted animator between two alpha values lasting duration milliseconds; callers
     * start it.
     */
    private fun createAlphaAnimator(from: Float, to: Float): ValueAnimator =
        ValueAnimator.ofFloat(from, to).also { anim ->
            anim.duration = duration
            anim.addUpdateListener(::onAlphaChanged)
        }

    /**
     * Applies the same animated alpha to both cards so they fade in step.
     */
    private fun onAlphaChanged(anim: ValueAnimator) {
        val alpha = anim.animatedValue as Float
        toolbarBackground.alpha = alpha
        collapsingBackground.alpha = alpha
    }

    /**
     * On API 30 and later the mask passes only the light status bar flag, so only that bit of the
     * system bar appearance changes; on API 23 to 29 the decor view's flags are replaced wholesale
     * with either the light bar flags or the fullscreen layout flags. Below API 23 nothing
     * happens.
     */
    private fun setStatusBarAppearance(light: Boolean) {
        windowView?.let { view ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    if (light) {
                        (view.context as Activity).window.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        (view.context as Activity).window.insetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    if (light) {
                        (view.context as Activity).window.decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    } else {
                        (view.context as Activity).window.decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the title text and a mutated navigation icon to white; mutate keeps the tint from
     * spreading to other users of the same drawable.
     */
    private fun setIconsTint(light: Boolean) {
        if (light) {
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.mutate()?.let { drawable ->
                drawable.setTint(Color.WHITE)
                toolbar.navigationIcon = drawable
            }
        } else {
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.mutate()?.let { drawable ->
                drawable.setTint(Color.WHITE)
                toolbar.navigationIcon = drawable
            }
        }
    }

    // Draws the content edge to edge behind a transparent status bar.
    private fun setupWindow() {
        // Everything below is skipped when windowView is null, including the toolbar's inset
        // listener.
        windowView?.let { view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (view.context as Activity).window.setDecorFitsSystemWindows(false)
                // With the window no longer fitting system windows, the bottom system bar inset is
                // added back here as padding.
                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    applyBottomInset(view, insets)
                }
            } else {
                // Older versions get the layout behind the bars through view flags; no bottom
                // padding is applied on this path.
                view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            if (lightStatusBar) {
                setIconsTint(true)
                setStatusBarAppearance(true)
            }

            // Grows the toolbar by the top inset and pads its content below the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
                applyTopInset(view, insets)
            }

            (view.context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            (view.context as Activity).window.statusBarColor = ContextCompat.getColor(AppController.appContext, R.color.transparent)

            // Runs after the transparent color is set so that, below API 23, the dimmed color
            // replaces it.
            if (tintStatusBar) {
                setStatusBarHighlighted(false)
            }
        }
    }

    /**
     * Returns the insets unconsumed so other handlers still receive them; a 48 px bottom inset,
     * for example, becomes 48 px of bottom padding.
     */
    private fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navBarHeight)
        return insets
    }

    /**
     * Example: a base height of 56 and a top inset of 24 give an 80 px toolbar with 24 px top
     * padding. Returning CONSUMED stops further dispatch of these insets.
     */
    private fun applyTopInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.layoutParams.height = toolbarHeight + statusHeight
        view.setPadding(view.paddingLeft, statusHeight, view.paddingRight, view.paddingBottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The tree observer reports scrolls anywhere in the view tree; the handler reads scrollView's
     * own offset each time.
     */
    private fun createScrollListener() = ViewTreeObserver.OnScrollChangedListener {
        onScrollChanged()
    }

    /**
     * Example: collapsing card 600 px, toolbar card 100 px and scrollRatio 2 give threshold 400
     * and restored 500. While expanded, scrollY 401 collapses. While collapsed, below 400 expands,
     * 501 and up moves the color and elevation to the toolbar card, 400 to 499 keeps the color on
     * the collapsing card, and exactly 500 changes nothing.
     */
    private fun onScrollChanged() {
        val scroll = scrollView.scrollY
        val total = collapsingBackground.height
        val threshold = total - (toolbarBackground.height * scrollRatio)

        if (collapsed) {
            val restored = total - toolbarBackground.height
            when {
                scroll < threshold -> {
                    // Cancelling first keeps two animators from writing alpha at once; starting
                    // from the current alpha lets a reversal begin where the last fade stopped.
                    animator?.cancel()
                    animator = createAlphaAnimator(collapsingBackground.alpha, 0f).also { it.start() }
                    // The title stays visible after expanding only when showTitle is set.
                    toolbar.title = if (showTitle) toolbarTitle else ""
                    collapsed = false
                    setTitleColor(expandedColor)
                    overlayView?.visibility = View.VISIBLE
                    if (tintStatusBar) setStatusBarHighlighted(false)
                }
                scroll > restored -> {
                    toolbarBackground.setBackgroundColor(backgroundColor)
                    collapsingBackground.setBackgroundColor(ContextCompat.getColor(AppController.appContext, R.color.transparent))
                    toolbarBackground.cardElevation = elevation
                    toolbar.elevation = elevation
                    setTitleColor(collapsedColor)
                }
                scroll < restored -> {
                    toolbarBackground.setBackgroundColor(ContextCompat.getColor(AppController.appContext, R.color.transparent))
                    collapsingBackground.setBackgroundColor(backgroundColor)
                    toolbarBackground.cardElevation = 0f
                    toolbar.elevation = 0f
                    setTitleColor(expandedColor)
                }
            }
        } else {
            // Reapplied on every scroll event while expanded, so elevation and title color stay
            // reset until the threshold is crossed.
            toolbarBackground.cardElevation = 0f
            if (tintTitle) toolbar.setTitleTextColor(expandedColor)
            if (scroll > threshold) {
                animator?.cancel()
                animator = createAlphaAnimator(collapsingBackground.alpha, 1f).also { it.start() }
                toolbar.title = toolbarTitle
                collapsed = true
                overlayView?.visibility = View.INVISIBLE
                if (tintStatusBar) setStatusBarHighlighted(true)
                setTitleColor(collapsedColor)
            }
        }
    }

    /**
     * Recolors the status bar only below API 23; on newer versions, or without windowView, the
     * call has no effect.
     */
    private fun setStatusBarHighlighted(highlighted: Boolean) {
        windowView?.let { view ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (highlighted) {
                    (view.context as Activity).window.statusBarColor =
                        ContextCompat.getColor(AppController.appContext, R.color.orange_harmony)
                } else {
                    (view.context as Activity).window.statusBarColor =
                        ContextCompat.getColor(AppController.appContext, R.color.black_dark_40percent)
                }
            }
        }
    }

    /**
     * Nothing reacts to scrolling until this runs, since the scroll listener is registered here,
     * and each call adds another listener. Both cards start fully transparent, with the color held
     * by the collapsing card.
     */
    fun initialize() {
        toolbar.title = ""
        toolbarBackground.alpha = 0f
        toolbarBackground.setBackgroundColor(ContextCompat.getColor(AppController.appContext, R.color.transparent))
        setTitleColor(expandedColor)
        collapsingBackground.alpha = 0f
        collapsingBackground.cardElevation = elevation
        collapsingBackground.setBackgroundColor(backgroundColor)
        setupWindow()
        scrollView.viewTreeObserver.addOnScrollChangedListener(createScrollListener())
    }
}
