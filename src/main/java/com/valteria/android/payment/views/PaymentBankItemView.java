/*
 * Shows one bank or payment method as a row with a logo, a title and a subtitle, inflated from a
 * layout. Each constructor inflates the row and finds its child views, so a setData overload can
 * then fill them from one of three API objects and load the logo through Picasso. Clicks are taken
 * only by the pressable inner layout given to setOnBankItemClickListener.
 */
package com.valteria.android.payment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.squareup.picasso.Picasso;

public class PaymentBankItemView extends LinearLayout {

    /**
     * Child views of the inflated row, found once in addViewAtLayout during construction.
     */
    ImageView   iv_bank;
    TextView    tvTitleBank,
            tvSubTitleBank;
    LinearLayout lin_press;

    public PaymentBankItemView(Context context) {
        super(context);

        addViewAtLayout(context);
    }

    public PaymentBankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        addViewAtLayout(context);
    }

    public PaymentBankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addViewAtLayout(context);
    }

    public void addViewAtLayout(Context context){
        // The row is inflated with a null parent, so it gets no layout params from XML;
        // match-parent width and wrap-content height are set by hand on both the row and this
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bank_method_payment, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lin_press   = (LinearLayout) ButterKnife.findById(view, R.id.lin_press);
        tvTitleBank = (TextView) ButterKnife.findById(view, R.id.tv_title_bank);
        tvSubTitleBank = (TextView) ButterKnife.findById(view, R.id.tv_subtitle_bank);
        iv_bank = (ImageView) ButterKnife.findById(view, R.id.iv_bank);
        addView(view);
    }

    public void setData(PaymentBankCode data){
        tvTitleBank.setText(data.getBank_description().getBank_name());
        tvSubTitleBank.setText(data.getBank_description().getAccount_name());

        Picasso.with(getContext()).load(data.getBank_image()).into(iv_bank);
        // Loads the same image a second time into a TargetPicassoHelper built from the context and
        // the image URL, separate from the ImageView load above.
        Picasso.with(getContext()).load(data.getBank_image()).into(new TargetPicassoHelper(getContext(), data.getBank_image()));

    }

    public void setData(PaymentMethodBankCode data){
        tvTitleBank.setText(data.getBank_description().getBank_name());
        tvSubTitleBank.setText(data.getBank_description().getAccount_name());

        Picasso.with(getContext()).load(data.getBank_image()).into(iv_bank);
        Picasso.with(getContext()).load(data.getBank_image()).into(new TargetPicassoHelper(getContext(), data.getBank_image()));
    }

    /**
     * Both text lines show the payment method title, and the logo comes from the first bank code,
     * so the bank code list must have at least one entry.
     */
    public void setData(PaymentMethodItem data){
        tvTitleBank.setText(data.getPayment_method_title());
        tvSubTitleBank.setText(data.getPayment_method_title());

        Picasso.with(getContext()).load(data.getBank_code().get(0).getBank_image()).into(iv_bank);
        Picasso.with(getContext()).load(data.getBank_code().get(0).getBank_image()).into(new TargetPicassoHelper(getContext(), data.getBank_code().get(0).getBank_image()));
    }

    /**
     * Only lin_press gets the listener, so taps elsewhere in the row don't reach it.
     */
    public void setOnBankItemClickListener(OnClickListener listener){
        lin_press.setOnClickListener(listener);
    }

}
