/*
 * Shows a themed banner with a live countdown when the current hotel search has a back-dated
 * check-in, and hides it otherwise. The constructor inflates the layout, and initialize then takes
 * the shared search from HotelSearchState and calls updateBanner to decide visibility. When the
 * banner is shown, updateContent picks the icon, texts and card colours, and updateColors starts a
 * CountdownController and styles its digits. The controller reports back through ResultCallback,
 * which writes hours, minutes and seconds into three labels and resets them to zeros on
 * completion. Detaching from the window calls release, which drops the binding and stops the
 * timer.
 */
package com.valteria.android.view.backdate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valteria.android.R
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setBackgroundTintFromContext
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.booking.view.CountdownController
import app.booking.view.ResultCallback
import app.databinding.CardDetailBinding
import java.util.Calendar
import java.util.Date
import app.base.HotelSearchState
import app.ui2.SystemUiHelper

class BackDateBannerView : LinearLayout, ResultCallback {

    //<editor-fold desc="Constructors">
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }
    //</editor-fold>

    //<editor-fold desc="Properties">
    private var binding: CardDetailBinding? = null
    /**
     * Snapshot of the shared search taken by initialize; later changes in HotelSearchState are not
     * seen until initialize runs again.
     */
    private var searchModel: HotelSearchModelView? = null
    private var countDownTimer: CountdownController? = null
    //</editor-fold>

    //<editor-fold desc="Methods">
    private fun inflateLayout() {
        // Attaches the inflated layout to this view. Every other method reaches the views through
        // this binding, so each of them changes nothing once release has set it to null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_back_date_banner, this, true)
    }

    private fun loadSearchModel() {
        searchModel = HotelSearchState.hotelSearch
    }

    private fun applyBackground(backgroundRes: Int, iconRes: Int) {
        binding?.let { binding ->
            binding.cardRoot.setBackgroundTintFromContext(
                binding.root.context,
                backgroundRes
            )
            binding.iconImage.setImageDrawable(
                SystemUiHelper.getDrawableCompat(
                    iconRes,
                    binding.root.context
                )
            )
        }
    }

    private fun applyTexts(titleRes: Int, subtitleRes: Int, textColorRes: Int) {
        binding?.let { binding ->
            binding.titleText.text = binding.root.context.getString(titleRes)
            binding.subtitleText.text = binding.root.context.getString(subtitleRes)

            binding.apply {
                val context = binding.root.context
                titleText.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                subtitleText.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label3.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label4.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label5.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
            }
        }
    }

    /**
     * label6 to label8 hold hours, minutes and seconds (see setCountDownText) and get both the
     * digit colour and the tile tint; label1 and label2 take the separate title colour.
     */
    private fun applyCountDownColors(textColorRes: Int, backgroundTintRes: Int, textColorTitle: Int) {
        binding?.let { binding ->
            binding.apply {
                val context = binding.root.context
                label6.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label7.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label8.setTextColor(SystemUiHelper.getColorCompat(textColorRes, context))
                label1.setTextColor(SystemUiHelper.getColorCompat(textColorTitle, context))
                label2.setTextColor(SystemUiHelper.getColorCompat(textColorTitle, context))
                label6.setBackgroundTintFromContext(context, backgroundTintRes)
                label7.setBackgroundTintFromContext(context, backgroundTintRes)
                label8.setBackgroundTintFromContext(context, backgroundTintRes)
            }
        }
    }

    override fun onResult(hour: String, minute: String, seconds: String) {
        setCountDownText(hour, minute, seconds)
    }

    override fun onCompleted() {
        clearCountDownTexts()
    }

    private fun setCountDownText(hour: String, minute: String, seconds: String) {
        binding?.let { binding ->
            binding.label6.text = hour
            binding.label7.text = minute
            binding.label8.text = seconds
        }
    }

    /**
     * Cancelling first releases any earlier controller, so calling this twice never leaves two
     * timers writing to the same labels.
     */
    private fun startCountDown(start: Date, end: Date) {
        cancelCountDown()
        countDownTimer = CountdownController(
            this,
            start,
            end
        )
        countDownTimer?.also { timer ->
            timer.cancelTimer()
            timer.startTimer()
        }
    }

    /**
     * The target is today at a fixed hour, with minutes and seconds zeroed, and the start is the
     * current moment. With isAfterDay true the end is 14:00:00; otherwise it is the hour of
     * BackDateHelper's endTime, so an endTime hour of 11 gives 11:00:00 today.
     */
    private fun setCountDownTimer(isAfterDay: Boolean) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, if(isAfterDay) 14 else BackDateHelper.getBackDateData().endTime.hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        startCountDown(Date(), calendar.time)
    }

    /**
     * Nulling the field inside apply means a later cancel or release skips the controller that was
     * already released.
     */
    private fun cancelCountDown() {
        countDownTimer?.apply {
            cancelTimer()
            release()
            countDownTimer = null
        }
    }

    private fun hideCard() {
        binding?.apply {
            cardRoot?.also { it.hide() }
        }
    }

    private fun showCard() {
        binding?.apply {
            cardRoot?.also { it.setVisible() }
        }
    }

    /**
     * Runs when the countdown finishes, so the labels show 00 instead of the last tick.
     */
    private fun clearCountDownTexts() {
        binding?.apply {
            label6.text = "00"
            label7.text = "00"
            label8.text = "00"
        }
    }

    /**
     * A null model, as before initialize or after release, hides the card just as a check-in that
     * is not back-dated does.
     */
    private fun updateBanner() {
        searchModel?.also { model ->
            val isBackDated = BackDateHelper.isBackDated(model.checkInDate)
            if (isBackDated) {
                showCard()
                updateContent()
                updateColors()
            } else {
                hideCard()
            }
        } ?: hideCard()
    }

    /**
     * A check-in back-dated before today gets the night theme (moon icon, white text on
     * black_dark); any other back-dated check-in gets the afternoon theme (sun icon) with those
     * two colours swapped.
     */
    private fun updateContent() {
        searchModel?.also {
            val isAfterDay = BackDateHelper.isBackDatedBeforeToday(it.checkInDate)
            val backgroundRes: Int
            val iconRes: Int
            val titleRes: Int
            val subtitleRes: Int
            val textColor: Int

            when (isAfterDay) {
                true -> {
                    iconRes = R.drawable.ic_moon
                    titleRes = R.string.msg_backdate_night_title
                    subtitleRes = R.string.msg_backdate_night_subtitle
                    backgroundRes = R.color.black_dark
                    textColor = R.color.white
                }
                else -> {
                    iconRes = R.drawable.ic_sun
                    titleRes = R.string.msg_backdate_afternoon_title
                    subtitleRes = R.string.msg_backdate_afternoon_subtitle
                    backgroundRes = R.color.white
                    textColor = R.color.black_dark
                }
            }

            applyBackground(backgroundRes, iconRes)
            applyTexts(titleRes, subtitleRes, textColor)
        }
    }

    /**
     * Reached only after updateBanner found a back-dated check-in. When isBackDatedBeforeToday is
     * true, the timer ends at the endTime hour with orange_dark2 digits on white tiles; otherwise
     * it ends at 14:00 with white digits on orange_harmony tiles.
     */
    private fun updateColors() {
        searchModel.also {
            if(BackDateHelper.isSearchCheckInBackDated(it)) {
                val isOnDay = BackDateHelper.isBackDatedBeforeToday(it?.checkInDate)
                val textColorRes: Int
                val backgroundTint: Int
                val textColorTitle: Int

                when (isOnDay) {
                    true -> {
                        setCountDownTimer(false)
                        textColorRes = R.color.orange_dark2
                        backgroundTint = R.color.white
                        textColorTitle = R.color.white
                    }
                    else -> {
                        textColorRes = R.color.white
                        backgroundTint = R.color.orange_harmony
                        textColorTitle = R.color.black_dark
                        setCountDownTimer(true)
                    }
                }

                applyCountDownColors(textColorRes, backgroundTint, textColorTitle)
            }
        }
    }

    /**
     * After release the binding stays null, so a later call only stores the model and changes no
     * view.
     */
    fun initialize() {
        loadSearchModel()
        updateBanner()
    }

    fun release() {
        binding = null
        searchModel = null
        cancelCountDown()
    }

    /**
     * Ties cleanup to the window lifecycle, so the countdown stops when the banner leaves the
     * screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
    //</editor-fold>
}
