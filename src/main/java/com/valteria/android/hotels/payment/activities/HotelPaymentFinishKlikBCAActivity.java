/*
 * Shows the final confirmation screen for a hotel booking paid through an internet-banking method,
 * filling read-only fields from the booking in the intent and from payment choices saved in shared
 * preferences, and counting down to the payment deadline. On start it also looks up the locally
 * stored payment record, moves a saved member code under the order's key, and reports the purchase
 * to the analytics helpers and AppsFlyer. The mCount flag links the calls: it starts at 1 and
 * turns 0 once the first record lookup finishes. That flag then decides both what back navigation
 * does and whether onDestroy writes a new payment record. The reservation button opens a web page
 * built from the order code and either the confirmation id or the stored member code.
 */
package com.valteria.android.hotels.payment.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.base.WebViewActivity;
import com.valteria.android.flights.activities.TOSActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMHotel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.dao.PaymentItemDao;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitKlikBCADao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Extends BaseActivity, which supplies the toolbar field and the showToast method used below.
 */
public class HotelPaymentFinishKlikBCAActivity extends BaseActivity {

    /**
     * Intent keys shared by the two startThisActivity overloads and onCreate. The status key is
     * optional and is read with a default of -1.
     */
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentconfirm";
    private static final String EXTRA_PAYMENT_STATUS = "status";
    @Bind(R.id.tv_time_countdown)
    TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning)
    TextView tvTimeWarning;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;
    @Bind(R.id.tv_klikbca_info)
    TextView tvKlikBcaInfo;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_checkin_date)
    EditText etCheckinDate;
    @Bind(R.id.et_checkout_date)
    EditText etChekoutDate;
    @Bind(R.id.et_date_booking)
    EditText etBookingDate;
    @Bind(R.id.et_type_room)
    EditText etTypeRoom;
    @Bind(R.id.et_hotel_name)
    EditText etHotelName;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.webView)
    WebView webView;

    /**
     * Payment group, bank code and method objects loaded from shared preferences in onCreate. The
     * first two are also serialized into the record that saveData writes, and the third feeds the
     * trip-type analytics.
     */
    private GroupPaymentDao mPaymentMethodItem;
    private PaymentMethodDao mPaymentBankCode;
    private HotelPaymentMethodDao mMethodDao;

    private static final String PARAM_ERROR = "errorklikbca";
    /**
     * Booking data passed in the intent. onCreate reads it without a null check, so the extra must
     * be present.
     */
    PaymentSubmitKlikBCADao mPaymentConfirm;
    ProgressDialog progressDialog;
    /**
     * Deadline text formatted in onCreate and later stored by saveData.
     */
    private String mTimeLimit;
    /**
     * Stays 1 until the first background lookup completes, then becomes 0; onBackPressed and
     * onDestroy branch on it.
     */
    long mCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info_hotel_klik_bca);
        progressDialog = new ProgressDialog(this);
        mPaymentConfirm = (PaymentSubmitKlikBCADao) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        mPaymentBankCode = SharePreferenceHelpers.getHotelsPayment(this);
        mPaymentMethodItem = SharePreferenceHelpers.getHotelsGroupPayment(this);

        //----------POJO FOR GTM--------------//
        mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(this);
        //end pojo GTM

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        // The subtitle comes from the payment group saved in preferences, not from the intent.
        tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        etPaymentMethod.setText("Klik BCA");
        try {
            // The amount is parsed as a double before formatting. A non-numeric or null amount
            // throws, and the catch leaves the field empty instead of stopping the screen.
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.getTotal_amount())));
        } catch (Exception ignored) {
        }
        etOrderNumber.setText(mPaymentConfirm.getOrder_code());

        // The deadline may arrive in either of two layouts. Day-first with seconds is tried first,
        // and year-first without seconds is tried only when that parse returns null.
        Date date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "dd/MM/yyyy HH:mm:ss");
        if (date == null) {
            date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "yyyy/MM/dd HH:mm");
        }
        Calendar cal = Calendar.getInstance(); // creates calendar
        cal.setTime(date); // sets calendar time/date

        tvTimeWarning.setText("Lakukan pembayaran sebelum jam ");
        tvKlikBcaInfo.setText(Html.fromHtml(getResources().getString(R.string.info_klikbca)));
        // Milliseconds remaining between now and the deadline, used as the timer length.
        long milis = cal.getTimeInMillis() - new Date().getTime();


        // Ticks every second and shows the remaining time as zero-padded hours, minutes and
        // seconds. Hours are not capped at 24.
        CountDownTimer countDownTimer = new CountDownTimer(milis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms gives 1 hour, then 62 minus 60 = 2 minutes, then 3725
                // minus 3720 = 5 seconds, shown as 01:02:05.
                String hms = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String ms = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String ss = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTimeCountdown.setText(hms + ":" + ms + ":" + ss);
            }

            public void onFinish() {

            }
        };

        countDownTimer.start();

        // Status 3, 4 or 6 from the intent replaces the running clock with a fixed label and
        // colour. Any other value, including the -1 default when no status was passed, leaves the
        // countdown running.
        if ((getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4)
                || (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6)
                || (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3)) {
            // Cancelled right after start so that no tick overwrites the label set below.
            countDownTimer.cancel();
            int status = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);
            switch (status) {
                case 3:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_expired));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                    break;
                case 4:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                    break;
                case 6:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                    break;
            }

        }

        // Toolbar navigation goes through onBackPressed, so it follows the same mCount check as
        // the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Check-in and booking times are parsed with a time part, and check-out as a date only.
        // All three are shown with the full weekday and month name.
        etCheckinDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckin_date(),
                "yyyy/MM/dd HH:mm",
                "EEEE, dd MMMM yyyy"));
        etBookingDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getBooking_time(),
                "yyyy/MM/dd HH:mm",
                "EEEE, dd MMMM yyyy"));
        etChekoutDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckout_date(),
                "yyyy/MM/dd",
                "EEEE, dd MMMM yyyy"));
        etTypeRoom.setText(mPaymentConfirm.getRoom_name());
        etHotelName.setText(mPaymentConfirm.getHotel_name());

        // Quoted words in the pattern are literal text around the hour. The result is also kept
        // for saveData.
        mTimeLimit = DateHelper.dateParseToString(cal.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(mTimeLimit));
        webView.loadData(getResources().getString(R.string.info_klikbca), "text/html", "UTF-8");

        // Returning false leaves every touch to the web view's own handling, so scrolling and link
        // taps still work.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Returning true for every URL keeps the web view from navigating by itself. Only URLs
        // containing the fixed address are opened, in TOSActivity, and all others are ignored.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://klikbca.com")) {
                    TOSActivity.startActivity(HotelPaymentFinishKlikBCAActivity.this, url);
                }
                return true;
            }
        });

        // Without a confirmation id, the member code saved under the general key is moved under a
        // key equal to the order code, and the general key is cleared. OnClickReservation later
        // finds the code by order code. An empty stored value leaves both keys untouched.
        if (mPaymentConfirm.getConfirmation_id() == null) {
            String memberCd = SharePreferenceHelpers.getString(this, "membercd");
            if (!memberCd.equals("")) {
                SharePreferenceHelpers.saveString(this, mPaymentConfirm.getOrder_code(), memberCd);
                SharePreferenceHelpers.saveString(this, "membercd", "");
            }
        }

        // The lookup runs in the background and sets mCount to 0 when done. The two analytics
        // calls run right away on the main thread without waiting for it.
        countPaymentItem();
        sendGTMData();
        sendAppsflyerData();
    }

    /**
     * Starts the screen without a status, so onCreate sees -1 and keeps the countdown running.
     */
    public static void startThisActivity(Context context, PaymentSubmitKlikBCADao data) {
        Intent intent = new Intent(context, HotelPaymentFinishKlikBCAActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        context.startActivity(intent);
    }

    public static void startThisActivity(Context context, PaymentSubmitKlikBCADao data, int status) {
        Intent intent = new Intent(context, HotelPaymentFinishKlikBCAActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }

    /**
     * While the first lookup is still running (mCount is 1), back runs countPaymentItemLoading,
     * which re-checks the record and then shows the go-home dialog itself. Once the lookup has
     * finished, back shows that dialog directly. Confirming clears the stack to MainActivity and
     * finishes; cancelling only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        if (mCount == 0) {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(HotelPaymentFinishKlikBCAActivity.this);
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            countPaymentItemLoading();
        }
    }

    /**
     * Builds one of two reservation-check pages. With no confirmation id, the query carries the
     * order code and the member code that onCreate moved under the order-code key. Otherwise it
     * carries the confirmation id and the order code. Both forms add isApp=1 and open in
     * WebViewActivity; for example, order A1 with no id gives rsvNo=A1&memberCdParam=...&isApp=1.
     */
    @OnClick(R.id.btn_reservation)
    public void OnClickReservation() {
        String url;
        String param;

        if (mPaymentConfirm.getConfirmation_id() == null) {
            url = "https://www.valteria.com/uo/uop5100/uow5102init.do";
            param = "rsvNo=" + mPaymentConfirm.getOrder_code()
                    + "&memberCdParam=" + SharePreferenceHelpers.getString(this, mPaymentConfirm.getOrder_code())
                    + "&isApp=1";

        } else {
            url = "https://www.valteria.com/uo/uop5300/uow5302init.do";
            param = "oneshotId=" + mPaymentConfirm.getConfirmation_id()
                    + "&rsvNo=" + mPaymentConfirm.getOrder_code()
                    + "&isApp=1";

        }
        WebViewActivity.startActivity(this, getResources().getString(R.string.check_reservation), url + "?" + param);
    }

    /**
     * Re-reads the stored payment record for this order on a background thread and reacts to its
     * status. Statuses 3 and 4 show a toast and save the same status again in a transaction, and 6
     * shows the failure toast and resets the stored status to 1. Any other status shows the
     * failure toast, and a missing record shows a not-found toast. Whatever the outcome,
     * onPostExecute closes the loading dialog and offers the go-home dialog.
     */
    public void countPaymentItemLoading() {
        new AsyncTask<Void, Void, Void>() {
            AlertDialog alertDialog;

            @Override
            protected void onPreExecute() {
                alertDialog = AlertDialogHelpers.showDialogLoading(HotelPaymentFinishKlikBCAActivity.this);
                alertDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {

                // executeSingle returns the first row whose orderid matches, or null when none
                // does.
                PaymentItemDao dao = new Select().from(PaymentItemDao.class)
                        .where("orderid=?", mPaymentConfirm.getOrder_code()).executeSingle();
                if (dao != null) {
                    if (dao.getStatus() == 3) {
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.expired_countdown_msg));
                        final PaymentItemDao daox = dao;
                        try {
                            // The begin, mark-successful, end sequence commits the save.
                            // endTransaction sits in finally, so the transaction is closed even if
                            // save throws.
                            ActiveAndroid.beginTransaction();
                            daox.setStatus(3);
                            daox.save();
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        visibleButton(1);
                    } else if (dao.getStatus() == 4) {
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.paid_countdown_msg));
                        final PaymentItemDao daox = dao;
                        try {
                            ActiveAndroid.beginTransaction();
                            daox.setStatus(4);
                            daox.save();
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        visibleButton(2);
                    } else if (dao.getStatus() == 6) {
                        visibleButton(0);
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.failed_payment_msg));
                        final PaymentItemDao daox = dao;

                        try {
                            ActiveAndroid.beginTransaction();
                            daox.setStatus(1);
                            daox.save();
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }

                        visibleButton(3);
                    } else {
                        visibleButton(0);
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.failed_payment_msg));
                    }
                } else {
                    HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.data_notfound));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                alertDialog.dismiss();
                AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), HotelPaymentFinishKlikBCAActivity.this,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MainActivity.startThisClearTopActivity(HotelPaymentFinishKlikBCAActivity.this);
                                HotelPaymentFinishKlikBCAActivity.this.finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }

        }.execute();
    }

    /**
     * The first lookup, started from onCreate. It runs the same query as countPaymentItemLoading,
     * but only statuses 3 and 4 lead to a toast and a re-save; other statuses do nothing and no
     * dialog follows.
     */
    public void countPaymentItem() {

        new AsyncTask<Void, Void, Void>() {
            AlertDialog alertDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                alertDialog = AlertDialogHelpers.showDialogLoading(HotelPaymentFinishKlikBCAActivity.this);
                alertDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                PaymentItemDao dao = new Select().from(PaymentItemDao.class)
                        .where("orderid=?", mPaymentConfirm.getOrder_code()).executeSingle();
                if (dao != null) {
                    if (dao.getStatus() == 3) {
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.expired_countdown_msg));
                        final PaymentItemDao daox = dao;
                        try {
                            ActiveAndroid.beginTransaction();
                            daox.setStatus(3);
                            daox.save();
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        visibleButton(1);
                    } else if (dao.getStatus() == 4) {
                        HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.paid_countdown_msg));
                        final PaymentItemDao daox = dao;
                        try {
                            ActiveAndroid.beginTransaction();
                            daox.setStatus(4);
                            daox.save();
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        visibleButton(2);
                    }
                } else {
                    HotelPaymentFinishKlikBCAActivity.this.showToast(getResources().getString(R.string.data_notfound));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Setting mCount here, on the main thread after the query, switches back
                // navigation to the direct dialog and lets onDestroy save a record.
                mCount = 0;
                alertDialog.dismiss();
            }

        }.execute();
    }

    /**
     * A payment record is saved only if the first lookup has finished. Leaving before that writes
     * nothing.
     */
    @Override
    protected void onDestroy() {
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Called from the background lookups with a code for each status branch (0 to 3). It posts a
     * runnable to the main thread.
     */
    final void visibleButton(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Builds a new PaymentItemDao for this order with type 1, status 1 and payment type 1. It
     * copies the booking dates, hotel name and payment-group fields, and stores the booking, bank
     * code and payment group as Gson JSON strings.
     */
    private void saveData() {
        Gson gson = new Gson();
        PaymentItemDao dao = new PaymentItemDao();
        dao.setOrderid(mPaymentConfirm.getOrder_code());
        dao.setType(1);
        dao.setStatus(1);
        dao.setFrom_booking(mPaymentConfirm.getCheckin_date());
        dao.setTo_booking(mPaymentConfirm.getCheckout_date());
        dao.setTitle(mPaymentConfirm.getHotel_name());
        dao.setBankname(mPaymentMethodItem.getPayment_method_title());
        dao.setBankdescription(mPaymentMethodItem.getPayment_method_title());
        dao.setBank_code(mPaymentMethodItem.getIcon());
        dao.setBookReview(gson.toJson(mPaymentConfirm));
        dao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        dao.setMethodItem(gson.toJson(mPaymentMethodItem));
        dao.setPaymentType(1);
        dao.setTimelimit(mTimeLimit);
        dao.setAppcd(SharePreferenceHelpers.getHotelsParams(this).getApp_cd());
        dao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The first GtmHelper call uses the fee and discount of the first installment entry, so the
     * installment list must hold at least one element.
     */
    private void sendGTMData() {

        //for GTM
        GtmHelper.sendGTMDataHotel(this, getClass().getSimpleName(),
                mPaymentConfirm.getTotal_amount(),
                mPaymentConfirm.getOrder_code(),
                mPaymentMethodItem.getPayment_method_name(),
                mPaymentMethodItem.getInstallment().get(0).getHandling_fee(),
                mPaymentMethodItem.getInstallment().get(0).getDiscount_amount()

        );
        // The object from SendGTMHotel.thisClass gets the order id before it is pushed as a map
        // and then passed to the purchase-completed call.
        SendGTMHotel dao = SendGTMHotel.thisClass(this);
        dao.orderID = mPaymentConfirm.getOrder_code();
        GtmHelper.pushToEcommerce(this, this.getClass().getSimpleName(), GtmHelper.mapsOf(dao));

        try {
            String travelType = mMethodDao.getTravelType();
            // The booking count sent is the stored cumulative count plus one, as a string, so "2"
            // becomes "3". If the stored value is missing or not a number, the catch sends "1"
            // instead.
            String czNum = String.valueOf(Integer.valueOf(mMethodDao.getHotelBookingCum()).intValue() + 1);
            GtmHelper.pushTripTypeFinish(this, travelType, czNum);
        } catch (Exception e) {
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), "1");
        }

        GtmHelper.onPurchaseCompletedHotel(this, dao);
        //for GTM

    }

    /**
     * Logs a purchase event to AppsFlyer with the order code as the receipt id and rupiah as the
     * currency. The event also holds a one-element product array whose entry carries the total
     * price as both revenue and price, the hotel id, and a quantity of 1.
     */
    private void sendAppsflyerData() {
        SendGTMHotel dao = SendGTMHotel.thisClass(this);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.RECEIPT_ID, mPaymentConfirm.getOrder_code());
        eventValue.put("af_currency", "IDR");
        // A raw HashMap array is created because Java cannot create a generic array directly. Its
        // single slot is filled below.
        Map<String, Object>[] eventValue1 = new HashMap[1];
        Map<String, Object> parameter1 = new HashMap<String, Object>();
        parameter1.put("af_revenue", dao.totalPrice); // total harga
        parameter1.put(AFInAppEventParameterName.PRICE, dao.totalPrice); // total harga
        parameter1.put(AFInAppEventParameterName.CONTENT_ID, dao.idHotel); // id hotel
        parameter1.put(AFInAppEventParameterName.QUANTITY, 1); // jumlah room
        eventValue1[0] = parameter1;
        eventValue.put("product", eventValue1);
        AppsFlyerLib.getInstance().logEvent(this, AFInAppEventType.PURCHASE, eventValue);
    }
}
