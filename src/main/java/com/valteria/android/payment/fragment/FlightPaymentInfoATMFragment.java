/*
 * Shows payment instructions for a flight order, takes the account holder name and submits the
 * payment confirmation. onCreate loads the bank code, payment method, last booking and
 * confirmation params from shared preferences; main uses them, and each callback uses them to fill
 * errorResponseParamDao, a report object shared by all paths. A click validates the name, shows
 * the timed loading dialog held in al and sends the params to the confirm API. On a loading
 * timeout or an error body the typed parse rejects, errorApi sends the report and routes by its
 * reply; onErrorSuccess sends it and only logs.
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
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.ErrorSubmitHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishATMActivity;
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

public class FlightPaymentInfoATMFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the order number and onCreate reads it back.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";

    @Bind(R.id.et_account_name) EditText etAccountName;
    @Bind(R.id.info_payment_one) TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two) TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three) TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four) TextView tvInfoPaymentFour;
    @Bind(R.id.lin_atm_transfer) LinearLayout linATMTransfer;
    @Bind(R.id.lin_bank_transfer) LinearLayout linBankTransfer;
    @Bind(R.id.bii_info) TextView tvBiiInfo;
    @Bind(R.id.tv_info_atm) TextView tvInfoAtm;

    /**
     * Passed to ErrorSubmitHelper and to the finish screen, while the report uses the order number
     * of mBookReview instead.
     */
    private String mOrderNumber;
    /**
     * Its expiry text drives the payment info lines and its bank code value goes with every
     * ErrorSubmitHelper call.
     */
    private PaymentBankCode mPaymentBankCode;
    /**
     * Supplies the payment method code written into every report.
     */
    PaymentMethodItem mPaymentMethodItem;

    /**
     * Last booking stored for mOrderNumber; only its order number is read, to fill the report.
     */
    private BookReviewStatus mBookReview;

    /**
     * Confirmation request body shared by all submissions: its bank code picks the layout, the
     * account holder name is written on each submit, and the price change retry sets its
     * confirmation flag and new total before resubmitting.
     */
    private PaymentConfirmParams mBankTransferParams;
    /**
     * Created on each click of next and filled by the listener with a non-200 detail, so the
     * listener relies on a click having happened first; a price change resubmit reuses the
     * snackbar of the earlier click.
     */
    Snackbar snackbar;
    ProgressDialog progressDialog;
    /**
     * Loading dialog of the current submission; the timer callback checks isShowing to learn
     * whether a reply has already dismissed it.
     */
    AlertDialog al;

    /**
     * Single report reused by every path; fields the current path does not set keep their earlier
     * values, for example the success path sets no error text.
     */
    ErrorResponseParamDao errorResponseParamDao = new ErrorResponseParamDao();

    /**
     * The only shown way to supply the order number; a fragment made with the plain constructor
     * has no arguments, so getArguments() in onCreate returns null.
     */
    public static FlightPaymentInfoATMFragment newInstance(String orderNumber) {
        FlightPaymentInfoATMFragment flightPaymentInfoATMFragment = new FlightPaymentInfoATMFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_ORDER_NUMBER, orderNumber);
        flightPaymentInfoATMFragment.setArguments(arguments);
        return flightPaymentInfoATMFragment;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_info_bank_transfer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because the last booking below is looked up by this order number; all four
        // values are loaded here so main and the callbacks can use them.
        mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
        mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(getActivity());
        mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(getActivity());
        mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);
        mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(getActivity());
    }

    /**
     * Fills the payment instructions and pre-fills the account name; mPaymentBankCode,
     * mBankTransferParams and the stored contact must be non-null here.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container,
                        @Nullable Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Penerbangan...\n" +
                "Proses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");

        String timeExpiredPayment;

        // With no expiry count stored, a fixed text with both an hour part and a minute part is
        // used instead.
        if (mPaymentBankCode.getExpired_date_count() != null) {
            timeExpiredPayment = mPaymentBankCode.getExpired_date_count();
        } else {
            timeExpiredPayment = "1jam 0menit";
        }

        // The expiry text must be two space-separated tokens, each an integer followed by its unit
        // suffix; the default splits into 1jam and 0menit.
        String[] arrTimeExpired = timeExpiredPayment.split(" ");

        // Bank code "016" uses the ATM transfer layout, every other bank the bank transfer layout
        if (mBankTransferParams.getBank_code().equals("016")) {
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(getResources().getString(R.string.bii_info)));
            tvInfoAtm.setVisibility(View.VISIBLE);
        } else {
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);
        }

        // Starts from the current time; only the hour and minute fields are overwritten below, so
        // the date stays today.
        Calendar calendar = Calendar.getInstance();

        if (arrTimeExpired.length > 0) {
            // Strips the suffixes and sets clock fields rather than adding an offset: 1jam 0menit
            // sets HOUR to 1 and MINUTE to 0 on today's date. Calendar.HOUR is the 12-hour field,
            // so the current AM or PM is kept; a missing second token or a non-numeric part throws
            // here.
            calendar.set(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0].replace("jam", "")));
            calendar.set(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[1].replace("menit", "")));
        }

        if (timeExpiredPayment.contains("0menit")) {
            timeExpiredPayment.replace("0menit", "");
        }

        // First line states the payment window from the expiry text; the next shows the computed
        // deadline in bold as weekday, day-month-year and a 12-hour clock.
        tvInfoPaymentOne.setText(Html.fromHtml(Utils.infoBankTransferHours(timeExpiredPayment)));
        tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoBankTransferDateTime("<b>"+ DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd-MM-yyyy - hh:mm") +"</b>")));
        tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(false)));
        // LinkMovementMethod makes the links inside the terms text respond to taps.
        tvInfoPaymentFour.setMovementMethod(LinkMovementMethod.getInstance());
        Helper.dismissKeyboard(getActivity(), etAccountName, true);

        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());
        // Pre-fills the holder name with the stored contact's first and last name joined by one
        // space; the user can overwrite it before submitting.
        etAccountName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
    }
    /**
     * Only an empty name fails: the field shows an inline error and the submit stops; any other
     * text, even a single space, passes.
     */
    public boolean isValidation() {
        boolean valid = true;

        if (etAccountName.getText().toString().isEmpty()) {
            etAccountName.setError("Wajib disi");
            valid = false;
        }

        return valid;
    }

    /**
     * Reached through the ViewBinder's debounced listener; the snackbar built here is the one the
     * confirm listener later fills with a failure detail.
     */
    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getActivity().getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Validates, shows a new timed loading dialog in al and sends the confirmation; also called
     * directly from the price change dialog with updated params.
     */
    public void sumbitInfoPayment() {
        if (isValidation()) {


            // The timer listener fires when the loading period ends and acts only if no reply has
            // dismissed al by then.
            al = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
                @Override
                public void onFinish() {
                    // Loading timed out while still waiting: report it and check the payment state
                    if(al.isShowing()) {
                        // Marks the report as an error with empty error text and empty embedded
                        // body, then errorApi sends it and picks the next screen from its reply.
                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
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


            // Each send copies the field's current text into the shared params, so a resubmit
            // picks up any edit the user made meanwhile.
            mBankTransferParams.setAccount_holder_name(etAccountName.getText().toString());

            ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(getActivity(), mBankTransferParams, listener);
        }
    }

    /**
     * Handles the confirmation reply: a normal reply is routed by the status inside it, while an
     * error body is parsed as a price change error, with a raw JSON fallback.
     */
    private BaseApi.ApiListener<PaymentConfirm> listener = new BaseApi.ApiListener<PaymentConfirm>() {
        @Override
        public void onApiSuccess(PaymentConfirm result, String rawJson) {

            // Fills device, order, method and the raw reply as the embedded body; status and error
            // text are set per branch below.
            errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
            errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
            errorResponseParamDao.setToken("");
            errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
            errorResponseParamDao.setEmbedded(rawJson);
            errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

            // Status 200 is treated as success and opens the finish screen with the result; any
            // other status shows its detail in the snackbar and reports it through
            // ErrorSubmitHelper.
            if (result.getStatus() == 200) {
                errorResponseParamDao.setStatus("success");
                FlightPaymentFinishATMActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            } else {
                errorResponseParamDao.setStatus("error");
                errorResponseParamDao.setError(result.getDetail());

                ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(), "error_payment", mPaymentBankCode.getBank_code_value());

                snackbar.setText(result.getDetail()).show();
            }
            // Dismissed on both branches, which also keeps the timer callback in sumbitInfoPayment
            // from acting, since it checks isShowing.
            al.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // Fields every branch needs; embedded is set first inside the try, so the raw error
            // body is kept even when parsing fails.
            errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
            errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
            errorResponseParamDao.setToken("");
            errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
            errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());

            try {
                errorResponseParamDao.setEmbedded(errorMessage);
                Gson gson = new Gson();
                // A body that is not JSON of this shape, a null body, or one without a detail
                // object makes the lines below throw, sending control to the catch.
                final PaymentConfirmPriceChangeError error = gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);

                // Three outcomes: 500 with a price change, 500 without, and any other status; each
                // shows a dialog, reports via ErrorSubmitHelper and sends the report through
                // onErrorSuccess.
                if (error.getStatus() == 500) {
                    if (error.getDetail().isPriceChanged()) {


                        FragmentActivity context = getActivity();
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppThemeDialog);
                        // Custom dialog body holding the server message and the old and new net
                        // prices, each formatted by NumberHelper.
                        View dialogChangePrice = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price, null);

                        TextView tv_message = (TextView) ButterKnife.findById(dialogChangePrice, R.id.tv_message);
                        tv_message.setText(Html.fromHtml(error.getDetail().getMessage()));

                        TextView tv_old_price = (TextView) ButterKnife.findById(dialogChangePrice, R.id.tv_old_price);
                        tv_old_price.setText(
                                "Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceOld_net())
                                        + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceNew_net()));

                        alertDialog.setView(dialogChangePrice);
                        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Resubmit with the confirmed new price
                                mBankTransferParams.setConfirmationPriceChanged(true);
                                // The total sent is getPriceNew, while the dialog showed net
                                // prices; sumbitInfoPayment runs validation and opens a fresh
                                // loading dialog again.
                                mBankTransferParams.setTotal_amount(error.getDetail().getPriceNew());
                                sumbitInfoPayment();
                            }
                        });
                        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel leaves the payment flow: MainActivity is started with
                                // clear-top and argument 4, and this activity is finished.
                                MainActivity.startThisClearTopActivity(getActivity(), 4);
                                getActivity().finish();
                            }
                        });

                        // Reported while the dialog is open, without waiting for the user's
                        // choice; the price line text also becomes the report's error.
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, tv_old_price.getText().toString(), "error_payment", mPaymentBankCode.getBank_code_value());
                        alertDialog.show();

                        errorResponseParamDao.setError(tv_old_price.getText().toString());
                        errorResponseParamDao.setStatus("error");
                        onErrorSuccess();
                    } else {
                        // The message is HTML; its plain text serves the dialog, the report and
                        // the route check below, while ErrorSubmitHelper gets the raw HTML.
                        final String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error.getDetail().getMessage(), "error_payment", mPaymentBankCode.getBank_code_value());

                        AlertDialogHelpers.showDialogClose(title, getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // A message containing kode booking sends the user back to
                                // MainActivity; any other posts StackActivity on the event bus
                                // before finishing.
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

                    // Any status other than 500 gets a close dialog with a rebooking label; unlike
                    // the 500 branch, ErrorSubmitHelper receives the plain text here.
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

                // Reached only when every step above ran without throwing; on a throw the catch
                // dismisses al itself or leaves that to errorApi.
                al.dismiss();
            } catch (Exception e) {

                // Fallback for bodies the typed parse rejected: reads detail.message and
                // detail.orderNumber directly; a null body goes straight to errorApi with the
                // report as already filled.
                if (errorMessage != null) {
                    JSONObject jObj = null;
                    try {
                        jObj = new JSONObject(errorMessage);
                        String error = jObj.getJSONObject("detail").getString("message");
                        String order = jObj.getJSONObject("detail").getString("orderNumber");
                        // Shown and reported text is the message, an order label and the order
                        // number from the body, while the report's error keeps just the message.
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error + " Nomor Order " + order, "error_payment", mPaymentBankCode.getBank_code_value());

                        AlertDialogHelpers.showDialogClose(error + " Nomor Order " + order, getActivity().getResources().getString(R.string.rebooking), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new StackActivity());
                                getActivity().finish();
                            }
                        });



                        errorResponseParamDao.setError(error);
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        al.dismiss();
                    } catch (JSONException e1) {

                        // When the body is not JSON or lacks those keys, no dialog appears here;
                        // the report carries a fixed error text with an empty embedded body, and
                        // errorApi decides what the user sees.
                        errorResponseParamDao.setError(getActivity().getResources().getString(R.string.error_call_cs));
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorResponseParamDao.setEmbedded("");
                    }

                }
                // Runs in both fallback outcomes, after any dialog shown above; its reply can open
                // the finish screen or another dialog.
                errorApi();


            }
        }
    };

    /**
     * Sends the report and routes from the reply: the reply's embedded field is read as a payment
     * confirmation, status 200 opens the finish screen, other outcomes show dialogs. Used by the
     * loading timeout and the fallback error path.
     */
    public void errorApi() {
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao,new BaseApi.ApiListener<ErrorResponseDao>() {
            @Override
            public void onApiSuccess(ErrorResponseDao result, String rawJson) {

                Log.d("successErrorResponse", rawJson);

                try {

                    Gson gson = new Gson();
                    // A missing or mismatched embedded value throws into the catch, which routes
                    // by the reply's status and error message instead.
                    PaymentConfirm re = gson.fromJson( result.getEmbedded(), PaymentConfirm.class);

                    al.dismiss();

                    if (re.getStatus() == 200) {
                        FlightPaymentFinishATMActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);
                        VolleySingleton.getInstance(getActivity()).destroyRequest();
                    } else {

                        // Dialogs need an attached activity; the reply can arrive after the
                        // fragment was removed, and then nothing is shown.
                        if (getActivity() != null && isAdded()) {
                            // An error message containing 7777 gets the two-button dialog whose
                            // buttons start MainActivity with argument 8 or 4; any other message
                            // gets a close dialog that posts StackActivity.
                            if (result.getErrorMessage().contains("7777")) {
                                AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs), getActivity(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 8);
                                                getActivity().finish();
                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                                getActivity().finish();
                                            }
                                        });
                            } else {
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
                }catch (Exception e){
                    Log.d("cekErrorResponse", "Exception" + e.toString());
                    // Status on the report reply is a String compared with 500 as text; with a
                    // message and that status the same 7777 split applies, otherwise the
                    // two-button dialog is shown.
                    if(result.getErrorMessage() != null && result.getStatus().equals("500")) {

                        if (getActivity() != null && isAdded()) {
                            al.dismiss();
                            if (result.getErrorMessage().contains("7777")) {
                                AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs),
                                        getActivity().getResources().getString(R.string.call_cs), getActivity(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 8);
                                                getActivity().finish();
                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                                getActivity().finish();
                                            }
                                        });
                            } else {
                                AlertDialogHelpers.showDialogClose(result.getErrorMessage(), getActivity(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EventBus.getDefault().post(new StackActivity());
                                        getActivity().finish();
                                    }
                                });
                            }
                        }
                    }else{
                        Log.d("cekErrorResponse", "Exception2");
                        if (getActivity() != null && isAdded()) {
                            al.dismiss();
                            AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs),
                                    getActivity().getResources().getString(R.string.call_cs), getActivity(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 8);
                                            getActivity().finish();
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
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
                // When the report call itself fails, its error body is still read as a
                // PaymentConfirm: status 200 opens the finish screen, any other status or a parse
                // failure shows the two-button dialog.
                if (getActivity() != null && isAdded()) {
                    try {
                        Gson gson = new Gson();
                        PaymentConfirm result = gson.fromJson( errorMessage, PaymentConfirm.class);



                        if (result.getStatus() == 200) {
                            Log.e("cekErrorResponse", "Error200");
                            al.dismiss();
                            FlightPaymentFinishATMActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                        } else {
                            Log.e("cekErrorResponse", "Errorelse");
                            al.dismiss();
                            AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs),
                                    getActivity().getResources().getString(R.string.call_cs), getActivity(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 8);
                                            getActivity().finish();
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 4, false);
                                            getActivity().finish();
                                        }
                                    });
                        }

                    }catch (Exception e){
                        Log.e("cekErrorResponse", "Errorelseexcept");
                        al.dismiss();
                        AlertDialogHelpers.showDialogCloseFlightError(getResources().getString(R.string.error_call_cs),
                                getActivity().getResources().getString(R.string.call_cs), getActivity(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.startThisClearTopActivity(getActivity(), 8);
                                        getActivity().finish();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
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
     * Sends the same shared report but only logs the reply; used where the dialog was already
     * chosen locally.
     */
    public void onErrorSuccess() {
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(), errorResponseParamDao,new BaseApi.ApiListener<ErrorResponseDao>() {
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
        // Same destroyRequest call made after each successful navigation, run here before the
        // fragment is destroyed.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }
}
