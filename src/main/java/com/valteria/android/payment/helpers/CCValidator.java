/*
 * validate first rejects null or non-digit input. It then applies the brand rule for the type and
 * finally the check-digit sum.
 */
package com.valteria.android.payment.helpers;

/**
 * Checks a card number (digits only) for a brand: type 0 Visa (4..., 13 or 16 digits), type 1
 * MasterCard (51-55..., 16 digits); the number's check digit must hold (Luhn).
 */
public class CCValidator {

    public static final byte VISA = 0;
    public static final byte MASTERCARD = 1;

    public static boolean validate(String number, byte type) {
        // An empty string fails the pattern too, so it is rejected.
        if (number == null || !number.matches("[0-9]+")) {
            return false;
        }
        boolean brand;
        if (type == VISA) {
            brand = number.startsWith("4") && (number.length() == 13 || number.length() == 16);
        } else if (type == MASTERCARD) {
            // For example, "5412..." of 16 digits passes this check, while "5612..." fails.
            brand = number.matches("5[1-5].*") && number.length() == 16;
        } else {
            brand = false;
        }
        return brand && luhn(number);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        // Walking from the rightmost digit, every second digit is doubled, and a result above 9
        // loses 9. For example, "79927398713" sums to 70, so it passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
