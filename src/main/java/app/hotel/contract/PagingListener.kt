package app.hotel.contract

/**
 * Callbacks for a list to report its visible position range and refresh requests.
 */
interface PagingListener {
    fun onRangeChanged(first: Int, last: Int)

    fun onRefresh()
}
