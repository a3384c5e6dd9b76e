/*
 * Declares the screen operations a countdown and payment flow needs: date ranges, countdown text
 * and visibility, progress, step, price detail and messages.
 */
package app.booking.view

import app.dialog2.GeneralDialogModelView
import calendar3.DateRange
import java.util.Date

interface CountdownView {
  fun setBackDateRange(startDate: Date, endDate: Date)
  fun clearCountdown()
  fun showCountdownText(text: String)
  fun hideCountdown()
  fun setProgress(progress: Int, maxProgress: Int)
  fun setPaymentInfo(dateRange: DateRange)
  fun onPaymentStarted()
  fun showPriceDetail(model: GeneralDialogModelView)
  fun setStep(step: Int)
  fun showMessage(message: String)
}
