/*
 * Formats and cleans Indonesian amounts. Every formatter uses the in-ID locale, so grouping is a
 * dot and the decimal mark a comma. The Rupiah variants add only an "Rp" prefix, and a fresh
 * NumberFormat is built on each call rather than shared.
 */
package com.valteria.android.helpers

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {
    private val locale = Locale("in", "ID")

    fun formatRupiah(nominal: Double): String {
        val formatter = NumberFormat.getInstance(locale)
        return String.format(LocaleConstants.indonesianLocale, "Rp%s", formatter.format(nominal))
    }

    fun formatRupiahLong(nominal: Long): String {
        val formatter = NumberFormat.getInstance(locale)
        return String.format(LocaleConstants.indonesianLocale, "Rp%s", formatter.format(nominal))
    }

    fun formatNumber(nominal: Double): String {
        val formatter = NumberFormat.getInstance(locale)
        return formatter.format(nominal)
    }

    private fun formatNegativeRupiah(nominal: Double): String {
        val formatter = NumberFormat.getInstance(locale)
        return String.format(LocaleConstants.indonesianLocale, "- Rp%s", formatter.format(nominal))
    }

    fun formatOneDecimal(nominal: Double): String {
        val df = NumberFormat.getNumberInstance(locale) as DecimalFormat
        // Keeps at most one fraction digit, so 3.14 becomes "3,1".
        df.applyPattern("##.#")
        return df.format(nominal)
    }

    fun formatWholeNumber(nominal: Long): String {
        val formatter = NumberFormat.getInstance(locale)
        return formatter.format(nominal)
    }

    /**
     * The sign is detected in the text and stripped, so -1500 becomes "- Rp1.500" and 1500 becomes
     * "Rp1.500".
     */
    fun formatLong(nominal: Long): String =
        if (nominal.toString().contains("-"))
            formatNegativeRupiah(nominal.toString().replace("-", "").toDouble())
        else formatRupiah(nominal.toDouble())

    fun normalizeDecimal(value: String): String {
        return value.replace(',', '.').replace(" ", "")
    }

    fun cleanAmountString(value: String?): String {
        return try {
            // Null or empty input yields "0". Otherwise "Rp", commas and dots are removed, so
            // "Rp1.500" gives "1500".
            if (value.isNullOrEmpty()) return "0"

            value.replace(Regex("Rp"), "")
                .replace(Regex(","), "")
                .replace(".", "")
                .trim { it <= ' ' }
        } catch (e: Exception) {
            "0"
        }
    }
}
