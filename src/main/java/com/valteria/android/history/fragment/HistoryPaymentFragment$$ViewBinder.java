/*
 * Binds the fragment's mRec field to the RecyclerView with id rec_history_method, failing through
 * findRequiredView if that view is absent, and sets the field to null on unbind.
 */
package com.valteria.android.history.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HistoryPaymentFragment$$ViewBinder<T extends com.valteria.android.history.fragment.HistoryPaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rec_history_method, "field 'mRec'");
    target.mRec = finder.castView(view, R.id.rec_history_method, "field 'mRec'");
  }

  @Override
  public void unbind(T target) {
    // After this, code in the fragment that reads mRec sees null.
    target.mRec = null;
  }
}
