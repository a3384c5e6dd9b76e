/*
 * Shows one payment-method group as a header row (logo, title, subtitle and a toggle icon) above a
 * container of bank rows that can be expanded or collapsed. The caller sets the order context
 * (payment method, order number, booking review, voucher) and then fills the container through
 * setBankCode or setBankPromo. Tapping a bank row builds a PaymentConfirmParams, saves the method,
 * the params and the chosen bank as JSON in shared preferences, and opens the flight order screen
 * for payment review. Tapping the header only reports the current open state to the
 * ActionExpandListener, which decides whether to call setExpandView or setCollapseView.
 */
package com.valteria.android.payment.views;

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
import com.valteria.android.flights.activities.FlightOrderActivity;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.voucher.daos.VoucherDao;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodExpandItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Tracks whether the bank container is shown; only setExpandView and setCollapseView change
     * it.
     */
    boolean isOpen = false;
    ActionExpandListener expandListener;
    /**
     * Holds every bank row added by setBankCode or setBankPromo, in the order they were added.
     */
    List<PaymentBankItemView> bankItemViews = new ArrayList<>();
    /**
     * linBankItem and linkBankItemView are both looked up by the same id, so they refer to the
     * container that is animated and that bank rows are added to.
     */
    LinearLayout linBankItem, linMethodPayment, linkBankItemView;
    IconTextView itCollapse;
    TextView tvTitlePayment, tvSubtitlePayment;
    ImageView ivLogo;
    private PaymentMethodItem paymentMethod;
    /**
     * Order number and voucher are captured at click time and passed to the review screen; the
     * order number is also written into the params.
     */
    private String mOrderNumber;
    private String mFlightKey;
    private BookReviewStatus bookReview;
    private VoucherDao voucher;

    /**
     * Each constructor inflates the row layout, so the child views exist before any setter runs.
     */
    public PaymentMethodExpandItemView(Context context) {
        super(context);
        addViewLayout(context);
    }

    public PaymentMethodExpandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViewLayout(context);
    }

    public PaymentMethodExpandItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addViewLayout(context);
    }

    public void setExpandListener(ActionExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Inflates through the one-argument overload, then fills the logo and texts. It adds another
     * inflated row each time it is called.
     */
    public void addViewLayout(Context context, int logo, String title, String subTitle) {
        addViewLayout(context);
        setAttributPaymentMethod(logo, title, subTitle);
    }


    public void addViewLayout(Context context) {
        // Inflated with no parent, so the XML root's layout params are not applied; they are set
        // explicitly below before the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.row_payment_method_expand, null);
        linBankItem = (LinearLayout) ButterKnife.findById(view, R.id.lin_bank_item_view);
        linMethodPayment = (LinearLayout) ButterKnife.findById(view, R.id.lin_method_payment);
        itCollapse = (IconTextView) ButterKnife.findById(view, R.id.it_collapse);
        tvTitlePayment = (TextView) ButterKnife.findById(view, R.id.tv_title_method_payment);
        tvSubtitlePayment = (TextView) ButterKnife.findById(view, R.id.tv_subtitle_method_payment);
        ivLogo = (ImageView) ButterKnife.findById(view, R.id.iv_payment_logo);
        linkBankItemView = (LinearLayout) ButterKnife.findById(view, R.id.lin_bank_item_view);
        // Only the header row listens for clicks; bank rows get their own listeners in setBankCode
        // and setBankPromo.
        linMethodPayment.setOnClickListener(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }


    /**
     * Adds one row per bank code. paymentMethod and bookReview must be set before a row is
     * clicked, because the click handler reads them then, not when the row is added.
     */
    public void setBankCode(final List<PaymentBankCode> bankCodes) {
        for (final PaymentBankCode bank : bankCodes) {

            PaymentBankItemView bankItemView = new PaymentBankItemView(getContext());
            bankItemView.setData(bank);
            bankItemViews.add(bankItemView);
            linkBankItemView.addView(bankItemView);

            // The listener captures this iteration's bank, so each row submits its own bank code.
            bankItemView.setOnBankItemClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentConfirmParams params = new PaymentConfirmParams();
                    params.setBank_select(bank.getBank_code_value());
                    params.setBank_code(bank.getBank_code_value());
                    // Installment and handling fee always come from the method's first installment
                    // entry.
                    params.setInstallment(paymentMethod.getInstallment().get(0).getInstallment_value());
                    params.setCurrency_code("IDR");
                    params.setAccount_holder_name("params");
                    params.setOrderNumber(mOrderNumber);
                    params.setOrder_description(bookReview.getBookingInfo().getFlightKey());

                    // The payment method starts as the first card type's description: "trf"
                    // becomes "transfer". Either virtual-account method name then replaces it
                    // outright, so for "vt_virtual_account" the result is that name whatever the
                    // card type.
                    String pm = paymentMethod.getCard_type().get(0).getCard_type_description();
                    Log.e("cekVirtual","method1" + pm);
                    if(pm.equals("trf")){
                        pm = "transfer";
                        Log.e("cekVirtual","method2" + pm);
                    }
                    if (paymentMethod.getPayment_method_name().equals("vt_virtual_account_permata")) {
                        pm = paymentMethod.getPayment_method_name();
                        Log.e("cekVirtual","method3" + pm);
                    }
                    if (paymentMethod.getPayment_method_name().equals("vt_virtual_account")) {
                        pm = paymentMethod.getPayment_method_name();
                        Log.e("cekVirtual","method4" + pm);
                    }
                    Log.e("cekVirtual","method5" + pm);
                    params.setPayment_method(pm);

                    params.setPayment_method_code(String.valueOf(paymentMethod.getPayment_method_code()));
                    params.setPayment_method_name(paymentMethod.getPayment_method_name());

                    // The booking price is narrowed to int by the cast.
                    params.setTotal_amount((int) bookReview.getPriceNew());
                    params.setTransaction_type("PAYMENT");

                    params.setVoucher_amount("");
                    params.setVoucher_code("");
                    params.setMid(null);
                    // A discount is sent only for promo methods; otherwise the field is an empty
                    // string.
                    if (paymentMethod.isPromo())
                        params.setDiscount_amount(String.valueOf(paymentMethod.getDiscount_amount()));
                    else
                        params.setDiscount_amount("");
                    params.setHandling_fee(paymentMethod.getInstallment().get(0).getHandling_fee());

                    // Copies the header subtitle onto the bank object so the saved bank JSON
                    // carries it to the review screen.
                    bank.setBank_subtitle(tvSubtitlePayment.getText().toString());

                    // Three fixed keys are overwritten on every click, so only the most recent
                    // selection is kept.
                    SharePreferenceHelpers.saveString(getContext(), "payment_method_item", new Gson().toJson(paymentMethod));
                    SharePreferenceHelpers.saveString(getContext(), "params_bank_transfer", new Gson().toJson(params));
                    SharePreferenceHelpers.saveString(getContext(), "payment_review", new Gson().toJson(bank));
                    FlightOrderActivity.startThisActivityForReviewPayment(getContext(), mOrderNumber, voucher);
                }
            });
        }
    }


    /**
     * Adds one row per payment method that passes the filters: code 400, the name "ecash" and any
     * title containing "Call Center" are skipped.
     */
    public void setBankPromo(final List<PaymentMethodItem> paymentMethodItemList) {
        for (final PaymentMethodItem paymentMethodItem : paymentMethodItemList) {

            if (paymentMethodItem.getPayment_method_code() == 400) continue;

            if(paymentMethodItem.getPayment_method_name().equals("ecash")) continue;
            if(paymentMethodItem.getPayment_method_title().contains("Call Center")) continue;

            PaymentBankItemView bankItemView = new PaymentBankItemView(getContext());
            bankItemView.setData(paymentMethodItem);
            bankItemViews.add(bankItemView);

            linkBankItemView.addView(bankItemView);

            bankItemView.setOnBankItemClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentConfirmParams params = new PaymentConfirmParams();
                    // The bank code comes from the method's additional rules under "bank_code". If
                    // it is an empty string, the first entry of the method's bank codes is used
                    // instead.
                    String bankcd = (String) paymentMethodItem.getAdditionalRule().get("bank_code");
                    Log.e("cekBankCode","value " + bankcd);
                    params.setBank_select(bankcd);
                    params.setBank_code(bankcd);
                    if(bankcd.equals("")){
                        params.setBank_select(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        params.setBank_code(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                    }
                    params.setInstallment(paymentMethodItem.getInstallment().get(0).getInstallment_value());
                    params.setCurrency_code("IDR");
                    params.setAccount_holder_name("params");
                    params.setOrderNumber(mOrderNumber);
                    params.setOrder_description(bookReview.getBookingInfo().getFlightKey());

                    String pm = paymentMethodItem.getCard_type().get(0).getCard_type_description();
                    // A "kbca" card type becomes "klikbca" and also forces the bank code to the
                    // first bank code entry, overriding the additional-rule value.
                    if(pm.equals("kbca")){
                        pm = "klikbca";
                        params.setBank_select(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        params.setBank_code(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        Log.e("cekVirtual","method6" + pm);
                        Log.e("cekVirtual","kbca cd " + String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                    }

                    // Both virtual-account methods likewise take their bank code from the first
                    // bank code entry and use the method name as the payment method, so for them
                    // the additional-rule value never reaches the params.
                    if (paymentMethodItem.getPayment_method_name().equals("vt_virtual_account_permata")) {
                        pm = paymentMethodItem.getPayment_method_name();
                        params.setBank_select(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        params.setBank_code(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        Log.e("cekVirtual","method7" + pm);
                    }
                    if (paymentMethodItem.getPayment_method_name().equals("vt_virtual_account")) {
                        pm = paymentMethodItem.getPayment_method_name();
                        params.setBank_select(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        params.setBank_code(String.valueOf(paymentMethodItem.getBank_code().get(0).getBank_code_value()));
                        Log.e("cekVirtual","method8" + pm);
                    }

                    params.setPayment_method(pm);

                    params.setPayment_method_code(String.valueOf(paymentMethodItem.getPayment_method_code()));
                    params.setPayment_method_name(paymentMethodItem.getPayment_method_name());

                    params.setTotal_amount((int) bookReview.getPriceNew());
                    params.setTransaction_type("PAYMENT");

                    params.setVoucher_amount("");
                    params.setVoucher_code("");
                    params.setMid(null);
                    if (paymentMethodItem.isPromo())
                        params.setDiscount_amount(String.valueOf(paymentMethodItem.getDiscount_amount()));
                    else
                        params.setDiscount_amount("");
                    params.setHandling_fee(paymentMethodItem.getInstallment().get(0).getHandling_fee());

                    // The subtitle is written onto the first bank code entry, which is also the
                    // object saved as the payment review below.
                    paymentMethodItem.getBank_code().get(0).setBank_subtitle(tvSubtitlePayment.getText().toString());

                    SharePreferenceHelpers.saveString(getContext(), "payment_method_item", new Gson().toJson(paymentMethodItem));
                    SharePreferenceHelpers.saveString(getContext(), "params_bank_transfer", new Gson().toJson(params));
                    SharePreferenceHelpers.saveString(getContext(), "payment_review", new Gson().toJson(paymentMethodItem.getBank_code().get(0)));
                    FlightOrderActivity.startThisActivityForReviewPayment(getContext(), mOrderNumber, voucher);

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header id is handled; the listener receives the state before any toggle, so
        // true means the group is open now.
        switch (v.getId()) {
            case R.id.lin_method_payment:
                if (expandListener != null) {
                    expandListener.OnExpanListener(isOpen);
                }
                break;
        }
    }

    public void setAttributPaymentMethod(int logo, String title, String subTitle) {
        // logo is a drawable resource id; title and subtitle are shown as given.
        ivLogo.setImageDrawable(getResources().getDrawable(logo));
        tvTitlePayment.setText(title);
        tvSubtitlePayment.setText(subTitle);

    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void setCollapseView() {
        // Collapses the bank container and shows the plus icon; the state flag is set after the
        // animation call starts.
        AnimHelpers.collapse(linBankItem);
        itCollapse.setText("{fa-plus-circle}");
        isOpen = false;
    }

    public void setExpandView() {
        // Expands the bank container and shows the minus icon, then marks the group open.
        AnimHelpers.expand(linBankItem);
        itCollapse.setText("{fa-minus-circle}");
        isOpen = true;
    }

    /**
     * Called on a header tap with the current open state; the implementer chooses which of
     * setExpandView or setCollapseView to call.
     */
    public interface ActionExpandListener {
        void OnExpanListener(boolean isOpen);
    }

    /**
     * Used by setBankCode's click handler; setBankPromo uses each row's own method item instead.
     */
    public void setPaymentMethod(PaymentMethodItem paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setmOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    /**
     * Stored only; the params take the flight key from bookReview instead.
     */
    public void setmFlightKey(String mFlightKey) {
        this.mFlightKey = mFlightKey;
    }

    /**
     * Needed by both click handlers for the flight key and the total amount.
     */
    public void setBookReview(BookReviewStatus bookReview) {
        this.bookReview = bookReview;
    }

    public void setVoucher(VoucherDao voucher) {
        this.voucher = voucher;
    }
}
