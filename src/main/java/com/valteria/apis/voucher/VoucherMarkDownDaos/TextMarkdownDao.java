/*
 * Holds display strings: two titles, an update title and two button labels, as public fields that
 * are also reachable through getters. Each getter returns the stored value, or null if it was
 * never set.
 */
package com.valteria.apis.voucher.VoucherMarkDownDaos;

import java.io.Serializable;

public class TextMarkdownDao implements Serializable {

    public String title1;
    public String title2;

    public String title_update;
    public String button_ok;
    public String button_cancel;

    public String getButton_ok() {
        return button_ok;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle_update() {
        return title_update;
    }

    public String getButton_cancel() {
        return button_cancel;
    }
}
