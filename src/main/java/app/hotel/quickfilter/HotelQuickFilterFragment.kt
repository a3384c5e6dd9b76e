/*
 * Shows hotel quick filters as a horizontal row of chips and passes the user's choice on. The
 * fragment is the view side of a QuickFilterPresenter built with itself. updateItems, selectItem
 * and showSelectedFilter hand data to that presenter, and the QuickFilterView overrides add,
 * clear, check and scroll chips in the layout. Each chip tap goes through its own debounced
 * listener to presenter.onItemSelected. onQuickFilterClicked relays to the host's listener, and
 * onDestroyView detaches the presenter and drops that listener.
 */
package app.hotel.quickfilter

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat

import app.base.BindingFragment
import app.contract.QuickFilterClickListener as QuickFilterListener
import app.contract.QuickFilterPresenter
import app.contract.QuickFilterView
import app.databinding.ChipFilterBinding
import app.databinding.QuickFilterBinding3

import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import com.valteria.android.view.chip.ValteriaChip

class HotelQuickFilterFragment : BindingFragment<ChipFilterBinding>(), QuickFilterView {
    override fun getLayoutResId(): Int = R.layout.fragment_hotel_quick_filter

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) = Unit

    private val presenter: QuickFilterPresenter = QuickFilterPresenter(this)
    private var listener: QuickFilterListener? = null

    // Ignores clicks that arrive within [delay] milliseconds of the last handled one
    class QuickFilterClickListener(private val delay: Long, private val fragment: HotelQuickFilterFragment, private val item: HotelQuickFilterItemModelView): View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // With delay 1000 and a handled tap at 5000 ms, a tap at 5600 is dropped and one at
            // 6100 passes. Each chip gets its own listener, so taps on different chips are not
            // throttled against each other.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            fragment.presenter.onItemSelected(item)
            // The time is stored only after the presenter call returns, so the window counts from
            // the end of handling.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun highlightFilterIndex(index: Int) = runWhenAdded {
        // getChildAt returns null for an index outside the group, and the safe cast then turns the
        // call into a no-op.
        val view = binding.chipGroup.getChildAt(index) as? ValteriaChip

        view?.isChecked = true
    }

    override fun scrollToFilterIndex(index: Int) = runWhenAdded {
        val chip = binding.chipGroup.getChildAt(index) as? ValteriaChip

        // Posting defers the offset calculation until after the pending layout pass, so newly
        // added chips have measured positions.
        binding.chipScroll.post {
            val offset = presenter.getChipOffset(binding.chipScroll, chip)
            binding.chipScroll.scrollTo(offset, 0)
        }
    }

    override fun addQuickFilterChip(item: HotelQuickFilterItemModelView) = runWhenAdded {
        // This local binding shadows the fragment's. The scroll view only supplies layout params,
        // and this.binding below is the fragment's chip group that receives the chip.
        val binding = QuickFilterBinding3.inflate(LayoutInflater.from(binding.root.context), binding.chipScroll, false)

        // Every chip comes from the same layout, so a generated id keeps their ids distinct.
        binding.chip.id= ViewCompat.generateViewId()
        binding.chip.text = item.name
        binding.chip.setOnClickListener(HotelQuickFilterFragment.QuickFilterClickListener(1000, this, item))

        this.binding.chipGroup.addView(binding.root)
    }

    override fun clearQuickFilters() = runWhenAdded { binding.chipGroup.removeAllViewsInLayout() }

    override fun showQuickFilterLoading() = runWhenAdded { binding.root.setVisible() }

    override fun showSelectedFilter(index: Int, id: String) {
        presenter.selectFilter(index, id)
    }

    override fun onQuickFilterClicked(item: HotelQuickFilterItemModelView, index: Int) {
        // Nothing happens until a host has called setListener, and nothing happens after
        // onDestroyView.
        listener?.onQuickFilterSelected(item, index)
    }

    override fun onDestroyView() {
        presenter.detachView()
        if (this.listener != null) this.listener = null
        super.onDestroyView()
    }

    fun setListener(listener: QuickFilterListener) {
        this.listener = listener
    }

    fun selectItem(item: HotelQuickFilterItemModelView) = presenter.onItemSelected(item)

    fun updateItems(items: List<HotelQuickFilterItemModelView>?, matchingHotelCount: Int) = presenter.bindQuickFilters(items, matchingHotelCount)
}
