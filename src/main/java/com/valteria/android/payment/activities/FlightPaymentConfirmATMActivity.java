/*
 * Lets the user confirm a bank or ATM transfer for a flight payment. startThisActivity packs the
 * selected bank, payment method and confirmation parameters into the intent, and onCreate reads
 * them back, prefills the sender name and shows the price as a hint. Focusing or tapping the
 * destination button opens a list of the method's bank names. Confirming validates the form,
 * copies the entered values and the matching bank code into the parameters, and sends them to
 * FLIGHT_BANK_CONFIRM. On success the user returns to MainActivity; on failure a snackbar appears.
 */
package com.valteria.android.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmDao;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmParam;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

public class FlightPaymentConfirmATMActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    @Bind(R.id.ed_name_sender) EditText edNameSender;
    @Bind(R.id.ed_bank_sender) EditText edBankSender;
    @Bind(R.id.ed_total_payment) EditText edTotalPayment;
    @Bind(R.id.btn_bank_destination) Button btnBankDestination;

    /**
     * Request built by the caller; btnConfirm overwrites its price, sender name, sender bank and
     * destination before sending.
     */
    private BankConfirmParam params;
    private static final String PARAMS = "params";
    private static final String PAYMENT_METHOD = "payment_method";
    private static final String BANK_CODE = "bank_code";
    private String mBankSelected;
    private PaymentMethodItem mPaymentMethodItem;
    /**
     * Bank display names in the order of the method's bank codes; btnConfirm maps the chosen name
     * back to a code by comparing against these same names.
     */
    private List<String> bankName = new ArrayList<>();
    /**
     * Array form of bankName, passed to the selection dialog.
     */
    private String[] mStringArray;
    /**
     * One dialog shared by the focus handler and both API callbacks, which dismiss it.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm_bank_transfer);

        progressDialog = new ProgressDialog(this);
        // The payment method and params extras must both be present, since they are dereferenced
        // below without checks.
        mPaymentMethodItem = (PaymentMethodItem) getIntent().getSerializableExtra(PAYMENT_METHOD);
        if (mPaymentMethodItem.getBank_code().equals("016")) {
            analyticName = "FlightPaymentConfirmBankTransferActivity";
        } else {
            analyticName = "FlightPaymentConfirmATMTransferFragment";
        }
        params = (BankConfirmParam) getIntent().getSerializableExtra(PARAMS);
        mBankSelected = getIntent().getStringExtra(BANK_CODE);

        for (PaymentBankCode bankCode : mPaymentMethodItem.getBank_code()) {
            bankName.add(bankCode.getBank_description().getBank_name());
        }

        // params' price must parse as a double; for example "150000" becomes 150000.0 before
        // rupiah formatting without a symbol.
        edTotalPayment.setHint(NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(params.getPrice())));
        edNameSender.setText(params.getCustomer_bank_account_name());

        // Built only after the loop, so the array holds every bank name.
        mStringArray = bankName.toArray(new String[bankName.size()]);
        // Listening for focus as well as clicks means the bank list also opens when the button
        // gains focus, not only when it is clicked.
        btnBankDestination.setOnFocusChangeListener(this);
        btnBankDestination.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Writes the three extras under the same keys that onCreate reads.
     */
    public static void startThisActivity(Context context, String bankSelected, PaymentMethodItem paymentMethodItem, BankConfirmParam params){
        Intent intent = new Intent(context,FlightPaymentConfirmATMActivity.class);
        intent.putExtra(BANK_CODE,bankSelected);
        intent.putExtra(PAYMENT_METHOD,paymentMethodItem);
        intent.putExtra(PARAMS,params);
        context.startActivity(intent);
    }

    /**
     * Gaining focus shows the loading dialog and routes the same view to onClick so the bank list
     * opens; losing focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.show();
            onClick(v);
        }
    }

    /**
     * Only the destination button is handled; the dialog is given the button, and btnConfirm later
     * reads the button's text as the chosen bank name.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bank_destination:
                AlertDialogHelpers.showDialogList(this,getResources().getString(R.string.select_bank),btnBankDestination,mStringArray);
                break;
        }
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirm(final View view){
        if(isValidation()){
            // An empty amount field falls back to the original price, so the price sent is then
            // unchanged.
            String totalPayment = edTotalPayment.getText().toString();
            if (totalPayment.isEmpty()) {
                totalPayment = params.getPrice();
            }
            params.setPrice(totalPayment);
            params.setCustomer_bank_account_name(edNameSender.getText().toString());
            params.setCustomer_bank_name(edBankSender.getText().toString());

            // Maps the displayed name back to its code; the first equal name wins, and if none
            // matches, the destination already in params is kept.
            for(PaymentBankCode bankCode : mPaymentMethodItem.getBank_code()) {
                if(bankCode.getBank_description().getBank_name().equals(btnBankDestination.getText().toString())) {
                    params.setBank_destination(bankCode.getBank_code_value());
                    break;
                }
            }

            // The call is asynchronous; each callback dismisses the shared progress dialog.
            ValteRiaApi.FLIGHT_BANK_CONFIRM.callApi(this, params, new BaseApi.ApiListener<BankConfirmDao>() {
                @Override
                public void onApiSuccess(BankConfirmDao result, String rawJson) {
                    // The dialog cannot be cancelled, so the user must press its button, which
                    // clears back to MainActivity and finishes this screen.
                    AlertDialogHelpers.showDialogClose(result.getMessage(), FlightPaymentConfirmATMActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(FlightPaymentConfirmATMActivity.this);
                            finish();
                        }
                    }).setCancelable(false);
                    progressDialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    // Shows a generic system-error text rather than errorMessage, anchored to the
                    // clicked confirm button.
                    Snackbar snackbar = Helper.snackbar(FlightPaymentConfirmATMActivity.this, view, getResources().getString(R.string.error_system));
                    snackbar.show();
                    progressDialog.dismiss();
                }
            });

        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so each empty field shows its
     * own error at once.
     */
    public boolean isValidation(){
        boolean isvalid = true;
        String nameSender = edNameSender.getText().toString();
        String nameBank = edBankSender.getText().toString();
        String totalPayment = edTotalPayment.getText().toString();
        // The amount counts as filled whenever params holds a non-empty price.
        if (totalPayment.isEmpty()) {
            totalPayment = params.getPrice();
        }
        if(nameBank.isEmpty()){
            edBankSender.setError(getResources().getString(R.string.validation_bank));
            isvalid = false;
        }

        if(nameSender.isEmpty()){
            edNameSender.setError(getResources().getString(R.string.validaton_sender_name));
            isvalid = false;
        }

        // Fails only when both the field and params' price are empty.
        if(totalPayment.isEmpty()){
            edTotalPayment.setError(getResources().getString(R.string.validation_total_payment));
            isvalid = false;
        }

        return isvalid;
    }


    /**
     * Simply finishes, so the toolbar arrow and the system back key both close this screen with no
     * other handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
