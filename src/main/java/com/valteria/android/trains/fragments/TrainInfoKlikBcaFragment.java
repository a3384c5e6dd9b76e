/*
 * Collects the KlikBCA holder name and user ID for a train order, validates them and sends a
 * payment request built on the host TrainOrderActivity's shared transBankParam. main reads the
 * payment method, bank code and order number from the activity and pre-fills the name from the
 * stored contact. Clicking next runs isValidation, shows a timed loading dialog and calls the
 * payment API, whose answer comes back to listener. On status OK the listener opens the final
 * KlikBCA screen. Error code "02" opens a price-change dialog that can resubmit, and other
 * failures send the user back to the main screen.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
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

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodCardType;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.Calendar;

/**
 * The host must be a TrainOrderActivity whose booking, payment method and transBankParam are
 * already set, because they are read without checks.
 */
public class TrainInfoKlikBcaFragment extends BaseFragment {

    /**
     * These four fields are filled by the generated ViewBinder and set to null again on unbind.
     */
    @Bind(R.id.info_payment_five)
    TextView tvInfoPaymentFive;
    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.et_account_user_id)
    EditText etAccountUserId;
    @Bind(R.id.et_account_confirm_user_id)
    EditText etAccountConfirmUserID;

    /**
     * Set in main. Its transBankParam is shared state that sumbitInfoPayment and changePrice both
     * write before each API call.
     */
    TrainOrderActivity activity;
    ProgressDialog progressDialog;
    Snackbar snackbar;
    /**
     * The loading dialog from the latest submit. It stays null until the first valid submit, and
     * both listener callbacks dismiss it, so they rely on a submit having run first.
     */
    AlertDialog al;
    private String mOrderNumber;
    private PaymentMethodItem mPaymentMethod;
    private PaymentMethodBankCode mPaymentBankCode;

    private String dataText;
    /**
     * Stays empty unless the payment method code is 1200. sendGTM pushes whatever value it holds
     * when onViewCreated runs.
     */
    private String analyticName = "";

    /**
     * The arguments bundle stays empty; all order data comes from the host activity.
     */
    public static TrainInfoKlikBcaFragment newInstance() {
        TrainInfoKlikBcaFragment fragment = new TrainInfoKlikBcaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (TrainOrderActivity) getActivity();

        mPaymentBankCode = activity.paymentBank;
        mPaymentMethod = activity.paymentMethod;
        // A non-null selectedReturn marks a round trip, so the order number comes from the two-way
        // booking instead of the one-way one.
        if (activity.selectedReturn != null){
            mOrderNumber = activity.bookSubmitTwoWay.getOrder_number();
        }
        else {
            mOrderNumber = activity.bookSubmit.getOrder_number();
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Kereta...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");
        String timeExpiredPayment;
        if (mPaymentMethod.getExpired_date_count() != null){
            timeExpiredPayment = activity.paymentMethod.getExpired_date_count();
        }
        else {
            // Default used when the payment method gives no expiry count.
            timeExpiredPayment = "0 jam 50 menit";
        }
        String[] arrTimeExpired = timeExpiredPayment.split(" ");
        if (mPaymentMethod.getPayment_method_code() == 1200){
            analyticName = "TrainPaymentSwalayanFragment";
        }
        // The text is split on spaces. For example, "0 jam 50 menit" becomes
        // ["0","jam","50","menit"], so HOUR is set to 0 from index 0 and MINUTE to 50 from index
        // 2; any other format must keep numbers at those positions or parseInt throws.
        Calendar calendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0){
            calendar.set(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }
        if (timeExpiredPayment.contains("0 menit")){
            timeExpiredPayment.replace("0 menit", "");
        }

        // The terms text is HTML, and LinkMovementMethod makes its links tappable.
        tvInfoPaymentFive.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tvInfoPaymentFive.setVisibility(View.VISIBLE);
        tvInfoPaymentFive.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(),etAccountName,true);

        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());

        // The name field is pre-filled as "first last" from the stored contact, and the user can
        // still edit it.
        etAccountName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_payment_info_klik_bca;
    }

    /**
     * Every rule is checked without an early return, so all failing fields show their errors at
     * once. The user ID and its confirmation need at least 8 characters each and must match, and
     * the name needs at least 3 characters. For example, user ID "1234567" (7 characters) fails.
     */
    public boolean isValidation() {
        boolean isvalid = true;
        if (etAccountConfirmUserID.getText().toString().length() < 8) {
            isvalid = false;
            etAccountConfirmUserID.setError("Data tidak valid (minimum 8 karakter)");
        }
        if (etAccountName.getText().toString().isEmpty()) {
            isvalid = false;
            etAccountConfirmUserID.setError("Data ini dibutuhkan");
        }
        if (etAccountUserId.getText().toString().length() < 8) {
            isvalid = false;
            etAccountUserId.setError("Data tidak valid (minimum 8 karakter)");
        }
        // Exact, case-sensitive string comparison, so "abc12345" and "ABC12345" do not match.
        if(!etAccountUserId.getText().toString().equals(etAccountConfirmUserID.getText().toString())) {
            isvalid = false;
            etAccountUserId.setError("User ID dan Konfirmasi User ID harus sama");
            etAccountConfirmUserID.setError("User ID dan Konfirmasi User ID harus sama");
        }
        if(etAccountName.getText().toString().isEmpty()) {
            etAccountName.setError("Wajib disi");
            isvalid = false;
        }else{
            // Counts every character, spaces included, so "Al" fails and "Al " passes.
            if(etAccountName.getText().length()<3){
                etAccountName.setError("Kurang dari 3 karakter");
                isvalid = false;
            }
        }
        return isvalid;
    }

    /**
     * Reached through the debounced listener set in the ViewBinder.
     */
    @OnClick(R.id.btn_next)
    public void OnClickNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getActivity().getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    /**
     * Called from the next button, the retry snackbar and the price-change dialog. Each valid call
     * shows a new loading dialog, replaces al and sends one API request.
     */
    public void sumbitInfoPayment() {
        if (isValidation()) {
            // onFinish runs when the loading dialog's timer ends. If the dialog is still showing,
            // no answer has come yet, so an error dialog is shown whose OK goes back to
            // MainActivity and finishes this activity. Exceptions here are only logged.
            al = AlertDialogHelpers.showLoading(getActivity(), "Memesan Tiket Kereta", new AlertDialogHelpers.TimerDialogListener() {
                @Override
                public void onFinish() {
                    try {
                        if (al.isShowing()) {
                            AlertDialogHelpers.showDialogClose("Maaf, terjadi kesalahan sistem, Anda akan diarahkan ke halaman pencarian kereta", "OK", "", getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity.startThisClearTopActivity(getActivity(),5);
                                    getActivity().finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            al.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e("Error",e.getLocalizedMessage());
                    }
                }
            }).show();

            SharePreferenceHelpers.getContact(getActivity());

            activity.transBankParam.setAccount_holder_name(etAccountName.getText().toString());
            // get(0) needs the payment method to list at least one card type, or it throws.
            activity.transBankParam.setCounter_type(mPaymentMethod.getCard_type().get(0).getCard_type_value());
            // The dots are removed from the stored price string, so "150.000" is sent as "150000".
            activity.transBankParam.setTotal_amount(SharePreferenceHelpers.getString(getActivity(), "traintotalprice").replace(".", ""));
            activity.transBankParam.setKlikbca_user_id(etAccountUserId.getText().toString());
            activity.transBankParam.setKlikbca_user_id_confirm(etAccountUserId.getText().toString());

            // The call is asynchronous; the result reaches listener, which closes al.
            ValteRiaApi.TRAIN_PAYMENT_KLIKBCA_API.callApi(getActivity(), activity.transBankParam, listener);
        }
    }

    private BaseApi.ApiListener<PaymentTransDao> listener = new BaseApi.ApiListener<PaymentTransDao>() {
        @Override
        public void onApiSuccess(PaymentTransDao result, String rawJson) {
            // The loading dialog is closed first, so its timer fallback no longer applies.
            al.dismiss();
            // TextUtils.equals is null-safe, so a missing status counts as a failure.
            if (TextUtils.equals(result.getStatus(), "OK")) {
                // is_roundtrip "1" passes the two-way booking; otherwise the one-way booking is
                // passed. All other arguments are the same in both calls.
                if (activity.transBankParam.getIs_roundtrip().equals("1")) {
                    TrainOrderActivity.startThisActivityForKlikBcaFinal(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmitTwoWay, activity.trainSearchModel, activity.passengers, activity.transBankParam, activity.paymentMethod, activity.paymentBank, result, 1, 12);
                } else {
                    TrainOrderActivity.startThisActivityForKlikBcaFinal(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmit, activity.trainSearchModel, activity.passengers, activity.transBankParam, activity.paymentMethod, activity.paymentBank, result, 1, 12);
                }
            }else{
                // error code "02" means the ticket price has changed
                if (result.getError_code().equals("02")) {
                    changePrice(result);
                } else {
                    // For any failure other than the price change, a dialog that cannot be
                    // cancelled cancels the flow and returns to MainActivity.
                    String message = "Ada kesalahan dalam proses pembayaran Anda. Kode booking Anda akan dibatalkan. Silakan coba kembali";
                    AlertDialogHelpers.showDialogClose(message, getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(getActivity(),5);
                            getActivity().finish();
                        }
                    }).setCancelable(false);
                }
            }

            // Runs after every success callback, whatever the status.
            VolleySingleton.getInstance(getActivity()).destroyRequest();
        }

        @Override
        public void onApiError(String errorMessage) {
            try {
                if (errorMessage != null) {
                    // The message is lowercased so that both network phrases match in any case;
                    // either one is replaced with a no-connection text.
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errorMessage = "Tidak ada koneksi internet";
                    }
                    Log.e("result bank atm", errorMessage);
                } else {
                    // A null message falls back to the generic system error resource.
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result bank atm", "error no message");
                }
                // The retry action calls sumbitInfoPayment again, which validates the form again
                // and opens a new loading dialog.
                Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sumbitInfoPayment();
                    }
                }).show();
                al.dismiss();
            } catch (Exception e) {
                // If building the snackbar throws, the loading dialog is still closed.
                al.dismiss();
            }
        }
    };

    /**
     * Shows the old and new price from the response and lets the user go on or cancel.
     */
    public void changePrice(final PaymentTransDao result) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price, null);

        TextView tv_msg = (TextView) ButterKnife.findById(view,R.id.tv_message);
        tv_msg.setText("Terjadi perubahan harga kereta, ini terjadi karena beberapa faktor");

        TextView tv_old_price = (TextView) ButterKnife.findById(view,R.id.tv_old_price);
        // Shows current_amount as the old price and new_price as the new one, both formatted
        // without the currency symbol.
        tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(
                result.getData().getCurrent_amount()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(result.getData().getNew_price()));

        alertDialog.setView(view);
        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Before resubmitting, the shared params get the new price, the new handling fee
                // and, only when a voucher code is set, the voucher amount returned for it.
                activity.transBankParam.setTotal_amount(result.getData().getNew_price()+"");
                if (!TextUtils.isEmpty(activity.transBankParam.getVoucher_code())) {
                    activity.transBankParam.setVoucher_amount(result.getData().getVoucher_amount() + "");
                }

                activity.transBankParam.setHandling_fee(result.getData().getHandling_fee() + "");
                sumbitInfoPayment();
            }
        });
        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling the price change leaves the order flow for MainActivity and finishes
                // this activity.
                MainActivity.startThisClearTopActivity(getActivity(),5);
                getActivity().finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen event is sent once the view exists, after the super call.
        sendGTM();
    }

    private void sendGTM() {
        // Pushes an open-screen event named by analyticName, then refreshes the container holder
        // only if one exists.
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);

        if(ContainerHolderSingleton.getContainerHolder() != null){
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");

    }

    @Override
    public void onDestroy() {
        // Volley requests are destroyed before the fragment tears down.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }
}
