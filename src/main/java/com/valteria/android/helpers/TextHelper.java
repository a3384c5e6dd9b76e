package com.valteria.android.helpers;

import android.text.Editable;

/**
 * Text helpers of the payment forms.
 */
public class TextHelper {

    /**
     * Groups the digits of a card number by four with the separator ("4111-1111-1111-1111"), in
     * place: separators in the wrong place go, missing ones are put in.
     */
    public static void editTextSeparator(Editable s, char separator) {
        for (int i = 0; i < s.length(); i++) {
            boolean separatorPlace = (i + 1) % 5 == 0;
            char c = s.charAt(i);
            if (separatorPlace && c != separator) {
                s.insert(i, String.valueOf(separator));
            } else if (!separatorPlace && c == separator) {
                s.delete(i, i + 1);
                i--;
            }
        }
        if (s.length() > 0 && s.charAt(s.length() - 1) == separator) {
            s.delete(s.length() - 1, s.length());
        }
    }
}
