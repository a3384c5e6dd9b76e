/*
 * Counts down a given number of milliseconds in one-second ticks and gives each tick to a listener
 * twice: as zero-padded hour, minute and second strings, and as one line of text. restart stops
 * any running timer and starts a new one. A finish, an error inside a tick, or a non-positive
 * duration calls onFinished and then drops the listener. Because the listener is set only in the
 * constructor, later restarts report nothing.
 */
package app.booking.view

import android.os.CountDownTimer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.LocaleConstants
import java.util.concurrent.TimeUnit

class CountdownTicker(intialListener: CountdownListener?, private val messageFormat: String? = null) {

  interface CountdownListener {
    fun onTimeUnits(hours: String, minutes: String, seconds: String)
    fun onTimeText(text: String)
    fun onFinished()
  }

  private var listener: CountdownListener? = intialListener
  private var timer: CountDownTimer? = null
  private var running: Boolean = false

  fun restart(countdownMillis: Long) {
    stopTimer()
    startTimer(countdownMillis)
  }

  private fun startTimer(countdownMillis: Long) {
    // A zero or negative duration finishes at once without creating a timer.
    if (countdownMillis <= 0) {
      listener?.onFinished()
      clearListener()
    } else {
      running = true
      timer = TickingCountdownTimer(countdownMillis, 1000)
      timer?.start()
    }
  }

  fun stopTimer() {
    timer?.cancel()
    timer = null
    running = false
  }

  fun clearListener() {
    listener = null
  }

  private inner class TickingCountdownTimer(countdownBaseMillis: Long, countdownIntervalMillis: Long) :
      CountDownTimer(countdownBaseMillis, countdownIntervalMillis) {

    override fun onFinish() {
      listener?.onFinished()
      stopTimer()
      clearListener()
    }

    override fun onTick(millisUntilFinished: Long) {
      try {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            )
        // Seconds left after whole minutes and hours are taken out: 3725000 ms gives hours 1,
        // minutes 2 and seconds 3725 - 120 - 3600 = 5.
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
            TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)

        val hour = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            hours
        )
        val minute = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            minutes
        )
        val second = String.format(
            LocaleConstants.indonesianLocale,
            "%02d",
            seconds
        )
        // When messageFormat is given, it is applied with hours, minutes and seconds as Long
        // arguments in that order; otherwise buildTimeText builds the text.
        val timeText = messageFormat?.format(hours, minutes, seconds) ?: buildTimeText(hours, minutes, seconds)
        listener?.onTimeUnits(hour, minute, second)
        listener?.onTimeText(timeText)

      } catch (e: Exception) {
        listener?.onFinished()
        stopTimer()
        clearListener()
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }

    /**
     * Only non-zero units are added, so 0 h, 2 min and 5 s yields just the minute and second
     * parts. When every unit is zero, the msg_countdown_start string is used instead.
     */
    private fun buildTimeText(hours: Long, minutes: Long, seconds: Long): String {
      var timeText = ""
      if (hours > 0) {
        timeText += "$hours ${AppController.instance.getString(R.string.hour_id)} "
      }
      if (minutes > 0) {
        timeText += "$minutes ${AppController.instance.getString(R.string.minute_id)} "
      }
      if (seconds > 0) {
        timeText += "$seconds ${AppController.instance.getString(R.string.msg_secon_id)}"
      }

      if (timeText.isEmpty()) {
        timeText = AppController.instance.getString(R.string.msg_countdown_start)
      }

      return timeText
    }
  }
}
