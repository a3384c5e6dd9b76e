package text

import java.util.Locale

/**
 * String helpers for screen and event names.
 */
object StringUtils {

    /**
     * Upper-cases the first character, as page types are written into screen names:
     * "depart" gives "Depart". A null text gives "".
     */
    @JvmStatic
    fun format(text: String?): String =
        text.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
