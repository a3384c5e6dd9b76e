/*
 * Hosts a month-by-month date picker for a transport search and acts as the view for a
 * BaseCalendarPresenter. The presenter pushes months, prices, chosen dates and header text in
 * through the TransportCalendarView callbacks, and header taps and day picks are forwarded back to
 * it. A TransportCalendarListener supplied by the host is told when dates are confirmed and when
 * the fragment is destroyed. The host calls setPresenter and setListener, then setupToolbar and
 * bindClickListeners once the view exists. setupToolbar also stores the window's system bar state
 * in the presenter so that onDetach can put it back.
 */
package calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.calendar.CalendarDaysAdapter
import app.calendar.MonthAdapter
import app.calendar.day.BaseCalendarPresenter
import app.calendar.day.TransportCalendarView
import app.databinding.ListHeaderBinding3
import app.flight.model.SearchParams
import app.flight.model.SearchResultsState
import app.flight.model.TravelPeriod
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setDrawableStart
import com.valteria.android.helpers.setVisible
import java.util.Calendar
import java.util.Date
import java.util.HashMap

open class TransportCalendarFragment() : BindingFragment<ListHeaderBinding3>(), TransportCalendarView, CalendarDaysAdapter.DateSelectedListener {
    /**
     * Within this class only onDatesConfirmed and onCalendarDestroyed are invoked; onDatesChanged
     * is left for subclasses.
     */
    interface TransportCalendarListener{
        fun onDatesChanged(selectedDates: TravelPeriod)
        fun onDatesConfirmed(selection: TravelPeriod?)
        fun onCalendarDestroyed()
    }
    private var listener: TransportCalendarListener? = null
    /**
     * Made lazily by showMonths and cleared in onDestroyView, so it never outlives the
     * RecyclerView it is attached to.
     */
    private var adapter: MonthAdapter? = null
    /**
     * The JVM name keeps the generated property setter from clashing with the explicit
     * setPresenter method below.
     */
    @set:JvmName("assignPresenter")
    protected var presenter: BaseCalendarPresenter? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_transportation_calendar
    }

    override fun onFragmentViewReady(view: View, savedInstances: Bundle?) {

    }
    /**
     * Passes the presenter's current selection, which is null when no presenter has been set.
     */
    private var confirmClickListener = View.OnClickListener {
        listener?.onDatesConfirmed(presenter?.selection)
    }
    private var departDateClickListener = View.OnClickListener {
        presenter?.prepareCalendar()
    }

    private var returnDateClickListener = View.OnClickListener {
        presenter?.updateCalendarView()
    }
    /**
     * Tapping the image clears the presenter's selection; no dates are exchanged here.
     */
    private var swapClickListener = View.OnClickListener {
        presenter?.clearSelection()
    }

    // false restores the system bar state that setupToolbar saved in the presenter
    private fun setStatusBarAppearance(isLightStatusBar: Boolean) {
        // With no attached activity nothing changes, so the call is ignored after detach has
        // finished.
        activity?.apply {
            // On R and later the appearance mask limits the change to the light-status-bar bit,
            // and other appearance flags are left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isLightStatusBar) {
                    window.insetsController?.setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS)
                    window.statusBarColor = SystemUiHelper.getColorCompat(R.color.white, this)
                } else {
                    // Reapplies the value setupToolbar stored through setAdultCount, masked to the
                    // light-status-bar bit, then the colour stored through setChildCount.
                    window.insetsController?.setSystemBarsAppearance(presenter?.adultCount.intOrZero(), APPEARANCE_LIGHT_STATUS_BARS)
                   window.statusBarColor = presenter?.childCount.intOrZero()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isLightStatusBar) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    window.statusBarColor = SystemUiHelper.getColorCompat(R.color.white, this)
                } else {
                    window.decorView.systemUiVisibility = presenter?.adultCount.intOrZero()
                    window.statusBarColor = presenter?.childCount.intOrZero()
                }
            } else {
                // Below M there are no light bar flags, so only the status bar colour changes.
                if (isLightStatusBar) {
                    window.statusBarColor = SystemUiHelper.getColorCompat(R.color.orange_harmony, this)
                } else {
                   window.statusBarColor = presenter?.childCount.intOrZero()
                }
            }
        }
    }

    override fun showDefaultState() {
        // Swaps the one-way arrow for the two-way arrow in the header title; when the title holds
        // no one-way arrow, the text stays the same.
        binding.buttons.titleText.text = binding.buttons.titleText.text.toString().replace("  \u2192  ","  \u21C4  ");
    }

    override fun enableSearch() {
        // The reverse of showDefaultState, turning a two-way arrow back into a one-way arrow.
        binding.buttons.titleText.text = binding.buttons.titleText.text.toString().replace("  \u21C4  ","  \u2192  ");
    }

    override fun showSelectionInfo(selectedDates: TravelPeriod) {

    }

    protected fun getListener(): TransportCalendarListener? = listener

    /**
     * Asks the presenter to rebuild its months, push the view state, then restore its saved
     * selection, in that order.
     */
    fun resetPresenter(){
        presenter?.buildMonthList()
        presenter?.updateView()
        presenter?.restoreState()
    }

    override fun disableSearch() {
        // Edits the toolbar title, not the header title that showDefaultState and enableSearch
        // change.
        binding.loading.toolbar.title = binding.loading.toolbar.title.toString().replace("  \u21C4  ","  \u2192  ");
    }

    /**
     * The view callback above is empty, so taps do nothing until the host calls this after the
     * binding exists.
     */
    fun bindClickListeners(){
        binding.secondText.setOnClickListener(departDateClickListener)
        binding.fourthText.setOnClickListener(returnDateClickListener)
        binding.image.setOnClickListener(swapClickListener)
        binding.actionButton.setOnClickListener(confirmClickListener)
    }

    override fun showReturnDate(returnDate: Date) {
        // The pattern gives the day without padding, a short month name and a four-digit year.
        binding.fourthText.text =
            DateHelper.dateParseToString(returnDate, "d MMM yyyy")
        binding.fourthText.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_harmony))
       // Removes any icon, such as the add icon set by refreshSelection or clearBestPrice, once a
       // real date is shown.
       binding.fourthText.setCompoundDrawables(null, null, null, null)
    }

    override fun setRoundTripMode(isRoundTrip: Boolean) {

    }

    fun setListener(listener: TransportCalendarListener){
        this.listener = listener
    }

    fun setPresenter(presenter: BaseCalendarPresenter){
        this.presenter = presenter
    }

    /**
     * Must run before onDetach, because setStatusBarAppearance(false) restores only what this
     * method stored.
     */
    fun setupToolbar() {
        // Remember the current system bar state so it can be restored on detach
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            presenter?.setAdultCount(activity?.window?.insetsController?.systemBarsAppearance.intOrZero())
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            presenter?.setAdultCount(activity?.window?.decorView?.systemUiVisibility.intOrZero())

        // The colour is stored on every API level, while the flags above are stored only from M
        // up.
        presenter?.setChildCount(activity?.window?.statusBarColor.intOrZero())
        setStatusBarAppearance(true)

        // Flexible dates use the two-row header for title and seat class and leave the toolbar
        // with only the back arrow; otherwise the header is hidden and the toolbar carries the
        // title.
        if (presenter?.isDateFlexible() == true) {
            // The two-row header has no toolbar of its own, so the toolbar keeps the back arrow
            // and the header rows carry route and seat class.
            binding.buttons.root.setVisible()
            // Copying the header elevation keeps the toolbar at the same shadow height as
            // firstLayout.
            binding.loading.toolbar.apply {
                this.setVisible()
                elevation = binding.firstLayout.elevation
                setNavigationIcon(R.drawable.arrow_left)
                // mutate stops the tint from spreading to other users of the same drawable.
                navigationIcon?.mutate()
                    ?.setTint(presenter?.seniorCount.intOrZero())
                setNavigationOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
            binding.buttons.titleText.text = presenter?.calendarTitle
            binding.buttons.subtitleText.text = presenter?.getSeatClassName()

        } else {
            binding.buttons.root.hide()
            binding.loading.toolbar.apply {
                this.setVisible()
                elevation = binding.firstLayout.elevation
                title = presenter?.calendarTitle
                context?.let { theContext ->
                    setTitleTextAppearance(theContext, R.style.Toolbar)
                }
                // Text, background and arrow colours all come from the presenter, so the toolbar
                // follows whatever styling it holds.
                setTitleTextColor(presenter?.studentCount.intOrZero())
                setBackgroundColor(presenter?.infantCount.intOrZero())
                setNavigationIcon(R.drawable.arrow_left)
                navigationIcon?.mutate()
                    ?.setTint(presenter?.seniorCount.intOrZero())
                setNavigationOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /**
     * Puts the return field into its "unselected" state and hides the image, so no swap is
     * offered.
     */
    override fun refreshSelection() {
        binding.apply {
            image.visibility = View.GONE
            thirdText.setText(getString(R.string.msg_unselect_return))
            fourthText.setText(getString(R.string.msg_unselect_return_date))
            fourthText.setDrawableStart(
                R.drawable.ic_add,
                R.dimen.dimens_16dp,
                R.color.black_dark,
                R.dimen.dimens_4dp
            )
            fourthText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.black_dark
                )
            )
            secondText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_dark
                )
            )
        }
    }

    override fun onDateSelected(calendar: Calendar, bestPriceSelected: String?) {
        // A null best price is sent to the presenter as an empty string.
        presenter?.onDateSelected(calendar, bestPriceSelected.orEmpty())
    }


    override fun showSelectedRange(selectedDates: TravelPeriod, isSelected: Boolean) {
        // Before showMonths has made an adapter, or after onDestroyView, this call and the one
        // below do nothing.
        adapter?.setSelectedDay(selectedDates, isSelected)
        adapter?.notifyDataSetChanged()
    }

    override fun showSingleSelection() {
        binding.loading.toolbar.title = binding.loading.toolbar.title.toString().replace("  \u2192  ","  \u21C4  ");
    }

    override fun scrollToMonth(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    override fun showMonths(data: List<SearchResultsState>, configurationModelView: SearchParams) {
        // The adapter is made only once per view, with the first SearchParams; later calls only
        // replace the month data.
        if (adapter == null) {
            // The fragment passes itself, so it is the date-selected listener that reaches
            // onDateSelected.
            adapter = MonthAdapter(this, configurationModelView)
            binding.recyclerView.adapter = adapter
        }

        adapter?.apply {
            setMonths(data)
            notifyDataSetChanged()
        }

    }

    override fun showReturnDateText(returnDate: String) {
        binding.fourthText.setCompoundDrawables(null, null, null, null)
       binding.fourthText.text = returnDate
    }

    /**
     * Unlike refreshSelection, this shows the image and asks the user to pick a return date.
     */
    override fun clearBestPrice() {
        binding.apply {
            image.visibility = View.VISIBLE
            thirdText.setText(getString(R.string.transport_trip_return))
            // Clearing all drawables first means only the add icon set next remains at the start.
            fourthText.setCompoundDrawables(null, null, null, null)
            fourthText.setDrawableStart(
                R.drawable.ic_add,
                R.dimen.dimens_16dp,
                R.color.black_dark,
                R.dimen.dimens_4dp
            )
            fourthText.setText(getString(R.string.msg_select_return_date))
            secondText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.black_dark
                )
            )
            fourthText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.black_dark
                )
            )
        }

    }

    /**
     * The listener is told before being dropped, and the presenter is detached so it keeps no link
     * to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.onCalendarDestroyed()
        listener = null
        presenter?.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here lets a recreated view get a fresh MonthAdapter from
        // showMonths.
        binding.recyclerView.adapter = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the system bar appearance and colour stored by setupToolbar.
        setStatusBarAppearance(false)
    }

    /**
     * Saves the presenter's search state under fixed keys that whatever rebuilds the calendar has
     * to read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var config = presenter?.calendarConfiguration
        // A missing configuration is saved as a default SearchParams, and below a missing
        // start-selected flag is saved as true and a missing round-trip flag as false.
        outState.putSerializable("calendar_configuration_style", config ?: SearchParams())
        outState.putInt("maximum_days",  presenter?.maximumDays.intOrZero())
        outState.putString("start_date",  presenter?.startDateString)
        outState.putString("start_selected_date",presenter?.startSelectedDateString)
        outState.putString("end_selected_date",presenter?.endDateString)
        outState.putBoolean("start_selected",presenter?.startSelected.booleanOrTrue())
        outState.putBoolean("round_trip",presenter?.roundTrip.booleanOrFalse())
        outState.putString("calendar_title",  presenter?.calendarTitle)
        // The header and footer texts are saved under the fromCode and toCode keys.
        outState.putString("fromCode",  presenter?.getHeaderText())
        outState.putString("toCode",  presenter?.getFooterText())
    }

    override fun showLoading() {
        // Marks the departure field as active in the accent colour and the return field as
        // inactive.
        binding.secondText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orange_harmony))
        binding.fourthText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_dark))
    }

    override fun showReturnRequired() {
        // The opposite of showLoading: the return field gets the accent colour to show it still
        // needs a date.
        binding.secondText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.black_dark)
        )
        binding.fourthText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.orange_harmony)
        )
    }

    override fun showDepartureDate(departDate: Date) {
        binding.secondText.setText(DateHelper.dateParseToString(departDate, "d MMM yyyy"))
    }

    /**
     * The prices and cheapest-day flags are both maps keyed twice by integers; they are handed to
     * the adapter as given, and the whole list is redrawn.
     */
    override fun showPriceMap(bestPriceMap: HashMap<Int, HashMap<Int, String>>, isBestPriceShown: Boolean, isCheapestMap: HashMap<Int, HashMap<Int, Boolean>>) {
       adapter?.apply {
           setPriceData(bestPriceMap,isBestPriceShown,isCheapestMap)
           notifyDataSetChanged()
       }
    }

    override fun showDepartureDateText(departDate: String) {
        // Shows text prepared by the presenter as is, unlike showDepartureDate, which formats a
        // Date.
        binding.secondText.setText(departDate)
    }

}
