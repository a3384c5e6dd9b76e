/*
 * Shows one-time tutorial overlays anchored to a view and records in shared preferences which ones
 * have been seen. The public show variants reject a null anchor and go through showWhenVisible,
 * which posts showTutorialInternal to the main thread after a delay when the view is visible and
 * the type is not yet marked shown. showTutorialInternal picks a builder and texts by type, keeps
 * the overlay in currentTutorial and shows it. A dismissal listener then runs the caller's
 * callback and marks the type shown. All state lives in this singleton, and a new overlay is
 * skipped while the current one is showing.
 */
package com.valteria.android.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.valteria.android.AppController
import com.valteria.android.R
import guide.Guide
import app.ui2.Overlay
import app.ui2.TutorialOverlay

object TutorialHelper {
    /**
     * KEY is the shared-preferences key for the seen flag; changing a value makes that tutorial
     * appear again for users who already saw it.
     */
    enum class TutorialType(val KEY: String) {
        HISTORY_NEW_TAB("tutorial_shown_history_new_tab"),
        HISTORY_ORDER_STATUS("tutorial_shown_history_order_status"),
        HISTORY_ORDER_DETAIL("tutorial_shown_history_order_detail"),
        HOTEL_LIST_QUICK_FILTER("tutorial_shown_hotel_list_quick_filter"),
        HOTEL_LIST_CHANGE_DATE("tutorial_shown_hotel_list_change_date"),
        HOTEL_DETAIL_CHANGE_DATE("tutorial_shown_hotel_detail_change_date"),
        RECENT_SEARCH("tutorial_shown_recent_search"),
        COMPLETE_DATA("tutorial_shown_complete_data"),
        ROOM_LIST("tutorial_shown_room_list"),
        FULLSCREEN_TAP("tutorial_fullscreen_tap"),
        FULLSCREEN_HOLD("tutorial_fullscreen_hold")
    }

    /**
     * Holds the most recently built overlay until clearCurrent drops it; it is replaced on each
     * successful show.
     */
    private var currentTutorial: Overlay? = null

    /**
     * The default continue action dismisses the overlay and then drops the reference, so a later
     * isShowing returns false.
     */
    private val defaultClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
        clearCurrent()
    }

    /**
     * The flag is read only when the delayed post runs, so suppressing during the delay still
     * blocks a tutorial that was already scheduled.
     */
    private var enabled: Boolean = true

    /**
     * Called only from the dismissal listeners, so a tutorial counts as seen once it is dismissed,
     * not when it first appears.
     */
    private fun markShown(type: TutorialType) {
        SharedPrefsHelper.putBoolean(AppController.instance.applicationContext, type.KEY, true)
    }

    fun isTutorialShown(type: TutorialType): Boolean {
        return SharedPrefsHelper.getBoolean(AppController.instance.applicationContext, type.KEY)
    }

    fun setSuppressed(suppressed: Boolean) {
        enabled = !suppressed
    }

    fun dismiss() {
        currentTutorial?.dismiss()
    }

    fun isShowing(): Boolean {
        return currentTutorial?.isOverlayShown() ?: false
    }

    fun clearCurrent() {
        currentTutorial = null
    }

    fun show(context: Context?, anchor: View?, type: TutorialType, delayMs: Long) {
        if (anchor == null) return
        // No body text is passed, so the change-date types shown this way get empty text.
        showWhenVisible(context, anchor, type, text = null, onContinueText = null, delayMs = delayMs, onDismissCallback = { }, onContinueClick = null)
    }

    fun showWithAction(context: Context?, anchor: View?, type: TutorialType, text: String?, delayMs: Long, onContinueClick: View.OnClickListener?) {
        if (anchor == null) return
        // The text argument is passed as the continue-button label, not as the body text.
        showWhenVisible(context, anchor, type, text = null, onContinueText = text, delayMs = delayMs, onDismissCallback = { }, onContinueClick = onContinueClick)
    }

    fun showWithDismiss(context: Context?, anchor: View?, type: TutorialType, text: String?, onContinueText: String?, delayMs: Long, onDismissCallback: () -> Unit) {
        if (anchor == null) return
        showWhenVisible(context, anchor, type, text = text, onContinueText = onContinueText, delayMs = delayMs, onDismissCallback = onDismissCallback, onContinueClick = null)
    }

    /**
     * True means a show was scheduled; showTutorialInternal may still skip it if tutorials are
     * suppressed or another overlay is showing by then.
     */
    fun tryShow(context: Context?, anchor: View?, type: TutorialType, delayMs: Long, onDismissCallback: () -> Unit): Boolean {
        if (anchor == null) return false
        return showWhenVisible(context, anchor, type, text = null, onContinueText = null, delayMs = delayMs, onDismissCallback = onDismissCallback, onContinueClick = null)
    }

    private fun showTutorialInternal(context: Context, targetView: View, type: TutorialType, text: String?, onContinueText: String?, onDismissCallback: () -> Unit, onContinueClick: View.OnClickListener?) {
        // Both checks run after the delay, not at scheduling time.
        if (!enabled) return
        if (currentTutorial?.isOverlayShown() == true) return

        // All three builders are created on every call, but only the one chosen for the type is
        // used; each listener runs the caller's callback before marking the type shown.
        val baseBuilder = Guide.Builder(context, targetView).gravity(Guide.GuideTypes.Gravity.CENTER).anchor(Guide.GuideTypes.Anchor.TARGETVIEW).listener(object : Guide.GuideTypes.Listener {
            override fun onTutorialDismissed(view: View) {
                onDismissCallback()
                markShown(type)
            }
        })

        // Fullscreen overlay builder for TAP/HOLD tutorials (hardcoded content, ignores text param)
        val fullscreenBuilder = TutorialOverlay.Builder(context, targetView).withGuideListener(object : TutorialOverlay.Companion.GuideListener {
            override fun onDismissed(view: View) {
                onDismissCallback()
                markShown(type)
            }
        })

        // Rounded orange builder used by the history tutorials
        val roundedBuilder = Guide.Builder(context, targetView).gravity(Guide.GuideTypes.Gravity.CENTER).anchor(Guide.GuideTypes.Anchor.TARGETVIEW)
            .padding(0)
            .offset(-1)
            .scale(1f)
            .backgroundRes(R.drawable.bg_rounded_button_orange_nosize)
            .listener(object : Guide.GuideTypes.Listener {
                override fun onTutorialDismissed(view: View) {
                    onDismissCallback()
                    markShown(type)
                }
            })

        when (type) {
            TutorialType.HISTORY_NEW_TAB -> {
                // Only this history type uses the caller's continue label; it also uses the
                // caller's click listener.
                currentTutorial = roundedBuilder
                    .build(
                    text = context.getString(R.string.tutorial_history_new_tab),
                    onContinueText = onContinueText ?: context.getString(R.string.common_action_continue_tc),
                    onContinueClick = onContinueClick ?: defaultClickListener
                )
            }
            TutorialType.HISTORY_ORDER_STATUS -> {
                currentTutorial = roundedBuilder
                    .build(
                    text = context.getString(R.string.tutorial_history_order_status),
                    onContinueText = context.getString(R.string.common_action_continue_tc),
                    onContinueClick = onContinueClick ?: defaultClickListener
                )
            }
            // The caller's click listener and label are ignored here, so this step always ends by
            // dismissing and clearing through the default listener.
            TutorialType.HISTORY_ORDER_DETAIL -> {
                currentTutorial = roundedBuilder
                    .build(
                    text = context.getString(R.string.tutorial_history_order_detail),
                    onContinueText = context.getString(R.string.common_action_complete),
                    onContinueClick = defaultClickListener
                )
            }
            TutorialType.HOTEL_LIST_QUICK_FILTER -> {
                currentTutorial = baseBuilder
                    .build(
                    text = context.getString(R.string.tutorial_hotel_list_quick_filter),
                    onContinueText = context.getString(R.string.common_action_continue_uc),
                    onContinueClick = defaultClickListener
                )
            }
            TutorialType.RECENT_SEARCH -> {
                currentTutorial = baseBuilder
                    .build(
                    text = context.getString(R.string.tutorial_recent),
                    onContinueText = context.getString(R.string.common_action_continue_uc),
                    onContinueClick = defaultClickListener
                )
            }
            TutorialType.COMPLETE_DATA -> {
                currentTutorial = baseBuilder
                    .build(
                    text = context.getString(R.string.tutorial_complete_data),
                    onContinueText = context.getString(R.string.common_action_continue_uc),
                    onContinueClick = onContinueClick ?: defaultClickListener
                )
            }
            TutorialType.ROOM_LIST -> {
                currentTutorial = baseBuilder
                    .build(
                    text = context.getString(R.string.tutorial_room_list),
                    onContinueText = context.getString(R.string.tutorial_next_2),
                    onContinueClick = defaultClickListener
                )
            }
            // The body text comes only from the caller, so a null text shows an empty body.
            TutorialType.HOTEL_LIST_CHANGE_DATE -> {
                currentTutorial = baseBuilder
                    .build(
                    text = text ?: "",
                    onContinueText = onContinueText ?: context.getString(R.string.common_action_continue_uc),
                    onContinueClick = onContinueClick ?: defaultClickListener
                )
            }
            TutorialType.HOTEL_DETAIL_CHANGE_DATE -> {
                currentTutorial = baseBuilder
                    .build(
                    text = text ?: "",
                    onContinueText = onContinueText ?: context.getString(R.string.common_action_continue_uc),
                    onContinueClick = onContinueClick ?: defaultClickListener
                )
            }

            // The fullscreen types ignore the caller's text and click listener and use fixed text
            // and images; both are dismissed by a tap.
            TutorialType.FULLSCREEN_TAP -> {
                currentTutorial = fullscreenBuilder
                    .withText(context.getString(R.string.tutorial_fullscreen_tap))
                    .withImageRes(R.drawable.ic_tutorial_tap)
                    .withDismissType(TutorialOverlay.Companion.DismissType.TAP)
                    .build()
            }
            TutorialType.FULLSCREEN_HOLD -> {
                currentTutorial = fullscreenBuilder
                    .withText(context.getString(R.string.tutorial_fullscreen_hold))
                    .withImageRes(R.drawable.ic_tutorial_hold)
                    .withDismissType(TutorialOverlay.Companion.DismissType.TAP)
                    .build()
            }
        }
        // Each enum case assigns currentTutorial above, so this shows the overlay just built.
        currentTutorial?.show()
    }

    fun showWhenVisible(context: Context?, targetView: View, type: TutorialType, text: String?, onContinueText: String?, delayMs: Long, onDismissCallback: () -> Unit, onContinueClick: View.OnClickListener?): Boolean {
        return if (targetView.visibility == View.VISIBLE && !isTutorialShown(type) && context != null) {
            // Posting to the main looper builds the overlay on the UI thread. Visibility and the
            // seen flag are checked only here, not again when the post runs.
            Handler(Looper.getMainLooper()).postDelayed({ showTutorialInternal(context, targetView, type, text, onContinueText, onDismissCallback, onContinueClick) }, delayMs); true
        } else {
            // An already seen tutorial still runs the callback at once, so callers waiting on
            // dismissal can continue. A hidden view or a null context returns false without
            // calling it.
            if (isTutorialShown(type)) onDismissCallback()
            false
        }
    }
}
