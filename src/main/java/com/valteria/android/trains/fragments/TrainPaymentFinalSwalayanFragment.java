/*
 * Shows the final payment page for a train booking paid at an Indomaret or Alfamart store, with a
 * live countdown to the payment deadline. main reads the payment transaction from the fragment
 * arguments and the chosen method from the hosting TrainOrderActivity, fills the bound views, then
 * starts a one-second CountDownTimer. When the timer finishes, a dialog lets the user cancel the
 * booking through the train cancel API, and bookCancelListener returns to MainActivity on success
 * or on error. onViewCreated sends analytics screen and purchase events that read fields set in
 * main, so main must run first.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMHotel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookCancelDao;
import com.valteria.apis.train.book.dao.BookCancelParam;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TrainPaymentFinalSwalayanFragment extends BaseFragment {

    /**
     * Host activity, cast in main. It supplies the chosen payment method, the return selection and
     * the booking whose order code is cancelled on timeout.
     */
    TrainOrderActivity activity;
    private ProgressDialog progressDialog;

    /**
     * Screen name pushed to GTM, picked in sendGTM from the store name.
     */
    private String analyticName = "";
    /**
     * How-to HTML for the chosen store, filled in main with the account number.
     */
    private String data;

    private static final String EXTRA_PAYMENT_TRANS = "bank_trans";
    private PaymentMethodBankCode mPaymentBankCode;
    private PaymentTransDao mPaymentConfirm;
    private PaymentMethodItem mPaymentMethodItem;

    @Bind(R.id.tv_time_countdown) TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning) TextView tvTimeWarning;
    @Bind(R.id.tv_bank_name) TextView tvBankName;
    @Bind(R.id.et_ordernumber) EditText etOrderNumber;
    @Bind(R.id.et_payment_method) EditText etPaymentMethod;
    @Bind(R.id.et_total_payment) EditText etTotalPayment;
    @Bind(R.id.tv_time_limit) TextView tvTimeLimit;
    @Bind(R.id.tv_limit_info_time_payment) TextView tvTimeLimitInfo;
    @Bind(R.id.tv_how_to) TextView tvHowTo;

    /**
     * Started at the end of main. onTick cancels it if updating the countdown view throws.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Stores the transaction as a Serializable under EXTRA_PAYMENT_TRANS, and main reads it back
     * through getArguments, so the fragment has to be created through this factory.
     */
    public static TrainPaymentFinalSwalayanFragment newInstance(PaymentTransDao paymentTransDao) {
        TrainPaymentFinalSwalayanFragment fragment = new TrainPaymentFinalSwalayanFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PAYMENT_TRANS, paymentTransDao);
        fragment.setArguments(args);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Both analytics sends run after the view exists. They use mPaymentMethodItem,
        // mPaymentConfirm and activity, which main assigns.
        super.onViewCreated(view, savedInstanceState);
        sendGTM();

        sendAppsflyerData();

    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The host must be a TrainOrderActivity; otherwise this cast throws ClassCastException.
        activity = (TrainOrderActivity) getActivity();

        mPaymentMethodItem = activity.paymentMethod;
        mPaymentBankCode = activity.paymentBank;
        mPaymentConfirm = (PaymentTransDao) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);

        tvBankName.setText(mPaymentConfirm.getData().getAcc_number());

        // Only the first card type entry picks the store. A description equal to indomaret in any
        // case selects the Indomaret instructions, and anything else the Alfamart ones; both
        // templates get the account number formatted in.
        if (mPaymentMethodItem.getCard_type().get(0).getCard_type_description().toLowerCase().equals("indomaret")) {
            data = String.format(getResources().getString(R.string.howto_indomart_flight_train), mPaymentConfirm.getData().getAcc_number());
        } else {
            data = String.format(getResources().getString(R.string.howto_alfamart_flight_train), mPaymentConfirm.getData().getAcc_number());
        }

        tvHowTo.setText(Html.fromHtml(data));

        etOrderNumber.setText(mPaymentConfirm.getData().getOrder_number());
        etPaymentMethod.setText(mPaymentMethodItem.getCard_type().get(0).getCard_type_description());
        // With a return trip selected, the total balance is used; otherwise the single booking
        // balance. The handling fee is added and the voucher amount, parsed from a string, is
        // subtracted. For example, 300000 + 7500 - 25000 gives 282500, shown after the currency
        // label.
        if (activity.selectedReturn != null) {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        } else {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }

        //Timer - Calendar
        String expiredDateCount = mPaymentConfirm.getData().getExpired_date_count() != null ? mPaymentConfirm.getData().getExpired_date_count() : "0 jam 50 menit";
        // The count text is split on spaces as hours, word, minutes, word. For the default "0 jam
        // 50 menit", index 0 gives 0 hours and index 2 gives 50 minutes.
        String[] arrTimeExpired = expiredDateCount.split(" ");
        Calendar calendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0) {
            calendar.add(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            calendar.add(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }
        // The calendar's time is then set from the server expiry date in dd/MM/yyyy HH:mm:ss form.
        // The deadline text and the countdown length below both come from this value.
        calendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.getData().getExpired_date(), "dd/MM/yyyy HH:mm:ss"));
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));

        // Milliseconds from now until that deadline, used as the timer's total duration.
        long deltaTime = calendar.getTimeInMillis() - new Date().getTime();

        // Ticks every 1000 ms, and each tick shows the time left as hh:mm:ss.
        countDownTimer = new CountDownTimer(deltaTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Minutes and seconds are what remains after whole hours and whole minutes. For
                // 3725000 ms that is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
                // shown as 01:02:05. Hours are not capped at 24.
                String h = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String m = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String s = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                // If the view field has been cleared, as the binder's unbind does, setText throws
                // and the timer stops itself instead of ticking on.
                try {
                    tvTimeCountdown.setText(h + ":" + m + ":" + s);
                } catch (Exception e) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // The OK button starts the cancel. The negative button has an empty label and a
                // listener that does nothing.
                AlertDialogHelpers.showDialogClose("Maaf, waktu Anda telah habis",
                        "OK", "", getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is created here, before show, because
                                // bookCancelListener dismisses this same field.
                                setProgressDialog();
                                progressDialog.show();
                                BookCancelParam cancelParam = new BookCancelParam();
                                // The two-way booking's order code is used when both bookings
                                // exist. If neither is set, the request is sent without an order
                                // code.
                                if (activity.bookSubmitTwoWay != null) {
                                    cancelParam.order_code = activity.bookSubmitTwoWay.getOrder_number();
                                } else if (activity.bookSubmit != null) {
                                    cancelParam.order_code = activity.bookSubmit.getOrder_number();
                                }
                                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(), cancelParam, bookCancelListener);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }
        };
        countDownTimer.start();

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_thankyoupage_swalayan;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call creates a new non-cancelable loading dialog and replaces the field; it is not
     * shown here.
     */
    public void setProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
    }

    /**
     * Both callbacks dismiss the dialog opened by the timeout handler, then send the user to
     * MainActivity with argument 5 and finish this activity.
     */
    private BaseApi.ApiListener<BookCancelDao> bookCancelListener = new BaseApi.ApiListener<BookCancelDao>() {
        @Override
        public void onApiSuccess(BookCancelDao result, String rawJson) {
            progressDialog.dismiss();
            // A null result leaves the user on this page with the dialog dismissed. Otherwise
            // navigation happens whatever the status, and the toast shows only when the status
            // equals OK, ignoring case.
            if (result != null) {
                if (result.status.equalsIgnoreCase("OK")) {
                    Toast.makeText(getActivity(), "Pesanan Anda telah dibatalkan", Toast.LENGTH_SHORT).show();
                }
                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();
                // destroyRequest is called on the shared Volley singleton after navigation has
                // started.
                VolleySingleton.getInstance(getActivity()).destroyRequest();


            }

        }

        @Override
        public void onApiError(String errorMessage) {
            progressDialog.dismiss();
            if (errorMessage != null) {
                // Messages about host resolution or an unreachable network are replaced by a
                // no-connection text before being logged and shown.
                if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable"))
                    errorMessage = "Tidak ada koneksi internet";
                Log.e("Cancel Book", errorMessage);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                // With no message, nothing is shown to the user; only a log line is written.
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("Cancel Book", "error no message");
            }
            MainActivity.startThisClearTopActivity(getActivity(), 5);
            getActivity().finish();
        }
    };

    private void sendGTM() {

        // Same store test as in main: only the first card type's description, compared after
        // lowercasing.
        if (mPaymentMethodItem.getCard_type().get(0).getCard_type_description().toLowerCase().equals("indomaret")) {
            analyticName = "TrainPaymentFinishIndomaretActivity";
        }
        else {
            analyticName = "TrainPaymentFinishAlfamartActivity";
        }

        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);

        // The tag container is refreshed only when the singleton holds one.
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        // Pushes the stored trainnocum count plus one, so a stored 3 sends 4. If reading it
        // throws, 1 is sent instead.
        try {
            GtmHelper.pushTrainCumFinish(getActivity(), (SharePreferenceHelpers.getInt(getActivity(), "trainnocum") + 1));
        } catch (Exception e) {
            GtmHelper.pushTrainCumFinish(getActivity(), 1);
        }
        Log.e("cekPushScreen", "pushed");

    }

    private void sendAppsflyerData() {

        String totalPrice;

        // Builds the same formatted total that main shows, currency label included, so revenue and
        // price are sent as text rather than numbers.
        if (activity.selectedReturn != null) {
            totalPrice = getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));
        } else {
            totalPrice = getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));
        }

        SendGTMHotel.thisClass(getActivity());

        Map<String, Object> afBook = new HashMap<String, Object>();

        afBook.put(AFInAppEventParameterName.RECEIPT_ID, mPaymentConfirm.getData().getOrder_number());
        afBook.put(AFInAppEventParameterName.CURRENCY, "IDR");

        // A single product entry: revenue and price both set to that total, the train number as
        // content id, and a quantity of 1.
        Map<String, Object>[] allItemsPurchased = new Map[1];
        Map<String, Object> itemPurchase1 = new HashMap<String, Object>();
        itemPurchase1.put(AFInAppEventParameterName.REVENUE, totalPrice);
        itemPurchase1.put(AFInAppEventParameterName.PRICE, totalPrice);
        itemPurchase1.put(AFInAppEventParameterName.CONTENT_ID, mPaymentConfirm.getData().getTrain_no());
        itemPurchase1.put(AFInAppEventParameterName.QUANTITY, 1);

        allItemsPurchased[0] = itemPurchase1;

        afBook.put("product", allItemsPurchased);

        // Logs af_purchase_train with the order number as receipt id and IDR as currency.
        AppsFlyerLib.getInstance().logEvent(
                getActivity(),
                "af_purchase_train",
                afBook
        );

        Log.e("cekCriteo", "addedcart REVENUE" + totalPrice + " PRICE=" + totalPrice + " CONTENT_ID=" + mPaymentConfirm.getData().getTrain_no());

    }

}
