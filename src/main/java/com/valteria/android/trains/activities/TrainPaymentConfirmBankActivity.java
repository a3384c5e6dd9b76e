/*
 * Collects a bank-transfer payment confirmation for a train booking and sends it to the payment
 * confirmation API. Intent extras carry the chosen bank name, the payment method with its banks,
 * and the confirmation parameters. Every bank name is shortened by the same rule, both to fill the
 * picker and to match the chosen bank. On confirm, the form is validated, its values are written
 * into the shared params object, the destination bank is matched back by its short name, and the
 * API is called. Each API outcome ends in a non-cancelable dialog that leads back to MainActivity.
 */
package com.valteria.android.trains.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.train.paymentconfirm.TrainPaymentConfirmBaseApi;
import com.valteria.apis.train.paymentconfirm.dao.PaymentConfirmParam;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

public class TrainPaymentConfirmBankActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    @Bind(R.id.ed_name_sender) EditText edNameSender;
    @Bind(R.id.ed_bank_sender) EditText edBankSender;
    @Bind(R.id.ed_total_payment) EditText edTotalPayment;
    @Bind(R.id.btn_bank_destination) Button btnBankDestination;

    /**
     * Short names of the payment method's banks, in their list order. They become mStringArray for
     * the picker.
     */
    private List<String> bankName = new ArrayList<>();
    private PaymentMethodItem mPaymentMethodItem;
    private PaymentConfirmParam params;
    /**
     * Holds the full bank name from the intent until onCreate replaces it with its short form.
     */
    private String mBankSelected;
    private String[] mStringArray;
    /**
     * Shared by the focus handler and the confirm call.
     */
    private ProgressDialog progressDialog;

    private static final String BANK_CODE = "bank_code";
    private static final String PAYMENT_METHOD = "payment_method";
    private static final String PARAMS = "params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm_bank_transfer);
        progressDialog = new ProgressDialog(this);

        mPaymentMethodItem = (PaymentMethodItem) getIntent().getSerializableExtra(PAYMENT_METHOD);
        params = (PaymentConfirmParam) getIntent().getSerializableExtra(PARAMS);
        mBankSelected = getIntent().getStringExtra(BANK_CODE);

        // Short bank name: second word of two, the single word, or the initials of longer names
        String newString = "";
        // Splits on single spaces, so mBankSelected must be non-null. For example, "Bank Alpha"
        // gives "Alpha", "Alpha" stays "Alpha", and "Bank Alpha Beta" gives "BAB".
        String[] arrSelect = mBankSelected.split(" ");
        if (arrSelect.length == 2) {
            newString = arrSelect[1];
        }else if (arrSelect.length == 1) {
            newString = arrSelect[0];
        }else if (arrSelect.length > 2) {
            for (int i = 0; i < arrSelect.length; i++) {
                newString += arrSelect[i].substring(0, 1);
            }
        }
        mBankSelected = newString;

        // Shortens each bank by the same rule so it can be compared with the selected bank. The
        // button shows the short name only when a bank matches; otherwise it keeps its layout
        // text.
        for (PaymentMethodBankCode bankCode : mPaymentMethodItem.getBank_code()) {

            String string = "";
            String[] bankSelect = bankCode.getBank_description().getBank_name().split(" ");
            if (bankSelect.length == 2) {
                string = bankSelect[1];
            }else if (bankSelect.length == 1) {
                string = bankSelect[0];
            }else if (bankSelect.length > 2) {
                for (int i = 0; i < bankSelect.length; i++) {
                    string += bankSelect[i].substring(0, 1);
                }
            }
            bankName.add(string);
            if (TextUtils.equals(string, mBankSelected)) {
                btnBankDestination.setText(mBankSelected);
            }
        }
        // The hint shows the amount due without a currency symbol. An empty field later falls back
        // to this same amount.
        edTotalPayment.setHint(NumberHelper.formatRupiahWithoutSymbol(params.total_amount));
        edNameSender.setText(params.cus_name);

        // Built after the loop, so it holds one entry per bank, in order.
        mStringArray = bankName.toArray(new String[bankName.size()]);

        // Both focus and click open the picker. The focus path shows the progress dialog first.
        btnBankDestination.setOnFocusChangeListener(this);
        btnBankDestination.setOnClickListener(this);

        // The toolbar comes from BaseActivity. Its navigation button acts like back, which just
        // finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * onCreate reads all three extras without null checks, so callers must supply each of them.
     */
    public static void startThisActivity(Context context, String bankSelected,
                                         PaymentMethodItem paymentMethodItem,
                                         PaymentConfirmParam params) {
        Intent intent = new Intent(context, TrainPaymentConfirmBankActivity.class);
        intent.putExtra(BANK_CODE, bankSelected);
        intent.putExtra(PAYMENT_METHOD, paymentMethodItem);
        intent.putExtra(PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * Only gaining focus opens the list, by reusing onClick.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.show();
            onClick(v);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_bank_destination:
                // The button is passed along with the choices. btnConfirm later reads the button's
                // text to pick the bank.
                AlertDialogHelpers.showDialogList(this, getResources().getString(R.string.select_bank), btnBankDestination, mStringArray);
                break;
        }
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirm(View v) {
        boolean isValidation = isValidation();
        if (isValidation) {
            progressDialog.show();
            // An empty field means the full amount due. For example, an empty field with
            // total_amount 150000 sends 150000. Any other text must be a plain integer for
            // Integer.parseInt.
            String totalPayment = edTotalPayment.getText().toString();
            if (totalPayment.isEmpty()) {
                totalPayment = params.total_amount + "";
            }

            // params is changed in place and is the same object sent to the API.
            params.total_amount = Integer.parseInt(totalPayment);
            params.cus_name = edNameSender.getText().toString();
            params.cus_bank = edBankSender.getText().toString();

            // Maps the button's text back to a bank by applying the same shortening. The first
            // match sets params.bank; if nothing matches, params.bank keeps its earlier value.
            for (PaymentMethodBankCode bankCode : mPaymentMethodItem.getBank_code()) {
                String string = "";
                String[] bankSelect = bankCode.getBank_description().getBank_name().split(" ");
                if (bankSelect.length == 2) {
                    string = bankSelect[1];
                }else if (bankSelect.length == 1) {
                    string = bankSelect[0];
                }else if (bankSelect.length > 2) {
                    for (int i = 0; i < bankSelect.length; i++) {
                        string += bankSelect[i].substring(0, 1);
                    }
                }

                if (string.equals(btnBankDestination.getText().toString())) {
                    params.bank = string;
                    break;
                }
            }

            ValteRiaApi.TRAIN_PAYMENT_TRANS_CONFIRM_API.callApi(this, params, new BaseApi.ApiListener<TrainPaymentConfirmBaseApi.PaymentConfirm>() {

                @Override
                public void onApiSuccess(TrainPaymentConfirmBaseApi.PaymentConfirm result, String rawJson) {
                    // Only status "OK" counts as success; any other status shows a failure
                    // message. In both branches, the dialog's button returns to MainActivity with
                    // argument 5 and finishes this screen.
                    if (result.status.equals("OK")) {

                        AlertDialogHelpers.showDialogClose("Terimakasih telah melakukan konfirmasi pembayaran",
                                TrainPaymentConfirmBankActivity.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(TrainPaymentConfirmBankActivity.this, 5);
                                        TrainPaymentConfirmBankActivity.this.finish();
                                    }
                                }).setCancelable(false);
                        progressDialog.dismiss();
                    }else {
                        String message = "Ada kesalahan dalam proses pembayaran Anda. Kode booking Anda akan dibatalkan. Silakan coba kembali";
                        AlertDialogHelpers.showDialogClose(message,
                                TrainPaymentConfirmBankActivity.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(TrainPaymentConfirmBankActivity.this, 5);
                                        TrainPaymentConfirmBankActivity.this.finish();
                                    }
                                }).setCancelable(false);
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onApiError(String message) {
                    // Unknown-host and unreachable-network messages are replaced with a message
                    // asking the user to check the connection and contact support. A null message
                    // becomes the generic system error string.
                    try {
                        if (message != null) {
                            if (message.toLowerCase().contains("unable to resolve host") ||
                                    message.toLowerCase().contains("network is unreachable")) {
                                message = "Silakan cek kembali koneksi internet Anda. Untuk memastikan status pembayaran Anda, hubungi CS (021) 5550 0100";
                            }
                            Log.e("result bank atm", message);
                        } else {
                            message = getResources().getString(R.string.error_system);
                            Log.e("result bank atm", "error no message");
                        }
                        // The first button returns to MainActivity. The second opens the dialer
                        // with the support number through ACTION_DIAL, which only prefills the
                        // number.
                        AlertDialogHelpers.showDialogClose(message, "OK", "Hubungi CS", TrainPaymentConfirmBankActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        MainActivity.startThisClearTopActivity(TrainPaymentConfirmBankActivity.this, 5);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            String uri = "tel:02155500100";
                                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                                            startActivityForResult(callIntent, 255);
                                        } catch (Exception e) {
                                            Toast.makeText(TrainPaymentConfirmBankActivity.this, "Telpon anda gagal…", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                            finish();
                                            MainActivity.startThisClearTopActivity(TrainPaymentConfirmBankActivity.this, 5);
                                        }
                                    }
                                }
                        ).setCancelable(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even if building the dialog threw, so the progress dialog is always
                    // dismissed.
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Checks all three fields and sets an error on each empty one rather than stopping at the
     * first, so the user sees every problem at once. As in btnConfirm, an empty total is replaced
     * by the amount due first.
     */
    public boolean isValidation(){
        boolean isvalid = true;

        String nameSender = edNameSender.getText().toString();
        String nameBank = edBankSender.getText().toString();
        String totalPayment = edTotalPayment.getText().toString();
        if (totalPayment.isEmpty()) {
            totalPayment = params.total_amount + "";
        }

        if (nameBank.isEmpty()) {
            edBankSender.setError(getResources().getString(R.string.validation_bank));
            isvalid = false;
        }
        if (nameSender.isEmpty()) {
            edNameSender.setError(getResources().getString(R.string.validaton_sender_name));
            isvalid = false;
        }
        if (totalPayment.isEmpty()) {
            edTotalPayment.setError(getResources().getString(R.string.validation_total_payment));
            isvalid = false;
        }

        return isvalid;
    }


    /**
     * Back only finishes this screen. Nothing is sent and params is not returned.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
