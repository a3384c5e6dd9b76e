/*
 * Shows a horizontal list of travel dates and lets the user pick a new one, with BusDatePresenter
 * deciding what happens. The presenter pushes the dates, the selected date, an optional depart
 * date and the scroll position into this view. A tap on a date goes to
 * presenter.onDateItemSelected; the presenter may ask for a confirmation dialog, whose Agree
 * button calls presenter.onDateSelected. When the presenter calls refreshDates, the screen closes.
 */
package com.valteria.android.presentation.bus.list.view

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.list.BusDatePickerView
import app.bus.list.BusDatePresenter
import app.bus.ui.DateChangeAdapter
import app.core.BindingActivity
import app.databinding.RecyclerLayoutBinding
import app.session.SessionState
import com.valteria.android.R
import com.valteria.android.helpers.DialogHelper
import java.util.Date

class BusChangeDateActivity : BindingActivity<RecyclerLayoutBinding>(), BusDatePickerView {

    override fun getLayoutId(): Int = R.layout.activity_change_date

    lateinit var presenter: BusDatePresenter

    private lateinit var dateListAdapter: DateChangeAdapter

    override fun showSelectLabel(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun showDateList(dateList: List<SessionState>) {
        dateListAdapter.replaceDates(dateList)
    }
    
    override fun scrollToSelectedDate(position: Int) {
        // Scrolls to one item before the given position, so position 5 scrolls to index 4 and
        // keeps the previous date next to the selected one.
        binding.recyclerView.scrollToPosition(position - 1)
    }
    
    override fun showDepartDate(date: Date) {
        dateListAdapter.setSelectedDate(date)
        // A null depart date clears any marker left over from an earlier round-trip display.
        dateListAdapter.setDepartDate(null)
    }
    
    override fun showRoundTripDates(date: Date, departDate: Date) {
        dateListAdapter.setSelectedDate(date)
        dateListAdapter.setDepartDate(departDate)
    }
    
    override fun showReturnDateRange(selectedDate: Date, dateString: String) {
        // Only the Agree button passes the date on to presenter.onDateSelected; Cancel just closes
        // the dialog.
        DialogHelper.showDialog(HtmlCompat.fromHtml(getString(R.string.train_alert_depart_date_msg) + " <b>" + dateString + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), getString(R.string.common_action_agree), getString(R.string.common_action_cancel_abrv_uc), this, DialogInterface.OnClickListener { dialogInterface, i ->
            presenter.onDateSelected(selectedDate)
        }, DialogInterface.OnClickListener { dialogInterface, i -> })
    }
    
    override fun refreshDates() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbar()?.setNavigationIcon(R.drawable.ic_close)

        // The presenter must exist before the adapter is built, because the adapter's click lambda
        // calls it.
        presenter = BusDatePresenter(this)
        presenter.observeOrder(this)

        dateListAdapter = DateChangeAdapter { presenter.onDateItemSelected(it) }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = dateListAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling this destroyed view, and clearing the adapter
        // lets the RecyclerView release it.
        presenter.detachView()
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the slide-down animation also plays when returning to this
        // screen.
        overridePendingTransition(R.anim.slidedown_anim, R.anim.no_change)
    }
}
