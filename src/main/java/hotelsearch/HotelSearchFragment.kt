package hotelsearch

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.databinding.ListHeaderBinding
import app.hotel.list.HotelListPresenter
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotellist.HotelListAdapter
import hotelsearch2.HotelSearchView

/**
 * Hotel section embedded in destination and event pages: up to five hotels for the search given
 * in newInstance, with a "see all" link to the hotel list. Results come from HotelListPresenter.
 * The host is told when the section has nothing to show, so it can hide its container.
 */
class HotelSearchFragment : BindingFragment<ListHeaderBinding>(), HotelSearchView,
    HotelListAdapter.HotelListListener {

    interface SearchCallback {
        fun setProgressVisibility(visibility: Int)
        fun onSearchFormDismissed()
    }

    interface HotelClickListener {
        fun onHotelClicked(hotelItem: HotelModelView, pos: Int)
        fun onDestinationSelected(id: String)
        fun onDestinationClicked(id: String)
    }

    interface HotelSearchListener {
        fun setContainerVisibility(visibility: Int)
        fun setupGuideline()
    }

    interface HotelDetailListener {
        fun openHotelDetail(hotelItem: HotelModelView, position: Int)
        fun onItemIdSelected(id: String)
        fun onItemIdCleared(id: String)
    }

    var listener: HotelClickListener? = null
    private var callback: SearchCallback? = null
    private var searchListener: HotelSearchListener? = null
    private var detailListener: HotelDetailListener? = null

    private val presenter = HotelListPresenter(this)

    companion object {
        /**
         * The argument keys are the ones HotelListPresenter.readArguments reads.
         */
        fun newInstance(
            screenName: String?,
            subtitle: String?,
            hotelSearchModel: HotelSearchModelView,
            filterMode: Int = 0
        ): HotelSearchFragment {
            return HotelSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("screenName", screenName)
                    putString("subtitle", subtitle)
                    putInt("EXTRA_HOTEL_FILTER_MODE", filterMode)
                    putSerializable("EXTRA_HOTEL_SEARCH_MODEL", hotelSearchModel)
                }
            }
        }
    }

    fun setCallback(callback: SearchCallback?) {
        this.callback = callback
    }

    fun onSearchClicked(listener: HotelSearchListener?) {
        searchListener = listener
    }

    fun onPassengerClicked(listener: HotelDetailListener?) {
        detailListener = listener
    }

    override fun getLayoutResId() = R.layout.fragment_hotel_list

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.readArguments(arguments)
        binding.list.layoutManager = LinearLayoutManager(view.context)
        binding.subtitleText.setOnClickListener { presenter.showSearchModel() }
        presenter.clearImpressions()
    }

    /**
     * The search starts once the presenter observes its results.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
        presenter.reloadHotels()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    private fun setSectionVisibility(visibility: Int) {
        callback?.setProgressVisibility(visibility)
        searchListener?.setContainerVisibility(visibility)
    }

    /**
     * No hotels to show: the host hides the section.
     */
    override fun showLoading() {
        setSectionVisibility(View.GONE)
    }

    /**
     * Exactly five hotels: there is nothing more to see, so the link is hidden.
     */
    override fun hideProgress() {
        setSectionVisibility(View.VISIBLE)
        binding.subtitleText.hide()
    }

    /**
     * More hotels than the section shows: the link to the full list is offered.
     */
    override fun showEmptyState() {
        setSectionVisibility(View.VISIBLE)
        binding.subtitleText.setVisible()
    }

    override fun showTitle(model: String) {
        listener?.onDestinationClicked(model)
        detailListener?.onItemIdCleared(model)
    }

    override fun showHotelPages(title: String, pages: MutableList<HotelItemPageModelView>) {
        binding.countText.text = title
        binding.list.adapter = HotelListAdapter(
            HotelConstants.HotelListSource.HOTEL_LIST_FRAGMENT, pages, true, true, this
        )
        callback?.onSearchFormDismissed()
        searchListener?.setupGuideline()
    }

    override fun showSearch(search: HotelSearchModelView) {
        HotelListActivity.startSpecialDestination(context, search, false)
    }

    override fun showErrorMessage(string: String) {
        listener?.onDestinationSelected(string)
        detailListener?.onItemIdSelected(string)
    }

    override fun showHotelDetail(search: HotelSearchModelView, hotel: HotelModelView) {
        HotelDetailActivity.start(requireContext(), search)
    }

    override fun onItemClick(item: HotelModelView, position: Int) {
        listener?.onHotelClicked(item, position)
        detailListener?.openHotelDetail(item, position)
        presenter.applySearchToHotel(item)
    }

    /**
     * Called by the host on each scroll of its page: hotels that have come on screen are tracked,
     * each once.
     */
    fun updateScroll() {
        view ?: return
        val count = binding.list.adapter?.itemCount ?: 0
        for (position in 0 until count) {
            onImpression(position)
        }
    }

    override fun onImpression(position: Int) {
        binding.list.findViewHolderForAdapterPosition(position)?.let {
            presenter.trackHotelImpression(position, it.itemView)
        }
    }
}
