/*
 * Shows a bottom sheet with a title and a block of information rendered as HTML. One of two
 * companion factories builds it and packs the title and content into fragment arguments. When the
 * view is set up, those arguments are read back and handed to the presenter, whose showInfo
 * callback fills the views. The close icon dismisses the sheet through a throttled listener, and
 * the presenter is detached when the fragment is destroyed.
 */
package app.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.OrderInfoPresenter
import app.booking.view2.OrderInfoView
import app.databinding.ImageTextBinding
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.setHtmlTextOnGroup
import java.io.Serializable

class OrderInfoDialog : BindingBottomSheetFragment<ImageTextBinding>(),
                        OrderInfoView
{
  private val presenter = OrderInfoPresenter(this)

  override fun getLayoutId(): Int = R.layout.dialog_history_detail_order_info

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // With no arguments the presenter is never bound. A string stored under "INFO" is returned by
    // getSerializable as that String, which the safe cast turns into null. A list makes getString
    // return null. So at most one of the two content values reaches the presenter as non-null.
    arguments?.let {
      // "INFO" holds either a plain string or a list of strings, depending on the factory used.
      presenter.bind(
        it.getString("TITLE") ?: "",
        it.getString("INFO"),
        it.getSerializable("INFO") as? List<String>
      )
    }
    setupCloseButton()
  }

  private fun setupCloseButton() {
    binding.iconImage.setOnClickListener(OrderInfoCloseListener(
      interval = 1000,
      dialog   = this
    ))
  }

  override fun showInfo(title: String, info: String) {
    binding.descriptionText.text = title
    // The title goes into descriptionText, and the info, parsed as HTML, goes into titleText,
    // which is also passed as the group.
    binding.titleText.setHtmlTextOnGroup(HtmlHelper.fromHtmlSafe(info), binding.titleText)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detach()
  }

  fun showDialog(ft: FragmentManager){
    show(ft, OrderInfoDialog::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class OrderInfoCloseListener(
    private val interval: Long,
    private val dialog: OrderInfoDialog
  ) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
      // With interval 1000, a click at 5000 ms dismisses and stores 5000. A click at 5600 is
      // dropped because 600 < 1000, and a click at 6200 dismisses again. Dropped clicks do not
      // move the window.
      if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
        return
      }
      dialog.dismiss()
      lastClickTime = SystemClock.elapsedRealtime()
    }
  }

  companion object OrderInfoFactory {
    fun createCheckInInstruction(info: String): OrderInfoDialog {
      val fragment  = OrderInfoDialog()
      val arguments = Bundle()
      arguments.putString("TITLE", AppController.instance.getString(R.string.msg_check_in_instruction))
      arguments.putString("INFO", info)
      fragment.arguments = arguments
      return fragment
    }

    fun createAccommodationTips(info: List<String>): OrderInfoDialog {
      val fragment  = OrderInfoDialog()
      val arguments = Bundle()
      arguments.putString("TITLE", AppController.instance.getString(R.string.msg_accomodation_tips))
      // The cast requires the given list to be Serializable at runtime; otherwise it throws
      // ClassCastException.
      arguments.putSerializable("INFO", info as Serializable)
      fragment.arguments = arguments
      return fragment
    }
  }
}
