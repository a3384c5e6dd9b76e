/*
 * Binds FlightListFilterFragment's fixed filter views for ButterKnife. bind resolves the transit,
 * airline and price containers and the two price labels, attaches a checked-change listener to
 * each of the four departure-time toggles that forwards the toggled box to onFilter, and then
 * collects the same four boxes into btnToggleDeparts in morning, afternoon, evening, night order.
 * unbind nulls every field it set, leaving the listeners on the views.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightListFilterFragment$$ViewBinder<T extends com.valteria.android.flights.fragments.FlightListFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_transit, "field 'layoutTransit'");
    target.layoutTransit = finder.castView(view, R.id.layout_transit, "field 'layoutTransit'");
    view = finder.findRequiredView(source, R.id.layout_airline, "field 'layoutAirline'");
    target.layoutAirline = finder.castView(view, R.id.layout_airline, "field 'layoutAirline'");
    view = finder.findRequiredView(source, R.id.layout_filter_price, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layout_filter_price, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_min, "field 'tvPriceMin'");
    target.tvPriceMin = finder.castView(view, R.id.tv_price_min, "field 'tvPriceMin'");
    view = finder.findRequiredView(source, R.id.tv_price_max, "field 'tvPriceMax'");
    target.tvPriceMax = finder.castView(view, R.id.tv_price_max, "field 'tvPriceMax'");
    // The view is cast to CompoundButton to take a checked-change listener; the same id is looked
    // up again below for the list field.
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_morning, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The new checked state p1 is ignored; onFilter re-reads every box, so only the box itself
        // is passed, cast to CheckBox by castParam.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onFilter(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0)
          );
        }
      });
    // The afternoon, evening and night toggles are wired the same way, all to the one onFilter
    // method.
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_afternoon, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onFilter(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_evening, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onFilter(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_night, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onFilter(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0)
          );
        }
      });
    // listOf keeps the order of the ids, so index 0 is morning and index 3 is night; onFilter
    // walks this list when building the departure filter.
    target.btnToggleDeparts = ButterKnife.Finder.listOf(
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_morning, "field 'btnToggleDeparts'"), 
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_afternoon, "field 'btnToggleDeparts'"), 
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_evening, "field 'btnToggleDeparts'"), 
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_night, "field 'btnToggleDeparts'")
    );
  }

  /**
   * Clears the bound fields so the fragment holds no views after its layout goes; the lists the
   * fragment fills itself are not touched.
   */
  @Override public void unbind(T target) {
    target.layoutTransit = null;
    target.layoutAirline = null;
    target.layoutPrice = null;
    target.tvPriceMin = null;
    target.tvPriceMax = null;
    target.btnToggleDeparts = null;
  }
}
