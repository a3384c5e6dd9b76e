/*
 * Checks form input strings against fixed patterns. Each method returns true only when the whole
 * string fits, since every pattern is anchored with ^ and $ or applied through matches. The object
 * keeps no state.
 */
package com.valteria.android.helpers

import java.util.regex.Pattern

/**
 * Helper class for validating some inputs
 */
object InputValidator {

    /**
     * Requires at least one letter, so an empty or all-space string returns false. Spaces and
     * underscores may appear anywhere.
     */
    fun isAlphaSpace(value: String): Boolean {
        val matches = Pattern.compile("^[a-zA-Z _]*[a-zA-Z][a-zA-Z _]*$").matcher(value)
        return matches.find()
    }

    /**
     * Needs a letter followed by at least three more allowed characters, so "abcd" passes and "ab"
     * fails.
     */
    fun isAlphaSpaceLengthRange(value: String): Boolean {
        val matches = Pattern.compile("^[a-zA-Z _]*[a-zA-Z][a-zA-Z _]{3,40}$").matcher(value)
        return matches.find()
    }

    fun isAlphanumericSpace(value: String): Boolean {
        val matches = Pattern.compile("^[a-zA-Z0-9 _]*[a-zA-Z0-9][a-zA-Z0-9 _]*$").matcher(value)
        return matches.find()
    }

    fun isAlphanumeric(value: String): Boolean {
        val matches = Pattern.compile("^[a-zA-Z0-9]*[a-zA-Z0-9][a-zA-Z0-9]*$").matcher(value)
        return matches.find()
    }

    fun isGolongan(value: String): Boolean {
        // Letters, digits, spaces and the punctuation of names (. , ' -); at least one letter or digit.
        val matches = Pattern.compile("^[a-zA-Z0-9 .,'-]*[a-zA-Z0-9][a-zA-Z0-9 .,'-]*$").matcher(value)
        return matches.find()
    }

    fun isEmail(value: String): Boolean {
        val matches = Pattern.compile("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+$").matcher(value)
        return matches.find()
    }

    /**
     * Accepts one or more digits only, with no sign or decimal point; the empty string fails.
     */
    fun isNumeric(value: String): Boolean {
        val matches = Pattern.compile("^[0-9]*[0-9][0-9]*$").matcher(value)
        return matches.find()
    }

    /**
     * Tries the patterns in turn and returns on the first whole-string match. Any run of four or
     * more digits already passes the fourth check.
     */
    fun isPhoneNumber(value: String): Boolean {
        // Covers potential phone number format
        if (Regex("\\d{10}").matches(value)) return true
        else if (Regex("\\d{3}-\\d{3}-\\d{4}\\s(x|(ext))\\d{3,5}").matches(value)) return true
        else if (Regex("\\(\\d{3}\\)-\\d{3}-\\d{4}").matches(value)) return true
        else if (Regex("^[0-9]*[0-9][0-9]{3,15}$").matches(value)) return true
        return (Pattern.compile("^([0-9\\\\+]|\\\\(\\\\d{1,3}\\\\))[0-9\\\\-\\\\. ]{3,15}$").matcher(value)).matches()
    }
}
