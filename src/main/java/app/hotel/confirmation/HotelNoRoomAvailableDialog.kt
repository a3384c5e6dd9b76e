/*
 * Shows a non-cancelable fragment telling the user that no room is available, with a single button
 * that reports cancellation and closes it. Callers get an instance from create() and then call
 * show(...). That call stores the message and listener, reports the sold-out order to
 * HotelRoomSoldOutTracker, and only then displays the fragment. When the view is ready, the button
 * is wired and the stored message is written into the caption.
 */
package app.hotel.confirmation

import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.ButtonImageTextBinding
import app.hotel.booking.HotelRoomSoldOutTracker
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView

class HotelNoRoomAvailableDialog : BaseBindingFragment<ButtonImageTextBinding>() {

    interface Listener {
        fun onCancel()
    }

    private val presenter = HotelRoomSoldOutTracker()
    private var message: String = ""
    private var listener: Listener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_hotel_no_room_available
    }

    override fun onViewReady() {
        bindCancelButton()
        showMessage()
    }

    private fun bindCancelButton() {
        binding.actionButton.setOnClickListener { view ->
            view.isEnabled = false
            listener?.onCancel()
            dismiss()
        }
    }

    private fun showMessage() {
        binding.captionText.setText(message)
    }

    fun show(
            fragmentManager: FragmentManager,
            hotelOrderDetailModelView: HotelOrderDetailModelView,
            message: String,
            listener: Listener
    ) {
        // Message and listener are stored before the inherited show, because onViewReady reads
        // them once the view exists.
        this.message = message
        this.listener = listener
        presenter.onRoomSoldOut(hotelOrderDetailModelView)
        // The class name serves as the fragment tag.
        show(fragmentManager, HotelNoRoomAvailableDialog::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone the listener reference is dropped, so nothing keeps the caller
        // alive through this fragment.
        listener = null
    }

    companion object {
        fun create(): HotelNoRoomAvailableDialog {
            val dialogFragment = HotelNoRoomAvailableDialog()
            // Turning off cancelation leaves the action button as the way to close it, so onCancel
            // is reached through that path.
            dialogFragment.isCancelable = false
            return dialogFragment
        }
    }

}
