/*
 * Read-only pair of policy and cancel_fee_desc; both getters return null until the fields are
 * filled.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;

public class RuleDao implements Serializable {
    private String policy;

    private String cancel_fee_desc;

    public String getPolicy() {
        return policy;
    }

    public String getCancel_fee_desc() {
        return cancel_fee_desc;
    }
}
