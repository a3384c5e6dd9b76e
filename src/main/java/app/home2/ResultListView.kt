package app.home2

import app.home.model.CampaignModelView

/**
 * Interface for displaying results content and state.
 */
interface ResultListView {

    /**
     * Shows the loading state.
     */
    fun showLoading()

    /**
     * Hides the loading state.
     */
    fun hideLoading()

    /**
     * Displays the results.
     */
    fun showItems(items: List<CampaignModelView>)

    /**
     * Shows the state for when there are no results.
     */
    fun showEmpty()
}
