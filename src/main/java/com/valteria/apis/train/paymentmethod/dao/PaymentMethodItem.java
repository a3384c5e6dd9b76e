/*
 * Holds one offered payment method: its numeric code, name and title, voucher and promo flags,
 * transfer flag, expiry count, discount, group, gateway settings, and lists of installments, card
 * types and banks. Each field has a getter and setter that store and return the value as is, with
 * no checks.
 */
package com.valteria.apis.train.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodItem implements Serializable {
    private int payment_method_code;
    private String payment_method_name;
    private List<PaymentMethodInstallment> installment;
    private String voucher_detail;
    /**
     * Kept as a string, so a caller that needs a number must parse it.
     */
    private String expired_date_count;
    /**
     * Boolean wrappers here can be null when never set, so unboxing one into a boolean without a
     * check throws NullPointerException.
     */
    private Boolean transfer;
    private String payment_method_title;
    /**
     * Primitive ints such as this one and group read 0 when unset, which cannot be told apart from
     * an explicit zero.
     */
    private int discount_amount;
    private Boolean voucher_allowed;
    /**
     * Typed as Object, so callers get whatever value was stored and must cast or convert it
     * themselves; Java serialization also fails if that value is not Serializable.
     */
    private Object additional_rule;
    private Boolean promo;
    private int group;
    private PaymentMethodVeritrans veritrans;

    private List<PaymentMethodCardType> card_type;
    private List<PaymentMethodBankCode> bank_code;

    public int getPayment_method_code() {
        return payment_method_code;
    }

    public void setPayment_method_code(int payment_method_code) {
        this.payment_method_code = payment_method_code;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this item; it may
     * be null when never set.
     */
    public List<PaymentMethodCardType> getCard_type() {
        return card_type;
    }

    public void setCard_type(List<PaymentMethodCardType> card_type) {
        this.card_type = card_type;
    }

    /**
     * Same as the card types: returns the live list, or null.
     */
    public List<PaymentMethodBankCode> getBank_code() {
        return bank_code;
    }

    public void setBank_code(List<PaymentMethodBankCode> bank_code) {
        this.bank_code = bank_code;
    }

    public String getPayment_method_name() {
        return payment_method_name;
    }

    public void setPayment_method_name(String payment_method_name) {
        this.payment_method_name = payment_method_name;
    }

    public List<PaymentMethodInstallment> getInstallment() {
        return installment;
    }

    public void setInstallment(List<PaymentMethodInstallment> installment) {
        this.installment = installment;
    }

    public Boolean getVoucher_allowed() {
        return voucher_allowed;
    }

    public void setVoucher_allowed(Boolean voucher_allowed) {
        this.voucher_allowed = voucher_allowed;
    }

    public Object getAdditional_rule() {
        return additional_rule;
    }

    public void setAdditional_rule(Object additional_rule) {
        this.additional_rule = additional_rule;
    }

    public Boolean getPromo() {
        return promo;
    }

    public void setPromo(Boolean promo) {
        this.promo = promo;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getVoucher_detail() {
        return voucher_detail;
    }

    public void setVoucher_detail(String voucher_detail) {
        this.voucher_detail = voucher_detail;
    }

    public String getExpired_date_count() {
        return expired_date_count;
    }

    public void setExpired_date_count(String expired_date_count) {
        this.expired_date_count = expired_date_count;
    }

    public Boolean getTransfer() {
        return transfer;
    }

    public void setTransfer(Boolean transfer) {
        this.transfer = transfer;
    }

    public String getPayment_method_title() {
        return payment_method_title;
    }

    public void setPayment_method_title(String payment_method_title) {
        this.payment_method_title = payment_method_title;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public PaymentMethodVeritrans getVeritrans() {
        return veritrans;
    }

    public void setVeritrans(PaymentMethodVeritrans veritrans) {
        this.veritrans = veritrans;
    }
}
