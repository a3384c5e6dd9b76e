/*
 * Hosts a date-range picker screen that forwards its arguments to HotelSearchPresenter and renders
 * what that presenter sends back through the CountdownView methods. create packs the setup into
 * the arguments bundle and stores the result and close callbacks in fields. onCreateView passes
 * the bundle to presenter.setup, then onFragmentViewReady calls presenter.advanceCheckout,
 * restyles the system bars and registers the bottom-sheet result listeners. The chosen range
 * reaches the caller through HotelCallback.onResult. On detach, the system bar state saved in the
 * presenter's minNights and maxNights is written back.
 */
package app.ui

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.base.NameChangeCallbacks
import app.bottomsheet.GeneralBottomSheet
import app.booking.view.CountdownView
import app.booking.view.HotelSearchPresenter
import app.databinding.CalendarBinding
import app.dialog.config.HypermediaContract
import app.dialog2.GeneralDialogModelView
import app.ui2.SystemUiHelper
import app.util.formatDefaultDate
import calendar3.DateRange
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.orZero
import java.util.Calendar
import java.util.Date

class CalendarFragment : BindingFragment<CalendarBinding>(), CountdownView, NameChangeCallbacks {

    /**
     * The callbacks live only in fields, not in the arguments, and onDestroyView nulls them. A
     * recreated fragment or view therefore needs setCallbacks again before results can reach the
     * caller.
     */
    private var listener: HotelCallback? = null
    private var closeCallback: CloseListener? = null
    private val presenter = HotelSearchPresenter(this)

    companion object Factory {

        fun create(
            title: String,
            color: Int,
            startDate: Date,
            endDate: Date,
            listener: HotelCallback,
            closeCallback: CloseListener?
        ): CalendarFragment {

            // param_selection_type is not set here, so presenter.setup receives its default of 2.
            // The read-side defaults (white color, range 1, no header) apply only when a key is
            // missing.
            return CalendarFragment().apply {
                arguments = Bundle().apply {
                    putString("toolbar_title", title)
                    putInt("toolbar_color", color)
                    putString("selected_start_date", startDate.formatDefaultDate())
                    putString("selected_end_date", endDate.formatDefaultDate())
                    putBoolean("is_merchant_hotel", true)
                    putBoolean("use_header", true)
                    putInt("param_max_range_stay", 15)
                    putInt("max_calendar_count", 14)
                    putInt("limit_days", 0)
                    putInt("remaining_months", 2)
                }
            }.also { h ->
                h.listener = listener
                h.closeCallback = closeCallback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.run {
            presenter.setup(
                getString("toolbar_title"),
                getInt("toolbar_color", R.color.white),
                getInt("param_max_range_stay", 1),
                getBoolean("use_header", false),
                getInt("param_selection_type", 2),
                getString("selected_start_date"),
                getString("selected_end_date"),
                getInt("limit_days"),
                getInt("max_calendar_count"),
                getInt("remaining_months")
            )
        }
        // Setup runs before delegating to the base onCreateView, so the presenter is configured by
        // the time onFragmentViewReady calls advanceCheckout.
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    private fun registerResultListeners() {
        // These keys match the ones given to GeneralBottomSheet in showPriceDetail, so its
        // positive button reselects from today and its negative button from yesterday. Both
        // listeners are tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener("POSITIVE_BUTTON_HOTEL_MERCHANT_KEY", this) { _, _ ->
            selectDate(DateHelper.getTodayCalendar())
        }

        childFragmentManager.setFragmentResultListener("NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY", this) { _, _ ->
            selectDate(DateHelper.getYesterdayCalendar())
        }
    }

    private fun selectDate(nextDate: Calendar) {
        // Does nothing while the calendar has no selection, that is, while selectedDays is null.
        binding.calendar.selectedDays?.let { selectedDays ->
            presenter.onDaysSelected(nextDate, selectedDays)
        }
    }

    protected override  fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.advanceCheckout()
        applySystemBarAppearance()
        registerResultListeners()
    }

    private fun applySystemBarAppearance() {
        // Keep the current system bar state so it can be restored on detach.
        when {
            // On Android 11 and later the insets-controller appearance bits are saved, and on
            // Android 6 through 10 the legacy systemUiVisibility flags; below 6 no flags are saved
            // here.
            SDK_INT >= Build.VERSION_CODES.R -> {
                activity?.window?.insetsController?.systemBarsAppearance.orZero()
                    .let { presenter.minNights = it }
            }
            SDK_INT >= Build.VERSION_CODES.M -> {
                activity?.window?.decorView?.systemUiVisibility.orZero()
                    .let { presenter.minNights = it }
            }
        }
        // The status bar color is saved on every API level before the light theme is applied.
        activity?.window?.statusBarColor.orZero().let { presenter.maxNights = it }
        setStatusBarTheme(true)

        // Elevation is copied from firstLayout so the toolbar and header start at the same depth;
        // onSaveClicked and onCancelled later set both to 8 or 0.
        binding.loading.toolbar.run {
            setBackgroundColor(SystemUiHelper.getColorCompat(R.color.white, context))
            title = getString(R.string.select_date)
            elevation = binding.firstLayout.elevation
            setTitleTextColor(SystemUiHelper.getColorCompat(R.color.black_dark))
            setBackgroundColor(SystemUiHelper.getColorCompat(R.color.white))
            setNavigationIcon(R.drawable.ic_close)
            navigationIcon?.mutate()?.setTint(SystemUiHelper.getColorCompat(R.color.black_dark))
            setNavigationOnClickListener(this@CalendarFragment::onNavigationClick)
        }
    }


    private fun onNavigationClick(v: View) {
        // onClose returns Unit, which is non-null, so the back stack is popped only when no close
        // callback is set.
        this.closeCallback?.onClose() ?: run {
            this.activity?.let {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    private fun setStatusBarTheme(status: Boolean) {
        activity?.let { activity ->
            when {
                // With status true the bars switch to light icons on white, and with false the
                // saved values are restored. On Android 11 and later the mask limits the change to
                // the light-status-bar bit, while on Android 6 through 10 the whole
                // systemUiVisibility value is replaced. Below 6 only the color changes, to
                // orange_harmony when status is true.
                SDK_INT >= Build.VERSION_CODES.R -> when {
                    status -> {
                        activity.window?.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                        activity.window?.statusBarColor =
                            SystemUiHelper.getColorCompat(R.color.white, activity)
                    }
                    else -> {
                        activity.window?.insetsController?.setSystemBarsAppearance(
                            presenter.minNights.orZero(),
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                        activity.window?.statusBarColor = presenter.maxNights.orZero()
                    }
                }
                SDK_INT >= Build.VERSION_CODES.M -> when {
                    status -> {
                        activity.window?.decorView?.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        activity.window?.statusBarColor =
                            SystemUiHelper.getColorCompat(R.color.white, activity)
                    }
                    else -> {
                        activity.window?.decorView?.systemUiVisibility =
                            presenter.minNights.orZero()
                        activity.window?.statusBarColor = presenter.maxNights.orZero()
                    }
                }
                else -> when {
                    status -> activity.window?.statusBarColor =
                        SystemUiHelper.getColorCompat(R.color.orange_harmony, activity)
                    else -> activity.window?.statusBarColor = presenter.maxNights.orZero()
                }
            }
        }
    }

    override fun showMessage(place: String) {
        binding.firstText.text = place
    }

    override fun onRetry() {
        // Re-runs the presenter's display of the current selection, and is skipped when nothing is
        // selected.
        binding.calendar.selectedDays?.let { selectedDays ->
            presenter.showSelectedDates(selectedDays)
        }
    }

    fun setCallbacks(listener: HotelCallback?, closeCallback: CloseListener?) {
        this.listener = listener
        this.closeCallback = closeCallback
    }

    override fun showCountdownText(order: String) {
        binding.secondText.run {
            text = order
            setTextColor(ContextCompat.getColor(context, R.color.black_dark))
        }
    }

    override fun hideCountdown() {
        binding.actionButton.run {
            isEnabled = false
            text = getString(R.string.common_action_save_tc)
        }
    }

    override fun clearCountdown() {
        // This only installs the click handler; the current calendar selection is validated when
        // the button is tapped, not now.
        binding.actionButton.setOnClickListener {
            binding.calendar.selectedDays?.also { selectedDays ->
                presenter.validateSelection(selectedDays)
            }
        }
    }

    override fun onSaveClicked() {
        binding.loading.toolbar.elevation = 8f
        binding.firstLayout.elevation = 8f
    }

    override fun setPaymentInfo(result: DateRange) {
        // This is the only path by which a chosen range reaches the caller; once the listener is
        // cleared, the range is dropped.
        listener?.onResult(result)
    }

    override fun onCancelled() {
        binding.loading.toolbar.elevation = 0f
        binding.firstLayout.elevation = 0f
    }

    override fun onPaymentStarted() {
        binding.secondText.run {
            text = getString(R.string.select_date)
            setTextColor(ContextCompat.getColor(context, R.color.orange_harmony))
        }
    }

    override fun showPriceDetail(dialog: GeneralDialogModelView) {
        GeneralBottomSheet.newInstance(
            dialog,
            HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE,
            cancelable = false,
            "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY",
            "NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY"
        ).showSafely(childFragmentManager)
    }

    override fun setStep(nights: Int) {
        binding.actionButton.run {
            isEnabled = true
            // For example, 3 nights appends " (3 malam)" to the save label and enables the button,
            // which hideCountdown disables again.
            text = getString(R.string.common_action_save_tc) + " (" + nights + " malam)"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        closeCallback = null
        // The callbacks are cleared and the presenter detached along with the view, while the
        // system bar restore waits for onDetach.
        presenter.detach()
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the appearance and color captured in applySystemBarAppearance; below Android 6
        // only the color was saved.
        setStatusBarTheme(false)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_calendar_accommodation

    override fun setBackDateRange(
        startDate: Date,
        endDate: Date
    ) {
        binding.calendar.selectDateRange(startDate, endDate)
        // Passes the number of selected days, possibly null, after the range is applied, so the
        // count reflects the new range.
        presenter.showGuestCount(binding.calendar.selectedDays?.size)
    }

    override fun setProgress(
        maxRange: Int,
        selectionType: Int
    ) {
        binding.calendar.run {
            setMaxRange(maxRange)
            setSelectionType(selectionType)
            // Registers this fragment as the calendar's listener after the range limit and
            // selection type are set.
            setListener(this@CalendarFragment)
        }
    }

    interface CloseListener {
        fun onClose()
    }

}
