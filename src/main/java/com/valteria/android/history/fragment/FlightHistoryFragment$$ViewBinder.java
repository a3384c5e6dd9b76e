/*
 * Connects a FlightHistoryFragment to five views by id. bind finds each required view in the
 * source through the ButterKnife finder, casts it to the field's type and stores it on the target.
 * unbind sets the same five fields back to null, so the fragment stops referring to them.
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

public class FlightHistoryFragment$$ViewBinder<T extends FlightHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing view is reported by the field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.rec_history_method, "field 'mRec'");
    target.mRec = finder.castView(view, R.id.rec_history_method, "field 'mRec'");
    view = finder.findRequiredView(source, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    target.layoutProgressBottom = finder.castView(view, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.lin_empty, "field 'linEmpty'");
    target.linEmpty = finder.castView(view, R.id.lin_empty, "field 'linEmpty'");
    view = finder.findRequiredView(source, R.id.btn_cari_flight, "field 'btnCariFlight'");
    target.btnCariFlight = finder.castView(view, R.id.btn_cari_flight, "field 'btnCariFlight'");
  }

  /**
   * Must clear every field that bind assigns, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mRec = null;
    target.layoutProgressBottom = null;
    target.progressView = null;
    target.linEmpty = null;
    target.btnCariFlight = null;
  }
}
