/*
 * Copies a price string to the system clipboard after removing the app's currency symbol, every
 * dot, and any leading or trailing characters with code 32 or less.
 */
package com.valteria.android.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.valteria.android.R

object ClipboardHelper {

    fun copyPrice(text: String, context: Context) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The cleaned text, not the raw argument, is what goes on the clipboard under the
            // label "price"; any failure, such as a missing clipboard service, is swallowed and
            // nothing is copied.
            val clip = ClipData.newPlainText("price", stripCurrencyAndTrim(text, context))
            clipboard.setPrimaryClip(clip)
        } catch (exception: Exception) {
            //no-op
        }
    }

    private fun stripCurrencyAndTrim(price: String, context: Context): String {
        var text = ""
        if (!TextUtils.isEmpty(price)) {
            text = price
            val currency = context.getString(R.string.common_metadata_currency_symbol)
            // Dots are removed along with the currency symbol, so " 1.500 " becomes "1500" once
            // trimmed; empty input skips all of this and returns an empty string.
            text = text.replace(currency, "").replace(".", "")
            var i = 0
            var j = text.length - 1
            var isMinusStarted = false
            // Two-phase trim: i first moves past leading characters with code 32 or less, then j
            // walks back over trailing ones; all-blank input leaves i past j and yields an empty
            // string.
            while (i <= j) {
                val firstPos = if (!isMinusStarted) i else j
                val lastPos = 32 >= text[firstPos].toInt()
                if (!isMinusStarted) {
                    if (!lastPos) {
                        isMinusStarted = true
                    } else {
                        i++
                    }
                } else {
                    if (!lastPos) {
                        break
                    }
                    j--
                }
            }

            // Return trim string
            return text.subSequence(i, j + 1).toString()
        }
        return text
    }
}
