package zensabex

interface ZensaBexSource {
    /**
     * Returns nothing, and the implementation handles the result.
     */
    fun getData()
}
