/*
 * Keeps a payment record in the local database through Sugar ORM, which stores each instance field
 * as a table column. The int constants give the codes held in the type, status and paymentType
 * fields. The static methods count stored rows, optionally filtered by a column value.
 */
package com.valteria.android.history.dao;

import com.orm.SugarRecord;

public class PaymentItemDao extends SugarRecord {

    /**
     * FLIGHT and HOTEL are codes for the type field.
     */
    public static final int FLIGHT = 0;
    public static final int HOTEL = 1;
    /**
     * WAITING is the status code that getCountLoading matches. It has the same value, 1, as HOTEL,
     * so each constant must only be compared with its own field.
     */
    public static final int WAITING = 1;
    public static final int CONFIRM = 2;
    public static final int EXPIRED = 3;
    public static final int PAID = 4;
    public static final int CANCEL = 5;
    public static final int ISSUED = 6;
    /**
     * Payment method codes kept in paymentType and matched by findbyType.
     */
    public static final int PAYMENT_KLIKBCA = 1;
    public static final int PAYMENT_VERITRANS = 2;
    public static final int PAYMENT_ATM = 3;
    public static final int PAYMENT_INDOMART = 4;
    /**
     * The order number's column in the table, for count(..., ORDERID + " = ?", ...).
     */
    public static final String ORDERID = "ORDERID";


    /**
     * Sugar turns these field names into the column names used in the queries below, for example
     * paymentType becomes PAYMENT_TYPE and status becomes STATUS.
     */
    private String appcd;
    private String bank_code;
    private String timelimit;
    private String orderid;
    private String title;
    private String bankname;
    private String bankdescription;
    private int paymentType;
    private int type;
    private int status;
    private String bookReview;
    private String lastBook;
    private String pamentBankCode;
    private String methodItem;
    /**
     * The setter for this flag is named setIsFlightReturn, while the getter is isFlightReturn.
     */
    private boolean isFlightReturn;
    private String to_booking;
    private String from_booking;



    public String getAppcd() {
        return appcd;
    }

    public void setAppcd(String appcd) {
        this.appcd = appcd;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Sugar builds instances from table rows, so a public no-argument constructor is needed.
     */
    public PaymentItemDao(){
        super();
    }



    public String getBookReview() {
        return bookReview;
    }

    public void setBookReview(String bookReview) {
        this.bookReview = bookReview;
    }

    public String getLastBook() {
        return lastBook;
    }

    public void setLastBook(String lastBook) {
        this.lastBook = lastBook;
    }

    public String getPamentBankCode() {
        return pamentBankCode;
    }

    public void setPamentBankCode(String pamentBankCode) {
        this.pamentBankCode = pamentBankCode;
    }

    public String getMethodItem() {
        return methodItem;
    }

    public void setMethodItem(String methodItem) {
        this.methodItem = methodItem;
    }

    public boolean isFlightReturn() {
        return isFlightReturn;
    }

    public void setIsFlightReturn(boolean isFlightReturn) {
        this.isFlightReturn = isFlightReturn;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankdescription() {
        return bankdescription;
    }

    public void setBankdescription(String bankdescription) {
        this.bankdescription = bankdescription;
    }

    public String getTo_booking() {
        return to_booking;
    }

    public void setTo_booking(String to_booking) {
        this.to_booking = to_booking;
    }

    public String getFrom_booking() {
        return from_booking;
    }

    public void setFrom_booking(String from_booking) {
        this.from_booking = from_booking;
    }

    /**
     * How many payments are kept.
     */
    public static long getCount() {
        // Counts every row in this record's table, with no filter.
        return count(PaymentItemDao.class);
    }

    /**
     * How many kept payments still wait for their money.
     */
    public static long getCountLoading() {
        // The status code is passed as a string bind argument. With WAITING = 1, this counts rows
        // where STATUS = "1".
        return count(PaymentItemDao.class, "STATUS = ?", new String[]{String.valueOf(WAITING)});
    }

    /**
     * How many kept payments were made with the payment type (PAYMENT_KLIKBCA ... PAYMENT_INDOMART).
     */
    public static long findbyType(int paymentType) {
        // Returns a count of matching rows, not a record. For example, findbyType(PAYMENT_ATM)
        // counts rows where PAYMENT_TYPE = "3".
        return count(PaymentItemDao.class, "PAYMENT_TYPE = ?", new String[]{String.valueOf(paymentType)});
    }
}
