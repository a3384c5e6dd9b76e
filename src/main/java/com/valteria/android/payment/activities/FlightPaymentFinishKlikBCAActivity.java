/*
 * Shows the finish page of a KlikBCA flight payment: the method, the formatted total, the order
 * number, the payment deadline with a live countdown, and KlikBCA instructions in a WebView.
 * onCreate takes the order number, confirm payload and status from the intent, and the stored
 * booking, method item and bank code from shared preferences. A status of 4 or 6 swaps the
 * countdown for a paid label, and 3 swaps it for an expired label. Back navigation and onDestroy
 * both branch on mCount: at 0, back asks before going home and destroy saves the payment to
 * history; otherwise back starts the $7 task. Every create also sends GTM and AppsFlyer purchase
 * events.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.flights.activities.TOSActivity;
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
import com.valteria.apis.bankconfirm.daos.PaymentDetailConfirmKlikBCAError;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FlightPaymentFinishKlikBCAActivity extends BaseActivity {

    /**
     * Intent keys. onCreate reads the three EXTRA_ keys and never reads PARAM_ERROR.
     */
    private static final String PARAM_ERROR = "errorklikbca";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS = "status";

    /**
     * These fields are filled by FlightPaymentFinishKlikBCAActivity$$ViewBinder.bind and nulled by
     * its unbind.
     */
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
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.webView)
    WebView webView;

    /**
     * Looked up in shared preferences by mOrderNumber; saveData builds the history title and
     * booking lines from its embeded flight list.
     */
    private BookReviewStatus mBookReview;
    private PaymentMethodItem mPaymentMethodItem;
    private PaymentBankCode mPaymentBankCode;
    private PaymentConfirm mPaymentConfirm;

    /**
     * Starts at 1. onBackPressed and onDestroy each test only whether it is 0, and both async
     * tasks receive this activity.
     */
    long mCount = 1;
    String mOrderNumber;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info_klik_bca);
        progressDialog = new ProgressDialog(this);
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        // mOrderNumber has to be read first, because the stored booking lookup is keyed by it.
        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(FlightPaymentFinishKlikBCAActivity.this);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(this);

        // Only the four-argument startThisActivity puts EXTRA_PAYMENT_CONFIRM. Without it there is
        // no payment to show: the page says the data is not found and closes.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
            mPaymentConfirm = (PaymentConfirm) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        } else {
            showToast(getResources().getString(R.string.data_notfound));
            finish();
            return;
        }

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        // An empty payment method string falls back to the fixed subtitle.
        if (mPaymentConfirm.get_embeded().getPayment_method().toUpperCase().length() > 0) {
            tvToolbarSubTitle.setText(mPaymentConfirm.get_embeded().getPayment_method().toUpperCase());
        } else {
            tvToolbarSubTitle.setText("Klik BCA");
        }

        etPaymentMethod.setText("Klik BCA");
        // The amount string goes through Double.parseDouble, so a non-numeric value throws
        // NumberFormatException here. The formatted number is then prefixed with the currency
        // string and a space.
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " +
                NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));

        etOrderNumber.setText(mPaymentConfirm.get_embeded().getOrderNumber());
        // "<h>jam <m>menit"; a count of one part ("30menit", "2jam") gives 0 for the other.
        String[] arrTimeExpired = mPaymentConfirm.get_embeded().getExpired_date_count().split(" ");
        Calendar calendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0) {
            // For example, "2jam 30menit" splits into ["2jam", "30menit"], which gives HOUR 2 and
            // MINUTE 30.
            calendar.set(Calendar.HOUR, arrTimeExpired[0].contains("jam") ? Integer.parseInt(arrTimeExpired[0].replace("jam", "")) : 0);
            calendar.set(Calendar.MINUTE, arrTimeExpired[arrTimeExpired.length - 1].contains("menit") ? Integer.parseInt(arrTimeExpired[arrTimeExpired.length - 1].replace("menit", "")) : 0);
        }

        // From here the calendar holds the expiry instant parsed from getExpired_date with the
        // pattern yyyy-MM-dd HH:mm. The warning, the countdown and the time limit below all read
        // it.
        calendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"));
        // The deadline's HH:mm is wrapped in bold with " WIB", passed through
        // Utils.infoBankTransferDateTime and Html.fromHtml, then appended to the fixed prefix.
        tvTimeWarning.setText("Lakukan pembayaran sebelum jam " + Html.fromHtml(Utils.infoBankTransferDateTime("<b>" + DateHelper.dateParseToString(calendar.getTime(), "HH:mm") + " WIB</b>")));

        tvKlikBcaInfo.setText(Html.fromHtml(getResources().getString(R.string.info_klikbca)));

        // Remaining time to the deadline. For example, a deadline of 14:00 with the clock at 12:30
        // gives 5,400,000 ms.
        long timeMiliseconds = calendar.getTimeInMillis() - new Date().getTime();
        CountDownTimer mCountDownTimer = new CountDownTimer(timeMiliseconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining ms into total hours, minutes past the hour and seconds past
                // the minute, each zero-padded. For example, 5,430,000 ms gives toHours 1, minutes
                // 90−60=30 and seconds 5430−5400=30, shown as 01:30:30.
                String hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                tvTimeCountdown.setText(hours + ":" + (minutes) + ":" + seconds);
            }

            @Override
            public void onFinish() {

            }
        };
        // The timer is started before the status check, so the statuses below must cancel it to
        // stop further ticks from overwriting their label.
        mCountDownTimer.start();
        // Any other status, including the -1 used when the extra is absent, leaves the countdown
        // running.
        if (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4 ||
                getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6 ||
                getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3) {
            int mStatus = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);
            mCountDownTimer.cancel();
            switch (mStatus) {
                case 4:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                    break;
                case 6:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                    break;
                case 3:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_expired));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                    break;
                default:
                    break;
            }

        }
        // The toolbar arrow goes through onBackPressed, so it follows the same mCount rule as the
        // hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The full deadline text, such as a weekday, day, month and year followed by the time and
        // WIB, goes through Utils.infoBankTransferDateTime. saveData later stores this displayed
        // text.
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));
        webView.loadData(getResources().getString(R.string.info_klikbca), "text/html", "UTF-8");
        // Returning false leaves each touch unconsumed, so the WebView still handles scrolling and
        // link taps itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Returning true for every URL keeps the WebView from navigating. Only URLs containing
            // the KlikBCA address open, in TOSActivity, and all other links do nothing.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://klikbca.com")) {
                    TOSActivity.startActivity(FlightPaymentFinishKlikBCAActivity.this, url);
                }
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.loadData(getResources().getString(R.string.info_klikbca), "text/html", "UTF-8");
            }
        });

        // Starts the $8 task with this activity before the analytics calls run.
        countPaymentItem();

        sendGTM();
        sendAppsFlyer();

    }

    public static void startThisActivity(Context context, PaymentDetailConfirmKlikBCAError paymentKlikBCADetailConfirmError) {
        Intent intent = new Intent(context, FlightPaymentFinishKlikBCAActivity.class);
        intent.putExtra(PARAM_ERROR, paymentKlikBCADetailConfirmError);
        context.startActivity(intent);
    }

    public static void startThisActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, FlightPaymentFinishKlikBCAActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    /**
     * The only launcher that supplies everything onCreate reads: the order number for the stored
     * booking lookup, the confirm payload and the status. The other two open a page that says the
     * data is not found and closes.
     */
    public static void startThisActivity(Context context, String orderNumber,
                                         PaymentConfirm paymentKlikBCADetailConfirm, int status) {
        Intent intent = new Intent(context, FlightPaymentFinishKlikBCAActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, paymentKlikBCADetailConfirm);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While mCount is 0, back asks before leaving: the positive button goes to the main screen
        // with the back stack cleared and finishes this page, and the negative button only closes
        // the dialog.
        if (mCount == 0) {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.startThisClearTopActivity(FlightPaymentFinishKlikBCAActivity.this);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            // Otherwise back starts the $7 task and does not leave the page here.
            countPaymentItemLoading();
        }
    }

    /**
     * Each call creates a new $7 task for this activity and executes it, so repeated back presses
     * start repeated tasks.
     */
    public void countPaymentItemLoading() {
        new FlightPaymentFinishKlikBCAActivity$7(this).execute();
    }

    public void countPaymentItem() {
        new FlightPaymentFinishKlikBCAActivity$8(this).execute();
    }

    @Override
    protected void onDestroy() {
        // The history record is written only when mCount is 0, and it is written before
        // super.onDestroy runs.
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Builds a PaymentItemDao history record with type 0, status 1 and payment type 1 from the
     * order number, the booking, the bank code and the confirm payload, then saves it. mBookReview
     * must hold at least one flight, because an empty list throws at get(0).
     */
    private void saveData() {
        Gson gson = new Gson();
        PaymentItemDao data = new PaymentItemDao();
        data.setOrderid(mOrderNumber);
        data.setType(0);
        data.setStatus(1);
        StringBuffer sb = new StringBuffer();
        // With more than one segment, the title appends each departure-arrival pair in order with
        // no separator, so CGK-DPS followed by DPS-CGK gives CGK-DPSDPS-CGK.
        if (mBookReview.getEmbeded().size() > 1) {
            for (FlightItem item : mBookReview.getEmbeded()) {
                sb.append(item.getDepartureAirport() + "-" + item.getArrivalAirport());
                data.setFrom_booking(DateHelper.dateParseToString(item.getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                        + "-" + item.getDepartureTime() + "\n" + item.getAirlineName() + " " + item.getFlightNumber());
                data.setTo_booking(DateHelper.dateParseToString(item.getArrivalDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                        + " " + item.getArrivalTime() + "\n" + item.getAirlineName() + " " + item.getFlightNumber());
            }

        } else {
            // With a single segment, only from_booking is filled; to_booking is not set.
            sb.append(mBookReview.getEmbeded().get(0).getDepartureAirport() + "-" + mBookReview.getEmbeded().get(0).getArrivalAirport());
            data.setFrom_booking(DateHelper.dateParseToString(mBookReview.getEmbeded().get(0).getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                    + "-" + mBookReview.getEmbeded().get(0).getDepartureTime() + "\n" + mBookReview.getEmbeded().get(0).getAirlineName() + " " + mBookReview.getEmbeded().get(0).getFlightNumber());
        }


        data.setTitle(sb.toString());

        data.setTimelimit(mPaymentConfirm.get_embeded().getExpired_date_count());
        // The return flag is true only when the stored flight search type equals "return" exactly.
        data.setIsFlightReturn(SharePreferenceHelpers.getFlightSearch(this).getFlightType().equals("return"));
        data.setBankname(mPaymentBankCode.getBank_description().getBank_name());
        data.setBankdescription(mPaymentBankCode.getBank_subtitle());
        data.setBank_code(mPaymentBankCode.getBank_image());
        // The booking, confirm payload, bank code and method item are stored as Gson JSON strings
        // on the record.
        data.setBookReview(gson.toJson(mBookReview));
        data.setLastBook(gson.toJson(mPaymentConfirm));
        data.setPamentBankCode(gson.toJson(mPaymentBankCode));
        data.setMethodItem(gson.toJson(mPaymentMethodItem));
        // This replaces the count string set earlier, so the record keeps the full deadline text
        // shown on screen.
        data.setTimelimit(tvTimeLimit.getText().toString());
        data.setPaymentType(1);
        data.save();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Sends four GTM pushes in order: an open-screen event with the map stored under "saveflight",
     * an ecommerce map built from SendGTMFlight, the cumulative finished-flight counter, and a
     * purchase-completed event.
     */
    private void sendGTM() {
        String jsonGtm = SharePreferenceHelpers.getString(this, "saveflight");
        HashMap<String, Object> params = new HashMap<>();
        Log.d("params " + getClass().getName().toString(), jsonGtm);
        Gson gson = new Gson();
        // Gson parses into a raw HashMap, so numeric values arrive as Double and nested objects
        // arrive as maps.
        params = gson.fromJson(jsonGtm, params.getClass());

        GtmHelper.pushOpenScreenEventWithMap(this, this.getClass().getSimpleName(), params);
        SendGTMFlight bookResult = SendGTMFlight.thisClass(this);
        GtmHelper.pushToEcommerce(this, this.getClass().getSimpleName(), GtmHelper.mapsOfFlight(bookResult));
        try {
            // Pushes the stored "flightnocum" plus one, for example 3 becomes 4. If reading it
            // throws, 1 is pushed instead.
            GtmHelper.pushFLightCumFinish(this, SharePreferenceHelpers.getInt(this, "flightnocum") + 1);
        } catch (Exception e) {
            GtmHelper.pushFLightCumFinish(this, 1);
        }
        GtmHelper.onPurchaseCompletedFlight(this, bookResult);

    }

    /**
     * Logs af_purchase_flight with the transaction id as the receipt id and IDR as the currency.
     * The product array holds exactly one item, whose content id is the transaction id, whose
     * price and revenue are both totalPrice, and whose quantity is 1.
     */
    private void sendAppsFlyer() {
        SendGTMFlight bookResult = SendGTMFlight.thisClass(this);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_receipt_id", bookResult.tpc_transaction_id);
        eventValue.put("af_currency", "IDR");

        Map<String, Object>[] allItemsPurchased = new HashMap[1];
        Map<String, Object> singleItemPurchased = new HashMap<String, Object>();
        singleItemPurchased.put("af_content_id", bookResult.tpc_transaction_id);
        singleItemPurchased.put("af_price", bookResult.totalPrice);
        singleItemPurchased.put("af_revenue", bookResult.totalPrice);
        singleItemPurchased.put("af_quantity", 1);

        allItemsPurchased[0] = singleItemPurchased;
        eventValue.put("product", allItemsPurchased);
        AppsFlyerLib.getInstance().logEvent(this, "af_purchase_flight", eventValue);

    }

}
