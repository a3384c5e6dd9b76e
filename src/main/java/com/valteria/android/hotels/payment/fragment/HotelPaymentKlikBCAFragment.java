/*
 * KlikBCA payment screen for a hotel booking: the user gives a name and a KlikBCA user ID (entered
 * twice), and the booking is submitted to the hotel payment API. main loads the payment group and
 * request params from shared preferences, fills the info texts including the payment time limit,
 * and pre-fills the name from the saved contact. A tap on next creates the snackbar, then
 * submitPayment validates, writes the method, country and user ID into the shared params object
 * and calls the API. Success parses the raw JSON and opens the KlikBCA finish screen; failure
 * shows the server's message in a dialog or, failing that, a snackbar with a retry action.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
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
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishKlikBCAActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentErrorDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitKlikBCADao;

import java.util.HashMap;

public class HotelPaymentKlikBCAFragment extends BaseFragment {

    //Create New Fragment
    public static HotelPaymentKlikBCAFragment newInstance() {
        HotelPaymentKlikBCAFragment fragment = new HotelPaymentKlikBCAFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        // Arguments stay empty; main reads everything it needs from shared preferences.
        return fragment;
    }

    // To Get Extra
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";

    private PaymentMethodDao mHotelPayment;
    private GroupPaymentDao mGorupPayment;
    /**
     * Request body sent to the submit API; reloaded in main and then changed in place before each
     * submission.
     */
    private HotelPaymentMethodParamsDao mParamsDao;

    ProgressDialog progressDialog;

    @Bind(R.id.info_payment_one)
    TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two)
    TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three)
    TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four)
    TextView tvInfoPaymentFour;
    @Bind(R.id.info_payment_five)
    TextView tvInfoPaymentFive;
    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.et_account_user_id)
    EditText etAccountUserId;
    @Bind(R.id.et_account_confirm_user_id)
    EditText etAccountConfirmUserID;


    /**
     * Set on each tap of next and reused by the error callback and its retry action.
     */
    Snackbar snackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These three loads must run before any click, since submitPayment reads mParamsDao and
        // the progress dialog set up here.
        mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
        mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
        mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());

        String timeExpiredPayment;
        // Builds the limit text from the group's hours: a limit of 24 gives "24 jam", while a null
        // limit falls back to "3 jam".
        if (mGorupPayment.getTime_limit_hours() != null)
            timeExpiredPayment = mGorupPayment.getTime_limit_hours() + " jam";
        else
            timeExpiredPayment = "3 jam";

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Mohon tunggu...");

        tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoKlikBCA()));
        tvInfoPaymentThree.setText(Html.fromHtml(Utils.limitTimeKlikBCAHotel(timeExpiredPayment)));
        tvInfoPaymentFive.setText(Html.fromHtml(Utils.infoTermOfService(true)));

        // Only these two texts get LinkMovementMethod, so only their links respond to taps.
        tvInfoPaymentFive.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfoPaymentTwo.setMovementMethod(LinkMovementMethod.getInstance());

        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());

        // Pre-fills the name from the saved contact as first name, a space, then last name.
        etAccountName.setText(user.getFirstName() + " " + user.getLastName());
        Helper.dismissKeyboard(getActivity(), etAccountName, false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_info_klik_bca;
    }

    /**
     * Runs every check without stopping early, so each failing field gets its own error in one
     * pass.
     */
    public boolean isValidForm() {
        boolean isValidForm = true;
        // Get length of user ID and confirm user ID

        if (etAccountConfirmUserID.getText().toString().length() < 8) {
            isValidForm = false;
            etAccountConfirmUserID.setError("Data tidak valid (minimum 8 karakter)");
        }

        if (etAccountName.getText().toString().isEmpty()) {
            isValidForm = false;
            etAccountName.setError("Data ini dibutuhkan");
        }

        if (etAccountUserId.getText().toString().length() < 8) {
            isValidForm = false;
            etAccountUserId.setError("Data tidak valid (minimum 8 karakter)");
        }

        // Runs last, so its mismatch message replaces any length error set above. For a user ID of
        // 8 characters and a 7-character confirmation, the confirmation fails the length check and
        // then the mismatch check, and shows only the mismatch message.
        if (!etAccountUserId.getText().toString().equals(etAccountConfirmUserID.getText().toString())) {
            isValidForm = false;
            etAccountUserId.setError("User ID dan Konfirmasi User ID harus sama");
            etAccountConfirmUserID.setError("User ID dan Konfirmasi User ID harus sama");
        }

        return isValidForm;
    }

    @OnClick(R.id.btn_next)
    public void OnSubmitPayment(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        submitPayment();
    }

    /**
     * Also called by the snackbar's retry action, which re-reads and re-checks the form as it is
     * now before sending again.
     */
    private void submitPayment() {
        if (isValidForm()) {
            progressDialog.show();
            mParamsDao.setPayment_method_name("klikbca");
            mParamsDao.setCountry_cd("ID");
            // After validation both fields hold the same text, so taking the confirmation sends
            // the same ID as the user ID field.
            mParamsDao.setKlikbca_user_id(etAccountConfirmUserID.getText().toString());

            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, new BaseApi.ApiListener<HashMap<String, Object>>() {
                @Override
                public void onApiSuccess(HashMap<String, Object> result, String rawJson) {
                    Gson gson = new Gson();
                    // Parses rawJson rather than the map, giving the finish screen the typed
                    // KlikBCA response.
                    PaymentSubmitKlikBCADao res = gson.fromJson(rawJson, PaymentSubmitKlikBCADao.class);
                    HotelPaymentFinishKlikBCAActivity.startThisActivity(getActivity(), res);
                    progressDialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    Log.e("cekError", "e = " + errorMessage);
                    // Dismissed before parsing so the dialog closes on every error path.
                    progressDialog.dismiss();
                    // A non-JSON message makes fromJson throw, and an empty or null one makes it
                    // return null so getMessage throws; both end in the catch, which uses the
                    // snackbar instead of a dialog.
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
                        // A non-empty message is shown as is; an empty or null one is replaced by
                        // the generic text.
                        if (errorMessage != null && !errorMessage.isEmpty()) {
                            snackbar.setText(errorMessage);
                        } else {
                            snackbar.setText("Terjadi kesalahan pada sistem");
                            snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitPayment();
                                }
                            });
                            snackbar.show();
                        }
                        // Whichever text was set, the action reruns submitPayment, which validates
                        // again before any new request.
                        snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitPayment();
                            }
                        });
                        snackbar.show();
                    }
                }
            });
            progressDialog.show();
        }

    }
}
