/*
 * Lists recent train searches and hands every user action (item click, item delete, menu
 * selection) to TrainRecentSearchPresenter, which calls back through the TrainRecentSearchView
 * methods. onCreate builds the adapter before attaching the view and loading, so
 * showRecentSearches already has an adapter to fill. The options menu is kept in a field because
 * the presenter can report an empty or non-empty list before the menu is inflated. onDestroy
 * detaches and disposes the presenter before dropping the adapter, so late callbacks find no
 * adapter to touch.
 */
package com.valteria.android.presentation.train.recentsearch.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.train.TrainRecentSearchModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.train.list.view.TrainListActivity
import app.core.BindingActivity
import app.databinding.SimpleListBinding
import app.train.recent.TrainRecentSearchAdapter
import recentsearch.TrainRecentSearchPresenter
import recentsearch.TrainRecentSearchView

class TrainRecentSearchActivity : BindingActivity<SimpleListBinding>(), TrainRecentSearchView, TrainRecentSearchAdapter.OnRecentSearchClickListener {

    /**
     * Created with this activity as its view, but it only starts work after attachView in
     * onCreate.
     */
    private val presenter = TrainRecentSearchPresenter(this)

    /**
     * Null until onCreateOptionsMenu runs, so every use of it is null-safe.
     */
    private var menu: Menu? = null
    private var adapter: TrainRecentSearchAdapter? = null

    private fun setupRecyclerView() {
        adapter = TrainRecentSearchAdapter(this)
        binding.itemList.run {
            adapter = this@TrainRecentSearchActivity.adapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun showEmptyList() {
        binding.headerView.setVisible()
        // Passes whether the menu has been inflated, not whether the list is empty; the presenter
        // decides the value it sends back to setClearMenuVisible.
        presenter.setClearMenuVisible(menu != null)
    }

    override fun onItemClick(position: Int) {
        presenter.onItemClick(position)
    }

    override fun setClearMenuVisible(visible: Boolean) {
        // Does nothing if the menu is not inflated yet; onCreateOptionsMenu asks the presenter
        // again once it is.
        menu?.findItem(R.id.action_clear_recent)?.setVisible(visible)
    }

    override fun hideEmptyList() {
        binding.headerView.hide()
        // Same menu-presence flag as showEmptyList, so both list states go through the presenter
        // the same way.
        presenter.setClearMenuVisible(menu != null)
    }

    override fun showRecentSearches(trainRecentSearchModelViews: List<TrainRecentSearchModelView>) {
        adapter?.setItems(trainRecentSearchModelViews)
    }

    override fun getLayoutId(): Int = R.layout.activity_recent_history_train

    override fun onDestroy() {
        presenter.detachView()
        presenter.dispose()
        // Cleared after the presenter is detached, so any later showRecentSearches call finds a
        // null adapter.
        adapter = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.train_orange))

        setupRecyclerView()
        // Order matters: the view is attached before loading and observing, so results can reach
        // this activity.
        presenter.run {
            attachView()
            loadRecentSearches()
            observeSearches()
            trackScreen()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recent_search, menu)
        menu.findItem(R.id.action_clear_recent).setIcon(R.drawable.train_trash)
        this.menu = menu
        // Asks for the clear action as soon as the menu exists, whatever the current list state.
        presenter.setClearMenuVisible(true)
        return true
    }

    override fun onItemDelete(position: Int) {
        presenter.onItemDelete(position)
    }

    override fun openTrainList(trainSearchModelView: TrainSearchModelView) {
        // Opens the train list for the chosen search and passes null as the third argument.
        TrainListActivity.startFromSearch(this, trainSearchModelView, null)
    }

    /**
     * Default handling runs first, and its result is passed to the presenter, which returns the
     * final value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        presenter.onMenuItemSelected(item.itemId, super.onOptionsItemSelected(item))

    companion object {

        // Entry point for other screens; it needs no extras.
        fun start(context: Context) {
            val intent = Intent(context, TrainRecentSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
