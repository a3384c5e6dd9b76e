/*
 * Request body for the confirmation call; gson writes each public field under its own name, and
 * total_amount as an integer.
 */
package com.valteria.apis.train.paymentconfirm.dao;

import java.io.Serializable;

public class PaymentConfirmParam implements Serializable {
    public String bank;
    public String cus_bank;
    public String cus_email;
    public String cus_name;
    public String desc;
    public String order_code;
    public int total_amount;
}
