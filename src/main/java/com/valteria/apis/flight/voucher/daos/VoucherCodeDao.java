package com.valteria.apis.flight.voucher.daos;

/**
 * A promo voucher code kept for the next payment.
 */
public class VoucherCodeDao {

}
