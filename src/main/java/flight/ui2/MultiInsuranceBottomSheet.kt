/*
 * Shows a bottom sheet that lists insurance rows for a booked flight. newInstance stores the model
 * in the arguments, and initView reads it back and hands it to the presenter, which calls
 * showInsuranceWithLink or showInsuranceWithoutLink for each row. Both paths inflate a row, fill
 * its title and append it to linearLayout. The link variant also makes the row open the URL in
 * TOSActivity. The dialog opens fully expanded.
 */
package flight.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.BindingBottomSheetFragment
import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.view.AnalyticsTracker
import app.databinding.FlightMultiInsuranceBottomSheetBinding
import app.databinding.ImageTextsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showIf
import com.valteria.android.presentation.common.view.TOSActivity
import flight.baggage2.FlightBaggageListPresenter

class MultiInsuranceBottomSheet : BindingBottomSheetFragment<ImageTextsBinding>(),
    MultiInsuranceView {

    /**
     * Built at field initialisation with this sheet as its view, so rows come back through the
     * MultiInsuranceView methods.
     */
    private val presenter = FlightBaggageListPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_flight_multi_insurance_bottom_sheet

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Clears earlier rows before the presenter adds them again, so a repeated initView does
        // not duplicate them.
        binding.linearLayout.removeAllViews()
        // The cast yields null when the argument is missing or of another type, and the presenter
        // then receives null.
        presenter.showBaggageOptions(arguments?.get(HISTORY_FLIGHT_LIST_MULTI_INSURANCE) as? HistoryFlightListMultiInsuranceModelView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            // The bottom sheet view exists only once the dialog is shown, so the behaviour is set
            // in the show listener. skipCollapsed makes a downward drag dismiss the sheet instead
            // of stopping at a collapsed height.
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun showInsuranceWithoutLink(
        insuranceWording: Array<String>,
        canShowTripCare: Boolean
    ) {
        addInsuranceItem(insuranceWording, canShowTripCare).run {
            // Without a URL the icon is hidden and no click listener is set.
            hide(insuranceIcon)
        }
    }

    override fun showInsuranceWithLink(
        insuranceWording: Array<String>,
        url: String,
        canShowTripCare: Boolean
    ) {
        addInsuranceItem(insuranceWording, canShowTripCare).run {
            setVisible(insuranceIcon)
            root.setOnClickListener(
                createLinkClickListener(
                    url
                )
            )
        }
    }

    private fun createLinkClickListener(url: String): View.OnClickListener = View.OnClickListener {
        // If the fragment is detached, context is null and the click does nothing.
        context?.apply {
            TOSActivity.launchWithAnalytics(
                this,
                url,
                isPromoForHotelList = false,
                analyticType = AnalyticsTracker.AnalyticsType.NO_ANALYTIC
            )
        }
    }

    /**
     * Inflates against binding.root to get layout parameters without attaching, then adds the row
     * to linearLayout itself.
     */
    private fun addInsuranceItem(
        text: Array<String>,
        canShowTripCare: Boolean
    ): FlightMultiInsuranceBottomSheetBinding =
        FlightMultiInsuranceBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            binding.root as ViewGroup, false
        ).apply {
            // text needs at least two entries or this throws. For example, A and B fill the
            // template with A, the popup-by string, then B.
            insuranceTitle.text = getString(
                R.string.common_message_3_texts_space_tmpl, text[0],
                getString(R.string.multi_insurance_popup_by),
                text[1]
            )
            // The divider is shown only when canShowTripCare is true.
            insuranceDivider.showIf(canShowTripCare)
            binding.linearLayout.addView(root)
        }

    companion object {
        private const val HISTORY_FLIGHT_LIST_MULTI_INSURANCE = "historyFlightListBrariLix"

        fun newInstance(historyFlightListMultiInsuranceModelView: HistoryFlightListMultiInsuranceModelView) =
            MultiInsuranceBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        HISTORY_FLIGHT_LIST_MULTI_INSURANCE,
                        historyFlightListMultiInsuranceModelView
                    )
                }
            }
    }

}
