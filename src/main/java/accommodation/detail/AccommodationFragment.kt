/*
 * Shows four accommodation cards and passes taps on them to AccommodationPresenter as slot
 * indexes. It also serves as the presenter's view: it fills card labels and icons, hides sections
 * and opens the hotel list. The presenter is built with this fragment. It is started and refreshed
 * once the view is ready, paused in onPause, and stopped and then released in onDestroyView. Card
 * bindings reach the presenter in an order that differs from their names, and the click listeners
 * follow that same order, so index 0 always means secondCardBinding.
 */
package accommodation.detail

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardGridBinding
import app.databinding.GuidelineBinding2
import app.home.model.FormState
import app.home2.AccommodationPresenter
import app.home2.HomeSectionView
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import imageload.GlideImageLoader

class AccommodationFragment : BaseConnectivityBindingFragment<CardGridBinding>(), HomeSectionView {

    /**
     * Built with this fragment as its view when the fragment is constructed, so it exists before
     * any view callback runs.
     */
    private var presenter = AccommodationPresenter(this)

    /**
     * Forwards filterId as the accommodation filter and leaves the general filter blank.
     */
    override fun showSearchResult(hotelSearchModel: HotelSearchModelView, filterId: String) {
        HotelListActivity.startWithFilter(
            context = activity,
            hotelSearchModelView = hotelSearchModel,
            filter = "", filterAccomodation = filterId
        )
    }

    override fun refreshSections() {
        binding.rootLayout.hide()
    }

    /**
     * Calls load, not the refresh that the view lifecycle uses.
     */
    fun reloadData() {
        presenter.load()
    }

    override fun onConnectivityRestored() {
    }

    /**
     * Shows the root layout again, undoing refreshSections, and asks the presenter to refresh.
     */
    override fun onConnectivityLost() {
        binding.rootLayout.setVisible()
        presenter.refresh()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        bindLayoutClicks()
        presenter.start()
        presenter.refresh()
        with(binding) {
            // Presenter slots are filled in this order: one is secondCardBinding, two is
            // fourthCardBinding, three is thirdCardBinding, four is firstCardBinding.
            // bindLayoutClicks gives indexes 0 to 3 to the same cards in the same order, so index
            // n refers to slot n+1.
            presenter.bindLayouts(
                firstCardBinding = secondCardBinding,
                secondCardBinding = fourthCardBinding,
                thirdCardBinding = thirdCardBinding,
                fourthCardBinding = firstCardBinding
            )
        }
    }

    /**
     * Puts a new 1000 ms debounced listener on each card. Calling this again replaces the
     * listeners, which resets their click timers to zero.
     */
    private fun bindLayoutClicks() {
        with(binding) {
            secondCardBinding.root.setOnClickListener(
                LayoutOneClickListener(
                    1000,
                    this@AccommodationFragment
                )
            )
            fourthCardBinding.root.setOnClickListener(
                LayoutTwoClickListener(
                    1000,
                    this@AccommodationFragment
                )
            )
            thirdCardBinding.root.setOnClickListener(
                LayoutThreeClickListener(
                    1000,
                    this@AccommodationFragment
                )
            )
            firstCardBinding.root.setOnClickListener(
                LayoutFourClickListener(
                    1000,
                    this@AccommodationFragment
                )
            )
        }
    }

    /**
     * Handles taps on secondCardBinding by selecting index 0. The three classes below differ only
     * in the index they send.
     */
    class LayoutOneClickListener(interval: Long, private val fragment: AccommodationFragment) :
        View.OnClickListener {

        private val interval: Long
        /**
         * Starts at 0, so the first tap passes once the device has been up longer than the
         * interval.
         */
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            fragment.presenter.selectLayout(0)
            // The time is stored only after a tap is handled, so dropped taps do not stretch the
            // window. For example, a tap at 5000 ms is handled, one at 5600 ms is dropped (600 <
            // 1000), and one at 6100 ms is handled (1100).
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as LayoutOneClickListener; set on fourthCardBinding and selects index 1.
     */
    class LayoutTwoClickListener(interval: Long, private val fragment: AccommodationFragment) :
        View.OnClickListener {

        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            fragment.presenter.selectLayout(1)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as LayoutOneClickListener; set on thirdCardBinding and selects index 2.
     */
    class LayoutThreeClickListener(interval: Long, private val fragment: AccommodationFragment) :
        View.OnClickListener {

        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            fragment.presenter.selectLayout(2)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as LayoutOneClickListener; set on firstCardBinding and selects index 3.
     */
    class LayoutFourClickListener(interval: Long, private val fragment: AccommodationFragment) :
        View.OnClickListener {

        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            fragment.presenter.selectLayout(3)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_accom
    }

    /**
     * Hides the card container and rebinds all four card listeners, which also resets their
     * debounce timers.
     */
    override fun showEmptyState() {
        binding.rootCard.hide()
        bindLayoutClicks()
    }

    /**
     * Sets one card's label to data.email, showing null as empty text. It colours the label white
     * and makes both label and card visible. All of these updates are handed to runWhenAdded
     * rather than applied directly.
     */
    override fun showSectionItem(data: FormState, view: GuidelineBinding2) {
        runWhenAdded {
            view.label.text = data.email ?: ""
            view.label.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.white,
                    binding.root.context
                )
            )
            view.label.setVisible()
            view.root.setVisible()
        }
    }

    /**
     * Loads the image at url into the card's icon through GlideImageLoader, passing 0.5f as the
     * third argument.
     */
    override fun openItemDetail(view: GuidelineBinding2, url: String) {
        GlideImageLoader.loadDrawable(
            url,
            binding.root.context,
            0.5f
        ).into(view.icon)
    }

    /**
     * Hides fourthCardBinding, which the presenter holds as its second slot.
     */
    override fun hideSection() {
        binding.fourthCardBinding.root.hide()
    }

    /**
     * Stops and then releases the presenter before the base class tears down the view.
     */
    override fun onDestroyView() {
        presenter.stop()
        presenter.release()
        super.onDestroyView()
    }

    /**
     * Pauses the presenter after the base onPause has run.
     */
    override fun onPause() {
        super.onPause()
        presenter.pause()
    }
}
