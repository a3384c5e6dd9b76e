/*
 * Receives the destination list, empty state and loading-end callbacks from
 * ExoticDestinationPresenter.
 */
package app.exotic

import app.home.model.LabelItem

interface ExoticDestinationView {
    fun showEmpty()
    fun showDestinations(destinations: List<LabelItem>)
    fun hideLoading()
}
