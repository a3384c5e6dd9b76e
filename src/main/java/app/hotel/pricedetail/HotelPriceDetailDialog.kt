/*
 * Shows the price breakdown of one hotel stay in a dialog built on the binding fragment base.
 * create stores the state, and showIn displays the dialog with the class name as its tag. Once the
 * view is ready, the state goes to the presenter, which fills the text views through the contract
 * callbacks. The close icon goes through the presenter; onClose tells any listener and then
 * dismisses.
 */
package app.hotel.pricedetail

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.InfoGridBinding
import app.hotel.state.HotelDetailState
import app.pricedetail.HotelPriceDetailDialogContract
import app.pricedetail.HotelPriceDetailDialogPresenter
import com.valteria.android.R

class HotelPriceDetailDialog : BaseBindingFragment<InfoGridBinding>(), HotelPriceDetailDialogContract {

    interface CloseListener {
        fun onClose()
    }

    /**
     * Set only by create, so a dialog made with the plain constructor hands null to the presenter.
     */
    private var priceItem: HotelDetailState? = null
    private var closeListener: CloseListener? = null

    private val presenter = HotelPriceDetailDialogPresenter(this)
    private val closeClickListener = View.OnClickListener(::onCloseClicked)

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, HotelPriceDetailDialog::class.java.name)
    }

    companion object {

        fun create(item: HotelDetailState): HotelPriceDetailDialog {
            val dialog = HotelPriceDetailDialog()
            dialog.priceItem = item
            return dialog
        }

    }

    /**
     * Runs once the binding exists, since both steps reach into view fields.
     */
    override fun onViewReady() {
        bindPriceItem()
        bindCloseClickListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hotel_price_detail
    }

    private fun bindCloseClickListener() {
        binding.imageOne.setOnClickListener(closeClickListener)
    }

    private fun bindPriceItem() {
        presenter.bindDetails(priceItem)
    }

    private fun onCloseClicked(v: View) {
        presenter.close()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, whatever closed the dialog.
        closeListener = null
    }

    /**
     * The listener is called before dismiss, while it is still set; onDismiss clears it
     * afterwards.
     */
    override fun onClose() {
        closeListener?.onClose()
        dismiss()
    }

    override fun showDetails(hotelName: String, roomName: String, roomPrice: String, taxPrice: String,
                             totalPrice: String) {
        binding.run {
            textOne.text = hotelName
            textTwo.text = roomName
            textThree.text = roomPrice
            textSix.text = taxPrice
            textNine.text = totalPrice
        }
    }

    override fun setDiscountVisibility(visibility: Int) {
        // This is the same view that showDetails fills with the room name.
        binding.textTwo.visibility = visibility
    }

    override fun showNightLabel(stayDayRoom: String) {
        binding.textFour.text = stayDayRoom
    }

    override fun showNightLabelRes(stringResource: Int) {
        binding.textFour.text = getString(stringResource)
    }

}
