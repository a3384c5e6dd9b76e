/*
 * Runs a one-second countdown from a start date to an end date and reports each tick to whichever
 * callback it was built with. A SeatCallback gets a minutes:seconds message on each tick and
 * dismiss at the end. A ResultCallback gets hour, minute and second strings on each tick and
 * onCompleted at the end. The inner timer reads the controller's callback fields on every tick, so
 * calling release silences a timer that is still running.
 */
package app.booking.view

import android.os.CountDownTimer
import app.train.seat2.SeatCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.helpers.LocaleConstants
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CountdownController {
  private var backDateContract: ResultCallback? = null
  private var paymentContract: SeatCallback? = null
  private var countDownTimer: CountDownTimer? = null
  private var startDate: Date? = null
  private var endDate: Date? = null

  /**
   * True when start is at or after end. A null date falls back to the current time, but startTimer
   * rejects null dates before it reads this.
   */
  private val isStartAfterEnd: Boolean
    get() {
      val calendarStart = Calendar.getInstance()
      val calendarEnd = Calendar.getInstance()
      startDate?.let { calendarStart.time = it }
      endDate?.let { calendarEnd.time = it }
      return calendarStart.compareTo(calendarEnd) >= 0
    }

  constructor(timeProgressBackDateContract: ResultCallback, startDate: Date?, endDate: Date?) {
    this.backDateContract = timeProgressBackDateContract
    this.startDate = startDate
    this.endDate = endDate
  }

  constructor(timeProgressPaymentContract: SeatCallback, startDate: Date?, endDate: Date?) {
    this.paymentContract = timeProgressPaymentContract
    this.startDate = startDate
    this.endDate = endDate
  }

  fun cancelTimer() {
    countDownTimer?.let {
      countDownTimer?.cancel()
      countDownTimer = null
    }
  }

  fun release() {
    backDateContract = null
    paymentContract = null
  }

  fun startTimer() {
    if (startDate == null || endDate == null || isStartAfterEnd) {
      return
    }
    val calendarStart = Calendar.getInstance()
    val calendarEnd = Calendar.getInstance()
    startDate?.let { calendarStart.time = it }
    endDate?.let { calendarEnd.time = it }

    // Duration in milliseconds: a 10:00:00 start and a 10:15:00 end give 900000, which is about
    // fifteen minutes of one-second ticks.
    val timer = calendarEnd.timeInMillis - calendarStart.timeInMillis

    // With neither callback set, this returns before cancelling, so any timer already running
    // keeps going.
    paymentContract ?: backDateContract ?: return

    // Cancelling first keeps at most one timer per controller when startTimer is called again.
    cancelTimer()
    countDownTimer = PaymentCountdownTimer(timer, 1000.toLong())
    countDownTimer!!.start()
  }

  private inner class PaymentCountdownTimer(countdownBasedMillis: Long, countdownIntervalMillis: Long) :
      CountDownTimer(countdownBasedMillis, countdownIntervalMillis) {

    override fun onFinish() {
      notifyContractsFinished()
    }

    private fun notifyContractsFinished() {
      paymentContract?.dismiss()
      backDateContract?.onCompleted()
    }

    override fun onTick(millisUntilFinished: Long) {
      try {
        val hour = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        )
        // For 3725000 ms, toMinutes is 62 and the whole hours account for 60, so minute is 02.
        // Second is 3725 minus 3720, which gives 05, and hour is 01.
        val minute = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millisUntilFinished
                )
            )
        )
        val second = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
        // The payment message leaves out hours.
        paymentContract?.showMessage("$minute:$second")
        backDateContract?.onResult(hour, minute, second)
      } catch (e: Exception) {
        countDownTimer?.cancel()
        notifyContractsFinished()
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
  }

}
