/*
 * Shows a seat price breakdown that a presenter fills in through the view callbacks below. The
 * page model travels in the fragment arguments, and restoreState reads it in initView. Each seat
 * or route callback appends a row to the depart or return container. closeView empties and hides
 * both containers, and the presenter is detached when the view is destroyed.
 */
package pricebreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.CardSummaryBinding
import app.databinding.FlightPassengerSeatPriceBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import flight.seat.FlightSeatMapPriceBreakdownPageModelView
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView
import flight.seatselection.PriceBreakdownPresenter
import flight.seatselection.PriceBreakdownView
import java.io.Serializable

/**
 * Seat price breakdown of the seat selection and seat map screens: one row per passenger seat,
 * grouped by direction and, for multi-segment trips, by route, above the total. The save button
 * closes the sheet and runs the caller's action.
 */
class PriceBreakdownBottomSheet : BindingBottomSheetFragment<CardSummaryBinding>(), PriceBreakdownView {

    /**
     * Both overloads store their model under the same key as a Serializable, so the presenter
     * reads one argument whichever screen opened the sheet.
     */
    companion object FACTORY {
        private const val EXTRA_PAGE_MODEL = "PriceBreakdownPageModelView"

        fun create(pageModel: FlightSeatSelectionPriceBreakdownPageModelView): PriceBreakdownBottomSheet =
            newSheet(pageModel)

        fun create(pageModel: FlightSeatMapPriceBreakdownPageModelView): PriceBreakdownBottomSheet =
            newSheet(pageModel)

        private fun newSheet(pageModel: Serializable) = PriceBreakdownBottomSheet().apply {
            arguments = bundleOf(EXTRA_PAGE_MODEL to pageModel)
        }
    }

    /**
     * The presenter is built at construction with this sheet as its view.
     */
    private val presenter = PriceBreakdownPresenter(this)
    /**
     * This is held only in a field and not in the arguments. If the system recreates the sheet, it
     * is null and save only dismisses.
     */
    private var onSaveClick: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_flight_seat_selection_price_breakdown_bottom_sheet

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The close icon dismisses without running the save action.
        binding.image.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener {
            dismiss()
            onSaveClick?.invoke()
        }
        // Arguments are set only by the create functions, so a sheet made any other way passes
        // null here.
        presenter.restoreState(arguments)
    }

    override fun onDestroyView() {
        // Detaching before super keeps the presenter from calling into the view after its binding
        // is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The action runs after the sheet is dismissed by its save button.
     */
    fun showWithSaveClick(manager: FragmentManager, onSave: () -> Unit) {
        onSaveClick = onSave
        show(manager, PriceBreakdownBottomSheet::class.java.name)
    }

    /**
     * Each row is inflated without attaching and then added, so repeated calls pile up rows until
     * closeView clears them.
     */
    private fun addSeatPrice(container: LinearLayout, passengerName: String, seatLabel: String) {
        val row = FlightPassengerSeatPriceBinding.inflate(LayoutInflater.from(container.context), container, false)
        row.labelText.text = passengerName
        row.priceText.text = seatLabel
        container.addView(row.root)
    }

    /**
     * A route heading is a plain TextView with default styling, placed among the seat rows of the
     * same container.
     */
    private fun addRoute(container: LinearLayout, route: String) {
        val text = TextView(container.context)
        text.text = route
        container.addView(text)
    }

    override fun showDepartSeatPrice(passengerName: String, seatLabel: String) {
        addSeatPrice(binding.leftSection, passengerName, seatLabel)
    }

    override fun showDepartRoute(route: String) {
        addRoute(binding.leftSection, route)
    }

    /**
     * This reveals the depart header and container, which closeView hides again.
     */
    override fun showDepartLoading() {
        binding.titleText.setVisible()
        binding.titleText.text = getString(R.string.transport_order_depart_seat_price)
        binding.leftSection.setVisible()
    }

    override fun showReturnSeatPrice(passengerName: String, seatLabel: String) {
        addSeatPrice(binding.rightSection, passengerName, seatLabel)
    }

    override fun showReturnRoute(route: String) {
        addRoute(binding.rightSection, route)
    }

    /**
     * This reveals the return header and container. Without this call the return side stays
     * hidden.
     */
    override fun showReturnLoading() {
        binding.subtitleText.setVisible()
        binding.subtitleText.text = getString(R.string.transport_order_return_seat_price)
        binding.rightSection.setVisible()
    }

    override fun showTotalPrice(formattedPrice: String) {
        binding.priceText.text = formattedPrice
    }

    /**
     * The label goes on the save button, and resId is a string resource for the note text.
     */
    override fun showSeatMapPriceLabel(label: String, resId: Int) {
        binding.actionButton.text = label
        binding.noteText.text = getString(resId)
    }

    /**
     * Clears both directions before a model is shown again.
     */
    override fun closeView() {
        // Removing the child views drops every appended row. Hiding the headers keeps a direction
        // that gets no new data out of sight.
        binding.leftSection.removeAllViews()
        binding.rightSection.removeAllViews()
        binding.titleText.hide()
        binding.subtitleText.hide()
        binding.leftSection.hide()
        binding.rightSection.hide()
    }
}
