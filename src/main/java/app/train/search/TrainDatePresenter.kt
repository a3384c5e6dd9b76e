/*
 * Builds a day-by-day calendar for picking train departure and return dates, and keeps those dates
 * in a search model shared through TrainSearchState. restoreState loads the shared model and any
 * chosen departure train. refreshLabels then rebuilds the calendar, which also records where the
 * depart and return days sit, and pushes the items, prompt and highlight index to the view. Later
 * taps go through onCalendarItemSelected or selectDepartDate, which change the model's dates and
 * hand the model back to the view. Every view call goes through a nullable reference, so after
 * detachView these calls do nothing.
 */
package app.train.search

import android.os.Bundle
import android.text.Html
import app.base.TrainSearchState
import app.core.BaseComponent
import app.session.SessionState
import train.TrainDetailModelView
import app.trainsearch.TrainSearchView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TrainDatePresenter(private var mView: TrainSearchView?) : BaseComponent() {

    /**
     * Starts as an empty model, and loadSearchModel replaces it only when the shared search has a
     * non-empty depart.
     */
    private var mSearchModel = TrainSearchModelView()
    private var mCalendarItems: List<SessionState> = emptyList()
    private var mSelectedDepart: TrainDetailModelView? = null
    /**
     * Stays -1 until a calendar build finds a day matching the depart date. The return position
     * works the same way, and getIndex passes one of the two to the view.
     */
    private var mDepartPosition = -1
    private var mDepartCalItem: SessionState? = null
    private var mReturnPosition = -1
    private var mReturnCalItem: SessionState? = null
    /**
     * The final calendar day, compared by exact Date equality so that no next day is proposed past
     * it.
     */
    private var mLastCalItem: SessionState? = null

    /**
     * Example: tapping 12 Mar gives the prompt with 13 Mar in bold. If 12 Mar is the last calendar
     * item, its own date is shown instead.
     */
    private fun buildDepartMessage(calendar: SessionState): CharSequence {
        val startDate = calendar.birthDate
        val cal = Calendar.getInstance()
        cal.time = startDate
        // The following day is suggested unless the date is already the last one in the calendar
        if (startDate != mLastCalItem?.birthDate) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        val dateSelected = DateHelper.dateParseToString(cal.time, "d MMM yyyy")
        val html = "${AppController.instance.getString(R.string.train_alert_depart_date_msg)} <b>$dateSelected</b>"
        return Html.fromHtml(html)
    }

    /**
     * Days are matched at yyyyMMdd granularity, so the time of day carried by the Calendar does
     * not matter. On a oneway trip the depart date is also the selected date, so that day gets
     * both isActive and isRemembered, and both positions point to it.
     */
    private fun createCalendarItem(calendar: Calendar, position: Int): SessionState {
        val day = DateHelper.dateParseToString(calendar.time, "EEEE")
        val month = DateHelper.dateParseToString(calendar.time, "MMM")
        val date = DateHelper.dateParseToString(calendar.time, "d")
        val item = SessionState()
        item.name = day
        item.email = date
        item.phone = month

        val strCalendar = DateHelper.dateParseToString(calendar.time, "yyyyMMdd")
        val strSelectedDate = DateHelper.dateParseToString(
            if ("oneway".equals(mSearchModel.trainType, true)) mSearchModel.dateDepart else mSearchModel.dateReturn, "yyyyMMdd")
        val strSelectedDepartDate = DateHelper.dateParseToString(mSearchModel.dateDepart, "yyyyMMdd")
        DateHelper.dateParseToDate(strCalendar, "yyyyMMdd")
        // calendar.time returns a new Date, so each item keeps its own day even though the caller
        // keeps moving the same Calendar.
        item.birthDate = calendar.time

        if (strCalendar != null && strSelectedDate != null && strSelectedDate.equals(strCalendar, true)) {
            item.isActive = true
            mReturnPosition = position
            mReturnCalItem = item
        }

        if (strCalendar != null && strSelectedDepartDate != null && strSelectedDepartDate.equals(strCalendar, true)) {
            item.isRemembered = true
            mDepartPosition = position
            mDepartCalItem = item
        }

        return item
    }

    /**
     * Example: a stored maximum of 3 gives the isVerified item at position 0, then today and the
     * next three days at positions 1 to 4, five items in all. A negative maximum leaves only the
     * first item.
     */
    private fun buildCalendarItems(): List<SessionState> {
        // The calendar starts one day before today
        val today = Calendar.getInstance()
        today.add(Calendar.DAY_OF_YEAR, -1)

        val list = ArrayList<SessionState>()
        val todayCal = createCalendarItem(today, 0)
        todayCal.isVerified = true
        list.add(todayCal)
        val maxDay = PrefsHelper.getInt(AppController.instance, "keyMaxDayElriTia")
        for (i in 0..maxDay) {
            today.add(Calendar.DAY_OF_MONTH, 1)
            list.add(createCalendarItem(today, i + 1))
        }
        // The list always holds at least the first item, so this index is never negative.
        mLastCalItem = list[list.size - 1]
        return list
    }

    /**
     * Once a departure train is chosen, the return day is highlighted; otherwise the depart day
     * is.
     */
    private fun getIndex(): Int = if (mSelectedDepart != null) mReturnPosition else mDepartPosition

    /**
     * Compares at day granularity. A picked date on the same day as the departure gives false;
     * otherwise the result is true only when the departure lies after the picked date. Example:
     * with departure on 10 Mar, picking 8 Mar gives true, and picking 10 Mar or 12 Mar gives
     * false.
     */
    private fun isValidPickedReturn(pickedReturn: Date): Boolean {
        val start = DateHelper.dateParseToString(mDepartCalItem?.birthDate, "d MMMM yyyy")
        val end = DateHelper.dateParseToString(pickedReturn, "d MMMM yyyy")
        if (start != null && start.equals(end, true)) {
            return false
        }
        return mDepartCalItem?.birthDate?.after(pickedReturn).isTrue()
    }

    /**
     * The calendar must be rebuilt before getIndex runs, because the build is what sets the depart
     * and return positions. A oneway search sends no departure train to the view.
     */
    private fun refreshLabels() {
        reloadCalendarItems()
        if (mSelectedDepart != null) {
            mView?.showMessage(AppController.instance.getString(R.string.label_select_date_return))
        } else {
            mView?.showMessage(AppController.instance.getString(R.string.label_select_date_depart))
        }
        if (mSearchModel.trainType.equals("oneway", true)) {
            mView?.showTrains(
                mCalendarItems,
                null,
                getIndex()
            )
        } else {
            mView?.showTrains(
                mCalendarItems,
                mSelectedDepart,
                getIndex()
            )
        }
    }

    private fun loadSearchModel() {
        TrainSearchState.trainSearch?.let {
            if (it.depart.isNotEmpty()) it else null
        }?.let {
            mSearchModel = it
        }
    }

    private fun reloadCalendarItems() {
        mCalendarItems = buildCalendarItems()
    }

    /**
     * Both branches end in isValidPickedReturn, so the result is that check made against
     * mDepartCalItem.
     */
    fun isDateSelectable(selectedDate: Date): Boolean {
        if (mDepartCalItem == null) {
            for (calendar in mCalendarItems) {
                if (!calendar.isRemembered) {
                    continue
                }
                mDepartCalItem?.birthDate = calendar.birthDate
                break
            }
            return isValidPickedReturn(selectedDate)
        } else {
            return isValidPickedReturn(selectedDate)
        }
    }

    /**
     * Example: picking 5 Mar sets departure to 5 Mar and return to 6 Mar. The return stays on the
     * same day only for a Date exactly equal to the last calendar item's.
     */
    fun selectDepartDate(selectedDate: Date) {
        mSearchModel.dateDepart = selectedDate
        val cal = Calendar.getInstance()
        cal.time = selectedDate
        if (selectedDate != mLastCalItem?.birthDate) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        mSearchModel.dateReturn = cal.time
        mView?.showSearchModel(mSearchModel)
    }

    /**
     * There are three cases. With a departure train chosen, the tapped day becomes the return
     * date. With none chosen and the day after the current return day, a round trip asks the view
     * to confirm with a suggested date, while a oneway trip moves both dates. Otherwise the day
     * becomes the departure, and on a oneway trip the return as well.
     */
    fun onCalendarItemSelected(data: SessionState) {
        val newDate = data.birthDate
        if (mSelectedDepart != null) {
            mSearchModel.dateReturn = newDate
            mView?.showSearchModel(mSearchModel)
        } else if (mReturnCalItem != null && newDate.after(mReturnCalItem?.birthDate)) {
            if (!"oneway".equals(mSearchModel.trainType, true)) {
                // The model is left unchanged here; only the view is given the date and the
                // prompt.
                mView?.onDateSelected(newDate, buildDepartMessage(data))
            } else {
                mSearchModel.dateReturn = newDate
                mSearchModel.dateDepart = newDate
                mView?.showSearchModel(mSearchModel)
            }
        } else {
            if ("oneway".equals(mSearchModel.trainType, true)) {
                mSearchModel.dateReturn = newDate
            }
            mSearchModel.dateDepart = newDate
            mView?.showSearchModel(mSearchModel)
        }
    }

    fun detachView() {
        mView = null
    }

    /**
     * Writes to the shared state that loadSearchModel reads, and a null is stored as is.
     */
    fun saveSearchModel(searchModel: TrainSearchModelView?) {
        TrainSearchState.trainSearch = searchModel
    }

    /**
     * With a null Bundle, neither the shared model nor the departure train is reloaded, yet the
     * calendar and labels still refresh. A value of another type under selectedDepart would throw
     * ClassCastException.
     */
    fun restoreState(data: Bundle?) {
        data?.let {
            loadSearchModel()
            mSelectedDepart = it.getSerializable("selectedDepart") as TrainDetailModelView?
        }
        refreshLabels()
    }
}
