package app.home2

/**
 * Interface for notifying loading state changes to a listener.
 */
interface LoadingListener {

    /**
     * Sets the loading state of an operation or process.
     *
     * @param isLoading True if loading is in progress; false if loading has completed or stopped.
     */
    fun setLoading(isLoading: Boolean)

}
