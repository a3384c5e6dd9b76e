/*
 * Shows the bank-transfer (ATM) payment instructions for one order and submits the account
 * holder's name to the payment-confirm API. onCreate reads the order number from the intent and
 * loads the saved bank code, booking and transfer params from shared preferences. It then fills
 * the toolbar and the instruction texts, including a payment deadline computed from now. A click
 * on next validates the name and calls the API with the stored params. If the error body describes
 * a price change, a dialog lets the user accept the new price, which resubmits with the
 * confirmation flag set.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmPriceChangeError;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;

import java.util.Calendar;

public class FlightPaymentInfoATMActivity extends BaseActivity {

    @Bind(R.id.tv_toolbar_title)
    TextView tvTitle;

    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvSubtitle;

    @Bind(R.id.et_account_name)
    EditText etAccountName;

    @Bind(R.id.info_payment_one)
    TextView tvInfoPaymentOne;

    @Bind(R.id.info_payment_two)
    TextView tvInfoPaymentTwo;

    @Bind(R.id.info_payment_three)
    TextView tvInfoPaymentThree;

    @Bind(R.id.info_payment_four)
    TextView tvInfoPaymentFour;

    /**
     * Intent extra key for the order number. It is shared by startThisActivity and onCreate.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";

    /**
     * Loaded by order number in onCreate but not read anywhere else in this class.
     */
    private BookReviewStatus mBookReview;
    /**
     * Params for the payment-confirm call. The same object is reused on each submit, so the name
     * and the price-change flag set on it persist across retries.
     */
    private PaymentConfirmParams mBankTransferParams;
    private PaymentBankCode mPaymentBankCode;
    private String mOrderNumber;
    ProgressDialog progressDialog;
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(this);
        mBookReview = SharePreferenceHelpers.getLastBook(this, mOrderNumber);
        mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Mohon tunggu...");

        setContentView(R.layout.activity_payment_info_bank_transfer);

        tvTitle.setText("Informasi Pembayaran");

        if (mPaymentBankCode != null)
            tvSubtitle.setText(mPaymentBankCode.getPayment_type() + " - " + mPaymentBankCode.getBank_description().getBank_name());

        if (mPaymentBankCode != null) {
            // Expected format: "<hours>jam <minutes>menit"
            String timeExpiredPayment = mPaymentBankCode.getExpired_date_count();
            // Example: "2jam 30menit" splits on the space into "2jam" and "30menit". Stripping the
            // unit words leaves 2 and 30, so the deadline is 2 hours 30 minutes from now.
            String[] arrTimeExpired = timeExpiredPayment.split(" ");

            Calendar calendar = Calendar.getInstance();
            if (arrTimeExpired.length > 0) {
                calendar.add(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0].replace("jam", "")));
                calendar.add(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[1].replace("menit", "")));
            }
            // Drops a zero-minute part from the displayed text only, for example "3jam 0menit"
            // becomes "3jam ". The calendar has already been advanced.
            if (timeExpiredPayment.contains("0menit"))
                timeExpiredPayment = timeExpiredPayment.replace("0menit", "");

            tvInfoPaymentOne.setText(Html.fromHtml(Utils.infoBankTransferHours(timeExpiredPayment)));
            // The computed deadline is formatted and wrapped in bold tags before Html.fromHtml
            // renders it.
            tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoBankTransferDateTime("<b>" + DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd-MM-yyyy - hh:mm") + "</b>")));
            tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(false)));
        }
    }

    /**
     * Callers must use this to start the screen, because onCreate needs the order number extra to
     * look up the saved booking.
     */
    public static void startThisActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, FlightPaymentInfoATMActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    /**
     * Only the account name is checked. An empty field gets an inline error and blocks submission.
     */
    public boolean isValidation() {
        boolean valid = true;

        if (etAccountName.getText().toString().isEmpty()) {
            etAccountName.setError("Wajib disi");
            valid = false;
        }

        return valid;
    }

    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {

        // A new snackbar is created on every click, anchored to the clicked view, with the app
        // name as placeholder text. The API callbacks replace its text before showing it, so it
        // must exist before sumbitInfoPayment runs.
        snackbar = Helper.snackbar(this, view, getResources().getString(R.string.app_name));

        sumbitInfoPayment();
    }

    public void sumbitInfoPayment() {
        if (isValidation()) {

            // The progress dialog shows only after validation passes. Both API callbacks dismiss
            // it.
            progressDialog.show();

            mBankTransferParams.setAccount_holder_name(etAccountName.getText().toString());
            ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(this, mBankTransferParams, new BaseApi.ApiListener<PaymentConfirm>() {
                @Override
                public void onApiSuccess(PaymentConfirm result, String rawJson) {

                    // A response with a status other than 200 shows its detail text. On status 200
                    // the only visible effect is that the progress dialog closes.
                    if (result.getStatus() != 200) {
                        snackbar.setText(result.getDetail()).show();
                    }

                    progressDialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {

                    try {

                        Gson gson = new Gson();
                        // The error message is parsed as a price-change JSON body. Any failure,
                        // whether a parse error or a missing detail, falls through to the catch
                        // and its generic message.
                        PaymentConfirmPriceChangeError paymentConfirm = gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FlightPaymentInfoATMActivity.this, R.style.AppThemeDialog);
                        View view = getLayoutInflater().inflate(R.layout.dialog_change_price, null);

                        TextView tv_message = ButterKnife.findById(view, R.id.tv_message);
                        tv_message.setText(Html.fromHtml(paymentConfirm.getDetail().getMessage()));

                        TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
                        // Builds the text showing the old and new price in rupiah, formatted
                        // without the currency symbol.
                        tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(paymentConfirm.getDetail().getPriceOld()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(paymentConfirm.getDetail().getPriceNew()));

                        alertDialog.setView(view);

                        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Marks the params as having accepted the new price, then repeats
                                // the whole submit: validation, progress dialog and API call.
                                mBankTransferParams.setConfirmationPriceChanged(true);
                                sumbitInfoPayment();
                            }
                        });

                        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        alertDialog.show();
                    } catch (Exception e) {
                        snackbar.setText("Telah terjadi kesalahan pada sistem. Silahkan coba lagi").show();
                    }
                    // Runs on both paths. The progress dialog closes whether the price dialog
                    // opened or the generic error was shown.
                    progressDialog.dismiss();
                }
            });
        }
    }
}
