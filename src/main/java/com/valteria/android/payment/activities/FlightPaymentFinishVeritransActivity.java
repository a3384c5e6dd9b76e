/*
 * Shows the finished-booking summary for a Veritrans payment. onCreate reads the order number and
 * payment confirmation from the intent, and the cached booking, payment method and bank code from
 * shared preferences, then fills the summary fields. It also starts a background count of
 * payment_type "1" rows into mCount and sends analytics. mCount decides how system back behaves
 * and whether onDestroy writes a payment-history record. Analytics are pushed again on destroy.
 * The on-screen back button skips the count check and goes straight to the main screen.
 */
package com.valteria.android.payment.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentDetailConfirmKlikBCAError;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.HashMap;
import java.util.Map;

public class FlightPaymentFinishVeritransActivity extends BaseActivity {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
    /**
     * Used both as the key for looking up the cached booking and as the order id of any history
     * record saved.
     */
    String mOrderNumber;

    private PaymentMethodItem mPaymentMethodItem;
    private PaymentBankCode mPaymentBankCode;
    private PaymentConfirm mPaymentConfirm;
    private BookReviewStatus mBookReview;
    /**
     * Extra keys that onCreate reads. Launch through the three-argument startThisActivity so that
     * both are supplied.
     */
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";

    ProgressDialog progressDialog;
    /**
     * Only the error overload of startThisActivity writes this key. onCreate never reads it.
     */
    private static final String PARAM_ERROR = "errorveritrans";

    /**
     * Starts at 1, so until the first background count finishes the screen acts as if matching
     * payment items exist: back triggers a recount, and onDestroy does not save a record.
     * Background threads write this value and the main thread reads it.
     */
    long mCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info_veritrans);
        progressDialog = new ProgressDialog(this);

        // Read before the preference lookups below, because getLastBook is keyed by this order
        // number.
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);

        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(this);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(this);

        // Only assigned when the extra is present. The field setters below read mPaymentConfirm
        // unconditionally.
        if(getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null){
            mPaymentConfirm = (PaymentConfirm) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        }

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        etOrderNumber.setText(mPaymentConfirm.get_embeded().getOrderNumber());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
        // The payment amount arrives as a string and is parsed to a double before formatting. For
        // example, "150000" becomes 150000.0, and the currency label plus a space is put in front
        // of the formatted number.
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));

        // The toolbar arrow goes through onBackPressed, so it follows the same count-dependent
        // dialog logic as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The count runs asynchronously, so sendGTM and sendAppsFlyer below run while mCount may
        // still hold its initial 1.
        countPaymentItem();

        sendGTM();
        sendAppsFlyer();
    }

    /**
     * Puts only the error payload in the intent, with no order number or payment confirmation.
     */
    public static void startThisActivity(Context packageContext, PaymentDetailConfirmKlikBCAError paymentDetailveritrans) {
        final Intent intent = new Intent(packageContext, FlightPaymentFinishVeritransActivity.class);
        intent.putExtra(PARAM_ERROR, paymentDetailveritrans);
        packageContext.startActivity(intent);
    }

    public static void startThisActivity(Context packageContext, String ordernumber) {
        final Intent intent = new Intent(packageContext, FlightPaymentFinishVeritransActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, ordernumber);
        packageContext.startActivity(intent);
    }

    /**
     * The only overload that supplies both extras onCreate reads.
     */
    public static void startThisActivity(Context packageContext, String ordernumber, PaymentConfirm paymentConfirm) {
        final Intent intent = new Intent(packageContext, FlightPaymentFinishVeritransActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, ordernumber);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, paymentConfirm);

        packageContext.startActivity(intent);
    }

    /**
     * Unlike onBackPressed, this ignores mCount and shows no dialog. It opens the main screen with
     * the stack cleared and closes this one.
     */
    @OnClick(R.id.btn_back)
    public void OnClickBack(){
        MainActivity.startThisClearTopActivity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A zero count shows a go-home or stay dialog right away. Any other value, including the
        // initial 1, recounts first with a spinner.
        if(mCount == 0){
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.startThisClearTopActivity(FlightPaymentFinishVeritransActivity.this);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

        } else {
            countPaymentItemLoading();
        }
    }

    /**
     * Shows a spinner, recounts in the background, then shows a dialog with a fixed message. Both
     * branches pass equivalent go-home and dismiss listeners, so the same dialog appears whatever
     * the new count is.
     */
    public void countPaymentItemLoading(){
        new AsyncTask<Void, Void, Long>(){

            // Captured for onPostExecute, which needs the activity as the dialog's context.
            Activity activity = FlightPaymentFinishVeritransActivity.this;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog.setMessage("Loading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(false);
                progressDialog.show();
            }

            @Override
            protected Long doInBackground(Void... params) {
                PaymentItemDao paymentItemDao = new PaymentItemDao();

                // Counts stored PaymentItemDao rows whose payment_type equals "1". The result goes
                // into mCount rather than being returned, which is why the task returns null and
                // onPostExecute reads the field.
                mCount = paymentItemDao.count((Class<?>)PaymentItemDao.class, "payment_type = ?", new String[]{"1"});

                return null;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                progressDialog.dismiss();

                // Reads the count just written in doInBackground. AsyncTask runs onPostExecute
                // after doInBackground completes.
                if(mCount == 0){
                    AlertDialogHelpers.showDialogClose("Anda harus menunggu Permintaan Pembayaran ada selesai.", activity,
                            new GoHomeFirstListener(FlightPaymentFinishVeritransActivity.this),
                            new DismissFirstListener(FlightPaymentFinishVeritransActivity.this));

                } else {
                    AlertDialogHelpers.showDialogClose("Anda harus menunggu Permintaan Pembayaran ada selesai.", activity,
                            new GoHomeSecondListener(FlightPaymentFinishVeritransActivity.this),
                            new DismissSecondListener(FlightPaymentFinishVeritransActivity.this));
                }
            }
        }.execute();
    }

    /**
     * Runs the same count as countPaymentItemLoading, with no spinner or dialog. It only updates
     * mCount for later use by onBackPressed and onDestroy.
     */
    public void countPaymentItem(){
        new AsyncTask<Void, Void, Long>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Long doInBackground(Void... params) {
                PaymentItemDao paymentItemDao = new PaymentItemDao();

                mCount = paymentItemDao.count((Class<?>)PaymentItemDao.class, "payment_type = ?", new String[]{"1"});

                return null;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        // A history record is written only when the last finished count was zero. Analytics are
        // pushed here on every destroy, so each visit sends them twice in total.
        if(mCount == 0){
            saveData();
        }
        sendGTM();
        super.onDestroy();
    }

    /**
     * Builds a history record with type 0, status 6 and payment type 2, and saves it. It holds a
     * route title, formatted departure and arrival text, bank details, and JSON snapshots of the
     * booking, confirmation, bank code and method. It needs at least one flight in the cached
     * booking, because it reads element 0.
     */
    private void saveData(){
        Gson gson = new Gson();
        PaymentItemDao paymentItemDao = new PaymentItemDao();
        paymentItemDao.setOrderid(mOrderNumber);
        paymentItemDao.setType(0);
        paymentItemDao.setStatus(6);

        StringBuffer title = new StringBuffer();
        // With more than one flight, each route is appended with no separator, so CGK-DPS followed
        // by DPS-CGK gives "CGK-DPSDPS-CGK". The from and to texts are overwritten on each pass,
        // so the last flight's values are kept.
        if(mBookReview.getEmbeded().size() > 1){
            for(FlightItem item : mBookReview.getEmbeded()){
                title.append(item.getDepartureAirport() + "-" + item.getArrivalAirport());
                // Dates are reformatted from yyyy-MM-dd to weekday, day, month name and year. The
                // departure date and time are joined with "-", and the arrival date and time with
                // a space.
                paymentItemDao.setFrom_booking(DateHelper.dateParseToString(item.getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + "-" + item.getDepartureTime() + "\n" +item.getAirlineName() + " " + item.getFlightNumber());
                paymentItemDao.setTo_booking(DateHelper.dateParseToString(item.getArrivalDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + " " + item.getArrivalTime() + "\n" +item.getAirlineName() + " " + item.getFlightNumber());
            }
        } else {
            // With a single flight only from_booking is set. to_booking keeps whatever
            // PaymentItemDao starts with.
            title.append(mBookReview.getEmbeded().get(0).getDepartureAirport() + "-" + mBookReview.getEmbeded().get(0).getArrivalAirport());
            paymentItemDao.setFrom_booking(DateHelper.dateParseToString(mBookReview.getEmbeded().get(0).getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + "-" + mBookReview.getEmbeded().get(0).getDepartureTime() + "\n" + mBookReview.getEmbeded().get(0).getAirlineName() + " " + mBookReview.getEmbeded().get(0).getFlightNumber());
        }

        paymentItemDao.setTitle(title.toString());
        // True only when the cached flight search type is exactly "return".
        paymentItemDao.setIsFlightReturn(SharePreferenceHelpers.getFlightSearch(this).getFlightType().equals("return")? true : false);
        paymentItemDao.setBankname(mPaymentBankCode.getBank_description().getBank_name());
        paymentItemDao.setBankdescription(mPaymentBankCode.getBank_subtitle());
        paymentItemDao.setBank_code(mPaymentBankCode.getBank_image());
        paymentItemDao.setBookReview(gson.toJson(mBookReview));
        // The payment confirmation is stored through setLastBook, and the booking through
        // setBookReview.
        paymentItemDao.setLastBook(gson.toJson(mPaymentConfirm));
        paymentItemDao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        paymentItemDao.setMethodItem(gson.toJson(mPaymentMethodItem));
        paymentItemDao.setPaymentType(2);

        paymentItemDao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sends three kinds of events: an open-screen event with the last search as parameters, an
     * ecommerce push built from SendGTMFlight, and a cumulative finished-flight count, followed by
     * the purchase-completed event.
     */
    private void sendGTM(){
        String lastSearch = SharePreferenceHelpers.getString(this, "saveflight");
        Map<String, Object> dataParams = new HashMap<>();
        Log.d("params "+this.getClass().getName().toString(), lastSearch);
        Gson gson = new Gson();
        // Because dataParams.getClass() is HashMap, Gson turns the stored search JSON into a
        // HashMap of its top-level keys, replacing the empty map created above.
        dataParams = gson.fromJson(lastSearch, dataParams.getClass());
        GtmHelper.pushOpenScreenEventWithMap(this, this.getClass().getSimpleName(), dataParams);

        SendGTMFlight sendGTMFlight = SendGTMFlight.thisClass(this);
        Map<String, Object> params = GtmHelper.mapsOfFlight(sendGTMFlight);
        GtmHelper.pushToEcommerce(this, this.getClass().getSimpleName(), params);
        // Pushes the stored "flightnocum" value plus one, so a stored 4 sends 5. Any exception
        // while reading it makes the push send 1 instead.
        try {
            GtmHelper.pushFLightCumFinish(this, SharePreferenceHelpers.getInt(this, "flightnocum")+1);

        } catch (Exception e){
            GtmHelper.pushFLightCumFinish(this, 1);
        }
        GtmHelper.onPurchaseCompletedFlight(this, sendGTMFlight);

    }

    /**
     * Logs one AppsFlyer purchase event. The transaction id is used as both the receipt id and the
     * content id, the currency is fixed to IDR, and the total price is used as both price and
     * revenue.
     */
    private void sendAppsFlyer(){
        SendGTMFlight sendGTMFlight = SendGTMFlight.thisClass(this);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_receipt_id", sendGTMFlight.tpc_transaction_id);
        eventValue.put("af_currency", "IDR");
        // A one-element array, because the booking is reported as a single product with quantity
        // 1.
        Map<String, Object>[] purchaseItems = new Map[1];
        Map<String, Object> item1 = new HashMap<>();
        item1.put("af_content_id", sendGTMFlight.tpc_transaction_id);
        item1.put("af_price", sendGTMFlight.totalPrice);
        item1.put("af_revenue", sendGTMFlight.totalPrice);
        item1.put("af_quantity", 1);
        purchaseItems[0] = item1;
        eventValue.put("product", purchaseItems);
        AppsFlyerLib.getInstance().logEvent(this, "af_purchase_flight", eventValue);
    }
}
