/*
 * A single bank row for the payment screen: it inflates a row layout holding a title, a subtitle
 * and a logo, inside a pressable container. All three constructors build the same tree through
 * addViewAtLayout. setOnBankItemClickListener lets the owner react when the row is tapped.
 */
package com.valteria.android.trains.views;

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

public class TrainPaymentBankItemView extends LinearLayout {

    TextView tvTitleBank;
    TextView tvSubTitleBank;
    ImageView iv_bank;
    LinearLayout lin_press;

    public TrainPaymentBankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addViewAtLayout(context);
    }

    public TrainPaymentBankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViewAtLayout(context);
    }

    public TrainPaymentBankItemView(Context context) {
        super(context);
        addViewAtLayout(context);
    }

    /**
     * Each call inflates and appends another row and rebinds the fields to the newest copy, so it
     * is meant to run once, from a constructor.
     */
    public void addViewAtLayout(Context context) {

        // Inflated without a parent, so the explicit layout params below supply full width and
        // wrap-content height.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bank_method_payment, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lin_press = ButterKnife.findById(view, R.id.lin_press);
        tvTitleBank = ButterKnife.findById(view, R.id.tv_title_bank);
        tvSubTitleBank = ButterKnife.findById(view, R.id.tv_subtitle_bank);
        iv_bank = ButterKnife.findById(view, R.id.iv_bank);
        this.addView(view);
    }

    /**
     * The listener goes on the inner lin_press container, not on this view, so taps on that
     * container trigger it.
     */
    public void setOnBankItemClickListener(OnClickListener listener) {
        lin_press.setOnClickListener(listener);
    }


}
