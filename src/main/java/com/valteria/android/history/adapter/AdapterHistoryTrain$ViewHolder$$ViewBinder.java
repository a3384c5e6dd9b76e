/*
 * Binds the seven view fields of a train-history row holder to views in the inflated row. bind
 * looks up each id and casts the view to the field's type. unbind sets the same seven fields back
 * to null.
 */
package com.valteria.android.history.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class AdapterHistoryTrain$ViewHolder$$ViewBinder<T extends AdapterHistoryTrain.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the row. The quoted text names the
        // field in ButterKnife's error message, so a layout that lacks an id is reported by field
        // name. castView then fails if the view's class does not match the field's declared type.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = (View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
        target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");

        view = (View) finder.findRequiredView(source, R.id.tv_from_value, "field 'tvFromValue'");
        target.tvFromValue = (TextView) finder.castView(view, R.id.tv_from_value, "field 'tvFromValue'");

        view = (View) finder.findRequiredView(source, R.id.tv_to_value, "field 'tvToValue'");
        target.tvToValue = (TextView) finder.castView(view, R.id.tv_to_value, "field 'tvToValue'");

        view = (View) finder.findRequiredView(source, R.id.tv_status_payment, "field 'tvStatusPayment'");
        target.tvStatusPayment = (TextView) finder.castView(view, R.id.tv_status_payment, "field 'tvStatusPayment'");

        // linReturnHistory is the only field bound as a LinearLayout. The other six are TextViews,
        // so a layout change that swaps its type must change this cast as well.
        view = (View) finder.findRequiredView(source, R.id.lin_return_history, "field 'linReturnHistory'");
        target.linReturnHistory = (LinearLayout) finder.castView(view, R.id.lin_return_history, "field 'linReturnHistory'");

        view = (View) finder.findRequiredView(source, R.id.tv_to_title, "field 'tvToTitle'");
        target.tvToTitle = (TextView) finder.castView(view, R.id.tv_to_title, "field 'tvToTitle'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind set, so the holder drops its references to
        // the row's views. The order of these assignments does not matter.
        target.tvTitle = null;
        target.tvTitle2 = null;
        target.tvFromValue = null;
        target.tvToValue = null;
        target.tvStatusPayment = null;
        target.linReturnHistory = null;
        target.tvToTitle = null;
    }
}
