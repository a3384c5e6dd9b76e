/*
 * Connects the fragment to its inflated layout. bind looks up each view by resource id in source,
 * stores the ones the fragment keeps as fields, and attaches click listeners that forward to the
 * fragment's handler methods; unbind clears the stored fields. Lookups run in a fixed order and
 * the first missing id stops binding, so every field after it stays unset. Six buttons get a
 * listener but no field, and the layouts and text views other than the search box get a field but
 * no listener.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class HotelSearchFragment$$ViewBinder<T extends HotelSearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id, and the description string
   * becomes part of that error; castView then casts to the field's declared type, so a layout
   * whose view class differs fails here rather than later in the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_hotel_search, "field 'layoutHotelSearch'");
    target.layoutHotelSearch = finder.castView(view, R.id.layout_hotel_search, "field 'layoutHotelSearch'");
    // The search text view is both stored and clickable, so its description names the field and
    // the handler.
    view = finder.findRequiredView(source, R.id.tv_hotel_search, "field 'tvHotelSearch' and method 'onClickTvHotel'");
    target.tvHotelSearch = finder.castView(view, R.id.tv_hotel_search, "field 'tvHotelSearch'");
    // ButterKnife's DebouncingOnClickListener drops a further click until the pending one has been
    // handled, so a quick double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTvHotel();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_footer, "field 'layoutFooter'");
    target.layoutFooter = finder.castView(view, R.id.layout_footer, "field 'layoutFooter'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClickSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mylocation, "field 'btnMyLocation' and method 'onClickMyLocation'");
    target.btnMyLocation = finder.castView(view, R.id.btn_mylocation, "field 'btnMyLocation'");
    // This is the only listener that passes the clicked view on, because onClickMyLocation reads
    // that view's text colour to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_night, "field 'tvTotalNight'");
    target.tvTotalNight = finder.castView(view, R.id.tv_total_night, "field 'tvTotalNight'");
    view = finder.findRequiredView(source, R.id.tv_total_room, "field 'tvTotalRoom'");
    target.tvTotalRoom = finder.castView(view, R.id.tv_total_room, "field 'tvTotalRoom'");
    view = finder.findRequiredView(source, R.id.tv_day_checkin, "field 'tvDayCheckIn'");
    target.tvDayCheckIn = finder.castView(view, R.id.tv_day_checkin, "field 'tvDayCheckIn'");
    view = finder.findRequiredView(source, R.id.tv_month_year_checkin, "field 'tvMonthYearCheckIn'");
    target.tvMonthYearCheckIn = finder.castView(view, R.id.tv_month_year_checkin, "field 'tvMonthYearCheckIn'");
    view = finder.findRequiredView(source, R.id.tv_dayofweek_checkin, "field 'tvDayofweekCheckIn'");
    target.tvDayofweekCheckIn = finder.castView(view, R.id.tv_dayofweek_checkin, "field 'tvDayofweekCheckIn'");
    view = finder.findRequiredView(source, R.id.tv_day_checkout, "field 'tvDayCheckOut'");
    target.tvDayCheckOut = finder.castView(view, R.id.tv_day_checkout, "field 'tvDayCheckOut'");
    view = finder.findRequiredView(source, R.id.tv_month_year_checkout, "field 'tvMonthYearCheckOut'");
    target.tvMonthYearCheckOut = finder.castView(view, R.id.tv_month_year_checkout, "field 'tvMonthYearCheckOut'");
    view = finder.findRequiredView(source, R.id.tv_dayofweek_checkout, "field 'tvDayofweekCheckOut'");
    target.tvDayofweekCheckOut = finder.castView(view, R.id.tv_dayofweek_checkout, "field 'tvDayofweekCheckOut'");
    // The counter and date buttons are never stored on the fragment; the view is looked up only to
    // attach the listener, and the local view variable is then reused for the next lookup.
    view = finder.findRequiredView(source, R.id.btn_total_room_min, "method 'onClickBtnTotalRoomMin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnTotalRoomMin();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_total_room_plus, "method 'onClickBtnTotalRoomPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnTotalRoomPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_total_night_min, "method 'onClickBtnTotalNightMin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnTotalNightMin();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_total_night_plus, "method 'onClickBtnTotalNightPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnTotalNightPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_checkin, "method 'onClickBtnCheckIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnCheckIn();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_checkout, "method 'onClickBtnCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnCheckOut();
      }
    });
  }

  /**
   * Clears exactly the thirteen fields bind assigned, so the fragment stops referencing views
   * after its layout is gone. The listeners stay attached to the views and still hold target
   * through the captured final parameter.
   */
  @Override public void unbind(T target) {
    target.layoutHotelSearch = null;
    target.tvHotelSearch = null;
    target.layoutFooter = null;
    target.btnSearch = null;
    target.btnMyLocation = null;
    target.tvTotalNight = null;
    target.tvTotalRoom = null;
    target.tvDayCheckIn = null;
    target.tvMonthYearCheckIn = null;
    target.tvDayofweekCheckIn = null;
    target.tvDayCheckOut = null;
    target.tvMonthYearCheckOut = null;
    target.tvDayofweekCheckOut = null;
  }
}
