/*
 * Binds order-history rows in a paged list. Each row shows status text, a colored status dot, a
 * transport icon and a refund banner, and orders still awaiting payment also get a live countdown.
 * A CountdownTicker drives that countdown and the row holder acts as its listener. The adapter
 * keeps a shared countdown flag and number, set through showCountdown and hideCountdown, and each
 * holder reads them while binding so that only the row at position 0 shows that counter. Taps,
 * load-more requests and countdown taps all go to a RefundHistoryListener, and each holder keeps
 * at most one ticker, stopping it on recycle.
 */
package refund.history

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.booking.state.HistoryOrderModelView
import app.booking.view.CountdownTicker
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.RoomDetailBinding2
import app.util.normalizeWordCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity

class RefundHistoryAdapter(
    private var listener: RefundHistoryListener?,
) : BaseListAdapter<HistoryOrderModelView, RefundHistoryAdapter.RefundHistoryViewHolder>(
    true,
    true,
) {
    /**
     * Read by holders during bind. showCountdown and hideCountdown do not notify the adapter, so a
     * change appears only when row 0 is next bound.
     */
    var isCountdownShown: Boolean = false
        private set
    /**
     * Number written into the first row's counter label; zero hides the label but leaves its
     * layout visible.
     */
    var countdown: Int = 0
        private set

    /**
     * Paging hook from BaseListAdapter, mapped onto the listener's onRefresh.
     */
    override fun onLoadMore() {
        listener?.onRefresh()
    }

    /**
     * The holder keeps its own reference to the listener given here, so a later clearListener does
     * not reach holders already created.
     */
    override fun createViewHolder(parent: ViewGroup): RefundHistoryViewHolder {
        val holder = RefundHistoryViewHolder(parent, listener)
        return holder
    }

    /**
     * Returns null for any other holder type, so callers may pass any ViewHolder.
     */
    fun getCardView(holder: RecyclerView.ViewHolder): View? = (holder as? RefundHistoryViewHolder)?.cardView
    fun getTopSection(holder: RecyclerView.ViewHolder): View? = (holder as? RefundHistoryViewHolder)?.topSection

    fun hideCountdown() {
        isCountdownShown = false
    }

    fun clearListener() {
        listener = null
    }

    fun showCountdown(countdown: Int) {
        isCountdownShown = true
        this.countdown = countdown
    }

    /**
     * Inner so it can read the adapter's countdown flag and number; it also receives the ticker's
     * formatted time text through CountdownListener.
     */
    inner class RefundHistoryViewHolder(
        parent: ViewGroup,
        private val listener: RefundHistoryListener?,
    ) : BaseBindingViewHolder<HistoryOrderModelView, RoomDetailBinding2>(
        parent, R.layout.item_history
    ),
        CountdownTicker.CountdownListener {
        override fun onTimeUnits(hours: String, minutes: String, seconds: String) {}

        val cardView: View get() = binding.cardView
        val topSection: View get() = binding.linearLayout

        private var countdownTimer: CountdownTicker? = null

        /**
         * For a countdown of 5 the label becomes visible showing "5"; for 0 it is hidden.
         */
        private fun updateCountdownLabel() {
            binding.includedFirst.titleText.apply {
                if (countdown == 0) hide(this)
                else {
                    setVisible(this)
                    text = countdown.toString()
                }
            }

        }

        /**
         * Every row other than position 0, and row 0 while the flag is off, hides the layout, so a
         * recycled view never keeps a counter from an earlier bind.
         */
        private fun setupCountdown(position: Int) {
            val countdownLayout = binding.includedFirst.root

            if (position == 0 && isCountdownShown) {
                setVisible(countdownLayout)

                countdownLayout.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View) {
                        // Debounce: with taps at 5000 ms and 5600 ms the second is ignored because
                        // 600 < 1000; a tap at 6100 ms passes.
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                        listener?.onCountdownClick()
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })

                updateCountdownLabel()
            } else hide(countdownLayout)
        }

        /**
         * Stopping first keeps a rebound holder from running two tickers that both write into the
         * same views.
         */
        private fun startCountdown(secondsToFinish: Long) {
            stopCountdown()
            countdownTimer = CountdownTicker(this, "%02d:%02d:%02d")
                .apply { restart(secondsToFinish) }
        }

        /**
         * Stops the ticker and detaches this holder from it before dropping the reference.
         */
        private fun stopCountdown() {
            countdownTimer?.apply {
                stopTimer()
                clearListener()
            }
            countdownTimer = null
        }

        /**
         * bindCountdown runs first and setupCountdown last; the card click uses the same
         * one-second debounce as the countdown layout.
         */
        override fun bind(item: HistoryOrderModelView) {
            bindCountdown(item)
            binding.cardView.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

                    // bindingAdapterPosition is read at tap time, so a row that has moved reports
                    // its current position.
                    listener?.onItemClick(bindingAdapterPosition, item)

                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            binding.textViewFour.text = item.orderStatusMessage
            binding.textViewSeven.text = item.orderName
            binding.textViewFive.text = item.orderInfo.normalizeWordCase()
            // Each additional-info entry goes on its own line; an empty list gives empty text.
            binding.textViewOne.text = item.orderAdditionalInfo.joinToString("\n")
            binding.textViewTwo.text = item.orderNumber

            bindRefundStatus(item)
            setStatusBackground(item.orderStatus)
            setTransportIcon(item.orderType)
            setupCountdown(bindingAdapterPosition)
        }

        /**
         * Only continue-payment and pending-payment orders show the time section. A missing ttl
         * hides it and records a non-fatal exception instead of crashing; otherwise ttl is passed
         * as the seconds left.
         */
        private fun bindCountdown(item: HistoryOrderModelView) {
            when (item.orderStatus) {
                PaymentStatus.CONTINUE_PAYMENT, PaymentStatus.PENDING_PAYMENT -> {
                    val ttl = item.ttl
                    if (ttl == null) {
                        setSectionVisibility(View.GONE)
                        FirebaseCrashlytics.getInstance()
                            .recordException(NullPointerException(""))
                    } else {
                        setSectionVisibility(View.VISIBLE)
                        startCountdown(ttl.toLong())
                    }
                }

                else -> setSectionVisibility(View.GONE)
            }
        }

        /**
         * The time label and its companion view are always shown or hidden together.
         */
        private fun setSectionVisibility(visibility: Int) {
            binding.textViewEight.visibility = visibility
            binding.textViewSix.visibility = visibility
        }

        /**
         * Stops the ticker so that a recycled view is not updated for its previous order.
         */
        override fun recycle() {
            super.recycle()
            stopCountdown()
        }

        /**
         * Ticker callback; it writes into the view that bindCountdown made visible.
         */
        override fun onTimeText(timeText: String) {
            binding.textViewSix.text = timeText
        }

        /**
         * When time runs out, the label shows a fixed message in place of the time.
         */
        override fun onFinished() {
            binding.textViewSix.apply {
                text = context.getString(R.string.msg_countdown_start)
            }
        }

        /**
         * The banner shows when either refund flag is set, and the early return skips the rest
         * otherwise. Post-issuance refunds show primaryText and the v1 status string, while active
         * refunds use v3. On click, an active refund acts like a card tap, and a post-issuance one
         * opens the web page built by getRefundUrl.
         */
        private fun bindRefundStatus(item: HistoryOrderModelView) = binding.includedSecond.apply {
            if (item.refundActive || item.refundPostIssuance)
                setVisible(root)
            else {
                hide(root)
                return@apply
            }

            if (item.refundPostIssuance)
                setVisible(primaryText)
            else hide(primaryText)

            secondaryText.text = root.context.getString(
                if (!item.refundPostIssuance) R.string.flight_refund_refund_status_v3
                else R.string.flight_refund_refund_status_v1
            )

            root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    if (!item.refundPostIssuance) {
                        listener?.onItemClick(bindingAdapterPosition, item)
                    } else {
                        RefundWebViewActivity.startIfValid(
                            root.context,
                            getRefundUrl(item),
                        )
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }

        /**
         * Used as an expression without else, this when must cover every PaymentStatus value, so a
         * new status needs a branch here.
         */
        private fun setStatusBackground(status: PaymentStatus) {
            binding.bottomView.background = when (status) {
                PaymentStatus.CONTINUE_PAYMENT,
                PaymentStatus.PENDING_PAYMENT,
                ->
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.circle_orange_light_3,
                    )

                PaymentStatus.ISSUING,
                PaymentStatus.ISSUING_EXTENDED,
                PaymentStatus.ISSUING_OVERDUE,
                ->
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.circle_blue,
                    )

                PaymentStatus.ISSUED,
                PaymentStatus.DONE,
                ->
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.circle_green_success,
                    )

                PaymentStatus.PAYMENT_EXPIRED,
                PaymentStatus.PAYMENT_FAILED,
                PaymentStatus.FAILED_ISSUANCE,
                PaymentStatus.CANCELLED,
                ->
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.circle_cool_grey,
                    )
            }

        }

        /**
         * Order types 0 to 3 each pick one of four drawables; any other value passes resource id
         * 0.
         */
        private fun setTransportIcon(orderType: Int) {
            val resId = when (orderType) {
                0 -> R.drawable.ic_hotel_facility
                1 -> R.drawable.history_flight_active
                2 -> R.drawable.history_train_active
                3 -> R.drawable.history_bus_active
                else -> 0
            }

            binding.imageViewSecond.setImageResource(resId)
        }

        /**
         * Puts the order number and an uppercased fixed merchant value into the query of the
         * refund page address.
         */
        private fun getRefundUrl(item: HistoryOrderModelView): String {
            val orderNumber = item.orderNumber
            val merchant = "Flight".uppercase()
            val refundUrl = "https://booking.example/refund/history?orderCode=$orderNumber&merchant=$merchant"

            return refundUrl
        }

    }

    /**
     * Callbacks raised by the adapter and its holders; onRefresh also serves the adapter's
     * load-more.
     */
    interface RefundHistoryListener {
        fun onItemClick(position: Int, item: HistoryOrderModelView)
        fun onCountdownClick()
        fun onRefresh()
    }

}
