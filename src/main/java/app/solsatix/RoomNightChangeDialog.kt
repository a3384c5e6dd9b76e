/*
 * Dialog that lets the user pick a night count from a spinner. showWithListener stores the
 * listener and night id, then shows the dialog. On first show, onCreate inflates the layout and
 * asks the presenter for options with that id. The presenter answers through showNightOptions and
 * showMessage. The positive button hands the selected position and option count to the presenter,
 * which calls back onNightsChanged; that forwards the count to the listener and dismisses. Because
 * Dialog runs onCreate only on the first show, a later showWithListener with another id does not
 * query the presenter again.
 */
package app.solsatix

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.SpinnerFormBinding
import app.hotel.roomdetail.RoomNightChangeContract
import app.hotel.roomdetail.RoomNightChangePresenter
import com.valteria.android.R
import com.valteria.android.helpers.orZero

class RoomNightChangeDialog(context: Context) : Dialog(context), RoomNightChangeContract {

    interface OnRoomNightChangeListener {
        fun onNightsChanged(nightCount: Int)
    }

    companion object RoomNightChangeDialogFactory {
        fun create(context: Context): RoomNightChangeDialog {
            val dialog = RoomNightChangeDialog(context)
            // Back presses and outside taps don't close it; only the buttons or onNightsChanged
            // do.
            dialog.setCancelable(false)
            return dialog
        }
    }

    private var models: MutableList<String>? = null
    private var roomNightId: Int = 0
    private var listener: app.solsatix.RoomNightChangeDialog.OnRoomNightChangeListener? = null

    /**
     * Assigned in onCreate; showNightOptions and showMessage write to it, so they rely on being
     * called after inflation.
     */
    private lateinit var binding: SpinnerFormBinding

    private val presenter = RoomNightChangePresenter(this)

    override fun onNightsChanged(nightCount: Int) {
        listener?.onNightsChanged(nightCount = nightCount)
        dismiss()
    }

    override fun showNightOptions(models: MutableList<String>) {
        this.models = models
        val arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, models)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.optionSpinner.adapter = arrayAdapter
    }


    override fun showMessage(title: String) {
        binding.labelView.text = title
    }

    fun showWithListener(nightId: Int, listener: OnRoomNightChangeListener) {
        this.listener = listener
        // Must be set before show(), because onCreate reads it on the first show.
        this.roomNightId = nightId
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires window features to be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_room_night_change, null, false)

        setContentView(binding.root)

        // Runs after setContentView, so presenter callbacks that touch the binding find it ready.
        presenter.onNightSelected(roomNightId)

        bindListeners()

    }

    // Both buttons ignore clicks that come within a second of the previous one.
    private fun bindListeners() {
        binding.positiveButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                // Models stay null until showNightOptions runs, and then the count passes as 0.
                // With three options and the second one selected, the call is (1, 3).
                presenter.onNightsComputed(binding.optionSpinner.selectedItemPosition.orZero(), models?.size.orZero())
                // Stamped only after an accepted click, so ignored taps don't extend the
                // one-second window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.negativeButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                // Cancelling closes the dialog without telling the listener.
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
