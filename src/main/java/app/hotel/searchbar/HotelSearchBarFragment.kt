/*
 * A search-bar fragment with a date row in the header and a guest/room row in the footer. Taps on
 * either row go to a CalendarPresenter. The presenter calls back through the overridden callbacks
 * to open the date picker or the capacity dialog and to write titles and results. The date picker
 * is shown by the host through SearchBarListener.showChildFragment. The capacity dialog lives in
 * this fragment's child fragment manager. Picked dates and capacities are passed to the presenter,
 * and the host is then told through onSearchUpdated. Both host listeners have to be set through
 * their setters, and they are cleared again in onDestroyView.
 */
package app.hotel.searchbar

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import app.base.BindingFragment
import app.calendar3.CalendarCallback
import app.calendar3.CalendarPresenter
import app.databinding.ContentContainerBinding
import app.hotel.recentsearch.IntPair
import app.ui.CalendarFragment
import app.ui.CapacityCounterDialogFragment
import calendar3.DateRange
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setTextDim
import com.valteria.android.helpers.setVisible
import hotel.deals.view.HotelSearchParams
import model.CapacityCounterModelView
import java.util.Date

class HotelSearchBarFragment : BindingFragment<ContentContainerBinding>(), CalendarCallback,
    CalendarFragment.CloseListener, HotelCallback {
    /**
     * Host-side hooks: told when the search changed or the bar's state changed, and asked to show
     * the date picker.
     */
    interface SearchBarListener {

        fun onSearchUpdated()

        fun showChildFragment(fragment: Fragment)

        fun onSearchBarOpened()
    }

    /**
     * Host-side hooks that are told to dismiss the bar and to block or unblock while a search runs
     * or a dialog closes.
     */
    interface BlockingSearchBarListener {

        fun onSearchBarDismissed()

        fun setBlocking(blocking: Boolean)
    }

    /**
     * Filled from HotelSearchParams.current() once the view is ready; until then the copy in
     * showResult does nothing.
     */
    private var searchModel: HotelSearchParams? = null
    private var searchBarListener: SearchBarListener? = null
    private var blockingSearchBarListener: BlockingSearchBarListener? = null
    /**
     * Receives this fragment as its callback; it is resumed in onResume and released in
     * onDestroyView.
     */
    private val presenter = CalendarPresenter(this)

    override fun getLayoutResId() = R.layout.fragment_hotel_search_bar

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        searchModel = HotelSearchParams.current()

        resetTitles()
        setupClickListeners()

        // Reattach the listener to a capacity dialog restored by the fragment manager
        attachCapacityListener()
    }

    /**
     * Needs the same tag as the one used in setSelectedRange. The as? cast gives null when no
     * dialog is found, so nothing is attached then.
     */
    private fun attachCapacityListener() {
        childFragmentManager
            .findFragmentByTag("CapacityCounterBottomSheetFragment")
            .let { it as? CapacityCounterDialogFragment }
            ?.setCapacityListener(capacityListener)
    }

    private fun setupClickListeners() {
        binding.headerSection.icon.setOnClickListener(onSearchClick)
        binding.footerSection.icon.setOnClickListener(onGuestClick)
    }

    private fun showFragment(fragment: Fragment) {
        searchBarListener?.showChildFragment(fragment)
    }

    private fun showDateRangePicker(title: String, checkIn: Date?, checkOut: Date?) {
        // The picker opens only when both dates are set; otherwise the call does nothing.
        if (checkIn != null && checkOut != null) {
            val startDateFragment = CalendarFragment.create(
                title,
                R.color.hotel_orange,
                checkIn,
                checkOut,
                this,
                this
            )
            // The host adds the fragment, so without a SearchBarListener no picker appears.
            showFragment(startDateFragment)
        }
    }

    private fun notifyStateChanged() {
        searchBarListener?.onSearchBarOpened()
    }

    override fun onReset() {
        // The model is reset and then passed to showResult as its own source, which writes the
        // reset values back into the titles.
        presenter.reset(searchModel)
        showResult(searchModel)
    }

    override fun onMessage(checkInAndOutDate: String) {
        binding.headerSection.titleText.text = checkInAndOutDate
    }

    fun canSearchDate() = presenter.canSearchDate()

    fun canSearchGuest() = presenter.canSearchGuest()

    fun resetTitles() {
        presenter.resetTitles()
        with(binding) {
            headerSection.subtitleText.text = getString(R.string.hotel_detail_stay_title)
            footerSection.subtitleText.text = getString(R.string.msg_room_and_guest)
        }
    }

    override fun onStepChanged(messageResId: Int) {
        Helper.showSnackbarWithDuration(binding.root.context, binding.root, getString(messageResId))
    }

    fun clearSearchState() {
        presenter.clearSearchState()
    }

    /**
     * Copies the dates and counts into the held model, with a null count becoming 0 through
     * intOrZero. It then formats the date range into the header and the adult and child counts
     * into the footer.
     */
    override fun showResult(params: HotelSearchParams?) {
        searchModel?.apply {
            checkIn = params?.checkIn
            checkOut = params?.checkOut
            childCount = params?.childCount.intOrZero()
            adultCount = params?.adultCount.intOrZero()
            roomCount = params?.roomCount.intOrZero()
        }
        binding.apply {
            headerSection.titleText.text = DateHelper.getDateFormatBetweenTwoDate(params?.checkIn, params?.checkOut)
            footerSection.titleText.text = getString(
                R.string.hotel_search_capacity_number,
                params?.adultCount.toString(), params?.childCount.toString()
            )
        }
    }

    fun onClearSearch() {
        presenter.setSearchInProgress(false)
        onDismiss()
    }

    fun setBlockingSearchBarListener(blockingSearchBarListener: BlockingSearchBarListener) {
        this.blockingSearchBarListener = blockingSearchBarListener
    }

    fun setSearchBarListener(searchBarListener: SearchBarListener) {
        this.searchBarListener = searchBarListener
    }

    fun setCompactMode(enable: Boolean) {
        // The current mode is read from whether both subtitles are gone. For example, enable =
        // true with both gone returns at once and nothing is restyled.
        val hidden = binding.headerSection.subtitleText.isGone && binding.footerSection.subtitleText.isGone
        if (enable == hidden) return

        binding.headerSection.subtitleText.setTextDim(!enable)
        binding.footerSection.subtitleText.setTextDim(!enable)
        if (enable) {
            binding.divider.setVisible()
            // Compact mode uses 16dp on the sides and 8dp top and bottom; normal mode uses 16dp on
            // all four sides.
            val paddingSide = resources.getDimensionPixelOffset(R.dimen.dimens_16dp)
            val paddingVertical = resources.getDimensionPixelOffset(R.dimen.dimens_8dp)
            binding.contentLayout.setPadding(paddingSide, paddingVertical, paddingSide, paddingVertical)
        } else {
            binding.divider.hide()
            val padding = resources.getDimensionPixelOffset(R.dimen.dimens_16dp)
            binding.contentLayout.setPadding(padding, padding, padding, padding)
        }
    }

    override fun showDialog(guest: String, room: String) {
        binding.footerSection.titleText.text =
            getString(R.string.hotel_search_capacity_number, room, guest)
    }

    /**
     * Skipped when the fragment has no context. The dialog is tagged so that
     * attachCapacityListener can find it again after recreation.
     */
    override fun setSelectedRange(listCounter: Int, merchantType: Int) {
        context?.apply {
            val baseModel: CapacityCounterModelView = CapacityCounterModelView.create(this, merchantType, listCounter)
            CapacityCounterDialogFragment.newInstance(baseModel)
                .apply { setCapacityListener(capacityListener) }
                .apply { show(this@HotelSearchBarFragment.childFragmentManager, "CapacityCounterBottomSheetFragment") }
        }
    }

    override fun onClose() {
        setLoading(false)
    }

    /**
     * One loading flag updates the presenter, tells the host the state changed, and blocks or
     * unblocks through the blocking listener.
     */
    override fun setLoading(loading: Boolean) {
        presenter.setSearchInProgress(loading)
        notifyStateChanged()
        blockingSearchBarListener?.setBlocking(loading)
    }

    /**
     * Loading is switched on before the range is stored, so the host is already blocked when
     * onSearchUpdated fires.
     */
    override fun onResult(dateRange: DateRange) {
        setLoading(true)
        presenter.updateDateRange(dateRange)
        searchBarListener?.onSearchUpdated()
    }

    override fun setDateRange(titleResId: Int, checkIn: Date?, checkOut: Date?) {
        val title = getString(titleResId)
        showDateRangePicker(title, checkIn, checkOut)
    }

    /**
     * The host references are dropped here so the fragment no longer calls back into them after
     * its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
        searchBarListener = null
        blockingSearchBarListener = null
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * Finishes the whole hosting activity, not only this fragment.
     */
    override fun onCleared() {
        activity?.finish()
    }

    /**
     * Closing a dialog still asks the host to block, passing true, after it has been told the
     * state changed.
     */
    override fun onDismiss() {
        presenter.setDialogOpen(false)
        notifyStateChanged()
        blockingSearchBarListener?.setBlocking(true)
    }

    /**
     * Kept as fields so the same listener instances are used each time setupClickListeners runs.
     */
    private val onSearchClick = View.OnClickListener { view -> onSearchClick(view) }

    private val onGuestClick = View.OnClickListener { view -> onGuestClick(view) }

    private val capacityListener = object : CapacityCounterDialogFragment.CapacityListener {
        // The order is: close the dialog state, store the new capacity, then tell the host.
        override fun onCapacityUpdated(accomCapacity: IntPair) {
            onDismiss()
            presenter.setCapacity(accomCapacity)
            searchBarListener?.onSearchUpdated()
        }

        // Closing without an update only clears the dialog flag; the host is not notified.
        override fun onCapacityDialogDismissed() {
            presenter.setDialogOpen(false)
        }
    }

    /**
     * The presenter decides what opens next, and the host is told to dismiss the bar after that.
     */
    private fun onSearchClick(view: View) {
        presenter.onDateClicked()
        blockingSearchBarListener?.onSearchBarDismissed()
    }

    private fun onGuestClick(view: View) {
        presenter.onGuestClicked()
        blockingSearchBarListener?.onSearchBarDismissed()
    }
}
