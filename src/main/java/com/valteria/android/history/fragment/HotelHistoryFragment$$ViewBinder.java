/*
 * Binds five HotelHistoryFragment fields to their layout ids: the history list, the bottom
 * progress row, the progress view, the empty-state layout and the search-hotel button. On unbind
 * it clears all five. A single local view variable is reused for each lookup.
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

public class HotelHistoryFragment$$ViewBinder<T extends com.valteria.android.history.fragment.HotelHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each found view is cast with castView to the field's declared type. A missing id stops
    // binding with an error naming that field, so any fields after it stay unset.
    view = finder.findRequiredView(source, R.id.rec_history_method, "field 'mRec'");
    target.mRec = finder.castView(view, R.id.rec_history_method, "field 'mRec'");
    view = finder.findRequiredView(source, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    target.layoutProgressBottom = finder.castView(view, R.id.layout_progress_bottom, "field 'layoutProgressBottom'");
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.lin_empty_hotel, "field 'linEmptyHotel'");
    target.linEmptyHotel = finder.castView(view, R.id.lin_empty_hotel, "field 'linEmptyHotel'");
    view = finder.findRequiredView(source, R.id.btn_cari_hotel, "field 'btnCariHotel'");
    target.btnCariHotel = finder.castView(view, R.id.btn_cari_hotel, "field 'btnCariHotel'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here, in the same order.
    target.mRec = null;
    target.layoutProgressBottom = null;
    target.progressView = null;
    target.linEmptyHotel = null;
    target.btnCariHotel = null;
  }
}
