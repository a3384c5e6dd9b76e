/*
 * Screen where the user picks a different departure date for a train search and sends the updated
 * search back to the screen that opened it. The companion start method puts the search model, and
 * optionally a chosen departure, into the intent and launches for a result; onCreate passes those
 * extras to the presenter. Acting as the presenter's TrainSearchView, the activity fills a
 * horizontal date list in showTrains. When it receives a confirmed model in showSearchModel, it
 * returns that model and closes. Date taps go to the presenter, and a confirmation dialog comes
 * before selectDepartDate.
 */
package com.valteria.android.presentation.train.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteria.android.R
import com.valteria.android.helpers.DialogHelper
import com.valteria.android.presentation.model.train.TrainSearchModelView
import app.core.BaseTrainSearchActivity
import app.databinding.RecyclerLayoutBinding
import app.train.search.TrainDatePresenter
import app.session.SessionState
import train.TrainDetailModelView
import app.trainsearch.ChangeDateAdapter
import app.trainsearch.TrainSearchView
import app.ui2.SystemUiHelper
import java.util.Date

class ChangeDateActivity:
    BaseTrainSearchActivity<RecyclerLayoutBinding>(),
    ChangeDateAdapter.OnDateClickListener,
    TrainSearchView {

    /**
     * Built with this activity as its view, so it must be detached in onDestroy to drop that
     * reference.
     */
    private val presenter = TrainDatePresenter(this)

    private fun setupDateClick() {
        // Tapping the container closes the screen, and the listener ignores repeat taps within
        // 1000 ms.
        val clickListener = DebouncedClickListener(1000L, this)
        binding.containerLayout.setOnClickListener(clickListener)
    }

    private fun applyStatusBarColor() {
        window.statusBarColor = SystemUiHelper.getColorCompat(R.color.orange_light_3)
    }

    override fun getLayoutId(): Int = R.layout.activity_change_date

    private fun setupToolbar() {
        val toolbar = binding.emptyState.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.orange_light_3))
    }

    override fun showSearchModel(view: TrainSearchModelView?) {

        // Saved before returning, so the presenter holds the chosen search even though the screen
        // finishes right after.
        presenter.saveSearchModel(view)

        val intent = Intent()
        // The caller reads the updated search under "TRAIN_SEARCH" when it gets RESULT_OK;
        // finish() delivers it to the caller's onActivityResult.
        intent.putExtra("TRAIN_SEARCH", view)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showTrains(date: List<SessionState>, trainDetail: TrainDetailModelView?, position: Int) {
        binding.recyclerView.run {
            // Horizontal and not reversed, so position 0 is the leftmost date.
            layoutManager = LinearLayoutManager(this@ChangeDateActivity, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = ChangeDateAdapter(date, this@ChangeDateActivity, trainDetail, presenter)
        }

        // Runs after the adapter is attached, so the position indexes the new date list and brings
        // the current date into view.
        binding.recyclerView.layoutManager?.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view setup, so the presenter has the "trainmodel" and "selectedDepart"
        // extras before it drives the view.
        presenter.restoreState(intent.extras)
        setupToolbar()
        applyStatusBarColor()
        setupDateClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first launch.
        this.overridePendingTransition(R.anim.slidedown_anim, R.anim.no_change)
    }

    override fun showMessage(message: String) {
        // Shows the message as the action bar title; nothing happens when there is no support
        // action bar.
        supportActionBar?.setTitle(message)
    }

    override fun onDateSelected(selectedDate: Date, message: CharSequence) {
        // Only the agree button passes the date to the presenter; cancel dismisses the dialog and
        // changes nothing.
        DialogHelper.showDialog(
            message.toString(),
            getString(R.string.common_action_agree),
            getString(R.string.common_action_cancel_abrv_uc),
            this,
            { _, _ -> presenter.selectDepartDate(selectedDate) },
            { _, _ -> }
        )
    }

    override fun onDateClick(data: SessionState) {
        presenter.onCalendarItemSelected(data)
    }

    companion object {
        fun start(
            context: Activity,
            trainSearchModelView: TrainSearchModelView?,
            trainDetail: TrainDetailModelView?
        ) {
            val intent =
                Intent(context, ChangeDateActivity::class.java)
                    .apply {
                        putExtra(
                            "trainmodel",
                            trainSearchModelView
                        )
                    }

           // request code 1 without a chosen departure, 2 when one is passed along
           val code = when (trainDetail) {
                null -> {
                    1
                }
                else -> {
                    intent.apply {
                        putExtra(
                            "selectedDepart",
                            trainDetail
                        )
                    }
                    2
                }
            }
            // The caller tells the two launch modes apart by the request code it gets back in
            // onActivityResult.
            context.startActivityForResult(intent, code)
        }
    }
}
