package com.valteria.apis.flight.voucher.daos;

import com.valteria.apis.train.coupon.dao.ValueDao;

import java.io.Serializable;

/**
 * The answer to a voucher check: valid is -1 for a voucher that can't be used.
 */
public class VoucherDao implements Serializable {

    private String code;
    private int valid;
    private ValueDao value;
    private int response_code;
    private String response_message;

    public String getCode() {
        return code;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public ValueDao getValue() {
        return value;
    }

    public int getResponse_code() {
        return response_code;
    }

    public String getResponse_message() {
        return response_message;
    }
}
