/*
 * Builds one expandable payment-method row: a header with logo, title and subtitle, with a list of
 * bank rows below it for the allowed groups. A header tap only reports the current open state to
 * an ActionExpandListener, and the caller then calls setExpandView or setCollapseView. A bank-row
 * tap fills stored hotel params with that bank's codes and installment and starts the
 * review-payment screen with the voucher, transaction and cancel policy given through setters. It
 * then saves the bank group, payment method and params as JSON strings.
 */
package com.valteria.android.hotels.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.hotelpayment.paymentmethod.dao.CancelPolicyDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.DetailTransactionDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HotelPaymentMethodExpandItemView extends LinearLayout implements View.OnClickListener {

    private String mOrderNumber;
    private String mFlightKey;
    private BookReviewStatus bookReview;
    private PaymentMethodDao paymentMethod;

    /**
     * Receives the open state from before the tap, so a collapsed row reports false and an
     * expanded row reports true. The row itself does not change until the caller expands or
     * collapses it.
     */
    public interface ActionExpandListener {
        void OnExpanListener(boolean isOpen);
    }

    LinearLayout linBankItem;
    LinearLayout linMethodPayment;
    LinearLayout linkBankItemView;
    TextView tvTitlePayment, tvSubtitlePayment;
    ImageView ivLogo;
    ActionExpandListener expandListener;
    IconTextView itCollapse;
    boolean isOpen = false;
    /**
     * Keeps every bank row created by setBankCode; rows are only ever appended to this list.
     */
    List<HotelPaymentBankItemView> bankItemViews = new ArrayList<>();
    private DetailTransactionDao transaction;
    private CancelPolicyDao cancelPolicyDao;
    private String voucher;
    private HotelPaymentMethodParamsDao paramsDao;

    public HotelPaymentMethodExpandItemView(Context context) {
        super(context);
        addViewLayout(context);
    }

    public HotelPaymentMethodExpandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViewLayout(context);
    }

    public HotelPaymentMethodExpandItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addViewLayout(context);
    }

    public void setExpandListener(ActionExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * Each call inflates and appends another row layout and points the fields at it, then fills
     * the header with the drawable, title and description.
     */
    public void addViewLayout(Context context, int iconDrawable, String methodTitle, String decs) {
        addViewLayout(context);
        setAttributPaymentMethod(iconDrawable, methodTitle, decs);
    }

    public void addViewLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_payment_method_expand, null);

        // linBankItem and linkBankItemView are looked up by the same id, so they point to the same
        // container. The bank rows added by setBankCode are what the expand and collapse
        // animations show and hide.
        linBankItem = ButterKnife.findById(view, R.id.lin_bank_item_view);
        linMethodPayment = ButterKnife.findById(view, R.id.lin_method_payment);
        itCollapse = ButterKnife.findById(view, R.id.it_collapse);
        tvTitlePayment = ButterKnife.findById(view, R.id.tv_title_method_payment);
        tvSubtitlePayment = ButterKnife.findById(view, R.id.tv_subtitle_method_payment);
        ivLogo = ButterKnife.findById(view, R.id.iv_payment_logo);
        linkBankItemView = ButterKnife.findById(view, R.id.lin_bank_item_view);

        linMethodPayment.setOnClickListener(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    public void setListTransaction(DetailTransactionDao transaction, CancelPolicyDao cancelPolicyDao) {
        this.transaction = transaction;
        this.cancelPolicyDao = cancelPolicyDao;
    }

    /**
     * Rows are appended on every call, so calling twice with the same list shows each bank twice.
     */
    public void setBankCode(List<GroupPaymentDao> bankCodes) {
        for (final GroupPaymentDao bank : bankCodes) {
            // Three titles are skipped only on an exact match, while the fourth rule skips any
            // title containing "Call Center". For example, "Call Center Payment" is dropped, but a
            // title that only starts with one of the exact strings and adds more text is kept. A
            // null title throws here.
            if (!bank.getPayment_method_title().equals("CIMB")
                    && !bank.getPayment_method_title().equals("CIMB Clicks")
                    && !bank.getPayment_method_title().contains("Call Center")
                    && !bank.getPayment_method_title().equals("Mandiri E-Cash")
                    ) {
                final HotelPaymentBankItemView bankItemView = new HotelPaymentBankItemView(getContext());
                bankItemView.setData(bank);
                bankItemViews.add(bankItemView);
                linkBankItemView.addView(bankItemView);

                bankItemView.setOnBankItemClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener reads voucher, transaction, cancelPolicyDao and
                        // paymentMethod when the row is tapped, not when setBankCode runs, so
                        // their setters may be called at any point before the first tap.
                        paramsDao = SharePreferenceHelpers.getHotelsParams(getContext());
                        paramsDao.setPayment_method_name(bank.getPayment_method_name());
                        // Both the method code and the bank code take the first bank-code entry's
                        // value, and the installment comes from the first installment entry. An
                        // empty list or a non-numeric installment throws here, before the screen
                        // starts or anything is saved.
                        paramsDao.setPayment_method_cd(bank.getBank_code().get(0).getBank_code_value());
                        paramsDao.setBank_cd(bank.getBank_code().get(0).getBank_code_value());
                        paramsDao.setInstallment(Integer.parseInt(bank.getInstallment().get(0).getInstallment_value()));

                        HotelOrderActivity.startThisActivityReviewPayment(getContext(), voucher, transaction, cancelPolicyDao);
                        // The three JSON strings go under fixed keys, overwriting whatever an
                        // earlier tap saved.
                        SharePreferenceHelpers.saveString(getContext(), "hotelgroupbank",new Gson().toJson(bank));
                        SharePreferenceHelpers.saveString(getContext(), "hotelpaymentmethod", new Gson().toJson(paymentMethod));
                        SharePreferenceHelpers.saveString(getContext(), "hotelparams", new Gson().toJson(paramsDao));
                    }
                });
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header is registered with this listener, so any other id falls through to
        // default and does nothing.
        switch (id) {
            case R.id.lin_method_payment:
                if (expandListener != null) {
                    expandListener.OnExpanListener(isOpen);
                }
                break;
            default:
                break;
        }

    }

    public void setAttributPaymentMethod(int iconDrawable, String methodTitle, String decs) {
        ivLogo.setImageDrawable(getResources().getDrawable(iconDrawable));
        tvTitlePayment.setText(methodTitle);
        tvSubtitlePayment.setText(decs);
    }

    public void setAttributPaymentMethod(String iconDrawable, String methodTitle, String decs) {
        Picasso.with(getContext()).load(iconDrawable).placeholder(R.drawable.ic_progress_view).into(ivLogo);
        tvTitlePayment.setText(methodTitle);
        tvSubtitlePayment.setText(decs);
        Log.d("uri image", iconDrawable);
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Setting isOpen to false here is what makes the next header tap report false to the listener.
     */
    public void setCollapseView() {
        AnimHelpers.collapse(linBankItem);
        itCollapse.setText("{fa-plus-circle}");
        isOpen = false;
    }

    public void setExpandView() {
        AnimHelpers.expand(linBankItem);
        itCollapse.setText("{fa-minus-circle}");
        isOpen = true;
    }

    public void setPaymentMethod(PaymentMethodDao paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setmOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public void setmFlightKey(String mFlightKey) {
        this.mFlightKey = mFlightKey;
    }

    public void setBookReview(BookReviewStatus bookReview) {
        this.bookReview = bookReview;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
