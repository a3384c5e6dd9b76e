/*
 * Connects the flight search fragment's fields and click handlers to views in its inflated layout.
 * The bind method looks up each view by resource id and either stores it in the matching fragment
 * field or attaches a click listener that forwards to a fragment method. The btn_date_return view
 * gets both. The unbind method later clears those fields. The fields must stay package-visible or
 * wider, because this binder writes them directly from outside the fragment class.
 */
package com.valteria.android.flights.fragments;

import android.view.View;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class FlightSearchFragment$$ViewBinder<T extends com.valteria.android.flights.fragments.FlightSearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails while binding
   * rather than later on first use. The quoted description only names the field or method for that
   * error message. Lookups run in a fixed order, and each one reuses the single local view
   * variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the declared field type. A view whose class does not
    // match the field, such as a non-TextView under tv_airport_from_code, fails here with the same
    // description.
    view = finder.findRequiredView(source, R.id.tv_airport_from_code, "field 'tvAirportFromCode'");
    target.tvAirportFromCode = finder.castView(view, R.id.tv_airport_from_code, "field 'tvAirportFromCode'");
    view = finder.findRequiredView(source, R.id.tv_airport_from, "field 'tvAirportFrom'");
    target.tvAirportFrom = finder.castView(view, R.id.tv_airport_from, "field 'tvAirportFrom'");
    view = finder.findRequiredView(source, R.id.tv_airport_to_code, "field 'tvAirportToCode'");
    target.tvAirportToCode = finder.castView(view, R.id.tv_airport_to_code, "field 'tvAirportToCode'");
    view = finder.findRequiredView(source, R.id.tv_airport_to, "field 'tvAirportTo'");
    target.tvAirportTo = finder.castView(view, R.id.tv_airport_to, "field 'tvAirportTo'");
    // vOneway and vTwoway are declared as plain View, so no cast is needed and the found view is
    // assigned as is.
    view = finder.findRequiredView(source, R.id.v_oneoway, "field 'vOneway'");
    target.vOneway = view;
    view = finder.findRequiredView(source, R.id.v_twoway, "field 'vTwoway'");
    target.vTwoway = view;
    view = finder.findRequiredView(source, R.id.tv_title_twoway, "field 'tvTitleTwoWay'");
    target.tvTitleTwoWay = finder.castView(view, R.id.tv_title_twoway, "field 'tvTitleTwoWay'");
    view = finder.findRequiredView(source, R.id.tv_title_oneway, "field 'tvTitleOneWay'");
    target.tvTitleOneWay = finder.castView(view, R.id.tv_title_oneway, "field 'tvTitleOneWay'");
    view = finder.findRequiredView(source, R.id.tv_title_return, "field 'tvTitleReturn'");
    target.tvTitleReturn = finder.castView(view, R.id.tv_title_return, "field 'tvTitleReturn'");
    view = finder.findRequiredView(source, R.id.tv_day_return, "field 'tvDayReturn'");
    target.tvDayReturn = finder.castView(view, R.id.tv_day_return, "field 'tvDayReturn'");
    view = finder.findRequiredView(source, R.id.tv_month_year_return, "field 'tvMonthYearReturn'");
    target.tvMonthYearReturn = finder.castView(view, R.id.tv_month_year_return, "field 'tvMonthYearReturn'");
    view = finder.findRequiredView(source, R.id.tv_dayofweek_return, "field 'tvDayofweekReturn'");
    target.tvDayofweekReturn = finder.castView(view, R.id.tv_dayofweek_return, "field 'tvDayofweekReturn'");
    view = finder.findRequiredView(source, R.id.tv_day_departure, "field 'tvDayDeparture'");
    target.tvDayDeparture = finder.castView(view, R.id.tv_day_departure, "field 'tvDayDeparture'");
    view = finder.findRequiredView(source, R.id.tv_month_year_departure, "field 'tvMonthYearDeparture'");
    target.tvMonthYearDeparture = finder.castView(view, R.id.tv_month_year_departure, "field 'tvMonthYearDeparture'");
    view = finder.findRequiredView(source, R.id.tv_dayofweek_departure, "field 'tvDayofweekDeparture'");
    target.tvDayofweekDeparture = finder.castView(view, R.id.tv_dayofweek_departure, "field 'tvDayofweekDeparture'");
    view = finder.findRequiredView(source, R.id.iv_calendar_return, "field 'ivCalendarArrival'");
    target.ivCalendarArrival = finder.castView(view, R.id.iv_calendar_return, "field 'ivCalendarArrival'");
    // The same view is both stored as btnDateReturn and given a click listener. The listener is
    // attached after the field is assigned, and it captures the final target, so onClickBtnReturn
    // runs on the fragment bound here.
    view = finder.findRequiredView(source, R.id.btn_date_return, "field 'btnDateReturn' and method 'onClickBtnReturn'");
    target.btnDateReturn = finder.castView(view, R.id.btn_date_return, "field 'btnDateReturn'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnReturn();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPassengerAdult, "field 'tvPassengerAdult'");
    target.tvPassengerAdult = finder.castView(view, R.id.tvPassengerAdult, "field 'tvPassengerAdult'");
    view = finder.findRequiredView(source, R.id.tvPassengerChild, "field 'tvPassengerChild'");
    target.tvPassengerChild = finder.castView(view, R.id.tvPassengerChild, "field 'tvPassengerChild'");
    view = finder.findRequiredView(source, R.id.tvPassengerInfant, "field 'tvPassengerInfant'");
    target.tvPassengerInfant = finder.castView(view, R.id.tvPassengerInfant, "field 'tvPassengerInfant'");
    // The three passenger buttons are looked up only to attach listeners and are not stored in any
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_pass_adult, "method 'OnClickBtnPassAdult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnPassAdult();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pass_child, "method 'OnClickBtnPassChild'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnPassChild();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pass_infant, "method 'OnClickBtnPassInfant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClickBtnPassInfant();
      }
    });
    // Unlike the date and search handlers, the airport, trip-type and swap handlers take the
    // clicked view p0 as an argument, matching their View parameter in the fragment.
    view = finder.findRequiredView(source, R.id.btn_airport_from, "method 'onClickFromAirport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFromAirport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_airport_to, "method 'onClickToAirport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickToAirport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_one_way, "method 'onClickOneWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOneWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_two_way, "method 'onClickTwoWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTwoWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_swap, "method 'onSwap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSwap(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_date_depart, "method 'onClickBtnDepart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnDepart();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  /**
   * Clears exactly the twenty fields that bind assigns, in the same order. Only these field
   * references are reset; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvAirportFromCode = null;
    target.tvAirportFrom = null;
    target.tvAirportToCode = null;
    target.tvAirportTo = null;
    target.vOneway = null;
    target.vTwoway = null;
    target.tvTitleTwoWay = null;
    target.tvTitleOneWay = null;
    target.tvTitleReturn = null;
    target.tvDayReturn = null;
    target.tvMonthYearReturn = null;
    target.tvDayofweekReturn = null;
    target.tvDayDeparture = null;
    target.tvMonthYearDeparture = null;
    target.tvDayofweekDeparture = null;
    target.ivCalendarArrival = null;
    target.btnDateReturn = null;
    target.tvPassengerAdult = null;
    target.tvPassengerChild = null;
    target.tvPassengerInfant = null;
  }
}
