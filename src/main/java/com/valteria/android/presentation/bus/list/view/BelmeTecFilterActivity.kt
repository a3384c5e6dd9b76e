/*
 * Shows a searchable list of bus pick points for the user to choose from, acting as the view half
 * of a presenter pairing. The activity forwards user events such as toggles, search text, chip
 * removal and map picks to PickPointFilterPresenter. The presenter calls back through the
 * BusListView methods to switch between loading and content layouts, fill the adapter and add or
 * remove selection chips. The saved order, trip type and selected points go into the instance
 * state bundle and are fed back to the presenter on recreation, before the launch intent is
 * handled.
 */
package com.valteria.android.presentation.bus.list.view

import app.bus.ui.BusPickPointAdapter
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsetsController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.BindingActivity
import app.core.TripDirection
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.stringOrDefault
import com.valteria.android.presentation.common.view.MapsActivity
import com.valteria.android.presentation.model.bus.BusOrderModelView
import app.databinding.CardListBinding9
import app.databinding.BusPickPointItemBinding
import model.MapsPageModelView
import bus.filter.PickPointFilterModelView
import app.bus.list.BusListView
import app.bus.list.PickPointFilterPresenter

class BelmeTecFilterActivity :
    BindingActivity<CardListBinding9>(),
    BusListView,
    BusPickPointAdapter.PickPointListener {

    override fun getLayoutId() = R.layout.activity_bus_point_filter

    /**
     * Built with this activity as its view, so it must be released through destroy in onDestroy.
     */
    private val presenter = PickPointFilterPresenter(this)
    private val pickPointAdapter = BusPickPointAdapter(this)

    companion object {
        // Callers receive the outcome in onActivityResult under request code 44; "is_depart" tells
        // the presenter which trip leg is being filtered.
        fun start(activity: Activity, isDepart: Boolean) {
            val intent = Intent(activity, BelmeTecFilterActivity::class.java).apply {
                putExtra("is_depart", isDepart)
            }
            activity.startActivityForResult(intent, 44)
        }
    }

    /**
     * Does nothing on a first launch, when the bundle is null; the keys match those written in
     * onSaveInstanceState.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            presenter.restoreSavedOrder(it.getSerializable("bus_order_model_view_state") as BusOrderModelView)
            presenter.restoreTripType(it.getSerializable("bus_trip_type_state") as TripDirection)
            presenter.restoreSelectedPoints(it.getSerializable("bus_selected_pick_points_state") as Map<String, List<PickPointFilterModelView>>)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring comes first so the presenter already holds the saved order and selections when
        // it handles the intent.
        restoreState(savedInstanceState)
        presenter.handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * The three values go into the bundle before the superclass call, so they are saved together
     * with the view hierarchy state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putSerializable("bus_order_model_view_state", presenter.getBusOrder())
            putSerializable("bus_trip_type_state", presenter.getTripType())
            putSerializable("bus_selected_pick_points_state", presenter.saveSelectedPoints())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onSelectionChanged(point: PickPointFilterModelView, isSelected: Boolean) {
        presenter.onPointToggled(point, isSelected)
    }

    override fun showFilters() {
        binding.leftLayout.setVisible()
    }

    /**
     * Wires the search field, toolbar back button and title tap.
     */
    override fun hideLoading() {
        binding.emptyInclude.inputField.run {
            hint = getString(R.string.bus_search_terminal_search_pick_point)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.run {
                        presenter.onSearchQueryChanged(toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                }
            })

            // Turning off view state saving stops the platform from restoring old text into the
            // field on recreation, which would fire the watcher with a stale query.
            isSaveEnabled = false
        }

        binding.emptyInclude.toolbar.run {
            navigationIcon?.mutate()?.setTint(ContextCompat.getColor(this@BelmeTecFilterActivity, R.color.black_dark))
            setNavigationOnClickListener {
                navigateBack()
            }
        }

        // Ignores repeated taps within one second
        binding.emptyInclude.titleText.setOnClickListener(object : View.OnClickListener {
            // Each listener instance has its own timestamp, starting at zero.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // For example, a tap at 5000 ms followed by one at 5600 ms gives a gap of 600,
                // which is under 1000, so the second tap is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                refreshList()
                // The time is recorded only after a tap passes, so ignored taps do not extend the
                // window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Puts the screen into its busy layout: the progress bar is shown and the content groups are
     * hidden.
     */
    override fun showSortOptions() {
        binding.divider.setVisible()
        binding.group.hide()
        binding.leftLayout.hide()
        binding.headerInclude.root.hide()
        binding.actionButton.run {
            text = null
            // The action button loses its listener so the selection cannot be applied while
            // loading.
            setOnClickListener(null)
        }
        binding.progressBar.setVisible()
    }

    /**
     * Reverses showSortOptions and re-arms the action button to apply the current selection.
     */
    override fun showDatePicker() {
        binding.divider.hide()
        binding.group.setVisible()
        binding.headerInclude.root.hide()
        binding.actionButton.run {
            text = null
            setOnClickListener {
                presenter.applySelection()
            }
        }
        binding.progressBar.hide()
    }

    /**
     * With CHANGING enabled, the root animates size changes of its children, not only their
     * appearing and disappearing.
     */
    override fun dismissDialog() {
        window.setBackgroundDrawableResource(R.color.pale_grey_two)
        (binding.root as ConstraintLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Clears the given point's selected state in the list.
     */
    override fun showBusDetail(point: PickPointFilterModelView) {
        pickPointAdapter.deselectItem(point)
    }

    override fun onShowOnMap(lat: Double, lng: Double, pointName: String, address: String) {
        presenter.onMapLocationPicked(lat, lng, pointName, address)
    }

    override fun showEmptyState() {
        binding.headerInclude.root.setVisible()
        binding.group.hide()
    }

    override fun showFilterSheet() {
        binding.leftLayout.hide()
    }

    override fun showBusList(points: List<PickPointFilterModelView>) {
        pickPointAdapter.submitList(points)
    }

    /**
     * Removes the selection chip at the given position in rightLayout; positions follow the order
     * in which showMessage added the chips.
     */
    override fun showResultCount(index: Int) {
        binding.rightLayout.removeViewAt(index)
    }

    /**
     * Uses the throwable's message when it has one, otherwise the string resource errorId.
     */
    override fun showLoadError(errorId: Int, error: Throwable) {
        SnackbarHelper.showSnackbar(this, binding.root, error.message.stringOrDefault(getString(errorId)))
    }

    override fun showSearchParams(mapsPageModelView: MapsPageModelView) {
        MapsActivity.start(this, mapsPageModelView)
    }

    /**
     * Ends the screen with RESULT_CANCELED and hands the error text back to the caller under
     * "Message".
     */
    override fun showPageError(errorId: Int, error: Throwable) {
        setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("Message", error.message.stringOrDefault(getString(errorId)))
        )
        finish()
    }

    /**
     * The count is formatted into the action button label template.
     */
    override fun showSeatCount(count: Int) {
        binding.actionButton.text = getString(R.string.bus_search_terminal_filter_pick_points_tmpl, count)
    }

    override fun clearResults() {
        binding.recyclerList.adapter = pickPointAdapter
    }

    /**
     * Adds a removable chip for one selected point at the end of rightLayout.
     */
    override fun showMessage(name: String) {
        val bindingItem = BusPickPointItemBinding.inflate(layoutInflater, binding.rightLayout, false).apply {
            nameText.text = name
            iconView.setOnClickListener {
                // The index is looked up at click time, so it stays correct after earlier chips
                // have been removed.
                presenter.removePoint(binding.rightLayout.indexOfChild(root))
            }
        }
        binding.rightLayout.addView(bindingItem.root)
    }

    /**
     * Refreshing closes the screen; the title tap reaches here through the debounce.
     */
    override fun refreshList() {
        finish()
    }

    /**
     * Asks the presenter to load the next portion of the list.
     */
    override fun onListChanged() {
        presenter.loadMore()
    }

    /**
     * Styles the system bars by API level, and only the first matching branch runs.
     */
    override fun showLoading() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // The second argument is the mask, so only the light status bar bit is changed,
                // even though the appearance value also names the navigation bar.
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
                window.statusBarColor = AppController.instance.resources.getColor(R.color.white)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                window.statusBarColor = AppController.instance.resources.getColor(R.color.white)
            }
            // Below API 23 there are no dark status bar icons, so an orange background is used
            // instead of white.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                window.statusBarColor = AppController.instance.resources.getColor(R.color.orange_harmony)
            }
        }
    }
}
