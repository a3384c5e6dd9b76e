package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.PassengerListPresenter
import app.booking.view2.PassengerListView
import app.databinding.PassengerItemBinding
import app.databinding.PassengerListBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.toSalutation
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

class PassengerListDialog : BindingBottomSheetFragment<PassengerListBinding>(),
                            PassengerListView
{
  private val presenter = PassengerListPresenter(this)

  override val layoutId: Int
    get() = R.layout.dialog_history_detail_transport_passenger_list

  override fun initView(view: View, savedInstanceState: Bundle?) {
    arguments?.let {
      // Non-null cast: "PASSENGER" must be present, as create() puts it, or this throws.
      presenter.bind(it.getSerializable("PASSENGER") as List<PassengerModelView>)
    }
    setupCloseButton()
  }

  private fun setupCloseButton() {
    binding.imageViewClose.setOnClickListener(PassengerListCloseListener(
      interval = 1000,
      dialog   = this
    ))
  }

  override fun showOneWayPassenger(title: String, name: String, type: String, departSeat: String) {
    val context = binding.root.context
    val passengerName = title.toSalutation(context) + " " + name
    // attachToRoot is false so the container's layout params apply; the row is attached by the
    // explicit addView below.
    val item = PassengerItemBinding.inflate(LayoutInflater.from(activity), binding.passengerContainer, false)
    item.textViewName.text = passengerName
    item.textViewType.text = type
    item.textViewDepartSeat.text = departSeat
    // The return group's visibility is set on both paths rather than left to the layout default.
    item.groupReturnTrip.hide()
    // Rows are appended in the order the presenter calls these methods.
    binding.passengerContainer.addView(item.root)
  }

  override fun showRoundTripPassenger(title: String, name: String, type: String, departSeat: String,
    returnSeat: String) {
    val context = binding.root.context
    val passengerName = title.toSalutation(context) + " " + name
    val item = PassengerItemBinding.inflate(LayoutInflater.from(activity), binding.passengerContainer, false)
    item.textViewName.text = passengerName
    item.textViewType.text = type
    item.textViewDepartSeat.text = departSeat
    item.textViewReturnSeat.text = returnSeat
    item.groupReturnTrip.visible()
    binding.passengerContainer.addView(item.root)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detach()
  }

  fun showDialog(ft: FragmentManager){
    show(ft, PassengerListDialog::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class PassengerListCloseListener(
    private val interval: Long,
    private val dialog: PassengerListDialog
  ) :
    View.OnClickListener {
    /**
     * Zero lets the first tap through, since elapsedRealtime counts from boot.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
        return
      }
      dialog.dismiss()
      // The timestamp is taken after dismiss returns, so the interval is measured from that point.
      lastClickTime = SystemClock.elapsedRealtime()
    }
  }

  companion object PassengerListFactory {
    fun create(passengers: List<PassengerModelView>): PassengerListDialog {
      val fragment  = PassengerListDialog()
      val arguments = Bundle()
      arguments.putSerializable("PASSENGER", passengers as Serializable)
      fragment.arguments = arguments
      return fragment
    }
  }
}
