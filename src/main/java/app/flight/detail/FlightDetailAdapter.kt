/*
 * Shows one row for each trip detail (leg) of a single FlightItemModelView, and is also the
 * FlightDetailView given to FlightDetailPresenter. The view holder writes plain fields straight
 * into the row binding and hands other decisions to the presenter. The overridden view methods
 * below write only into the FlightItemBinding passed to them, so each call changes just that row.
 * All rows share flightItem, benefitsExpanded and the one presenter. Tapping the see-more-benefits
 * area opens a bottom sheet for that leg.
 */
package app.flight.detail

import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.FlightItemBinding
import app.flight.details.FlightDetailPresenter
import app.flight.details.FlightDetailView
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightStopOverModelView
import flight.benefit.BenefitDetailsBottomSheet
import imageload.GlideImageLoader

class FlightDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FlightDetailView {
    /**
     * Source of every row; when it is null, or its trip detail list is null, the adapter reports
     * zero items.
     */
    private var flightItem: FlightItemModelView? = null
    /**
     * Passed unchanged to presenter.bindDisclaimer and presenter.bindFlightItem on every bind.
     */
    private var benefitsExpanded: Boolean = false

    /**
     * A single presenter serves all rows and is built with this adapter as its view.
     */
    private val presenter = FlightDetailPresenter(this)

    /**
     * Only stores the values and does not notify the adapter, so the caller must refresh the list
     * afterwards. Leaving out the second argument resets benefitsExpanded to false.
     */
    fun setFlightItem(flightItem: FlightItemModelView?, benefitsExpanded: Boolean = false) {
        this.flightItem = flightItem
        this.benefitsExpanded = benefitsExpanded
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one row layout, so viewType is ignored.
        return FlightDetailViewHolder(parent, R.layout.item_flight_detail)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter is typed on the base ViewHolder, so the cast is checked before binding.
        if (holder is FlightDetailViewHolder) {
            // The whole flight item is passed, and the holder picks its own leg by position.
            holder.bind(flightItem)
        }
    }

    override fun getItemCount(): Int {
        // The null-safe size goes through intOrZero, so three trip details give three rows and a
        // missing list gives none.
        return flightItem?.tripDetailModelViews?.size.intOrZero()

    }

    override fun showOperatedBy(binding: FlightItemBinding, textContent: String) {
        binding.textViewOperatedBy.setVisible()
        binding.textViewOperatedBy.text = textContent
    }

    /**
     * The string resource ID chooses the format arguments. For example,
     * flight_is_pieces_weight_available with pieces 2 and piecesWeight 23 becomes getString(id, 2,
     * 23). A null facility turns each argument into 0 through intOrZero. Any unrecognised ID falls
     * through to the no-luggage text and icon.
     */
    override fun showLuggageInfo(binding: FlightItemBinding, stringResId: Int, facility: FlightInfoFacilityModelView?) {
        when (stringResId) {
            R.string.flight_is_luggage_available -> {
                binding.textViewFreeLuggage.text = binding.root.context.resources.getString(stringResId, facility?.luggage.intOrZero())
                binding.imageViewFreeLuggage.setImageDrawable(
                    Helper.getDrawableCompat(binding.root.context, R.drawable.ic_luggage_flight)
                )
            }
            R.string.flight_is_pieces_weight_available -> {
                binding.textViewFreeLuggage.text =
                    binding.root.context.resources.getString(stringResId, facility?.pieces.intOrZero(), facility?.piecesWeight.intOrZero())
                binding.imageViewFreeLuggage.setImageDrawable(
                    Helper.getDrawableCompat(binding.root.context, R.drawable.ic_luggage_flight)
                )
            }
            R.string.include_luggage_pieces -> {
                binding.textViewFreeLuggage.text = binding.root.context.resources.getString(stringResId, facility?.pieces.intOrZero())
                binding.imageViewFreeLuggage.setImageDrawable(
                    Helper.getDrawableCompat(binding.root.context, R.drawable.ic_luggage_flight)
                )
            }
            else -> {
                binding.textViewFreeLuggage.text = binding.root.context.resources.getString(R.string.flight_no_luggage)
                binding.imageViewFreeLuggage.setImageDrawable(
                    Helper.getDrawableCompat(binding.root.context, R.drawable.ic_no_luggage_flight)
                )
            }
        }
    }

    /**
     * The airport code and duration arrive already formatted, while the city name is read from the
     * stop-over model.
     */
    override fun showStopOverInfo(
        binding: FlightItemBinding,
        stopOverAirportCode: String,
        stopOverDuration: String,
        flightStopOverModelView: FlightStopOverModelView
    ) {

        binding.constraintLayoutStopOver.setVisible()
        binding.imageViewStopOver.setVisible()
        binding.textViewStopOverInfo.text = binding.root.context.resources.getString(
            R.string.flight_stop_over_at,
            flightStopOverModelView.cityName,
            stopOverAirportCode,
            stopOverDuration
        )
    }

    override fun hideStopOverInfo(binding: FlightItemBinding) {
        binding.constraintLayoutStopOver.hide()
        binding.imageViewStopOver.hide()
    }

    override fun showTransitInfo(binding: FlightItemBinding, transitPlace: String, transitTime: String) {
        binding.cardViewTransit.setVisible()

        // Place and time are joined with no separator. The place is in regular style and the time
        // in bold, and SPAN_EXCLUSIVE_EXCLUSIVE keeps each style to its own part.
        binding.textViewTransit.text = SpannableStringBuilder()
            .append(transitPlace,
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Body2_Regular_black_dark
                ),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(
                transitTime,
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Body2_Bold_black_dark
                ),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    override fun hideTransitInfo(binding: FlightItemBinding) {
        binding.cardViewTransit.hide()
    }

    /**
     * Only the icon and the text change here; their visibility is left as it is.
     */
    override fun showRefundable(binding: FlightItemBinding) {
        binding.imageViewRefundable.setImageDrawable(
            Helper.getDrawableCompat(binding.root.context, R.drawable.ic_refundable_flight)
        )
        binding.textViewRefundable.text = binding.root.context.resources.getString(R.string.flight_refundable)
    }

    override fun showNonRefundable(binding: FlightItemBinding) {
        binding.imageViewRefundable.setImageDrawable(
            Helper.getDrawableCompat(binding.root.context, R.drawable.ic_non_refundable_flight)
        )
        binding.textViewRefundable.text = binding.root.context.resources.getString(R.string.flight_non_refundable)
    }

    /**
     * Hides the refund icon and text rather than changing them.
     */
    override fun showFlightCancelled(binding: FlightItemBinding) {
        binding.imageViewRefundable.hide()
        binding.textViewRefundable.hide()
    }

    /**
     * Connecting flights get the no-meal icon and text; showFlightDirect sets the free-meal pair
     * in the same two views.
     */
    override fun showFlightConnecting(binding: FlightItemBinding) {
        binding.imageViewFreeMeal.setImageDrawable(
            Helper.getDrawableCompat(binding.root.context, R.drawable.ic_no_meal_flight)
        )
        binding.textViewFreeMeal.text = binding.root.context.resources.getString(R.string.flight_no_meal)
    }

    override fun showFlightDirect(binding: FlightItemBinding) {
        binding.imageViewFreeMeal.setImageDrawable(
            Helper.getDrawableCompat(binding.root.context, R.drawable.ic_meal_flight)
        )
        binding.textViewFreeMeal.text = binding.root.context.resources.getString(R.string.flight_free_meal)
    }

    override fun showPromoTags(binding: FlightItemBinding) {
        binding.linearLayoutSeeMoreBenefits.setVisible()
    }

    override fun hidePromoTags(binding: FlightItemBinding) {
        binding.linearLayoutSeeMoreBenefits.hide()
    }

    override fun showSummary(binding: FlightItemBinding, duration: String, passenger: String, departDate: String) {
        binding.textViewFlightDate.text = departDate
        binding.textViewFlightDuration.text = duration
        binding.textViewFlightPassenger.text = passenger
    }

    /**
     * Hides the trip header layout of the row.
     */
    override fun showDisclaimer(binding: FlightItemBinding) {
        binding.layoutTripHeader.hide()
    }

    /**
     * An inner class, so it can read the adapter's presenter and benefitsExpanded.
     */
    inner class FlightDetailViewHolder(parent: ViewGroup, viewId: Int) : BaseBindingViewHolder<FlightItemModelView?, FlightItemBinding>(parent, viewId) {
        override fun bind(flightItem: FlightItemModelView?) {
            // The disclaimer is bound before any leg data is read.
            presenter.bindDisclaimer(binding, benefitsExpanded)

            // adapterPosition indexes the same trip detail list that getItemCount measures.
            val tripDetail = flightItem?.tripDetailModelViews?.get(adapterPosition)

            // Times are formatted as "HH:mm" (for example 14:05), and dates as "dd MMM" with the
            // same helper.
            val departTime = DateHelper.dateParseToString(tripDetail?.departDate, "HH:mm")
            val arriveTime = DateHelper.dateParseToString(tripDetail?.arriveDate, "HH:mm")
            val departDate = DateHelper.dateParseToString(tripDetail?.departDate, "dd MMM")
            val arriveDate = DateHelper.dateParseToString(tripDetail?.arriveDate, "dd MMM")

            // Missing terminals and airport names become empty strings. getInfoVisibility receives
            // these strings to set the matching view's visibility.
            val departTerminal = tripDetail?.departTerminal ?: ""
            val arrivalTerminal = tripDetail?.arrivalTerminal ?: ""

            val departAirportName = tripDetail?.departAirport?.airportName ?: ""
            val arrivalAirportName = tripDetail?.arrivalAirport?.airportName ?: ""

            // The transit binding gets the row position as well as this leg.
            presenter.bindTransit(flightItem, tripDetail, adapterPosition, binding)
            presenter.bindSummary(flightItem, tripDetail, binding)

            // An empty string is passed when the leg has no duration.
            binding.textViewDuration.text = presenter.formatDuration(tripDetail?.duration ?: "")
            // two_format_string combines the city name with the airport code as formatted by the
            // presenter.
            binding.textViewDepartCity.text = binding.root.context.resources.getString(
                R.string.two_format_string,
                tripDetail?.departAirport?.cityName ?: "",
                presenter.formatAirportCode(tripDetail?.departAirport?.code ?: "")
            )
            binding.textViewDepartTime.text = departTime
            binding.textViewDepartDate.text = departDate
            binding.textViewDepartAirport.text = departAirportName
            binding.textViewDepartAirport.visibility = presenter.getInfoVisibility(departAirportName)
            binding.textViewDepartTerminal.text = departTerminal
            binding.textViewDepartTerminal.visibility = presenter.getInfoVisibility(departTerminal)

            binding.textViewReturnCity.text = binding.root.context.resources.getString(
                R.string.two_format_string,
                tripDetail?.arrivalAirport?.cityName ?: "",
                presenter.formatAirportCode(tripDetail?.arrivalAirport?.code ?: "")
            )
            binding.textViewReturnTime.text = arriveTime
            binding.textViewReturnDate.text = arriveDate
            binding.textViewReturnAirport.text = arrivalAirportName
            binding.textViewReturnAirport.visibility = presenter.getInfoVisibility(arrivalAirportName)
            binding.textViewReturnTerminal.text = arrivalTerminal
            binding.textViewReturnTerminal.visibility = presenter.getInfoVisibility(arrivalTerminal)

            // An empty logo string is passed when the leg has no airline.
            GlideImageLoader.loadDrawable(tripDetail?.airline?.logo ?: "", binding.root.context).into(binding.imageViewAirline)

            binding.textViewAirline.text = tripDetail?.airline?.name ?: ""
            binding.textViewAirlineCodeClass.text = binding.root.context.resources.getString(
                R.string.flight_details_airline_code_class,
                tripDetail?.flightNumber ?: "",
                tripDetail?.flightClassName ?: ""
            )

            // These presenter calls run after the direct fields are set. They get the binding, the
            // whole item, this leg and, for bindFlightItem, the position and expanded flag.
            presenter.bindFlightItem(binding, flightItem, tripDetail, adapterPosition, benefitsExpanded)
            presenter.bindStopOver(binding, tripDetail)
            presenter.bindOperatedBy(binding, flightItem, tripDetail)

            // Each bind sets a new listener that replaces the previous one, so mLastClickTime
            // starts again at 0 after every rebind.
            binding.linearLayoutSeeMoreBenefits.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                override fun onClick(v: View) {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return
                    }

                    // adapterPosition is read when the tap happens, not when the row was bound.
                    val fragment =
                        BenefitDetailsBottomSheet.newInstance(flightItem, adapterPosition)
                    // The row's context must be a FragmentActivity, or the cast throws.
                    fragment.showDialog((binding.root.context as FragmentActivity).supportFragmentManager)
                    // The time is recorded after the sheet is shown. A tap 600 ms later is
                    // ignored, and one 1000 ms or more later opens the sheet again.
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }
}
