/*
 * Stateless helpers for colors, drawables, fonts, system bar appearance, window insets and text
 * styling. Resource lookups fall back to AppController.appContext when the given context is null.
 * The bar and inset helpers branch on SDK_INT: from R they use WindowInsetsController and window
 * metrics, and below R they use systemUiVisibility flags or the default display. Their only
 * lasting effects are on the views and windows passed in, including inset listeners left attached.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.floatOrZero
import com.valteria.android.helpers.intOrZero

/** SystemUi-adjacent UI primitives and helpers. */
object SystemUiHelper {

    /**
     * ContextCompat.getColor returns a non-null Int, so the app context is used only when null is
     * passed explicitly. The default is already the app context.
     */
    @Suppress("DEPRECATION")
    fun getColorCompat(resId: Int, context: Context? = AppController.appContext): Int =
        context?.let { ContextCompat.getColor(it, resId) }
            ?: ContextCompat.getColor(AppController.appContext, resId)

    /**
     * getDrawable can return null, so the app context is tried again both for a null context and
     * when the given context yields no drawable.
     */
    @Suppress("DEPRECATION")
    fun getDrawableCompat(resId: Int = 0, context: Context? = AppController.appContext): Drawable? =
        context?.let { ContextCompat.getDrawable(it, resId) }
            ?: ContextCompat.getDrawable(AppController.appContext, resId)

    private fun applyFont(view: TextView, bold: Boolean) {
        val ctx = view.context
        val font =
            ResourcesCompat.getFont(ctx, if (bold) R.font.proxima_nova_bold else R.font.proxima_nova_regular)
        view.typeface = font
    }

    /**
     * Divides the absolute numerator by the denominator in float arithmetic. Denominator 4 and
     * numerator -3 give 0.75. Denominator 0 gives Infinity, or NaN for numerator 0, rather than
     * throwing.
     */
    fun calcRatio(denominator:Int, numerator:Int): Float {
        return (Math.abs(numerator) / denominator.toFloat().floatOrZero())
    }
    
    /**
     * Picks lightColor below M and darkColor from M on, the level from which
     * setStatusBarAppearance can switch the status bar icons to dark.
     */
    fun applyStatusBarColor(
        lightColor: Int,
        darkColor: Int,
        window: Window
    ) {
        val context = window.context
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                window.statusBarColor = ResourcesCompat.getColor(
                    context.resources, lightColor, context.theme)
            }
            else -> {
                window.statusBarColor = ResourcesCompat.getColor(
                    context.resources, darkColor, context.theme)
            }
        }
    }

    fun setStatusBarAppearance(mode: ThemeMode, activity: Activity?) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // The mask holds only APPEARANCE_LIGHT_STATUS_BARS, so only that bit changes and
                // the navigation bar bit in the DARK value has no effect. DARK sets light-bar
                // appearance (dark icons), and any other mode clears it.
                if (mode == ThemeMode.DARK) {
                    activity?.window?.insetsController?.setSystemBarsAppearance(
                        APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS, APPEARANCE_LIGHT_STATUS_BARS)
                } else {
                    activity?.window?.insetsController?.setSystemBarsAppearance(
                        0, APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
            // Between M and R the whole systemUiVisibility value is replaced, which clears any
            // other flags. Below M nothing happens.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val window = activity?.window?.decorView
                if (mode == ThemeMode.DARK) {
                    window?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    window?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                }
            }
        }
    }

    /**
     * Assumes the first child is the tab strip and its children are the tab views. TextViews in
     * tab i get the bold font when i equals selected, and all others get regular. An unexpected
     * structure does nothing, and an out-of-range selected leaves every tab regular.
     */
    fun TabLayout.updateTabFonts(selected:Int) {
        val strip = getChildAt(0) as? ViewGroup
        val tabs = strip?.childCount ?: 0
        for (i in 0 until tabs) {
            val tab = strip?.getChildAt(i) as? ViewGroup
            if (tab != null) {
                val childs = tab.childCount
                for (j in 0 until childs) {
                    val view = tab.getChildAt(j)
                    if (view is TextView)
                        applyFont(view, i == selected)
                }
            }
        }
    }

    /**
     * Renders the drawable into a new ARGB_8888 bitmap of its intrinsic size. Bitmap.createBitmap
     * throws for a non-positive width or height, so the drawable must exist and report a positive
     * intrinsic size.
     */
    fun drawableToBitmap(resId: Int, context: Context?): Bitmap {
        val drawable = context?.let { ContextCompat.getDrawable(it, resId) }
            ?: ContextCompat.getDrawable(AppController.appContext, resId)
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth.intOrZero(), drawable?.intrinsicHeight.intOrZero(), Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable?.draw(canvas)
        return bitmap
    }

    //The resultant width should be in pixels
    fun measureWidthInScreen(view: View): Int {
        // Sets the width cap. On R and later it is the window bounds minus the left and right
        // navigation bar and cutout insets: 2400 with a 126 right inset gives 2274. Below R it is
        // the default display size, and it stays 0 without a display.
        val size = Point()
        val manager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowMetrics = manager.currentWindowMetrics
                val windowInsets = windowMetrics.windowInsets
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
                val insetWidth = insets.right + insets.left
                size.x = windowMetrics.bounds.width() - insetWidth
            }
            else -> {
                @Suppress("deprecation")
                val display: Display? = manager.defaultDisplay
                display?.getSize(size)
            }
        }
        // AT_MOST lets the view pick any width up to the cap, and UNSPECIFIED leaves the height
        // free. The call also overwrites the view's measured size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                size.x, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredWidth
    }
    
    fun setEdgeToEdge(activityRootLayout: View,
                      activity: Activity?, edgeToEdge: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (edgeToEdge) {
                    activity?.window?.setDecorFitsSystemWindows(false)
                    // Pads the root's bottom by the system bars' bottom inset once, then removes
                    // itself, so later inset dispatches leave the padding alone. The insets are
                    // returned unconsumed, so children still receive them.
                    ViewCompat.setOnApplyWindowInsetsListener(activityRootLayout, OnApplyWindowInsetsListener { view, insets ->
                        val bottom = insets.getInsets(
                            WindowInsetsCompat.Type.systemBars()).bottom
                        view.setPadding(view.paddingLeft, view.paddingTop,
                            view.paddingRight, bottom)
                        ViewCompat.setOnApplyWindowInsetsListener(activityRootLayout, null)
                        insets
                    })
                } else {
                    activity?.window?.setDecorFitsSystemWindows(true)
                    // Turning edge-to-edge off sets the bottom padding to 0, which also drops any
                    // bottom padding the layout declared.
                    activityRootLayout.setPadding(activityRootLayout.paddingLeft, activityRootLayout.paddingTop,
                        activityRootLayout.paddingRight, 0)
                }
            }
            else -> {
                // Below R only the layout flags change, and no inset padding is applied.
                activityRootLayout.systemUiVisibility =
                    if (edgeToEdge) (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    else (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    fun applyWindowInsetsPadding(activity: Activity, rootLayout: ViewGroup,
                                 frameLayoutContainer: FrameLayout,
                                 shouldConsumePadding: Boolean = true) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // The container's top padding follows the system bars' top inset on every
                // dispatch. Consuming by default keeps the insets from reaching the root's
                // children.
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { _, insets ->
                    val topPadding = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()).top
                    frameLayoutContainer.setPadding(
                        frameLayoutContainer.paddingLeft, topPadding, frameLayoutContainer.paddingRight,
                        frameLayoutContainer.paddingBottom)
                    if (shouldConsumePadding) {
                        WindowInsetsCompat.CONSUMED
                    } else {
                        insets
                    }
                }
            }
            else -> {
                // Below R the insets are read only once, and they are null until the decor view is
                // attached.
                val decorView = activity.window?.decorView
                val topPadding = decorView?.let { ViewCompat.getRootWindowInsets(it) }
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top
                // Falls back to 72px when no window insets are available yet
                frameLayoutContainer.setPadding(
                    frameLayoutContainer.paddingLeft, topPadding ?: 72,
                    frameLayoutContainer.paddingRight, frameLayoutContainer.paddingBottom)
            }
        }
    }

    @Suppress("deprecation")
    fun TextView.setTextAppearanceCompat(resId: Int){
        // TextView has setTextAppearance(int) from M on; older versions go through TextViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(resId)
        } else {
            TextViewCompat.setTextAppearance(this, resId)
        }
    }

    fun TextView.setDrawableTint(colorRes: Int) {
        // Covers the left, top, right and bottom compound drawables and skips empty slots. SRC_IN
        // keeps each drawable's shape and alpha but replaces its color with colorRes.
        for (drawable: Drawable? in compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context,
                    colorRes), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
