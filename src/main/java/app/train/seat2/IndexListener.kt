/*
 * Receives the seat positions that PositionPresenter reports.
 */
package app.train.seat2

interface IndexListener {
    fun onPositionChanged(position: Int)
}
