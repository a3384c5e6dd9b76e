/*
 * Collects credit card and billing details for a flight order, gets a card token from the
 * Veritrans direct API and sends the payment confirmation to the backend. onCreate loads order,
 * payment method and request data from shared preferences, main prefills the form and configures
 * the gateway, and the next button validates the form before getToken runs. A token carrying a
 * redirect URL opens WebVeritransActivity, and an OK result with request code 100 and a true
 * status leads to callApi. callApi's responses branch into the finish screen, a price-change
 * dialog that restarts the token step, or error dialogs, while a shared errorResponseParamDao is
 * filled along the way and sent to the backend's error and log endpoints.
 */
package com.valteria.android.payment.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.CountryHelper;
import com.valteria.android.helpers.ErrorSubmitHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.TextWatcherHelper;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishVeritransActivity;
import com.valteria.android.payment.activities.WebVeritransActivity;
import com.valteria.android.payment.helpers.CCValidator;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.model.EvenModel;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmBankKlikBCAParams;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmPriceChangeError;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseDao;
import com.valteria.apis.flight.paymentlog.dao.ErrorResponseParamDao;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.helpers.VolleySingleton;

import de.greenrobot.event.EventBus;

import id.co.veritrans.android.api.VTDirect;
import id.co.veritrans.android.api.VTInterface.ITokenCallback;
import id.co.veritrans.android.api.VTModel.VTCardDetails;
import id.co.veritrans.android.api.VTModel.VTToken;
import id.co.veritrans.android.api.VTUtil.VTConfig;

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlightPaymentInfoVeriTransFragment extends BaseFragment implements TextWatcher {

    /**
     * Bundle key shared by newInstance and onCreate for the order number; both must use it for the
     * order to reach the fragment.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String PAYMENT_METHOD = "paymentitem";
    @Bind(R.id.et_credit_card)
    EditText etCreditCard;
    @Bind(R.id.spn_month)
    Spinner spnMonth;
    @Bind(R.id.spn_year)
    Spinner spnYear;
    @Bind(R.id.et_vcc)
    EditText etVCC;
    @Bind(R.id.et_first_name)
    EditText etFirstName;
    @Bind(R.id.et_last_name)
    EditText etLastName;
    /**
     * A Button rather than an EditText: its text is chosen from the country list dialog opened in
     * main, and isValidForm and callApi read that text as the billing address.
     */
    @Bind(R.id.et_address)
    Button etAddress;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.et_pos)
    EditText etPos;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.tv_tos)
    TextView tv_tos;
    /**
     * Saved contact read in main; its first name, last name, email and phone prefill the form.
     */
    FlightOrderContactModel contact;
    /**
     * Payment-gateway settings from the saved payment method item; main reads the client key,
     * getDirect the default bank and callApi the bank code from it, each by string key.
     */
    HashMap<String, Object> veritrans;
    PaymentMethodItem mPaymentMethodItem;
    ProgressDialog progressDialog;
    Snackbar snackbar;
    /**
     * One VTDirect is reused for every token request; getDirect overwrites its card details each
     * time, so a retry after a price change tokenizes the updated amount.
     */
    private VTDirect vtDirect = new VTDirect();
    private PaymentBankCode mPaymentBankCode;
    private String mOrderNumber;
    /**
     * Payment confirmation request loaded from shared preferences: getDirect reads its amounts,
     * callApi adds billing fields and the token, and the price-change dialog rewrites its totals
     * before a new token is fetched.
     */
    private PaymentConfirmParams creditcardParams;
    /**
     * Set by each successful token callback and sent with the confirmation and most error reports;
     * null until the first token arrives.
     */
    private String token_id;
    private BookReviewStatus mBookReview;
    private PaymentConfirmBankKlikBCAParams mPaymentKlikBCA;
    /**
     * The loading dialog currently on screen; getToken and callApi each replace it, and the
     * callbacks dismiss whichever one is stored at the moment they run.
     */
    private AlertDialog al;
    /**
     * New net price as a string, stored when the user accepts a price change and used as the gross
     * amount by getDirect(true).
     */
    private String changePrice;
    boolean isProcessedPayment = false;
    /**
     * Report object shared by callApi's callbacks, its loading timer, errorAPI and onErrorSuccess;
     * fields set on one path stay in it until another path overwrites them.
     */
    ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();

    /**
     * The order number is stored with putSerializable but read back with getString in onCreate; a
     * String value satisfies both.
     */
    public static FlightPaymentInfoVeriTransFragment newInstance(String param1) {
        FlightPaymentInfoVeriTransFragment fragment = new FlightPaymentInfoVeriTransFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ORDER_NUMBER, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All order state is loaded only when arguments exist; main reads veritrans
        // unconditionally, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
            mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(getActivity());
            // The booking is looked up by order number and later supplies the order number written
            // into error reports.
            mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);
            creditcardParams = SharePreferenceHelpers.getParamsBankTransfers(
                    getActivity());
            mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(getActivity());
            veritrans = mPaymentMethodItem.getVeritrans();
        }
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container,
                        @Nullable Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(
                "Memesan Penerbangan...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");
        // Only name, email and phone come from the contact; first and last name are trimmed of
        // surrounding spaces before they are shown.
        contact = SharePreferenceHelpers.getContact(getActivity());
        // VTConfig fields are static, so the production flag and the client key taken from the
        // veritrans map apply to every VTDirect token request in the process, and must be set
        // before getToken runs.
        VTConfig.VT_IsProduction = true;
        VTConfig.CLIENT_KEY = (String) veritrans.get("veritransToken");
        // The helper watches the card field; isValidForm, getDirect and callApi all strip '-'
        // characters, so dashes shown in the number never reach the validator, the gateway or the
        // BIN code.
        etCreditCard.addTextChangedListener(new TextWatcherHelper(etCreditCard, getActivity()));
        etFirstName.setText(contact.getFirstName().trim());
        etLastName.setText(contact.getLastName().trim());
        etEmail.setText(contact.getEmail());
        etPhone.setText(contact.getPhoneNumber());
        // Year spinner entries come from yearCreditcard: index 0 is the placeholder and indices 1
        // to 20 are years, whose text getDirect parses as the expiry year.
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(getActivity(), R.layout.support_simple_spinner_dropdown_item,
                        yearCreditcard());
        spnYear.setAdapter(adapter);
        // Tapping the address button opens a list of country names; the button is handed to the
        // helper together with the list.
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogHelpers.showDialogList(getActivity(), etAddress, CountryHelper.getCountryName());
            }
        });

        // The terms text is HTML; LinkMovementMethod makes its links respond to taps.
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Placeholder "YYYY" followed by the current year and the next nineteen years.
    private String[] yearCreditcard() {
        Calendar today = Calendar.getInstance();
        int getYear = today.get(Calendar.YEAR);
        // 21 slots: the placeholder plus twenty consecutive years. If the current year is Y, index
        // 1 holds Y and index 20 holds Y + 19.
        String[] cYear = new String[21];
        cYear[0] = "YYYY";
        for (int i = 1; i < cYear.length; i++) {
            cYear[i] = String.valueOf(i - 1 + getYear);
        }
        return cYear;
    }

    /**
     * Runs every check without returning early, so each invalid field shows its own error at once.
     * Checks on one field can overlap: an empty first name fails both the empty test and the
     * under-three-characters test, and the second setError replaces the first message. Because
     * each failure calls requestFocus, focus ends on the last failing field in check order, which
     * is the card or CVV field whenever those are wrong.
     */
    public boolean isValidForm() {
        boolean isValidForm = true;
        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError(getResources().getString(R.string.val_fistname_empty));
            etFirstName.requestFocus();
            isValidForm = false;
        }

        // Names must be 3 to 20 characters long; 'Al' fails here and a 21-character name fails the
        // next check.
        if (etFirstName.getText().toString().length() < 3) {
            etFirstName.setError("Nama depan kurang dari tiga karakter");
            isValidForm = false;
            etFirstName.requestFocus();
        }

        if (etFirstName.getText().toString().length() > 20) {
            etFirstName.setError("Nama depan lebih dari dua puluh karakter");
            isValidForm = false;
            etFirstName.requestFocus();
        }

        if (etLastName.getText().toString().isEmpty()) {
            etLastName.setError(getResources().getString(R.string.val_lastname_empty));
            isValidForm = false;
            etLastName.requestFocus();
        }
        if (etLastName.getText().toString().length() < 3) {
            etLastName.setError("Nama belakang kurang dari tiga karakter");
            isValidForm = false;
            etLastName.requestFocus();
        }
        if (etLastName.getText().toString().length() > 20) {
            etLastName.setError("Nama belakang lebih dari dua puluh karakter");
            isValidForm = false;
            etLastName.requestFocus();
        }
        if (etAddress.getText().toString().isEmpty()) {
            etAddress.setError(getResources().getString(R.string.val_address_empty));
            isValidForm = false;
            etAddress.requestFocus();
        }
        // Address text needs at least five characters; an empty address fails this check as well
        // as the empty check above.
        if (etAddress.getText().toString().length() < 5) {
            etAddress.setError("Alamat kurang dari tiga karakter");
            isValidForm = false;
            etAddress.requestFocus();
        }
        if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError(getResources().getString(R.string.val_phone_empty));
            isValidForm = false;
            etPhone.requestFocus();
        }
        // Phone needs at least six characters; only the length is checked, not the characters
        // themselves.
        if (etPhone.getText().toString().length() < 6) {
            etPhone.setError("Nomor telepon kurang dari 6 karakter");
            isValidForm = false;
            etPhone.requestFocus();
        }
        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            isValidForm = false;
            etEmail.requestFocus();
        }
        // The email format is tested only when the field is not empty, so an empty email gets just
        // the empty-field message.
        if (!etEmail.getText().toString().isEmpty()) {
            String regex = EMAIL_PATTERN;
            if (!checkerRegex(regex, etEmail.getText().toString())) {
                etEmail.setError(getString(R.string.character_email));
                isValidForm = false;
                etEmail.requestFocus();
            }
        }
        if (etPos.getText().toString().isEmpty()) {
            etPos.setError(getResources().getString(R.string.val_pos_empty));
            isValidForm = false;
            etPos.requestFocus();
        }
        // Postal code needs at least five characters; longer codes pass.
        if (etPos.getText().toString().length() < 5) {
            etPos.setError("Kodepos kurang dari lima karakter");
            isValidForm = false;
            etPos.requestFocus();
        }
        if (etCity.getText().toString().isEmpty()) {
            etCity.setError(getResources().getString(R.string.val_city_empty));
            isValidForm = false;
            etCity.requestFocus();
        }
        // City needs at least three characters; an empty city fails both this and the empty check.
        if (etCity.getText().toString().length() < 3) {
            etCity.setError("Kota kurang dari tiga karakter");
            isValidForm = false;
            etCity.requestFocus();
        }
        // The card number is validated without its dashes and is accepted if CCValidator.validate
        // returns true for either type code 0 or 1; because of the else-if, an empty number gets
        // only the empty-field message.
        String numberCreditCard = etCreditCard.getText().toString().replace("-", "");
        String vcc = etVCC.getText().toString();
        if (numberCreditCard.isEmpty()) {
            etCreditCard.setError(getResources().getString(R.string.val_creditcard));
            isValidForm = false;
            etCreditCard.requestFocus();
        } else if (!(CCValidator.validate(numberCreditCard, (byte) 0) ||
                CCValidator.validate(numberCreditCard, (byte) 1))) {
            etCreditCard.setError(getResources().getString(R.string.val_cc_notvalid));
            isValidForm = false;
            etCreditCard.requestFocus();
        }

        // The CVV is only required to be non-empty; its length is not checked here.
        if (vcc.isEmpty()) {
            etVCC.setError(getResources().getString(R.string.val_vcc_empty));
            isValidForm = false;
            etVCC.requestFocus();
        }
        return isValidForm;
    }

    /**
     * Compiles the pattern on every call. find() accepts a match anywhere in the input, but
     * EMAIL_PATTERN is anchored with ^ and $, so for email the whole text must match.
     */
    public boolean checkerRegex(String regex, String editinput) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(editinput);
        return m.find();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_info_veritrans;
    }


    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        // The snackbar is created on every click and kept in the field; getToken's error callback
        // and callApi's failure path call setText on it, so it must exist before getToken runs,
        // which this order guarantees.
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * First submission: the token is requested for the normal amount; only the price-change dialog
     * requests one with getToken(true).
     */
    public void sumbitInfoPayment(){
        if (isValidForm()) {
            getToken(false);
        }
    }

    // Gross amount is the confirmed new price after a price change, otherwise the total
    // reduced by the voucher or discount amount.
    public VTDirect getDirect(boolean isChange) {
        VTCardDetails cardDetails = new VTCardDetails();
        cardDetails.setCard_number(etCreditCard.getText().toString().replace("-", ""));
        cardDetails.setCard_cvv(etVCC.getText().toString());
        // The selected spinner position itself is sent as the expiry month, so the month spinner's
        // entries must be ordered so that each position equals its month number.
        cardDetails.setCard_exp_month(spnMonth.getSelectedItemPosition());
        // The selected year string is parsed as an integer, so only the numeric entries from
        // yearCreditcard yield a value.
        cardDetails.setCard_exp_year(Integer.parseInt((String) spnYear.getSelectedItem()));
        cardDetails.setBank(veritrans.get("veritransDefaultAccuBank").toString());
        // Every token request is marked secure; getToken opens the redirect page whenever the
        // returned token carries a redirect URL.
        cardDetails.setSecure(true);
        if (isChange) {
            cardDetails.setGross_amount(changePrice);
        } else {
            // Voucher case: the voucher amount string is parsed as a double and truncated before
            // subtraction, e.g. total 500000 with voucher '25000.75' gives 475000.
            if (creditcardParams.getVoucher_code().isEmpty()) {
                cardDetails.setGross_amount(String.valueOf(creditcardParams.getTotal_amount()));
            } else {
                int pricenew =
                        creditcardParams.getTotal_amount() - (int) Double.parseDouble(creditcardParams.getVoucher_amount());
                cardDetails.setGross_amount(String.valueOf(pricenew));
            }
            // This check runs after the voucher branch and replaces its result, subtracting the
            // discount from the full total rather than from the voucher price: total 500000 with
            // voucher '20000' and discount '30000' yields 470000.
            if (!creditcardParams.getDiscount_amount().isEmpty()) {
                int pricenew =
                        creditcardParams.getTotal_amount() -
                                (int) Double.parseDouble(creditcardParams.getDiscount_amount());
                cardDetails.setGross_amount(String.valueOf(pricenew));
            }
        }
        // Replaces the card details on the shared vtDirect; getToken ignores the return value and
        // reads the field instead.
        vtDirect.setCard_details(cardDetails);
        return vtDirect;
    }

    /**
     * Prepares card details, shows a loading dialog and asks the gateway for a token. On success
     * with a redirect URL the verification page opens and the flow resumes in onActivityResult;
     * without one the gateway's status message is shown and nothing is submitted. On error the
     * message is shown and reported to the backend.
     */
    public void getToken(boolean changePrice) {
        // Must come first: vtDirect.getToken uses the card details set by this call.
        getDirect(changePrice);
        al = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
            @Override
            public void onFinish() {
            }
        }).show();
        vtDirect.getToken(new ITokenCallback() {
            @Override
            public void onSuccess(VTToken vtToken) {
                // Saved before branching so callApi and the error reports can send it later.
                token_id = vtToken.getToken_id();
                if (vtToken.getRedirect_url() != null) {
                    WebVeritransActivity.startActivity(FlightPaymentInfoVeriTransFragment.this, vtToken);
                } else {
                    AlertDialogHelpers.showDialogClose(vtToken.getStatus_message(), getActivity(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    Log.d("success", String.valueOf(vtToken.getRedirect_url()));
                }
                al.dismiss();
            }

            @Override
            public void onError(Exception e) {
                Log.e("error", e.getMessage());
                // The snackbar created in OnClickBtnNext shows the gateway's error message.
                al.dismiss();
                snackbar.setText(e.getMessage()).show();

                // A local report, separate from the shared field, so this path does not change the
                // state that callApi's callbacks use.
                final ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();
                errorResponseParamDao.setDeviceid(
                        VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                errorResponseParamDao.setToken(token_id);
                errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                errorResponseParamDao.setError(e.getMessage());
                errorResponseParamDao.setStatus("error");
                errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                errorResponseParamDao.setErrorMessage(e.getMessage());

                // Captured as a final local so the nested listener below can rebuild the report
                // with the same message.
                final String errorM = e.getMessage();
                ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao,
                        new BaseApi.ApiListener<ErrorResponseDao>() {
                            @Override
                            public void onApiSuccess(final ErrorResponseDao result, String rawJson) {
                                Log.d("success", rawJson);
                            }

                            @Override
                            public void onApiError(String errorMessage) {
                                // When the submit call fails, an identical report is rebuilt and
                                // sent to the log endpoint as a fallback.
                                ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();
                                errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                                errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                                errorResponseParamDao.setToken(token_id);
                                errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                                errorResponseParamDao.setError(errorM);
                                errorResponseParamDao.setStatus("error");
                                errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                                errorResponseParamDao.setErrorMessage(errorM);
                                callLogReportApi(errorResponseParamDao);
                                Log.e("error", errorMessage);
                            }
                        });
                // Sent to the log endpoint right away, whatever the submit call's outcome, so a
                // failed submit leads to two log reports.
                callLogReportApi(errorResponseParamDao);
            }
        });
    }

    /**
     * Sends a report to the log endpoint; both outcomes are only written to the log, so callers
     * get no feedback.
     */
    private void callLogReportApi(ErrorResponseParamDao errorResponseParamDao) {
        ValteRiaApi.FLIGHT_ERROR_REPORT_LOG.callApi(getActivity(), errorResponseParamDao,
                new BaseApi.ApiListener<ErrorResponseDao>() {
                    @Override
                    public void onApiSuccess(ErrorResponseDao result, String rawJson) {
                        Log.d("cekReportLog", rawJson);
                    }

                    @Override
                    public void onApiError(String errorMessage) {
                        Log.e("error", errorMessage);
                    }
                });
    }

    /**
     * Runs after the verification page returns OK: copies the form and token into
     * creditcardParams, shows a timed loading dialog and sends the payment confirmation. Success
     * opens the finish screen; a failure response is parsed first as a price-change error, then as
     * a PaymentConfirm, and if both fail the backend is asked through errorAPI.
     */
    private void callApi() {
        creditcardParams.setEmail(etEmail.getText().toString());
        creditcardParams.setBilling_address_1(etAddress.getText().toString());
        creditcardParams.setBilling_phone(etPhone.getText().toString());
        creditcardParams.setBilling_zip_code(etPos.getText().toString());
        creditcardParams.setFirst_name(etFirstName.getText().toString());
        creditcardParams.setLast_name(etLastName.getText().toString());

        // BIN code is the first six digits after removing dashes, e.g. '4111-1111-1111-1111' gives
        // '411111'; the number must hold at least six digits, since substring(0, 6) throws on
        // shorter text.
        creditcardParams.setBin_code(etCreditCard.getText().toString().replace("-", "").substring(0, 6));

        creditcardParams.setBilling_city(etCity.getText().toString());
        creditcardParams.setToken_id(token_id);
        // Fixed method values, plus a cleared promo, account holder and bank selection, are sent
        // with every confirmation.
        creditcardParams.setPayment_method("veritrans");
        creditcardParams.setPayment_method_name("veritrans");
        creditcardParams.setOrder_code(mOrderNumber);
        creditcardParams.setPromo("");
        // The bank code comes from the gateway settings map, not from the form.
        creditcardParams.setBank_code(veritrans.get("veritransDefaultAccuBankCode").toString());
        creditcardParams.setAccount_holder_name(null);
        creditcardParams.setBank_select(null);
        al = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
            @Override
            public void onFinish() {
                // Still loading when the timer runs out: report and check the payment state.
                if (al.isShowing()) {
                    // The token is sent as an empty string here, unlike the callbacks below, which
                    // send token_id.
                    errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                    errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                    errorResponseParamDao.setToken("");
                    errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                    errorResponseParamDao.setEmbedded("");
                    errorResponseParamDao.setError("");
                    errorResponseParamDao.setStatus("error");
                    errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                    // errorAPI submits the shared report and decides from the backend's reply
                    // whether to show the finish screen or an error dialog.
                    errorAPI();
                    callLogReportApi(errorResponseParamDao);
                }
            }
        }).show();

        ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(getActivity(), creditcardParams,
                new BaseApi.ApiListener<PaymentConfirm>() {
                    @Override
                    public void onApiSuccess(PaymentConfirm result, String rawJson) {

                        Log.e("cekResponse", "rawJson" + rawJson);

                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                        errorResponseParamDao.setToken(token_id);
                        errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                        errorResponseParamDao.setEmbedded(rawJson);
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

                        // Status 200 in the body means the payment went through; any other status
                        // is treated as a failure, and its detail text is shown and reported.
                        if (result.getStatus() == 200) {
                            errorResponseParamDao.setStatus("success");
                            FlightPaymentFinishVeritransActivity.startThisActivity(getActivity(), mOrderNumber,
                                    result);
                        } else {
                            errorResponseParamDao.setStatus("error");
                            errorResponseParamDao.setError(result.getDetail());
                            errorResponseParamDao.setErrorMessage(rawJson);
                            snackbar.setText(result.getDetail()).show();
                            ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(),
                                    "error_payment",
                                    mPaymentMethodItem.getPayment_method_name());
                            callLogReportApi(errorResponseParamDao);
                        }
                        // Dismissing here also disarms the timer path above, which acts only while
                        // the dialog is still showing. The report is then sent for success and
                        // failure alike.
                        al.dismiss();
                        onErrorSuccess();
                    }

                    @Override
                    public void onApiError(String errorMessage) {
                        Log.e("cekResponse", "error" + errorMessage);
                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                        errorResponseParamDao.setToken(token_id);
                        errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorResponseParamDao.setErrorMessage(errorMessage);
                        // The error body is tried first as a price-change error; a parse failure,
                        // or a missing detail object raising an exception, drops into the fallback
                        // catch below.
                        try {
                            Gson gson = new Gson();
                            PaymentConfirmPriceChangeError error =
                                    gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);
                            // A price-change response needs status 500 and the price-changed flag;
                            // it shows the old and new net prices and lets the user continue or
                            // cancel.
                            if (error.getStatus() == 500 && error.getDetail().isPriceChanged()) {
                                if (error.getDetail().isPriceChanged()) {
                                    AlertDialog.Builder alertDialog =
                                            new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
                                    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price
                                            , null);
                                    TextView tv_message = ButterKnife.findById(view, R.id.tv_message);
                                    tv_message.setText(Html.fromHtml(error.getDetail().getMessage()));
                                    TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
                                    // Shows 'Dari Rp <old> menjadi Rp <new>' with both net prices
                                    // formatted by NumberHelper; the same text is later stored as
                                    // the report's error.
                                    tv_old_price.setText(
                                            "Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail()
                                                    .getPriceOld_net()) + " menjadi Rp " +
                                                    NumberHelper.formatRupiahWithoutSymbol(error.getDetail()
                                                            .getPriceNew_net()));
                                    alertDialog.setView(view);
                                    // Continue: the request is marked as price-change confirmed,
                                    // and its total, discount and handling fee are replaced with
                                    // the server's new values. The new net price becomes
                                    // changePrice, and getToken(true) fetches a fresh token for
                                    // that amount, so the user passes the verification page again
                                    // and onActivityResult calls callApi with the updated request.
                                    alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            creditcardParams.setConfirmationPriceChanged(true);
                                            creditcardParams.setTotal_amount(error.getDetail().getPriceNew());
                                            creditcardParams.setDiscount_amount(
                                                    String.valueOf(error.getDetail().getDiscount_amount()));
                                            creditcardParams.setHandling_fee(error.getDetail().getHandling_fee());
                                            changePrice = String.valueOf(error.getDetail().getPriceNew_net());
                                            getToken(true);
                                        }
                                    });
                                    // Cancel leaves the payment: MainActivity is restarted with
                                    // clear-top and argument 4, and this activity finishes.
                                    alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(),
                                                    4);
                                            getActivity().finish();
                                        }
                                    });
                                    // The price-change message is submitted to the error helper
                                    // before the dialog appears, whichever button the user later
                                    // picks.
                                    ErrorSubmitHelper.callApi(getActivity(), mOrderNumber,
                                            error.getDetail().getMessage(), "error_payment",
                                            mPaymentMethodItem.getPayment_method_name());
                                    alertDialog.show();
                                    errorResponseParamDao.setError(tv_old_price.getText().toString());
                                    errorResponseParamDao.setStatus("error");
                                } else {
                                    String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                                    ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error.getDetail().getMessage(),
                                            "error_payment", mPaymentMethodItem.getPayment_method_name());
                                    AlertDialogHelpers.showDialogClose(title, getActivity(),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if (title.contains("kode booking")) {
                                                        MainActivity.startThisClearTopActivity(getActivity(),
                                                                4);
                                                        getActivity().finish();
                                                    } else {
                                                        EventBus.getDefault().post(new StackActivity());
                                                        getActivity().finish();
                                                    }
                                                }
                                            });
                                    errorResponseParamDao.setError(title);
                                    errorResponseParamDao.setStatus("error");
                                }
                            } else {
                                // Any other parsable error: the HTML message is flattened to text
                                // and shown with a support suffix, offering one action that
                                // restarts MainActivity with 8 and another with 4 and false.
                                String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, title, "error_payment",
                                        mPaymentMethodItem.getPayment_method_name());
                                AlertDialogHelpers.showDialogCloseFlightError(
                                        title + getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs),
                                        getActivity(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(),
                                                        8);
                                                getActivity().finish();

                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(),
                                                        4, false);
                                                getActivity().finish();
                                            }
                                        });

                                errorResponseParamDao.setError(title);
                                errorResponseParamDao.setStatus("error");
                            }
                            // Reached after each branch of the first parse: the raw error body is
                            // attached, the report is sent and the loading dialog is closed.
                            errorResponseParamDao.setEmbedded(errorMessage);
                            onErrorSuccess();
                            al.dismiss();
                            Log.e("cekResponse", "dismiss2");
                        } catch (Exception e1) {
                            Log.e("cekResponse", "e" + e1.toString());
                            try {
                                Gson gson = new Gson();
                                PaymentConfirm result = gson.fromJson(errorMessage, PaymentConfirm.class);
                                if (result.getStatus() == 200) {
                                    FlightPaymentFinishVeritransActivity.startThisActivity(getActivity(), mOrderNumber,
                                            result);
                                    VolleySingleton.getInstance(getActivity()).destroyRequest();
                                } else {
                                    // Otherwise the detail is shown with a rebooking button that
                                    // posts a StackActivity event and finishes this activity.
                                    AlertDialogHelpers.showDialogClose(result.getDetail(),
                                            getResources().getString(R.string.rebooking),
                                            getActivity(),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    EventBus.getDefault().post(new StackActivity());
                                                    getActivity().finish();
                                                }
                                            });
                                }

                                errorResponseParamDao.setError(result.getDetail());
                                errorResponseParamDao.setStatus("error");
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(),
                                        "error_payment", mPaymentMethodItem.getPayment_method_name());
                                errorResponseParamDao.setEmbedded(errorMessage);
                                onErrorSuccess();
                                al.dismiss();
                                Log.e("cekResponse", "dismiss3");
                            } catch (Exception e11) {
                                Log.e("cekResponse", "e" + e11.toString());
                                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber,
                                        getResources().getString(R.string.error_call_cs), "error_payment",
                                        mPaymentMethodItem.getPayment_method_name());
                                errorResponseParamDao.setError(getResources().getString(R.string.error_call_cs));
                                errorResponseParamDao.setStatus("error");
                                errorResponseParamDao.setEmbedded("");
                                errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                                errorAPI();
                                callLogReportApi(errorResponseParamDao);
                            }
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Result of the 3-D Secure page opened by WebVeritransActivity.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 100 continues; any other result leaves the form as
        // it is, with no message. data must be non-null here, because the extra is read without a
        // check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                final EvenModel evenModel = (EvenModel) data.getSerializableExtra("token");
                // The payment is confirmed only when the returned EvenModel reports a true status.
                if (evenModel.isStatus()) {
                    callApi();
                }
            }
        }
    }

    /**
     * Submits the shared report and lets the backend reply decide the outcome. The reply's
     * embedded text is parsed as a PaymentConfirm: status 200 opens the finish screen; otherwise
     * messages containing 7777 get the support dialog, and all others get a closing dialog that
     * posts StackActivity and finishes. Used by callApi's loading timer and by its final fallback.
     */
    public void errorAPI() {

        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao,
                new BaseApi.ApiListener<ErrorResponseDao>() {
                    @Override
                    public void onApiSuccess(final ErrorResponseDao result, String rawJson) {
                        Log.d("cekErrorResponse", rawJson);
                        // The reply can arrive after the fragment has left its activity; without
                        // this guard the getResources and getActivity calls below would fail.
                        if (isAdded() && getActivity() != null) {
                            try {
                                Gson gson = new Gson();
                                PaymentConfirm re = gson.fromJson(result.getEmbedded(), PaymentConfirm.class);
                                al.dismiss();
                                if (re.getStatus() == 200) {
                                    FlightPaymentFinishVeritransActivity.startThisActivity(getActivity(), mOrderNumber,
                                            re);
                                } else {
                                    if (result.getErrorMessage().contains("7777")) {
                                        AlertDialogHelpers.showDialogCloseFlightError(
                                                getResources().getString(R.string.error_call_cs),
                                                getActivity().getResources().getString(R.string.call_cs),
                                                getActivity(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        MainActivity.startThisClearTopActivity(getActivity(),
                                                                8);
                                                        getActivity().finish();
                                                    }
                                                },
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        MainActivity.startThisClearTopActivity(getActivity(),
                                                                4, false);
                                                        getActivity().finish();
                                                    }
                                                });
                                    } else {
                                        AlertDialogHelpers.showDialogClose(result.getErrorMessage(),
                                                getActivity(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        EventBus.getDefault().post(new StackActivity());
                                                        getActivity().finish();
                                                    }
                                                });
                                    }

                                }
                            } catch (Exception e) {
                                // Embedded text that is not a PaymentConfirm: a dialog appears
                                // only when the reply has an error message and its status string
                                // is '500', using the same 7777 split as above.
                                Log.d("cekErrorResponse", e.toString());
                                if (result.getErrorMessage() != null && result.getStatus().equals("500")) {
                                    al.dismiss();
                                    if (result.getErrorMessage().contains("7777")) {
                                        AlertDialogHelpers.showDialogCloseFlightError(
                                                getResources().getString(R.string.error_call_cs),
                                                getActivity().getResources().getString(R.string.call_cs),
                                                getActivity(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        MainActivity.startThisClearTopActivity(getActivity(),
                                                                8);
                                                        getActivity().finish();
                                                    }
                                                },
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        MainActivity.startThisClearTopActivity(getActivity(),
                                                                4, false);
                                                        getActivity().finish();
                                                    }
                                                });
                                    } else {
                                        AlertDialogHelpers.showDialogClose(result.getErrorMessage(),
                                                getActivity(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        EventBus.getDefault().post(new StackActivity());
                                                        getActivity().finish();
                                                    }
                                                });
                                    }
                                }
                            }
                        }


                    }

                    // Failed submit: the error body itself is parsed as a PaymentConfirm, so a
                    // body with status 200 still counts as success. Any other status logs the
                    // report and shows the support dialog if the fragment is still attached.
                    @Override
                    public void onApiError(String errorMessage) {

                        try {
                            errorResponseParamDao.setErrorMessage(errorMessage);
                            Gson gson = new Gson();
                            PaymentConfirm result = gson.fromJson(errorMessage, PaymentConfirm.class);
                            if (result.getStatus() == 200) {
                                al.dismiss();
                                FlightPaymentFinishVeritransActivity
                                        .startThisActivity(getActivity(), mOrderNumber,
                                                result);
                            } else {
                                if (getActivity() != null && isAdded()) {
                                    callLogReportApi(errorResponseParamDao);
                                    al.dismiss();
                                    AlertDialogHelpers.showDialogCloseFlightError(
                                            getResources().getString(R.string.error_call_cs),
                                            getActivity().getResources().getString(R.string.call_cs),
                                            getActivity(),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    MainActivity.startThisClearTopActivity(getActivity(),
                                                            8);
                                                    getActivity().finish();
                                                }
                                            },
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    MainActivity.startThisClearTopActivity(getActivity(),
                                                            4, false);
                                                    getActivity().finish();
                                                }
                                            });
                                }

                            }
                        } catch (Exception e) {
                            // Unparseable error body: the exception text replaces the error
                            // message in the report before it is logged, and the support dialog
                            // follows if the fragment is still attached.
                            Log.d("cekErrorResponseERR2", "e" + e.toString());
                            errorResponseParamDao.setErrorMessage(e.toString());
                            if (getActivity() != null && isAdded()) {
                                callLogReportApi(errorResponseParamDao);
                                al.dismiss();
                                AlertDialogHelpers.showDialogCloseFlightError(
                                        getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs),
                                        getActivity(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(),
                                                        8);
                                                getActivity().finish();
                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(),
                                                        4, false);
                                                getActivity().finish();
                                            }
                                        });
                            }

                        }

                    }
                });
    }

    /**
     * Sends the shared report to the error response endpoint and, if that call fails, to the log
     * endpoint instead; callApi calls it after both successful and failed confirmations.
     */
    public void onErrorSuccess() {
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao,
                new BaseApi.ApiListener<ErrorResponseDao>() {
                    @Override
                    public void onApiSuccess(final ErrorResponseDao result, String rawJson) {
                        Log.d("success", rawJson);
                    }

                    @Override
                    public void onApiError(String errorMessage) {
                        callLogReportApi(errorResponseParamDao);
                        Log.e("error", errorMessage);
                    }
                });
    }


    /**
     * Calls destroyRequest on the Volley singleton while getActivity still returns the activity,
     * since onDetach comes after onDestroy.
     */
    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    private static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

}
