package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView.OnScrollListener implementation used to detect and handle the end of a scrollable list,
 * during reaching the end of the list, loadMore function will be called.
 *
 * Subclasses must implement the following methods to provide custom behavior:
 *   - isLoading()
 *   - hasMoreData()
 *   - loadMore()
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Returns a boolean value indicating whether the list is currently loading data.
     *
     * Subclasses should override this method to provide the necessary logic for determining the loading state.
     *
     * @return True if the list is loading data, false otherwise.
     */
    abstract fun isLoading(): Boolean

    /**
     * Returns a boolean value indicating whether there is more data to be loaded.
     *
     * Subclasses should override this method to provide the necessary logic for determining if more data is available.
     *
     * @return True if there is more data to be loaded, false otherwise.
     */
    abstract fun hasMoreData(): Boolean

    /**
     * Called when the end of the list is reached and additional data should be loaded.
     *
     * Subclasses should implement this method to load more data into the list.
     */
    abstract fun loadMore()

    /**
     * Called when the RecyclerView has been scrolled.
     *
     * @param recyclerView The RecyclerView being scrolled.
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // This holds the last visible position. It is -1 when nothing is laid out, which the check
        // below excludes.
        val firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // loadMore runs only when hasMoreData() returns true and isLoading() returns false.
        if (hasMoreData() && !isLoading()) {
            // Example: 10 children, last visible 95 and 100 items gives 105 ≥ 100, so it fires. It
            // fires on every scroll callback while this holds, and isLoading() is the only guard
            // against repeat calls.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >=0) {
                loadMore()
            }
        }
    }
}
