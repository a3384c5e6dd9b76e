/*
 * Binds the fragment's four view fields and its next-button click from a view source through
 * ButterKnife's Finder. bind finds each required view by id, casts it into the matching target
 * field and puts a debouncing click listener on the button that forwards to OnClickNext; unbind
 * clears only the four fields.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainInfoKlikBcaFragment$$ViewBinder<T extends TrainInfoKlikBcaFragment> implements ButterKnife.ViewBinder<T>{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the id is missing from the source, so
        // the layout must contain every bound id.
        view = finder.findRequiredView(source, R.id.info_payment_five, "field 'tvInfoPaymentFive'");
        target.tvInfoPaymentFive = finder.castView(view, R.id.info_payment_five, "field 'tvInfoPaymentFive'");

        view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
        target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");

        view = finder.findRequiredView(source, R.id.et_account_user_id, "field 'etAccountUserId'");
        target.etAccountUserId = finder.castView(view, R.id.et_account_user_id, "field 'etAccountUserId'");

        view = finder.findRequiredView(source, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");
        target.etAccountConfirmUserID = finder.castView(view, R.id.et_account_confirm_user_id, "field 'etAccountConfirmUserID'");

        view = finder.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'");
        // The debouncing listener drops clicks that arrive right after one already handled, so one
        // tap cannot start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.OnClickNext(p0);
            }
        });
    }

    /**
     * The button keeps its click listener after unbind; only the view references held by the
     * fragment are cleared.
     */
    @Override public void unbind(T target) {
        target.tvInfoPaymentFive = null;
        target.etAccountName = null;
        target.etAccountUserId = null;
        target.etAccountConfirmUserID = null;
    }
}
