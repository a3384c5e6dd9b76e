/*
 * Read-only payment group with a type, title, icon and list of GroupPaymentDao entries.
 * getGroup_payment returns the stored list itself, not a copy, so changes through it alter this
 * object.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodDao implements Serializable {

    private String group_type;

    private String group_title;

    private String group_icon;

    private List<GroupPaymentDao> group_payment;

    public String getGroup_type() {
        return group_type;
    }

    public String getGroup_title() {
        return group_title;
    }

    public String getGroup_icon() {
        return group_icon;
    }

    public List<GroupPaymentDao> getGroup_payment() {
        return group_payment;
    }

}
