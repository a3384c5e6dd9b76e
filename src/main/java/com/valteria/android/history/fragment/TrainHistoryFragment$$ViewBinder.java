/*
 * Wires the fragment's view fields to views in its inflated layout and clears them again. bind
 * looks up each of five ids in source, casts the view to the field's type and assigns it, and
 * unbind sets the same five fields back to null so the fragment drops its view references.
 */
package com.valteria.android.history.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.views.MyProgressView;

public class TrainHistoryFragment$$ViewBinder<T extends TrainHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message built from the description string when the id is
    // absent, so every field here is non-null once bind returns.
    view = (View) finder.findRequiredView(source, R.id.rec_history_method, "field 'mRec'");
    target.mRec = (RecyclerView) finder.castView(view, R.id.rec_history_method, "field 'mRec'");
    view = (View) finder.findRequiredView(source, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    target.layoutProgressBottom = (ViewGroup) finder.castView(view, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    view = (View) finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = (MyProgressView) finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = (View) finder.findRequiredView(source, R.id.lin_empty_train, "field 'linEmptyTrain'");
    target.linEmptyTrain = (LinearLayout) finder.castView(view, R.id.lin_empty_train, "field 'linEmptyTrain'");
    view = (View) finder.findRequiredView(source, R.id.btn_cari_train, "field 'btnCariKereta'");
    target.btnCariKereta = (Button) finder.castView(view, R.id.btn_cari_train, "field 'btnCariKereta'");
  }

  /**
   * Only the fields are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.mRec = null;
    target.layoutProgressBottom = null;
    target.progressView = null;
    target.linEmptyTrain = null;
    target.btnCariKereta = null;
  }
}
