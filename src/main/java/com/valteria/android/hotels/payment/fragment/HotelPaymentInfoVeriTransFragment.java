/*
 * Collects credit card and billing details for a hotel booking, turns the card into a payment
 * token through the Veritrans SDK, and submits the booking to the hotel payment API. Payment and
 * parameter DAOs are read from shared preferences in onCreate, and the contact is prefilled in
 * main. Tapping next runs isValidForm, then getToken builds card details through getDirect and
 * requests a token. Without a redirect URL the token callback goes straight to callApi; otherwise
 * a web activity opens and onActivityResult later drives callApi from a timer. callApi copies the
 * form into the params DAO, posts it, and routes the reply to a finish screen or a dialog.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.CountryHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.TextWatcherHelper;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVeritransActivity;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.WebVeritransActivity;
import com.valteria.android.payment.helpers.CCValidator;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.model.EvenModel;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentErrorDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitVeritransDao;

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

public class HotelPaymentInfoVeriTransFragment extends BaseFragment implements TextWatcher{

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
     * Contact saved in shared preferences, used only to prefill the name, email and phone fields.
     */
    FlightOrderContactModel contact;

    Snackbar snackbar;

    ProgressDialog progressDialog;

    /**
     * These three DAOs are loaded in onCreate and used unguarded afterwards. main, getDirect and
     * callApi all dereference them, so they must be non-null before the view is built.
     */
    private GroupPaymentDao mGorupPayment;
    private PaymentMethodDao mHotelPayment;
    private HotelPaymentMethodParamsDao mParamsDao;

    /**
     * A single VTDirect instance is reused for every token request; getDirect replaces its card
     * details each time.
     */
    private VTDirect vtDirect = new VTDirect();

    /**
     * Set from the token callback and copied into the params DAO by callApi, so callApi must only
     * run after a token has arrived.
     */
    private String token_id;

    private String changePrice;

    private final static String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";


    private final static String PAYMENT_METHOD = "paymentitem";
    private final static String EXTRA_ORDER_NUMBER = "ordernumber";

    boolean isProcessedPayment = false;

    /**
     * Gate for callApi: it starts true and is cleared after the first submission. Because nothing
     * in this class resets it, at most one submit request is sent per fragment instance.
     */
    private boolean mIsRunning = true;


    public HotelPaymentInfoVeriTransFragment() {
    }

    /**
     * The empty arguments Bundle matters: onCreate only loads the payment DAOs when getArguments()
     * is non-null, so building the fragment without this factory leaves them null.
     */
    public static HotelPaymentInfoVeriTransFragment newInstance() {
        HotelPaymentInfoVeriTransFragment fragment = new HotelPaymentInfoVeriTransFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When arguments are missing, the three DAOs stay null and main fails on
        // mGorupPayment.getClient_key().
        if (getArguments() != null) {
            mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
            mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
            mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());
        }

    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(getActivity());
        contact = SharePreferenceHelpers.getContact(getActivity());

        // These are static SDK settings, so they apply to every VTDirect in the process. The
        // client key comes from the selected payment group.
        VTConfig.VT_IsProduction = true;
        VTConfig.CLIENT_KEY = mGorupPayment.getClient_key();

        // Card input goes through TextWatcherHelper. The '-' separators it may leave in the text
        // are why every reader of this field strips '-' first.
        etCreditCard.addTextChangedListener(new TextWatcherHelper(etCreditCard, getActivity()));

        etFirstName.setText(contact.getFirstName().trim());
        etLastName.setText(contact.getLastName().trim());
        etEmail.setText(contact.getEmail());
        etPhone.setText(contact.getPhoneNumber());
        // The year spinner gets the list from yearCreditcard. The month spinner's entries come
        // from the layout, not from this code.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, yearCreditcard());
        spnYear.setAdapter(adapter);

        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // etAddress is a Button that acts as a country picker. The chosen country name
                // becomes its text, which callApi later sends as the address and maps to a country
                // code.
                AlertDialogHelpers.showDialogList(getActivity(),etAddress,CountryHelper.getCountryName());
            }
        });

        // LinkMovementMethod makes the links in the HTML terms text clickable; setText alone would
        // render them but not react to taps.
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Builds 21 entries: index 0 is the placeholder "YYYY", and indexes 1 to 20 hold the current
     * year through the current year plus 19. For a current year Y, index 1 is Y and index 20 is
     * Y+19.
     */
    private String[] yearCreditcard(){
        String[] cYear = new String[21];
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        cYear[0] = "YYYY";
        for(int i=1;i<cYear.length;i++){
            cYear[i] = String.valueOf(i-1+year);
        }

        return cYear;
    }


    /**
     * Every check runs, with no early return, so all failing fields get an error. Each failure
     * calls requestFocus, so focus ends on the last failing field in this order, which is the card
     * or CVV field when those fail. The year and month spinners are not checked here.
     */
    public boolean isValidForm() {
        boolean isValidForm = true;

        // The empty check and the length check below both run on the same text. With an empty
        // first name, this resource message is set first and then overwritten by the
        // minimum-length message, which is what the user sees.
        if (etFirstName.getText().toString().trim().isEmpty()) {
            etFirstName.setError(getResources().getString(R.string.val_fistname_empty));
            isValidForm = false;
            etFirstName.requestFocus();
        }

        if (etFirstName.getText().toString().trim().length() < 3) {
            etFirstName.setError("Nama depan kurang dari tiga karakter");
            isValidForm = false;
            etFirstName.requestFocus();
        }

        if (etFirstName.getText().toString().trim().length() > 20) {
            etFirstName.setError("Nama depan lebih dari dua puluh karakter");
            isValidForm = false;
            etFirstName.requestFocus();
        }

        // On an empty last name, focus goes to the first-name field. The length checks that follow
        // move it to the last-name field anyway, because an empty value is also shorter than
        // three.
        if (etLastName.getText().toString().trim().isEmpty()) {
            etLastName.setError(getResources().getString(R.string.val_lastname_empty));
            isValidForm = false;
            etFirstName.requestFocus();
        }

        if (etLastName.getText().toString().trim().length() < 3) {
            etLastName.setError("Nama belakang kurang dari tiga karakter");
            isValidForm = false;
            etLastName.requestFocus();
        }

        if (etLastName.getText().toString().trim().length() > 20) {
            etLastName.setError("Nama belakang lebih dari dua puluh karakter");
            isValidForm = false;
            etLastName.requestFocus();
        }

        // The address text is the country chosen from the picker, and it is not trimmed. Any name
        // shorter than five characters fails the next check.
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

        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            isValidForm = false;
            etEmail.requestFocus();
        }

        // Runs only for non-empty input, so an empty email gets just the resource message from the
        // check above.
        if(!etEmail.getText().toString().isEmpty()){
            String regex = EMAIL_PATTERN;
            if(!checkerRegex(regex,etEmail.getText().toString())){
                etEmail.setError(getString(R.string.character_email));
                etEmail.requestFocus();
                isValidForm = false;
            }
        }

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

        // Dashes are stripped before validation so the same digits reach CCValidator as getDirect
        // sends to the SDK.
        String numberCreditCard = etCreditCard.getText().toString().replace("-", "");

        String vcc = etVCC.getText().toString();

        // card type 0 is Visa, 1 is MasterCard
        if (numberCreditCard.isEmpty()) {
            etCreditCard.setError(getResources().getString(R.string.val_creditcard));
            isValidForm = false;
            etCreditCard.requestFocus();
        }else if( !CCValidator.validate(numberCreditCard, (byte) 0) && !CCValidator.validate(numberCreditCard, (byte) 1)){
            etCreditCard.setError(getResources().getString(R.string.val_cc_notvalid));
            isValidForm = false;
            etCreditCard.requestFocus();
        }

        // The CVV is only checked for being non-empty; its length and digits are not checked here.
        if(vcc.isEmpty()) {
            etVCC.setError(getResources().getString(R.string.val_vcc_empty));
            isValidForm = false;
            etVCC.requestFocus();
        }

        return isValidForm;
    }

    /**
     * The pattern is compiled on every call. find() searches for a match anywhere, but
     * EMAIL_PATTERN is anchored with ^ and $, so here it has the effect of a whole-string match.
     */
    public boolean checkerRegex(String regex, String input){

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);

        return m.find();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_info_veritrans;
    }

    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    public void sumbitInfoPayment(){
        // Token requests only start when every field passes, so getDirect can assume a card number
        // and CVV are present.
        if(isValidForm()){
            getToken(false);
        }

    }

    /**
     * Fills the shared vtDirect with the current card fields, the payment group's secure flag and
     * acquiring bank, and the order total, then returns that same instance.
     */
    public VTDirect getDirect(boolean isChange){

        VTCardDetails cardDetails = new VTCardDetails();

        cardDetails.setCard_number(etCreditCard.getText().toString().replace("-", ""));
        cardDetails.setCard_cvv(etVCC.getText().toString());
        // The spinner's selected position is passed directly as the expiry month number.
        cardDetails.setCard_exp_month(spnMonth.getSelectedItemPosition());
        // Requires a real year selection: parseInt on the index-0 placeholder "YYYY" throws
        // NumberFormatException.
        cardDetails.setCard_exp_year(Integer.parseInt((String) spnYear.getSelectedItem()));
        cardDetails.setSecure(mGorupPayment.isSecure());

        // The (int) cast truncates the total, so a value of 150000.75 is sent as "150000". A total
        // above Integer.MAX_VALUE does not fit in an int.
        cardDetails.setGross_amount(String.valueOf((int)mParamsDao.getTotal_amount()));
        cardDetails.setBank(mGorupPayment.getAcquiring_bank());


        vtDirect.setCard_details(cardDetails);

        return vtDirect;
    }

    public void getToken(boolean changePrice){
        // The progress dialog is not cancelable, so the user cannot dismiss it. It stays up until
        // the callback dismisses it.
        final VTDirect vtDirect = getDirect(changePrice);

        progressDialog.setMessage("Memesan Hotel...\nProses ini dapat berlangsung hingga 5 menit. Jangan refresh atau tutup, mohon menunggu");
        progressDialog.setCancelable(false);
        progressDialog.show();

        vtDirect.getToken(new ITokenCallback() {
            @Override
            public void onSuccess(VTToken token) {
                progressDialog.dismiss();
                token_id = token.getToken_id();

                // A non-null redirect URL sends the user to WebVeritransActivity, and the flow
                // resumes in onActivityResult. Otherwise the token is usable at once and the
                // booking is submitted directly.
                if(token.getRedirect_url()!=null){
                    WebVeritransActivity.startActivity(HotelPaymentInfoVeriTransFragment.this,token);
                }else {
                    callApi();
                }
            }

            @Override
            public void onError(Exception e) {

                // Log.e throws on a null message, and the snackbar then shows e.getMessage()
                // as-is. Both rely on the SDK's exception carrying a message.
                Log.e("error", e.getMessage());
                progressDialog.dismiss();

                snackbar.setText(e.getMessage()).show();
            }
        });
    }

    /**
     * Each call copies the current form values and the token into mParamsDao, which is the same
     * object loaded from shared preferences, then posts it. The mIsRunning gate makes only the
     * first call per fragment do anything.
     */
    private void callApi(){
        if(mIsRunning) {
            mParamsDao.setEmail(etEmail.getText().toString());
            mParamsDao.setAcc_address(etAddress.getText().toString());
            mParamsDao.setPhone(etPhone.getText().toString());
            mParamsDao.setAcc_zip_code(etPos.getText().toString());
            mParamsDao.setAcc_first_name(etFirstName.getText().toString().trim());
            mParamsDao.setAcc_last_name(etLastName.getText().toString().trim());
            mParamsDao.setAcc_city(etCity.getText().toString());
            mParamsDao.setToken_id(token_id);

            mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
            mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
            // Takes the first bank code of the payment group, so the list must be non-empty or
            // get(0) throws.
            mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            mParamsDao.setCountry_cd(getCountryCode(etAddress.getText().toString()));

            if(mGorupPayment.getPayment_method_name().equals("discount")){
                mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
                mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
                mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            }

            if (mGorupPayment.isPromo()) {
                // The BIN is the first six digits after stripping dashes. substring(0, 6) needs at
                // least six digits, which is only assured if the card passed CCValidator.
                mParamsDao.setBin_code(etCreditCard.getText().toString().replace("-", "").substring(0, 6));
            }

            progressDialog.show();
            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, new BaseApi.ApiListener<HashMap<String, Object>>() {
                @Override
                public void onApiSuccess(HashMap<String, Object> result, String rawJson) {

                    Gson gson = new Gson();
                    // The raw JSON is parsed again into the typed DAO; the HashMap result is not
                    // used.
                    PaymentSubmitVeritransDao submitVeritransDao = GsonInstrumentation.fromJson(gson, rawJson, PaymentSubmitVeritransDao.class);
                    progressDialog.dismiss();
                    // A missing booking_time is treated as a failed booking: the server message is
                    // shown, and closing the dialog finishes the activity.
                    if (submitVeritransDao.getBooking_time() == null) {
                        AlertDialogHelpers.showDialogClose(submitVeritransDao.getMessage(), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                getActivity().finish();

                                // Posts StackActivity on the default EventBus after finishing, so
                                // any registered subscriber can react to the payment screen
                                // closing.
                                EventBus.getDefault().post(new StackActivity());
                            }
                        });
                    } else {
                        // A present booking_time means the booking went through, and the parsed
                        // reply is handed to the finish screen.
                        HotelPaymentFinishVeritransActivity.startThisActivity(getActivity(), submitVeritransDao);
                    }
                }

                @Override

                public void onApiError(String errorMessage) {
                    Log.e("cekError", "e = " + errorMessage);
                    progressDialog.dismiss();
                    // First the error text is parsed as a PaymentErrorDao. If parsing or the
                    // dialog throws, the catch reports the error through GtmHelper and shows the
                    // contact-support dialog instead.
                    try {
                        Gson gson = new Gson();
                        PaymentErrorDao paymentErrorDao = GsonInstrumentation.fromJson(gson, errorMessage, PaymentErrorDao.class);

                        AlertDialogHelpers.showDialogClose(paymentErrorDao.getMessage(), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        // Both branches report the raw error, or the reporting exception's text if
                        // reporting itself throws, and then show the same two-button support
                        // dialog.
                        if (errorMessage!=null && !errorMessage.isEmpty()){
                            try {
                                GtmHelper.pushErrorHotel(getActivity(), mParamsDao, errorMessage);
                            }catch (Exception e2){
                                GtmHelper.pushErrorHotel(getActivity(),mParamsDao,e2.toString());
                            }
                            // One button restarts MainActivity with 8, the other with 3 and false,
                            // both clearing the top of the stack and finishing this activity.
                            AlertDialogHelpers.showDialogCloseHotelError(getResources().getString(R.string.error_call_cs_hotel), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 8);
                                    getActivity().finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 3, false);
                                    getActivity().finish();
                                }
                            });

                        } else {
                            try {
                                GtmHelper.pushErrorHotel(getActivity(), mParamsDao, errorMessage);
                            }catch (Exception e2){
                                GtmHelper.pushErrorHotel(getActivity(),mParamsDao,e2.toString());
                            }
                            AlertDialogHelpers.showDialogCloseHotelError(getResources().getString(R.string.error_call_cs_hotel), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 8);
                                    getActivity().finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 3, false);
                                    getActivity().finish();
                                }
                            });
                        }
                    }
                }
            });
            // Cleared right after the request is queued, not when it completes, so later callApi
            // calls, including every timer tick, return without submitting.
            mIsRunning = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String cc = etCreditCard.getText().toString().replace("-", "");
        if (CCValidator.validate(cc, (byte) 0)) {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.visa), null, null, null);
        } else if (CCValidator.validate(cc, (byte) 1)) {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.master_card), null, null, null);
        } else {
            etCreditCard.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.cc_back), null, null, null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the web redirect started in getToken. Only request code 100 with
        // RESULT_OK is acted on, and a result reporting status false does nothing further.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            EvenModel evenModel = (EvenModel) data.getSerializableExtra("token");
            if (evenModel.isStatus()) {

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, 5);
                // The first argument is the total countdown length in milliseconds, taken here
                // from the calendar's absolute time. onTick fires about every second, and onFinish
                // runs only once that length has elapsed.
                new CountDownTimer(calendar.getTimeInMillis(), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick calls callApi, but only the first call submits; after that
                        // mIsRunning is false and later ticks do nothing.
                        callApi();
                    }

                    @Override
                    public void onFinish() {
                        // On finish, pending Volley requests are dropped. The timeout dialog is
                        // only shown while the fragment is still attached to an activity.
                        VolleySingleton.getInstance(getActivity()).destroyRequest();
                        if (getActivity() != null && isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AlertDialogHelpers.showDialogClose(getActivity().getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 8);
                                            getActivity().finish();

                                        }
                                    });
                                }
                            });
                        }
                    }
                }.start();
            }
        }

    }

    /**
     * Does a linear search for an exact, case-sensitive name match in CountryHelper's list. Any
     * name not found, including the picker's empty default, falls back to "ID".
     */
    public String getCountryCode(String countryName) {

        for (CountryHelper.Country country : CountryHelper.getCountrys()) {
            if (country.getName().equals(countryName)) {
                return country.getCode();
            }
        }
        return "ID";
    }

}
