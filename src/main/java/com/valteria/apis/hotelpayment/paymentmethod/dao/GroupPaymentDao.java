/*
 * Describes one payment option for a booking: numeric code, name, title, description, icon,
 * optional bank accounts and installments, flags for voucher, pepe point and promo use, a time
 * limit, and client_key, acquiring_bank and secure values. Every field has a setter and a getter,
 * with is-prefixed getters for the booleans. It is Serializable, and its bank_code elements are
 * BankCodeDao, which is Serializable too.
 */
package com.valteria.apis.hotelpayment.paymentmethod.dao;

import java.io.Serializable;
import java.util.List;

public class GroupPaymentDao implements Serializable {
    /**
     * An int, so a code missing from the source reads as 0 rather than null.
     */
    private int payment_method_code;
    /**
     * Null, not empty, when never set or parsed; getBank_code returns this same list, so changes
     * made through it show here.
     */
    private List<BankCodeDao> bank_code;
    private String payment_method_name;
    private String payment_method_title;
    private String payment_method_desc;
    /**
     * Also null when absent, and returned by reference like bank_code.
     */
    private List<InstallmentDao> installment;
    /**
     * These three booleans default to false when unset, which reads as not allowed or not a promo.
     */
    private boolean voucher_allowed;
    private boolean pepe_point_allowed;
    private boolean promo;
    /**
     * Kept as text; no number parsing happens in this class.
     */
    private String time_limit_hours;
    private String icon;
    /**
     * client_key, acquiring_bank and secure are stored and returned unchanged; no logic in this
     * class reads them.
     */
    private String client_key;
    private String acquiring_bank;
    private boolean secure;

    public void setPayment_method_code(int payment_method_code) {
        this.payment_method_code = payment_method_code;
    }

    public void setBank_code(List<BankCodeDao> bank_code) {
        this.bank_code = bank_code;
    }

    public void setPayment_method_name(String payment_method_name) {
        this.payment_method_name = payment_method_name;
    }

    public void setPayment_method_title(String payment_method_title) {
        this.payment_method_title = payment_method_title;
    }

    public void setPayment_method_desc(String payment_method_desc) {
        this.payment_method_desc = payment_method_desc;
    }

    public void setInstallment(List<InstallmentDao> installment) {
        this.installment = installment;
    }

    public void setVoucher_allowed(boolean voucher_allowed) {
        this.voucher_allowed = voucher_allowed;
    }

    public boolean isPepe_point_allowed() {
        return pepe_point_allowed;
    }

    public void setPepe_point_allowed(boolean pepe_point_allowed) {
        this.pepe_point_allowed = pepe_point_allowed;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }

    public void setTime_limit_hours(String time_limit_hours) {
        this.time_limit_hours = time_limit_hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public void setAcquiring_bank(String acquiring_bank) {
        this.acquiring_bank = acquiring_bank;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public String getClient_key() {
        return client_key;
    }

    public String getAcquiring_bank() {
        return acquiring_bank;
    }

    public boolean isSecure() {
        return secure;
    }

    public int getPayment_method_code() {
        return payment_method_code;
    }

    public List<BankCodeDao> getBank_code() {
        return bank_code;
    }

    public String getPayment_method_name() {
        return payment_method_name;
    }

    public String getPayment_method_title() {
        return payment_method_title;
    }

    public String getPayment_method_desc() {
        return payment_method_desc;
    }

    public List<InstallmentDao> getInstallment() {
        return installment;
    }

    public boolean isVoucher_allowed() {
        return voucher_allowed;
    }

    public boolean isPromo() {
        return promo;
    }

    public String getTime_limit_hours() {
        return time_limit_hours;
    }

    public String getIcon() {
        return icon;
    }

}
