/*
 * Shows the virtual-account payment form for a hotel booking and submits it. main reads the stored
 * payment, group payment, request parameters and contact from shared preferences. It then picks
 * the bank and ATM sections from the group payment's method name and prefills the four contact
 * fields. A click on the next button creates the snackbar and calls sumbitInfoPayment, which
 * validates the fields, writes them into the shared params object and calls the hotel
 * submit-payment API. Its callbacks open the finish screen when an order code comes back, or
 * report the failure in a dialog or in a snackbar that can resubmit.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVTActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentErrorDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;

import java.util.Calendar;
import java.util.HashMap;

public class HotelPaymentVTFragment extends BaseFragment {

    /**
     * The view binder fills these contact fields. In main each one gets a watcher that clears its
     * error once it holds text.
     */
    @Bind(R.id.et_vt_first_name)
    EditText etFirstName;			                                //nama depan
    @Bind(R.id.et_vt_last_name)
    EditText etLastName;							                //nama belakang
    @Bind(R.id.et_phone)
    EditText etPhone;							                    // nomor telepon
    @Bind(R.id.et_email)
    EditText etEmail;                                               //email

    /**
     * Created on each next-button click and reused by every API callback and retry, so
     * sumbitInfoPayment relies on OnClickBtnNext having run first.
     */
    Snackbar snackbar;
    FlightOrderContactModel contact;

    @Bind(R.id.info_payment_one)
    TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two)
    TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three)
    TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four)
    TextView tvInfoPaymentFour;
    @Bind(R.id.lin_atm_transfer)
    LinearLayout linATMTransfer;
    @Bind(R.id.lin_bank_transfer)
    LinearLayout linBankTransfer;
    @Bind(R.id.bii_info)
    TextView tvBiiInfo;
    @Bind(R.id.tv_info_atm)
    TextView tvInfoAtm;
    @Bind(R.id.iv_bankdynamic)
    ImageView ivBank;


    /**
     * Loaded from shared preferences in main. mParamsDao is the request body that
     * sumbitInfoPayment fills and sends. mGorupPayment's method name drives both the layout choice
     * and the discount branch.
     */
    private PaymentMethodDao mHotelPayment;
    private GroupPaymentDao mGorupPayment;
    private HotelPaymentMethodParamsDao mParamsDao;


    /**
     * Blocking progress dialog shown while the submit call runs; every callback path dismisses it.
     */
    ProgressDialog progressDialog;



    /**
     * Attaches an empty argument bundle, because the fragment reads its data from shared
     * preferences.
     */
    public static HotelPaymentVTFragment newInstance (){
        HotelPaymentVTFragment paymentATM = new HotelPaymentVTFragment();
        Bundle bundle = new Bundle();
        paymentATM.setArguments(bundle);
        return paymentATM;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_info_virtual_account;
    }

    /**
     * main dereferences the group payment and the contact without null checks, so both must be
     * saved in shared preferences before this view is built.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
        mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
        mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());

        contact = SharePreferenceHelpers.getContact(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, 3);

        // Picks the sections by method name. For transfer, only the bank section shows and the ATM
        // note is hidden. Any other name first shows the ATM section, hides the bank section and
        // shows the ATM note with the HTML info text. Then vt_virtual_account_permata shows both
        // sections, hides the note, sets the Permata image and replaces the info text.
        // vt_virtual_account hides the ATM section, shows the bank section and fills info lines
        // one and three. A name that matches neither keeps the ATM-only layout.
        if(!mGorupPayment.getPayment_method_name().equals("transfer")){
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(getResources().getString(R.string.bii_info)));
            tvInfoAtm.setVisibility(View.VISIBLE);
            if(mGorupPayment.getPayment_method_name().equals("vt_virtual_account_permata")){
                linATMTransfer.setVisibility(View.VISIBLE);
                linBankTransfer.setVisibility(View.VISIBLE);
                tvInfoAtm.setVisibility(View.GONE);
                ivBank.setImageResource(R.mipmap.va_permata_small);
                tvBiiInfo.setText(getResources().getString(R.string.tv_warn_payment_virtual_account_permata));
            }else if (mGorupPayment.getPayment_method_name().equals("vt_virtual_account")){
                linATMTransfer.setVisibility(View.GONE);
                linBankTransfer.setVisibility(View.VISIBLE);
                tvInfoAtm.setVisibility(View.GONE);
                tvInfoPaymentOne.setVisibility(View.VISIBLE);
                tvInfoPaymentOne.setText(Html.fromHtml(getResources().getString(R.string.important_to_read)));
                tvInfoPaymentThree.setText(getResources().getString(R.string.tv_warn_payment_virtual_account_bca));

            }
        }else {
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);
        }

        // The terms text is HTML with links, and the link movement method makes those links
        // respond to taps.
        tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tvInfoPaymentFour.setVisibility(View.VISIBLE);
        tvInfoPaymentFour.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(), etFirstName, true);

        // Formatting with %s turns a null stored name into the text null instead of failing. Phone
        // and email below are set directly.
        etFirstName.setText(String.format("%s", contact.getFirstName()));
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only clears the error, so a field flagged by isValidation loses its message as soon
            // as it has at least one character.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etFirstName.getText().length() > 0) {
                    etFirstName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLastName.setText(String.format("%s", contact.getLastName()));
        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etLastName.getText().length() > 0) {
                    etLastName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPhone.setText(contact.getPhoneNumber());
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPhone.getText().length() > 0) {
                    etPhone.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEmail.setText(contact.getEmail());
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etEmail.getText().length() > 0) {
                    etEmail.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }



    /**
     * Checks the fields in the order first name, last name, email, phone and stops at the first
     * failure. It sets an error only on that field and returns false; true means every check
     * passed. Email fails when the regex rejects it or when it is empty. Phone fails first on the
     * number regex, then on being empty.
     */
    public boolean isValidation(){
        boolean isValid = false;

        if (etFirstName.getText().toString().isEmpty()) {
            // Failed
            etFirstName.setError("Wajib disi");
            return isValid;
        } else if (etLastName.getText().toString().isEmpty()) {
            etLastName.setError("Wajib disi");
            return isValid;
        } else if (!RegexHelper.email(etEmail.getText().toString())
                || etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            return isValid;
        } else if (!RegexHelper.number(etPhone.getText().toString())) {
            etPhone.setError("Format No telepon salah");
            return isValid;
        } else if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError("Wajib disi");
            return isValid;
        }
        isValid = true;
    return isValid;
    }


    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view){

        // Each callback sets its own text before showing the snackbar, so the initial app-name
        // text is replaced.
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));

        sumbitInfoPayment();

    }

    public void sumbitInfoPayment(){
        if(isValidation()){
            // Not cancelable, so the user cannot close it while the request is pending; it stays
            // until a callback dismisses it.
            progressDialog.show();
            progressDialog.setCancelable(false);

            // The holder name joins first and last name with one space, e.g. Jane and Doe give
            // Jane Doe. The country code is always ID.
            mParamsDao.setAcc_holder_name(etFirstName.getText().toString()+" "+etLastName.getText().toString());
            mParamsDao.setCountry_cd("ID");
            // Only for the discount method are the method name, code and bank copied from the
            // group payment. The code is sent as text, so 5 becomes "5". The bank comes from the
            // first bank-code entry, so that list must not be empty. Other methods keep whatever
            // those params already held from shared preferences.
            if (mGorupPayment.getPayment_method_name().equals("discount")){
                mParamsDao.setPayment_method_name( mGorupPayment.getPayment_method_name());
                mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
                mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            }


            // The separate name, email and phone fields are set as typed, after validation has
            // passed.
            mParamsDao.setAcc_first_name(etFirstName.getText().toString());
            mParamsDao.setAcc_last_name(etLastName.getText().toString());
            mParamsDao.setAcc_email(etEmail.getText().toString());
            mParamsDao.setAcc_phone_no(etPhone.getText().toString());

            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, new BaseApi.ApiListener<HashMap<String, Object>>() {
                @Override
                public void onApiSuccess(HashMap<String, Object> result, String rawJson) {

                    Gson gson = new Gson();
                    // Parses the raw JSON again instead of using the result map. A null parse
                    // result leads to the generic system-error snackbar below.
                    PaymentSubmitDao res = gson.fromJson(rawJson, PaymentSubmitDao.class);

                    if (res != null) {
                        // A non-null order code is the only success signal, and it opens the
                        // finish activity with the whole response. Otherwise the server's message
                        // is shown with an action that calls sumbitInfoPayment again, which runs
                        // validation once more.
                        if (res.getOrder_code() != null) {
                            HotelPaymentFinishVTActivity.startThisActivity(getActivity(), res);
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            snackbar.setText(res.getMessage());
                            snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sumbitInfoPayment();
                                }
                            });
                            snackbar.show();
                        }
                    }
                    else {
                        progressDialog.dismiss();
                        snackbar.setText("Terjadi kesalahan pada sistem");
                        snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sumbitInfoPayment();
                            }
                        });
                        snackbar.show();
                    }

                }

                @Override
                public void onApiError(String errorMessage) {


                    Log.e("cekError", "e = " + errorMessage);

                    progressDialog.dismiss();

                    // Tries to read errorMessage as a JSON error object and show its message in a
                    // closable dialog. If parsing throws, or a null result makes the getMessage
                    // call throw, the catch branch shows a snackbar instead.
                    try{

                        Gson gson = new Gson();
                        PaymentErrorDao paymentErrorDao = gson.fromJson(errorMessage, PaymentErrorDao.class);

                        AlertDialogHelpers.showDialogClose(paymentErrorDao.getMessage(), getActivity(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                    }catch (Exception e){

                        // A non-empty error text is shown as it is, and an empty or null one falls
                        // back to the fixed system-error text. Both paths end with the resubmit
                        // action set and the snackbar shown.
                        if (errorMessage != null && !errorMessage.isEmpty()){
                            snackbar.setText(errorMessage);
                        } else {
                            snackbar.setText("Terjadi kesalahan pada sistem");
                            snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sumbitInfoPayment();
                                }
                            });
                            snackbar.show();
                        }

                        snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sumbitInfoPayment();
                            }
                        });
                        snackbar.show();

                    }

                }


            });
        }
    }


}
