/*
 * Shows news items in a RecyclerView through a NewsPresenter, which calls back via NewsView to
 * submit items, to swap the loading card against the list, or to hide the whole container when
 * there is nothing to show. The presenter and adapter are created anew in each onCreateView and
 * torn down in onDestroyView, so their lifetime follows the view rather than the fragment. Rows on
 * screen are reported to the presenter, and taps are logged before their URL opens in TOSActivity.
 */
package accommodation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardRecyclerBinding
import app.home.model.NewsItemModelView
import app.home2.NewsPresenter
import app.home2.NewsView
import com.valteria.android.R
import com.valteria.android.helpers.addOnItemVisibleListener
import com.valteria.android.helpers.forEachVisibleItem
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import ui.adapters.NewsAdapter

class NewsFragment : BaseConnectivityBindingFragment<CardRecyclerBinding>(), NewsView, NewsAdapter.NewsListener {

    /**
     * Both are assigned in onCreateView before super, so they are ready when onFragmentViewReady
     * uses them; reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewsPresenter
    lateinit var adapter: NewsAdapter

    override fun onNewsSelected(index: Int, title: String, url: String) {
        presenter.logTitleClick(title)
        TOSActivity.launchWithAnalytics(requireContext(), url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = NewsPresenter(this)
        adapter = NewsAdapter(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so clearing it from the RecyclerView
        // before super drops that reference from the view being destroyed.
        presenter.detach()
        binding.recyclerList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.clearShownItems()
    }

    override fun showEmptyState() {
        with(binding) {
            // Hides the whole container, card and list together, unlike showLoading, which only
            // swaps those two.
            container.hide()
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addOnItemVisibleListener { position, itemView ->
            presenter.onItemShown(position, itemView)
        }
        presenter.loadNews()
    }

    override fun onConnectivityLost() {
        // The container is made visible again because showEmptyState may have hidden it.
        presenter.loadNews()
        binding.container.setVisible()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_news

    override fun showLoading() {
        binding.card.setVisible()
        binding.recyclerList.hide()
    }

    fun checkVisibleItems() {
        // Reports each row already on screen through the same presenter path as the visibility
        // listener.
        binding.recyclerList.forEachVisibleItem { position, view ->
            presenter.onItemShown(position, view)
        }
    }

    override fun showItems(newsList: List<NewsItemModelView>) {
        adapter.submitList(newsList)
    }

    override fun onConnectivityRestored() {
    }

    override fun hideLoading() {
        binding.card.hide()
        binding.recyclerList.setVisible()
    }

}
