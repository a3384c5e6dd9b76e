/*
 * Holds hotel markdown settings: string values, three nullable string-to-string maps and the
 * TextMarkdownDao texts. Reads go only through getters; nothing here converts or validates the
 * strings.
 */
package com.valteria.apis.voucher.VoucherMarkDownDaos;

import android.support.annotation.Nullable;

import java.util.Map;

public class HotelMarkdownSetDao {

    public String is_auto;
    public String markdown_type;
    public String default_ean_disc;
    public String default_pegi_disc;
    public String max_discount;

    @Nullable
    Map<String, String> voucher_list;

    @Nullable
    Map<String, String> hotel_list;

    @Nullable
    Map<String, String> hotel_exclude_list;

    TextMarkdownDao text;


    /**
     * Reads default_ean_disc even though the getter name orders the words differently; renaming
     * either one does not rename the other.
     */
    public String getDefault_disc_ean() {
        return default_ean_disc;
    }

    public String getIs_auto() {
        return is_auto;
    }

    public String getMarkdown_type() {
        return markdown_type;
    }

    /**
     * This getter likewise reads default_pegi_disc under a differently ordered name.
     */
    public String getDefault_disc_pegi() {
        return default_pegi_disc;
    }

    public String getMax_discount() {
        return max_discount;
    }

    public TextMarkdownDao getText() {
        return text;
    }

    public Map<String, String> getVoucher_list() {
        return voucher_list;
    }

    public Map<String, String> getHotel_list() {
        return hotel_list;
    }

    public Map<String, String> getHotel_exclude_list() {
        return hotel_exclude_list;
    }
}
