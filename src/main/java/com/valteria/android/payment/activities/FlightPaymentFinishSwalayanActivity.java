/*
 * Shows a store-counter payment screen for a flight booking: it reads the order number, payment
 * confirmation and a status code from the intent, and loads the booking, bank code and payment
 * method from shared preferences. onCreate fills the bound views, builds HTML payment instructions
 * and starts a per-second countdown to the payment deadline, or replaces the countdown with a
 * status label. A background task counts stored history rows for the order into mCount. onDestroy
 * uses mCount to decide whether to save a PaymentItemDao record built from the loaded objects and
 * the displayed time limit. The screen also pushes tag-manager and AppsFlyer purchase events once
 * on creation.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMFlight;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.dao.PaymentItemDao;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FlightPaymentFinishSwalayanActivity extends BaseActivity {

    /**
     * Extra keys shared by the two starters and onCreate; the confirmation and status extras are
     * written only by the four-argument starter.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS = "status";

    /**
     * These fields are assigned by the generated view binder and are null until binding and again
     * after unbind.
     */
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

    /**
     * Used both as the key for the cached booking and as the ORDERID value in the history count
     * query.
     */
    String mOrderNumber;

    private PaymentBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethodItem;
    private PaymentConfirm mPaymentConfirm;
    private BookReviewStatus mBookReview;

    ProgressDialog progressDialog;
    private String data;
    /**
     * Starts at 1 so onDestroy saves nothing unless the background count has set it to 0.
     */
    long mCount = 1;
    /**
     * Created and started in onCreate and cancelled in onDestroy, so onCreate must reach the timer
     * setup for onDestroy to work.
     */
    private CountDownTimer t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id the view binder requires.
        setContentView(R.layout.activity_flight_payment_confirm_swalayan);

        progressDialog = new ProgressDialog(this);
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        mBookReview = SharePreferenceHelpers.getLastBook(FlightPaymentFinishSwalayanActivity.this, mOrderNumber);
        // onCreate later reads fields of this confirmation without a null check, so it expects the
        // extra set by the four-argument starter.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null)
            mPaymentConfirm = (PaymentConfirm) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);

        mBookReview = SharePreferenceHelpers.getLastBook(FlightPaymentFinishSwalayanActivity.this, mOrderNumber);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(FlightPaymentFinishSwalayanActivity.this);
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(FlightPaymentFinishSwalayanActivity.this);

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        // The bank name is used when it is non-empty; otherwise the method title is used.
        if (mPaymentBankCode.getBank_description().getBank_name().length() > 0) {
            tvToolbarSubTitle.setText(mPaymentBankCode.getBank_description().getBank_name());
        } else {
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        }
        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());

        // The account number shown here is the same value inserted into the instructions text
        // below.
        tvBankName.setText(mPaymentConfirm.get_embeded().safefitResponse.acc_number);
        etOrderNumber.setText(mPaymentConfirm.get_embeded().safefitResponse.order_code);
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
        // The total goes through String.valueOf and Double.parseDouble before formatting, so a
        // non-numeric value throws NumberFormatException.
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(String.valueOf(mPaymentConfirm.get_embeded().getSafefitResponse().getTotal_amount()))));

        // A method title equal to the literal below, ignoring case, picks the first instructions
        // template; every other title gets the second. Both templates take the account number as
        // their only format argument.
        if (mPaymentMethodItem.getPayment_method_title().toLowerCase().equals("indomaret")) {
            data = String.format(getResources().getString(R.string.howto_indomart_flight_train), mPaymentConfirm.get_embeded().safefitResponse.acc_number);
        } else {
            data = String.format(getResources().getString(R.string.howto_alfamart_flight_train), mPaymentConfirm.get_embeded().safefitResponse.acc_number);
        }

        // Html.fromHtml renders the markup held in the string resource into styled text.
        tvHowTo.setText(Html.fromHtml(data));

        // These calls replace the order code and total amount set above, so the order number and
        // payment amount are what the views end up showing.
        etOrderNumber.setText(mPaymentConfirm.get_embeded().getOrderNumber());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));

        String timeExpiredPayment;
        // The expected format is "<n>jam <m>menit", split on a single space. For example, "2jam
        // 15menit" adds 2 hours and 15 minutes to the current time; a count of one part gives 0
        // for the other ("30menit" adds 30 minutes).
        if (mPaymentConfirm.get_embeded().getExpired_date_count() != null) {
            timeExpiredPayment = mPaymentConfirm.get_embeded().getExpired_date_count();
        } else {
            timeExpiredPayment = "1jam 30menit";
        }

        String[] arrTimeExpired = timeExpiredPayment.split(" ");

        Calendar calendar = Calendar.getInstance();
        // A part with extra text fails, for example "2 jam" splits into "2" and "jam". "jam" then
        // becomes an empty string and Integer.parseInt throws.
        if (arrTimeExpired.length > 0) {
            calendar.add(Calendar.HOUR, arrTimeExpired[0].contains("jam") ? Integer.parseInt(arrTimeExpired[0].replace("jam", "")) : 0);
            calendar.add(Calendar.MINUTE, arrTimeExpired[arrTimeExpired.length - 1].contains("menit") ? Integer.parseInt(arrTimeExpired[arrTimeExpired.length - 1].replace("menit", "")) : 0);
        }

        // setTime replaces the calendar's time with the confirmation's expiry date parsed as
        // yyyy-MM-dd HH:mm. Both the displayed limit and the countdown use that parsed date.
        calendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"));
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(calendar.getTime(),
                "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));
        // Milliseconds from now to the deadline. When it is zero or negative, Android's
        // CountDownTimer calls onFinish right away instead of ticking.
        final long deltaTime = calendar.getTimeInMillis() - new Date().getTime();

        // Ticks every second on the main thread. onFinish leaves the last shown text in place.
        t = new CountDownTimer(deltaTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5
                // seconds, shown as "01:02:05". Hours are not capped at 24.
                String h = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String m = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String s = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTimeCountdown.setText(h + ":" + m + ":" + s);
            }

            @Override
            public void onFinish() {
            }

        };
        t.start();


        // The status defaults to -1 when the extra is missing, which leaves the countdown running.
        // Only statuses 3, 4 and 6 replace it.
        if (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4 ||
                getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6 ||
                getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3) {

            int status = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);
            // Cancelling first stops later ticks from overwriting the status label set below.
            t.cancel();
            switch (status) {
                // 3 shows the expired label in red, 4 the paid label in green, and 6 the paid
                // label in red.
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
                default:
                    break;
            }
        }


        // toolbar comes from BaseActivity. Its navigation button goes through the same
        // confirmation dialog as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These calls run after the views are filled. The count runs on a background thread, so
        // mCount may still be 1 if the screen is destroyed before it completes.
        countPaymentItem();
        sendGTM();
        sendAppsFlyer();
    }


    /**
     * Puts only the order number, so onCreate gets no confirmation or status from this starter.
     */
    public static void startThisActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, FlightPaymentFinishSwalayanActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    /**
     * status selects the label shown in place of the countdown, as handled in onCreate.
     */
    public static void startThisActivity(Context context, String orderNumber, PaymentConfirm result, int status) {
        Intent intent = new Intent(context, FlightPaymentFinishSwalayanActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, result);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The first listener opens MainActivity with the activity stack cleared and finishes this
        // screen; the second only dismisses the dialog.
        AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.startThisClearTopActivity(FlightPaymentFinishSwalayanActivity.this);
                FlightPaymentFinishSwalayanActivity.this.finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Counts the history rows whose ORDERID equals mOrderNumber and stores the result in the outer
     * mCount that onDestroy reads. The inner activity field is used only as the dialog's context.
     */
    private class counterPayment extends AsyncTask<Void, Void, Void> {
        FlightPaymentFinishSwalayanActivity activity;

        public counterPayment(FlightPaymentFinishSwalayanActivity activities) {
            activity = activities;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mCount = PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{mOrderNumber});
            // True only for two or more rows. In that case it offers the go-home choice with the
            // stay-on-page message and the same two listeners as onBackPressed.
            if (mCount > 0 && mCount != 1) {
                AlertDialogHelpers.showDialogClose(getResources().getString(R.string.stay_at_this_page), activity,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MainActivity.startThisClearTopActivity(FlightPaymentFinishSwalayanActivity.this);
                                FlightPaymentFinishSwalayanActivity.this.finish();

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

            }

            return null;
        }
    }

    /**
     * Runs the same counting task as countPaymentItem.
     */
    public void countPaymentItemLoading() {
        new counterPayment(FlightPaymentFinishSwalayanActivity.this).execute();
    }

    public void countPaymentItem() {
        new counterPayment(FlightPaymentFinishSwalayanActivity.this).execute();
    }

    @Override
    protected void onDestroy() {
        // store the order only when no saved entry for it was found
        if (mCount == 0) {
            saveData();
        }
        // The countdown stops with the screen, whose views are unbound in super.onDestroy.
        t.cancel();
        super.onDestroy();
    }

    /**
     * Builds a history row with type 0, status 1 and payment type 3, holding JSON copies of the
     * booking, confirmation, bank code and method. It reads the loaded objects and the time-limit
     * view, which is why onDestroy calls it before super.onDestroy.
     */
    private void saveData() {
        Gson gson = new Gson();
        PaymentItemDao paymentItemDao = new PaymentItemDao();
        paymentItemDao.setOrderid(mOrderNumber);
        paymentItemDao.setType(0);
        paymentItemDao.setStatus(1);

        StringBuffer buffer = new StringBuffer();
        // With several segments, the title concatenates each airport pair with no separator, e.g.
        // CGK-DPS then DPS-CGK gives "CGK-DPSDPS-CGK". The from and to texts are rewritten on
        // every pass, so the last segment's values remain.
        if (mBookReview.getEmbeded().size() > 1) {

            for (FlightItem flightItem : mBookReview.getEmbeded()) {
                buffer.append(flightItem.getDepartureAirport() + "-" + flightItem.getArrivalAirport());
                // Dates are reformatted from yyyy-MM-dd to a weekday-and-month text. The departure
                // text separates date and time with "-", while the arrival text uses a space.
                paymentItemDao.setFrom_booking(DateHelper.dateParseToString(
                        flightItem.getDepartureDate(), "yyyy-MM-dd",
                        "EEEE, dd MMMM yyyy")
                        + "-" + flightItem.getDepartureTime() + "\n" +
                        flightItem.getAirlineName() + " " + flightItem.getFlightNumber());

                paymentItemDao.setTo_booking(DateHelper.dateParseToString(flightItem.getArrivalDate(),
                        "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                        + " " + flightItem.getArrivalTime() + "\n" +
                        flightItem.getAirlineName() + " " + flightItem.getFlightNumber());


            }
        } else {

            // The single-segment branch reads element 0, so the booking needs at least one
            // segment, and it sets only the departure text.
            buffer.append(mBookReview.getEmbeded().get(0).getDepartureAirport() + "-"
                    + mBookReview.getEmbeded().get(0).getArrivalAirport());

            paymentItemDao.setFrom_booking(DateHelper.dateParseToString(
                    mBookReview.getEmbeded().get(0).getDepartureDate(),
                    "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                    + "-" + mBookReview.getEmbeded().get(0).getDepartureTime() + "\n" +
                    mBookReview.getEmbeded().get(0).getAirlineName() + " " + mBookReview.getEmbeded().get(0).getFlightNumber());
        }
        paymentItemDao.setTitle(buffer.toString());
        paymentItemDao.setBankname(mPaymentBankCode.getBank_description().getBank_name());
        paymentItemDao.setBankdescription(mPaymentBankCode.getBank_subtitle());
        paymentItemDao.setBank_code(mPaymentBankCode.getBank_image());
        paymentItemDao.setBookReview(gson.toJson(mBookReview));
        paymentItemDao.setLastBook(gson.toJson(mPaymentConfirm));
        paymentItemDao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        paymentItemDao.setMethodItem(gson.toJson(mPaymentMethodItem));
        paymentItemDao.setPaymentType(3);
        // Copies the formatted deadline shown on screen rather than recomputing it.
        paymentItemDao.setTimelimit(tvTimeLimit.getText().toString());
        // Set to true only when the saved flight search type equals "return" exactly.
        paymentItemDao.setIsFlightReturn(SharePreferenceHelpers.getFlightSearch(this).getFlightType().equals("return") ? true : false);
        paymentItemDao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void sendGTM() {
        String screenName;
        // Both branches give the same screen name, but the check still reads the first bank code,
        // so that list must not be empty.
        if (mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
            screenName = "FlightPaymentFinishSwalayanActivity";
        } else {
            screenName = "FlightPaymentFinishSwalayanActivity";
        }

        String jsonGtm = SharePreferenceHelpers.getString(FlightPaymentFinishSwalayanActivity.this, "saveflight");
        HashMap<String, Object> params = new HashMap<String, Object>();
        Log.d("params " + screenName, jsonGtm);
        // The saved flight JSON is parsed into a plain map and pushed as the open-screen event
        // parameters.
        params = new Gson().fromJson(jsonGtm, params.getClass());
        GtmHelper.pushOpenScreenEventWithMap(FlightPaymentFinishSwalayanActivity.this, screenName, params);
        Log.e("", params.toString());

        SendGTMFlight gtmObject = SendGTMFlight.thisClass(FlightPaymentFinishSwalayanActivity.this);
        GtmHelper.pushToEcommerce(FlightPaymentFinishSwalayanActivity.this, screenName, GtmHelper.mapsOfFlight(gtmObject));

        // Pushes the stored flight counter plus one. Any exception from reading it falls back to
        // sending 1.
        try {
            GtmHelper.pushFLightCumFinish(FlightPaymentFinishSwalayanActivity.this, (SharePreferenceHelpers.getInt(FlightPaymentFinishSwalayanActivity.this, "flightnocum") + 1));
        } catch (Exception e) {
            GtmHelper.pushFLightCumFinish(FlightPaymentFinishSwalayanActivity.this, 1);
        }

        GtmHelper.onPurchaseCompletedFlight(FlightPaymentFinishSwalayanActivity.this, gtmObject);

    }

    /**
     * Logs one AppsFlyer purchase event in IDR. The transaction id serves as both receipt and
     * content id, and the total price serves as both price and revenue.
     */
    private void sendAppsFlyer() {

        SendGTMFlight gtmObject = SendGTMFlight.thisClass(FlightPaymentFinishSwalayanActivity.this);

        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_receipt_id", gtmObject.tpc_transaction_id);
        eventValue.put("af_currency", "IDR");

        // The product value is an array holding exactly one map, for the single booking.
        Map[] purchaseProducts = new Map[1];

        Map<String, Object> mapProductFlight = new HashMap<String, Object>();
        mapProductFlight.put("af_content_id", gtmObject.tpc_transaction_id);
        mapProductFlight.put("af_price", gtmObject.totalPrice);
        mapProductFlight.put("af_revenue", gtmObject.totalPrice);
        mapProductFlight.put("af_quantity", 1);


        purchaseProducts[0] = mapProductFlight;
        eventValue.put("product", purchaseProducts);
        AppsFlyerLib.getInstance().logEvent(FlightPaymentFinishSwalayanActivity.this, "af_purchase_flight", eventValue);

    }


}
