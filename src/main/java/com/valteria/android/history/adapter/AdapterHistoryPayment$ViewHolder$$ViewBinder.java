/*
 * Connects each view field of AdapterHistoryPayment.ViewHolder to its child view in an inflated
 * payment row, and later clears those fields. ButterKnife.bind in the holder's constructor runs
 * bind, which looks up each id under source, requires it to exist and casts it to the field's
 * widget type. unbind nulls the same fourteen fields, so bind must have run for the fields to be
 * set at all.
 */
package com.valteria.android.history.adapter;

import android.view.View;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * The type bound T lets this one binder serve ViewHolder or any subclass of it, because every
 * field it writes is declared on ViewHolder.
 */
public class AdapterHistoryPayment$ViewHolder$$ViewBinder <T extends AdapterHistoryPayment.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        // One View variable is reused for every lookup, since each view is needed only until its
        // cast into the typed field.
        View view;

        view =  (View) finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_ordernumber, "field 'tvOrderNumber'");

        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");

        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = (View) finder.findRequiredView(source, R.id.tv_from_title, "field 'tvFromTitle'");
        target.tvFromTitle = (TextView) finder.castView(view, R.id.tv_from_title, "field 'tvFromTitle'");

        view = (View) finder.findRequiredView(source, R.id.tv_from_value, "field 'tvFromValue'");
        target.tvFromValue = (TextView) finder.castView(view, R.id.tv_from_value, "field 'tvFromValue'");

        view = (View) finder.findRequiredView(source, R.id.tv_to_title, "field 'tvToTitle'");
        target.tvToTitle = (TextView) finder.castView(view, R.id.tv_to_title, "field 'tvToTitle'");

        view = (View) finder.findRequiredView(source, R.id.tv_to_value, "field 'tvToValue'");
        target.tvToValue = (TextView) finder.castView(view, R.id.tv_to_value, "field 'tvToValue'");

        view = (View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = (TextView) finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");

        view = (View) finder.findRequiredView(source, R.id.tv_bank_description, "field 'tvBankDescription'");
        target.tvBankDescription = (TextView) finder.castView(view, R.id.tv_bank_description, "field 'tvBankDescription'");

        view = (View) finder.findRequiredView(source, R.id.tv_status_payment, "field 'tvStatusPayment'");
        target.tvStatusPayment = (TextView) finder.castView(view, R.id.tv_status_payment, "field 'tvStatusPayment'");

        view =  (View) finder.findRequiredView(source, R.id.iv_bank_image, "field 'ivBankImage'");
        target.ivBankImage = (ImageView) finder.castView(view, R.id.iv_bank_image, "field 'ivBankImage'");

        view = (View) finder.findRequiredView(source, R.id.ic_logo, "field 'icLogo'");
        // The icon view is only located here; the adapter later sets icon markup text on it per
        // row type.
        target.icLogo = (IconTextView) finder.castView(view, R.id.ic_logo, "field 'icLogo'");

        // The two containers get TransitView children during adapter binding rather than holding
        // fixed content from the layout.
        view = (View) finder.findRequiredView(source, R.id.lin_in, "field 'linIN'");
        target.linIN = (LinearLayout) finder.castView(view, R.id.lin_in, "field 'linIN'");

        view = (View) finder.findRequiredView(source, R.id.lin_out, "field 'linOut'");
        target.linOut = (LinearLayout) finder.castView(view, R.id.lin_out, "field 'linOut'");
    }

    /**
     * Drops every view reference so the holder no longer keeps the row's views; reading any of
     * these fields afterwards gives null.
     */
    @Override public void unbind(T target) {

        target.tvOrderNumber = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvFromTitle = null;
        target.tvFromValue = null;
        target.tvToTitle = null;
        target.tvToValue = null;
        target.tvBankName = null;
        target.tvBankDescription = null;
        target.tvStatusPayment = null;
        target.ivBankImage = null;
        target.icLogo = null;
        target.linIN = null;
        target.linOut = null;
    }
}
