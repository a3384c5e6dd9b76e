/*
 * Shows a warning dialog about a possible double booking, with three buttons: continue, cancel and
 * check order. showWithMessage stores the text and listener and then calls show(). Dialog.onCreate
 * inflates the layout and writes the stored message, so the message must be set before the first
 * show. Because onCreate runs once per dialog, later calls do not replace text already on screen.
 * Each button gets its own 1000 ms click throttle, and create() makes the dialog non-cancelable so
 * these buttons are the ways out.
 */
package app.hotel.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FourTextBinding
import com.valteria.android.R

class DoubleBookDialog(context: Context) : Dialog(context) {

    interface Listener {
        fun onContinue()
        fun onCheckOrder()
    }

    private lateinit var binding: FourTextBinding

    private var message: String? = null
    private var listener: Listener? = null

    fun showWithMessage(message: String, listener: Listener) {
        this.listener = listener
        this.message = message
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, and then set as the whole content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_double_book, null, false)
        setContentView(binding.root)
        binding.fourthText.text = message
        bindButtons()
    }

    private fun bindButtons() {
        // Each listener keeps its own timestamp, so the throttle works per button: a tap on one
        // button does not block a quick tap on another.
        binding.thirdText.setOnClickListener(ContinueClickListener(1000L, this))
        binding.firstText.setOnClickListener(CancelClickListener(1000L, this))
        binding.secondText.setOnClickListener(CheckOrderClickListener(1000L, this))
    }

    // Ignores clicks that come within intervalMillis of the last handled click.
    private class ContinueClickListener(
            private val intervalMillis: Long,
            private val dialog: DoubleBookDialog
    ) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click pass once elapsedRealtime, the time since boot, is at
         * least intervalMillis.
         */
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            // Example: a click at 5000 ms is handled and stamps about 5000. A click at 5600 gives
            // 600 < 1000 and is ignored. A click at 6100 is handled.
            if (SystemClock.elapsedRealtime() - mLastClickTime < intervalMillis) {
                return
            }

            // The listener is told before the dialog is dismissed. If no listener was set, the
            // dialog only closes.
            dialog.listener?.onContinue()
            dialog.dismiss()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that come within intervalMillis of the last handled click.
    private class CancelClickListener(
            private val intervalMillis: Long,
            private val dialog: DoubleBookDialog
    ) : View.OnClickListener {
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < intervalMillis) {
                return
            }

            // Cancel invokes no listener callback and only dismisses the dialog.
            dialog.dismiss()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that come within intervalMillis of the last handled click.
    private class CheckOrderClickListener(
            private val intervalMillis: Long,
            private val dialog: DoubleBookDialog
    ) : View.OnClickListener {
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < intervalMillis) {
                return
            }

            // Same order as continue: notify first, then dismiss, then stamp the time.
            dialog.listener?.onCheckOrder()
            dialog.dismiss()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        fun create(context: Context): DoubleBookDialog {
            val dialog = DoubleBookDialog(context)
            // With cancelation off, back and outside taps do not close the dialog.
            dialog.setCancelable(false)

            return dialog
        }
    }
}
