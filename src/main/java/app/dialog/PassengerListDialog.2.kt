package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.PassengerListPresenter
import app.booking.view2.PassengerListView
import app.databinding.IconRowBinding
import app.databinding.ImageTextBinding3
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.toSalutation
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

class PassengerListDialog2 : BindingBottomSheetFragment<IconRowBinding>(),
                            PassengerListView
{
  private val presenter = PassengerListPresenter(this)

  override fun getLayoutId(): Int = R.layout.dialog_history_detail_transport_passenger_list

  override fun initView(view: View, savedInstanceState: Bundle?) {
    arguments?.let {
      // Non-null cast: "PASSENGER" must be present, as create() puts it, or this throws.
      presenter.bindPassengers(it.getSerializable("PASSENGER") as List<PassengerModelView>)
    }
    setupCloseButton()
  }

  private fun setupCloseButton() {
    binding.iconView.setOnClickListener(PassengerListCloseListener(
      interval = 1000,
      dialog   = this
    ))
  }

  override fun showDepartPassenger(title: String, name: String, type: String, departSeat: String) {
    val context = binding.root.context
    val passengerName = title.toSalutation(context) + " " + name
    // attachToRoot is false so the container's layout params apply; the row is attached by the
    // explicit addView below. The row layout (row_transportation_passenger) has no seat views.
    val item = DataBindingUtil.inflate<ImageTextBinding3>(LayoutInflater.from(activity), R.layout.row_transportation_passenger, binding.rowLayout, false)
    item.textViewPassengerName.text = passengerName
    item.textViewPassengerType.text = type
    // Rows are appended in the order the presenter calls these methods.
    binding.rowLayout.addView(item.root)
  }

  override fun showPassengerWithReturn(title: String, name: String, type: String, departSeat: String,
    returnSeat: String) {
    val context = binding.root.context
    val passengerName = title.toSalutation(context) + " " + name
    val item = DataBindingUtil.inflate<ImageTextBinding3>(LayoutInflater.from(activity), R.layout.row_transportation_passenger, binding.rowLayout, false)
    item.textViewPassengerName.text = passengerName
    item.textViewPassengerType.text = type
    binding.rowLayout.addView(item.root)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.releaseView()
  }

  fun showDialog(ft: FragmentManager){
    show(ft, PassengerListDialog2::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class PassengerListCloseListener(
    private val interval: Long,
    private val dialog: PassengerListDialog2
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
    fun create(passengers: List<PassengerModelView>): PassengerListDialog2 {
      val fragment  = PassengerListDialog2()
      val arguments = Bundle()
      arguments.putSerializable("PASSENGER", passengers as Serializable)
      fragment.arguments = arguments
      return fragment
    }
  }
}
