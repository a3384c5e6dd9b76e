/*
 * Shows a collapsible payment how-to section: an icon, a title and an HTML message, with an arrow
 * that flips as the content expands or collapses. The row is inflated during construction. setData
 * fills it, and setVisibilityContent animates the content and records the state that isExpand
 * reports.
 */
package com.valteria.android.payment.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.main.helpers.AnimHelpers;
import com.squareup.picasso.Picasso;

public class PaymentHowToView extends LinearLayout {

    ImageView ivIconBank;
    TextView  tvTitle, tvMessage;
    LinearLayout linContent, linInfoAtm;
    IconTextView icArrow;
    /**
     * Last state set through setVisibilityContent; it stays false until that method is first
     * called, whatever the layout shows.
     */
    boolean isVisible;

    public PaymentHowToView(Context context, AttributeSet attrs) {
        super(context, attrs);

        addView();
    }

    public PaymentHowToView(Context context) {
        super(context);
        
        addView();
    }

    /**
     * Takes no argument, so the call addView(view) below resolves to LinearLayout's addView(View)
     * instead of recursing here.
     */
    public void addView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_howto_payment, null, false);

        ivIconBank  = (ImageView) ButterKnife.findById(view, R.id.iv_icon);
        tvTitle     = (TextView) ButterKnife.findById(view, R.id.tv_title);
        tvMessage   = (TextView) ButterKnife.findById(view, R.id.tv_desc);
        linContent  = (LinearLayout) ButterKnife.findById(view, R.id.lin_content);
        linInfoAtm = (LinearLayout) ButterKnife.findById(view, R.id.lin_info_atm);

        icArrow     = (IconTextView) ButterKnife.findById(view, R.id.ic_arrow);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    public void setData(int iconResources, String title, String message){
        // The icon is a drawable resource id loaded through Picasso.
        Picasso.with(getContext()).load(iconResources).into(ivIconBank);

        tvTitle.setText(title);
        // message is parsed as HTML, so tags such as <b> show as formatting.
        tvMessage.setText(Html.fromHtml(message));
    }

    public void setVisibilityContent(boolean visibility){
        if(visibility==true){
            AnimHelpers.expand(linContent);
            // The icon-font placeholder text switches the arrow glyph to match the new state.
            icArrow.setText("{fa-chevron-up}");
            isVisible = true;
        }else{
            AnimHelpers.collapse(linContent);
            icArrow.setText("{fa-chevron-down}");
            isVisible = false;
        }
    }

    public void setOnListener(OnClickListener listner){
        // The listener goes on the ATM info layout only, not on the whole view.
        linInfoAtm.setOnClickListener(listner);
    }

    public boolean isExpand(){
        return isVisible;
    }

}
