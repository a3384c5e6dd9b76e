/*
 * Connects a HotelListFilterFragment to its inflated layout. bind looks up each view by resource
 * id in source through the Finder, casts it to the target field's type and stores it. It also
 * attaches click listeners that forward to the fragment's onClickStar, onClickReset and
 * onClickFilter. unbind later clears the same view fields so the fragment stops holding the views.
 * bind must run before the fragment reads any of these fields, since they stay null until then.
 */
package com.valteria.android.hotels.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * Typed on T so the binder accepts HotelListFilterFragment or a subclass; every field is written
 * directly through target, so those fields must stay visible to this class.
 */
public class HotelListFilterFragment$$ViewBinder<T extends HotelListFilterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout missing one of these ids makes binding
   * fail with the quoted field or method description in the error instead of leaving a null field.
   * castView likewise fails when the found view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_filter_price, "field 'layoutFilterPrice'");
    target.layoutFilterPrice = finder.castView(view, R.id.layout_filter_price, "field 'layoutFilterPrice'");
    view = finder.findRequiredView(source, R.id.layout_filter_area, "field 'layoutFilterArea'");
    target.layoutFilterArea = finder.castView(view, R.id.layout_filter_area, "field 'layoutFilterArea'");
    view = finder.findRequiredView(source, R.id.layout_filter_room_type, "field 'layoutFilterRoomType'");
    target.layoutFilterRoomType = finder.castView(view, R.id.layout_filter_room_type, "field 'layoutFilterRoomType'");
    view = finder.findRequiredView(source, R.id.layout_filter_feature, "field 'layoutFilterFeature'");
    target.layoutFilterFeature = finder.castView(view, R.id.layout_filter_feature, "field 'layoutFilterFeature'");
    view = finder.findRequiredView(source, R.id.layout_filter_appdeals, "field 'layoutFilterAppdeals'");
    target.layoutFilterAppdeals = finder.castView(view, R.id.layout_filter_appdeals, "field 'layoutFilterAppdeals'");
    view = finder.findRequiredView(source, R.id.tv_filter_star1, "field 'tvFilterStar1'");
    target.tvFilterStar1 = finder.castView(view, R.id.tv_filter_star1, "field 'tvFilterStar1'");
    view = finder.findRequiredView(source, R.id.tv_filter_star2, "field 'tvFilterStar2'");
    target.tvFilterStar2 = finder.castView(view, R.id.tv_filter_star2, "field 'tvFilterStar2'");
    view = finder.findRequiredView(source, R.id.tv_filter_star3, "field 'tvFilterStar3'");
    target.tvFilterStar3 = finder.castView(view, R.id.tv_filter_star3, "field 'tvFilterStar3'");
    view = finder.findRequiredView(source, R.id.tv_filter_star4, "field 'tvFilterStar4'");
    target.tvFilterStar4 = finder.castView(view, R.id.tv_filter_star4, "field 'tvFilterStar4'");
    view = finder.findRequiredView(source, R.id.tv_filter_star5, "field 'tvFilterStar5'");
    target.tvFilterStar5 = finder.castView(view, R.id.tv_filter_star5, "field 'tvFilterStar5'");
    // The five star buttons are both stored and given a listener; each listener passes the clicked
    // view on, so onClickStar can tell the buttons apart by id.
    view = finder.findRequiredView(source, R.id.btn_filter_star_1, "field 'btnFilterStar1' and method 'onClickStar'");
    target.btnFilterStar1 = finder.castView(view, R.id.btn_filter_star_1, "field 'btnFilterStar1'");
    // Clicks go through a debouncing listener, which drops further clicks arriving in quick
    // succession. A fast double tap therefore toggles a star once instead of selecting and then
    // deselecting it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickStar(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter_star_2, "field 'btnFilterStar2' and method 'onClickStar'");
    target.btnFilterStar2 = finder.castView(view, R.id.btn_filter_star_2, "field 'btnFilterStar2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickStar(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter_star_3, "field 'btnFilterStar3' and method 'onClickStar'");
    target.btnFilterStar3 = finder.castView(view, R.id.btn_filter_star_3, "field 'btnFilterStar3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickStar(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter_star_4, "field 'btnFilterStar4' and method 'onClickStar'");
    target.btnFilterStar4 = finder.castView(view, R.id.btn_filter_star_4, "field 'btnFilterStar4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickStar(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter_star_5, "field 'btnFilterStar5' and method 'onClickStar'");
    target.btnFilterStar5 = finder.castView(view, R.id.btn_filter_star_5, "field 'btnFilterStar5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickStar(view);
        }
      });
    // Star icons get no listeners; toggleStar and initStarFromModel recolor them.
    view = finder.findRequiredView(source, R.id.itv_filter_star_1, "field 'itvFilterStar1'");
    target.itvFilterStar1 = finder.castView(view, R.id.itv_filter_star_1, "field 'itvFilterStar1'");
    view = finder.findRequiredView(source, R.id.itv_filter_star_2, "field 'itvFilterStar2'");
    target.itvFilterStar2 = finder.castView(view, R.id.itv_filter_star_2, "field 'itvFilterStar2'");
    view = finder.findRequiredView(source, R.id.itv_filter_star_3, "field 'itvFilterStar3'");
    target.itvFilterStar3 = finder.castView(view, R.id.itv_filter_star_3, "field 'itvFilterStar3'");
    view = finder.findRequiredView(source, R.id.itv_filter_star_4, "field 'itvFilterStar4'");
    target.itvFilterStar4 = finder.castView(view, R.id.itv_filter_star_4, "field 'itvFilterStar4'");
    view = finder.findRequiredView(source, R.id.itv_filter_star_5, "field 'itvFilterStar5'");
    target.itvFilterStar5 = finder.castView(view, R.id.itv_filter_star_5, "field 'itvFilterStar5'");
    view = finder.findRequiredView(source, R.id.et_hotel_key, "field 'etHotelKey'");
    target.etHotelKey = finder.castView(view, R.id.et_hotel_key, "field 'etHotelKey'");
    view = finder.findRequiredView(source, R.id.tv_price_min, "field 'tvPriceMin'");
    target.tvPriceMin = finder.castView(view, R.id.tv_price_min, "field 'tvPriceMin'");
    view = finder.findRequiredView(source, R.id.tv_price_max, "field 'tvPriceMax'");
    target.tvPriceMax = finder.castView(view, R.id.tv_price_max, "field 'tvPriceMax'");
    // Reset and filter buttons are looked up only to attach listeners; no field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'onClickReset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickReset();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter, "method 'onClickFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickFilter();
        }
      });
  }

  /**
   * Nulls every view field that bind assigned. Fragment methods that touch these fields would then
   * hit null until bind runs again. The click listeners stay on the views and still reach target
   * through them.
   */
  @Override public void unbind(T target) {
    target.layoutFilterPrice = null;
    target.layoutFilterArea = null;
    target.layoutFilterRoomType = null;
    target.layoutFilterFeature = null;
    target.layoutFilterAppdeals = null;
    target.tvFilterStar1 = null;
    target.tvFilterStar2 = null;
    target.tvFilterStar3 = null;
    target.tvFilterStar4 = null;
    target.tvFilterStar5 = null;
    target.btnFilterStar1 = null;
    target.btnFilterStar2 = null;
    target.btnFilterStar3 = null;
    target.btnFilterStar4 = null;
    target.btnFilterStar5 = null;
    target.itvFilterStar1 = null;
    target.itvFilterStar2 = null;
    target.itvFilterStar3 = null;
    target.itvFilterStar4 = null;
    target.itvFilterStar5 = null;
    target.etHotelKey = null;
    target.tvPriceMin = null;
    target.tvPriceMax = null;
  }
}
