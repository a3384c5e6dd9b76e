/*
 * Shortens its text to maxLines ending in "...", a line break and a styled read-more label, and on
 * click switches to the full text plus an optional styled collapse label. Each setText posts
 * applyCollapsedText once layout exists; that method saves the full text and builds the collapsed
 * version from the laid-out Layout. shouldSkipReflow stops it from running again on its own
 * output, on expanded text, or on text that already fits. Clicks pass through
 * ThrottledClickListener to toggleState, which calls setState; setState sets the text and tells
 * the listener.
 */
package com.valteria.android.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.valteria.android.R
import app.realm.StyleableAttrs
import android.text.TextUtils

/**
 * TextView with expand collapse state.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Label appended to the collapsed text; collapseText is the label appended to the expanded
     * text, and staying empty means nothing is appended.
     */
    private var readMoreText = ""
    private var collapseText = ""
    /**
     * Absolute size applied to both labels through AbsoluteSizeSpan.
     */
    private var textSize: Float
    private var maxLines: Int = MAX_LINES
    private var state: ReadMoreState = ReadMoreState.COLLAPSED
    /**
     * Filled by applyCollapsedText; while both are empty, toggling does nothing.
     */
    private var fullText: CharSequence = ""
    private var collapsedText: CharSequence = ""
    private var readMoreColor = 0
    private var styleMode = 0
    private var listener: OnStateChangeListener? = null

    private val isCollapsed: Boolean
        get() = (state === ReadMoreState.COLLAPSED)

    private val isExpanded: Boolean
        get() = (state === ReadMoreState.EXPANDED)

    init {
        readMoreText = context.getString(R.string.common_action_read_more)
        readMoreColor = ContextCompat.getColor(context, R.color.orange_harmony)
        textSize = getTextSize()
        collapseText = ""
        state = ReadMoreState.COLLAPSED
        fullText = ""
        collapsedText = ""

        // Runs after the defaults above, so XML attributes override them and missing ones keep
        // them.
        readAttributes(context, attrs, defStyleAttr)
        setupClickListener()
    }

    private fun setupClickListener() {
        setOnClickListener(ThrottledClickListener(1000, this))
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val typed = context.obtainStyledAttributes(
            attrs, StyleableAttrs.ReadMoreTextView,
            defStyleAttr, 0
        )
        // Indexes into StyleableAttrs.ReadMoreTextView: 2 sets max lines, 3 the read-more label, 1
        // its color, 0 the collapse label, 5 the style mode and 4 the label size.
        this.maxLines = typed.getInt(
            2,
            maxLines
        )
        this.readMoreText =
            typed.getString(3) ?: readMoreText
        this.readMoreColor = typed.getColor(
            1,
            readMoreColor
        )
        this.collapseText =
            typed.getString(0)
                ?: collapseText
        this.styleMode = typed.getInt(5, styleMode)
        // getDimension returns pixels, and the spans later truncate this to an Int.
        this.textSize = typed.getDimension(
            4,
            getTextSize()
        )

        // The TypedArray must be recycled once all values are read.
        typed.recycle()
    }

    private fun expandIfNeeded() {
        // Add collapseText if needed
        if (isCollapsed || collapsedText.isEmpty()) return

        setState(ReadMoreState.COLLAPSED)
    }

    private fun collapseIfNeeded() {
        // Add full text now
        if (isExpanded || fullText.isEmpty()) return

        setState(ReadMoreState.EXPANDED)
    }

    private fun applyCollapsedText() {
        if (shouldSkipReflow()) return

        // save full text first and append later
        fullText = text

        // The full text is saved first, because setText below replaces it with the shortened
        // version.
        val offset: Int = computeEllipsisOffset(
            maxLines,
            readMoreText
        )
        // Example: if the last kept line ends at character 120 and the offset is 10, visibleEnd is
        // 119, endPosition is 109, and the summary keeps characters 0 to 108.
        val visibleEnd: Int = layout.getLineVisibleEnd(maxLines - 1) - 1
        val endPosition = visibleEnd - offset

        // "...more" text
        val summaryPart: String = (fullText.subSequence(0, endPosition)).toString()
        val collapseBuilder = SpannableStringBuilder().apply {
            append(summaryPart)
            append("...").append("\n")
            // Start of the label, so the spans below cover only the label and not the summary.
            val collapseTextStart = length

            val collapsedTextForegroundSpan =
                ForegroundColorSpan(
                    readMoreColor
                )

            val collapsedTextSizeSpan =
                AbsoluteSizeSpan(
                    textSize.toInt()
                )

            // STYLE_NEW also makes the label bold; both styles get the size and color spans.
            if (styleMode == STYLE_NEW) {
                val collapsedTextStyleSpan =
                    StyleSpan(Typeface.BOLD)
                append(readMoreText)
                setSpan(
                    collapsedTextStyleSpan,
                    collapseTextStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                append(readMoreText)
            }
            setSpan(
                collapsedTextSizeSpan,
                collapseTextStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                collapsedTextForegroundSpan,
                collapseTextStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Stored so that setState can restore it and shouldSkipReflow can recognise it when it
        // comes back through setText.
        collapsedText = SpannedString(collapseBuilder)
        setText(collapsedText)
    }

    private fun shouldSkipReflow(): Boolean {
        // Skips when the view is invisible, the text already fits, the view is expanded, the text
        // is null, or the text is the collapsed version already.
        return ((((getVisibility() == View.INVISIBLE || lineCount <= maxLines || isExpanded)
                || this.text == null) || this.text == collapsedText))
    }

    /**
     * The posted reflow reads state when it runs, so text set for the expanded state is left
     * unshortened.
     */
    private fun setState(state: ReadMoreState) {
        this.state = state
        val textToSet = when (state) {
            ReadMoreState.EXPANDED -> buildExpandedText()
            ReadMoreState.COLLAPSED -> collapsedText
        }
        setText(textToSet)
        listener?.onStateChanged(state)
    }

    fun getState(): ReadMoreState = state

    /**
     * Full text, then, only if collapseText is not empty, a line break and the label with the same
     * spans as the read-more label.
     */
    private fun buildExpandedText(): SpannedString {
        val collapseBuilder = SpannableStringBuilder()

        collapseBuilder.append(fullText)
        if (!TextUtils.isEmpty(collapseText)) {
            collapseBuilder.append("\n")

            val collapseTextStart = collapseBuilder.length

            val collapsedTextForegroundSpan =
                ForegroundColorSpan(
                    readMoreColor
                )

            val collapsedTextSizeSpan =
                AbsoluteSizeSpan(
                    textSize.toInt()
                )

            if (styleMode == STYLE_NEW) {
                val collapsedTextStyleSpan =
                    StyleSpan(Typeface.BOLD)
                collapseBuilder.append(collapseText)
                collapseBuilder.setSpan(
                    collapsedTextStyleSpan,
                    collapseTextStart,
                    collapseBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                collapseBuilder.append(collapseText)
            }

            collapseBuilder.setSpan(
                collapsedTextSizeSpan,
                collapseTextStart,
                collapseBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            collapseBuilder.setSpan(
                collapsedTextForegroundSpan,
                collapseTextStart,
                collapseBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return SpannedString(collapseBuilder)
    }

    /**
     * Expanded goes through expandIfNeeded back to COLLAPSED; collapsed goes through
     * collapseIfNeeded to EXPANDED.
     */
    fun toggleState() {
        when (state) {
            ReadMoreState.EXPANDED -> expandIfNeeded()
            ReadMoreState.COLLAPSED -> collapseIfNeeded()
        }
    }

    /**
     * Compute offset between textView and the wanted ellipsis
     *
     * @param pMaxLines number of maximum lines
     * @param pEllipsis user text
     * @return The position offset between ellipsis and end TextView
     */
    private fun computeEllipsisOffset(
        pMaxLines: Int,
        pEllipsis: String
    ): Int {
        // Starts at -1 so the first pass tests the whole last line with the ellipsis added, giving
        // 0 if it already fits.
        var position = -1
        val startLine: Int =
            if (pMaxLines > 1) (layout.getLineVisibleEnd(pMaxLines - 2) + 1) else 1
        val endLine: Int = layout.getLineVisibleEnd(pMaxLines - 1)

        // get only last line which will be modified by adding "read more" string
        val lineText = text.subSequence(startLine, endLine).toString()

        val bounds = Rect()
        paint.getTextBounds(lineText, 0, lineText.length, bounds)

        // Drops one more trailing character each pass until the line plus the label fits within
        // the view width; example: if cutting 6 characters is the first fit, it returns 6.
        do {
            // Get next position
            position++
            // Remove trailing characters and add ellipsis to compute potential line text size
            val candidate = lineText.substring(0, lineText.length - position) + pEllipsis
            // Get Rect of string with size of its actual text size
            paint.getTextBounds(candidate, 0, candidate.length, bounds)
        } while (bounds.width() > width)

        return position
    }

    enum class ReadMoreState {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Called after setState has already set the new text.
     */
    interface OnStateChangeListener {
        fun onStateChanged(state: ReadMoreState)
    }

    /**
     * Every setText, including those from setState and applyCollapsedText, schedules a reflow;
     * shouldSkipReflow keeps this from looping.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // To use compute (position of ellipsis), the layout need to be initialized first
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
            // Posting defers the work until the current layout pass has finished, so the layout is
            // available.
            post { applyCollapsedText() }
        } else {
            // Else, we wait the end of init process
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on first use, so each registration triggers only one reflow.
                    view.removeOnLayoutChangeListener(this)
                    // To use compute (position of ellipsis), the layout need to be initialized first
                    this@ReadMoreTextView.post { applyCollapsedText() }
                }
            })
        }
    }

    companion object {
        /**
         * STYLE_NEW is the style mode value that makes the labels bold.
         */
        private const val MAX_LINES = 3
        private const val STYLE_NEW = 1
    }
}
