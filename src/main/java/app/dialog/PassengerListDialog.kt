/*
 * Defines two passenger-list bottom sheets that share one layout and a guarded close icon.
 * PassengerListDialog serializes passengers and depart/return trip details into arguments;
 * PassengerAddOnsPresenter reads that Bundle and calls back showCovidTestSelection or
 * showCovidTestChange. Each callback appends a passenger card whose left container (depart) and,
 * in the selection case, right container (return) get destination, baggage, seat and COVID-test
 * rows. TransportPassengerListDialog stores a passenger list under "PASSENGER";
 * PassengerListPresenter calls back showDepartPassenger or showPassengerWithReturn, and each call
 * appends a name/type row. Rows and cards accumulate in the order the presenters call back.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.setGone
import com.valteria.android.helpers.setTextAndContainer
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleWhen
import com.valteria.android.presentation.model.flight.FlightBuyCovidTestModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.base.BindingBottomSheetFragment
import app.booking.view2.CovidTestCallback
import app.booking.view2.PassengerAddOnsPresenter
import app.databinding.FlightPassengerDetailBinding
import app.databinding.FlightSeatItemBinding
import app.databinding.HistoryDetailBinding2
import app.databinding.IconRowBinding
import app.databinding.ItemHistoryDetailFlightBaggageBinding
import java.io.Serializable
import androidx.databinding.DataBindingUtil
import app.booking.view2.PassengerListPresenter
import app.booking.view2.PassengerListView
import app.databinding.ImageTextBinding3
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.toSalutation
import com.valteria.android.helpers.visible

class PassengerListDialog : BindingBottomSheetFragment<IconRowBinding>(), CovidTestCallback {
    companion object Factory {
        fun create(
            passengers: List<PassengerModelView>?,
            departTripDetails: List<FlightTripDetailModelView>,
            returnTripDetails: List<FlightTripDetailModelView>?
        ): PassengerListDialog {
            return PassengerListDialog().apply {
                arguments = Bundle().apply {
                    // The casts require the runtime lists to be Serializable, such as ArrayList,
                    // or they throw. passengers and returnTripDetails may be null and are stored
                    // as null, while departTripDetails must be non-null.
                    putSerializable("passengers", passengers as Serializable?)
                    putSerializable("departTripDetails", departTripDetails as Serializable)
                    putSerializable("returnTripDetails", returnTripDetails as Serializable?)
                }
            }
        }
    }

    /**
     * The presenter holds this fragment as its callback until detach in onDestroy.
     */
    private val presenter = PassengerAddOnsPresenter(this@PassengerListDialog)

    private fun addBulletItem(group: ViewGroup, text: String?, isReturn: Boolean) {
        // The bulleted destination line is added only when the flag is true; callers pass the
        // same-airline flag here, so with false the destination heading is omitted.
        if (isReturn) {
            // The value is 4 dp in pixels and serves both as the bullet gap and as the row's top
            // padding.
            val bulletMargin = DisplayHelper.dpToPx(context, 4)

            val bullet = SpannableString(text)
            // The bullet span covers the whole text, so a multi-line destination gets one bullet.
            bullet.setSpan(BulletSpan(bulletMargin), 0, bullet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The text style comes from wrapping the context with Body2_Regular_SlateGrey rather
            // than from an inflated layout.
            val bulletItem = TextView(ContextThemeWrapper(context, R.style.Body2_Regular_SlateGrey))
            bulletItem.setPadding(0, bulletMargin, 0, 0)
            bulletItem.text = bullet
            group.addView(bulletItem)
        }
    }

    private fun addBaggageItem(group: ViewGroup, text: String?, visibleDivider: Boolean) {
        val inflater = LayoutInflater.from(activity)
        // The row is inflated with attachToRoot false, so the group's layout params apply; it is
        // then attached by the explicit addView.
        val model = ItemHistoryDetailFlightBaggageBinding.inflate(inflater, group, false)

        // The divider is shown only when the caller's flag is true.
        model.divider.setVisibleWhen(visibleDivider)

        model.baggageTitle.text = text
        group.addView(model.root)
    }

    private fun addSeatRow(group: ViewGroup, text: String?, visibleDivider: Boolean) {
        val inflater = LayoutInflater.from(activity)
        val model = FlightSeatItemBinding.inflate(inflater, group, false)

        model.divider.setVisibleWhen(visibleDivider)

        // text can be null when the caller's seat map has no entry for a destination.
        model.seatText.setTextAndContainer(text, model.container)

        group.addView(model.root)
    }

    private fun addCovidTestRow(group: ViewGroup, covidTest: FlightBuyCovidTestModelView?) {
        val inflater = LayoutInflater.from(activity)
        val model = HistoryDetailBinding2.inflate(inflater, group, false)

        // With a null covidTest, only the inner first layout is hidden and its text becomes empty;
        // the row itself is still added, with a voucher count of "1" on line three.
        model.firstLayout.setVisibleWhen(covidTest.isNotNull())
        model.firstText.text = covidTest?.covidTestName.orEmpty()
        model.thirdText.text = context?.getString(R.string.flight_buy_voucher_count, "1")
        model.secondText.setTextAndContainer(covidTest?.emd.orEmpty(), model.secondLayout)

        group.addView(model.root)
    }

    private fun expandSheet(dialog: DialogInterface?) {
        // The method returns silently if the sheet frame is not found. The cast relies on
        // onCreateDialog having built a BottomSheetDialog.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
        // height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupCloseButton() {
        binding.iconView.setOnClickListener(CloseClickListener(1_000L, this@PassengerListDialog))
    }

    override fun getLayoutId() = R.layout.dialog_history_detail_transport_passenger_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Arguments are passed as they are, even when null; the presenter decides which show
        // callback to invoke.
        presenter.restorePassengers(arguments)
        setupCloseButton()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, PassengerListDialog::class.java.name)
    }

    override fun showCovidTestSelection(
        name: String,
        type: String,
        isFirstIsSameAirline: Boolean,
        isSecondIsSameAirline: Boolean,
        departTripRouteBaggages: Map<String, String>,
        returnTripRouteBaggages: Map<String, String>,
        departTripRouteSeats: Map<String, String>,
        returnTripRouteSeats: Map<String, String>,
        firstCovidTestModelView: FlightBuyCovidTestModelView?,
        secondCovidTestModelView: FlightBuyCovidTestModelView?
    ) {
        val inflater = LayoutInflater.from(activity)
        // The card is built detached, filled, and added to rowLayout only at the end, so each call
        // appends exactly one card.
        val model = FlightPassengerDetailBinding.inflate(inflater, binding.rowLayout, false)

        with(model) {
            typeView.text = name
            valueView.text = type

            // For each depart destination, three rows are added in order: bullet, baggage, seat.
            // The seat is looked up by the same destination key and is null when missing. Rows
            // follow the map's own iteration order.
            departTripRouteBaggages.forEach { (dest, baggage) ->
                addBulletItem(leftContainer, dest, isFirstIsSameAirline)
                addBaggageItem(leftContainer, baggage, isFirstIsSameAirline)
                addSeatRow(leftContainer, departTripRouteSeats[dest], isFirstIsSameAirline)
            }
            // The COVID row follows all route rows, even when the model is null.
            addCovidTestRow(leftContainer, firstCovidTestModelView)
            // The passenger group is made visible here but hidden in showCovidTestChange, which
            // fills only the left container.
            passengerGroup.setVisible()

            // The return trip repeats the depart pattern in the right container, gated by the
            // second airline flag.
            returnTripRouteBaggages.forEach { (dest, baggage) ->
                addBulletItem(rightContainer, dest, isSecondIsSameAirline)
                addBaggageItem(rightContainer, baggage, isSecondIsSameAirline)
                addSeatRow(rightContainer, returnTripRouteSeats[dest], isSecondIsSameAirline)
            }
            // The return container also gets its own COVID row, which may be empty.
            addCovidTestRow(rightContainer, secondCovidTestModelView)
        }

        binding.rowLayout.addView(model.root)
    }

    override fun showCovidTestChange(
        name: String,
        type: String,
        isSameAirline: Boolean,
        departTripRouteBaggages: Map<String, String>,
        departTripRouteSeats: Map<String, String>,
        covidTestModelView: FlightBuyCovidTestModelView?
    ) {
        val inflater = LayoutInflater.from(activity)
        val model = FlightPassengerDetailBinding.inflate(inflater, binding.rowLayout, false)

        with(model) {
            typeView.text = name
            valueView.text = type

            departTripRouteBaggages.forEach { (dest, baggage) ->
                addBulletItem(leftContainer, dest, isSameAirline)
                addBaggageItem(leftContainer, baggage, isSameAirline)
                addSeatRow(leftContainer, departTripRouteSeats[dest], isSameAirline)
            }
            addCovidTestRow(leftContainer, covidTestModelView)
            // This variant fills only the depart side and hides the passenger group.
            passengerGroup.setGone()
        }

        binding.rowLayout.addView(model.root)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog here applies the custom bottom sheet theme. The show listener
        // expands the sheet once, when it first appears.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener { expandSheet(it) }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only after super.onDestroy has run.
        presenter.detach()
    }

    /**
     * Dismisses the dialog, ignoring clicks that come within [delay] ms of the last handled one.
     */
    private class CloseClickListener(
        private val delay: Long,
        private val dialog: PassengerListDialog
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // Taps within delay ms of the last handled tap are dropped, so repeated taps call
            // dismiss once.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

/**
 * A simpler passenger sheet: one name/type row per presenter callback, with no baggage, seat or
 * COVID rows.
 */
class TransportPassengerListDialog : BindingBottomSheetFragment<IconRowBinding>(),
                            PassengerListView
{
  // Passing this makes the fragment the presenter's view; the reference is released in onDestroy.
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
    // The salutation produced from the title is joined to the name with a single space.
    val passengerName = title.toSalutation(context) + " " + name
    // attachToRoot is false so the container's layout params apply; the row is attached by the
    // explicit addView below. The row layout (row_transportation_passenger) has no seat views.
    val item = DataBindingUtil.inflate<ImageTextBinding3>(LayoutInflater.from(activity), R.layout.row_transportation_passenger, binding.rowLayout, false)
    item.textViewPassengerName.text = passengerName
    item.textViewPassengerType.text = type
    // Rows are appended in the order the presenter calls these methods.
    binding.rowLayout.addView(item.root)
  }

  // This builds the same row as showDepartPassenger.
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
    // Releasing after super.onDestroy stops the presenter from calling back into a destroyed view.
    presenter.releaseView()
  }

  fun showDialog(ft: FragmentManager){
    // The class name is used as the fragment tag.
    show(ft, TransportPassengerListDialog::class.java.name)
  }

  // Dismisses the dialog, ignoring clicks that come within [interval] ms of the last handled one.
  class PassengerListCloseListener(
    private val interval: Long,
    private val dialog: TransportPassengerListDialog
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
    /**
     * The key "PASSENGER" must match the one initView reads. The cast throws if the list's runtime
     * type is not Serializable.
     */
    fun create(passengers: List<PassengerModelView>): TransportPassengerListDialog {
      val fragment  = TransportPassengerListDialog()
      val arguments = Bundle()
      arguments.putSerializable("PASSENGER", passengers as Serializable)
      fragment.arguments = arguments
      return fragment
    }
  }
}
