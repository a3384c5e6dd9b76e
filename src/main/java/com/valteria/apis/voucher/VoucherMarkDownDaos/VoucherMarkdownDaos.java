/*
 * Wraps a single HotelMarkdownSetDao as the top-level object for hotel markdown settings.
 */
package com.valteria.apis.voucher.VoucherMarkDownDaos;

import java.io.Serializable;

public class VoucherMarkdownDaos implements Serializable {
    public HotelMarkdownSetDao hotel_markdown_set;

    public HotelMarkdownSetDao getHotel_markdown_set() {
        return hotel_markdown_set;
    }
}
