package com.valteria.android.presentation.base.view.storiesprogress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ui.progress.PausableProgressView

/**
 * A row of progress bars, one per story. Only the bar of the current story runs; bars before it
 * show full and bars after it show empty. When the running bar fills, the next bar starts and the
 * listener hears about it; after the last bar the listener is told the stories are finished.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bars = mutableListOf<PausableProgressView>()
    private var listener: StoriesListener? = null

    /**
     * Index of the running bar; -1 while no story has been started.
     */
    private var current = -1

    /**
     * Length of one story in milliseconds, applied to every bar, including bars made later.
     */
    private var storyDuration = 7000L

    init {
        orientation = HORIZONTAL
    }

    /**
     * Replaces the bars with count empty ones. Any running story is dropped.
     */
    fun setStoriesCount(count: Int) {
        bars.forEach { it.hideAndClear() }
        bars.clear()
        removeAllViews()
        current = -1
        for (i in 0 until count) {
            val bar = PausableProgressView(context, FRONT_COLOR, BACK_COLOR)
            bar.setDuration(storyDuration)
            bar.setCallback(BarCallback(i))
            bar.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            bars.add(bar)
            addView(bar)
            // A thin gap between two bars, none after the last one.
            if (i < count - 1) {
                addView(View(context), LayoutParams(dpToPx(SPACE_DP), LayoutParams.MATCH_PARENT))
            }
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
        bars.forEach { it.setDuration(duration) }
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    /**
     * Shows the bars before index as full and the ones after it as empty, then runs the bar at
     * index from the start. An index outside the bars does nothing.
     */
    fun startAt(index: Int) {
        if (index < 0 || index >= bars.size) return
        for (i in bars.indices) {
            when {
                i < index -> bars[i].showCompleted()
                else -> bars[i].hideAndClear()
            }
        }
        current = index
        bars[index].start()
    }

    /**
     * Stops the running bar where it is, while a finger is held on the story.
     */
    fun hold() {
        currentBar()?.pause()
    }

    fun pause() {
        currentBar()?.pause()
    }

    fun resume() {
        currentBar()?.resume()
    }

    /**
     * Empties every bar and forgets the current story, without telling the listener.
     */
    fun clear() {
        bars.forEach { it.hideAndClear() }
        current = -1
    }

    /**
     * Runs the current story's bar again from the start; earlier bars stay full.
     */
    fun reset() {
        if (current >= 0) startAt(current)
    }

    /**
     * Stops every bar and drops the listener, for when the screen goes away.
     */
    fun destroy() {
        bars.forEach { it.clearProgressAnimation() }
        listener = null
    }

    private fun currentBar(): PausableProgressView? = bars.getOrNull(current)

    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Reports the end of bar index. A bar that is no longer the current one (after startAt or
     * clear) is ignored.
     */
    private inner class BarCallback(private val index: Int) : PausableProgressView.ProgressCallback {
        override fun onStart() {
            // nothing
        }

        override fun onComplete() {
            if (index != current) return
            if (index < bars.size - 1) {
                current = index + 1
                bars[current].start()
                listener?.onErrorRetry()
            } else {
                listener?.onStoriesFinished()
            }
        }
    }

    /**
     * Story events. This view calls onErrorRetry when it moves on to the next story and
     * onStoriesFinished when the last story has run out; the other calls are for the screen that
     * hosts the stories.
     */
    interface StoriesListener {
        /** The next story has started. */
        fun onErrorRetry()

        /** The last story has run out. */
        fun onStoriesFinished()

        fun onStoriesClosed()

        fun pauseStories()

        fun resumeStories()

        fun onContentTapped()

        fun onResumeRequested()

        fun onStoryPageChanged(index: Int)

        fun onStoryPrevious(index: Int)
    }

    companion object {
        private val FRONT_COLOR = Color.WHITE
        private val BACK_COLOR = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
        private const val SPACE_DP = 4
    }
}
