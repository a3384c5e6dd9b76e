/*
 * A collapsible payment-method row: a header with logo, title and subtitle, above a container of
 * bank rows. Tapping the header does not toggle the row itself; it reports the current isOpen to
 * an ActionExpandListener. The owner then calls setExpandView or setCollapseView, which animate
 * the bank container and update isOpen and the plus/minus icon. setBankCode fills the container
 * with PaymentBankItemView rows. Tapping a bank stores the method set through setPaymentMethod as
 * JSON in shared preferences, then opens the order review screen.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.android.payment.views.PaymentBankItemView;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.apis.train.book.dao.BookPassengers;
import com.valteria.apis.train.dao.TrainSearchDao;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

public class TrainPaymentMethodExpandItemView extends LinearLayout implements OnClickListener {

    TextView tvTitlePayment;
    TextView tvSubtitlePayment;
    ImageView ivLogo;
    /**
     * Bound to the same id as linBankItem, so both fields point at the one bank container that is
     * filled and animated.
     */
    LinearLayout linkBankItemView;

    IconTextView itCollapse;
    LinearLayout linMethodPayment;
    LinearLayout linBankItem;
    /**
     * Changed only by setExpandView and setCollapseView; starts false, so the first header tap
     * reports a closed row.
     */
    boolean isOpen = false;

    ActionExpandListener expandListener;

    private PaymentMethodItem paymentMethod;

    public TrainPaymentMethodExpandItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addViewLayout(context);
    }

    public TrainPaymentMethodExpandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViewLayout(context);
    }

    public TrainPaymentMethodExpandItemView(Context context) {
        super(context);
        addViewLayout(context);
    }

    public void setExpandListener(ActionExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Calling this on an already constructed view adds a second inflated tree, because every
     * constructor has already called addViewLayout(context).
     */
    public void addViewLayout(Context context, int idImageLogo, String title, String subTitle) {
        addViewLayout(context);
        setAttributPaymentMethod(idImageLogo, title, subTitle);
    }

    public void addViewLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_payment_method_expand, null);
        linBankItem = ButterKnife.findById(view, R.id.lin_bank_item_view);
        linMethodPayment = ButterKnife.findById(view, R.id.lin_method_payment);
        itCollapse = ButterKnife.findById(view, R.id.it_collapse);
        tvTitlePayment = ButterKnife.findById(view, R.id.tv_title_method_payment);
        tvSubtitlePayment = ButterKnife.findById(view, R.id.tv_subtitle_method_payment);
        ivLogo = ButterKnife.findById(view, R.id.iv_payment_logo);
        linkBankItemView = ButterKnife.findById(view, R.id.lin_bank_item_view);
        // This object handles header taps through onClick, which forwards them to expandListener.
        linMethodPayment.setOnClickListener(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(view);
    }

    /**
     * Collects every bank row created by setBankCode, in order; it is only appended to, so it
     * grows with each call.
     */
    List<PaymentBankItemView> bankItemViews = new ArrayList<>();

    public void setBankCode(List<PaymentMethodBankCode> bankCodes,
                            final TrainSearchDao selectedDepartTicket,
                            final TrainSearchDao selectedReturnTicket,
                            final TrainSearchModel modelSearchFinal,
                            final PaymentMethodItem paymentMethodItem,
                            final Object bookSubmit,
                            final BookPassengers trainPassenger) {

        // Rows are appended, not replaced, so calling setBankCode twice shows each bank twice.
        for (final PaymentMethodBankCode bank : bankCodes) {
            PaymentBankItemView bankItemView = new PaymentBankItemView(getContext());
            bankItemView.setData(bank);
            bankItemViews.add(bankItemView);
            linkBankItemView.addView(bankItemView);
            bankItemView.setOnBankItemClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Saves the paymentMethod field, not the paymentMethodItem parameter; if
                    // setPaymentMethod was never called, Gson writes "null" under the key
                    // "payment_method_item".
                    SharePreferenceHelpers.saveString(getContext(), "payment_method_item", new Gson().toJson(paymentMethod));
                    // The review screen gets the paymentMethodItem parameter and the tapped bank,
                    // together with the trip and booking data captured from setBankCode.
                    TrainOrderActivity.startThisActivityForReviewPayment(getContext(), selectedDepartTicket, selectedReturnTicket, modelSearchFinal, bookSubmit, trainPassenger, paymentMethodItem, bank, 1, 7);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.lin_method_payment:
                // Without a listener, a header tap does nothing, since expanding happens only
                // through setExpandView.
                if (expandListener != null) {
                    expandListener.OnExpanListener(isOpen);
                }
                break;
        }
    }

    /**
     * The drawable argument must be a valid resource id, or Resources.getDrawable throws
     * Resources.NotFoundException.
     */
    public void setAttributPaymentMethod(int drawable, String textTitle, String subTitle) {
        ivLogo.setImageDrawable(this.getResources().getDrawable(drawable));
        tvTitlePayment.setText(textTitle);
        tvSubtitlePayment.setText(subTitle);
    }

    public interface ActionExpandListener {
        void OnExpanListener(boolean isOpen);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCollapseView() {

        // The icon shows a plus while collapsed and a minus while expanded, matching isOpen.
        AnimHelpers.collapse(linBankItem);
        itCollapse.setText("{fa-plus-circle}");
        isOpen = false;
    }

    public void setExpandView() {
        AnimHelpers.expand(linBankItem);
        itCollapse.setText("{fa-minus-circle}");
        isOpen = true;
    }

    public void setPaymentMethod(PaymentMethodItem paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
