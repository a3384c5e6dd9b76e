/*
 * Shows a horizontal list of alternative accommodations and a button that leads to the hotel list.
 * It serves as the view for AlternativeAccommodationPresenter and as the listener for its adapter.
 * The presenter is attached to the context and started once the view is ready, resumed in
 * onResume, and stopped and detached in onDestroy. onDestroy also clears the adapter and removes
 * it from the list. Taps on the button and on list items each report a selection, then a click
 * whose label matches the one the same view uses in trackImpressions.
 */
package accommodation.detail

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardListBinding2
import app.home.model.HomeState
import app.home2.AlternativeAccommodationPresenter
import app.home2.InfoView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import ui.adapters.AlternativeAccommodationAdapter

class AlternativeAccommodationFragment : BaseConnectivityBindingFragment<CardListBinding2>(),
    InfoView, AlternativeAccommodationAdapter.AlternativeAccommodationListener {

    private val presenter = AlternativeAccommodationPresenter(this)
    /**
     * Receives this fragment as listener at construction, and again through setContract in
     * setupRecyclerView.
     */
    private var adapter = AlternativeAccommodationAdapter(this)

    /**
     * Always opens the list with accomodation_filter and 1 as its filter values, whatever the
     * search model holds.
     */
    override fun showHotelInfo(hotelSearchModel: HotelSearchModelView) {
        HotelListActivity.startWithFilter(
            context = context,
            hotelSearchModelView = hotelSearchModel,
            filter = "accomodation_filter",
            filterAccomodation = "1"
        )
    }

    override fun showItems(data: List<HomeState>) {
        adapter.setItems(data)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * Hides the whole root; hideLoading later shows only the list and button.
     */
    override fun showLoading() {
        binding.root.hide()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_accom_alternative
    }

    override fun onConnectivityRestored() {
    }

    /**
     * Shows the root again after showLoading hid it, then calls showRetry on the presenter.
     */
    override fun onConnectivityLost() {
        binding.root.setVisible()
        presenter.showRetry()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        setupRecyclerView()
        setupDirectToHotelButton()
        // By the time the presenter is attached, started and asked for its retry state, the
        // adapter is already installed and the button is wired.
        presenter.attach(context)
        presenter.start()
        presenter.showRetry()
    }

    fun setupRecyclerView() {
        adapter.setContract(this)
        binding.recyclerView.apply {
            // The list's size does not depend on its items, which lets RecyclerView skip relayout
            // of the list itself when items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@AlternativeAccommodationFragment.adapter
        }
    }

    fun setupDirectToHotelButton() {
        binding.priceText.setOnClickListener(
            DirectToHotelClickListener(
                1000,
                this
            )
        )
    }

    /**
     * Uses the same 1000 ms debounce as the card listeners. A handled tap reports a selection,
     * then a click labelled like the button's impression.
     */
    class DirectToHotelClickListener(
        interval: Long,
        private val fragment: AlternativeAccommodationFragment
    ) :
        View.OnClickListener {

        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            fragment.presenter.trackSelection()
            fragment.presenter.trackClick("Lihat Pilihannya Sekarang")
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Uses the same labels as the click reports: Review for the list, and the other label for
     * priceText.
     */
    fun trackImpressions() {
        presenter.trackImpression(binding.recyclerView, "Review")
        presenter.trackImpression(binding.priceText, "Lihat Pilihannya Sekarang")
    }

    override fun onAlternativeSelected() {
        presenter.trackSelection()
        presenter.trackClick("Review")
    }

    /**
     * Clears the adapter and detaches it from the RecyclerView before super.onDestroy, so the list
     * stops holding it.
     */
    override fun onDestroy() {
        presenter.stop()
        presenter.detach()
        adapter.clear()
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * Reveals the list and the price button and removes cardView from the layout.
     */
    override fun hideLoading() {
        with(binding) {
            recyclerView.visibility = View.VISIBLE
            priceText.visibility = View.VISIBLE
            cardView.visibility = View.GONE
        }
    }
}
