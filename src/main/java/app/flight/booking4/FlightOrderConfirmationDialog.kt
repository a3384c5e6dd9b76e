/*
 * Shows a bottom sheet that summarizes one flight order and lets the user either confirm it or
 * back out. newInstance stores the order in the arguments, and initView reads it back to build the
 * presenter with this dialog as its view. The show methods fill the departure labels, the return
 * labels and the message label. Continue notifies the listener, reports to the presenter and
 * dismisses. Close, back or collapsing the sheet cancels instead, and onCancel reports that
 * choice. Because onResume and onCancel both use the presenter, the order details must be present
 * in the arguments.
 */
package app.flight.booking4

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.SummaryBinding
import app.flight.booking3.ContactFormView
import app.flight.booking3.FlightBookingConfirmationPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView

class FlightOrderConfirmationDialog : BindingBottomSheetFragment<SummaryBinding>(),
  ContactFormView {
  /**
   * Notified only when the user presses continue. It is held from showWithListener until
   * onDestroyView.
   */
  interface ConfirmationListener {
    fun onConfirmed()
  }

  /**
   * Set in initView only when the arguments hold an order detail. Without one, the later uses in
   * onResume and onCancel have no presenter.
   */
  private lateinit var presenter: FlightBookingConfirmationPresenter
  private var listener: ConfirmationListener? = null

  override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  /**
   * With peekHeight 0, a collapsed sheet shows nothing, so reaching the collapsed state is treated
   * as closing the dialog.
   */
  private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // do nothing
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // Collapsing the sheet closes the dialog
      when (newState) {
        BottomSheetBehavior.STATE_COLLAPSED -> dialog?.cancel()
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.dialog_flight_order_confirmation

  /**
   * The second button backs out through cancel, and the first confirms.
   */
  private fun bindButtons() = with(binding) {
    secondButton.setOnClickListener(::onCloseClicked)
    firstButton.setOnClickListener(::onContinueClicked)
  }

  /**
   * cancel() routes through onCancel, which reports the back-out to the presenter.
   */
  private fun onCloseClicked(view: View) {
    dialog?.cancel()
  }

  /**
   * The listener runs first, then the presenter gets the button label, then dismiss. dismiss()
   * does not call onCancel, so no second report is made.
   */
  private fun onContinueClicked(view: View) {
    listener?.onConfirmed()
    presenter.onButtonClicked("Lanjut")
    dismiss()
  }

  /**
   * Finds the Material sheet container inside the BottomSheetDialog, expands it fully and sets its
   * peek height to 0. Dragging down therefore goes straight to the collapsed state, which the
   * callback turns into a cancel.
   */
  private fun setupBottomSheet() {
    val dialogFragment = dialog as BottomSheetDialog
    val bottomSheet =
      dialogFragment.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    BottomSheetBehavior
      .from(bottomSheet)
      .apply {
        addBottomSheetCallback(
          bottomSheetCallback
        )
        state = BottomSheetBehavior.STATE_EXPANDED
        peekHeight = 0
      }
  }

  override fun initView(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Waits for layout so the dialog's sheet container exists. The listener fires on every global
    // layout pass.
    view.viewTreeObserver.addOnGlobalLayoutListener { setupBottomSheet() }
    bindButtons()
    // as? yields null when the key is missing or holds another type, and in that case no presenter
    // is created.
    val flightOrderDetails = arguments?.getSerializable(
      "EXTRA_DATA"
    ) as? FlightOrderDetailModelView
    if (flightOrderDetails != null) {
      presenter =
        FlightBookingConfirmationPresenter(
          flightOrderDetails,
          this
        )
      presenter.bindOrderDetail(flightOrderDetails)
      presenter.loadData()
    }
  }

  /**
   * Sets the listener before showing; the tag lets the fragment manager find this dialog again.
   */
  fun showWithListener(
    listener: ConfirmationListener,
    fragmentManager: FragmentManager
  ) {
    this.listener = listener
    show(
      fragmentManager, "FlightConfirmation"
    )
  }

  override fun showContactDetails(
    airline: String,
    departureClassTrip: String,
    departureDate: String,
    departureTime: String
  ) {
    binding.labelOne.text = airline
    binding.labelThree.text = departureClassTrip
    binding.labelSix.text = departureDate
    binding.labelNine.text = departureTime
  }

  companion object {
    /**
     * The order is passed as a Serializable under the same key that initView reads.
     */
    fun newInstance(
      flightOrderDetailModelView: FlightOrderDetailModelView
    ): FlightOrderConfirmationDialog {
      return FlightOrderConfirmationDialog().apply {
        arguments = Bundle().apply {
          putSerializable("EXTRA_DATA", flightOrderDetailModelView)
        }
      }
    }
  }

  override fun showMessage(guestString: String) {
    binding.labelEight.text = guestString
  }

  /**
   * Runs for back press, outside tap, the close button or a collapse, each reported with the
   * back-out label.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    presenter.onButtonClicked("Periksa Lagi")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    listener = null
  }

  /**
   * The presenter is asked to refresh on every resume, not only the first.
   */
  override fun onResume() {
    super.onResume()
    presenter.refreshOrder()
  }

  /**
   * The second section becomes visible only when return details arrive. Otherwise it keeps the
   * layout's visibility.
   */
  override fun showPassengerDetails(
    airline: String,
    returnClassTrip: String,
    returnDate: String,
    returnTime: String
  ) {
    binding.secondSection.setVisible()
    binding.labelTwo.text = airline
    binding.labelFour.text = returnClassTrip
    binding.labelSeven.text = returnDate
    binding.labelTen.text = returnTime
  }
}
