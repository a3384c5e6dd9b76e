/*
 * Shows a hotel deals card that HotelItemPresenter fills in. onFragmentViewReady reads the deals
 * data, the hotel list and the home flag from the arguments and binds the presenter, which then
 * calls back into the show and set methods here. showHotelDetail adds the hotel list fragment to
 * frameOne and keeps it. showSearchItems puts a QuickFilterFragment into frameTwo and forwards its
 * label selections to that list. showResultCount reveals the timer group and starts a
 * CountdownTicker, and when the card empties or finishes it hides itself and asks the
 * PagingListener to refresh.
 */
package app.hotel.recentsearch

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.base.BindingFragment
import app.booking.view.CountdownTicker
import app.databinding.GroupFrameBinding
import app.hotel.contract.HotelItemContract
import app.hotel.contract.HotelItemPresenter
import app.hotel.contract.PagingListener
import app.hotel.deals2.HotelDealsFragment as HotelListFragment
import app.ui2.SystemUiHelper
import app.util.addChildFragment
import app.util.getStatusBarHeight
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.setImageVisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.HotelDealsDataView
import hotel.deals.view.HotelDealsLabelView

class HotelDealsFragment : BindingFragment<GroupFrameBinding>(), HotelItemContract,
    CountdownTicker.CountdownListener {

    private val presenter = HotelItemPresenter(this)
    private var countdownTimer: CountdownTicker? = null
    private var hotelListFragment: HotelListFragment? = null
    /**
     * Assigned only in newInstance and never stored in the arguments, so a fragment the system
     * recreates has null here and every listener call is skipped.
     */
    private var listener: PagingListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_hotel_deals
    }

    override fun showSearchItems(
        isFlashSale: Boolean,
        cityData: List<HotelDealsLabelView>?,
        quickFilterId: String,
        limit: Int
    ) {
        // as? passes null to the quick filter when cityData is null or is a List other than an
        // ArrayList.
        val fragment =
            QuickFilterFragment.newInstance(
                isFlashSale,
                cityData as? ArrayList<HotelDealsLabelView>,
                quickFilterId,
                limit
            )
        // Forwards the chosen label to the hotel list. Until showHotelDetail has run,
        // hotelListFragment is null and the selection is dropped.
        fragment.setOnItemSelectedListener { item, quickFilterId ->
            hotelListFragment?.applyHotelDealsLabel(item, quickFilterId)
        }
        // replace, not add, so a repeated showSearchItems swaps out the previous quick filter in
        // frameTwo.
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.frameTwo.id,
                fragment
            )
            .commit()
    }

    override fun showEmptyState() {
        binding.root.hide()
        listener?.onRefresh()
    }

    override fun onFinished() {
        with(binding) {
            group.hide()
            root.hide()
            listener?.onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // with captures the ticker before the field is cleared, so it is stopped and detached
        // first and can no longer call onTimeUnits on a destroyed view.
        with(countdownTimer) {
            this?.stopTimer()
            this?.clearListener()
            countdownTimer = null
        }
    }

    override fun showTitle(title: String) {
        binding.textSix.text = title
    }

    /**
     * i is resolved to a color through SystemUiHelper.getColorCompat, and isFlashSale shows or
     * hides both flash-sale images together.
     */
    override fun setCardBackground(isFlashSale: Boolean, i: Int) {
        with(binding) {
            root.setBackgroundColor(
                SystemUiHelper.getColorCompat(i, root.context)
            )
            imageTwo.setImageVisible(isFlashSale)
            imageOne.setImageVisible(isFlashSale)
        }
    }

    override fun showHotelDetail(
        quickFilterId: String,
        firstCityCode: String,
        isFlashSale: Boolean,
        hotelModel: HotelModelView?,
        isFromMHP: Boolean
    ) {
        val hotelListFragment =
            HotelListFragment.newInstance(
                quickFilterId,
                firstCityCode,
                isFlashSale,
                hotelModel,
                isFromMHP
            )
        addChildFragment(
            binding.frameOne.id,
            hotelListFragment
        )
        this.hotelListFragment = hotelListFragment
    }

    override fun showResultCount(durationMillis: Long) {
        val groupView = binding.group
        groupView.setVisible()
        // Each call builds a new ticker and restarts it for durationMillis. The field holds only
        // the latest ticker, which is the one onDestroyView stops.
        countdownTimer = CountdownTicker(this)
        countdownTimer?.restart(durationMillis)
    }

    override fun onTimeText(time: String) {
    }

    override fun onTimeUnits(hour: String, minute: String, second: String) {
        with(binding) {
            textOne.text = hour
            textTwo.text = minute
            textThree.text = second
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // If the arguments bundle is null, the presenter is bound with null data, and orFalse
        // turns the home flag into false.
        with(arguments) {
            presenter.bind(
                this?.getSerializable(EXTRA_HOTEL_DEALS) as? HotelDealsDataView,
                this?.getSerializable(EXTRA_HOTEL_LIST) as? HotelModelView,
                this?.getBoolean(EXTRA_IS_HOTEL_HOME).orFalse()
            )
        }

        reportViewPosition(view)
    }

    // Reports the view's top and bottom on screen, below the status bar and the bar under it,
    // once the view has been laid out.
    private fun reportViewPosition(anchorView: View) {
        // The position is read at once only when the view has been laid out and no new layout is
        // pending. Otherwise the reading waits for the next layout pass.
        if (ViewCompat.isLaidOut(anchorView) && !anchorView.isLayoutRequested) {
            val intArray = IntArray(2)
            anchorView.getLocationOnScreen(
                intArray
            )
            // end is the view's top measured below the status and action bars, and start adds the
            // height. With a screen y of 400, a 24 px status bar and a 56 px action bar, end is
            // 320, and a height of 200 gives start 520. A null activity counts the status bar as
            // 0.
            val end = intArray[1] -
                    activity?.getStatusBarHeight().intOrZero() -
                    DisplayHelper.getActionBarHeight(activity)

            val start = end + anchorView.height
            listener?.onRangeChanged(end, start)
        } else {
            anchorView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // does not continue to listen to further layout changes in the View
                        view.removeOnLayoutChangeListener(this)

                        val intArray = IntArray(2)
                        view.getLocationOnScreen(intArray)

                        val end = intArray[1] -
                                activity?.getStatusBarHeight().intOrZero() -
                                DisplayHelper.getActionBarHeight(activity)

                        val start = end + anchorView.height
                        listener?.onRangeChanged(end, start)
                    }
                }
            )
        }
    }

    companion object {

        private const val EXTRA_HOTEL_DEALS = "extra_hotel_deals"
        private const val EXTRA_HOTEL_LIST = "extra_hotel_list"
        private const val EXTRA_IS_HOTEL_HOME = "EXTRA_IS_HOTEL_HOME"

        fun newInstance(
            hotelDeals: HotelDealsDataView,
            hotelList: HotelModelView,
            isFromMHP: Boolean,
            listener: PagingListener
        ): HotelDealsFragment {

            val fragment = HotelDealsFragment()
            fragment.listener = listener

            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_HOTEL_DEALS, hotelDeals)
                putSerializable(EXTRA_HOTEL_LIST, hotelList)
                // The flag is stored with putSerializable and read back with getBoolean, which
                // gives false when the key is absent.
                putSerializable(EXTRA_IS_HOTEL_HOME, isFromMHP)
            }

            return fragment
        }
    }
}
