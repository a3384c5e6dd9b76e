/*
 * Builds one wagon's seat map as a horizontal LinearLayout of vertical column layouts holding
 * square seat views, and handles taps on them. Each seat is drawn by its seatStatus: 0 shows its
 * number, 3 a grey numbered group, 2 an orange numbered group, and anything else a pale
 * placeholder. Tapping a status-0 seat gives it to the passenger at selectedIndex. Tapping a
 * status-3 seat makes that seat's group current. Both set status 2 and notify the
 * SeatPickListener. lastSeatLayout, selectedIndex and reservedIndex persist across taps and across
 * buildLayout calls.
 */
package app.train.seat2

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import train.seat.WagonSeat
import train.seat.TrainSeatMap
import app.ui2.SystemUiHelper

class SeatLayoutBuilder(
    private var listener: SeatPickListener?,
    private val context: Context
) {

    /**
     * Holds only real seat views, whose tag is a WagonSeat, so casting that tag is sound.
     */
    private var lastSeatLayout: LinearLayout? = null
    /**
     * Zero-based passenger position, shown on newly selected seats as selectedIndex + 1. It is set
     * from seatGroup when a status-2 seat is drawn or a status-3 seat is tapped.
     */
    private var selectedIndex: Int = 0
    /**
     * Column index minus one of the last status-2 seat drawn. It is never reset, so it carries
     * into later builds.
     */
    private var reservedIndex: Int = 0

    /**
     * Pixel side of every seat view, with seatMargin on each edge. Both are set by buildLayout
     * before any seat view exists.
     */
    private var seatWidth: Int = 0
    private var seatMargin: Int = 0

    /**
     * Only statuses 0 and 3 react to a tap. A null seat or any other status, including the 2 that
     * both handlers leave, ignores it.
     */
    private fun onSeatClicked(
        seatDetail: WagonSeat?,
        seatLayout: LinearLayout
    ) {

        when (seatDetail?.seatStatus) {

            0 -> {
                renderSelectedSeat(
                    seatDetail = seatDetail,
                    seatLayout = seatLayout
                )
            }

            3 -> {
                renderHighlightedSeat(
                    seatDetail = seatDetail,
                    seatLayout = seatLayout
                )
            }

        }

    }

    /**
     * Entry 0 of each column is skipped, so a column of n entries yields at most n - 1 views.
     * Every created view, placeholders included, keeps its seat or null as its tag.
     */
    private fun addSeatView(
        rowLayout: LinearLayout,
        index: Int,
        seatDetail: WagonSeat?,
        viewType: Int
    ) {

        if (index <= 0) return

        val seatLayout = createSeatLayout()

        seatLayout.tag = seatDetail

        // Only real seats (viewType -1) get content and a click handler; others stay empty slots
        if (viewType == -1 && seatDetail != null) {

            when (seatDetail.seatStatus) {

                0 -> {
                    renderLabelSeat(
                        seatLayout = seatLayout,
                        seatDetail = seatDetail
                    )
                }

                3 -> {
                    renderTakenSeat(
                        seatLayout = seatLayout,
                        seatDetail = seatDetail
                    )
                }

                2 -> {
                    renderReservedSeat(
                        seatDetail = seatDetail,
                        seatLayout = seatLayout
                    )
                    // Shifted by one to match the skipped entry 0: a status-2 seat at index 3
                    // stores 2.
                    reservedIndex = index - 1
                }

                else -> {
                    renderEmptySeat(seatLayout)
                }

            }

            // The handler captures this seatDetail, so a status change made on one tap decides how
            // the next tap on the same view is handled.
            seatLayout.setOnClickListener {
                onSeatClicked(
                    seatDetail = seatDetail,
                    seatLayout = seatLayout
                )
            }

        }

        rowLayout.addView(seatLayout)

    }

    /**
     * The default is ic_taken_seat at wrap size; most callers replace both the drawable and the
     * size.
     */
    private fun createTakenIcon(): ImageView {

        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageDrawable(
                AppController.instance.getDrawable(R.drawable.ic_taken_seat)
            )
        }

    }

    /**
     * Square frame of seatWidth with seatMargin on all four edges, read from the fields
     * buildLayout sets.
     */
    private fun createSeatLayout(): LinearLayout {

        val layoutFrame = LinearLayout.LayoutParams(
            seatWidth,
            seatWidth
        )

        layoutFrame.setMargins(
            seatMargin,
            seatMargin,
            seatMargin,
            seatMargin
        )

        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = layoutFrame
            gravity = Gravity.CENTER
        }

    }

    /**
     * Subtracts 32dp plus 8dp per column from the width, divides the rest by cols, and caps the
     * result at 44dp. If dpToPx gives 192px for the spacing and 132px for the cap, width 1080 with
     * 4 columns gives (1080 - 192) / 4 = 222, capped to 132. A cols of 0 throws
     * ArithmeticException.
     */
    private fun computeSeatSize(width: Int, cols: Int): Int {

        val spacing = DisplayHelper.dpToPx(context, 32 + (cols * 8))

        val size = (width - spacing) / cols

        val maxSize = DisplayHelper.dpToPx(context, 44)

        return if (size > maxSize) maxSize else size

    }

    private fun getSeatSpacing(): Int {
        return DisplayHelper.dpToPx(context, 4)
    }

    /**
     * The text size is set in pixels because getDimension already returns pixels.
     */
    private fun createSeatText(): TextView {

        return TextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_16sp)
            )

            setTextColor(SystemUiHelper.getColorCompat(R.color.slate_grey))

        }

    }

    /**
     * Each column becomes one vertical layout, appended in list order. A column without seats gets
     * one null-seat placeholder per seatNumbers entry, with no content and no click handler.
     * Otherwise each seat is drawn as a real seat. A null list adds nothing.
     */
    private fun addWagonRows(
        rows: List<TrainSeatMap.TrainSeatColumn>?,
        wagonLayout: LinearLayout
    ) {

        rows?.forEach { row ->

            val rowLayout = LinearLayout(context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                orientation = LinearLayout.VERTICAL
            }

            val seats = row.seats

            if (seats.isNullOrEmpty()) {

                row.seatNumbers?.forEachIndexed { index, rn ->

                    addSeatView(
                        rowLayout = rowLayout,
                        index = index,
                        seatDetail = null,
                        viewType = 1
                    )

                }

            } else {

                seats.forEachIndexed { index, seat ->

                    addSeatView(
                        rowLayout = rowLayout,
                        index = index,
                        seatDetail = seat,
                        viewType = -1
                    )

                }

            }

            wagonLayout.addView(rowLayout)

        }

    }

    /**
     * Gives the tapped seat to the current passenger: a profile icon plus the label selectedIndex
     * + 1 (selectedIndex 1 shows "2"). The previously tracked view is redrawn as a plain
     * seat-number label. The seat then gets status 2 and seatGroup selectedIndex before
     * onSeatSelected fires.
     */
    private fun renderSelectedSeat(
        seatDetail: WagonSeat,
        seatLayout: LinearLayout
    ) {
        val takenIcon = createTakenIcon().apply {
            layoutParams = LinearLayout.LayoutParams(
                DisplayHelper.dpToPx(context, 20),
                DisplayHelper.dpToPx(context, 20)
            )
            setImageDrawable(
                AppController.instance.getDrawable(R.drawable.ic_filled_profile)
            )
        }

        val seatText = createSeatText().apply {
            text = (selectedIndex + 1).toString()
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextColor(SystemUiHelper.getColorCompat(R.color.white))
        }
        seatLayout.apply {
            // Removes the seat-number label added during building, so only the icon and passenger
            // number remain.
            removeAllViews()
            background = AppController.instance.getDrawable(
                R.drawable.bg_rounded_border_orange_yellow
            )

            addView(takenIcon)
            addView(seatText)
        }
        // Only the previous view is redrawn; its WagonSeat data is left as it was.
        lastSeatLayout?.let {
            val prevSeat = it.tag as WagonSeat

            val prevSeatText = createSeatText().apply {
                text = prevSeat.seatNo
            }

            it.apply {
                removeAllViews()
                background = AppController.instance.getDrawable(
                    R.drawable.bg_rounded_border_white_slate_grey
                )
                addView(prevSeatText)
            }
        }

        // With status 2, onSeatClicked ignores any further tap on this view.
        seatDetail.apply {
            seatStatus = 2
            seatGroup = selectedIndex
        }

        lastSeatLayout = seatLayout
        listener?.onSeatSelected(seatDetail)
    }

    /**
     * Only swaps backgrounds: this view turns orange and the previously tracked view grey, with
     * their child views unchanged. Because selectedIndex takes this seat's group, the next
     * status-0 tap is labelled for that group's passenger, and onSeatReserved reports that index.
     */
    private fun renderHighlightedSeat(
        seatDetail: WagonSeat,
        seatLayout: LinearLayout
    ) {

        seatLayout.background = AppController.instance.getDrawable(
            R.drawable.bg_rounded_border_orange_yellow
        )

        lastSeatLayout?.background = AppController.instance.getDrawable(
            R.drawable.bg_rounded_border_coolgrey
        )

        seatDetail.seatStatus = 2

        selectedIndex = seatDetail.seatGroup

        lastSeatLayout = seatLayout

        listener?.onSeatReserved(
            index = selectedIndex,
            seatDetail = seatDetail
        )

    }

    /**
     * Shows seatGroup + 1 on orange. Because it runs while building, selectedIndex and
     * lastSeatLayout end up on the last status-2 seat in column order.
     */
    private fun renderReservedSeat(
        seatLayout: LinearLayout,
        seatDetail: WagonSeat
    ) {

        val takenIcon = createTakenIcon().apply {

            layoutParams = LinearLayout.LayoutParams(
                DisplayHelper.dpToPx(context, 20),
                DisplayHelper.dpToPx(context, 20)
            )

            setImageDrawable(
                AppController.instance.getDrawable(R.drawable.ic_filled_profile)
            )

        }

        val seatText = createSeatText().apply {

            text = (seatDetail.seatGroup + 1).toString()

            setTypeface(Typeface.DEFAULT_BOLD)

            setTextColor(SystemUiHelper.getColorCompat(R.color.white))

        }

        seatLayout.apply {

            background = AppController.instance.getDrawable(
                R.drawable.bg_rounded_border_orange_yellow
            )

            addView(takenIcon)

            addView(seatText)

        }

        selectedIndex = seatDetail.seatGroup
        lastSeatLayout = seatLayout

    }

    /**
     * Look for unrecognised statuses: the default icon on pale grey. Its click handler ignores
     * taps.
     */
    private fun renderEmptySeat(seatLayout: LinearLayout) {

        val takenIcon = createTakenIcon()

        seatLayout.apply {

            background = AppController.instance.getDrawable(
                R.drawable.bg_rounded_border_pale_grey
            )

            addView(takenIcon)

        }

    }

    private fun renderLabelSeat(
        seatLayout: LinearLayout,
        seatDetail: WagonSeat
    ) {

        val seatText = createSeatText().apply {
            text = seatDetail.seatNo
        }

        seatLayout.apply {
            background = AppController.instance.getDrawable(
                R.drawable.bg_rounded_border_white_slate_grey
            )
            addView(seatText)
        }

    }

    /**
     * Same icon and seatGroup + 1 label as a status-2 seat, but on grey. It leaves selectedIndex
     * and lastSeatLayout untouched.
     */
    private fun renderTakenSeat(
        seatLayout: LinearLayout,
        seatDetail: WagonSeat
    ) {

        val takenIcon = createTakenIcon().apply {

            layoutParams = LinearLayout.LayoutParams(
                DisplayHelper.dpToPx(context, 20),
                DisplayHelper.dpToPx(context, 20)
            )

            setImageDrawable(
                AppController.instance.getDrawable(R.drawable.ic_filled_profile)
            )

        }

        val seatText = createSeatText().apply {
            text = (seatDetail.seatGroup + 1).toString()
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextColor(SystemUiHelper.getColorCompat(R.color.white))
        }

        seatLayout.apply {
            background = AppController.instance.getDrawable(
                R.drawable.bg_rounded_border_coolgrey
            )
            addView(takenIcon)
            addView(seatText)
        }

    }

    /**
     * Returns a new wagon layout on each call while the builder keeps its fields. Size and margin
     * are computed first because every seat view reads them. With clearSelection,
     * onPassengerChanged receives reservedIndex, which may come from an earlier build if this one
     * drew no status-2 seat.
     */
    fun buildLayout(
        columns: List<TrainSeatMap.TrainSeatColumn>?,
        layoutWidth: Int,
        maxCol: Int,
        clearSelection: Boolean
    ): LinearLayout {

        seatWidth = computeSeatSize(layoutWidth, maxCol)

        seatMargin = getSeatSpacing()

        val wagonLayout = LinearLayout(context).apply {

            val frame = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            layoutParams = frame
            orientation = LinearLayout.HORIZONTAL
        }

        addWagonRows(
            rows = columns,
            wagonLayout = wagonLayout
        )

        if (clearSelection) {
            listener?.onPassengerChanged(reservedIndex)
        }

        return wagonLayout

    }
}
