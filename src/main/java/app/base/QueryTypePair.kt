package app.base

/**
 * One text-watcher event: the field text and the callback that produced it (before, on or after
 * the change).
 */
data class QueryTypePair(
    val query: String,
    val type: Type
) {
    enum class Type {
        BEFORE,
        ON,
        AFTER
    }
}
