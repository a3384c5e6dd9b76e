/*
 * Connects the fields and click handlers of TrainSearchFragment to the views of its layout. bind
 * looks up each view by id in the source, casts it to the field's declared type and assigns it,
 * then attaches debouncing click listeners that forward to the fragment's handler methods. unbind
 * clears the same fields later. Every lookup here is required, so bind can only succeed once the
 * layout is inflated and holds each id.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

/**
 * The type parameter lets one binder serve TrainSearchFragment or any subclass of it. It writes
 * package-visible fields directly, which works because it sits in the fragment's own package.
 */
public class TrainSearchFragment$$ViewBinder<T extends com.valteria.android.trains.fragments.TrainSearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted description when the id is
        // missing from the source. castView does the same when the view's class doesn't match the
        // field's type. A layout change therefore fails here, at bind time, rather than later as a
        // null field.
        view = finder.findRequiredView(source, R.id.tv_station_from_code, "field 'tvStationFromCode'");
        target.tvStationFromCode = finder.castView(view, R.id.tv_station_from_code, "field 'tvStationFromCode'");
        view = finder.findRequiredView(source, R.id.tv_station_from, "field 'tvStationFrom'");
        target.tvStationFrom = finder.castView(view, R.id.tv_station_from, "field 'tvStationFrom'");
        view = finder.findRequiredView(source, R.id.tv_station_to_code, "field 'tvStationToCode'");
        target.tvStationToCode = finder.castView(view, R.id.tv_station_to_code, "field 'tvStationToCode'");
        view = finder.findRequiredView(source, R.id.tv_station_to, "field 'tvStationTo'");
        target.tvStationTo = finder.castView(view, R.id.tv_station_to, "field 'tvStationTo'");
        // vOneway and vTwoway are plain View fields, so the found view is assigned without a cast.
        // The id must match the layout's spelling exactly.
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
        view = finder.findRequiredView(source, R.id.tv_month_year_return,
                "field 'tvMonthYearReturn'");
        target.tvMonthYearReturn = finder.castView(view, R.id.tv_month_year_return,
                "field 'tvMonthYearReturn'");
        view = finder.findRequiredView(source, R.id.tv_dayofweek_return, "field 'tvDayofweekReturn'");
        target.tvDayofweekReturn = finder.castView(view, R.id.tv_dayofweek_return, "field 'tvDayofweekReturn'");
        view = finder.findRequiredView(source, R.id.tv_day_departure, "field 'tvDayDeparture'");
        target.tvDayDeparture = finder.castView(view, R.id.tv_day_departure, "field 'tvDayDeparture'");
        view = finder.findRequiredView(source, R.id.tv_month_year_departure,
                "field 'tvMonthYearDeparture'");
        target.tvMonthYearDeparture = finder.castView(view, R.id.tv_month_year_departure,
                "field 'tvMonthYearDeparture'");
        view = finder.findRequiredView(source, R.id.tv_dayofweek_departure,
                "field 'tvDayofweekDeparture'");
        target.tvDayofweekDeparture = finder.castView(view, R.id.tv_dayofweek_departure,
                "field 'tvDayofweekDeparture'");
        view = finder.findRequiredView(source, R.id.iv_calendar_return, "field 'ivCalendarArrival'");
        target.ivCalendarArrival = finder.castView(view, R.id.iv_calendar_return, "field 'ivCalendarArrival'");
        // This view is both stored in btnDateReturn and given a click handler, which is why its
        // description names the field and the method together.
        view = finder.findRequiredView(source, R.id.btn_date_return, "field 'btnDateReturn' and method 'onClickBtnReturn'");
        target.btnDateReturn = finder.castView(view, R.id.btn_date_return, "field 'btnDateReturn'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickBtnReturn();
            }
        });
        view = finder.findRequiredView(source, R.id.tvPassengerAdult, "field 'tvPassengerAdult'");
        target.tvPassengerAdult = finder.castView(view, R.id.tvPassengerAdult, "field 'tvPassengerAdult'");
        view = finder.findRequiredView(source, R.id.tvPassengerInfant, "field 'tvPassengerInfant'");
        target.tvPassengerInfant = finder.castView(view, R.id.tvPassengerInfant, "field 'tvPassengerInfant'");
        view = finder.findRequiredView(source, R.id.cb_economy, "field 'cbEconomyClass'");
        target.cbEconomyClass = finder.castView(view, R.id.cb_economy, "field 'cbEconomyClass'");
        view = finder.findRequiredView(source, R.id.cb_businesse, "field 'cbBusinessClass'");
        target.cbBusinessClass = finder.castView(view, R.id.cb_businesse, "field 'cbBusinessClass'");
        view = finder.findRequiredView(source, R.id.cb_executive, "field 'cbExecutiveClass'");
        target.cbExecutiveClass = finder.castView(view, R.id.cb_executive, "field 'cbExecutiveClass'");
        // From here on, views are looked up only to receive listeners and are not stored in
        // fields, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_one_way, "method 'onClickOneWay'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // onClickOneWay, onClickTwoWay and onSwap declare a View parameter, so the clicked
                // view p0 is passed through. The other handlers take no arguments.
                target.onClickOneWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_two_way, "method 'onClickTwoWay'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickTwoWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_swap, "method 'onSwap'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSwap(p0);
            }
        });
        // The passenger, date, station, search and class-row buttons below each forward to a
        // no-argument handler on the target.
        view = finder.findRequiredView(source, R.id.btn_pass_adult, "method 'OnClickBtnPassAdult'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClickBtnPassAdult();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_pass_infant, "method 'OnClickBtnPassInfant'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClickBtnPassInfant();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_date_depart, "method 'onClickBtnDepart'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickBtnDepart();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_station_from, "method 'onClickFromStation'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickFromStation();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_station_to, "method 'onClickToStation'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickToStation();
            }
        });
        // The fragment also calls onClickSearch directly, so the debounce here only limits taps on
        // the button.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.lin_check_eco, "method 'onClickEco'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickEco();
            }
        });
        view = finder.findRequiredView(source, R.id.lin_check_bus, "method 'onClickBus'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickBus();
            }
        });
        view = finder.findRequiredView(source, R.id.lin_check_exe, "method 'onClickexe'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickexe();
            }
        });
    }

    /**
     * unbind nulls every field that bind assigned, so the fragment no longer holds its views. The
     * click listeners attached in bind stay on the views and still reference target.
     */
    @Override
    public void unbind(T target) {
        target.tvStationFromCode = null;
        target.tvStationFrom = null;
        target.tvStationToCode = null;
        target.tvStationTo = null;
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
        target.tvPassengerInfant = null;
        target.cbEconomyClass = null;
        target.cbBusinessClass = null;
        target.cbExecutiveClass = null;
    }
}
