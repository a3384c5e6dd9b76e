package com.valteria.android.helpers

import android.content.Context
import android.view.View

/**
 * The guide overlays under the name the booking and history screens use. Every call hands on to
 * TutorialHelper, so there is still at most one guide at a time and the seen flags are shared.
 */
object TutorialManager {

    /**
     * Each type is the TutorialHelper type of the same name, with the same seen flag.
     */
    enum class TutorialType {
        HISTORY_NEW_TAB,
        HISTORY_ORDER_STATUS,
        HISTORY_ORDER_DETAIL,
        COMPLETE_DATA,
        ROOM_LIST,
        FULLSCREEN_TAP,
        FULLSCREEN_HOLD
    }

    private fun TutorialType.toHelper() = TutorialHelper.TutorialType.valueOf(name)

    fun isTutorialShown(type: TutorialType): Boolean = TutorialHelper.isTutorialShown(type.toHelper())

    fun setSuppressed(suppressed: Boolean) = TutorialHelper.setSuppressed(suppressed)

    fun dismiss() = TutorialHelper.dismiss()

    fun isShowing(): Boolean = TutorialHelper.isShowing()

    fun clearCurrent() = TutorialHelper.clearCurrent()

    /**
     * A null anchor shows nothing.
     */
    fun show(activity: Context?, anchor: View?, type: TutorialType, delay: Long) =
        TutorialHelper.show(activity, anchor, type.toHelper(), delay)

    fun showWithAction(context: Context?, anchorView: View?, type: TutorialType, gotItAction: String?, delay: Long, onContinueClick: View.OnClickListener?) =
        TutorialHelper.showWithAction(context, anchorView, type.toHelper(), gotItAction, delay, onContinueClick)

    fun showWithDismiss(context: Context?, anchorView: View?, type: TutorialType, text: String?, onContinueText: String?, delay: Long, onDismissCallback: () -> Unit) =
        TutorialHelper.showWithDismiss(context, anchorView, type.toHelper(), text, onContinueText, delay, onDismissCallback)

    /**
     * True only means the guide was scheduled. A type already seen calls listener at once, so
     * chained guides go on.
     */
    fun tryShow(activity: Context?, targetView: View?, type: TutorialType, delay: Long, listener: () -> Unit): Boolean =
        TutorialHelper.tryShow(activity, targetView, type.toHelper(), delay, listener)
}
