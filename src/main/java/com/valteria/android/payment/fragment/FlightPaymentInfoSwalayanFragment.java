/*
 * Shows the payment instructions for a flight order paid at a convenience store, then submits the
 * payment confirmation. onCreate reads the order number and store name from the arguments and
 * loads the bank code, payment method, last booking and confirmation params saved in preferences;
 * main fills the views from them. Tapping next validates the holder name, shows a timed loading
 * dialog and sends the params to the confirmation API. The shared listener opens the finish screen
 * on status 200 or shows an error dialog, and fills errorResponseParamDao, which errorApi or
 * onErrorSuccess post as a log.
 */
package com.valteria.android.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishSwalayanActivity;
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

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightPaymentInfoSwalayanFragment extends BaseFragment {
    /**
     * Argument keys: newInstance stores the values with putSerializable, and onCreate reads them
     * back with getString, which works because both values are Strings.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String SWALAYAN_NAME = "swalayanname";

    ProgressDialog progressDialog;

    /**
     * The result handlers dismiss this dialog, so its timer callback checks isShowing to act only
     * while no result has closed it yet.
     */
    AlertDialog loadingDialog;
    PaymentMethodItem mPaymentMethodItem;
    /**
     * Created on each tap of the next button and anchored on that button; the listener later
     * replaces its text with the detail of a non-200 status.
     */
    Snackbar snackbar;

    @Bind(R.id.info_payment_one) TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two) TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three) TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four) TextView tvInfoPaymentFour;
    @Bind(R.id.et_account_name) EditText etAccountName;
    @Bind(R.id.tv_tos) TextView tv_tos;

    private String mOrderNumber;
    private String swalayanNames;
    /**
     * Last booking saved for this order; only its order number is read, for the log records.
     */
    private BookReviewStatus mBookReview;
    private PaymentBankCode mPaymentBankCode;
    /**
     * HTML text of the review string chosen in main by store name.
     */
    String dataText;

    /**
     * Confirmation params loaded from preferences; sumbitInfoPayment overwrites method, holder
     * name and email before each call, and accepting a price change also sets the confirmation
     * flag and the new total before resubmitting.
     */
    private PaymentConfirmParams mBankTransferParams;
    /**
     * One instance is shared by every path, and each path sets only the fields it needs, so a
     * field such as error can keep a value from an earlier attempt.
     */
    ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();

    /**
     * Values go into the arguments bundle rather than constructor fields, so they survive fragment
     * recreation; onCreate reads them back.
     */
    public static FlightPaymentInfoSwalayanFragment newInstance(String orderNumber, String swalayanName) {
        FlightPaymentInfoSwalayanFragment flightPaymentInfoATMFragment = new FlightPaymentInfoSwalayanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ORDER_NUMBER, orderNumber);
        bundle.putSerializable(SWALAYAN_NAME, swalayanName);
        flightPaymentInfoATMFragment.setArguments(bundle);

        return flightPaymentInfoATMFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is only non-null when the fragment was built through newInstance. main and
        // the listeners rely on every field loaded here.
        mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
        swalayanNames = getArguments().getString(SWALAYAN_NAME);
        mPaymentBankCode  = SharePreferenceHelpers.getPaymentBankCode(getActivity());
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(getActivity());
        mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);

        mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(getActivity());

    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Loading progress
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Penerbangan...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");
        String timeExpiredPayment = "";
        // When the bank code has no expiry count, the code falls back to one hour and zero
        // minutes.
        if(mPaymentBankCode.getExpired_date_count() != null){
            timeExpiredPayment = mPaymentBankCode.getExpired_date_count();
        }else{
            timeExpiredPayment = "1jam 0menit";
        }



        // Expiry text has the form "<h>jam <m>menit"
        String[] arrTimeExpired = timeExpiredPayment.split(" ");
        Calendar calendar = Calendar.getInstance();
        // Example: "1jam 0menit" splits into "1jam" and "0menit", and stripping the unit words
        // gives hour 1 and minute 0. parseInt throws NumberFormatException if anything other than
        // digits remains. Calendar.HOUR is the 12-hour field.
        if(arrTimeExpired.length > 0){
            calendar.set(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0].replace("jam", "")));
            calendar.set(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[1].replace("menit", "")));
        }

        if(timeExpiredPayment.contains("0menit")) timeExpiredPayment.replace("0menit", "");


        // Panels one and four are hidden; panel three and the terms text get content below, and
        // panel two keeps what the layout gives it.
        tvInfoPaymentOne.setVisibility(View.GONE);

        tvInfoPaymentFour.setVisibility(View.GONE);

        // The store name is matched case-insensitively as a substring. Any other name, including
        // an unknown one, gets the second review text.
        if(swalayanNames.toLowerCase().contains("alfamart")){
            // String.format without arguments still parses the text, so a lone % in either
            // resource string would throw.
            dataText = String.format(getResources().getString(R.string.review_alfamart));
        }else{
            dataText = String.format(getResources().getString(R.string.review_indomaret));
        }

        // Html.fromHtml renders the markup in the resource string as styled text.
        tvInfoPaymentThree.setText(Html.fromHtml(dataText));

        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));

        tv_tos.setVisibility(View.VISIBLE);
        // Without LinkMovementMethod, the links in the terms HTML would be drawn but would not
        // react to taps.
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(), etAccountName, true);

        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());

        // Prefills the holder name as "first last" from the saved contact; a null name part prints
        // as the word null.
        etAccountName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

    }

    /**
     * Only emptiness is checked, so a name of spaces passes. An empty field gets an inline error,
     * and the method returns false.
     */
    public boolean isValidation() {

        boolean is_valid = true;

        if(etAccountName.getText().toString().isEmpty()){
            etAccountName.setError("Wajib disi");
            is_valid = false;
        }

        return is_valid;
    }

    /**
     * Called by the binder's debounced listener. The snackbar is built here with the app name as
     * its first text, so the listener's non-200 branch always has one to update.
     */
    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View root) {
        snackbar = Helper.snackbar(getActivity(), root, getActivity().getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Also called again from the price-change dialog. Each call shows a new loading dialog and
     * replaces loadingDialog, so the older dialog's timer checks a different object.
     */
    public void sumbitInfoPayment() {
        if(isValidation()) {
            // On timeout, if the dialog is still showing, the code sends a log with status error
            // and an empty error text through errorApi. The response to that log then decides
            // which screen or dialog follows.
            loadingDialog = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
                @Override
                public void onFinish() {
                    if (loadingDialog.isShowing()) {
                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                        // Token, embedded and error stay blank because no payment response exists
                        // yet when the timer fires.
                        errorResponseParamDao.setToken("");
                        errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
                        errorResponseParamDao.setEmbedded("");
                        errorResponseParamDao.setError("");
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

                        errorApi();

                    }
                }
            }).show();


            // The method value is fixed for this store flow. The holder name comes from the field
            // just validated, and the email from the saved contact.
            mBankTransferParams.setPayment_method("over_the_counter");
            mBankTransferParams.setAccount_holder_name(etAccountName.getText().toString());
            mBankTransferParams.setEmail(SharePreferenceHelpers.getContact(getActivity()).getEmail());
            // The result is delivered to listener, which also dismisses loadingDialog.
            ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(getActivity(), mBankTransferParams, listener);
        }
    }

    /**
     * The binder requires every bound id and btn_next to exist in this layout.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_flight_payment_info_swalayan_transfer;
    }

    /**
     * Handles the confirmation result. Every branch first records the attempt in
     * errorResponseParamDao, and the error branches also report it through ErrorSubmitHelper.
     */
    private BaseApi.ApiListener<PaymentConfirm> listener = new BaseApi.ApiListener<PaymentConfirm>() {
        @Override
        public void onApiSuccess(final PaymentConfirm result, String rawJson) {

            // Fields common to both branches are set before the status check; embedded keeps the
            // raw response for the log.
            errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
            errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
            errorResponseParamDao.setToken("");
            errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
            errorResponseParamDao.setEmbedded(rawJson);
            errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

            // Status 200 opens the finish screen with the parsed result and calls destroyRequest
            // on the shared Volley singleton. This branch only marks the log record as success; it
            // does not post it.
            if (result.getStatus() == 200){
                errorResponseParamDao.setStatus("success");

                FlightPaymentFinishSwalayanActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }else{
                // Any other status reports the detail through ErrorSubmitHelper and shows it in
                // the snackbar made by the button tap.
                errorResponseParamDao.setStatus("error");
                errorResponseParamDao.setError(result.getDetail());

                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(),"error_payment", mPaymentBankCode.getBank_code_value());

                snackbar.setText(result.getDetail()).show();

            }
            // Dismissing on both branches also stops the timeout callback, which acts only while
            // the dialog is showing.
            loadingDialog.dismiss();


        }

        @Override
        public void onApiError(final String errorMessage) {
            errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
            errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
            errorResponseParamDao.setToken("");
            errorResponseParamDao.setUrl("http://api.travel.example/index.php/flight/v1/payment/");
            errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

            // A null body makes fromJson return null, and a body that is not JSON or has no detail
            // throws; each of these ends in the catch below.
            try {
                errorResponseParamDao.setEmbedded(errorMessage);

                Gson gson = new Gson();
                final PaymentConfirmPriceChangeError error = gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);
                if (error.getStatus() == 500) {
                    if (error.getDetail().isPriceChanged() == true) {

                        FragmentActivity activity = getActivity();

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AppThemeDialog);
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.dialog_change_price, null);

                        TextView tv_message = ButterKnife.findById(dialogView, R.id.tv_message);
                        tv_message.setText(Html.fromHtml(error.getDetail().getMessage()));

                        TextView tv_old_price = ButterKnife.findById(dialogView, R.id.tv_old_price);
                        // Both net prices are formatted without a currency symbol and joined into
                        // one sentence, which is also reported and logged as the error text.
                        tv_old_price.setText("Dari Rp "+ NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceOld_net()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceNew_net()));

                        alertDialog.setView(dialogView);

                        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Accepting sets the confirmation flag and the new total from
                                // getPriceNew, not the net values shown in the text, then
                                // resubmits with a fresh loading dialog.
                                mBankTransferParams.setConfirmationPriceChanged(true);
                                mBankTransferParams.setTotal_amount(error.getDetail().getPriceNew());
                                sumbitInfoPayment();

                            }
                        });

                        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling opens MainActivity with clear-top and argument 4,
                                // then finishes this activity.
                                MainActivity.startThisClearTopActivity(getActivity(), 4);
                                getActivity().finish();
                            }
                        });

                        // The price change is reported before the dialog appears. The log is then
                        // posted through onErrorSuccess, whose response is only written to logcat.
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, tv_old_price.getText().toString(), "error_payment", mPaymentBankCode.getBank_code_value());

                        alertDialog.show();

                        errorResponseParamDao.setError(tv_old_price.getText().toString());
                        errorResponseParamDao.setStatus("error");



                        onErrorSuccess();

                    } else {
                        // Html.fromHtml strips the markup, so the title is plain text both for the
                        // dialog and for the keyword check below.
                        final String title = Html.fromHtml(error.getDetail().getMessage()).toString();

                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error.getDetail().getMessage(),"error_payment", mPaymentBankCode.getBank_code_value());
                        AlertDialogHelpers.showDialogClose(title, getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A title containing "kode booking" returns to MainActivity. Any
                                // other title posts a StackActivity event on EventBus and finishes
                                // only this activity.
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

                    // For any status other than 500, the message is shown with the rebooking
                    // button label. Closing it posts StackActivity and finishes the activity.
                    String title = Html.fromHtml(error.getDetail().getMessage()).toString();

                    ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, title,"error_payment", mPaymentBankCode.getBank_code_value());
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


                // Reached only when nothing above threw; the catch dismisses the dialog on its own
                // paths.
                loadingDialog.dismiss();


            } catch (Exception e) {
                // Fallback parse with org.json, which needs both detail.message and
                // detail.orderNumber. If either is missing, JSONException leaves a generic error
                // record with an empty embedded value, and the dialog stays until errorApi's
                // handler closes it. A null message skips parsing and sends the fields set above.
                if (errorMessage != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(errorMessage);
                        String message = jsonObject.getJSONObject("detail").getString("message");
                        String orderNumber = jsonObject.getJSONObject("detail").getString("orderNumber");


                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, message + " Nomor Order "+orderNumber,"error_payment", mPaymentBankCode.getBank_code_value());
                        AlertDialogHelpers.showDialogClose(message + " Nomor Order "+orderNumber, getActivity().getResources().getString(R.string.rebooking), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new StackActivity());
                                getActivity().finish();
                            }
                        });

                        errorResponseParamDao.setError(message);
                        errorResponseParamDao.setStatus("error");

                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        loadingDialog.dismiss();
                    } catch (JSONException jsonEx) {
                        errorResponseParamDao.setError(getActivity().getResources().getString(R.string.error_call_cs));
                        errorResponseParamDao.setStatus("error");

                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorResponseParamDao.setEmbedded("");
                    }
                }
                // The try branches post through onErrorSuccess, but this catch path posts through
                // errorApi, so the log response can still route to the finish screen or an error
                // dialog.
                errorApi();
            }
        }
    };

    /**
     * Posts errorResponseParamDao and reads the response as a second check on the payment. The
     * embedded payload is parsed as a PaymentConfirm, and status 200 there opens the finish screen
     * just as a direct confirmation would. The timer timeout and the catch path of onApiError call
     * it.
     */
    public void errorApi() {

        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao, new BaseApi.ApiListener<ErrorResponseDao>() {
            @Override
            public void onApiSuccess(ErrorResponseDao result, String rawJson) {
                Log.d("successErrorResponse", rawJson);
                try{
                    Gson gson = new Gson();
                    PaymentConfirm re = gson.fromJson(result.getEmbedded(), PaymentConfirm.class);
                    // Dismissed before branching, so the dialog closes whichever screen or dialog
                    // follows.
                    loadingDialog.dismiss();
                    if(re.getStatus() == 200){

                        FlightPaymentFinishSwalayanActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);
                        VolleySingleton.getInstance(getActivity()).destroyRequest();

                    }else{

                        // Dialogs are shown only while the fragment is attached, because
                        // getActivity and getResources need a live host.
                        if(getActivity() != null && isAdded()) {
                            // An error message containing 7777 shows the call-support dialog with
                            // two buttons; any other message shows a single close dialog.
                            if(result.getErrorMessage().contains("7777")){
                                AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The first button opens MainActivity with argument 8; the
                                        // second opens it with argument 4 and false. Both then
                                        // finish this activity.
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
                            }else {
                                AlertDialogHelpers.showDialogClose(result.getErrorMessage(), getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EventBus.getDefault().post(new StackActivity());
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e1) {
                    // Reached when the embedded payload is null or not a PaymentConfirm, or when
                    // the error message is null. Example: a null message throws at contains, fails
                    // the null check here, and falls through to the call-support dialog.
                    Log.d("cekErrorResponse", "Exception"+e1.toString());
                    // The log status is compared as the string "500", unlike the integer status of
                    // PaymentConfirm above.
                    if(result.getErrorMessage()!=null && result.getStatus().equals("500")){
                        if(getActivity() != null && isAdded()) {
                            loadingDialog.dismiss();
                            if(result.getErrorMessage().contains("7777")){
                                AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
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
                            }else {
                                AlertDialogHelpers.showDialogClose(result.getErrorMessage(), getActivity(), new DialogInterface.OnClickListener() {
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
                        if(getActivity() != null && isAdded()){
                            loadingDialog.dismiss();

                            AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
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
                // The error body is also tried as a PaymentConfirm. Status 200 still opens the
                // finish screen, and any other status or a failed parse shows the call-support
                // dialog. When the fragment is detached, nothing is shown.
                Log.e("cekErrorResponse", "Error"+errorMessage);
                if(getActivity() != null && isAdded()) {
                    try{
                        Gson gson = new Gson();
                        PaymentConfirm re = gson.fromJson(errorMessage, PaymentConfirm.class);

                        if(re.getStatus() == 200){
                            Log.e("cekErrorResponse", "Error200");
                            loadingDialog.dismiss();
                            FlightPaymentFinishSwalayanActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);

                        }else{
                            Log.e("cekErrorResponse", "Errorelse");
                            loadingDialog.dismiss();
                            AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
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
                    } catch (Exception e1) {
                        Log.e("cekErrorResponse", "Errorelseexcept");
                        loadingDialog.dismiss();
                        AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs), getActivity().getResources().getString(R.string.call_cs), getActivity(), new DialogInterface.OnClickListener() {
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
     * Posts the prepared log with a listener that only writes the response to logcat. The caller
     * has already shown the dialog that decides navigation.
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


    @Override
    public void onDestroy() {
        // Makes the same destroyRequest call on the shared Volley singleton as the success path,
        // before the fragment is torn down.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

}
