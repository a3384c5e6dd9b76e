/*
 * Shows the finish screen for a hotel booking's Indomaret payment code. onCreate takes the
 * submitted payment from the intent and the chosen method, bank code and method details from
 * shared preferences, then fills the read-only fields. It runs a countdown to the payment deadline
 * unless a status extra replaces the countdown with a label. onCreate also starts a background
 * count of saved payment items into mCount, and that count decides later behaviour: back press
 * either asks to go home or runs a task that saves or updates a payment item, and onDestroy saves
 * the item when the count is zero. Analytics events go to GTM and AppsFlyer on every creation.
 */
package com.valteria.android.hotels.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.base.WebViewActivity;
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
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitIndomaretDao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HotelPaymentFinishIndomaretActivity extends BaseActivity {

    /**
     * Intent extra keys. The status extra is written only by the three-argument starter, so a
     * screen opened with the two-argument starter reads the default -1 and keeps its countdown.
     */
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS = "status";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    @Bind(R.id.tv_time_countdown)
    TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning)
    TextView tvTimeWarning;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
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
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.tv_limit_info_time_payment)
    TextView tvTimeLimitInfo;
    @Bind(R.id.tv_how_to)
    TextView tvHowTo;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Starts at 1 and is overwritten with the saved payment item count once AuthHomeTask finishes.
     * Until then, back press takes the non-zero branch and onDestroy skips saving.
     */
    long mCount = 1;
    PaymentSubmitIndomaretDao mPaymentConfirm;
    ProgressDialog progressDialog;
    /**
     * Method data read from shared preferences in onCreate. The first two are serialised into
     * saved payment items, and mMethodDao feeds only the trip-type analytics push.
     */
    private PaymentMethodDao mPaymentBankCode;
    private GroupPaymentDao mPaymentMethodItem;
    private String mTimeLimit;

    private HotelPaymentMethodDao mMethodDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_payment_confirm_indomart);

        progressDialog = new ProgressDialog(this);

        // Every later step of onCreate dereferences mPaymentConfirm, so in practice the screen
        // needs this extra.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
            mPaymentConfirm = (PaymentSubmitIndomaretDao) getIntent()
                    .getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        }
        mPaymentBankCode = SharePreferenceHelpers
                .getHotelsPayment(this);
        mPaymentMethodItem = SharePreferenceHelpers
                .getHotelsGroupPayment(this);
        mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(this);

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        tvBankName.setText(mPaymentConfirm.getIndomaret_payment_cd());
        etOrderNumber.setText(mPaymentConfirm.getOrder_code());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());

        // The total arrives as a string and is parsed to a double before formatting, so a
        // non-numeric value throws NumberFormatException here.
        etTotalPayment.setText(getResources().getString(
                R.string.currency_amount)
                + " "
                + NumberHelper
                .formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm
                        .getTotal_amount())));

        // The how-to text is a string resource with a format placeholder, filled with the
        // Indomaret payment code and then rendered as HTML.
        String data = String.format(
                getResources().getString(R.string.howto_indomart),
                mPaymentConfirm.getIndomaret_payment_cd());
        tvHowTo.setText(Html.fromHtml(data));

        // The deadline is parsed first as dd/MM/yyyy HH:mm:ss and, if that yields null, as
        // yyyy/MM/dd HH:mm. cal then holds the parsed instant, which sets both the displayed
        // deadline and the countdown length.
        Date date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(),
                "dd/MM/yyyy HH:mm:ss");

        if (date == null) {
            date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(),
                    "yyyy/MM/dd HH:mm");
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // mTimeLimit keeps the formatted deadline: weekday, day, month name and year, then the
        // hour in WIB. The same text is stored as the time limit when a payment item is saved.
        mTimeLimit = DateHelper.dateParseToString(
                cal.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");

        tvTimeLimit.setText(Utils.infoBankTransferDateTime(mTimeLimit));

        // Check-in and booking times are parsed with a time part, but checkout is parsed only as
        // yyyy/MM/dd. All three are shown as weekday, day, month name and year.
        etCheckinDate.setText(DateHelper.dateParseToString(
                mPaymentConfirm.getCheckin_date(), "yyyy/MM/dd HH:mm",
                "EEEE, dd MMMM yyyy"));

        etBookingDate.setText(DateHelper.dateParseToString(
                mPaymentConfirm.getBooking_time(), "yyyy/MM/dd HH:mm",
                "EEEE, dd MMMM yyyy"));

        etChekoutDate.setText(DateHelper.dateParseToString(
                mPaymentConfirm.getCheckout_date(), "yyyy/MM/dd",
                "EEEE, dd MMMM yyyy"));
        etTypeRoom.setText(mPaymentConfirm.getRoom_name());

        etHotelName.setText(mPaymentConfirm.getHotel_name());

        Date curDate = new Date();

        // Milliseconds left until the deadline. For example, a deadline two hours ahead gives
        // 7,200,000, so the timer ticks once a second for two hours. A past deadline gives zero or
        // less, so the timer finishes at once and the countdown view keeps its layout text.
        long diff = cal.getTimeInMillis() - curDate.getTime();

        CountDownTimer countDownTimer = new CountDownTimer(diff, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For example, 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 3720
                // = 5 s, shown as 01:02:05. Hours are not wrapped at 24, so 90,000,000 ms shows
                // 25:00:00.
                String h = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS
                                .toHours(millisUntilFinished));
                String m = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                .toHours(millisUntilFinished)));
                String s = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(millisUntilFinished)));
                tvTimeCountdown.setText(h + ":" + m + ":" + s);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        countDownTimer.start();

        // Paid or expired bookings show their status instead of the countdown
        if (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4
                || getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6
                || getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3) {
            // Cancelling stops further ticks, so the label set below is not overwritten every
            // second.
            countDownTimer.cancel();
            int status = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);
            // Status 4 shows the paid label in green, 6 shows the same paid label in red, and 3
            // shows the expired label in red. The enclosing condition already excludes every other
            // value, so the default branch never runs.
            switch (status) {
                case 4:
                    tvTimeCountdown.setText(getResources()
                            .getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources()
                            .getColor(R.color.green));
                    break;
                case 6:
                    tvTimeCountdown.setText(getResources().getString(
                            R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(
                            R.color.red));
                    break;
                case 3:
                    tvTimeCountdown.setText(getResources().getString(
                            R.string.lbl_expired));
                    tvTimeCountdown.setTextColor(getResources().getColor(
                            R.color.red));
                    break;

                default:
                    break;
            }
        }


        // The toolbar's back arrow goes through onBackPressed, so it gets the same count-dependent
        // handling as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // For bookings without a confirmation id, a member code stored under membercd is copied to
        // a key equal to the order code and the membercd entry is emptied. OnClickReservation
        // later reads the code back by that order code. An empty stored code leaves both entries
        // unchanged.
        if (mPaymentConfirm.getConfirmation_id() == null) {

            String mMemberCode= SharePreferenceHelpers.getString(
                    this,
                    "membercd"
            );
            if(!mMemberCode.equals("")) {
                SharePreferenceHelpers.saveString(
                        this,
                        mPaymentConfirm.getOrder_code(),
                        mMemberCode);

                SharePreferenceHelpers.saveString(
                        this,
                        "membercd",
                        ""
                );
            }
        }

        // The count runs on a background thread and finishes later; the two analytics calls after
        // it do not wait for the result.
        countPaymentItem();
        sendGTMData();
        sendAppsflyerData();

    }

    public static void startThisActivity(Context context,
                                         PaymentSubmitIndomaretDao data) {
        Intent intent = new Intent(context, HotelPaymentFinishIndomaretActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        context.startActivity(intent);
    }

    /**
     * Adds the status that onCreate compares against 4, 6 and 3 to decide whether a label replaces
     * the countdown.
     */
    public static void startThisActivity(Context context,
                                         PaymentSubmitIndomaretDao data, int status) {
        Intent intent = new Intent(context, HotelPaymentFinishIndomaretActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // With zero saved items the user is only asked to go home: yes calls MainActivity's
        // clear-top starter and finishes this screen, and no dismisses the dialog. Saving for this
        // case happens in onDestroy. Any other count, including the initial 1 before counting
        // finishes, runs AsynTaskLoading instead.
        if (mCount == 0) {
            AlertDialogHelpers.showDialogClose(
                    getResources().getString(R.string.go_to_home),
                    HotelPaymentFinishIndomaretActivity.this,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(HotelPaymentFinishIndomaretActivity.this);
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
     * Empty handler bound to the confirm button; the binder calls it before OnClickReservation on
     * every click.
     */
    @OnClick(R.id.btn_confirm)
    public void OnClickButtonConfirm() {
    }

    @OnClick(R.id.btn_confirm)
    public void OnClickReservation() {

        String url = "";
        String param = "";

        // Without a confirmation id, the reservation page is opened by order code plus the member
        // code that onCreate stored under that order code. With a confirmation id, it is opened by
        // confirmation id and order code. Both add isApp=1 and open in WebViewActivity with the
        // query appended after '?'.
        if (mPaymentConfirm.getConfirmation_id() == null) {
            url = "https://www.hotel-booking.example/uo/uop5100/uow5102init.do";
            param = "rsvNo=" + mPaymentConfirm.getOrder_code()

                    + "&memberCdParam=" + SharePreferenceHelpers.getString(this,
                    mPaymentConfirm.getOrder_code())
                    + "&isApp=1";
        } else {
            url = "https://www.hotel-booking.example/uo/uop5300/uow5302init.do";
            param = "oneshotId="
                    + mPaymentConfirm.getConfirmation_id() + "&rsvNo="
                    + mPaymentConfirm.getOrder_code()
                    + "&isApp=1";
        }

        WebViewActivity.startActivity(HotelPaymentFinishIndomaretActivity.this,
                getResources().getString(R.string.check_reservation), url + "?"
                        + param);
    }

    /**
     * Posts the visibility change through runOnUiThread, so the method can be called from any
     * thread.
     */
    final void visibleButton(final int visible) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                btnConfirm.setVisibility(visible);
            }
        });

    }

    /*this for dialog when click button back*/
    class AsynTaskLoading extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Hides the confirm button and shows a non-cancelable progress dialog while the
            // database step runs; onPostExecute dismisses the dialog.
            btnConfirm.setVisibility(View.GONE);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            Gson gson = new Gson();
            // onBackPressed starts this task only when the count is not 0. A count of 1, which is
            // also the initial value, takes the update branch; any other count saves a new item
            // with the same fields as saveData.
            if (mCount != 1) {
                PaymentItemDao dao = new PaymentItemDao();
                dao.setOrderid(mPaymentConfirm.getOrder_code());
                dao.setType(1);
                dao.setStatus(1);
                dao.setFrom_booking(mPaymentConfirm.getCheckin_date());
                dao.setTo_booking(mPaymentConfirm.getCheckout_date());
                dao.setTitle(mPaymentConfirm.getHotel_name());
                dao.setBankname(mPaymentMethodItem.getPayment_method_title());
                dao.setBankdescription(mPaymentMethodItem
                        .getPayment_method_title());

                dao.setBank_code(mPaymentMethodItem.getIcon());

                dao.setBookReview(gson.toJson(mPaymentConfirm));

                dao.setPamentBankCode(gson.toJson(mPaymentBankCode));

                dao.setMethodItem(gson.toJson(mPaymentMethodItem));

                dao.setPaymentType(4);

                dao.setTimelimit(mTimeLimit);

                dao.save();
            } else {
                PaymentItemDao dao = new PaymentItemDao();


                // Builds an item with status 0, payment type 1 and the JSON of the payment, bank
                // code and method, then passes it to update on a fresh item.
                PaymentItemDao selectItem = new PaymentItemDao();
                selectItem.setStatus(0);
                selectItem.setPaymentType(1);


                selectItem.setBookReview(gson.toJson(mPaymentConfirm));
                selectItem.setPamentBankCode(gson
                        .toJson(mPaymentBankCode));

                selectItem.setMethodItem(gson.toJson(mPaymentMethodItem));
                dao.update(selectItem);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            progressDialog.dismiss();
            // After the database step the user is asked about going home. Yes returns through
            // MainActivity's clear-top starter and finishes this screen; no only closes the dialog
            // and leaves the screen open.
            AlertDialogHelpers.showSimpleAlertDialog(
                    getResources().getString(R.string.go_to_home),
                    HotelPaymentFinishIndomaretActivity.this,
                    android.R.drawable.ic_dialog_alert,
                    getResources().getString(R.string.title_alert_dialog),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(HotelPaymentFinishIndomaretActivity.this);
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        }
    }

    public void countPaymentItemLoading() {
        AsynTaskLoading mLoading = new AsynTaskLoading();
        mLoading.execute();
    }

    /**
     * Starts AuthHomeTask, which sets mCount off the main thread and then makes the confirm button
     * visible.
     */
    public void countPaymentItem() {
        AuthHomeTask mCountitem = new AuthHomeTask();
        mCountitem.execute();
    }

    /*this counts the saved payment items*/
    class AuthHomeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // The count is written on the background thread and later read on the main thread by
            // onBackPressed and onDestroy.
            mCount = PaymentItemDao.getCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            visibleButton(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        // Only a count of zero at destruction writes the item built by saveData, whether the
        // screen is left through the home dialog or otherwise.
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();

    }

    /**
     * Builds and saves a payment item with type 1, status 1 and payment type 4 from the submitted
     * payment and the chosen method. The payment, bank code and method objects are serialised to
     * JSON by Gson, and mTimeLimit is stored as the deadline text.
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

        dao.setPaymentType(4);

        dao.setTimelimit(mTimeLimit);

        dao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void sendGTMData() {

        // Reads the handling fee and discount from the method's first installment, so the method
        // must have at least one installment entry.
        GtmHelper.sendGTMDataHotel(this,
                this.getClass().getSimpleName(),
                mPaymentConfirm.getTotal_amount(),
                mPaymentConfirm.getOrder_code(),
                mPaymentMethodItem.getPayment_method_name(),
                mPaymentMethodItem.getInstallment().get(0).getHandling_fee(),
                mPaymentMethodItem.getInstallment().get(0).getDiscount_amount());

        SendGTMHotel gtmDao = SendGTMHotel.thisClass(this);
        gtmDao.orderID = mPaymentConfirm.getOrder_code();
        GtmHelper.pushToEcommerce(this,
                this.getClass().getSimpleName(),
                GtmHelper.mapsOf(gtmDao));


        try {
            // The stored booking count is parsed and incremented; for example "2" is sent as "3".
            // If this throws, for instance on a null or non-numeric value, "1" is sent instead.
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), String.valueOf(Integer.valueOf(mMethodDao.getHotelBookingCum()) + 1));
        } catch (Exception e) {
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), "1");
        }


        GtmHelper.onPurchaseCompletedHotel(this, gtmDao);
    }

    private void sendAppsflyerData() {
        // Builds a purchase event with the order code as receipt id and IDR as currency. It holds
        // one product map: revenue and price both take SendGTMHotel's total price, content id is
        // its hotel id, and quantity is 1.
        final SendGTMHotel thisClass = SendGTMHotel.thisClass(this);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.RECEIPT_ID, mPaymentConfirm.getOrder_code());
        eventValue.put(AFInAppEventParameterName.CURRENCY, "IDR");
        Map<String, Object>[] productsArray = new Map[]{
                new HashMap<String, Object>() {{
                    put(AFInAppEventParameterName.REVENUE, thisClass.totalPrice);
                    put(AFInAppEventParameterName.PRICE, thisClass.totalPrice);
                    put(AFInAppEventParameterName.CONTENT_ID, thisClass.idHotel);
                    put(AFInAppEventParameterName.QUANTITY, 1);
                }}
        };

        eventValue.put("product", productsArray);
        AppsFlyerLib.getInstance().logEvent(this, AFInAppEventType.PURCHASE, eventValue);
    }
}
