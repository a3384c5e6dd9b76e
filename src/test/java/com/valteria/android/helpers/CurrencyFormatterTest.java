/*
 * Pins CurrencyFormatter's rupiah output: dots group thousands, a comma precedes decimals,
 * negatives read "- Rp", and cleanAmountString turns a formatted amount back into bare digits,
 * with null giving "0".
 */
package com.valteria.android.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rupiah amounts as every price on screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyFormatterTest {

    @Test
    public void rupiahGroupsThousandsWithDotsAndPutsTheSignBeforeThePrefix() {
        assertEquals("Rp1.500.000", CurrencyFormatter.INSTANCE.formatRupiah(1500000.0));
        // A fraction keeps just its one digit: 1234.5 gives ",5", not ",50".
        assertEquals("Rp1.234,5", CurrencyFormatter.INSTANCE.formatRupiah(1234.5));
        assertEquals("- Rp1.500", CurrencyFormatter.INSTANCE.formatLong(-1500L));
        assertEquals("1500000", CurrencyFormatter.INSTANCE.cleanAmountString("Rp1.500.000"));
        assertEquals("0", CurrencyFormatter.INSTANCE.cleanAmountString(null));
    }
}
