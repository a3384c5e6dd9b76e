/*
 * Collects card and billing details for a train booking, turns the card into a payment token
 * through VTDirect, then submits the payment and routes the user by the server's answer. The next
 * button validates the form, and getToken then builds card details from the fields and requests a
 * token. A token that carries a redirect URL opens WebVeritransActivity; when onActivityResult
 * later gets an OK result with request code 100 and a true status, callApi copies the form into
 * the host TrainOrderActivity's shared vitiParam and posts it. The reply leads to the final
 * screen, to changePrice (which updates vitiParam and requests a token again), to an order-status
 * check, or to booking cancellation and a return to MainActivity.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.CountryHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.TextHelper;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.WebVeritransActivity;
import com.valteria.android.payment.helpers.CCValidator;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.model.EvenModel;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookCancelDao;
import com.valteria.apis.train.book.dao.BookCancelParam;
import com.valteria.apis.train.order.dao.OrderDetail;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodVeritrans;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import id.co.veritrans.android.api.VTDirect;
import id.co.veritrans.android.api.VTInterface.ITokenCallback;
import id.co.veritrans.android.api.VTModel.VTCardDetails;
import id.co.veritrans.android.api.VTModel.VTToken;
import id.co.veritrans.android.api.VTUtil.VTConfig;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also acts as the TextWatcher of the card number field: it swaps the card-type icon and inserts
 * dash separators as the user types.
 */
public class TrainPaymentInfoVeriTransFragment extends BaseFragment implements TextWatcher {

    /**
     * Argument key under which newInstance stores the payment method; main reads it back.
     */
    private static final String EXTRA_PAYMENT_VTRANS = "vtrans";
    private static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Host activity, cast in main. Its vitiParam, booking objects and payment method are the
     * shared state that this fragment reads and changes throughout the payment flow.
     */
    TrainOrderActivity activity;
    @Bind(R.id.et_credit_card) EditText etCreditCard;
    @Bind(R.id.spn_month) Spinner spnMonth;
    @Bind(R.id.spn_year) Spinner spnYear;
    @Bind(R.id.et_vcc) EditText etVCC;
    @Bind(R.id.et_first_name) EditText etFirstName;
    @Bind(R.id.et_last_name) EditText etLastName;
    @Bind(R.id.et_address) Button etAddress;
    @Bind(R.id.et_email) EditText etEmail;
    @Bind(R.id.et_pos) EditText etPos;
    @Bind(R.id.et_phone) EditText etPhone;
    @Bind(R.id.et_city) EditText etCity;
    @Bind(R.id.tv_tos) TextView tv_tos;
    /**
     * New total chosen in the price-change dialog. getDirect sends it as the gross amount only
     * when it is called with isChange true.
     */
    private String changePrice;
    /**
     * Payment method passed through newInstance. It supplies the client key and the default bank
     * used for the card details.
     */
    private PaymentMethodVeritrans veritrans;
    /**
     * One VTDirect is reused for every token request; getDirect replaces its card details before
     * each call to getToken.
     */
    private VTDirect vtDirect = new VTDirect();
    private FlightOrderContactModel contact;
    /**
     * Created in OnClickBtnNext and used by the token error callback, so getToken relies on a
     * button click having run first.
     */
    private Snackbar snackbar;
    /**
     * Built in main, then replaced by setProgressDialog before each cancellation request.
     * bookCancelListener dismisses whichever instance is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Reassigned by both getToken and callApi. Every callback dismisses the most recently shown
     * loading dialog.
     */
    private AlertDialog loadingDialog;
    boolean isProcessedPayment = false;

    public TrainPaymentInfoVeriTransFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the payment method as a Serializable argument so that main can read it from
     * getArguments.
     */
    public static TrainPaymentInfoVeriTransFragment newInstance(PaymentMethodVeritrans param1) {
        TrainPaymentInfoVeriTransFragment fragment = new TrainPaymentInfoVeriTransFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PAYMENT_VTRANS, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    /**
     * Setup hook from BaseFragment. It uses the bound views directly, so it relies on them having
     * been bound before it runs. It also requires the host to be a TrainOrderActivity and the
     * arguments to hold the payment method.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        activity = (TrainOrderActivity) getActivity();
        veritrans = (PaymentMethodVeritrans) getArguments().getSerializable(EXTRA_PAYMENT_VTRANS);
        // The message is set once here; setProgressDialog later builds a fresh dialog with a
        // different message.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Kereta...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");
        contact = SharePreferenceHelpers.getContact(getActivity());

        // These are static settings, so the production flag and the client key taken from this
        // payment method apply to every VTDirect token request made in the process afterwards.
        VTConfig.VT_IsProduction = true;
        VTConfig.CLIENT_KEY = veritrans.getVeritransToken();
        // Only the card field is watched; the callbacks near the end of the class act on it.
        etCreditCard.addTextChangedListener(this);

        // Prefills the name, email and phone fields from the contact saved in preferences. The
        // user can still edit them before submitting.
        etFirstName.setText(contact.getFirstName());
        etLastName.setText(contact.getLastName());
        etEmail.setText(contact.getEmail());
        etPhone.setText(contact.getPhoneNumber());
        // The year spinner is filled in code from yearCreditcard, with the placeholder at index 0.
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(getActivity(), R.layout.support_simple_spinner_dropdown_item,
                        yearCreditcard());
        spnYear.setAdapter(adapter);
        // The address field is a Button that opens a country list through
        // AlertDialogHelpers.showDialogList. The button itself is passed in, and isValidForm and
        // callApi later read the address from its text.
        etAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogHelpers.showDialogList(getActivity(), etAddress, CountryHelper.getCountryName());
                }
        });
        // The terms text is HTML. LinkMovementMethod is what makes its links respond to taps
        // inside the TextView.
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns 21 entries: the placeholder YYYY at index 0, then twenty consecutive years starting
     * at the current one. If the current year is Y, index 1 holds Y and index 20 holds Y+19.
     * isValidForm rejects the placeholder, which keeps getDirect's Integer.parseInt away from it.
     */
    private String[] yearCreditcard() {
        String[] cYear = new String[21];
        int year = Calendar.getInstance().get(Calendar.YEAR);
        cYear[0] = "YYYY";
        for (int i = 1; i < cYear.length; i++) {
            cYear[i] = String.valueOf((i - 1) + year);
        }
        return cYear;
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields get their
     * error marker at once. Each failing field calls requestFocus, so focus ends on the last
     * failing field in checking order. Minimum lengths are 3 for first name, last name and city, 5
     * for address and postcode, and 6 for phone.
     */
    public boolean isValidForm() {
        boolean isValidForm = true;
        // first name
        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError(getResources().getString(R.string.val_fistname_empty));
            etFirstName.requestFocus();
            isValidForm = false;
        }
        if (etFirstName.getText().toString().length() < 3) {
            etFirstName.setError("Nama depan kurang dari tiga karakter");
            isValidForm = false;
            etFirstName.requestFocus();
        }

        // lastname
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

        //billing address
        if (etAddress.getText().toString().isEmpty()) {
            etAddress.setError(getResources().getString(R.string.val_address_empty));
            isValidForm = false;
            etAddress.requestFocus();
        }
        if (etAddress.getText().toString().length() < 5) {
            etAddress.setError("Alamat kurang dari tiga karakter");
            isValidForm = false;
            etAddress.requestFocus();
        }

        // phone number
        if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError(getResources().getString(R.string.val_phone_empty));
            isValidForm = false;
            etPhone.requestFocus();
        }
        if (etPhone.getText().toString().length() < 6) {
            etPhone.setError("Nomor telepon kurang dari 6 karakter");
            isValidForm = false;
            etPhone.requestFocus();
        }

        // email
        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            isValidForm = false;
            etEmail.requestFocus();
        }
        // The pattern is tested only on non-empty input, so an empty email shows just the
        // empty-field error.
        if (!etEmail.getText().toString().isEmpty()) {
            String regex = EMAIL_PATTERN;
            if (!checkerRegex(regex, etEmail.getText().toString())) {
                etEmail.setError(getString(R.string.character_email));
                isValidForm = false;
                etEmail.requestFocus();
            }
        }

        // kode pos
        if (etPos.getText().toString().isEmpty()) {
            etPos.setError(getResources().getString(R.string.val_pos_empty));
            isValidForm = false;
            etPos.requestFocus();
        }
        if (etPos.getText().toString().length() < 5) {
            etPos.setError("Kodepos kurang dari lima karakter");
            isValidForm = false;
            etPos.requestFocus();
        }

        // city / state
        if (etCity.getText().toString().isEmpty()) {
            etCity.setError(getResources().getString(R.string.val_city_empty));
            isValidForm = false;
            etCity.requestFocus();
        }
        if (etCity.getText().toString().length() < 3) {
            etCity.setError("Kota kurang dari tiga karakter");
            isValidForm = false;
            etCity.requestFocus();
        }

        //bulan dan tahun
        Log.e("String",spnYear.getSelectedItem().toString());
        // When both expiry spinners still show their placeholders, a single combined toast
        // replaces the two separate ones below.
        if (spnYear.getSelectedItem().toString().equals("YYYY") && spnMonth
                .getSelectedItem()
                .toString()
                .equals("MM")) {
            isValidForm = false;
            Toast.makeText(getActivity(), "Bulan dan Tahun Masa Berlaku Belum Dipilih", Toast.LENGTH_SHORT).show();
        } else {
            if (spnYear.getSelectedItem().toString().equals("YYYY")) {
                isValidForm = false;
                Toast.makeText(getActivity(), "Tahun Masa Berlaku Belum Dipilih", Toast.LENGTH_SHORT).show();

            }
            if (spnMonth.getSelectedItem().toString().equals("MM")) {
                isValidForm = false;
                Toast.makeText(getActivity(), "Bulan Masa Berlaku Belum Dipilih", Toast.LENGTH_SHORT).show();

            }
        }
        // Credit Cards
        String numberCreditCard = etCreditCard.getText().toString().replace("-", "");
        String vcc = etVCC.getText().toString();
        if (numberCreditCard.isEmpty()) {
            etCreditCard.setError(getResources().getString(R.string.val_creditcard));
            isValidForm = false;
            etCreditCard.requestFocus();
        } else if (numberCreditCard.length() < 16) {
            etCreditCard.setError(getResources().getString(R.string.val_creditcard_min));
            isValidForm = false;
            etCreditCard.requestFocus();
        } else if (!CCValidator.validate(numberCreditCard, (byte) 0) && !CCValidator
                .validate(numberCreditCard, (byte) 1)) {
            etCreditCard.setError(getResources().getString(R.string.val_cc_notvalid));
            isValidForm = false;
            etCreditCard.requestFocus();
        }

        // VCC ( pada belakang kartu )
        if (vcc.isEmpty()) {
            etVCC.setError(getResources().getString(R.string.val_vcc_empty));
            isValidForm = false;
            etVCC.requestFocus();
        }

        return isValidForm;
    }

    /**
     * Compiles the pattern on every call. Because EMAIL_PATTERN is anchored with ^ and $, find()
     * here only succeeds when the whole input matches.
     */
    public boolean checkerRegex(String regex, String input) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        return m.find();
    }

    @Override protected int getLayoutID() {
        return R.layout.fragment_payment_info_veritrans;
    }


    /**
     * Creates the snackbar before submitting because getToken's error callback writes its message
     * into it.
     */
    @OnClick(R.id.btn_next) public void OnClickBtnNext(View v) {
        snackbar = Helper.snackbar(getActivity(), v, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Tokenization starts only for a valid form, with the original total as the amount (isChange
     * false).
     */
    public void sumbitInfoPayment() {
        if (isValidForm()) {
            getToken(false);
        }
    }

    /**
     * Fills card details from the current field values and puts them on the shared vtDirect, which
     * is also returned.
     */
    public VTDirect getDirect(boolean isChange) {
        VTCardDetails cardDetails = new VTCardDetails();
        cardDetails.setCard_number(etCreditCard.getText().toString().replace("-", ""));
        cardDetails.setCard_cvv(etVCC.getText().toString());
        // The selected position is sent as the expiry month, not the item's text, so position 0 is
        // the placeholder that isValidForm rejects.
        cardDetails.setCard_exp_month(spnMonth.getSelectedItemPosition());
        // Parses the chosen year text. This is safe only after validation has excluded the YYYY
        // placeholder, which sumbitInfoPayment ensures.
        cardDetails.setCard_exp_year(Integer.parseInt((String) spnYear.getSelectedItem()));
        // The bank comes from the payment method, and the secure flag is always set to true.
        cardDetails.setBank(veritrans.getVeritransDefaultAccuBank());
        cardDetails.setSecure(true);
        // A price-change retry sends the new amount from the changePrice field; otherwise it sends
        // vitiParam's current total.
        if (isChange) {
            cardDetails.setGross_amount(changePrice);
        } else {
            cardDetails.setGross_amount(String.valueOf(activity.vitiParam.getTotal_amount()));
        }
        vtDirect.setCard_details(cardDetails);
        return vtDirect;
    }

    private String token_id;

    /**
     * Builds the card details, shows a loading dialog, then requests a token asynchronously. The
     * parameter is named like the field but is a boolean that only selects which amount getDirect
     * uses.
     */
    public void getToken(boolean changePrice) {
        getDirect(changePrice);
        // The loading dialog runs with a timer. If it finishes first, onFinish shows an error
        // dialog whose OK button returns to MainActivity with a cleared stack.
        loadingDialog = AlertDialogHelpers.showLoading(getActivity(), "Memesan Tiket Kereta", new AlertDialogHelpers.TimerDialogListener() {
            @Override
            public void onFinish() {
                // Exceptions are caught and logged so that a timer firing after the fragment has
                // lost its activity does not crash the app.
                try {
                    AlertDialogHelpers.showDialogClose("Maaf, terjadi kesalahan sistem, Anda akan diarahkan ke halaman pencarian kereta", "OK", "", getActivity(), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(getActivity(), 5);
                            getActivity().finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    loadingDialog.dismiss();
                } catch (Exception e) {

                    Log.e("Erorr", e.getLocalizedMessage());
                }

            }
        }).show();
        // Callbacks arrive after the request completes. Each path dismisses loadingDialog, so the
        // timer dialog normally closes before it finishes.
        vtDirect.getToken(new ITokenCallback() {
            @Override public void onSuccess(VTToken vtToken) {
                // Kept in a field because callApi, reached later through onActivityResult, sends
                // it with the payment.
                token_id = vtToken.getToken_id();
                // A redirect URL means the card needs a web step, so WebVeritransActivity is
                // started with this fragment, whose onActivityResult handles its result. Without a
                // redirect, only the token's status message is shown and no payment is sent.
                if (vtToken.getRedirect_url() != null) {
                    WebVeritransActivity.startActivity(TrainPaymentInfoVeriTransFragment.this, vtToken);
                } else {
                    AlertDialogHelpers.showDialogClose(vtToken.getStatus_message(), getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    Log.d("success", String.valueOf(vtToken.getRedirect_url()));
                }
                loadingDialog.dismiss();
            }

            // Network or SDK failures appear in the snackbar created by OnClickBtnNext.
            @Override public void onError(Exception e) {
                Log.e("error", e.getMessage());
                loadingDialog.dismiss();
                snackbar.setText(e.getMessage()).show();
            }
        });
    }

    /**
     * Copies contact and form values plus token_id into the host's shared vitiParam, then posts it
     * to the promo or the regular card endpoint. Both endpoints are handled the same way: success
     * opens the final screen, error codes 02 or 210 open changePrice, other failures check the
     * order status, and transport errors offer cancellation or a call.
     */
    private void callApi() {
        activity.vitiParam.setCon_firstname(contact.getFirstName());
        // With a saved last name, the full name joins the first and last names. Otherwise the
        // typed last name is used and the full name is just the first name.
        if (!TextUtils.isEmpty(contact.getLastName())) {
            activity.vitiParam.setCon_fullname(
                    contact.getFirstName() + " " + contact.getLastName());
            activity.vitiParam.setCon_lastname(contact.getLastName());
        } else {
            activity.vitiParam.setCon_lastname(etLastName.getText().toString());
            activity.vitiParam.setCon_fullname(contact.getFirstName());
        }
        activity.vitiParam.setBilling_address_1(etAddress.getText().toString());
        activity.vitiParam.setBilling_phone(etPhone.getText().toString());
        activity.vitiParam.setBilling_zip_code(etPos.getText().toString());
        // The first six digits of the dash-free card number are sent; for 4111-1111-1111-1111 that
        // is 411111. isValidForm's 16-digit minimum keeps substring in range.
        activity.vitiParam.setBin_code(
                etCreditCard.getText().toString().replace("-", "").substring(0, 6));
        activity.vitiParam.setBilling_city(etCity.getText().toString());
        // Null if no token has succeeded yet.
        activity.vitiParam.setToken_id(token_id);
        // This timer's onFinish only queries the dialog, so here a timeout leaves the user on this
        // screen.
        loadingDialog = AlertDialogHelpers.showLoading(getActivity(), "Memesan Tiket Kereta", new AlertDialogHelpers.TimerDialogListener() {
            @Override
            public void onFinish() {
                try {
                    loadingDialog.isShowing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).show();
        // The payment method's promo flag picks the endpoint; changePrice checks the same flag to
        // decide whether to update the promo amount.
        if (activity.paymentMethod.getPromo()) {
            ValteRiaApi.TRAIN_PAYMENT_PROMO_CC_API.callApi(getActivity(), activity.vitiParam,
                    new BaseApi.ApiListener<PaymentTransDao>() {
                        @Override public void onApiSuccess(PaymentTransDao result, String rawJson) {
                            // Only the exact status OK counts as paid.
                            if (TextUtils.equals(result.getStatus(), "OK")) {
                                // Round trips pass bookSubmitTwoWay and one-way trips pass
                                // bookSubmit; every other argument, including the trailing 1 and
                                // 10, is the same in both calls.
                                if(activity.vitiParam.getIs_roundtrip().equals("1")){
                                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                            activity.selectedDepart, activity.selectedReturn,
                                            activity.bookSubmitTwoWay, activity.trainSearchModel,
                                            activity.passengers, activity.vitiParam,
                                            activity.paymentMethod, activity.paymentBank, result, 1,
                                            10);
                                }else{
                                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                            activity.selectedDepart, activity.selectedReturn,
                                            activity.bookSubmit, activity.trainSearchModel,
                                            activity.passengers, activity.vitiParam,
                                            activity.paymentMethod, activity.paymentBank, result, 1,
                                            10);
                                }
                                // Drops pending Volley requests before leaving, then closes the
                                // loading dialog.
                                VolleySingleton.getInstance(getActivity()).destroyRequest();
                                loadingDialog.dismiss();
                            } else {
                                // Error codes 02 and 210 lead to the price-change dialog. Any
                                // other failure asks for the order detail, and checkOrder decides
                                // the outcome from it.
                                if (result.getError_code().equals("02") || result.getError_code()
                                        .equals("210")) {
                                    changePrice(result);
                                } else {
                                    ValteRiaApi.TRAIN_ORDER_DETAIL_API.callApi(getActivity(),
                                            activity.vitiParam.getOrder_code(), checkOrder);
                                }
                            }
                        }

                        // Transport failure. Host-resolution and unreachable-network errors are
                        // replaced with a connectivity message, and a null message falls back to
                        // the error_system string.
                        @Override public void onApiError(String errorMessage) {
                            loadingDialog.dismiss();
                            try {
                                if (errorMessage != null) {
                                    if (errorMessage.toLowerCase()
                                            .contains("unable to resolve host") || errorMessage.toLowerCase()
                                            .contains("network is unreachable")) {
                                        errorMessage =
                                                "Silakan cek kembali koneksi internet Anda. Untuk memastikan status pembayaran Anda, hubungi CS (021) 5550 1234";
                                    }
                                    Log.e("result promo cc", errorMessage);
                                } else {
                                    errorMessage = getResources().getString(R.string.error_system);
                                    Log.e("result promo cc", "error no message");
                                }


                                // The first button cancels the booking. The second opens the
                                // dialer, and if that fails, it cancels the booking the same way.
                                AlertDialogHelpers.showDialogClose(errorMessage, "OK", "Hubungi CS",
                                        getActivity(), new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog,
                                                int which) {
                                                setProgressDialog();
                                                progressDialog.show();
                                                BookCancelParam cancelParam = new BookCancelParam();
                                                // The round-trip booking takes precedence. If
                                                // neither booking object is set, order_code is left
                                                // unassigned.
                                                if (activity.bookSubmitTwoWay != null) {
                                                    cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                                } else {
                                                    if (activity.bookSubmit != null) {
                                                        cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                                    }
                                                }
                                                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                int which) {
                                                try {
                                                    // ACTION_DIAL only opens the dialer with the number
                                                    // filled in; the user still has to place the call.
                                                    // 0xFF is the request code, and onActivityResult
                                                    // ignores it.
                                                    String uri = "tel:02155501234";
                                                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                                                    startActivityForResult(callIntent, 0xFF);
                                                } catch (Exception e) {
                                                    Toast.makeText(getActivity(),
                                                            "Telpon anda gagal…",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                    e.printStackTrace();
                                                    setProgressDialog();
                                                    progressDialog.show();
                                                    BookCancelParam cancelParam = new BookCancelParam();
                                                    if (activity.bookSubmitTwoWay != null) {
                                                        cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                                    } else {
                                                        if (activity.bookSubmit != null) {
                                                            cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                                        }
                                                    }
                                                    ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                                                }
                                            }
                                        }).setCancelable(false);

                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                loadingDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Same handling as the promo branch. The differences are the endpoint, the log tags,
            // and that the dialer is started through the host activity, so its result goes to the
            // activity rather than to this fragment.
            ValteRiaApi.TRAIN_PAYMENT_VITITRANS_API.callApi(getActivity(), activity.vitiParam,
                    new BaseApi.ApiListener<PaymentTransDao>() {
                        @Override public void onApiSuccess(PaymentTransDao result, String rawJson) {
                            if (TextUtils.equals(result.getStatus(), "OK")) {
                                if(activity.vitiParam.getIs_roundtrip().equals("1")){
                                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                            activity.selectedDepart, activity.selectedReturn,
                                            activity.bookSubmitTwoWay, activity.trainSearchModel,
                                            activity.passengers, activity.vitiParam,
                                            activity.paymentMethod, activity.paymentBank, result, 1,
                                            10);
                                }else{
                                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                            activity.selectedDepart, activity.selectedReturn,
                                            activity.bookSubmit, activity.trainSearchModel,
                                            activity.passengers, activity.vitiParam,
                                            activity.paymentMethod, activity.paymentBank, result, 1,
                                            10);
                                }
                                VolleySingleton.getInstance(getActivity()).destroyRequest();
                                loadingDialog.dismiss();
                            } else {
                                if (result.getError_code().equals("02") || result.getError_code()
                                        .equals("210")) {
                                    changePrice(result);
                                } else {
                                    ValteRiaApi.TRAIN_ORDER_DETAIL_API.callApi(getActivity(),
                                            activity.vitiParam.getOrder_code(), checkOrder);
                                }
                            }
                        }

                        @Override public void onApiError(String errorMessage) {
                            loadingDialog.dismiss();
                            try {
                                if (errorMessage != null) {
                                    if (errorMessage.toLowerCase()
                                            .contains("unable to resolve host") || errorMessage.toLowerCase()
                                            .contains("network is unreachable")) {
                                        errorMessage =
                                                "Silakan cek kembali koneksi internet Anda. Untuk memastikan status pembayaran Anda, hubungi CS (021) 5550 1234";
                                    }
                                    Log.e("result cc", errorMessage);
                                } else {
                                    errorMessage = getResources().getString(R.string.error_system);
                                    Log.e("result cc", "error no message");
                                }


                                AlertDialogHelpers.showDialogClose(errorMessage, "OK", "Hubungi CS",
                                        getActivity(), new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog,
                                                int which) {
                                                setProgressDialog();
                                                progressDialog.show();
                                                BookCancelParam cancelParam = new BookCancelParam();
                                                if (activity.bookSubmitTwoWay != null) {
                                                    cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                                } else {
                                                    if (activity.bookSubmit != null) {
                                                        cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                                    }
                                                }
                                                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                int which) {
                                                try {
                                                    String uri = "tel:02155501234";
                                                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                                                    getActivity().startActivityForResult(callIntent, 0xFF);
                                                } catch (Exception e) {
                                                    Toast.makeText(getActivity(),
                                                            "Telpon anda gagal…",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                    e.printStackTrace();
                                                    setProgressDialog();
                                                    progressDialog.show();
                                                    BookCancelParam cancelParam = new BookCancelParam();
                                                    if (activity.bookSubmitTwoWay != null) {
                                                        cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                                    } else {
                                                        if (activity.bookSubmit != null) {
                                                            cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                                        }
                                                    }
                                                    ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                                                }
                                            }
                                        }).setCancelable(false);

                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                loadingDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Decides the outcome from the order detail after a failed payment reply. Status 4 or 8 goes
     * to the final screen, status 2 and any other status show a dialog whose OK button cancels the
     * booking, and a request error shows the same cancel-or-call dialog as callApi.
     */
    private BaseApi.ApiListener<OrderDetail> checkOrder = new BaseApi.ApiListener<OrderDetail>() {
        @Override public void onApiSuccess(OrderDetail result,
            String rawJson) {
            loadingDialog.dismiss();
            // The success check is nested inside the not-2 branch, so 2 goes to the failure dialog
            // further down.
            if (!result.getOrder_status().equals("2")) {
                if (result.getOrder_status().equals("4") || result.getOrder_status()
                        .equals("8")) {
                    // The order detail result is passed as the final screen's payment result, with
                    // the same booking selection by round trip as in callApi.
                    if (activity.vitiParam.getIs_roundtrip().equals("1")) {
                        TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                activity.selectedDepart, activity.selectedReturn,
                                activity.bookSubmitTwoWay, activity.trainSearchModel,
                                activity.passengers, activity.vitiParam, activity.paymentMethod,
                                activity.paymentBank, result, 1, 10);
                    } else {
                        TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),
                                activity.selectedDepart, activity.selectedReturn, activity.bookSubmit,
                                activity.trainSearchModel, activity.passengers, activity.vitiParam,
                                activity.paymentMethod, activity.paymentBank, result, 1, 10);
                    }
                } else {

                    // Unrecognised status. Only the OK button cancels; the second listener does
                    // nothing.
                    AlertDialogHelpers.showDialogClose(
                            "Ada kesalahan dalam proses pembayaran Anda. Kode booking Anda akan dibatalkan. Silakan coba kembali", "OK", "", getActivity(), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {

                                    setProgressDialog();
                                    progressDialog.show();
                                    BookCancelParam cancelParam = new BookCancelParam();
                                    if (activity.bookSubmitTwoWay != null) {
                                        cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                    } else {
                                        if (activity.bookSubmit != null) {
                                            cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                        }
                                    }
                                    ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                                }
                            }, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                }
            } else {
                // Status 2. OK cancels the booking and returns to MainActivity through
                // bookCancelListener.
                AlertDialogHelpers.showDialogClose(
                        "Proses pembayaran Anda gagal. Kode booking Anda akan dibatalkan. Silakan coba kembali", "OK", "", getActivity(), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                setProgressDialog();
                                progressDialog.show();
                                BookCancelParam cancelParam = new BookCancelParam();
                                if (activity.bookSubmitTwoWay != null) {
                                    cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                                } else {
                                    if (activity.bookSubmit != null) {
                                        cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                    }
                                }
                                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
            }
            // Runs for every status, after the dialogs or navigation have been started.
            VolleySingleton.getInstance(getActivity()).destroyRequest();
        }

        // Mirrors callApi's error handling: the message is normalised the same way, and the same
        // buttons cancel or dial.
        @Override
        public void onApiError(String errorMessage) {
            loadingDialog.dismiss();
            try {
                if (errorMessage != null) {
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errorMessage = "Silakan cek kembali koneksi internet Anda. Untuk memastikan status pembayaran Anda, hubungi CS (021) 5550 1234";
                    }
                    Log.e("result cc", errorMessage);
                } else {
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result cc", "error no message");
                }


                AlertDialogHelpers.showDialogClose(errorMessage, "OK", "Hubungi CS", getActivity(), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        setProgressDialog();
                        progressDialog.show();
                        BookCancelParam cancelParam = new BookCancelParam();
                        if (activity.bookSubmitTwoWay != null) {
                            cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                        } else {
                            if (activity.bookSubmit != null) {
                                cancelParam.order_code=activity.bookSubmit.getOrder_number();
                            }
                        }
                        ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            String uri = "tel:02155501234";
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                            startActivityForResult(callIntent, 0xFF);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Telpon anda gagal…", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            setProgressDialog();
                            progressDialog.show();
                            BookCancelParam cancelParam = new BookCancelParam();
                            if (activity.bookSubmitTwoWay != null) {
                                cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                            } else {
                                if (activity.bookSubmit != null) {
                                    cancelParam.order_code=activity.bookSubmit.getOrder_number();
                                }
                            }
                            ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
                        }
                    }
                }).setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
                loadingDialog.dismiss();
            }
        }
    };

    /**
     * End of every cancellation path. On success or error it returns to MainActivity with a
     * cleared stack and finishes the host, except when the success result is null.
     */
    private BaseApi.ApiListener<BookCancelDao> bookCancelListener = new BaseApi.ApiListener<BookCancelDao>() {
        @Override
        public void onApiSuccess(BookCancelDao result, String rawJson) {
            progressDialog.dismiss();
            // A null result leaves the user on this screen, with only the progress dialog
            // dismissed.
            if (result != null) {
                // The confirmation toast appears only for status OK. Navigation below happens for
                // any non-null result, whatever its status.
                if (result.status.equalsIgnoreCase("OK")) {
                    Toast.makeText(getActivity(), "Pesanan Anda telah dibatalkan", Toast.LENGTH_SHORT).show();
                }
                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }
        }

        // The network-error mapping matches the other listeners but with a shorter message. A
        // toast is shown only when a message arrives.
        @Override
        public void onApiError(String errorMessage) {
            progressDialog.dismiss();
            if (errorMessage != null) {
                if (errorMessage.toLowerCase()
                        .contains("unable to resolve host") || errorMessage.toLowerCase()
                        .contains("network is unreachable")) {
                    errorMessage =
                            "Tidak ada koneksi internet";
                }
                Log.e("Cancel Book", errorMessage);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("Cancel Book", "error no message");
            }
            // Navigation happens even when cancellation fails, so the user always leaves the
            // payment screen.
            MainActivity.startThisClearTopActivity(getActivity(), 5);
            getActivity().finish();
        }
    };

    /**
     * Shows the old and new totals from the server reply. Continue updates vitiParam and tokenizes
     * again with the new amount; Cancel cancels the booking.
     */
    public void changePrice(PaymentTransDao result) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price, null);
        TextView tvMessage = (TextView) ButterKnife.findById(view, R.id.tv_message);
        tvMessage.setText("Terjadi perubahan harga kereta, ini terjadi karena beberapa faktor");
        TextView tv_old_price = (TextView) ButterKnife.findById(view, R.id.tv_old_price);
        // Both amounts go through formatRupiahWithoutSymbol, with the currency prefix written into
        // the surrounding text.
        tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(result.getData().getCurrent_amount()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(result.getData().getNew_price()));
        alertDialog.setView(view);
        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Total and handling fee are always replaced. The voucher amount is replaced only
                // when a voucher code is set, and the promo amount only for promo payments.
                activity.vitiParam.setTotal_amount("" + result.getData().getNew_price());
                if (!TextUtils.isEmpty(activity.vitiParam.getVoucher_code())) {
                    activity.vitiParam.setVoucher_amount("" + result.getData().getVoucher_amount());
                }
                activity.vitiParam.setHandling_fee("" + result.getData().getHandling_fee());
                if (activity.paymentMethod.getPromo()) {
                    activity.vitiParam.setPromo_amount("" + result.getData().getPromo_amount());
                }
                // Must be set before getToken(true), because getDirect reads this field for the
                // gross amount when isChange is true.
                changePrice = String.valueOf(result.getData().getNew_price());
                getToken(true);
            }
        });

        // Declining the new price cancels the booking using the same order-code choice as the
        // other cancellation paths.
        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setProgressDialog();
                progressDialog.show();
                BookCancelParam cancelParam = new BookCancelParam();
                if (activity.bookSubmitTwoWay != null) {
                    cancelParam.order_code=activity.bookSubmitTwoWay.getOrder_number();
                } else {
                    if (activity.bookSubmit != null) {
                        cancelParam.order_code=activity.bookSubmit.getOrder_number();
                    }
                }
                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(),cancelParam, bookCancelListener);
            }
        });
        alertDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Picks the leading icon from the dash-free number: selector 0 shows R.mipmap.visa, then
     * selector 1 shows R.mipmap.master_card, and anything else shows R.mipmap.cc_back.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String cc = etCreditCard.getText().toString().replace("-", "");
        if (CCValidator.validate(cc, (byte) 0)) {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.mipmap.visa), null, null, null);
        } else if (CCValidator.validate(cc, (byte) 1)) {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.mipmap.master_card), null, null, null);
        } else {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.mipmap.cc_back), null, null, null);
        }
    }

    /**
     * Passes the editable to TextHelper.editTextSeparator with a dash. Every place that reads the
     * card number removes dashes again with replace.
     */
    @Override
    public void afterTextChanged(Editable s) {
        TextHelper.editTextSeparator(s, '-');
    }

    /**
     * Only an OK result with request code 100 continues. The extra under "token" must hold an
     * EvenModel, and a true status triggers callApi, which sends token_id.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                EvenModel evenModel = (EvenModel) data.getSerializableExtra("token");
                if (evenModel.isStatus()) {
                    callApi();
                }
            }
        }
    }

    /**
     * Cancels pending Volley requests so their callbacks do not run after the fragment is
     * destroyed.
     */
    @Override public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    /**
     * Replaces progressDialog with a non-cancelable one, so the user cannot dismiss it while a
     * cancellation request runs. bookCancelListener dismisses it.
     */
    public void setProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
    }

    /**
     * Analytics are sent once the view exists, each time the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    /**
     * Pushes a screen-open event and refreshes the tag container when one is held. The screen name
     * passed is an activity name, not this fragment's class name.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), "TrainPaymentFinishVeritransActivity");
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");

        // Sends the stored trainnocum count plus one, without saving the new value here. If
        // reading the preference throws, it sends 1.
        try {
            GtmHelper.pushTrainCumFinish(getActivity(),
                    SharePreferenceHelpers.getInt(getActivity(), "trainnocum") + 1);
        } catch (Exception e) {
            GtmHelper.pushTrainCumFinish(getActivity(), 1);
        }
    }
}
