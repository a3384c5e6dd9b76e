/*
 * Watches a card number field as it is typed. onTextChanged strips the dashes, checks the digits
 * with CCValidator and puts the matching brand icon at the left of the field. afterTextChanged
 * then regroups the digits by four with '-' through TextHelper.editTextSeparator. Editing the
 * Editable there fires the watcher again, but that second pass finds the text already grouped and
 * changes nothing, so the cycle ends.
 */
package com.valteria.android.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.valteria.android.R;
import com.valteria.android.payment.helpers.CCValidator;

/**
 * Watches a card number field: shows the card's brand (Visa, MasterCard, else the plain card)
 * beside the number and groups its digits by four.
 */
public class TextWatcherHelper implements TextWatcher {

    private final EditText editText;
    private final Context context;

    public TextWatcherHelper(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The dashes added by afterTextChanged come out first, so the validator sees bare digits:
        // "4111-1111" becomes "41111111".
        String cc = s.toString().replace("-", "");
        // Type 0 is tried before type 1; text that matches neither, including empty text, gets
        // cc_back.
        int icon = CCValidator.validate(cc, (byte) 0) ? R.mipmap.visa
                : CCValidator.validate(cc, (byte) 1) ? R.mipmap.master_card : R.mipmap.cc_back;
        // Only the left drawable is set; top, right and bottom are cleared to null on every
        // change.
        editText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, icon), null, null, null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same separator that onTextChanged strips, so the two steps stay in step.
        TextHelper.editTextSeparator(s, '-');
    }
}
