/*
 * Pairs a query string with where it matches: BEFORE, AFTER or ON.
 */
package app.base

data class EditTextFlow(
    val query: String,
    val type: MatchPosition
) {
    enum class MatchPosition {
        BEFORE,
        AFTER,
        ON
    }
}
