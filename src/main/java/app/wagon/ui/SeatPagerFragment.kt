/*
 * Hosts a pager of wagon seat maps and forwards seat and page events to an outer
 * SeatPagerListener. showWagon must run once the view binding exists: it builds a
 * WagonPagerAdapter that reports seat events back here, stores rowsPerPage, attaches the adapter
 * to the pager and links the page indicator. Positions from the IndexListener side refresh the
 * adapter's seat map, and onWagonSelected scrolls the surrounding scroll view. goToPage moves the
 * pager and reports both the requested and the resulting page to the presenter.
 */
package app.wagon.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BindingFragment
import app.databinding.GalleryBinding2
import app.passenger4.WagonPagerAdapter
import app.train.seat2.IndexListener
import app.train.seat2.PositionPresenter
import com.valteria.android.R
import train.seat.WagonSeat
import train.seat.TrainSeatMap

class SeatPagerFragment :
    BindingFragment<GalleryBinding2>(),
    WagonPagerAdapter.WagonPagerListener,
    IndexListener {

    /**
     * Stays null until showWagon, so onPositionChanged does nothing before then.
     */
    private var seatAdapter: WagonPagerAdapter? = null

    /**
     * Stays 0 until showWagon sets it, and onWagonSelected divides by it.
     */
    private var rowsPerPage = 0

    var listener: SeatPagerListener? = null

    override fun onFragmentViewReady(view: View, bundle: Bundle?) {
    }

    override fun getLayoutResId() = R.layout.fragment_train_wagon

    override fun onSeatSelected(seat: WagonSeat) {
        listener?.onSeatSelected(seat)
    }

    override fun onSeatChanged(position: Int, seat: WagonSeat) {
        listener?.onSeatStateChanged(position, seat)
    }

    /**
     * The adapter redraws its seat map for the position given by the IndexListener callback.
     */
    override fun onPositionChanged(position: Int) {
        seatAdapter?.refreshSeatMap(position)
    }

    override fun onWagonSelected(position: Int) {
        // Integer math: with a child height of 1200 and rowsPerPage 4, each row is 300 px, so
        // position 5 scrolls to 300 * 3 = 900, and position 2 scrolls to 0.
        val offset = binding.scrollView.getChildAt(0).height / rowsPerPage * (position - 2)
        binding.scrollView.smoothScrollTo(0, offset)
    }

    fun showWagon(wagonList: List<TrainSeatMap.Wagon>, seatsPerRow: Int, rowsPerPage: Int) {
        // The fragment must be attached, because the cast of a null activity throws.
        seatAdapter = WagonPagerAdapter(activity as Context, seatsPerRow).apply {
            setListener(this@SeatPagerFragment)
            setWagons(wagonList)
        }
        this.rowsPerPage = rowsPerPage
        // The pager gets its adapter before the indicator is bound to it.
        setupPager()
        attachScrollSync()
    }

    private fun setupPager() {
        binding.imagePager.adapter = seatAdapter
        // Each showWagon call adds one more listener, so after repeated calls each page change
        // reaches onPageChanged once per call.
        binding.imagePager.addOnPageChangeListener(createPageChangeListener())
    }

    private fun attachScrollSync() {
        binding.pageIndicator.setViewPager(binding.imagePager)
    }

    private fun createPageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            listener?.onPageChanged(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun goToPage(page: Int) {
        binding.imagePager.setCurrentItem(page, true)
        // currentItem is read after the move, so the presenter gets the requested page and the
        // page the pager actually holds, which can differ when the request is out of range.
        presenter.onSeatChanged(page, binding.imagePager.currentItem)
    }

    override fun onDestroy() {
        // The presenter and the adapter are detached before the superclass teardown runs.
        presenter.clearListener()
        binding.imagePager.adapter = null
        super.onDestroy()
    }

    /**
     * Callbacks the host implements to receive seat picks, seat state changes and page changes.
     */
    interface SeatPagerListener {
        fun onSeatSelected(seat: WagonSeat)

        fun onSeatStateChanged(position: Int, seat: WagonSeat)

        fun onPageChanged(position: Int)
    }

    private val presenter = PositionPresenter(this)

}
