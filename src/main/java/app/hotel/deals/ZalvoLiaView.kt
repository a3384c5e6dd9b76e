package app.hotel.deals

import hotel.deals.view.ZalvoLiaLabelView

/**
 * Implemented by the deals label row, which is driven by ZalvoLiaPresenter.
 */
interface ZalvoLiaView {
    fun showSelectedLabel(selectedLabel: ZalvoLiaLabelView?)

    fun showList()

    fun showEmpty()

    /**
     * Takes View.VISIBLE or View.GONE.
     */
    fun setVisibility(visibility: Int)

    fun setBackground(drawable: Int)

    fun showLabels(list: ArrayList<ZalvoLiaLabelView>)
}
