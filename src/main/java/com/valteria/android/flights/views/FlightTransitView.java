/*
 * A LinearLayout for one connecting leg of a multi-leg flight. It inflates a layout that embeds a
 * FlightSubInfoDetailView and fills that detail in transit mode, so fares stay hidden. It then
 * computes the layover before the leg at the given position and shows it in hours and minutes with
 * the connecting airport's name. Search results and history records each have a setter, and both
 * run the same layover arithmetic over the record's flight-info list.
 */
package com.valteria.android.flights.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.history.model.HistoryDetailFlightDetailsItem;
import com.valteria.apis.flight.search.daos.FlightInfo;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlightTransitView extends LinearLayout {
    /**
     * Nested detail view found in the inflated layout by id, so the layout must declare a
     * FlightSubInfoDetailView there.
     */
    FlightSubInfoDetailView ifDetailFlightTransit;

    TextView tvFlightTitle;

    TextView tvFlightChange;

    TextView tvTransitInfo;

    /**
     * Airport catalogue used by getAreaAirport to name the layover airport.
     */
    List<FlightAirportModel> mAirports;

    public FlightTransitView(Context context) {
        super(context);

        // Inflated with a null parent, so layout params are set by hand before the view is
        // attached.
        View view = LayoutInflater.from(context).inflate(R.layout.view_transit_flight, null);
        mAirports = AirportHelper.getAirports(context);

        ifDetailFlightTransit = (FlightSubInfoDetailView) ButterKnife.findById(view, R.id.infodetail_transit);
        tvFlightTitle = (TextView) ButterKnife.findById(view, R.id.tv_flight_info_title);
        tvFlightChange = (TextView) ButterKnife.findById(view, R.id.tv_flight_change);
        tvTransitInfo = (TextView) ButterKnife.findById(view, R.id.tv_transit_info);

        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(view);
    }

    /**
     * position indexes the leg being shown within the selected flight's leg list and must be at
     * least 1 when it is within range, because the previous leg at position - 1 supplies the
     * arrival side of the layover.
     */
    public void setDataToWidget(boolean isReturn, FlightInfo flightInfo, FlightItem selectedDepart, int position) {
        // Passing true as isTransit hides both fare views in the nested detail.
        ifDetailFlightTransit.setDataToWidget(isReturn, selectedDepart, true, flightInfo);
        ifDetailFlightTransit.setVisibility(VISIBLE);
        // An out-of-range position hides the transit line. When either parsed time is null, the
        // line keeps its previous text and visibility.
        if (position < selectedDepart.getFlightInfo().size()) {
            // Layover is this leg's departure minus the previous leg's arrival. The arrival is
            // dated with the previous leg's departure date, or the next day when it is earlier
            // than that leg's departure.
            String departTime = selectedDepart.getFlightInfo().get(position).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position).getDepartureTime();
            String arrivalTime = selectedDepart.getFlightInfo().get(position - 1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position - 1).getArrivalTime();
            Date dateDepartTime = DateHelper.dateParseToDate(departTime, "yyyy-MM-dd HH:mm");
            Date dateArrivalTime = DateHelper.dateParseToDate(arrivalTime, "yyyy-MM-dd HH:mm");
            Date datePrevDepartTime = DateHelper.dateParseToDate(selectedDepart.getFlightInfo().get(position - 1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position - 1).getDepartureTime(), "yyyy-MM-dd HH:mm");

            if(dateArrivalTime != null && dateDepartTime != null) {
                // Example: the previous leg departs at 23:00 and arrives at 01:30, so its arrival
                // is first stamped with the same date. This leg departs at 03:00 the next day,
                // giving a gap of 25h30m. The arrival is before the previous departure, so one day
                // is subtracted, leaving 1h30m.
                long deltaTime = dateDepartTime.getTime() - dateArrivalTime.getTime();
                if (datePrevDepartTime != null && dateArrivalTime.before(datePrevDepartTime))
                    deltaTime -= TimeUnit.DAYS.toMillis(1);
                // Hours are truncated, and minutes are the remainder after whole hours. For
                // example, 90 minutes gives h = 1 and m = 30.
                String h = String.valueOf(TimeUnit.MILLISECONDS.toHours(deltaTime));
                String m = String.valueOf(TimeUnit
                        .MILLISECONDS.toMinutes(deltaTime)
                        - TimeUnit.HOURS.toMinutes(TimeUnit
                        .MILLISECONDS.toHours(deltaTime)));

                // The airport named is the previous leg's arrival airport, resolved through the
                // catalogue with the leg's own name as the fallback.
                tvTransitInfo.setText("Transit " + h + " jam " + m + " menit di Airport " + getAreaAirport(selectedDepart.getFlightInfo().get(position - 1).getArrivalAirport(),selectedDepart.getFlightInfo().get(position - 1).getArrivalAirportName()));
                tvTransitInfo.setVisibility(VISIBLE);
            }
        } else
            tvTransitInfo.setVisibility(GONE);
    }

    /**
     * History counterpart of setDataToWidget. The nested view receives selectedDepart as the item
     * side and flightInfo as the leg side, and reads only the first entry of each.
     */
    public void setDataToWidgetSso(boolean isReturn, HistoryDetailFlightDetailsItem flightInfo, HistoryDetailFlightDetailsItem selectedDepart, int position) {
        ifDetailFlightTransit.setDataToWidgetSso(isReturn, selectedDepart, true, flightInfo);
        ifDetailFlightTransit.setVisibility(VISIBLE);
        // Same layover rules as setDataToWidget, applied to the history record's leg list.
        if (position < selectedDepart.getFlightInfo().size()) {
            String departTime = selectedDepart.getFlightInfo().get(position).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position).getDepartureTime();
            String arrivalTime = selectedDepart.getFlightInfo().get(position - 1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position - 1).getArrivalTime();
            Date dateDepartTime = DateHelper.dateParseToDate(departTime, "yyyy-MM-dd HH:mm");
            Date dateArrivalTime = DateHelper.dateParseToDate(arrivalTime, "yyyy-MM-dd HH:mm");
            Date datePrevDepartTime = DateHelper.dateParseToDate(selectedDepart.getFlightInfo().get(position - 1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position - 1).getDepartureTime(), "yyyy-MM-dd HH:mm");

            if(dateArrivalTime != null && dateDepartTime != null) {
                long deltaTime = dateDepartTime.getTime() - dateArrivalTime.getTime();
                if (datePrevDepartTime != null && dateArrivalTime.before(datePrevDepartTime))
                    deltaTime -= TimeUnit.DAYS.toMillis(1);
                String h = String.valueOf(TimeUnit.MILLISECONDS.toHours(deltaTime));
                String m = String.valueOf(TimeUnit
                        .MILLISECONDS.toMinutes(deltaTime)
                        - TimeUnit.HOURS.toMinutes(TimeUnit
                        .MILLISECONDS.toHours(deltaTime)));

                tvTransitInfo.setText("Transit " + h + " jam " + m + " menit di Airport " + getAreaAirport(selectedDepart.getFlightInfo().get(position - 1).getArrivalAirport(),selectedDepart.getFlightInfo().get(position - 1).getArrivalAirportName()));
                tvTransitInfo.setVisibility(VISIBLE);
            }
        } else
            tvTransitInfo.setVisibility(GONE);
    }

    /**
     * Returns the catalogue name for the first entry matching the code, or the given fallback name
     * when none matches. codeAirport must be non-null.
     */
    private String getAreaAirport(String codeAirport, String airportName) {
        for (FlightAirportModel f : mAirports) {
            if (codeAirport.equals(f.getCode())) {
                airportName = f.getAirport();
                break;
            }
        }
        return airportName;
    }
}
