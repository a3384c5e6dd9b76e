/*
 * Collects the account holder name and bank user ID for a flight order, checks them, and sends a
 * payment confirmation. It then sends the user to the finish screen, an error dialog, or the main
 * screen. Control runs from newInstance to onCreate, which loads the order number and cached
 * payment data, then main, which fills the texts. A tap on next runs sumbitInfoPayment, whose
 * callbacks end in onErrorSuccess or errorAPI. Every outcome is reported through the single shared
 * errorResponseParamDao. A timed loading dialog lets a confirmation that never answers still be
 * reported, through errorAPI.
 */
package com.valteria.android.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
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
import com.valteria.android.payment.activities.FlightPaymentFinishKlikBCAActivity;
import com.valteria.android.payment.helpers.Utils;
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

public class FlightPaymentInfoKlikBCAFragment extends BaseFragment {
    /**
     * Written with putSerializable and read back with getString; this works because the stored
     * value is a String.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    @Bind(R.id.info_payment_one) TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two) TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three) TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four) TextView tvInfoPaymentFour;
    @Bind(R.id.info_payment_five) TextView tvInfoPaymentFive;
    @Bind(R.id.et_account_name) EditText etAccountName;
    @Bind(R.id.et_account_user_id) EditText etAccountUserId;
    @Bind(R.id.et_account_confirm_user_id) EditText etAccountConfirmUserID;
    /**
     * Loaded from preferences in onCreate and changed in place by each submit. A price-change
     * retry therefore resends the earlier fields along with the confirmation flag and the new
     * total.
     */
    private PaymentConfirmParams mKlikBCATransferParams;
    private PaymentConfirmBankKlikBCAParams mPaymentKlikBCA;
    private BookReviewStatus mBookReview;
    private PaymentBankCode mPaymentBankCode;
    private String mOrderNumber;
    /**
     * Replaced on every submit. The API callbacks dismiss it, and the timer callback treats "still
     * showing" as "no answer yet".
     */
    private AlertDialog loadingDialog;
    ProgressDialog progressDialog;
    Snackbar snackbar;
    PaymentMethodItem mPaymentMethodItem;

    private String mParam1;
    private String mParam2;
    /**
     * One instance is shared by every report. Each path overwrites only the fields it sets, so a
     * field a path skips keeps the value from an earlier report.
     */
    ErrorResponseParamDao errorResponseParamDao=new ErrorResponseParamDao();

    /**
     * param1 is the order number. onCreate reads it back under EXTRA_ORDER_NUMBER.
     */
    public static FlightPaymentInfoKlikBCAFragment newInstance(String param1) {
        FlightPaymentInfoKlikBCAFragment fragment = new FlightPaymentInfoKlikBCAFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ORDER_NUMBER, param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // main and sumbitInfoPayment read the fields set here, so the fragment must be built
        // through newInstance to have its arguments.
        if (getArguments() != null) {
            mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
            mPaymentBankCode = SharePreferenceHelpers.getPaymentBankCode(getActivity());
            mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(getActivity());
            // The stored booking is looked up by the order number read on the line above, so that
            // read must come first.
            mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);
            mKlikBCATransferParams = SharePreferenceHelpers.getParamsBankTransfers(getActivity());
        }
    }

    @Override protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String timeExpiredPayment;
        // When the bank code carries no expiry count, a fixed default duration text is shown
        // instead.
        if (mPaymentBankCode.getExpired_date_count() != null) {
            timeExpiredPayment = mPaymentBankCode.getExpired_date_count();
        } else {
            timeExpiredPayment = "1jam 0menit";
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Penerbangan...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");
        // The texts are HTML from Utils. Only the second and fifth views get LinkMovementMethod,
        // so only their links respond to taps.
        tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoKlikBCA()));
        tvInfoPaymentThree.setText(Html.fromHtml(Utils.limitTimeKlikBCA(timeExpiredPayment)));
        tvInfoPaymentFive.setText(Html.fromHtml(Utils.infoTermOfService(false)));
        tvInfoPaymentFive.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfoPaymentTwo.setMovementMethod(LinkMovementMethod.getInstance());
        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());
        // Prefills the holder name as "first last" from the saved contact. For example, "Budi" and
        // "Santoso" become "Budi Santoso".
        etAccountName.setText((String.format("%s %s", user.getFirstName(), user.getLastName())));
        // Keeps the keyboard down right after the prefilled field is shown.
        Helper.dismissKeyboard(getActivity(), etAccountName, false);
    }


    /**
     * Every rule is checked without stopping early, so each failing field gets its own error
     * message. The mismatch check runs last, so its message replaces earlier ones. For example,
     * user ID "abc123" (6 chars) and confirm "abc1234" (7 chars) both fail the length rule, then
     * fail the equality rule. Both fields end up showing the mismatch message, and the result is
     * false.
     */
    public boolean isValidForm() {
        boolean isValidForm = true;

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
        if (!etAccountUserId.getText().toString().equals(etAccountConfirmUserID.getText().toString())) {
            isValidForm = false;
            etAccountUserId.setError("User ID dan Konfirmasi User ID harus sama");
            etAccountConfirmUserID.setError("User ID dan Konfirmasi User ID harus sama");
        }
        return isValidForm;
    }

    @Override protected int getLayoutID() {
        return R.layout.fragment_payment_info_klik_bca;
    }

    /**
     * The snackbar is created and kept in a field before submitting; the submit itself does not
     * use it.
     */
    @OnClick(R.id.btn_next) public void OnClickBtnNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Does nothing when the form is invalid. Otherwise it shows the loading dialog, copies the
     * form into the shared params, and calls the confirmation API. The price-change dialog calls
     * it again, and the retry goes through the same validation and a new loading dialog.
     */
    public void sumbitInfoPayment() {
        if (isValidForm()) {
            // When the timer ends and the dialog is still open, no callback has dismissed it. In
            // that case a report with status "error" and empty error text goes out through
            // errorAPI, whose reply is then read for the payment result.
            loadingDialog = AlertDialogHelpers.showLoading(getActivity(), new AlertDialogHelpers.TimerDialogListener() {
                @Override public void onFinish() {
                    if(loadingDialog.isShowing()) {
                        errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                        errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                        errorResponseParamDao.setToken("");
                        errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                        errorResponseParamDao.setEmbedded("");
                        errorResponseParamDao.setError("");
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorAPI();
                    }
                }
            }).show();
            // Copies the three inputs and sets the payment method name. These values override
            // whatever the cached params held.
            mKlikBCATransferParams.setAccount_holder_name(etAccountName.getText().toString());
            mKlikBCATransferParams.setKlikbca_user_id(etAccountUserId.getText().toString());
            mKlikBCATransferParams.setKlikbca_user_id_confirm(etAccountConfirmUserID.getText().toString());
            mKlikBCATransferParams.setPayment_method_name("klikbca");
            ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(getActivity(), mKlikBCATransferParams, new BaseApi.ApiListener<PaymentConfirm>() {
                // A delivered response can still be a failure, so the body's status decides the
                // outcome. Only 200 opens the finish screen; any other status shows
                // result.getDetail() and also logs it through ErrorSubmitHelper.
                @Override public void onApiSuccess(final PaymentConfirm result, final String rawJson) {
                    errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                    errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                    errorResponseParamDao.setToken("");
                    errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                    errorResponseParamDao.setEmbedded(rawJson);
                    if (result.getStatus() == 200) {
                        FlightPaymentFinishKlikBCAActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                        errorResponseParamDao.setStatus("success");
                    } else {
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.setError(result.getDetail());
                        AlertDialogHelpers.showDialogClose(result.getDetail(), getActivity(), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                // A detail containing "kode booking" returns to MainActivity with
                                // clear-top and code 4. Any other detail posts StackActivity on
                                // the EventBus before finishing this activity.
                                if (result.getDetail().contains("kode booking")) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 4);
                                    getActivity().finish();
                                } else {
                                    EventBus.getDefault().post(new StackActivity());
                                    getActivity().finish();
                                }
                            }

                        });
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, result.getDetail(),"error_payment", mPaymentBankCode.getBank_code_value());
                    }
                    // Dismissing here means the timer callback no longer sees the dialog showing,
                    // so it will not also send a report through errorAPI. The report sent next
                    // ignores its reply.
                    loadingDialog.dismiss();
                onErrorSuccess();
                }
                // The error text is expected to be JSON in the PaymentConfirmPriceChangeError
                // shape. Anything that fails to parse, or lacks detail, falls to the catch below.
                @Override public void onApiError(String errorMessage) {
                    errorResponseParamDao.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                    errorResponseParamDao.setOrderNumber(mBookReview.getOrderNumber());
                    errorResponseParamDao.setToken("");
                    errorResponseParamDao.setUrl("http://api.travel-app.example/index.php/flight/v1/payment/");
                    try {
                        loadingDialog.dismiss();
                        errorResponseParamDao.setEmbedded(errorMessage);
                        Gson gson = new Gson();
                        final PaymentConfirmPriceChangeError error = gson.fromJson(errorMessage, PaymentConfirmPriceChangeError.class);
                        // Only status 500 with the price-changed flag is treated as a price
                        // change. The dialog shows the old and new net prices as "Dari Rp X
                        // menjadi Rp Y" using formatRupiahWithoutSymbol.
                        if (error.getStatus() == 500 && error.getDetail().isPriceChanged()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
                            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price, null);
                            TextView tv_message = ButterKnife.findById(view, R.id.tv_message);
                            tv_message.setText(Html.fromHtml(error.getDetail().getMessage()));
                            TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
                            tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceOld_net())
                                    + " menjadi " + "Rp " + NumberHelper.formatRupiahWithoutSymbol(error.getDetail().getPriceNew_net()));
                            alertDialog.setView(view);
                            // Accepting sets the confirmation flag and the total taken from
                            // getPriceNew (not the net figure), then submits again with the same
                            // params object.
                            alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    mKlikBCATransferParams.setConfirmationPriceChanged(true);
                                    mKlikBCATransferParams.setTotal_amount(error.getDetail().getPriceNew());
                                    sumbitInfoPayment();

                                }
                            });
                            // Declining leaves the flow for MainActivity with code 4 and finishes
                            // this activity.
                            alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(), 4);
                                    getActivity().finish();
                                }
                            });
                            // The price-change case is logged with the composed old-to-new price
                            // text rather than the server message. The same text goes into the
                            // report below.
                            ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, tv_old_price.getText().toString(),"error_payment", mPaymentBankCode.getBank_code_value());
                            alertDialog.show();
                            errorResponseParamDao.setError(tv_old_price.getText().toString());
                            errorResponseParamDao.setStatus("error");
                        } else {
                            // The server message is HTML. It is reduced to plain text both for the
                            // dialog and for the "kode booking" check in its click handler.
                            final String title = Html.fromHtml(error.getDetail().getMessage()).toString();
                            ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, error.getDetail().getMessage(),"error_payment", mPaymentBankCode.getBank_code_value());
                            AlertDialogHelpers.showDialogClose(title
                                    , getActivity(), new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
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
                        }
                        // Both branches above fall through to this one report, which carries the
                        // status and error text they set.
                        onErrorSuccess();
                    } catch (Exception e) {
                        ErrorSubmitHelper.callApi(getActivity(), mOrderNumber, getResources().getString(R.string.errormaskapai),"error_payment", mPaymentBankCode.getBank_code_value());
                        errorResponseParamDao.setEmbedded("");
                        errorResponseParamDao.setError(getResources().getString(R.string.errormaskapai));
                        errorResponseParamDao.setStatus("error");
                        errorResponseParamDao.set_paymentMethodId(mPaymentMethodItem.getPayment_method_code());
                        errorAPI();
                    }
                }
            });
        }
    }

    // Submits the error report; the response may still carry the actual payment result.
    public void errorAPI(){
        // Sends the shared report, then reads the reply's embedded field as a PaymentConfirm.
        // Status 200 opens the finish screen and calls destroyRequest on the Volley singleton. Any
        // other status shows a dialog, but only while the fragment is attached.
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(),errorResponseParamDao, new BaseApi.ApiListener<ErrorResponseDao>() {
            @Override
            public void onApiSuccess(ErrorResponseDao result, String rawJson) {
                Log.d("success", rawJson);
                try {
                    Gson gson=new Gson();
                    // When embedded does not parse into a PaymentConfirm with a status, the
                    // exception moves control to the catch, which works from the reply's own
                    // status and message instead.
                    PaymentConfirm re = gson.fromJson(result.getEmbedded(), PaymentConfirm.class);
                    loadingDialog.dismiss();
                    if (re.getStatus() == 200) {
                        FlightPaymentFinishKlikBCAActivity.startThisActivity(getActivity(), mOrderNumber, re, -1);
                        VolleySingleton.getInstance(getActivity()).destroyRequest();
                    } else {
                        // The reply can arrive after the fragment has been detached. Dialogs and
                        // navigation need a live activity, so they are skipped in that case.
                        if (isAdded() && getActivity() != null) {
                            // A message containing "7777" gets a two-button dialog: one button
                            // leads to MainActivity with code 8, the other to code 4 with false.
                            // Any other message gets a single close dialog that posts
                            // StackActivity.
                            if (result.getErrorMessage().contains("7777")) {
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
                    // Only a non-null message with status string "500" leads to a dialog. Any
                    // other reply ends here with nothing shown, and the loading dialog is not
                    // dismissed on this path.
                    if (result.getErrorMessage()!=null){
                        if (result.getStatus().equals("500")) {
                            loadingDialog.dismiss();
                            if (isAdded() && getActivity() != null) {
                                if (result.getErrorMessage().contains("7777")) {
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
                    }

                }
            }

            @Override
            public void onApiError(String errorMessage) {
                // Even a failed report call is read as a PaymentConfirm, so an error body with
                // status 200 still opens the finish screen.
                Log.e("error"+getClass().getSimpleName(), errorMessage);
                if (getActivity() !=null && isAdded()) {
                    try {
                        Gson gson = new Gson();
                        PaymentConfirm result = gson.fromJson(errorMessage, PaymentConfirm.class);
                        if (result.getStatus() == 200) {
                            FlightPaymentFinishKlikBCAActivity.startThisActivity(getActivity(), mOrderNumber, result, -1);
                        } else {
                            // Every status other than 200 gets the same two-button call-support
                            // dialog, with no check of the message.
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
                    } catch (Exception e) {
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
     * Sends the shared report and only logs the reply. Unlike errorAPI, nothing here changes the
     * screen or dismisses a dialog.
     */
    public void onErrorSuccess(){
        ValteRiaApi.FLIGHT_ERROR_RESPONSE_SUBMIT.callApi(getActivity(),errorResponseParamDao, new BaseApi.ApiListener<ErrorResponseDao>() {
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
     * destroyRequest runs before super.onDestroy, while getActivity() is still used to reach the
     * singleton.
     */
    @Override public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }
}
