/*
 * Hosts the destination list and connects its adapter to the presenter. When the view is ready, it
 * attaches the recycler, starts the presenter and requests data. The presenter answers through
 * showDestinations, hideLoading and showEmpty. Rows that come into view are reported as
 * impressions, and taps open the detail screen and are tracked. onDestroy then unhooks the
 * presenter, the recycler and the adapter in turn.
 */
package app.peldaren

import android.os.Bundle
import android.view.View
import app.core.BaseConnectivityBindingFragment
import app.databinding.CardListBinding4
import app.exotic.ExoticDestinationPresenter
import app.exotic.ExoticDestinationView
import app.home.model.LabelItem
import com.valteria.android.R
import com.valteria.android.helpers.addOnItemVisibleListener
import com.valteria.android.helpers.forEachVisibleItem
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.component.tormenex.detail.view.TormeNexDetailActivity

class ExoticDestinationFragment : BaseConnectivityBindingFragment<CardListBinding4>(),
  ExoticDestinationView,
  ExoticDestinationAdapter.Listener {
  /**
   * Both are built at field init, before any view exists, and both hold this fragment as their
   * callback.
   */
  private val presenter = ExoticDestinationPresenter(this)
  private val adapter =
    ExoticDestinationAdapter(
      this
    )

  private fun setupRecyclerView() {
    binding.recyclerView.adapter = adapter
    // Reports the position and view of each row as it becomes visible.
    binding.recyclerView.addOnItemVisibleListener(
      { position, view ->
        presenter.trackItemImpression(
          position,
          view
        )
      }
    )
  }

  /**
   * Reports every row that is currently on screen as an impression, without waiting for a scroll.
   */
  fun attachItemClickListener() {
    binding.recyclerView.forEachVisibleItem { position, view ->
      presenter.trackItemImpression(
        position,
        view
      )
    }
  }

  /**
   * Shows the root again and asks the presenter to reload.
   */
  override fun onConnectivityLost() {
    binding.root.setVisible()
    presenter.refresh()
  }

  /**
   * Hides the whole root, so the section disappears when there is nothing to show.
   */
  override fun showEmpty() {
    binding.root.hide()
  }

  override fun getLayoutResId(): Int = R.layout.fragment_exotic_destination

  override fun showDestinations(exoticDestinationList: List<LabelItem>) {
    adapter.submitList(exoticDestinationList)
  }

  /**
   * Replaces the loading card with the list.
   */
  override fun hideLoading() {
    binding.recyclerView.setVisible()
    binding.cardRoot.hide()
  }

  /**
   * Stops the presenter, detaches the adapter from the recycler, then detaches the view and clears
   * the adapter's listener, so no taps reach the destroyed fragment.
   */
  override fun onDestroy() {
    super.onDestroy()
    presenter.onStop()
    binding.recyclerView.adapter = null
    presenter.detachView()
    adapter.clearListener()
  }

  override fun onPause() {
    super.onPause()
    presenter.resetImpressions()
  }

  /**
   * Nothing happens on restore; the reload is triggered from onConnectivityLost instead.
   */
  override fun onConnectivityRestored() {
  }

  override fun onDestinationClick(exoticDestinationModel: LabelItem) {
    TormeNexDetailActivity.start(
      binding.root.context,
      exoticDestinationModel
    )
    // A null subtitle is tracked as an empty string.
    presenter.trackDestinationView(exoticDestinationModel.subtitle ?: "")
  }

  override fun onFragmentViewReady(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onFragmentViewReady(
      view,
      savedInstanceState
    )
    // The adapter is attached before the presenter starts, so that data arriving from refresh has
    // a list to fill.
    setupRecyclerView()
    presenter.onStart()
    presenter.refresh()
  }
}
