package com.valteria.android.helpers

/**
 * Input format checks for the older form screens; the patterns live in [InputValidator].
 */
@Suppress("FunctionName")
object RegexHelper {

    @JvmStatic
    fun email(value: String): Boolean = InputValidator.isEmail(value)

    /**
     * Digits only, e.g. a phone number without "+" or separators.
     */
    @JvmStatic
    fun number(value: String): Boolean = InputValidator.isNumeric(value)

    /**
     * Letters with spaces, as in a first or last name.
     */
    @JvmStatic
    fun alphabet(value: String): Boolean = InputValidator.isAlphaSpace(value)

    /**
     * Letters and digits without spaces, as in a passport number.
     */
    @JvmStatic
    fun alphabet_number(value: String): Boolean = InputValidator.isAlphanumeric(value)
}
