/*
 * Connects TrainListFilterFragment to its inflated layout. bind looks up each required view by id
 * in source, casts it and stores it in the matching public field. It also wires the four
 * departure-time checkboxes to the fragment's onFilter and gathers those same four checkboxes into
 * btnToggleDeparts. unbind clears the stored references again. bind has to run before the fragment
 * touches any of these fields.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainListFilterFragment$$ViewBinder<T extends TrainListFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given description when the id is absent
    // from source, so every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.layout_train_class, "field 'layoutClass'");
    target.layoutClass = finder.castView(view, R.id.layout_train_class, "field 'layoutClass'");
    view = finder.findRequiredView(source, R.id.layout_train, "field 'layoutTrain'");
    target.layoutTrain = finder.castView(view, R.id.layout_train, "field 'layoutTrain'");
    view = finder.findRequiredView(source, R.id.layout_station_departure, "field 'layoutOrg'");
    target.layoutOrg = finder.castView(view, R.id.layout_station_departure, "field 'layoutOrg'");
    view = finder.findRequiredView(source, R.id.layout_station_arrival, "field 'layoutDes'");
    target.layoutDes = finder.castView(view, R.id.layout_station_arrival, "field 'layoutDes'");
    view = finder.findRequiredView(source, R.id.layout_filter_price, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layout_filter_price, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_min, "field 'tvPriceMin'");
    target.tvPriceMin = finder.castView(view, R.id.tv_price_min, "field 'tvPriceMin'");
    view = finder.findRequiredView(source, R.id.tv_price_max, "field 'tvPriceMax'");
    target.tvPriceMax = finder.castView(view, R.id.tv_price_max, "field 'tvPriceMax'");
    // Each departure checkbox gets its own listener, and checked and unchecked changes both end in
    // onFilter. The boolean state p1 is dropped because onFilter rereads every checkbox itself.
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_morning, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            // castParam casts the callback's first argument to CheckBox for onFilter's first
            // parameter, and raises an error naming both methods if the cast fails.
            target.onFilter(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0));
          }
        });
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_afternoon, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onFilter(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0));
          }
        });
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_evening, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onFilter(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0));
          }
        });
    view = finder.findRequiredView(source, R.id.btn_toggle_sort_depart_night, "method 'onFilter'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onFilter(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onFilter", 0));
          }
        });
    // Replaces the fragment's initial empty list with the four checkboxes in morning, afternoon,
    // evening, night order; onFilter walks this list and reads each checked box's tag.
    target.btnToggleDeparts = ButterKnife.Finder.listOf(
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_morning, "field 'btnToggleDeparts'"),
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_afternoon, "field 'btnToggleDeparts'"),
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_evening, "field 'btnToggleDeparts'"),
        finder.<CheckBox>findRequiredView(source, R.id.btn_toggle_sort_depart_night, "field 'btnToggleDeparts'"));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the checked-change listeners set in bind stay
    // attached to the views.
    target.layoutClass = null;
    target.layoutTrain = null;
    target.layoutOrg = null;
    target.layoutDes = null;
    target.layoutPrice = null;
    target.tvPriceMin = null;
    target.tvPriceMax = null;
    target.btnToggleDeparts = null;
  }
}
