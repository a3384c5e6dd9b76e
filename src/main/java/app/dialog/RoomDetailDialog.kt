/*
 * Shows a room's details and any special requests in a bottom sheet whose icon-and-label rows are
 * filled by a presenter. create stores the room and an optional request list in the arguments.
 * initView reads them back and binds the presenter, which drives the sheet through the
 * PaymentDetailView callbacks. Each callback either fills one row's icon or label or hides a row
 * or section. The close icon dismisses through a throttled listener, and the presenter is detached
 * on destroy.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.PaymentDetailView
import app.booking.view2.RoomFacilityPresenter
import app.databinding.IconGridBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setHtmlTextOnGroup
import com.valteria.android.presentation.model.hotel.RoomModelView
import java.io.Serializable

class RoomDetailDialog : BindingBottomSheetFragment<IconGridBinding>(),
                         PaymentDetailView
{
  private val presenter = RoomFacilityPresenter(this)

  override fun getLayoutId(): Int = R.layout.dialog_history_detail_hotel_order_detail

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // The non-null cast throws if the arguments are missing or hold no room under "EXTRA_ROOM", so
    // the dialog has to be built through create. The request list may be null.
    val room = arguments?.getSerializable("EXTRA_ROOM") as RoomModelView
    val requests = arguments?.getSerializable("special_request") as List<String>?
    presenter.bind(room, requests)
    setupCloseButton()
  }

  private fun setupCloseButton() {
    binding.imageViewClose.setOnClickListener(RoomDetailCloseListener(
      interval = 1000,
      dialog   = this
    ))
  }

  override fun showLoadingDialog() {
    // Rows hidden here and in showRetry, showEmptyState, closeScreen and hideStatus are never made
    // visible again by this class.
    binding.firstRow.hide()
  }

  override fun showCopyMessage(message: String) {
    binding.fifthLabel.text = message
  }

  override fun showRetry() {
    binding.fifthRow.hide()
  }

  override fun showStatusText(drawableRes: Int, text: String) {
    binding.thirdIcon.setImageResource(drawableRes)
    binding.thirdLabel.text = text
  }

  override fun showEmptyState() {
    binding.linearLayoutSpecialRequest.hide()
  }

  override fun showCounter(drawableCounter: Int, counter: Int) {
    binding.secondIcon.setImageResource(drawableCounter)
    // counter and, in showProgress, progress are string resource ids resolved with getString, not
    // numbers displayed as they are.
    binding.secondLabel.text = getString(counter)
  }

  override fun showProgress(drawableProgress: Int, progress: Int) {
    binding.fourthIcon.setImageResource(drawableProgress)
    binding.seventhLabel.text = getString(progress)
  }

  override fun showTitleText(text: String) {
    binding.firstLabel.text = text
  }

  override fun showIcon(number: Int) {
    // number is substituted into the guest-each-room string resource, so 2 yields that template
    // with 2 filled in.
    binding.fourthLabel.text = getString(R.string.msg_guest_each_room_with_number, number)
  }

  override fun showOrderCode(size: String) {
    // size arrives already formatted as a string and is inserted into the room size template.
    binding.sixthLabel.text = getString(R.string.msg_room_size_template, size)
  }

  override fun showMessage(text: String) {
    // The request text is parsed as HTML, and the same text view is passed as its own group.
    binding.textViewSpecialRequestList.setHtmlTextOnGroup(HtmlHelper.fromHtmlSafe(text), binding.textViewSpecialRequestList)
  }

  override fun closeScreen() {
    binding.fourthRow.hide()
  }

  override fun hideStatus() {
    binding.sixthRow.hide()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detach()
  }

  fun showDialog(ft: FragmentManager){
    show(ft, RoomDetailDialog::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class RoomDetailCloseListener(
    private val interval: Long,
    private val dialog: RoomDetailDialog
  ) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
        return
      }
      dialog.dismiss()
      // The time is stored only after dismissing, so a tap 700 ms after a handled one is dropped,
      // while one 1000 ms or more later dismisses again.
      lastClickTime = SystemClock.elapsedRealtime()
    }
  }

  companion object RoomDetailFactory {
    fun create(detail: RoomModelView,
      requests: List<String>?): RoomDetailDialog {
      val fragment  = RoomDetailDialog()
      val arguments = Bundle()
      arguments.putSerializable("EXTRA_ROOM", detail)
      // A null list is stored as null. A non-null list must be Serializable at runtime, or the
      // cast throws ClassCastException.
      arguments.putSerializable("special_request", requests as Serializable?)
      fragment.arguments = arguments
      return fragment
    }
  }
}
