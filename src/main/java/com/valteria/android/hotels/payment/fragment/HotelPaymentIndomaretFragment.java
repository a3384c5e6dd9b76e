/*
 * Over-the-counter payment screen for a hotel booking: the user confirms an account holder name
 * and the booking is submitted to the hotel payment API. main loads the saved payment group and
 * request params from shared preferences, prepares the progress dialog and terms text, and
 * pre-fills the name with the guest name. A tap on next builds the snackbar, then
 * sumbitInfoPayment validates, writes the name and method fields into the shared params object and
 * calls the API. Success parses the raw JSON and opens the Indomaret finish screen; failure shows
 * either the server's message in a dialog or a snackbar. main must run before any click, since the
 * click path uses the fields it assigns.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishIndomaretActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentErrorDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitIndomaretDao;

import java.util.Calendar;
import java.util.HashMap;

public class HotelPaymentIndomaretFragment extends BaseFragment {


    //Create New Fragment
    public static HotelPaymentIndomaretFragment newInstance() {
        HotelPaymentIndomaretFragment fragment = new HotelPaymentIndomaretFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }


    private PaymentMethodDao mHotelPayment;
    private GroupPaymentDao mGorupPayment;
    /**
     * Request body for the submit call; it is reloaded in each main and then changed in place by
     * sumbitInfoPayment before being sent.
     */
    private HotelPaymentMethodParamsDao mParamsDao;

    ProgressDialog progressDialog;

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
    @Bind(R.id.tv_tos)
    TextView tv_tos;


    /**
     * Assigned on each tap of next and read later by the error callback, so the callback always
     * uses the snackbar of the latest tap.
     */
    Snackbar snackbar;

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
        mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
        mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading));

        Calendar waktuSekarang = Calendar.getInstance();
        waktuSekarang.add(Calendar.HOUR, 3);

        Helper.dismissKeyboard(getActivity(), etAccountName, true);

        // Html.fromHtml turns the markup into styled text, and LinkMovementMethod is what makes
        // its links respond to taps.
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());


        // Pre-fills the holder name with the saved guest name, so the form usually passes
        // validation without typing.
        etAccountName.setText(mParamsDao.getGuest_name());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_info_indomart_transfer;
    }

    /**
     * Only rule is a non-empty name; when it fails, the error is shown on the field and nothing is
     * sent.
     */
    public boolean isValidation() {
        boolean isValid = true;

        if (etAccountName.getText().toString().isEmpty()) {
            isValid = false;
            etAccountName.setError("Wajib disi");
        }

        return isValid;
    }

    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        // Made before the submit call so that onApiError has a snackbar tied to this view to fall
        // back on.
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    public void sumbitInfoPayment() {
        if (isValidation()) {
            progressDialog.show();
            // Set after show so the user cannot close the dialog with back while the request is
            // running.
            progressDialog.setCancelable(false);
            mParamsDao.setAcc_holder_name(etAccountName.getText().toString());
            mParamsDao.setCountry_cd("ID");
            // Default method; the discount branch below may overwrite it.
            mParamsDao.setPayment_method_name("over_the_counter");

            // A discount group replaces the method name, code and bank code with its own values,
            // taking the bank from the first entry of its bank code list. This needs a non-null
            // method name and at least one bank code for a discount group.
            if (mGorupPayment.getPayment_method_name().equals("discount")) {
                mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
                mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
                mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            }

            // The result comes back through the listener; this method returns before either
            // callback runs.
            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, new BaseApi.ApiListener<HashMap<String, Object>>() {
                @Override
                public void onApiSuccess(HashMap<String, Object> result, String rawJson) {
                    Gson gson = new Gson();
                    // Parses rawJson rather than the map, so the finish screen gets the typed
                    // response object.
                    PaymentSubmitIndomaretDao res = gson.fromJson(rawJson, PaymentSubmitIndomaretDao.class);
                    HotelPaymentFinishIndomaretActivity.startThisActivity(getActivity(), res);
                    progressDialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    // Dismissed first so the dialog closes on every error path, including the
                    // fallback in the catch.
                    progressDialog.dismiss();
                    // If errorMessage is not JSON of the error shape, fromJson throws; if it is
                    // empty or null, Gson returns null and getMessage throws. Either way the catch
                    // shows a snackbar: plain text such as a timeout message is shown as is, and
                    // an empty message gets the generic text.
                    try {
                        PaymentErrorDao paymentErrorDao;
                        Gson gson = new Gson();
                        paymentErrorDao = gson.fromJson(errorMessage, PaymentErrorDao.class);
                        AlertDialogHelpers.showDialogClose(paymentErrorDao.getMessage(), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        if (errorMessage != null && !errorMessage.isEmpty()) {
                            snackbar.setText(errorMessage).show();
                        } else {
                            snackbar.setText("Terjadi kesalahan pada sistem").show();
                        }
                    }
                }
            });
        }
    }
}
