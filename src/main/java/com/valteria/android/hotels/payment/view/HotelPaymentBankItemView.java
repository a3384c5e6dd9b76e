/*
 * Shows one payment-group row. It inflates a row layout into itself, fills a title, a description
 * and an icon from a GroupPaymentDao, and exposes a click hook on an inner press area. Every
 * constructor inflates the layout, so setData and setOnBankItemClickListener can be called right
 * after construction.
 */
package com.valteria.android.hotels.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.squareup.picasso.Picasso;

public class HotelPaymentBankItemView extends LinearLayout {

    LinearLayout lin_press;
    TextView tvTitleBank, tvSubTitleBank;
    ImageView iv_bank;

    public HotelPaymentBankItemView(Context context) {
        super(context);
        addViewAtLayout(context);
    }

    public HotelPaymentBankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViewAtLayout(context);
    }

    public HotelPaymentBankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addViewAtLayout(context);
    }

    public void addViewAtLayout(Context context) {
        // Inflating with a null parent drops the root's XML layout params. That is why explicit
        // MATCH_PARENT width and WRAP_CONTENT height are set on both the row and this wrapper.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bank_method_payment, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        lin_press = ButterKnife.findById(view, R.id.lin_press);
        tvTitleBank = ButterKnife.findById(view, R.id.tv_title_bank);
        tvSubTitleBank = ButterKnife.findById(view, R.id.tv_subtitle_bank);
        iv_bank = ButterKnife.findById(view, R.id.iv_bank);
        addView(view);
    }

    public void setData(GroupPaymentDao bankCode) {
        tvTitleBank.setText(bankCode.getPayment_method_title());
        tvSubTitleBank.setText(bankCode.getPayment_method_desc());

        // Picasso loads images asynchronously, so this try only catches exceptions thrown while
        // logging or building the requests, not download failures. Any such exception switches
        // both loads to the first bank's icon.
        try {
            Log.d("uri image", bankCode.getIcon());
            Picasso.with(getContext()).load(bankCode.getIcon()).into(iv_bank);
            Picasso.with(getContext()).load(bankCode.getIcon()).into(new TargetPicassoHelper(getContext(), bankCode.getIcon()));
        } catch (Exception ex) {
            // fall back to the icon of the first bank in the group
            Log.d("uri image", bankCode.getBank_code().get(0).getBank_description().getIcon());
            // The fallback has no guard of its own: an empty bank list, or any exception raised
            // here, propagates out of setData.
            Picasso.with(getContext()).load(bankCode.getBank_code().get(0).getBank_description().getIcon()).into(iv_bank);
            Picasso.with(getContext()).load(bankCode.getBank_code().get(0).getBank_description().getIcon()).into(new TargetPicassoHelper(getContext(), bankCode.getBank_code().get(0).getBank_description().getIcon()));
        }

    }

    /**
     * Only the lin_press child gets the listener, so taps elsewhere on the row do not fire it. A
     * second call replaces the first listener.
     */
    public void setOnBankItemClickListener(View.OnClickListener listener) {
        lin_press.setOnClickListener(listener);
    }



}
