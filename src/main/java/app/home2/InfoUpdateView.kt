/*
 * Screen contract for showing history, promos, an empty state, or hiding progress.
 */
package app.home2

import app.home.model.InfoUpdateModelView

interface InfoUpdateView {

    fun showSearchHistory()

    fun showEmptyState()

    fun showPromos(promos: List<InfoUpdateModelView>)

    fun hideProgress()
}
