/*
 * Shows a list of info updates in a RecyclerView, driven by an InfoPresenter that calls back
 * through InfoUpdateView to fill the adapter or to switch between the list and cardView. When the
 * view is ready, the adapter and an item-visibility callback are attached, and then loading
 * starts. Each row that comes into view is reported to the presenter, whose shown-items record is
 * cleared on every pause. Row taps arrive through InfoUpdateAdapter.InfoUpdateListener, are
 * logged, and then open their URL in TOSActivity.
 */
package accommodation.detail

import android.os.Bundle
import android.view.View
import app.booking.view.AnalyticsTracker
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardListBinding6
import app.home.model.InfoUpdateModelView
import app.home2.InfoUpdateView
import app.home2.InfoPresenter
import com.valteria.android.R
import com.valteria.android.helpers.addOnItemVisibleListener
import com.valteria.android.helpers.forEachVisibleItem
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import ui.adapters.InfoUpdateAdapter

class InfoUpdateFragment : BaseConnectivityBindingFragment<CardListBinding6>(), InfoUpdateAdapter.InfoUpdateListener, InfoUpdateView {

    /**
     * Both are built at construction with this fragment as their callback, so they outlive view
     * re-creation; the presenter is only detached in onDestroy.
     */
    private var adapter = InfoUpdateAdapter(this)
    private val presenter = InfoPresenter(this)

    override fun getLayoutResId(): Int = R.layout.fragment_info_update

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addOnItemVisibleListener { position, itemView ->
            presenter.onItemShown(position, itemView)
        }
        presenter.loadInfo()
    }

    override fun onPause() {
        super.onPause()
        presenter.clearShownItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onInfoUpdateSelected(url: String, title: String) {
        presenter.logTitleClick(title)

        // requireContext throws when the fragment is not attached, so the launch goes through
        // runWhenAdded, while the click is logged either way.
        runWhenAdded {
            TOSActivity.launchWithAnalytics(requireContext(), url, analyticType = AnalyticsTracker.AnalyticsType.COMMON)
        }
    }

    override fun showEmptyState() {
        with(binding) {
            cardView.setVisible()
            recyclerList.hide()
        }
    }

    /**
     * Reports every row currently on screen through the same presenter path as the visibility
     * listener, and can be called from outside the fragment.
     */
    fun checkVisibleItems() {
        binding.recyclerList.forEachVisibleItem { position, view ->
            presenter.onItemShown(position, view)
        }
    }

    override fun showPromos(infoList: List<InfoUpdateModelView>) {
        adapter.submitItems(infoList)
    }

    override fun onConnectivityLost() {
        // The root is shown again because showSearchHistory hides it, and then the data is
        // requested anew.
        binding.root.setVisible()
        presenter.loadInfo()
    }

    override fun showSearchHistory() {
        binding.root.hide()
    }

    override fun onConnectivityRestored() {
    }

    override fun hideProgress() {
        // This is the inverse of showEmptyState: cardView carries the empty state and is hidden
        // once the list is shown.
        with(binding) {
            recyclerList.setVisible()
            cardView.hide()
        }
    }


}
