/*
 * Reformats an amount EditText after each edit. It strips the grouping dots, parses the digits and
 * writes the number back formatted by CurrencyFormatter.formatNumber. It then moves the cursor by
 * the change in length and hands the parsed number to the subclass through onAmountParsed. The
 * watcher detaches itself while it rewrites the text, so its own setText does not re-enter
 * afterTextChanged.
 */
package com.valteria.android.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

abstract class AmountTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Parses with Indonesian symbols, matching the display that goes through
     * CurrencyFormatter's Indonesian format.
     */
    private val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale("in", "ID")))

    init {
        formatter.isDecimalSeparatorAlwaysShown = true
    }

    abstract fun onAmountParsed(amount: Number)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Detached first because the setText below would otherwise call afterTextChanged again for
        // the rewritten text.
        editText.removeTextChangedListener(this)

        try {
            val beforeLength = editText.text.length

            // Text with a comma has the Indonesian grouping character removed. Otherwise dots,
            // the Indonesian grouping mark, are removed.
            val digitsString = if (s.toString().contains(","))
                s.toString().replace(formatter.decimalFormatSymbols.groupingSeparator.toString(),"")
            else s.toString().replace(".","")


            if (digitsString.isNotEmpty()) {
                val value = formatter.parse(digitsString)
                val cursorPosition = editText.selectionStart

                editText.setText(CurrencyFormatter.formatNumber(value.numberOrZero().toDouble()))

                // Shifts the cursor by the change in length. For example, typing a fourth 9 gives
                // "9999" with length 4 and cursor 4; reformatting gives "9.999" with length 5, so
                // the cursor moves to 5.
                val newCursorPosition = cursorPosition + (editText.text.length - beforeLength)

                // A result of zero or past the end falls back to the position just before the last
                // character.
                if (newCursorPosition > 0 && newCursorPosition <= editText.text.length)
                    editText.setSelection(newCursorPosition)
                else
                    editText.setSelection(editText.text.length - 1)

                onAmountParsed(value.numberOrZero())
            }

        } catch (nfe: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(nfe)
        } catch (pe: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(pe)
        }

        // Re-attached after either caught exception as well, so later edits are still formatted.
        editText.addTextChangedListener(this)
    }
}
