/*
 * Shows travel blog entries as the view of a TravelBlogPresenter, using one list adapter created
 * with the fragment. When the view is ready it attaches the adapter, reports item visibility to
 * the presenter, makes the see-more text open a fixed page in TOSActivity, and starts loading. The
 * presenter switches between a loading card and the list, or hides the root when empty. Shown-item
 * tracking is cleared on pause, and setupList lets a caller report the items already on screen.
 */
package accommodation.detail

import android.os.Bundle
import android.view.View
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardListBinding10
import app.home.model.TravelBlogModelView
import app.home2.TravelBlogPresenter
import app.home2.TravelBlogView
import com.valteria.android.R
import com.valteria.android.helpers.addOnItemVisibleListener
import com.valteria.android.helpers.forEachVisibleItem
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import ui.adapters.TravelBlogAdapter

/**
 * Loads and shows travel blogs and tips. Loading starts once the fragment's view is ready.
 */
class TravelBlogFragment : BaseConnectivityBindingFragment<CardListBinding10>(), TravelBlogView, TravelBlogAdapter.TravelBlogListener {

    private val presenter = TravelBlogPresenter(this)
    /**
     * Created once per fragment instance, so the same adapter is reattached to every new list view
     * and submitList updates it in place.
     */
    private var infoAdapter = TravelBlogAdapter(this)

    override fun getLayoutResId(): Int = R.layout.fragment_travel_blog

    override fun onFragmentViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentViewReady(view, savedInstanceState)
        binding.list.adapter = infoAdapter
        binding.list.run {
            // A visibility listener is added once for each list view.
            addOnItemVisibleListener { position, itemView -> presenter.onItemShown(position, itemView) }
        }
        // Opens the page first, then logs the localized see-more label as the clicked title.
        binding.emptyText.setOnClickListener { binding.root.context.let {
            TOSActivity.launchWithAnalytics(it, "https://www.tripportal.example/travel/")
            val title = it.getString(R.string.common_action_see_more_v1)
            presenter.logTitleClick(title)
        } }
        presenter.loadItems()
    }

    override fun onDestroy() {
        presenter.detach()
        // Detaching the adapter here ends the list's reference to the fragment-scoped adapter.
        binding.list.adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.clearShownItems()
    }

    /**
     * The root is shown again because showEmptyState may have hidden it.
     */
    override fun onConnectivityLost() {
        binding.root.setVisible()
        presenter.loadItems()
    }

    override fun onTravelBlogSelected(
        title: String,
        url: String,
    ) {
        binding.root.context.let {
            TOSActivity.launchWithAnalytics(it, url)
            presenter.logTitleClick(title)
        }
    }

    override fun showItems(infoList: List<TravelBlogModelView>) {
        infoAdapter.submitList(infoList)
    }

    override fun showLoading() {
        binding.card.setVisible()
        binding.list.hide()
    }

    override fun hideLoading() {
        binding.list.setVisible()
        binding.card.hide()
    }

    override fun showEmptyState() {
        binding.root.hide()
    }

    /**
     * Reports every item now on screen without waiting for a scroll event. It reads binding, so it
     * needs the view to exist.
     */
    fun setupList() {
        binding.list.forEachVisibleItem { index, view -> presenter.onItemShown(index, view) }
    }

    override fun clearFindViewByIdCache() {
        // no-op
    }
}
