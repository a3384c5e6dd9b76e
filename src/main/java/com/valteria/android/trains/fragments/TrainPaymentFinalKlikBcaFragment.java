/*
 * Final payment screen for a train order paid by KlikBCA. main takes the payment transaction from
 * the fragment arguments and the chosen method and bank from the hosting TrainOrderActivity, then
 * fills the order number, method, total and time limit and starts a one-second countdown to the
 * expiry time. When the countdown ends, a dialog's OK button calls the booking-cancel API, and its
 * listener sends the user back to MainActivity. onViewCreated pushes analytics events, and
 * sendAppsflyerData reads activity and mPaymentConfirm, which only main assigns.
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

public class TrainPaymentFinalKlikBcaFragment extends BaseFragment
{
    /**
     * Bundle key under which newInstance stores the serialized transaction and main reads it back.
     */
    private static final String EXTRA_PAYMENT_TRANS = "bank_trans";
    private String data;
    TrainOrderActivity activity;
    @Bind(R.id.tv_time_countdown)
    TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning)
    TextView tvTimeWarning;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.tv_limit_info_time_payment)
    TextView tvTimeLimitInfo;
    @Bind(R.id.tv_how_to)
    TextView tvHowTo;
    private PaymentTransDao mPaymentConfirm;
    private PaymentMethodBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethodItem;
    private ProgressDialog progressDialog;
    private String analyticName = "";

    /**
     * Kept as a field so that onTick can cancel the running countdown from inside its own
     * callback.
     */
    private CountDownTimer timer = null;

    public TrainPaymentFinalKlikBcaFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the constructor, because main reads the transaction from the
     * arguments set here and would fail without them.
     */
    public static TrainPaymentFinalKlikBcaFragment newInstance(PaymentTransDao paymentTransDao)
    {
        TrainPaymentFinalKlikBcaFragment fragment = new TrainPaymentFinalKlikBcaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PAYMENT_TRANS, paymentTransDao);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use getActivity(), and sendAppsflyerData also uses fields that main sets.
        sendGTM();
        sendAppsflyerData();
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The cast requires that this fragment is hosted only by TrainOrderActivity, whose
        // paymentMethod, paymentBank and booking fields are read here and in the cancel dialog.
        activity = (TrainOrderActivity) getActivity();
        mPaymentMethodItem = activity.paymentMethod;
        mPaymentBankCode = activity.paymentBank;

        mPaymentConfirm = (PaymentTransDao) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);
        data = String.format(getResources().getString(R.string.info_klikbca_train));

        tvHowTo.setText(Html.fromHtml(data));
        etOrderNumber.setText(mPaymentConfirm.getData().getOrder_number());
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());

        // A selected return trip makes the total use total_book_balance instead of book_balance.
        // For example, 300000 plus a handling fee of 7500 minus a voucher of "10000" gives 297500,
        // shown after the currency prefix.
        if(activity.selectedReturn != null)
        {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));

        }else
        {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }


        //compare to current date
        String _expired_date_count = (mPaymentConfirm.getData().getExpired_date_count() != null) ? mPaymentConfirm.getData().getExpired_date_count() : "0 jam 50 menit";
        // Splitting on single spaces expects tokens in the form "<hours> <word> <minutes> <word>",
        // so index 0 is parsed as hours and index 2 as minutes.
        String[] arrTimeExpired = _expired_date_count.split(" ");
        Calendar calendar = Calendar.getInstance();

        if (arrTimeExpired.length > 0)
        {
            calendar.add(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            calendar.add(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }

        // setTime replaces the calendar's whole value, so the limit shown and the countdown target
        // come from the server's expired date, read as day/month/year with 24-hour time.
        calendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.getData().getExpired_date(), "dd/MM/yyyy HH:mm:ss"));

        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));

        Date d = new Date();
        long currentTimeInMillis = d.getTime();
        // The countdown length is the expiry minus now in milliseconds.
        long milisUntilExpired = calendar.getTimeInMillis() - currentTimeInMillis;

        timer = new CountDownTimer(milisUntilExpired, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Each field takes the remainder after the larger unit. For 3725000 ms, hours is
                // 1, minutes is 62 - 60 = 2 and seconds is 3725 - 3720 = 5, which gives
                // "01:02:05".
                String h = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String m = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String s = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                try
                {
                    tvTimeCountdown.setText(h + ":" + m + ":" + s);
                } catch (Exception e)
                {
                    // If the text update throws, for example once the view is no longer usable,
                    // the timer stops so later ticks do not repeat the failure.
                    timer.cancel();
                }
            }

            @Override
            public void onFinish()
            {
                // The positive button starts the cancel flow, and the negative listener does
                // nothing, so only OK cancels the booking.
                AlertDialogHelpers.showDialogClose("Maaf, waktu Anda telah habis", "OK", "", getActivity(), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        setProgressDialog();
                        progressDialog.show();

                        BookCancelParam cancelParam = new BookCancelParam();

                        // A two-way booking takes precedence over a single one. If neither is set,
                        // the cancel request is sent with no order code assigned.
                        if (activity.bookSubmitTwoWay != null)
                        {
                            //return
                            cancelParam.order_code = activity.bookSubmitTwoWay.getOrder_number();
                        } else if (activity.bookSubmit != null)
                        {
                            //single
                            cancelParam.order_code = activity.bookSubmit.getOrder_number();
                        }

                        // The result arrives in bookCancelListener, which dismisses the progress
                        // dialog shown just above.
                        ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(), cancelParam, bookCancelListener);
                    }
                }, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                });
            }
        };
        timer.start();

    }

    @Override
    protected int getLayoutID()
    {
        return R.layout.fragment_train_thankyoupage_klikbca;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    /**
     * Both callbacks dismiss the progress dialog and send the user back to MainActivity with a
     * cleared back stack. Success only does this when the result is non-null, and the confirmation
     * toast appears only for status "OK".
     */
    private BaseApi.ApiListener<BookCancelDao> bookCancelListener = new BaseApi.ApiListener<BookCancelDao>()
    {
        @Override
        public void onApiSuccess(BookCancelDao result, String rawJson)
        {
            progressDialog.dismiss();

            if (result != null)
            {
                if (result.status.equalsIgnoreCase("OK"))
                {
                    Toast.makeText(getActivity(), "Pesanan Anda telah dibatalkan", Toast.LENGTH_SHORT).show();
                }

                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();
                // Pending Volley requests are dropped after navigating away, so late responses do
                // not reach this finished screen.
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }
        }

        @Override
        public void onApiError(String errorMessage)
        {
            progressDialog.dismiss();

            if (errorMessage != null)
            {
                // Host-resolution and unreachable-network errors are replaced with a short
                // no-connection message before being logged and shown.
                if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable"))
                {
                    errorMessage = "Tidak ada koneksi internet";
                }

                Log.e("Cancel Book", errorMessage);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();

            } else
            {
                String msg = getResources().getString(R.string.error_system);
                Log.e("Cancel Book", "error no message");
            }

            // The error path navigates away in every case, so the user leaves the payment screen
            // even when the cancel request failed.
            MainActivity.startThisClearTopActivity(getActivity(), 5);
            getActivity().finish();
        }
    };

    /**
     * A new dialog is built on every call, and it cannot be dismissed by the user, so only the API
     * callbacks close it.
     */
    public void setProgressDialog()
    {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
    }

    /**
     * Pushes the open-screen event and refreshes the tag container when one exists, then reports
     * the cumulative train finish count.
     */
    private void sendGTM()
    {
        analyticName = "TrainPaymentFinishKlikBCAActivity";       /* GTM PUSH OPEN SCREEN */
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);

        if (ContainerHolderSingleton.getContainerHolder() != null)
            ContainerHolderSingleton.getContainerHolder().refresh();
        try
        {
            // The stored "trainnocum" count is sent plus one. If reading it throws, 1 is sent
            // instead.
            GtmHelper.pushTrainCumFinish(getActivity(), SharePreferenceHelpers.getInt(getActivity(), "trainnocum") + 1);
        } catch (Exception e)
        {
            GtmHelper.pushTrainCumFinish(getActivity(), 1);
        }
        Log.e("cekPushScreen", "pushed");
    }

    /**
     * The total is computed exactly as in main, so the revenue logged to AppsFlyer matches the
     * amount on screen, currency prefix included.
     */
    private void sendAppsflyerData()
    {
        String total_paid = "";
        if(activity.selectedReturn != null)
        {
            total_paid = getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));

        }else
        {
            total_paid = getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));
        }

        SendGTMHotel.thisClass(getActivity());
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_receipt_id", mPaymentConfirm.getData().getOrder_number());
        eventValue.put("af_currency", "IDR");

        // The product entry is a one-element array of maps, and its single slot is replaced by
        // detailsMap below.
        Map<String, Object> details[] = new Map[]{new HashMap<String, Object>()};
        Map<String, Object> detailsMap = new HashMap<String, Object>();

        detailsMap.put("af_revenue", total_paid);
        detailsMap.put("af_price", total_paid);
        detailsMap.put("af_content_id", mPaymentConfirm.getData().getTrain_no());
        detailsMap.put("af_quantity", 1);
        details[0] = detailsMap;

        eventValue.put("product", details);

        // The purchase event carries the order number as the receipt id, IDR as the currency and
        // the product array built above.
        AppsFlyerLib.getInstance().logEvent(getActivity(), "af_purchase_train", eventValue);

        Log.e("cekCriteo", "addedcart REVENUE" + total_paid +
                " PRICE=" + total_paid +
                " CONTENT_ID=" + mPaymentConfirm.getData().getTrain_no());
    }

}
