/*
 * Runs the counter-payment step of a train order. It reads the chosen payment method, bank code
 * and order number from the host TrainOrderActivity, fills an HTML info text and terms link, and
 * prefills the account holder name from the stored contact. Pressing next validates the name,
 * shows a timed loading dialog, writes the name, counter type and total into the activity's shared
 * transBankParam, and calls the payment API. The listener sends a success to the final order
 * screen and a price-change error to a confirmation dialog that resubmits with the new amounts.
 * Other failures go to a dialog that leads back to the main screen. The field al is shared by the
 * submit path, its timer callback and both listener callbacks.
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
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.Calendar;

/**
 * main casts the host to TrainOrderActivity and reads its payment and booking fields, so the host
 * must have these set before the view is built.
 */
public class TrainInfoSwalayanFragment extends BaseFragment {

    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.info_payment_one)
    TextView tvInfoPaymentOne;
    @Bind(R.id.tv_tos)
    TextView tv_tos;


    ProgressDialog progressDialog;

    /**
     * HTML string for the payment info text, chosen in main by counter type.
     */
    private String dataText;
    Snackbar snackbar;
    TrainOrderActivity activity;
    /**
     * Loading dialog of the latest submission. Each submit replaces it, and the timer callback and
     * both API callbacks dismiss it.
     */
    AlertDialog al;

    private PaymentMethodBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethod;
    private String mOrderNumber;
    /**
     * Screen name sent with the analytics event. It stays empty unless the payment method code
     * equals 1200.
     */
    private String analyticName = "";

    /**
     * Attaches an empty argument bundle, because all order data comes from the host activity
     * instead.
     */
    public static TrainInfoSwalayanFragment newInstance() {
        TrainInfoSwalayanFragment fragment = new TrainInfoSwalayanFragment();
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

    /**
     * Reads order state from the host and fills the bound views.
     */
    @Override
    protected void main(
        View view,
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        activity = (TrainOrderActivity) getActivity();

        mPaymentBankCode = activity.paymentBank;
        mPaymentMethod = activity.paymentMethod;
        // A selected return train means a round trip, so the order number comes from the two-way
        // booking; otherwise it comes from the one-way booking.
        if (activity.selectedReturn != null) {
            mOrderNumber = activity.bookSubmitTwoWay.getOrder_number();
        } else {
            mOrderNumber = activity.bookSubmit.getOrder_number();
        }


        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Kereta...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");

        // This fallback is used when the payment method gives no expiry text. The text is split on
        // spaces, with index 0 read as hours and index 2 as minutes, so "0 jam 50 menit" gives 0
        // and 50. Any text used here must have numbers at both positions, or parseInt or the array
        // index throws.
        String tempTimerCount = "0 jam 50 menit";

        if (mPaymentMethod.getExpired_date_count() != null) {
            tempTimerCount = activity.paymentMethod.getExpired_date_count();
        }

        String[] arrTimeExpired = tempTimerCount.split(" ");

        if (mPaymentMethod.getPayment_method_code() == 1200) {
            analyticName = "TrainPaymentSwalayanFragment";
        }

        Calendar calendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0) {
            calendar.set(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }

        if (tempTimerCount.contains("0 menit")) {
            tempTimerCount.replace("0 menit", "");
        }


        // Only the first card type is checked. Its lowercased value picks which of two review
        // strings fills the info text, and the same value is sent as the counter type on submit.
        if (mPaymentMethod.getCard_type().get(0).getCard_type_value().toLowerCase().contains("alfamart")) {
            dataText = String.format(getResources().getString(R.string.review_alfamart));
        } else {
            dataText = String.format(getResources().getString(R.string.review_indomaret));
        }

        // The review and terms strings hold HTML, so Html.fromHtml renders them.
        // LinkMovementMethod makes the links in the terms text clickable.
        tvInfoPaymentOne.setText(Html.fromHtml(dataText));
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(), etAccountName,true);

        // Prefills the holder name as the saved contact's first and last name joined by one space.
        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());
        etAccountName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

    }

    /**
     * Sets an error on the field and returns false when the name is empty or shorter than 3
     * characters. For example, "Al" fails the length check and "Ali" passes. Text is not trimmed,
     * so three spaces also pass.
     */
    public boolean isValidation() {
        boolean isvalid = true;

        if (etAccountName.getText().toString().isEmpty()) {
            etAccountName.setError("Wajib disi");
            isvalid = false;
        } else if (etAccountName.getText().length() < 3) {
            etAccountName.setError("Kurang dari 3 karakter");
            isvalid = false;
        }

        return isvalid;
    }


    /**
     * Bound to the next button through the view binder. Stores a snackbar carrying the app name,
     * then starts the submission.
     */
    @OnClick(R.id.btn_next)
    public void OnClickNext(View view) {
        snackbar = Helper.snackbar(getActivity(), view, getActivity().getResources().getString(R.string.app_name));
        sumbitInfoPayment();

    }

    /**
     * Also runs on a retry from the error snackbar and after a price change is accepted. Each run
     * shows a new loading dialog, overwrites al and sends the current transBankParam.
     */
    public void sumbitInfoPayment() {
        if (isValidation()) {

            // If the loading timer ends while the dialog is still showing, the request counts as
            // failed. A close dialog then sends the user to the main screen with clear top and
            // finishes this activity. Any exception on this path is only logged.
            al =  AlertDialogHelpers.showLoading(getActivity(), "Memesan Tiket Kereta", new AlertDialogHelpers.TimerDialogListener() {
                @Override
                public void onFinish() {

                    try {
                        if (al.isShowing()) {

                            AlertDialogHelpers.showDialogClose("Maaf, terjadi kesalahan sistem, Anda akan diarahkan ke halaman pencarian kereta", "OK", "",
                                    getActivity(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.startThisClearTopActivity(getActivity(), 5);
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

                        Log.e("Error", e.getLocalizedMessage());
                    }
                }
            }).show();
            SharePreferenceHelpers.getContact(getActivity());
            activity.transBankParam.setAccount_holder_name(etAccountName.getText().toString());
            activity.transBankParam.setCounter_type(mPaymentMethod.getCard_type().get(0).getCard_type_value());
            // The total is read from the saved preference with dots removed, so "150.000" becomes
            // "150000". This runs on every submit.
            activity.transBankParam.setTotal_amount(SharePreferenceHelpers.getString(getActivity(), "traintotalprice").replace(".", ""));
            ValteRiaApi.TRAIN_PAYMENT_SWALAYAN_API.callApi(getActivity(), activity.transBankParam, listener);

        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_payment_swalayan_transfer;
    }

    /**
     * Handles the payment API response. Both callbacks dismiss the loading dialog stored in al.
     */
    private BaseApi.ApiListener<PaymentTransDao> listener = new BaseApi.ApiListener<PaymentTransDao>() {

        @Override
        public void onApiSuccess(final PaymentTransDao result, String rawJson) {

            al.dismiss();
            // Status OK opens the final screen. Round trips, marked by is_roundtrip equal to "1",
            // pass the two-way booking and all others pass the one-way booking; the other
            // arguments are the same.
            if (TextUtils.equals(result.getStatus(), "OK")) {
                if(activity.transBankParam.getIs_roundtrip().equals("1")){
                    TrainOrderActivity.startThisActivityForSwalayanFinal(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmitTwoWay, activity.trainSearchModel, activity.passengers,activity.transBankParam,activity.paymentMethod, activity.paymentBank, result, 1, 11);
                }else {
                    TrainOrderActivity.startThisActivityForSwalayanFinal(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmit, activity.trainSearchModel, activity.passengers,activity.transBankParam,activity.paymentMethod, activity.paymentBank, result, 1, 11);
                }

            } else {

                // Error code "02" marks a price change and opens changePrice. Any other code shows
                // a close dialog whose button returns to the main screen, and setCancelable(false)
                // is called on what the helper returns.
                if(result.getError_code().equals("02")) {

                    changePrice(result);

                } else {

                    String message = "Ada kesalahan dalam proses pembayaran Anda. " +
                            "Kode booking Anda akan dibatalkan. Silakan coba kembali";

                    AlertDialogHelpers.showDialogClose(message, getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(getActivity(), 5);
                            getActivity().finish();
                        }
                    }).setCancelable(false);
                }
            }

            // Calls destroyRequest on the shared Volley singleton once a response has been
            // handled.
            VolleySingleton.getInstance(getActivity()).destroyRequest();
        }

        @Override
        public void onApiError(String errorMessage) {
            try {
                if (errorMessage != null) {
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errorMessage = "Tidak ada koneksi internet";
                    }
                    Log.e("result bank atm", errorMessage);
                } else {
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result bank atm", "error no message");
                }

                Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sumbitInfoPayment();
                    }
                }).show();
                al.dismiss();

            } catch (Exception e) {
                al.dismiss();
            }
        }

    };



    /**
     * Shows the old and new prices, formatted without the currency symbol, in a themed dialog.
     * Continuing copies the new price and handling fee into transBankParam, plus the voucher
     * amount only when a voucher code is set, and then resubmits. Cancelling returns to the main
     * screen with clear top and finishes the activity.
     */
    public void changePrice(final PaymentTransDao result) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price, null);

        TextView textView = ButterKnife.findById(view, R.id.tv_message);
        textView.setText("Terjadi perubahan harga kereta, ini terjadi karena beberapa faktor");

        TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
        tv_old_price.setText("Dari Rp " + NumberHelper.formatRupiahWithoutSymbol(result.getData().getCurrent_amount()) + " menjadi Rp " + NumberHelper.formatRupiahWithoutSymbol(result.getData().getNew_price()));

        alertDialog.setView(view);

        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                activity.transBankParam.setTotal_amount("" + result.getData().getNew_price());
                if (!TextUtils.isEmpty(activity.transBankParam.getVoucher_code())) {
                    activity.transBankParam.setVoucher_amount("" + result.getData().getVoucher_amount());
                }

                activity.transBankParam.setHandling_fee("" + result.getData().getHandling_fee());
                sumbitInfoPayment();

            }
        });

        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();

            }
        });

        alertDialog.show();
    }

    /**
     * Pushes the screen event with whatever analyticName holds at this point.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    /**
     * Pushes the open-screen event and refreshes the container holder when one is available.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);

        if(ContainerHolderSingleton.getContainerHolder() != null)
            ContainerHolderSingleton.getContainerHolder().refresh();

        Log.e("cekPushScreen", "pushed");
    }

    /**
     * Calls destroyRequest on the Volley singleton, using the activity as context, before the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }
}
