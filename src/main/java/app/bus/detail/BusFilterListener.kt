/*
 * Callback that reports which maps-page filter the user selected.
 */
package app.bus.detail

import model.MapsPageModelView

interface BusFilterListener {

    fun onFilterSelected(selectedFilter: MapsPageModelView)
}
