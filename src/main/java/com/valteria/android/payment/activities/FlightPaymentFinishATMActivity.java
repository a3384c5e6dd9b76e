/*
 * Shows the end of a flight booking paid by ATM or bank transfer: the destination account, the
 * amount, a deadline with a live countdown and expandable how-to-pay steps for each ATM network.
 * onCreate reads the order number, payment confirmation and status from the launching intent, and
 * the booking, bank code and payment method from shared preferences. It then fills the views,
 * chooses the ATM or bank transfer layout by bank code "016" and sends analytics. An asynchronous
 * count of stored payment items sets mCount, which later decides what the back button does and
 * whether onDestroy saves this order as a payment item. The startThisActivity methods build the
 * intent that onCreate expects.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DatabaseHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMFlight;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.activity.HistoryPayActivity;
import com.valteria.android.history.dao.PaymentItemDao;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.views.PaymentHowToView;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmParam;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FlightPaymentFinishATMActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the startThisActivity builders and onCreate; renaming one breaks
     * the handoff between them.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_PAYMENT_STATUS = "status";
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";

    @Bind(R.id.tv_time_countdown)
    TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning)
    TextView tvTimeWarning;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_kcp)
    TextView tvBankKcp;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_account_number)
    TextView tvAccountNumber;
    @Bind(R.id.tv_amount_payment)
    TextView tvAmmountPayment;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;
    @Bind(R.id.tv_code_bank)
    TextView tvBankCode;
    @Bind(R.id.atm_bca)
    PaymentHowToView atmBCA;
    @Bind(R.id.atm_alto)
    PaymentHowToView atmAlto;
    @Bind(R.id.atm_bii)
    PaymentHowToView atmBii;
    @Bind(R.id.atm_mandiri)
    PaymentHowToView atmMandiri;
    @Bind(R.id.lin_atm_transfer)
    LinearLayout linAtmTransfer;
    @Bind(R.id.lin_bank_name)
    LinearLayout linBankName;
    @Bind(R.id.lin_cabang)
    LinearLayout linCabang;
    @Bind(R.id.lin_ats_name)
    LinearLayout linAtsName;
    @Bind(R.id.lin_code_bank)
    LinearLayout linCodeBank;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Order number from the intent; it is passed to the booking lookup, to the confirmation
     * parameters and to the saved payment item.
     */
    String mOrderNumber = null;

    private PaymentConfirm mPaymentConfirm;
    private PaymentBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethodItem;

    private BookReviewStatus mBookReview;
    /**
     * Number of rows in the stored payment list. It starts at 1, so until the query in
     * countPaymentItem returns, back goes through the reloading path and onDestroy does not save.
     */
    long mCount = 1;

    /**
     * One dialog, reused by countPaymentItemLoading to show its wait message.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm_atm);

        progressDialog = new ProgressDialog(this);

        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);


        // The confirmation is copied only when the extra is present; every later read of bank,
        // amount and expiry data goes through it.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
            mPaymentConfirm = (PaymentConfirm) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        }

        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        // The bank code and the payment method come from the choice saved in preferences, not from
        // the intent.
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(this);
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(this);

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        // The subtitle uses the bank's display name and falls back to the payment method title
        // when that name is empty; the ATM branch further down replaces it with fixed text.
        if (mPaymentBankCode.getBank_description().getBank_name().length() > 0) {
            tvToolbarSubTitle.setText(mPaymentBankCode.getBank_description().getBank_name());
        } else {
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        }

        // The response's extra parameters map onto the rows as follows: param2 goes to the bank
        // name, param3 to tvBankKcp, param1 to tvAccountBank and param4 to the account number. The
        // ATM branch later overwrites the account number with acc_number.
        tvBankName.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param2());
        tvBankKcp.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param3());
        tvAccountBank.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param1());
        tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param4());
        // The amount arrives as a string and is parsed with Double.parseDouble, so a non-numeric
        // value throws NumberFormatException here; the same formatted amount is shown again in
        // etTotalPayment.
        tvAmmountPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));

        etOrderNumber.setText(mPaymentConfirm.get_embeded().getOrderNumber());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));

        tvBankCode.setText(mPaymentBankCode.getBank_code_value());

        /**
         * Set timer
         */
        String timeExpiredParse;

        // Expiry duration text in the form "1jam 30menit", which is also the default used when the
        // response has none.
        if (mPaymentConfirm.get_embeded().getExpired_date_count() != null)
            timeExpiredParse = mPaymentConfirm.get_embeded().getExpired_date_count();
        else
            timeExpiredParse = "1jam 30menit";

        // A count of one part gives 0 for the other: "30menit" adds 30 minutes, "2jam" 2 hours.
        String[] arrTimeExpired = timeExpiredParse.split(" ");
        Calendar cal = Calendar.getInstance();
        // For "1jam 30menit" the split gives two parts: the first contains jam and adds 1 hour,
        // and the last contains menit and adds 30 minutes to the current time.
        if (arrTimeExpired.length > 0) {
            cal.add(Calendar.HOUR, arrTimeExpired[0].contains("jam") ? Integer.parseInt(arrTimeExpired[0].replace("jam", "")) : 0);
            cal.add(Calendar.MINUTE, arrTimeExpired[arrTimeExpired.length - 1].contains("menit") ? Integer.parseInt(arrTimeExpired[arrTimeExpired.length - 1].replace("menit", "")) : 0);
        }

        // The calendar is then set to the response's expired_date, parsed with yyyy-MM-dd HH:mm.
        // That instant is both the limit shown in tvTimeLimit and the end point of the countdown.
        cal.setTime(DateHelper.dateParseToDate(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"));
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(cal.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));

        // Milliseconds from now until the deadline, used as the timer's total length.
        long millis = cal.getTimeInMillis() - new Date().getTime();

        // Ticks once a second; the timer is a local variable, so the status check below is the
        // only place where it is stopped.
        CountDownTimer mCountDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For example, 5,025,000 ms gives 1 hour, 83 − 60 = 23 minutes and
                // 5025 − 4980 = 45 seconds, shown as 01:23:45.
                String hms = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String ms = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String ss = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTimeCountdown.setText(hms + ":" + ms + ":" + ss);
            }

            // Nothing happens at zero; the label keeps whatever the last tick wrote.
            @Override
            public void onFinish() {
            }
        }.start();

        /**
         * Stop timer and show the status, if order is paid or expired
         */
        if (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4 || getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6
                || getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3) {

            // Reached only for statuses 3, 4 or 6; when the extra is missing it reads as -1, none
            // of these match, and the countdown keeps running.
            int status = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);

            // cancel mCountDownTimer
            mCountDownTimer.cancel();

            // set text / label
            switch (status) {
                // Cancelling first keeps the next tick from overwriting these labels. Status 3
                // shows the expired label in red, 4 the paid label in green, and 6 the paid label
                // in red.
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


        /**
         * if payment method is ATM transfer (value bank code == 016)
         * Show info atm transfer
         */
        if (mPaymentBankCode.getBank_code_value().equals("016")) {
            // Bank code 016 is the ATM transfer case. The ATM how-to list and the bank code row
            // are shown, the bank name, branch and holder rows are hidden, and the confirm button
            // is removed.
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.VISIBLE);

            // For ATM transfer the account number shown is acc_number, the same value that is
            // filled into the ATM instructions.
            tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number());
            tvToolbarSubTitle.setText("ATM Transfer");
            btnConfirm.setVisibility(View.GONE);
            // analyticName is an inherited field; it tells the two flows apart for analytics.
            analyticName = "FlightPaymentFinishATMActivity";

        } else {
            linAtmTransfer.setVisibility(View.GONE);
            linBankName.setVisibility(View.VISIBLE);
            linCabang.setVisibility(View.VISIBLE);
            linAtsName.setVisibility(View.VISIBLE);
            linCodeBank.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
            analyticName = "FlightPaymentFinishBankTransferActivity";
        }


        // The instructions read mPaymentConfirm, so this call must come after it is set.
        atmListener();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The payment count query starts here and finishes later on the main thread, so mCount
        // stays at 1 until then.
        countPaymentItem();
        sendGTM();
        sendAppsFlyer();
    }

    /**
     * Fills each ATM how-to view with an icon, a title and instruction text whose format string
     * receives the account number. Every header tap collapses all the views and then expands the
     * tapped one, leaving only that one open.
     */
    public void atmListener() {
        atmAlto.setData(R.mipmap.alto, "ATM Alto", String.format(getResources().getString(R.string.atm_alto), mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number()));
        atmAlto.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmAlto.setVisibilityContent(true);
            }
        });

        atmMandiri.setData(R.mipmap.atmbersama, "ATM Mandiri/ATM Bersama", String.format(getResources().getString(R.string.atm_mandiri), mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number()));
        atmMandiri.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmMandiri.setVisibilityContent(true);
            }
        });

        atmBii.setData(R.mipmap.bii, "ATM Bii", String.format(getResources().getString(R.string.atm_bii), mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number()));
        atmBii.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBii.setVisibilityContent(true);
            }
        });

        atmBCA.setData(R.mipmap.prima, "ATM BCA/Prima", String.format(getResources().getString(R.string.atm_bca), mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number()));
        atmBCA.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBCA.setVisibilityContent(true);
            }
        });
    }

    /**
     * Only views whose isExpand reports true are collapsed, so closed views receive no call.
     */
    public void collapseAllAtm() {
        if (atmAlto.isExpand())
            atmAlto.setVisibilityContent(false);
        if (atmMandiri.isExpand())
            atmMandiri.setVisibilityContent(false);
        if (atmBii.isExpand())
            atmBii.setVisibilityContent(false);
        if (atmBCA.isExpand())
            atmBCA.setVisibilityContent(false);
    }

    /**
     * Builds the parameters for the bank confirmation screen. The destination bank is param2, the
     * same value shown as the bank name, and the price is the payment amount as text. The bank
     * code and the method item are passed along unchanged.
     */
    @OnClick(R.id.btn_confirm)
    public void OnClickButtonConfirm() {
        BankConfirmParam bankConfirmParam = new BankConfirmParam();
        bankConfirmParam.setBank_destination(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param2());
        bankConfirmParam.setOrder_number(mOrderNumber);
        bankConfirmParam.setEmail(mPaymentConfirm.get_embeded().getCustomerEmail());
        bankConfirmParam.setPrice(String.valueOf(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount()));
        FlightPaymentConfirmATMActivity.startThisActivity(this, mPaymentBankCode.getBank_code_value(), mPaymentMethodItem, bankConfirmParam);
    }

    /**
     * Carries only the order number; no confirmation or status extra is set, so the status reads
     * as -1 in onCreate.
     */
    public static void startThisActivity(Context context, String orderNumber) {
        Intent i = new Intent(context, FlightPaymentFinishATMActivity.class);
        i.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        context.startActivity(i);
    }

    /**
     * Passes the payment confirmation as a Serializable extra, together with the status that
     * onCreate uses to show the expired or paid label.
     */
    public static void startThisActivity(Context context, String orderNumber, PaymentConfirm paymentFix, int status) {
        Intent i = new Intent(context, FlightPaymentFinishATMActivity.class);
        i.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        i.putExtra(EXTRA_PAYMENT_CONFIRM, paymentFix);
        i.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(i);
    }

    /**
     * When payment items are stored, or before the count is known (mCount starts at 1), back
     * reloads the count and may open the payment history. When there are none, it asks whether to
     * go home; confirming clears the stack to MainActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (mCount != 0) {
            countPaymentItemLoading();
        } else
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.startThisClearTopActivity(FlightPaymentFinishATMActivity.this);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * Shows a wait dialog and queries the stored payment list off the main thread. In
     * onPostExecute it then either asks to go home when the list is empty or opens
     * HistoryPayActivity; it does not update mCount.
     */
    public void countPaymentItemLoading() {
        new AsyncTask<Void, Void, String>() {
            private Cursor data;

            @Override
            protected void onPreExecute() {
                progressDialog.setMessage("Loading.. Please wait...");
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                data = DatabaseHelper.getListPayment();
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                progressDialog.dismiss();
                // The cursor is read on the main thread after doInBackground has assigned it, an
                // order that AsyncTask guarantees; an empty list gets the same go-home dialog as
                // onBackPressed.
                if (data.getCount() == 0) {
                    AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), FlightPaymentFinishATMActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(FlightPaymentFinishATMActivity.this);
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else
                    HistoryPayActivity.startThisActivity(FlightPaymentFinishATMActivity.this);
            }
        }.execute();
    }

    /**
     * Runs the same query without a dialog; its only effect is to set mCount, which onBackPressed
     * and onDestroy read.
     */
    public void countPaymentItem() {

        new AsyncTask<Void, Void, String>() {
            private Cursor data;

            @Override
            protected String doInBackground(Void... params) {
                data = DatabaseHelper.getListPayment();
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                mCount = data.getCount();
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        // The payment item is saved only when the count query returned zero rows before the screen
        // is destroyed; if there are rows, or the query is still pending, nothing is stored.
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Builds and stores a PaymentItemDao for the history list. It holds the route title, the
     * departure and arrival text, the bank details, and the booking, confirmation, bank code and
     * method as JSON, plus the deadline text from tvTimeLimit.
     */
    private void saveData() {
        Gson gson = new Gson();
        PaymentItemDao paymentItemDao = new PaymentItemDao();
        paymentItemDao.setOrderid(mOrderNumber);
        paymentItemDao.setType(0);
        paymentItemDao.setStatus(1);

        StringBuffer stringBuffer = new StringBuffer();
        // With several flight items, each one appends its route with no separator, so A-B followed
        // by B-A gives "A-BB-A". The from and to fields are rewritten for each item, so the last
        // item's values remain.
        if (mBookReview.getEmbeded().size() > 1) {
            for (FlightItem flightItem : mBookReview.getEmbeded()) {
                stringBuffer.append(flightItem.getDepartureAirport() + "-" + flightItem.getArrivalAirport());
                paymentItemDao.setFrom_booking(DateHelper.dateParseToString(flightItem.getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + "-" + flightItem.getDepartureTime() + "\n" + flightItem.getAirlineName() + " " + flightItem.getFlightNumber());
                paymentItemDao.setTo_booking(DateHelper.dateParseToString(flightItem.getArrivalDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + " " + flightItem.getArrivalTime() + "\n" + flightItem.getAirlineName() + " " + flightItem.getFlightNumber());
            }
        } else {
            // A single item sets only the title and from_booking; to_booking stays unset.
            stringBuffer.append(mBookReview.getEmbeded().get(0).getDepartureAirport() + "-" + mBookReview.getEmbeded().get(0).getArrivalAirport());

            paymentItemDao.setFrom_booking(DateHelper.dateParseToString(mBookReview.getEmbeded().get(0).getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + "-" + mBookReview.getEmbeded().get(0).getDepartureTime() + "\n" + mBookReview.getEmbeded().get(0).getAirlineName() + " " + mBookReview.getEmbeded().get(0).getFlightNumber());

        }

        paymentItemDao.setTitle(stringBuffer.toString());
        paymentItemDao.setBankname(mPaymentBankCode.getBank_description().getBank_name());
        paymentItemDao.setBankdescription(mPaymentBankCode.getBank_subtitle());
        paymentItemDao.setBank_code(mPaymentBankCode.getBank_image());
        paymentItemDao.setBookReview(gson.toJson(mBookReview));
        paymentItemDao.setLastBook(gson.toJson(mPaymentConfirm));
        paymentItemDao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        paymentItemDao.setMethodItem(gson.toJson(mPaymentMethodItem));
        paymentItemDao.setPaymentType(3);
        paymentItemDao.setTimelimit(tvTimeLimit.getText().toString());
        // Flags the item as a return trip when the saved flight search type equals "return".
        paymentItemDao.setIsFlightReturn(SharePreferenceHelpers.getFlightSearch(FlightPaymentFinishATMActivity.this).getFlightType().equals("return"));
        paymentItemDao.save();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Send google tag manager
     */
    private void sendGTM() {
        String nameGTM, itemName;
        // The screen name depends on the first bank code of the payment method, not on the
        // mPaymentBankCode used in onCreate.
        if (mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
            nameGTM = "FlightPaymentFinishATMActivity";
        } else {
            nameGTM = "FlightPaymentFinishBankTransferActivity";
        }

        itemName = SharePreferenceHelpers.getString(this, "saveflight");
        HashMap<String, Object> params = new HashMap<String, Object>();
        Log.d("params " + nameGTM, itemName);
        Gson gson = new Gson();
        // params.getClass() is the raw HashMap class, so Gson fills a new map from the saved JSON
        // with its default value types, replacing the empty map created above.
        Type type = params.getClass();
        params = gson.fromJson(itemName, type);
        GtmHelper.pushOpenScreenEventWithMap(this, nameGTM, params);


        Log.e("", "" + params.toString());

        SendGTMFlight sendGTMFlight = SendGTMFlight.thisClass(this);

        GtmHelper.pushToEcommerce(this, nameGTM, GtmHelper.mapsOfFlight(sendGTMFlight));

        try {
            // Pushes the stored cumulative flight count plus one; if reading it throws, 1 is
            // pushed instead.
            GtmHelper.pushFLightCumFinish(this, SharePreferenceHelpers.getInt(this, "flightnocum") + 1);
        } catch (Exception e) {
            GtmHelper.pushFLightCumFinish(this, 1);
        }
        GtmHelper.onPurchaseCompletedFlight(this, sendGTMFlight);
    }

    /**
     * Logs an af_purchase_flight event with the transaction id as the receipt and IDR as the
     * currency. It carries one product whose price and revenue are both the total price, with
     * quantity 1.
     */
    private void sendAppsFlyer() {
        SendGTMFlight sendGTMFlight = SendGTMFlight.thisClass(this);
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_receipt_id", sendGTMFlight.tpc_transaction_id);
        eventValues.put("af_currency", "IDR");

        Map<String, Object>[] allItemsPurchased = new Map[1];
        Map<String, Object> item1 = new HashMap<String, Object>();
        item1.put("af_content_id", sendGTMFlight.tpc_transaction_id);
        item1.put("af_price", sendGTMFlight.totalPrice);
        item1.put("af_revenue", sendGTMFlight.totalPrice);
        item1.put("af_quantity", 1);
        allItemsPurchased[0] = item1;
        eventValues.put("product", allItemsPurchased);
        AppsFlyerLib.getInstance().logEvent(this, "af_purchase_flight", eventValues);
    }
}
