/*
 * Shows campaigns in a RecyclerView as the view of a ResultListPresenter, loading as soon as the
 * view is ready and again when connectivity is lost. The presenter drives the loading card, the
 * list, or hiding the whole root when the result is empty. Tapping a campaign logs its title and
 * opens its url in TOSActivity. Item impressions reach the presenter through a visibility listener
 * added once per view, and tracked items are cleared on pause.
 */
package accommodation.detail

import android.os.Bundle
import android.view.View
import app.booking.view.AnalyticsTracker
import app.core.BaseConnectivityBindingFragment
import app.databinding.RecyclerCardBinding
import app.home.model.CampaignModelView
import app.home2.ResultListPresenter
import app.home2.ResultListView
import com.valteria.android.R
import com.valteria.android.helpers.addOnItemVisibleListener
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import ui.adapters.CampaignAdapter

/**
 * Loads and shows campaigns. Loading starts once the fragment's view is ready.
 */
class CampaignListFragment : BaseConnectivityBindingFragment<RecyclerCardBinding>(), ResultListView, CampaignAdapter.CampaignListener {

    private var presenter = ResultListPresenter(this)
    private var campaignAdapter: CampaignAdapter? = null
    /**
     * Stops a second visibility listener from stacking on the same RecyclerView when showItems
     * runs again. It is reset in onDestroyView because a new view needs its own listener.
     */
    private var itemVisibleListenerAdded = false

    override fun getLayoutResId(): Int = R.layout.fragment_campaigns

    override fun onFragmentViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentViewReady(view, savedInstanceState)
        presenter.loadItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemVisibleListenerAdded = false
        presenter.release()
    }

    override fun onPause() {
        super.onPause()
        presenter.clearTracked()
    }

    override fun onConnectivityLost() {
        // The root is made visible again because showEmpty may have hidden it during an earlier
        // load.
        binding.root.setVisible()
        presenter.loadItems()
    }

    override fun onCampaignSelected(
        position: Int,
        url: String,
        title: String,
    ) {
        presenter.logScreenView(screenLabel = title)
        TOSActivity.launchWithAnalytics(requireContext(), url, analyticType = AnalyticsTracker.AnalyticsType.COMMON)
    }

    override fun showEmpty() {
        binding.root.hide()
    }

    override fun showLoading() {
        binding.cardView.setVisible()
    }

    override fun hideLoading() {
        binding.cardView.hide()
    }

    override fun showItems(campaignList: List<CampaignModelView>) {
        // A new adapter is built for each result, so the whole list is replaced.
        campaignAdapter = CampaignAdapter(campaignList, this)
        binding.recyclerView.adapter = campaignAdapter
        if (!itemVisibleListenerAdded) {
            itemVisibleListenerAdded = true
            binding.recyclerView.addOnItemVisibleListener { item, view ->
                presenter.trackImpression(item, view)
            }
        }
    }

    override fun clearFindViewByIdCache() {
        // no-op
    }
}
