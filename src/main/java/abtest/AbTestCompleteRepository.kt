package abtest

/**
 * Loads the complete-data A/B test values; fetch returns nothing.
 */
interface AbTestCompleteRepository {
    fun fetch()
}
