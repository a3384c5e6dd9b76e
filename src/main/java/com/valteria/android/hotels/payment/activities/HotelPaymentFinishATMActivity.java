/*
 * Shows the finish screen after a hotel payment by bank or ATM transfer: it reads a payment result
 * from the intent and cached payment choices from preferences, fills the booking and bank fields,
 * and counts down to the payment deadline. A first bank code value of "016" selects the ATM layout
 * with expandable how-to panels; any other value selects the bank-transfer layout. A cached item
 * count from the database, held in mCount, decides whether the confirm button shows, what the back
 * button does and whether onDestroy saves this booking to the database. After setup the activity
 * sends analytics events to GTM and AppsFlyer.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.valteria.android.payment.views.PaymentHowToView;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * All view fields are filled by the generated ViewBinder, so they are usable only after
 * setContentView and binding have run.
 */
public class HotelPaymentFinishATMActivity extends BaseActivity {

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

    @Bind(R.id.tv_code_bank)
    TextView tvBankCode;

    /**
     * Four how-to panels act as an accordion: expanding one first collapses the others through
     * collapseAllAtm.
     */
    @Bind(R.id.atm_bca)
    PaymentHowToView atmBCA;
    @Bind(R.id.atm_alto)
    PaymentHowToView atmAlto;
    @Bind(R.id.atm_bii)
    PaymentHowToView atmBii;
    @Bind(R.id.atm_mandiri)
    PaymentHowToView atmMandiri;
    /**
     * These groups are shown or hidden together depending on whether the ATM or the bank-transfer
     * layout is chosen.
     */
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
    @Bind(R.id.tv_limit_info_time_payment)
    TextView tvTimeLimitInfo;

    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Created in onCreate and shown only while countPaymentItemLoading runs its background query.
     */
    ProgressDialog progressDialog;

    /**
     * Payment result passed in through the intent; most of the screen and the saved record are
     * built from it.
     */
    PaymentSubmitDao mPaymentConfirm;
    private HotelPaymentMethodDao mMethodDao;
    /**
     * Formatted deadline text, shown on screen and later stored by saveData.
     */
    private String mTimeLimit;
    private GroupPaymentDao mPaymentMethodItem;
    private PaymentMethodDao mPaymentBankCode;
    /**
     * Starts at 1 so the confirm button stays hidden and nothing is saved until a background count
     * sets it to 0.
     */
    long mCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_payment_confirm_atm);
        progressDialog=new ProgressDialog(this);

        // All screen setup is skipped when the intent carries no payment result.
        if(getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM)!=null){
            mPaymentConfirm=(PaymentSubmitDao)getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
            // These three values come from preferences rather than the intent, so they must have
            // been stored earlier in the payment flow.
            mPaymentBankCode = SharePreferenceHelpers.getHotelsPayment(this);
            mPaymentMethodItem = SharePreferenceHelpers.getHotelsGroupPayment(this);
            mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(this);
            tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());

            String bankName = "";
            if(mPaymentConfirm.getBank_info()!=null && mPaymentConfirm.getBank_info().getBank_name() == null)
                bankName = "";
            else
                bankName = mPaymentConfirm.getBank_info().getBank_name();

            tvBankName.setText(bankName);
            tvBankKcp.setText(mPaymentConfirm.getBank_info().getBranch());
            tvAccountBank.setText(mPaymentConfirm.getBank_info().getA_n());
            tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());
            // getTotal_amount must be a numeric string, or Double.parseDouble throws; the same
            // parsed value also fills etTotalPayment.
            tvAmmountPayment.setText(getResources().getString(R.string.currency_amount)+" "+
                    NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.getTotal_amount())));
            etOrderNumber.setText(mPaymentConfirm.getOrder_code());
            etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
            etTotalPayment.setText(getResources().getString(R.string.currency_amount)+" "+NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.getTotal_amount())));
            tvBankCode.setText(mPaymentMethodItem.getPayment_method_title());
            // Tries day-first with seconds, then falls back to year-first without seconds when the
            // first parse returns null.
            Date date=DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "dd/MM/yyyy HH:mm:ss");
            if(date==null){
                date=DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "yyyy/MM/dd HH:mm");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The quoted words are literal text in the pattern, so only the weekday, date and time
            // parts change.
            mTimeLimit = DateHelper.dateParseToString(calendar.getTime(),"EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
            tvTimeLimit.setText(Utils.infoBankTransferDateTime(mTimeLimit));
            
            // Check-in and booking times are parsed with a time part, while check-out uses a
            // date-only pattern; each is reformatted to a long weekday date.
            etCheckinDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckin_date(),"yyyy/MM/dd HH:mm","EEEE, dd MMMM yyyy"));
            etBookingDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getBooking_time(),"yyyy/MM/dd HH:mm","EEEE, dd MMMM yyyy"));
            etChekoutDate.setText(DateHelper.dateParseToString(mPaymentConfirm.getCheckout_date(), "yyyy/MM/dd","EEEE, dd MMMM yyyy"));
            etTypeRoom.setText(mPaymentConfirm.getRoom_name());
            etHotelName.setText(mPaymentConfirm.getHotel_name());

            // Remaining time until the deadline in milliseconds, measured against the device clock
            // at creation.
            final long milisecoundtime = calendar.getTimeInMillis() -new Date().getTime();
            final CountDownTimer timer = new CountDownTimer(milisecoundtime, 1000) {

                @Override
                public void onTick(long l) {
                    // Example: l = 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720
                    // = 5 seconds, shown as 01:02:05; hours are not wrapped at 24, so 30 hours
                    // shows as 30.
                    String hms = String.format("%02d", TimeUnit.MILLISECONDS.toHours(l));
                    String ms = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)));
                    String ss = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                    tvTimeCountdown.setText(hms + ":" + ms + ":" + ss);

                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();

            // When a status of 3, 4 or 6 is passed, the countdown is stopped and replaced by a
            // fixed label; any other value, including the default -1, leaves it running.
            if(getIntent().getIntExtra(EXTRA_PAYMENT_STATUS,-1)==4||getIntent().getIntExtra(EXTRA_PAYMENT_STATUS,-1)==6||getIntent().getIntExtra(EXTRA_PAYMENT_STATUS,-1)==3){
                timer.cancel();
                int getStatus=getIntent().getIntExtra(EXTRA_PAYMENT_STATUS,-1);
                switch (getStatus){
                    case 3:{
                        tvTimeCountdown.setText(getResources().getString(R.string.lbl_expired));
                        tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                        break;
                    }
                    case 4:{
                        tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                        tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                        break;
                    }
                    case 6:{
                        tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                        // Status 6 shows the same paid label as 4, but in red instead of green.
                        tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                        break;
                    }
                }
            }

            // Only the first entry of the bank code list is checked; it must exist, and its value
            // decides the layout here and the screen name in sendGTMData.
            if(mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")){
                linAtmTransfer.setVisibility(View.VISIBLE);
                linBankName.setVisibility(View.GONE);
                linCabang.setVisibility(View.GONE);
                linAtsName.setVisibility(View.GONE);
                linCodeBank.setVisibility(View.VISIBLE);
                tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());
                tvToolbarSubTitle.setText("ATM Transfer");
                // analyticName is set to one of two screen names, matching the names sendGTMData
                // picks by the same test.
                analyticName = "HotelPaymentFinishATMActivity";
            }else{
                analyticName = "HotelPaymentFinishBankTransferActivity";
                linAtmTransfer.setVisibility(View.GONE);
                linBankName.setVisibility(View.VISIBLE);
                linCabang.setVisibility(View.VISIBLE);
                linAtsName.setVisibility(View.VISIBLE);
                linCodeBank.setVisibility(View.GONE);
                tvTimeLimitInfo.setVisibility(View.VISIBLE);
                // The hotel name is wrapped in bold tags, which Html.fromHtml renders as bold
                // text.
                String htmlstring="Terima kasih atas reservasi anda. Proses pemesanan Anda untuk <b>"+ mPaymentConfirm.getHotel_name() +"</b> telah berhasil, bukti pemesanan akan dikirimkan ke email " +
                        "setelah verifikasi pembayaran masuk 10 menit.";
                tvTimeLimitInfo.setText(Html.fromHtml(htmlstring));
            }
            // Runs after the bank info is known, because each panel's text embeds the account
            // number.
            atmListener();
            // The toolbar back arrow goes through onBackPressed so it follows the same mCount
            // rules as the device back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // Moves the stored member code from the shared "membercd" key to a key named after the
            // order code, then clears the shared key; OnClikReservation later reads it back by
            // order code.
            if(mPaymentConfirm.getConfirmation_id()==null){
                // Put it on Preference
                String memberCd = SharePreferenceHelpers.getString(this, "membercd");
                if(!memberCd.equals("")) {
                    SharePreferenceHelpers.saveString(this, mPaymentConfirm.getOrder_code(), memberCd);
                    SharePreferenceHelpers.saveString(this, "membercd", "");
                }
            }

        }

        // These run after the setup block, so the initial count starts in the background while the
        // analytics calls go out.
        countPaymentItem();
        sendGTMData();
        sendAppsflyerData();
    }

    /**
     * Fills each of the four how-to panels with an icon, a title and its instruction text, then
     * gives each one a click handler that expands only that panel.
     */
    public void atmListener(){
        // The account number is put into the string resource with String.format, so the resource
        // is expected to hold a format placeholder for it.
        atmAlto.setData(R.mipmap.alto,"ATM Alto",String.format(getResources().getString(R.string.atm_alto), mPaymentConfirm.getBank_info().getAcc_number()));
        atmAlto.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmAlto.setVisibilityContent(true);
            }
        });

        atmMandiri.setData(R.mipmap.atmbersama,"ATM Mandiri/ATM Bersama",String.format(getResources().getString(R.string.atm_mandiri), mPaymentConfirm.getBank_info().getAcc_number()));
        atmMandiri.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmMandiri.setVisibilityContent(true);
            }
        });

        atmBii.setData(R.mipmap.bii,"ATM Bii",String.format(getResources().getString(R.string.atm_bii), mPaymentConfirm.getBank_info().getAcc_number()));
        atmBii.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBii.setVisibilityContent(true);
            }
        });

        atmBCA.setData(R.mipmap.prima,"ATM BCA/Prima",String.format(getResources().getString(R.string.atm_bca), mPaymentConfirm.getBank_info().getAcc_number()));
        atmBCA.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBCA.setVisibilityContent(true);
            }
        });
    }

    /**
     * Collapses every panel that is currently expanded; callers expand one panel right after, so
     * at most one stays open.
     */
    public void collapseAllAtm(){
        if(atmAlto.isExpand())
            atmAlto.setVisibilityContent(false);
        if(atmMandiri.isExpand())
            atmMandiri.setVisibilityContent(false);
        if(atmBii.isExpand())
            atmBii.setVisibilityContent(false);
        if(atmBCA.isExpand())
            atmBCA.setVisibilityContent(false);
    }

    /**
     * Bound to the same button as OnClikReservation and called first by the binder; it has no
     * body, so only OnClikReservation has an effect.
     */
    @OnClick(R.id.btn_confirm) public void OnClickButtonConfirm(){


    }

    /**
     * Intent extra keys shared by the start methods and onCreate.
     */
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS= "status";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    /**
     * Without a status extra, onCreate reads -1, so the countdown is not replaced by a status
     * label.
     */
    public static void startThisActivity(Context context, PaymentSubmitDao data){
        Intent intent = new Intent(context, HotelPaymentFinishATMActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM,data);
        context.startActivity(intent);
    }

    public static void startThisActivity(Context context, PaymentSubmitDao data,int status){
        Intent intent = new Intent(context, HotelPaymentFinishATMActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM,data);
        intent.putExtra(EXTRA_PAYMENT_STATUS,status);
        context.startActivity(intent);
    }

    /**
     * When the last count found no items, mCount is 0 and a go-to-home dialog opens at once;
     * otherwise the count is run again and the dialog opens when it finishes.
     */
    @Override
    public void onBackPressed() {
        if(mCount ==0) {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Confirming returns to MainActivity with the back stack cleared and closes
                    // this screen.
                    MainActivity.startThisClearTopActivity(HotelPaymentFinishATMActivity.this);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }else{
            // Recounts before asking, so the button visibility and the dialog both reflect the
            // current database state.
            countPaymentItemLoading();

        }
    }
    /**
     * Opens the reservation check page in a WebView. With no confirmation id, the query uses the
     * order code and the member code stored under that order code in onCreate. Example: order code
     * A1 gives rsvNo=A1&memberCdParam=<stored code>&isApp=1; with a confirmation id it gives
     * oneshotId=<id>&rsvNo=A1&isApp=1.
     */
    @OnClick(R.id.btn_confirm) public void OnClikReservation(){
        String url;
        String param;
        if(mPaymentConfirm.getConfirmation_id() == null){
            url = "https://www.travelsite.example/uo/uop5100/uow5102init.do";
            param = "rsvNo="+ mPaymentConfirm.getOrder_code() +
                    "&memberCdParam=" + SharePreferenceHelpers.getString(this, mPaymentConfirm.getOrder_code()) +
                    "&isApp=1";
        }else{
            url = "https://www.travelsite.example/uo/uop5300/uow5302init.do";
            param = "oneshotId=" + mPaymentConfirm.getConfirmation_id() +
                    "&rsvNo=" + mPaymentConfirm.getOrder_code() +
                    "&isApp=1";
        }
        WebViewActivity.startActivity(HotelPaymentFinishATMActivity.this, getResources().getString(R.string.check_reservation) , url + "?" +  param);
    }
    /**
     * Same count as countPaymentItem, but it hides the button and shows the progress dialog while
     * it runs, then always shows the go-to-home dialog.
     */
    public void countPaymentItemLoading(){
        // Using cache db
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected void onPreExecute() {
                visibleButton(View.GONE);
                progressDialog.show();
            }
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Runs on a background thread; any failure sets mCount to 1, which keeps the
                    // button hidden and skips the save in onDestroy.
                    mCount = PaymentItemDao.findbyType(3);
                } catch (Exception e) {
                    mCount = 1;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                // Dismisses the dialog before the go-to-home dialog is shown, so the two never
                // overlap.
                if(progressDialog!=null)
                    progressDialog.dismiss();
                if(mCount == 0) {
                    visibleButton(View.VISIBLE);
                }else {
                    visibleButton(View.GONE);
                }
                AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), HotelPaymentFinishATMActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity.startThisClearTopActivity(HotelPaymentFinishATMActivity.this);
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        }.execute();
    }

    /**
     * Counts cached payment items in the background on screen creation and shows the confirm
     * button only when the count is 0.
     */
    public void countPaymentItem(){
        // Using cache db
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    mCount = PaymentItemDao.findbyType(3);
                }catch (Exception e){
                    mCount = 1;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if(mCount == 0){
                    visibleButton(View.VISIBLE);
                }else{
                    visibleButton(View.GONE);
                }
            }
        }.execute();
    }
    /**
     * Posts the visibility change to the UI thread; when called from onPostExecute, which already
     * runs there, runOnUiThread applies it at once.
     */
    final void visibleButton(final int visible){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnConfirm.setVisibility(visible);
            }
        });
    }

    /**
     * Saves the booking only when the last count was 0, before the base class tears down the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if(mCount == 0){
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Builds one payment item record from the intent data and the cached preference objects and
     * stores it. The full payment result, bank code and method item are kept as JSON strings, so
     * they can be rebuilt later with Gson.
     */
    private void saveData(){
        Gson gson = new Gson();
        PaymentItemDao dao = new PaymentItemDao();
        dao.setOrderid(mPaymentConfirm.getOrder_code());
        // The record is stored with type 1 and status 1 and payment type 3; these fixed values are
        // the only ones this screen writes.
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
        dao.setPaymentType(3);
        // mTimeLimit is set in onCreate only when a payment result was present, so this stores the
        // formatted deadline text.
        dao.setTimelimit(mTimeLimit);
        dao.setAppcd(SharePreferenceHelpers.getHotelsParams(this).getApp_cd());
        dao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sends the screen, order and payment data to GTM, then an ecommerce push, a trip-type push
     * and a booking-completed event.
     */
    private void sendGTMData(){
        Log.e("cekGTM", "sent");
        String screenName = "";
        // Uses the same first-bank-code test as onCreate, so the screen name matches the layout
        // shown.
        if(mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
            screenName = "HotelPaymentFinishATMActivity";
        }else{
            screenName = "HotelPaymentFinishBankTransferActivity";
        }
        // The handling fee and discount come from the first installment entry, so that list must
        // not be empty.
        GtmHelper.sendGTMDataHotel(this, screenName, mPaymentConfirm.getTotal_amount(), mPaymentConfirm.getOrder_code(),
                mPaymentMethodItem.getPayment_method_name(), mPaymentMethodItem.getInstallment().get(0).getHandling_fee(),
                mPaymentMethodItem.getInstallment().get(0).getDiscount_amount());

        SendGTMHotel sendGTMHotel = SendGTMHotel.thisClass(this);
        sendGTMHotel.orderID = this.mPaymentConfirm.getOrder_code();

        GtmHelper.pushToEcommerce(this, screenName, GtmHelper.mapsOf(sendGTMHotel));
        // The booking count is parsed and increased by one, for example "4" becomes "5"; if
        // parsing fails the value sent is "1".
        try {
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), String.valueOf(Integer.valueOf(mMethodDao.getHotelBookingCum())+1));
        } catch (Exception e){
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), "1");
        }

        //push GTM Hotel Booking Completed
        GtmHelper.onPurchaseCompletedHotel(this, sendGTMHotel);
    }

    /**
     * Logs one purchase event to AppsFlyer with the order code as receipt id and IDR as currency.
     */
    private void sendAppsflyerData(){
        SendGTMHotel sendGTMHotel = SendGTMHotel.thisClass(this);
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put(AFInAppEventParameterName.RECEIPT_ID, mPaymentConfirm.getOrder_code());
        eventValue.put(AFInAppEventParameterName.CURRENCY,"IDR");
        // Holds exactly one item; revenue and price both come from the same total price field of
        // the GTM helper object.
        Map<String, Object>[] allItemsPurchased = new Map[1];

        Map<String, Object> singleItemPurchased = new HashMap<>();
        singleItemPurchased.put(AFInAppEventParameterName.REVENUE, sendGTMHotel.totalPrice);
        singleItemPurchased.put(AFInAppEventParameterName.PRICE, sendGTMHotel.totalPrice);
        singleItemPurchased.put(AFInAppEventParameterName.CONTENT_ID, sendGTMHotel.idHotel);
        singleItemPurchased.put(AFInAppEventParameterName.QUANTITY, 1);
        allItemsPurchased[0] = singleItemPurchased;

        eventValue.put("product", allItemsPurchased);
        // The event is sent through the shared AppsFlyer instance with the purchase event type and
        // the map built above.
        AppsFlyerLib.getInstance().logEvent(this, AFInAppEventType.PURCHASE, eventValue);
    }
}
