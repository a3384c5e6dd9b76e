/*
 * Shows flight filters as a row of chips and passes filter choices on to a listener. The fragment
 * owns a FlightFilterPresenter and hands itself to it as the view. Callers feed items with
 * setFilters and reset them with resetFilters, and both are delegated to the presenter. The
 * FlightQuickFilterView overrides add or clear chips and set the strip's visibility through
 * runWhenAdded, while onFilterSelected forwards the selection to listener. A chip tap reaches the
 * presenter's toggleSelection through a debounced click listener.
 */
package flight.quickfilter

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.base.BindingFragment
import app.databinding.ChipStripBinding
import app.databinding.QuickFilterBinding3
import app.flightfilter.FlightFilterPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.flight.FlightFilterModelView

class FlightQuickFilterFragment :
  FlightQuickFilterView, BindingFragment<ChipStripBinding>() {

  /**
   * Created with the fragment and released in onDestroy through detachView, so it lives across
   * every view the fragment creates.
   */
  private val filterPresenter = FlightFilterPresenter(this)

  /**
   * Optional; while it is null, selections reported through onFilterSelected are dropped.
   */
  var listener: FlightQuickFilterListener? = null

  override fun getLayoutResId() = R.layout.fragment_flight_quick_filter

  override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

  }

  fun setFilters(filterItems: List<FlightFilterModelView>) {
    filterPresenter.setItems(filterItems)
  }

  fun resetFilters() {
    filterPresenter.clearSelection()
  }

  override fun setQuickFilterVisibility(visibility: Int) = runWhenAdded {
    binding.chipScroll.visibility = visibility
  }

  override fun onFilterSelected(listOfSelected: List<FlightFilterModelView>, itemClicked: FlightFilterModelView) {
    listener?.onFilterSelected(listOfSelected, itemClicked)
  }

  override fun addFilterChip(item: FlightFilterModelView) = runWhenAdded {
    // Inflated with chipScroll as parent only for layout params and not attached (false); the root
    // is added to chipGroup below.
    val filterBinding = QuickFilterBinding3.inflate(
      LayoutInflater.from(binding.root.context),
      binding.chipScroll,
      false
    )
    filterBinding.chip.text = item.title
    // Each chip gets its own listener with a 1000 ms window, so the debounce is per chip and taps
    // on two different chips are not throttled against each other.
    filterBinding.chip.setOnClickListener(QuickFilterClickListener(1000L, this, item))
    binding.chipGroup.addView(filterBinding.root)
  }

  override fun clearFilterChips()  = runWhenAdded{
    binding.chipGroup.removeAllViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detached after super.onDestroy so the presenter no longer holds this fragment.
    filterPresenter.detachView()
  }

  interface FlightQuickFilterListener {

    fun onFilterSelected(filters: List<FlightFilterModelView>, lastItemSelected: FlightFilterModelView)

  }

  // Ignores clicks that arrive within mInterval milliseconds of the last handled one
  class QuickFilterClickListener(private val mInterval: Long, private val parent: FlightQuickFilterFragment, private val item: FlightFilterModelView) : View.OnClickListener {
    /**
     * Starts at 0 while elapsedRealtime counts from boot, so the first tap passes unless the
     * device booted less than mInterval ago.
     */
    private var mLastClickTime: Long = 0

    override fun onClick(view: View) {
      val currentTimeStamp = SystemClock.elapsedRealtime()
      if (currentTimeStamp - mLastClickTime < mInterval) return
      parent.filterPresenter.toggleSelection(item)
      // Read again after toggleSelection, so the window starts when handling ends; e.g. handled at
      // 5000 ms, a tap at 5600 is dropped (600 < 1000) and one at 6100 is handled.
      mLastClickTime = SystemClock.elapsedRealtime()
    }
  }
}
