/*
 * Shared base for every payment record in an order, holding bank, currency, amount, voucher,
 * method and order fields as plain values with getters and setters. It is abstract yet declares no
 * abstract methods, so only its subclasses are created. Each subclass calls this constructor and
 * adds its own fields. Serializable is declared here, so every subclass inherits it.
 */
package com.valteria.android.flights.models;

import java.io.Serializable;

public abstract class FlightPaymentModel implements Serializable {
    private String bank_code;
    private String bank_select;
    private String currency_code;
    /**
     * A long with no range check; a new object starts at 0.
     */
    private long installment;
    /**
     * Kept as a String, unlike the long orderNumber in FlightOrderModel.
     */
    private String orderNumber;
    private String order_description;
    private String payment_method;
    /**
     * Set independently of payment_method; nothing ties this code to that text.
     */
    private long payment_method_code;
    /**
     * Whole-number long, so a fractional amount cannot be stored as is; 150000 is kept exactly,
     * while 1500.75 would have to be scaled or cut before setting.
     */
    private long total_amount;
    private String transaction_type;
    /**
     * Held as a String while total_amount is a long, so any arithmetic between them needs a parse
     * first, and Long.parseLong throws NumberFormatException on null or non-numeric text.
     */
    private String voucher_amount;
    private String voucher_code;

    /**
     * The explicit super() only runs Object's constructor; every field starts null or 0.
     */
    public FlightPaymentModel() {
        super();
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_select() {
        return bank_select;
    }

    public void setBank_select(String bank_select) {
        this.bank_select = bank_select;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public long getInstallment() {
        return installment;
    }

    public void setInstallment(long installment) {
        this.installment = installment;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrder_description() {
        return order_description;
    }

    public void setOrder_description(String order_description) {
        this.order_description = order_description;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public long getPayment_method_code() {
        return payment_method_code;
    }

    public void setPayment_method_code(long payment_method_code) {
        this.payment_method_code = payment_method_code;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public void setVoucher_amount(String voucher_amount) {
        this.voucher_amount = voucher_amount;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }
}
