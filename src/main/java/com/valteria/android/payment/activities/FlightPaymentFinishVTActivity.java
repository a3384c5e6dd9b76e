/*
 * Shows the finish page of a flight payment by bank transfer or virtual account. onCreate reads
 * the order number, payment response and status from the intent, and reads the booking, bank code
 * and method item from shared preferences. It then fills the views, starts a countdown to the
 * payment limit and picks one of four layouts from the bank code and method name. A background
 * count of stored history rows sets mCount, and onBackPressed and onDestroy read it to decide
 * whether to store the order through saveData. Every onCreate that gets past the payment check
 * also pushes GTM and AppsFlyer events.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMFlight;
import com.valteria.android.helpers.SharePreferenceHelpers;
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

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FlightPaymentFinishVTActivity extends BaseActivity {

    /**
     * These keys link the two startThisActivity overloads to the reads in onCreate, so each one
     * must match on both sides.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS = "status";
    /**
     * onTick writes the remaining time here as hours, minutes and seconds. For statuses 3, 4 and
     * 6, onCreate replaces it with a fixed label instead.
     */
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
    /**
     * These four expandable how-to panels are filled by atmListener and closed together by
     * collapseAllAtm.
     */
    @Bind(R.id.atm_bca)
    PaymentHowToView atmBCA;
    @Bind(R.id.atm_alto)
    PaymentHowToView atmAlto;
    @Bind(R.id.atm_bii)
    PaymentHowToView atmPermata;
    @Bind(R.id.atm_mandiri)
    PaymentHowToView atmMandiri;
    @Bind(R.id.lin_atm_transfer)
    LinearLayout linAtmTransfer;
    @Bind(R.id.lin_vt_bca)
    LinearLayout linVtTransfer;
    /**
     * These five panels are used only by the generic virtual-account branch, filled by
     * atmListenerBca and closed by collapseAllAtmBca.
     */
    @Bind(R.id.atm_bca1)
    PaymentHowToView atmBCA1;
    @Bind(R.id.atm_bca2)
    PaymentHowToView atmBCA2;
    @Bind(R.id.atm_bca3)
    PaymentHowToView atmBCA3;
    @Bind(R.id.atm_bca4)
    PaymentHowToView atmBCA4;
    @Bind(R.id.atm_bca5)
    PaymentHowToView atmBCA5;
    /**
     * The bank name, branch and account-name rows are shown only in the default bank transfer
     * branch. The code-bank row is shown only in the first two branches.
     */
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
    @Bind(R.id.tv_titl_code_bank)
    TextView tvTitleCodeBank;
    /**
     * The order number from the intent. It is the key for the stored booking, for every history
     * row count and for the item that saveData stores.
     */
    String mOrderNumber;
    /**
     * Starts at 1, so until countPaymentItem returns, onBackPressed takes the loading path and
     * onDestroy does not save. countPaymentItem sets it to 0 when Utils.isExpandPaymentFinish is
     * false or no row exists for the order; otherwise it holds the row count.
     */
    long mCount = 1;
    /**
     * Shown only by countPaymentItemLoading. Whether it is still showing decides if that task's
     * result is acted on.
     */
    ProgressDialog progressDialog;
    private PaymentConfirm mPaymentConfirm;
    private PaymentMethodItem mPaymentMethodItem;
    private PaymentBankCode mPaymentBankCode;
    private BookReviewStatus mBookReview;
    /**
     * Stays null when onCreate closes early for lack of a payment, which is why onDestroy checks
     * it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * This overload sets only the order number. Without the PaymentConfirm extra onCreate has no
     * payment to show, so the page says the data is not found and closes.
     */
    public static void startThisActivity(Context context, String mOrderNumber) {
        Intent intent = new Intent(context, FlightPaymentFinishVTActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, mOrderNumber);
        context.startActivity(intent);
    }

    /**
     * The status value is compared in onCreate. Values 3, 4 and 6 stop the countdown and show a
     * label, while any other value, like the -1 default when the extra is absent, keeps the
     * countdown running. onCreate reads the payment with getSerializableExtra.
     */
    public static void startThisActivity(Context context, String mOrderNumber, PaymentConfirm pc, int status) {
        Intent intent = new Intent(context, FlightPaymentFinishVTActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, mOrderNumber);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, pc);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }
    /**
     * Everything after the PaymentConfirm extra is read assumes the stored bank code and method
     * item are non-null, and that the booking has been saved under mOrderNumber.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm_vt);


        // Created before the early return so the loading path always has a dialog to show.
        progressDialog = new ProgressDialog(this);
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        // Without this extra the activity finishes before any view is filled or any timer is made.
        // mCount is still 1 then, so onDestroy saves nothing.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
            mPaymentConfirm = (PaymentConfirm) getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM);
        } else {
            showToast(getResources().getString(R.string.data_notfound));
            finish();
            return;
        }
        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(this);
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(this);

        tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));

        // The bank name wins when it is non-empty; otherwise the method title is used. The branch
        // chosen at the end may set the subtitle again.
        if (mPaymentBankCode.getBank_description().getBank_name().length() > 0) {
            tvToolbarSubTitle.setText(mPaymentBankCode.getBank_description().getBank_name());
        } else {
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        }

        // The bank details come from the additional params of the payment response. Param2 is also
        // what OnClickButtonConfirm sends as the destination bank.
        tvBankName.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param2());
        tvBankKcp.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param3());
        tvAccountBank.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param1());
        tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param4());
        // The amount must parse as a double; a value such as "1500000" is formatted after the
        // currency label. A non-numeric value makes Double.parseDouble throw NumberFormatException
        // and onCreate fails. The same text goes into etTotalPayment below.
        tvAmmountPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));
        etOrderNumber.setText(mPaymentConfirm.get_embeded().getOrderNumber());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount())));
        tvBankCode.setText(mPaymentBankCode.getBank_code_value());

        // This fallback is used when the response carries no expiry count.
        String timeJam = "1jam 30menit";
        if (mPaymentConfirm.get_embeded().getExpired_date_count() != null) {
            timeJam = mPaymentConfirm.get_embeded().getExpired_date_count();

        }
        // The expected form is "<h>jam <m>menit": "1jam 30menit" splits into "1jam" and "30menit",
        // giving 1 hour and 30 minutes. A count of one part gives 0 for the other: "30menit" is 0
        // hours and 30 minutes, "2jam" 2 hours and 0 minutes.
        String[] arrTimeExpired = timeJam.split(" ");

        final Calendar calendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0) {
            // A part without its unit word counts as 0. A part that has the unit but no number in
            // front, such as "jam" alone, makes Integer.parseInt throw.
            int jam = arrTimeExpired[0].contains("jam") ? Integer.parseInt(arrTimeExpired[0].replace("jam", "")) : 0;
            int menit = arrTimeExpired[arrTimeExpired.length - 1].contains("menit") ? Integer.parseInt(arrTimeExpired[arrTimeExpired.length - 1].replace("menit", "")) : 0;
            calendar.add(Calendar.HOUR, jam);
            calendar.add(Calendar.MINUTE, menit);
        }
        // Both the limit text and the countdown take their moment from the expiry parsed here in
        // "yyyy-MM-dd HH:mm" form.
        calendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"));
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));

        // This is the number of milliseconds from now until the limit. When the limit has already
        // passed, the value is zero or negative, and the platform timer calls the empty onFinish
        // without ticking, so the countdown view is never updated.
        long timer = calendar.getTimeInMillis() - (new Date()).getTime();
        mCountDownTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 5,430,000 ms the parts are 1 hour, 90 − 60 = 30 minutes and 5430 − 5400 = 30
                // seconds, giving "01:30:30". Hours are not wrapped into days, so 100 hours prints
                // as "100".
                String hms = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":" + String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + ":" + String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTimeCountdown.setText(hms);
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();

        // A status of 4, 6 or 3 cancels the timer just started and shows a fixed label: 4 shows
        // the paid label in green, 6 the paid label in red, and 3 the expired label in red. Any
        // other status falls into the empty branch and leaves the countdown running.
        if (!((getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4) || (getIntent().getIntExtra(
                EXTRA_PAYMENT_STATUS, -1) == 6) || (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3))) {
        } else {
            int status = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1);
            mCountDownTimer.cancel();
            switch (status) {
                case 4:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                    break;
                case 6:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                    break;
                case 3:
                    tvTimeCountdown.setText(getResources().getString(R.string.lbl_expired));
                    tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                    break;
            }
        }
        // The bank code and method name must both be non-null here, because the branches below
        // call methods on them.
        Log.e("cekFinish", mPaymentBankCode.getBank_code_value() + "v" + mPaymentMethodItem.getPayment_method_name());
        // The branches are tested in this order: bank code "016", then a method name containing
        // "vt_virtual_account_permata", then any name containing "virtual", then the bank transfer
        // default. The second test must stay ahead of the third, because that name also contains
        // "virtual". Each branch sets analyticName and fills its own panels.
        if (mPaymentBankCode.getBank_code_value().equals("016")) {
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.VISIBLE);
            // Only this branch shows acc_number. The two virtual-account branches show va_number,
            // and the default branch keeps additional param 4 set above.
            tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getAcc_number());
            tvToolbarSubTitle.setText("ATM Transfer");
            // The confirm button stays visible only in the default branch, so OnClickButtonConfirm
            // is reachable only for a plain bank transfer.
            btnConfirm.setVisibility(View.GONE);
            analyticName = "FlightPaymentFinishATMActivity";
            atmListener();
        } else if (mPaymentMethodItem.getPayment_method_name().contains("vt_virtual_account_permata")) {
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.VISIBLE);
            tvTitleCodeBank.setText("Kode Bank Permata : ");
            tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number());
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
            btnConfirm.setVisibility(View.GONE);
            analyticName = "FlightPaymentFinishVTActivity";
            atmListener();
        } else if (mPaymentMethodItem.getPayment_method_name().contains("virtual")) {
            linAtmTransfer.setVisibility(View.GONE);
            // Only this branch sets linVtTransfer; the other three branches never touch it.
            linVtTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.GONE);
            tvAccountNumber.setText(mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number());
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
            btnConfirm.setVisibility(View.GONE);
            analyticName = "FlightPaymentFinishVTActivity";
            atmListenerBca();
        } else {
            linAtmTransfer.setVisibility(View.GONE);
            linBankName.setVisibility(View.VISIBLE);
            linCabang.setVisibility(View.VISIBLE);
            linAtsName.setVisibility(View.VISIBLE);
            linCodeBank.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
            analyticName = "FlightPaymentFinishBankTransferActivity";
            atmListener();
        }
        // The toolbar's navigation button goes through onBackPressed, so it follows the same
        // count, save and dialog path as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // countPaymentItem finishes later on a background thread. Back presses before it returns
        // see mCount as 1 and take the loading path.
        countPaymentItem();
        sendGTM();
        sendAppsFlyer();

    }

    /**
     * Used by three of the four branches. Each panel gets an icon, a title and a how-to string
     * whose placeholder String.format fills with va_number. A tap closes all four panels and then
     * expands the tapped one, so at most one stays open.
     */
    public void atmListener() {
        atmAlto.setData(R.mipmap.alto, "ATM Alto", String.format(getResources().getString(R.string.atm_alto_vt_permata), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmAlto.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmAlto.setVisibilityContent(true);
            }
        });

        atmMandiri.setData(R.mipmap.atmbersama, "ATM Mandiri/ATM Bersama", String.format(getResources().getString(R.string.atm_mandiri_vt_permata), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmMandiri.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmMandiri.setVisibilityContent(true);
            }
        });

        atmPermata.setData(R.mipmap.va_permata, "ATM Permata", String.format(getResources().getString(R.string.howto_permata), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmPermata.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmPermata.setVisibilityContent(true);
            }
        });
        atmBCA.setData(R.mipmap.prima, "ATM BCA/Prima", String.format(getResources().getString(R.string.atm_bca_vt_permata), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBCA.setVisibilityContent(true);
            }
        });

    }

    /**
     * Works like atmListener, but for the five panels of the generic virtual-account branch, each
     * with its own how-to string resource filled with va_number. It relies on collapseAllAtmBca
     * for the one-open-at-a-time behaviour.
     */
    public void atmListenerBca() {
        atmBCA1.setData(R.mipmap.ic_bca_icon_6, "ATM/ANT/SETAR-Setor Tarik", String.format(getResources().getString(R.string.howto_vbca_setor), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA1.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA1.setVisibilityContent(true);
            }
        });

        atmBCA2.setData(R.mipmap.ic_bca_icon_2, "KlikBCA Individu (Full Site dan versi Smartphone)", String.format(getResources().getString(R.string.howto_vbca_klik), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA2.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA2.setVisibilityContent(true);
            }
        });

        atmBCA3.setData(R.mipmap.ic_bca_icon_3, "KlikBCA Bisnis", String.format(getResources().getString(R.string.howto_vbca_bisnis), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA3.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA3.setVisibilityContent(true);
            }
        });

        atmBCA4.setData(R.mipmap.ic_bca_icon_7, "m-BCA (BCA Mobile)", String.format(getResources().getString(R.string.howto_vbca_mobile), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA4.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA4.setVisibilityContent(true);
            }
        });

        atmBCA5.setData(R.mipmap.ic_bca_icon_5, "m-BCA (STK)", String.format(getResources().getString(R.string.howto_vbca_stk), mPaymentConfirm.get_embeded().getSafefitResponse().getVa_number()));
        atmBCA5.setOnListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA5.setVisibilityContent(true);
            }
        });

    }

    /**
     * Only panels that report isExpand receive setVisibilityContent(false). A closed panel is left
     * alone and the tapped one is reopened right after.
     */
    public void collapseAllAtmBca() {
        if (atmBCA1.isExpand()) {
            atmBCA1.setVisibilityContent(false);
        }
        if (atmBCA2.isExpand()) {
            atmBCA2.setVisibilityContent(false);
        }
        if (atmBCA3.isExpand()) {
            atmBCA3.setVisibilityContent(false);
        }
        if (atmBCA4.isExpand()) {
            atmBCA4.setVisibilityContent(false);
        }
        if (atmBCA5.isExpand()) {
            atmBCA5.setVisibilityContent(false);
        }
    }

    /**
     * Covers the same four panels that atmListener fills, with the same check-then-close rule.
     */
    public void collapseAllAtm() {
        if (atmAlto.isExpand()) {
            atmAlto.setVisibilityContent(false);
        }
        if (atmMandiri.isExpand()) {
            atmMandiri.setVisibilityContent(false);
        }
        if (atmPermata.isExpand()) {
            atmPermata.setVisibilityContent(false);
        }
        if (atmBCA.isExpand()) {
            atmBCA.setVisibilityContent(false);
        }
    }

    /**
     * Wired both by the annotation and by the generated binder's debounced listener. It builds a
     * BankConfirmParam from the shown payment, the intent's order number and the customer email,
     * then opens FlightPaymentConfirmATMActivity with the bank code and method item.
     */
    @OnClick(R.id.btn_confirm)
    public void OnClickButtonConfirm() {

        BankConfirmParam param = new BankConfirmParam();
        param.setBank_destination(mPaymentConfirm.get_embeded().getSafefitResponse().getAdditional_param2());
        param.setOrder_number(mOrderNumber);
        param.setEmail(mPaymentConfirm.get_embeded().getCustomerEmail());
        param.setPrice(String.valueOf(mPaymentConfirm.get_embeded().getSafefitResponse().getPayment_amount()));

        FlightPaymentConfirmATMActivity.startThisActivity(FlightPaymentFinishVTActivity.this,
                mPaymentBankCode.getBank_code_value(), mPaymentMethodItem, param);
    }



    @Override
    public void onBackPressed() {
        // An mCount of 0 shows the go-home dialog at once. The positive button clears back to
        // MainActivity and finishes, and the negative button only dismisses. Any other value,
        // including the starting 1, recounts first through countPaymentItemLoading.
        if (mCount == 0){
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), this,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(FlightPaymentFinishVTActivity.this);
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
        else {
            countPaymentItemLoading();
        }
    }

    public void countPaymentItemLoading() {
        // Repeats countPaymentItem's query while a progress dialog blocks the screen, then decides
        // whether to save before showing the same go-home dialog.
        new AsyncTask<Void, Long, Long>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog.show();
                progressDialog.setMessage("Please wait..");
                progressDialog.setIndeterminate(true);
            }

            @Override
            protected Long doInBackground(Void... params) {
                // The result is 0 when Utils.isExpandPaymentFinish is false for the expiry date.
                // Otherwise it is the number of stored PaymentItemDao rows for this order.
                long count = 1;
                // This check runs on the background thread, so isExpandPaymentFinish and the count
                // query keep the main thread free.
                if (!(Utils.isExpandPaymentFinish(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"))) {
                    count = 0;
                } else {
                    count = PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{mOrderNumber});
                }
                return count;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);

                // If the progress dialog is no longer showing when the count arrives, the result
                // is dropped and no dialog appears.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();

                    // A positive count means the order is already stored, so only the dialog is
                    // shown.
                    if (aLong > 0) {
                        AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), FlightPaymentFinishVTActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(FlightPaymentFinishVTActivity.this);
                                        finish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                    } else {
                        // A count of 0 stores the order on the main thread before the dialog
                        // opens. saveData skips the insert if a row appeared meanwhile.
                        saveData();
                        AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home), FlightPaymentFinishVTActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(FlightPaymentFinishVTActivity.this);
                                        finish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                }
            }
        }.execute();
    }

    /**
     * Runs the same count without any dialog and only records the result in mCount, where
     * onBackPressed and onDestroy read it.
     */
    public void countPaymentItem() {
        new AsyncTask<Void, Long, Long>() {

            @Override
            protected Long doInBackground(Void... params) {
                long count;
                if (!(Utils.isExpandPaymentFinish(mPaymentConfirm.get_embeded().getExpired_date(), "yyyy-MM-dd HH:mm"))) {
                    count = 0;
                } else {
                    count = PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{mOrderNumber});
                }
                return count;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                // The result is unboxed into mCount, replacing the starting 1.
                mCount = aLong;
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        // With mCount 0 the item is saved when the activity is destroyed. Leaving through the
        // loading path when the count is 0 also saves; saveData stores an order only once.
        if (mCount == 0) {
            saveData();
        }
        // The countdown stops with the screen, whose views are unbound in super.onDestroy. A page
        // closed for want of its payment never started one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();

    }

    /**
     * This stores a history entry for the order, with the booking, payment, bank code and method
     * serialised to JSON so they can be rebuilt later. It requires at least one flight leg. An
     * order already kept (by the loading path, or by this page before a recreation) is not stored
     * again.
     */
    private void saveData() {
        if (PaymentItemDao.count(PaymentItemDao.class, PaymentItemDao.ORDERID + " = ?", new String[]{mOrderNumber}) > 0) {
            return;
        }
        // The Gson instance serialises the four objects stored below.
        Gson gson = new Gson();
        PaymentItemDao item = new PaymentItemDao();
        item.setOrderid(mOrderNumber);
        // Type, status and payment type are fixed numbers for every flight payment saved from this
        // page.
        item.setType(0);
        item.setStatus(1);
        StringBuffer strTitle = new StringBuffer();
        // With more than one leg, the leg routes are appended with no separator, so legs AAA-BBB
        // and BBB-AAA give the title "AAA-BBBBBB-AAA". Each pass also overwrites the from and to
        // booking text, so only the last leg's values remain. With one leg, only from_booking is
        // set.
        if (this.mBookReview.getEmbeded().size() > 1) {
            for (FlightItem fi : this.mBookReview.getEmbeded()) {
                strTitle.append(fi.getDepartureAirport() + "-" + fi.getArrivalAirport());
                // Dates are converted from "yyyy-MM-dd" to "EEEE, dd MMMM yyyy", followed by the
                // time, a newline, then the airline and flight number.
                item.setFrom_booking(DateHelper.dateParseToString(fi.getDepartureDate(), "yyyy-MM-dd",
                        "EEEE, dd MMMM yyyy") + "-" + fi.getDepartureTime() + "\n" + fi.getAirlineName() + " " + fi.getFlightNumber());
                item.setTo_booking(DateHelper.dateParseToString(fi.getArrivalDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + " " + fi.getArrivalTime() + "\n" + fi.getAirlineName() + " " + fi.getFlightNumber());
            }
        } else {
            strTitle.append(this.mBookReview.getEmbeded().get(0).getDepartureAirport() + "-" + this.mBookReview.getEmbeded().get(0).getArrivalAirport());
            item.setFrom_booking(DateHelper.dateParseToString(this.mBookReview.getEmbeded().get(0).getDepartureDate(),
                    "yyyy-MM-dd", "EEEE, dd MMMM yyyy") + "-" + this.mBookReview.getEmbeded().get(0).getDepartureTime() + "\n" + this.mBookReview.getEmbeded().get(0).getAirlineName() + " " + this.mBookReview.getEmbeded().get(0).getFlightNumber());
        }
        item.setTitle(strTitle.toString());
        // The bank code object must have a description at this point, as it must in onCreate.
        item.setBankname(mPaymentBankCode.getBank_description().getBank_name());
        item.setBankdescription(mPaymentBankCode.getBank_subtitle());
        item.setBank_code(mPaymentBankCode.getBank_image());

        //convert to json string
        String strBook = gson.toJson(mBookReview);
        String strPayment = gson.toJson(mPaymentConfirm);
        String strBank = gson.toJson(mPaymentBankCode);
        String strMethod = gson.toJson(mPaymentMethodItem);

        item.setBookReview(strBook);
        item.setLastBook(strPayment);
        item.setPamentBankCode(strBank);
        item.setMethodItem(strMethod);
        item.setPaymentType(3);
        // Reads the limit back from the view, so it stores exactly the text onCreate wrote there.
        item.setTimelimit(tvTimeLimit.getText().toString());
        // This is true only when the stored flight search type equals "return" exactly, including
        // case.
        item.setIsFlightReturn(SharePreferenceHelpers.getFlightSearch(this).getFlightType().equals("return"));
        item.save();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void sendGTM(){
        // The screen name comes from the first bank code in the method item's list, not from
        // mPaymentBankCode, and it becomes the ATM name only for "016".
        String screenName= "FlightPaymentFinishBankTransferActivity";

        if (mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
            screenName = "FlightPaymentFinishATMActivity";
        }

        // The stored "saveflight" JSON is read into a map. Because the target is the raw HashMap
        // class, Gson gives its values default types, with numbers as Double.
        String json = SharePreferenceHelpers.getString(FlightPaymentFinishVTActivity.this, "saveflight");
        HashMap<String, Object> params = new HashMap<>();

        Log.d("params "+screenName, json);
        Gson gson = new Gson();
        params = gson.fromJson(json, params.getClass());
        GtmHelper.pushOpenScreenEventWithMap(this, screenName, params);
        Log.e("", "" + params.toString());

        SendGTMFlight send = SendGTMFlight.thisClass(this);

        GtmHelper.pushToEcommerce(this, screenName, GtmHelper.mapsOfFlight(send));
        // The stored flight count is pushed plus one. If reading it throws, 1 is pushed instead.
        try {
            int flightNoCum = SharePreferenceHelpers.getInt(this, "flightnocum");
            GtmHelper.pushFLightCumFinish(this, flightNoCum + 1 );
        }catch (Exception e){
            GtmHelper.pushFLightCumFinish(this, 1 );
        }
        GtmHelper.onPurchaseCompletedFlight(this, send);
    }
    private void sendAppsFlyer() {
        // The event is built from the same SendGTMFlight data that sendGTM uses.
        SendGTMFlight send = SendGTMFlight.thisClass(this);
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_receipt_id", send.tpc_transaction_id);
        // The currency is fixed and is not read from the payment.
        eventValue.put("af_currency", "IDR");

        // The "product" entry is an array holding one item map.
        Map<String, Object>[] allItemsPurchased = new Map[1];

        Map<String, Object> singlePurchaseItem = new HashMap<>();
        singlePurchaseItem.put("af_content_id", send.tpc_transaction_id);
        // Price and revenue both carry totalPrice, and the quantity is fixed at 1.
        singlePurchaseItem.put("af_price", send.totalPrice);
        singlePurchaseItem.put("af_revenue", send.totalPrice);
        singlePurchaseItem.put("af_quantity", 1);

        allItemsPurchased[0] = singlePurchaseItem;

        eventValue.put("product", allItemsPurchased);

        // The event is sent on every onCreate that reaches this point, including a recreated
        // activity.
        AppsFlyerLib.getInstance().logEvent(FlightPaymentFinishVTActivity.this, "af_purchase_flight", eventValue);
    }
}
