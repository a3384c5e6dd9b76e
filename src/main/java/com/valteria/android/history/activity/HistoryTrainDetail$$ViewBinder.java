/*
 * Binds every view field of a HistoryTrainDetail screen to the view with the matching resource id,
 * and releases those fields again. bind looks up each id in the given source through the supplied
 * Finder, casts the view to the field's declared type and stores it straight into the target.
 * unbind sets the same 32 fields back to null. bind must run only after the layout holding all
 * these ids is in place, because every lookup is required.
 */
package com.valteria.android.history.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * The bound T can be HistoryTrainDetail or a subclass, so one binder serves both. The fields are
 * written directly, so they must stay non-private and visible from this package.
 */
public class HistoryTrainDetail$$ViewBinder<T extends HistoryTrainDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 32 fields takes the same two steps: a required lookup, then a cast into the field.
   * The quoted "field '...'" text only names the field when a lookup or cast fails, so it must
   * match the real field name for the error to be useful.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. It holds only the most recent view, and the value
    // that matters ends up in the target field.
    View view;
    // If no view with this id exists, the required lookup fails with an exception naming
    // 'progressView'. No later field is bound, and fields assigned before the failure keep their
    // views.
    view = finder.findRequiredView(source, R.id.v_progress, "field 'progressView'");
    // castView narrows the plain View to the field's type, here the custom progress view. A layout
    // element of a different class makes binding fail here, not later when the field is used.
    target.progressView = finder.castView(view, R.id.v_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_ordernumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_guest_name, "field 'tvGuestName'");
    target.tvGuestName = finder.castView(view, R.id.tv_guest_name, "field 'tvGuestName'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    // The description text reuses the field's name exactly as it is spelled, underscores included,
    // so any error message matches the declaration.
    view = finder.findRequiredView(source, R.id.tv_payment_method, "field 'tv_payment_method'");
    target.tv_payment_method = finder.castView(view, R.id.tv_payment_method, "field 'tv_payment_method'");
    view = finder.findRequiredView(source, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    target.tvPaymentStatus = finder.castView(view, R.id.tv_payment_status, "field 'tvPaymentStatus'");
    view = finder.findRequiredView(source, R.id.tv_depart_date, "field 'tvDepartDate'");
    target.tvDepartDate = finder.castView(view, R.id.tv_depart_date, "field 'tvDepartDate'");
    view = finder.findRequiredView(source, R.id.tv_train_name_depart, "field 'tvTrainNameDepart'");
    target.tvTrainNameDepart = finder.castView(view, R.id.tv_train_name_depart, "field 'tvTrainNameDepart'");
    view = finder.findRequiredView(source, R.id.tv_payment_status_depart, "field 'tvPaymentStatusDepart'");
    target.tvPaymentStatusDepart = finder.castView(view, R.id.tv_payment_status_depart, "field 'tvPaymentStatusDepart'");
    view = finder.findRequiredView(source, R.id.tv_train_class_depart, "field 'tvTrainClassDepart'");
    target.tvTrainClassDepart = finder.castView(view, R.id.tv_train_class_depart, "field 'tvTrainClassDepart'");
    view = finder.findRequiredView(source, R.id.tv_station_from_depart, "field 'tvStationFromDepart'");
    target.tvStationFromDepart = finder.castView(view, R.id.tv_station_from_depart, "field 'tvStationFromDepart'");
    view = finder.findRequiredView(source, R.id.tv_station_to_depart, "field 'tvStationToDepart'");
    target.tvStationToDepart = finder.castView(view, R.id.tv_station_to_depart, "field 'tvStationToDepart'");
    view = finder.findRequiredView(source, R.id.tv_to_city_depart, "field 'tvtoCityDepart'");
    target.tvtoCityDepart = finder.castView(view, R.id.tv_to_city_depart, "field 'tvtoCityDepart'");
    view = finder.findRequiredView(source, R.id.tv_to_time_depart, "field 'tvToTimeDepart'");
    target.tvToTimeDepart = finder.castView(view, R.id.tv_to_time_depart, "field 'tvToTimeDepart'");
    view = finder.findRequiredView(source, R.id.tv_from_time_depart, "field 'tvFromTimeDepart'");
    target.tvFromTimeDepart = finder.castView(view, R.id.tv_from_time_depart, "field 'tvFromTimeDepart'");
    // This id resolves to a LinearLayout wrapping the whole second-journey section, not a single
    // text view. The activity hides this container when a booking has only one leg.
    view = finder.findRequiredView(source, R.id.lin_roundtrip, "field 'linRoundTrip'");
    target.linRoundTrip = finder.castView(view, R.id.lin_roundtrip, "field 'linRoundTrip'");
    view = finder.findRequiredView(source, R.id.tv_home_date, "field 'tvHomeDate'");
    target.tvHomeDate = finder.castView(view, R.id.tv_home_date, "field 'tvHomeDate'");
    view = finder.findRequiredView(source, R.id.tv_payment_status_home, "field 'tvPaymentStatusHome'");
    target.tvPaymentStatusHome = finder.castView(view, R.id.tv_payment_status_home, "field 'tvPaymentStatusHome'");
    view = finder.findRequiredView(source, R.id.tv_train_name_home, "field 'tvTrainNameHome'");
    target.tvTrainNameHome = finder.castView(view, R.id.tv_train_name_home, "field 'tvTrainNameHome'");
    view = finder.findRequiredView(source, R.id.tv_train_class_home, "field 'tvTrainClassHome'");
    target.tvTrainClassHome = finder.castView(view, R.id.tv_train_class_home, "field 'tvTrainClassHome'");
    view = finder.findRequiredView(source, R.id.tv_station_from_home, "field 'tvStationFromHome'");
    target.tvStationFromHome = finder.castView(view, R.id.tv_station_from_home, "field 'tvStationFromHome'");
    view = finder.findRequiredView(source, R.id.tv_from_city_home, "field 'tvFromCityHome'");
    target.tvFromCityHome = finder.castView(view, R.id.tv_from_city_home, "field 'tvFromCityHome'");
    view = finder.findRequiredView(source, R.id.tv_from_time_home, "field 'tvFromTimeHome'");
    target.tvFromTimeHome = finder.castView(view, R.id.tv_from_time_home, "field 'tvFromTimeHome'");
    view = finder.findRequiredView(source, R.id.tv_station_to_home, "field 'tvStationToHome'");
    target.tvStationToHome = finder.castView(view, R.id.tv_station_to_home, "field 'tvStationToHome'");
    view = finder.findRequiredView(source, R.id.tv_to_city_home, "field 'tvToCityHome'");
    target.tvToCityHome = finder.castView(view, R.id.tv_to_city_home, "field 'tvToCityHome'");
    view = finder.findRequiredView(source, R.id.tv_to_time_home, "field 'tvToTimeHome'");
    target.tvToTimeHome = finder.castView(view, R.id.tv_to_time_home, "field 'tvToTimeHome'");
    // The two booking-code views, the one at 65 and the one at 67, belong to the two legs. They
    // are bound like the others and are independent of whether the second leg is shown.
    view = finder.findRequiredView(source, R.id.tv_depart_pnr, "field 'tvDepartPnr'");
    target.tvDepartPnr = finder.castView(view, R.id.tv_depart_pnr, "field 'tvDepartPnr'");
    view = finder.findRequiredView(source, R.id.tv_home_pnr, "field 'tvHomePnr'");
    target.tvHomePnr = finder.castView(view, R.id.tv_home_pnr, "field 'tvHomePnr'");
    view = finder.findRequiredView(source, R.id.tv_valuesDewasa, "field 'tvValuesDewasa'");
    target.tvValuesDewasa = finder.castView(view, R.id.tv_valuesDewasa, "field 'tvValuesDewasa'");
    view = finder.findRequiredView(source, R.id.tv_valuesBayi, "field 'tvValuesBayi'");
    target.tvValuesBayi = finder.castView(view, R.id.tv_valuesBayi, "field 'tvValuesBayi'");
    // The id lin_passenger is bound to the field linPassanger, spelled differently. Renaming
    // either side means updating this lookup, the cast and the description text together.
    view = finder.findRequiredView(source, R.id.lin_passenger, "field 'linPassanger'");
    target.linPassanger = finder.castView(view, R.id.lin_passenger, "field 'linPassanger'");
    // The e-ticket container id uses mixed case (layout_eTicket). It must match the layout
    // resource exactly or the required lookup fails.
    view = finder.findRequiredView(source, R.id.layout_eTicket, "field 'linEticket'");
    target.linEticket = finder.castView(view, R.id.layout_eTicket, "field 'linEticket'");
  }

  /**
   * unbind clears the same set of fields, in the same order, that bind assigns. This keeps the
   * target from holding views after the screen is torn down. Any code that reads these fields
   * after unbind sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.tvOrderNumber = null;
    target.tvGuestName = null;
    target.tvOrderDate = null;
    target.tv_payment_method = null;
    target.tvPaymentStatus = null;
    target.tvDepartDate = null;
    target.tvTrainNameDepart = null;
    target.tvPaymentStatusDepart = null;
    target.tvTrainClassDepart = null;
    target.tvStationFromDepart = null;
    target.tvStationToDepart = null;
    target.tvtoCityDepart = null;
    target.tvToTimeDepart = null;
    target.tvFromTimeDepart = null;
    target.linRoundTrip = null;
    target.tvHomeDate = null;
    target.tvPaymentStatusHome = null;
    target.tvTrainNameHome = null;
    target.tvTrainClassHome = null;
    target.tvStationFromHome = null;
    target.tvFromCityHome = null;
    target.tvFromTimeHome = null;
    target.tvStationToHome = null;
    target.tvToCityHome = null;
    target.tvToTimeHome = null;
    target.tvDepartPnr = null;
    target.tvHomePnr = null;
    target.tvValuesDewasa = null;
    target.tvValuesBayi = null;
    target.linPassanger = null;
    target.linEticket = null;
  }
}
