/*
 * Cancellation terms: an int admin fee and a list of RuleDao entries, both exposed only through
 * getters.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

public class CancelPolicyDao implements Serializable {
    private int admin_fee;
    private List<RuleDao> rule;

    public List<RuleDao> getRule() {
        return rule;
    }

    public int getAdmin_fee() {
        return admin_fee;
    }
}
