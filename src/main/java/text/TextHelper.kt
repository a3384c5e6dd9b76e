package text

/**
 * Null-safe text helpers.
 */
object TextHelper {

    /**
     * Returns the text, or "" when it is null.
     */
    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""
}
