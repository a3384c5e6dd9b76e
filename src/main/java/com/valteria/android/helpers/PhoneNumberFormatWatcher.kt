/*
 * Reformats an EditText against a pattern on every edit: each '#' slot takes one digit and every
 * other pattern character is inserted as a literal. beforeTextChanged snapshots the old text.
 * onTextChanged then uses that snapshot to count the digits after the edit and to detect deletions
 * before it rewrites the text and the cursor.
 */
package com.valteria.android.helpers

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PhoneNumberFormatWatcher(private val editText: EditText, private val pattern: String) : TextWatcher {

    private var previousText = ""

    init {
        // Caps input at the pattern's length, literal characters included.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pattern.length))
    }

    private fun formatPhone(sequence: CharSequence): String {
        // Drops leading zeros and every non-digit, so "00(12) 3" becomes "123".
        val regex = Regex("(^0+)|[^0-9]")
        val builder = StringBuilder(sequence.replace(regex, ""))
        insertSeparators(builder)
        return builder.toString()
    }

    /**
     * Walks the text until i digits have been passed and returns the length minus the characters
     * walked; with i = 1 and "(12) 3" it stops after "(1", giving 6 - 2 = 4.
     */
    private fun mapCursorPosition(i: Int, s: String): Int {
        var digits = i
        var count = 0
        for (c in s.trim()) {
            if (digits == 0) break
            if (Character.isDigit(c)) digits--
            count++
        }
        return s.length - count
    }

    private fun countDigits(s: String): Int {
        return s.count { it.isDigit() }
    }

    private fun removeDeletedSeparator(sequence: CharSequence, i: Int, s: String): String {
        val arr = arrayOf(5, 10, 15)
        val isDeletion = sequence.length < s.length
        val builder = StringBuilder(sequence)
        if (arr.contains(i) && isDeletion) builder.deleteCharAt(i - 2)
        return builder.toString()
    }

    /**
     * With the pattern "(##) ###", "123" becomes "(12) 3"; the builder grows as literals go in, so
     * later pattern slots are compared against the shifted text.
     */
    private fun insertSeparators(builder: StringBuilder) {
        pattern.forEachIndexed row@{ i, char ->
            if (i >= builder.length) return@row
            if (char != '#' && char != builder[i]) builder.insert(i, char)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val changeEnd = start + before
        val previous = previousText.substring(changeEnd, previousText.length)
        val digitsAfterChange = countDigits(previous)
        // Detached so that the setText below does not call back into this watcher.
        editText.removeTextChangedListener(this)
        try {
            val formatted = formatPhone(removeDeletedSeparator(s, changeEnd, previousText))
            editText.setText(formatted)
            editText.setSelection(mapCursorPosition(digitsAfterChange, formatted))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {}
}
