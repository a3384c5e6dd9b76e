/*
 * Collects the payer's name, phone and email for a flight booking paid by virtual account or bank
 * transfer, and submits them as a payment confirmation. onCreate reads the order number from the
 * arguments and the bank code, payment method, last booking and request parameters from shared
 * preferences. main picks which instruction panels to show and prefills the form. The next button
 * validates the form, opens a timed loading dialog and sends the confirmation; the listener either
 * opens the finish screen or handles errors, including a price-change prompt that resubmits.
 * errorApi and onErrorSuccess send the shared errorResponseParamDao to an error-reporting
 * endpoint, and errorApi also reads a payment result back from its reply.
 */
package com.valteria.android.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ErrorSubmitHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishVTActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmPriceChangeError;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseDao;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseParamDao;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.helpers.VolleySingleton;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightPaymentInfoVirtualFragment extends BaseFragment {

    /**
     * Argument key for the order number. newInstance stores it with putSerializable and onCreate
     * reads it with getString, which works because the stored value is a String.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";

    /**
     * These view fields are filled by the generated binder and set back to null on unbind, so they
     * are only usable while the view exists.
     */
    @Bind(R.id.et_vt_first_name)
    EditText etFirstName;

    @Bind(R.id.et_vt_last_name)
    EditText etLastName;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_email)
    EditText etEmail;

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
     * Created anew on every tap of the next button; the payment listener later replaces its text
     * with the server's failure detail, so that path relies on a tap having happened first.
     */
    Snackbar snackbar;
    ProgressDialog progressDialog;
    /**
     * A single report object, reused across attempts. The timer, the payment listener and its
     * fallbacks each set the fields they need, and then errorApi or onErrorSuccess sends it.
     */
    ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();
    private String mOrderNumber;
    private PaymentBankCode mPaymentBankCode;
    /**
     * Request body for the payment confirmation, loaded from preferences. Form values are copied
     * in before every call, and the price-change path also sets the confirmation flag and the new
     * amount on it.
     */
    private PaymentConfirmParams mBankTransferParams;
    private BookReviewStatus mBookReview;
    PaymentMethodItem mPaymentMethodItem;
    /**
     * The loading dialog shown during a submission. It is dismissed by whichever callback finishes
     * first, and the timer callback checks isShowing so that it reports only when no response has
     * arrived.
     */
    AlertDialog al;

    public FlightPaymentInfoVirtualFragment() {
        //Required empty public constructor
    }

    /**
     * Menerima bundle
     *
     * @return fragment ini sendiri
     */
    public static FlightPaymentInfoVirtualFragment newInstance(String orderNumber) {
        // The order number is the only argument; every other input is read from shared preferences
        // in onCreate.
        FlightPaymentInfoVirtualFragment flightPaymentInfoATMFragment = new FlightPaymentInfoVirtualFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ORDER_NUMBER, orderNumber);
        flightPaymentInfoATMFragment.setArguments(bundle);
        return flightPaymentInfoATMFragment;
    }

    /**
     * main and the API callbacks call methods on every value loaded here without null checks, so
     * each must already be stored in preferences before this fragment is created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mengambil ordernumber dari arguments
        mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);

        // Mengambil kode bank pembayaran dari shared preference
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(getActivity());

        //Method Items
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(getActivity());

        // Mengambil data book review terakhir dari shared preference
        mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);

        // Mengambil parameter objek bankTransferParams yang berasal dari shared pref
        mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(getActivity());
    }

    /**
     * Sets up the screen using the bound views, so it relies on binding having happened before it
     * runs.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Penerbangan...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");

        // Falls back to the fixed text "1jam 0menit" when the bank code has no expiry count.
        String timeExpiredPayment;
        if (mPaymentBankCode.getExpired_date_count() != null){
            timeExpiredPayment = mPaymentBankCode.getExpired_date_count();
        }
        else {
            timeExpiredPayment = "1jam 0menit";
        }

        Log.e("cekVirtual", "" + mPaymentMethodItem.getPayment_method_name());
        timeExpiredPayment.split(" ");
        // Info texts one and two start hidden. Only the "vt_virtual_account" branch shows text one
        // again.
        tvInfoPaymentOne.setVisibility(View.GONE);
        tvInfoPaymentTwo.setVisibility(View.GONE);

        // check jika bank code 016 (BII)
        if (mBankTransferParams.getBank_code().equals("016")){


            // This layout shows the ATM panel with HTML info text and the ATM hint, and hides the
            // bank-transfer panel.
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);

            tvBiiInfo.setText(Html.fromHtml(getResources().getString(R.string.bii_info)));
            tvInfoAtm.setVisibility(View.VISIBLE);
        }
        // check jika permata virtual account
        else if (mPaymentMethodItem.getPayment_method_name().equals("vt_virtual_account_permata")){


            // This layout shows both panels and hides the ATM hint. It swaps in the Permata logo
            // and reuses tvBiiInfo for the Permata warning.
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.VISIBLE);

            tvInfoAtm.setVisibility(View.GONE);

            ivBank.setImageResource(R.mipmap.va_permata_small);
            tvBiiInfo.setText(getResources().getString(R.string.tv_warn_payment_virtual_account_permata));
        }
        else if (mPaymentMethodItem.getPayment_method_name().equals("vt_virtual_account")){

            // This layout shows only the bank-transfer panel, reveals info text one with HTML
            // content and puts the BCA warning in text three.
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);

            tvInfoPaymentOne.setVisibility(View.VISIBLE);
            tvInfoPaymentOne.setText(Html.fromHtml(getResources().getString(R.string.important_to_read)));
            tvInfoPaymentThree.setText(getResources().getString(R.string.tv_warn_payment_virtual_account_bca));
        }
        else {

            // Any other method name shows only the bank-transfer panel, with no extra text.
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);
        }

        tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(false)));
        // Without LinkMovementMethod, links in the terms-of-service HTML would be drawn but not
        // clickable.
        tvInfoPaymentFour.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(), etFirstName, true);
        // Prefills the form from the stored contact. The names go through String.format("%s", …),
        // which turns a null name into the literal text "null"; phone and email are passed to
        // setText as they are.
        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());
        etFirstName.setText(String.format("%s", user.getFirstName()));
        // Each field's watcher clears the field's error as soon as it holds any text, so a mark
        // set by isValidation disappears once the user types.
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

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

        // Same prefill-and-clear-error pattern for the last name.
        etLastName.setText(String.format("%s", user.getLastName()));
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

        // Same pattern for the phone number.
        etPhone.setText(user.getPhoneNumber());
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

        // Same pattern for the email.
        etEmail.setText(user.getEmail());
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

    // Validasi untuk submit penyimapan info
    public boolean isValidation() {
        // digunakan untuk penampung jika nilai boolean false maka tidak melakukan proses submit, jika true melanjutkan proses
        boolean isTrue = false;

        // The checks run in order and stop at the first failure, so only one field is flagged per
        // tap. For example, an empty first name together with an invalid email flags only the
        // first name. The method returns true only when every check passes.
        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError("Wajib disi");
        } else if (etLastName.getText().toString().isEmpty()) {
            etLastName.setError("Wajib disi");
        } else if (!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
        } else if (!RegexHelper.number(etPhone.getText().toString())) {
            etPhone.setError("Format No telepon salah");
        } else if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError("Wajib disi");
        } else {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * The snackbar is created with the app name as placeholder text before submitting, so the
     * listener has an instance whose text it can replace.
     */
    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getActivity().getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Also called again from the price-change dialog, so a resubmission is validated again and
     * opens a new loading dialog.
     */
    public void sumbitInfoPayment() {
        // check validation
        if (isValidation()) {
            // The loading dialog carries a timer. If it finishes while the dialog is still
            // showing, meaning no payment response has dismissed it yet, a timeout report is built
            // and errorApi is asked for the outcome.
            al = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
                @Override
                public void onFinish() {
                    if (al.isShowing()) {
                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                        // Token, embedded response and error are left blank because no payment
                        // response has arrived at this point.
                        errorResponseParamDao.setToken("");
                        errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                        errorResponseParamDao.setEmbedded("");
                        errorResponseParamDao.setError("");
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorApi();
                    }
                }
            }).show();

            // The form values must be copied into the shared params before callApi, because that
            // same object is the request body.
            mBankTransferParams.setFirst_name(etFirstName.getText().toString());
            mBankTransferParams.setLast_name(etLastName.getText().toString());
            mBankTransferParams.setEmail(etEmail.getText().toString());
            mBankTransferParams.setBilling_phone(etPhone.getText().toString());
            ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(getActivity(), mBankTransferParams, listener);
        }
    }

    /**
     * Created when the fragment is constructed and reused for every confirmation call, including
     * resubmissions after a price change.
     */
    private BaseApi.ApiListener<PaymentConfirm> listener =
            new BaseApi.ApiListener<PaymentConfirm>() {

                @Override
                public void onApiSuccess(PaymentConfirm result, String rawJson) {
                    // These report fields are filled for every response. The raw reply is kept as
                    // the embedded payload.
                    errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                    errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                    errorResponseParamDao.setToken("");
                    errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                    errorResponseParamDao.setEmbedded(rawJson);
                    errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                    // Status 200 opens the finish screen with the result and clears pending
                    // requests through VolleySingleton. Any other status is reported through
                    // ErrorSubmitHelper and shown on the snackbar.
                    if (result.getStatus() == 200) {
                        errorResponseParamDao.setStatus("success");
                        FlightPaymentFinishVTActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                        VolleySingleton.getInstance(getActivity()).destroyRequest();
                    } else {
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.setError(result.getDetail());
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(), "error_payment", mPaymentBankCode.getBank_code_value());
                        snackbar.setText(result.getDetail()).show();
                    }
                    // Dismissing in both branches also stops the timer callback from filing a
                    // timeout report, since it checks isShowing.
                    al.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                    errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                    errorResponseParamDao.setToken("");
                    errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                    errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

                    try {
                        errorResponseParamDao.setEmbedded(errorMessage);
                        // digunakan untuk error server
                        Gson gson = new Gson();
                        final PaymentConfirmPriceChangeError error = gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);
                        // A status of 500 with the price-changed flag set leads to a confirm
                        // dialog. A 500 without the flag, or any other status, leads to a closing
                        // dialog with the server message.
                        if (error.getStatus() == 500) {
                            if (error.getDetail().isPriceChanged()) {
                                FragmentActivity activity = getActivity();
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AppThemeDialog);
                                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                                View view = layoutInflater.inflate(R.layout.dialog_change_price, null);
                                TextView tv_message = ButterKnife.findById(view, R.id.tv_message);
                                tv_message.setText(Html.fromHtml(error.getDetail().getMessage()));
                                TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
                                // Shows the old and new net prices as rupiah text, for example
                                // "Dari Rp … menjadi Rp …". The same text is sent as the error
                                // report.
                                tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceOld_net()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceNew_net()));
                                alertDialog.setView(view);
                                // Continuing marks the price change as confirmed and sets the
                                // total to getPriceNew, not the net value shown, then resubmits
                                // through sumbitInfoPayment.
                                alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //lanjut priceChange
                                        mBankTransferParams.setConfirmationPriceChanged(true);
                                        mBankTransferParams.setTotal_amount(error.getDetail().getPriceNew());
                                        sumbitInfoPayment();
                                    }
                                });
                                // Cancelling returns to MainActivity with the top of the stack
                                // cleared and closes this screen.
                                alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //Cancel
                                        MainActivity.startThisClearTopActivity(getActivity(), 4);
                                        getActivity().finish();
                                    }
                                });
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, tv_old_price.getText().toString(), "error_payment", mPaymentBankCode.getBank_code_value());
                                alertDialog.show();
                                errorResponseParamDao.setError(tv_old_price.getText().toString());
                                errorResponseParamDao.setStatus("error");
                                // onErrorSuccess only logs the report's outcome; the user's next
                                // step comes from the dialog buttons.
                                onErrorSuccess();
                            } else {
                                // HTML is stripped so the message can serve as the dialog title
                                // and be searched. A title containing "kode booking" returns to
                                // MainActivity; any other title posts StackActivity on the
                                // EventBus before finishing.
                                final String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error.getDetail().getMessage(), "error_payment", mPaymentBankCode.getBank_code_value());
                                AlertDialogHelpers.showDialogClose(title, getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (title.contains("kode booking")) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 4);
                                            getActivity().finish();
                                        } else {
                                            EventBus.getDefault().post(new StackActivity());
                                            getActivity().finish();
                                        }
                                    }
                                });
                                errorResponseParamDao.setError(title);
                                errorResponseParamDao.setStatus("error");
                                onErrorSuccess();
                            }
                        } else {
                            // For non-500 statuses, the dialog uses the rebooking button text and
                            // always posts StackActivity before finishing.
                            final String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                            ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, title, "error_payment", mPaymentBankCode.getBank_code_value());
                            AlertDialogHelpers.showDialogClose(title, getActivity().getResources().getString(R.string.rebooking), getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    EventBus.getDefault().post(new StackActivity());
                                    getActivity().finish();
                                }
                            });
                            errorResponseParamDao.setError(title);
                            errorResponseParamDao.setStatus("error");
                            onErrorSuccess();
                        }

                        // This is reached only when one of the parsed branches above completes.
                        // The catch path dismisses the dialog only if its JSON fallback succeeds.
                        al.dismiss();
                    } catch (Exception e) {
                        try {
                            // The fallback reads detail.message and detail.orderNumber directly.
                            // If errorMessage is null, nothing is shown and the loading dialog
                            // stays up until errorApi's callbacks dismiss it.
                            if (errorMessage != null) {
                                JSONObject jsonObject = new JSONObject(errorMessage);
                                String title = jsonObject.getJSONObject("detail").getString("message");
                                String order_number = jsonObject.getJSONObject("detail").getString("orderNumber");
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, title + " Nomor Order " + order_number, "error_payment", mPaymentBankCode.getBank_code_value());
                                AlertDialogHelpers.showDialogClose(title + " Nomor Order " + order_number, getActivity().getResources().getString(R.string.rebooking), getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EventBus.getDefault().post(new StackActivity());
                                        getActivity().finish();
                                    }
                                });
                                errorResponseParamDao.setError(title);
                                errorResponseParamDao.setStatus("error");
                                errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                                al.dismiss();
                            }
                        } catch (JSONException e1) {
                            // When even the fallback parse fails, the report carries the generic
                            // call-CS text and an empty embedded payload.
                            errorResponseParamDao.setError(getActivity().getResources().getString(R.string.error_call_cs));
                            errorResponseParamDao.setStatus("error");
                            errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                            errorResponseParamDao.setEmbedded("");
                        }
                        // errorApi runs on every catch path, so its reply decides the final screen
                        // when the first parse failed.
                        errorApi();
                    }

                }
            };

    /**
     * Supplies the layout for the base fragment; its ids must match those used by the binder.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_info_virtual_account;
    }

    /**
     * Sends the shared report and treats the embedded field of the reply as a PaymentConfirm. A
     * 200 status there means the payment went through, so the finish screen opens. Otherwise an
     * error dialog is chosen.
     */
    public void errorApi() {
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao, new BaseApi.ApiListener<ErrorResponseDao>() {

            @Override
            public void onApiSuccess(ErrorResponseDao result, String rawJson) {
                Log.d("successErrorResponse", rawJson);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for a null embedded string, so re.getStatus() then throws
                    // and control moves to the catch block, as it does for malformed JSON.
                    PaymentConfirm re = gson.fromJson(result.getEmbedded(), PaymentConfirm.class);
                    al.dismiss();
                    // Any status other than 200 shows a dialog. A message containing "7777" gets
                    // the call-CS dialog with two MainActivity exits; any other message gets a
                    // closing dialog that posts StackActivity.
                    if (re.getStatus() == 200) {
                        FlightPaymentFinishVTActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);
                        VolleySingleton.getInstance(getActivity()).destroyRequest();
                    } else {
                        // The reply can arrive after the fragment has left its activity, so
                        // dialogs are shown only while it is attached.
                        if (getActivity() != null && isAdded()) {
                            if (result.getErrorMessage().contains("7777")) {
                                AlertDialogHelpers.showDialogCloseFlightError(
                                        getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs),
                                        getActivity(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 8);
                                                getActivity().finish();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                                getActivity().finish();
                                            }
                                        });
                            } else {
                                AlertDialogHelpers.showDialogClose(result.getErrorMessage(), FlightPaymentInfoVirtualFragment.this.getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EventBus.getDefault().post(new StackActivity());
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d("cekErrorResponse", "Exception" + e.toString());
                    // The reply's status is compared as the string "500". A non-null message with
                    // that status gets the same two dialogs as above; anything else gets the
                    // generic call-CS dialog.
                    if (result.getErrorMessage() != null && result.getStatus().equals("500")) {
                        if (getActivity() != null && isAdded()) {
                            al.dismiss();
                            if (result.getErrorMessage().contains("7777")) {
                                AlertDialogHelpers.showDialogCloseFlightError(
                                        getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs),
                                        getActivity(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 8);
                                                getActivity().finish();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                                getActivity().finish();
                                            }
                                        });
                            } else {
                                AlertDialogHelpers.showDialogClose(result.getErrorMessage(), FlightPaymentInfoVirtualFragment.this.getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EventBus.getDefault().post(new StackActivity());
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    } else {
                        Log.d("cekErrorResponse", "Exception2");
                        if (getActivity() != null && isAdded()) {
                            al.dismiss();
                            AlertDialogHelpers.showDialogCloseFlightError(
                                    getResources().getString(R.string.error_call_cs),
                                    getActivity().getResources().getString(R.string.call_cs),
                                    getActivity(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 8);
                                            getActivity().finish();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                            getActivity().finish();
                                        }
                                    });
                        }
                    }
                }
            }


            @Override
            public void onApiError(String errorMessage) {
                Log.e("cekErrorResponse", "Error" + errorMessage);
                if (getActivity() != null && isAdded()) {
                    try {
                        PaymentConfirm re;
                        Gson gson = new Gson();
                        re = gson.fromJson(errorMessage, PaymentConfirm.class);

                        if (re.getStatus() == 200) {
                            Log.e("cekErrorResponse", "Error200");
                            al.dismiss();
                            FlightPaymentFinishVTActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);
                        } else {
                            Log.e("cekErrorResponse", "Errorelse");
                            al.dismiss();
                            AlertDialogHelpers.showDialogCloseFlightError(
                                    getResources().getString(R.string.error_call_cs),
                                    getActivity().getResources().getString(R.string.call_cs),
                                    getActivity(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 8);
                                            getActivity().finish();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                            getActivity().finish();
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        // Any parse failure, including a null result, ends on the generic call-CS
                        // dialog.
                        Log.e("cekErrorResponse", "Errorelseexcept");
                        al.dismiss();
                        AlertDialogHelpers.showDialogCloseFlightError(
                                getResources().getString(R.string.error_call_cs),
                                getActivity().getResources().getString(R.string.call_cs),
                                getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(getActivity(), 8);
                                        getActivity().finish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                        getActivity().finish();
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Sends the shared report and only logs the reply. Unlike errorApi, it never changes the
     * screen.
     */
    public void onErrorSuccess() {
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao, new BaseApi.ApiListener<ErrorResponseDao>() {

            @Override
            public void onApiSuccess(ErrorResponseDao result, String rawJson) {
                Log.d("success", rawJson);
            }

            @Override
            public void onApiError(String errorMessage) {
                Log.e("error", errorMessage);
            }
        });
    }

    /**
     * destroyRequest is called before super.onDestroy(), while the fragment is still attached and
     * getActivity() still returns the host for the VolleySingleton lookup.
     */
    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }


}
