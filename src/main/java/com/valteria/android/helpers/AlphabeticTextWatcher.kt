/*
 * Removes every character other than ASCII letters and spaces from the EditText as text changes,
 * writing the filtered text back and moving the cursor to the end.
 */
package com.valteria.android.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AlphabeticTextWatcher(mEditText: EditText) : TextWatcher {

    private val editText: EditText = mEditText

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The regex is tested against one character at a time, so a digit or an accented letter
        // such as "é" fails the match.
        val re = "[a-zA-Z ]".toRegex()

        val sb = StringBuilder(s)

        var i = 0
        while (i < sb.length) {
            if (!re.matches(sb[i].toString())) {
                sb.deleteCharAt(i)
                editText.setText(sb)
                val tempText = editText.text
                if (tempText != null) {
                    editText.setSelection(tempText.length)
                }
            }
            i++
        }
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
