/*
 * Shows the final confirmation screen for a train booking paid by credit card, filling in the
 * order number, the total paid and a payment-method label, and then reports the purchase to
 * analytics. newInstance stores either a PaymentTransDao or an OrderDetail under one argument key.
 * main reads it back by type, so that exactly one of mPaymentConfirm and mPaymentOrder is
 * non-null, and computes the total from it together with payment details held on the host
 * TrainOrderActivity. onViewCreated then sends GtmHelper events and an AppsFlyer purchase event,
 * and the AppsFlyer event is built only from mPaymentConfirm.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.appsflyer.AppsFlyerLib;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.apis.train.order.dao.OrderDetail;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.HashMap;
import java.util.Map;

public class TrainPaymentFinalCreditFragment extends BaseFragment {

    @Bind(R.id.et_payment_method)
    TextView etPaymentMethod;

    @Bind(R.id.et_ordernumber)
    TextView etOrderNumber;

    @Bind(R.id.et_total_payment)
    TextView etTotalPayment;

    /**
     * There is a single argument key for both payload types; main tells them apart with
     * instanceof.
     */
    private static final String EXTRA_PAYMENT_TRANS = "bank_trans";

    /**
     * Any object that is not a PaymentTransDao is cast to OrderDetail, so a caller must pass one
     * of those two types or the cast throws ClassCastException.
     */
    public static TrainPaymentFinalCreditFragment newInstance(Object mBankTransDao) {
        TrainPaymentFinalCreditFragment fragment = new TrainPaymentFinalCreditFragment();
        Bundle args = new Bundle();
        if (mBankTransDao instanceof PaymentTransDao) {
            args.putSerializable(EXTRA_PAYMENT_TRANS, (PaymentTransDao) mBankTransDao);
        } else {
            args.putSerializable(EXTRA_PAYMENT_TRANS, (OrderDetail) mBankTransDao);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private PaymentTransDao mPaymentConfirm;
    private OrderDetail mPaymentOrder;
    /**
     * This is the host activity, cast in main. Its paymentMethod and selectedReturn decide how the
     * total is computed and labelled, and sendAppsflyerData reads selectedReturn as well.
     */
    TrainOrderActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_thankyoupage_creditcard;
    }

    /**
     * Both analytics calls run here. sendAppsflyerData reads activity and mPaymentConfirm, so it
     * needs main to have set them first.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
        sendAppsflyerData();
    }

    /**
     * The cast throws ClassCastException if the host is not a TrainOrderActivity.
     */
    @Override
    protected void main(View context, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (TrainOrderActivity) getActivity();
        if (getArguments().getSerializable(EXTRA_PAYMENT_TRANS) instanceof PaymentTransDao) {
            mPaymentConfirm = (PaymentTransDao) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);
            mPaymentOrder = null;
        } else {
            mPaymentOrder = (OrderDetail) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);
            mPaymentConfirm = null;
        }
        String orderNumber;
        int totalPayment;
        if (mPaymentConfirm!=null) {
            orderNumber = mPaymentConfirm.getData().getOrder_number();
            // Non-promo payment method 800 subtracts the voucher amount, otherwise the promo amount
            if (!activity.paymentMethod.getPromo() && activity.paymentMethod.getPayment_method_code() == 800) {
                // A non-null selectedReturn switches the base from book balance to total book
                // balance. For example, total book balance 300000, handling fee 7500 and voucher
                // "10000" give 297500.
                if (activity.selectedReturn!=null) {
                    // An empty voucher string is replaced with "0" on the data object itself, so
                    // the parse below yields zero instead of throwing NumberFormatException.
                    // sendAppsflyerData later parses this same field.
                    if (TextUtils.isEmpty(mPaymentConfirm.getData().getVoucher_amount())) {
                        mPaymentConfirm.getData().setVoucher_amount("0");
                    }
                    totalPayment = mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
                } else {
                    if (TextUtils.isEmpty(mPaymentConfirm.getData().getVoucher_amount())) {
                        mPaymentConfirm.getData().setVoucher_amount("0");
                    }
                    totalPayment = mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
                }
            } else {
                // The promo case and methods other than 800 subtract the integer promo amount
                // instead. For example, book balance 250000 plus fee 5000 minus promo 20000 gives
                // 235000.
                if (activity.selectedReturn!=null) {
                    totalPayment = mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - mPaymentConfirm.getData().getPromo_amount();
                } else {
                    totalPayment = mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - mPaymentConfirm.getData().getPromo_amount();
                }
            }
        } else {
            // The OrderDetail path always uses the total book balance and does not look at
            // selectedReturn.
            orderNumber = mPaymentOrder.getOrder_code();
            if (!activity.paymentMethod.getPromo() && activity.paymentMethod.getPayment_method_code() == 800) {
                if (TextUtils.isEmpty(mPaymentOrder.getVoucher_amount())) {
                    mPaymentOrder.setVoucher_amount("0");
                }
                totalPayment = mPaymentOrder.getTotal_book_balance() + mPaymentOrder.getHandling_fee() - Integer.parseInt(mPaymentOrder.getVoucher_amount());
            } else {
                // Here the discount comes from the activity's payment method, not from the order.
                totalPayment = mPaymentOrder.getTotal_book_balance() + mPaymentOrder.getHandling_fee() - activity.paymentMethod.getDiscount_amount();
            }
        }
        etOrderNumber.setText(orderNumber);
        // The total is shown as the currency string resource, a space, and then the amount
        // formatted by NumberHelper without a symbol.
        etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(totalPayment));

        // Promo methods append the method title to the fixed label; other methods show the label
        // alone.
        if (activity.paymentMethod.getPromo()) {
            etPaymentMethod.setText("Kartu Kredit " + activity.paymentMethod.getPayment_method_title());
        } else {
            etPaymentMethod.setText("Kartu Kredit");
        }
    }

    /**
     * Pushes an open-screen event, refreshes the shared container holder only when one exists, and
     * then pushes a finish counter.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), "TrainPaymentInfoCreditCardFragment");
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        // The counter is the stored "trainnocum" int plus one. If reading it throws, 1 is pushed
        // instead.
        try {
            GtmHelper.pushTrainCumFinish(getActivity(), SharePreferenceHelpers.getInt(getActivity(), "trainnocum") + 1);
        } catch (Exception e) {
            GtmHelper.pushTrainCumFinish(getActivity(), 1);
        }
        Log.e("cekPushScreen", "pushed");
    }

    /**
     * Rebuilds the total the same way as the voucher branches of main, with selectedReturn
     * choosing total book balance over book balance. It always subtracts the parsed voucher
     * amount, never the promo amount.
     */
    private void sendAppsflyerData() {
        int total_price;
        if (activity.selectedReturn!=null) {
            total_price = mPaymentConfirm.getData().getTotal_book_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
        } else {
            total_price = mPaymentConfirm.getData().getBook_balance() + mPaymentConfirm.getData().getHandling_fee() - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
        }

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_receipt_id", mPaymentConfirm.getData().getOrder_number());
        eventValue.put("af_currency", "IDR");

        Map<String, Object> pr = new HashMap<>();
        pr.put("af_revenue", getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(total_price));
        pr.put("af_price", getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(total_price));
        pr.put("af_content_id", mPaymentConfirm.getData().getTrain_no());
        pr.put("af_quantity", 1);

        // The product list is a one-element array of maps. Its one map holds revenue and price as
        // formatted display strings, the train number as content id, and quantity 1.
        Map<String,Object>[] allItemsPurchased = new Map[1];
        allItemsPurchased[0] = pr;

        eventValue.put("product", allItemsPurchased);

        // Sent under the event name af_purchase_train, with receipt id and IDR currency at the top
        // level beside the product array.
        AppsFlyerLib.getInstance().logEvent(getActivity(),"af_purchase_train",eventValue);
        Log.e("cekCriteo", "addedcart REVENUE" +getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(total_price) +
                " PRICE="+getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(total_price) +
                " CONTENT_ID="+mPaymentConfirm.getData().getTrain_no());
    }
}
