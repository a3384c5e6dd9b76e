/*
 * Shows the summary of a finished hotel booking and sends its purchase analytics.
 * startThisActivity puts the submitted-payment result into the intent. onCreate reads that result
 * back, loads the bank code, payment group and method data from shared preferences, fills the
 * read-only fields, stores a guest member code under the order code, and logs an AppsFlyer
 * purchase. The reservation button opens a web page built from the same result. Back presses go
 * through a confirm dialog or a pending-order check before returning home. mCount gates the GTM
 * push in onStart, the history save in onDestroy and which back path runs.
 */
package com.valteria.android.hotels.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitVeritransDao;

import java.util.HashMap;
import java.util.Map;

public class HotelPaymentFinishVeritransActivity extends BaseActivity {
    /**
     * Intent extra key shared by startThisActivity and onCreate for the Serializable payment
     * result.
     */
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";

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


    /**
     * Set only from the intent, and every later method dereferences it, so the activity requires
     * that extra.
     */
    PaymentSubmitVeritransDao mPaymentConfirm;
    /**
     * These three come from shared preferences in onCreate, not from the intent.
     */
    private GroupPaymentDao mPaymentMethodItem;
    private HotelPaymentMethodDao mMethodDao;
    private PaymentMethodDao mPaymentBankCode;

    ProgressDialog progressDialog;

    /**
     * Zero selects the home-confirm dialog on back, the GTM push in onStart and the history save
     * in onDestroy. Any other value takes the pending-order check on back and skips both the push
     * and the save.
     */
    long mCount = 1;
    private static final String PARAM_ERROR = "errorveritrans";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info_hotel_veritrans);

        progressDialog = new ProgressDialog(this);

        // Without the extra, mPaymentConfirm stays null and the field filling below throws, so
        // callers must go through startThisActivity.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
            mPaymentConfirm = (PaymentSubmitVeritransDao) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        }

        mPaymentBankCode = SharePreferenceHelpers.getHotelsPayment(this);
        mPaymentMethodItem = SharePreferenceHelpers.getHotelsGroupPayment(this);
        mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(this);

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
        tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        etOrderNumber.setText(mPaymentConfirm.getOrder_code());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());

        // A negative total is shown as 0 with a Voucher subtitle, so "-50000" gives "0". Any other
        // value, including zero, is formatted after the currency label. A non-numeric total throws
        // NumberFormatException here.
        if (Double.parseDouble(mPaymentConfirm.getTotal_amount()) < 0) {
            etTotalPayment.setText("0");
            tvToolbarSubTitle.setText("Voucher");
        } else {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(
                    Double.parseDouble(mPaymentConfirm.getTotal_amount())));
        }

        // Check-in and booking times carry hours and minutes while the checkout date does not, so
        // each uses its own input pattern. All three are shown as weekday, day, month name and
        // year.
        etCheckinDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckin_date(),"yyyy/MM/dd HH:mm","EEEE, dd MMMM yyyy"));
        etBookingDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getBooking_time(),"yyyy/MM/dd HH:mm","EEEE, dd MMMM yyyy"));
        etChekoutDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckout_date(),"yyyy/MM/dd","EEEE, dd MMMM yyyy"));
        etTypeRoom.setText(mPaymentConfirm.getRoom_name());
        etHotelName.setText(mPaymentConfirm.getHotel_name());
        // The toolbar arrow goes through onBackPressed, so it gets the same dialog logic as the
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Guest bookings: remember the member code under the order code so the reservation page can be opened later
        if (mPaymentConfirm.getConfirmation_id() == null) {

            String memberCd = SharePreferenceHelpers.getString(this, "membercd");

            // An empty stored member code leaves nothing to save. After saving, the shared key is
            // reset to empty so a later order does not pick up this code.
            if (!(memberCd.equals(""))) {
                SharePreferenceHelpers.saveString(this, mPaymentConfirm.getOrder_code(), memberCd);
                SharePreferenceHelpers.saveString(this, "membercd", "");
            }
        }
        countPaymentItem();
        // Runs on every onCreate, so a recreated activity logs the purchase again.
        sendAppsflyerData();
    }

    @OnClick(R.id.btn_back)
    public void OnClickBack() {
        MainActivity.startThisClearTopActivity(this);
        finish();
    }

    @OnClick(R.id.btn_reservation)
    public void OnClickReservation() {

        String url;
        String param;

        // A null confirmation id selects the page that needs the order code plus the member code
        // stored under that order code in onCreate. Otherwise the confirmation id and order code
        // identify the booking. Both forms add isApp=1.
        if (mPaymentConfirm.getConfirmation_id() == null) {
            url = "https://www.hotel-booking.example/uo/uop5100/uow5102init.do";
            param = "rsvNo=" + mPaymentConfirm.getOrder_code() + "&memberCdParam=" + SharePreferenceHelpers.getString(this, mPaymentConfirm.getOrder_code()) + "&isApp=1";
        } else {
            url = "https://www.hotel-booking.example/uo/uop5300/uow5302init.do";
            param = "oneshotId=" + mPaymentConfirm.getConfirmation_id() + "&rsvNo=" + mPaymentConfirm.getOrder_code() + "&isApp=1";
        }

        // The parameters are joined to the base address with "?", and the result is opened in the
        // web view.
        WebViewActivity.startActivity(this, getResources().getString(R.string.check_reservation), url + "?" + param);
    }



    @Override
    public void onBackPressed() {
      // Neither branch finishes the screen itself. With mCount zero, the user must confirm going
      // home. Otherwise a dialog appears only if orders are still loading, and if none are, the
      // back press does nothing.
      if (mCount     == 0) {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new GoHomeClickListener(this), new DismissClickListener());
        } else {
        countPaymentItemLoading();

        }
    }

    public void countPaymentItemLoading() {

        // The count query runs off the main thread in doInBackground. onPostExecute runs on the
        // main thread, so the dialog can be shown there directly.
        new AsyncTask<Void, Boolean, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                return PaymentItemDao.getCountLoading() > 0;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    // The first button goes home through GoHomeClickListener; the second only
                    // closes the dialog and stays on this screen.
                    AlertDialogHelpers.showDialogClose("pesanan masih kami proses, biarkan terus berjalan ?", "iya", "tidak", HotelPaymentFinishVeritransActivity.this, new GoHomeClickListener(HotelPaymentFinishVeritransActivity.this), new DismissClickListener());

                }
            }
        }.execute();
    }

    public void countPaymentItem() {

        new AsyncTask<Void, Boolean, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                return PaymentItemDao.getCount() > 0;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }.execute();

    }

    final void visibleButton(final int visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void onDestroy() {

        // The history row is written before super.onDestroy, on each destroy while mCount is zero.
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Builds a history entry for this order. Dates and hotel name come from the payment result,
     * and bank names and icon come from the payment group. The full result, bank code and group
     * objects are stored as Gson JSON strings.
     */
    private void saveData() {
        Gson gson = new Gson();

        PaymentItemDao mItemDao = new PaymentItemDao();
        mItemDao.setOrderid(mPaymentConfirm.getOrder_code());
        mItemDao.setType(1);
        mItemDao.setStatus(4);
        mItemDao.setFrom_booking(mPaymentConfirm.getCheckin_date());
        mItemDao.setTo_booking(mPaymentConfirm.getCheckout_date());
        mItemDao.setTitle(mPaymentConfirm.getHotel_name());
        mItemDao.setBankname(mPaymentMethodItem.getPayment_method_title());
        mItemDao.setBankdescription(mPaymentMethodItem.getPayment_method_title());
        mItemDao.setBank_code(mPaymentMethodItem.getIcon());
        mItemDao.setBookReview(gson.toJson(mPaymentConfirm));
        mItemDao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        mItemDao.setMethodItem(gson.toJson(mPaymentMethodItem));
        mItemDao.setPaymentType(2);
        mItemDao.setAppcd(SharePreferenceHelpers.getHotelsParams(this).getApp_cd());
        mItemDao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, so with mCount zero the GTM events are
        // pushed again every time.
        if (mCount == 0) {
            sendGTMData();
        }
    }

    private void sendGTMData(){
        // Handling fee and discount are read from the first installment entry, so the payment
        // group must hold at least one installment or this throws.
        GtmHelper.sendGTMDataHotel(this, getClass().getSimpleName(),
                mPaymentConfirm.getTotal_amount(),
                mPaymentConfirm.getOrder_code(),
                mPaymentMethodItem.getPayment_method_name(),
                mPaymentMethodItem.getInstallment().get(0).getHandling_fee(),
                mPaymentMethodItem.getInstallment().get(0).getDiscount_amount());

        // orderID is set on this one item, so the ecommerce push and the purchase-completed event
        // both carry the order code.
        SendGTMHotel item = SendGTMHotel.thisClass(this);
        item.orderID = mPaymentConfirm.getOrder_code();
        GtmHelper.pushToEcommerce(this, getClass().getSimpleName(), GtmHelper.mapsOf(item));

        // The cumulative booking count is incremented for this booking, so "3" becomes "4". If it
        // is null or not an integer, the catch reports "1".
        try{
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(),
                    String.valueOf(Integer.valueOf(mMethodDao.getHotelBookingCum()) + 1));
        }catch (Exception e ){
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), "1");
        }
        GtmHelper.onPurchaseCompletedHotel(this, item);

    }

    private void sendAppsflyerData(){
        // Revenue, price and hotel id come from SendGTMHotel rather than the payment result; the
        // receipt id is the order code.
        SendGTMHotel item = SendGTMHotel.thisClass(this);

        Map<String, Object> afValue = new HashMap<String, Object>();
        afValue.put("af_receipt_id", mPaymentConfirm.getOrder_code());
        afValue.put("af_currency", "IDR");
        // The product list goes to AppsFlyer as an array of maps. It holds one product with
        // quantity 1, and the currency is fixed to IDR.
        Map<String, Object>[] products = new Map[1];
        Map<String, Object> product1 = new HashMap<String, Object>();
        product1.put("af_revenue", item.totalPrice);
        product1.put("af_price", item.totalPrice);
        product1.put("af_content_id", item.idHotel);
        product1.put("af_quantity", 1);
        products[0] = product1;
        afValue.put("product", products);
        AppsFlyerLib.getInstance().logEvent(this, "af_purchase", afValue);
    }

    public static void startThisActivity(Context context, PaymentSubmitVeritransDao result) {
            // result must be Serializable, since onCreate reads it back with getSerializableExtra
            // under the same key.
            Intent intent = new Intent(context, HotelPaymentFinishVeritransActivity.class);
            intent.putExtra(EXTRA_PAYMENT_CONFIRM, result);

            context.startActivity(intent);
    }
}
