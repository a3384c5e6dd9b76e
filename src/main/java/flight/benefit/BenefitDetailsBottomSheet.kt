/*
 * Shows a flight's extras in a bottom sheet that opens fully expanded: airline, luggage, meal,
 * refund terms and promo tags. newInstance puts the flight in the arguments and the index in a
 * companion field. initView passes both to a FlightDetailPresenter, and each FlightDetailView
 * override fills one row of the InfoCardBinding. The presenter is created with the fragment and
 * detached in onDestroy.
 */
package flight.benefit

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.parseColorOrDefault
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SpecialPromoInfoItemModelView
import app.databinding.FlightPromoTagBinding
import app.databinding.InfoCardBinding
import app.flight.detail2.FlightDetailPresenter
import app.flight.detail2.FlightDetailView
import imageload.GlideImageLoader
import app.ui2.SystemUiHelper

class BenefitDetailsBottomSheet : BindingBottomSheetFragment<InfoCardBinding>(), FlightDetailView {

    private val presenter = FlightDetailPresenter(this)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The key must match the one newInstance uses; a missing value or a value of another type
        // becomes null through the safe cast.
        val flightItemModelView = arguments?.getSerializable(BenefitDetailsBottomSheet::class.java.simpleName) as? FlightItemModelView
        presenter.bindFlightItem(flightItemModelView, currentIndex)
    }

    override fun getLayoutId(): Int = R.layout.dialog_flight_more_benefit_details_bottom_sheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Showing runs expandBottomSheet, so the sheet opens at full height instead of its peek
        // height.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * A null trip gives empty name and flight text, and the logo load receives an empty string.
     */
    override fun showTripDetail(trip: FlightTripDetailModelView?) {
        binding.run {
            val logo = trip?.airline?.logo ?: ""
            val context = root.context
            GlideImageLoader.loadWithProgress(logo, context).into(iconOne)
            labelOne.text = trip?.airline?.name ?: ""
            labelTwo.text = getString(R.string.flight_details_airline_code_class, trip?.flightNumber ?: "", trip?.flightClassName ?: "")
        }
    }

    /**
     * Each call appends one more tag to infoRow and nothing is cleared, so repeated calls stack
     * tags. The parent is passed only for layout params before the explicit addView.
     */
    override fun addPromoTag(promoTag: SpecialPromoInfoItemModelView) {
        binding.run {
            val inflater = LayoutInflater.from(context)
            val viewGroup = root.parent as? ViewGroup

            val promoBinding = FlightPromoTagBinding.inflate(inflater, viewGroup, false)

            promoBinding.descriptionText.apply {
                // The resource colors are the defaults given to parseColorOrDefault for the tag's
                // text and background codes.
                val textColor = promoTag.colorCodeText.parseColorOrDefault(SystemUiHelper.getColorCompat(R.color.black_dark, context))
                val backgroundColor = promoTag.colorCodeBackground.parseColorOrDefault(SystemUiHelper.getColorCompat(R.color.grey_bg6, context))

                // The wrapped drawable is tinted and assigned back, so the layout's own background
                // shape takes the new color.
                val background = DrawableCompat.wrap(this.background)
                DrawableCompat.setTint(background, backgroundColor)
                this.background = background

                // The promo title goes into descriptionText and its description into titleText.
                text = promoTag.title
                setTextColor(textColor)
            }

            promoBinding.titleText.text = promoTag.description

            infoRow.addView(promoBinding.root)
        }
    }

    /**
     * design_bottom_sheet is the Material dialog's sheet container. skipCollapsed makes a drag
     * down from expanded hide the sheet rather than stop at collapsed. If the container is absent,
     * nothing changes.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface?) {
        val bSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal: FrameLayout? = bSheetDialog.findViewById(R.id.design_bottom_sheet)

        if (bottomSheetInternal != null) {
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetInternal)
            bottomSheetBehaviour.skipCollapsed = true
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sets the meal row (iconThree, labelFour) to the free-meal pair; showNotCancellable sets the
     * no-meal pair.
     */
    override fun showCancellable() {
        binding.run {
            iconThree.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_meal_flight))
            labelFour.text = getString(R.string.flight_free_meal)
        }
    }

    override fun showNotCancellable() {
        binding.run {
            iconThree.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_no_meal_flight))
            labelFour.text = getString(R.string.flight_no_meal)
        }
    }

    /**
     * The refund row uses iconFour and labelFive; this and showNonRefundableStatus overwrite each
     * other, so the last call wins.
     */
    override fun showRefundableStatus() {
        binding.run {
            iconFour.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_refundable_flight))
            labelFive.text = getString(R.string.flight_refundable)
        }
    }

    override fun showNonRefundableStatus() {
        binding.run {
            iconFour.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_non_refundable_flight))
            labelFive.text = getString(R.string.flight_non_refundable)
        }
    }

    /**
     * This and the next three methods share the luggage row (iconTwo, labelThree), so the last one
     * called decides it. Counts go into the format strings as text.
     */
    override fun showPieces(piece: Int) {
        binding.run {
            labelThree.text = getString(R.string.include_luggage_pieces, piece.toString())
            iconTwo.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_luggage_flight))
        }
    }

    override fun showLuggage(luggage: Int) {
        binding.run {
            labelThree.text = getString(R.string.flight_is_luggage_available, luggage.toString())
            iconTwo.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_luggage_flight))
        }
    }

    override fun showNoFacilityInfo() {
        binding.run {
            labelThree.text = getString(R.string.flight_no_luggage)
            iconTwo.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_no_luggage_flight))
        }
    }

    override fun showPiecesWithWeight(pieces: Int, weight: Int) {
        binding.run {
            labelThree.text = getString(R.string.flight_is_pieces_weight_available, pieces.toString(), weight.toString())
            iconTwo.setImageDrawable(Helper.getDrawableCompat(root.context, R.drawable.ic_luggage_flight))
        }
    }

    /**
     * Tags the transaction with the full class name, while the argument key uses the simple name.
     */
    fun showDialog(manager: FragmentManager) {
        show(manager, BenefitDetailsBottomSheet::class.java.name)
    }

    /**
     * currentIndex is shared by every instance and not stored in the arguments, so a sheet rebuilt
     * by the system reads whatever value was set last.
     */
    companion object {
        // Index handed to the presenter when the next sheet is set up
        private var currentIndex = 0

        /**
         * Sets the shared index first, then stores the flight under the key initView reads.
         */
        fun newInstance(flightItemModelView: FlightItemModelView?, index: Int): BenefitDetailsBottomSheet {
            setCurrentIndex(index)
            val dialog = BenefitDetailsBottomSheet()

            val bundle = Bundle()
            bundle.putSerializable(BenefitDetailsBottomSheet::class.java.simpleName, flightItemModelView)
            dialog.arguments = bundle

            return dialog
        }

        fun setCurrentIndex(_index: Int) {
            currentIndex = _index
        }
    }
}
