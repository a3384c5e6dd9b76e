/*
 * Renders one leg of a multi-leg flight together with the layover before it. The constructor
 * inflates the transit layout, finds its views and loads the airport list once. After that,
 * setDataToWidget (search-result FlightItem data) or setDataToWidgetSso (booking-history items) is
 * called for a leg. Each passes the leg to the embedded HistoryFlightSubInfoDetailView. Each then
 * works out the gap between the previous leg's arrival and this leg's departure, shows it as hours
 * and minutes, and names the airport where the previous leg lands, using getAreaAirport.
 */
package com.valteria.android.history.view;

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

public class HitsoryFlightTransitView extends LinearLayout {

    HistoryFlightSubInfoDetailView ifDetailFlightTransit;
    TextView tvFlightTitle, tvFlightChange, tvTransitInfo;
    /**
     * Airport reference list, read once at construction and searched by code in getAreaAirport.
     */
    List<FlightAirportModel> mAirports;

    public HitsoryFlightTransitView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, the layout's own root layout parameters are not applied, so width and
        // height are set on the inflated view explicitly below.
        View view = inflater.inflate(R.layout.view_history_transit_flight, null);

        mAirports = AirportHelper.getAirports(context);

        //data flight
        ifDetailFlightTransit = ButterKnife.findById(view, R.id.infodetail_transit);
        tvFlightTitle = ButterKnife.findById(view, R.id.tv_flight_info_title);
        tvFlightChange = ButterKnife.findById(view, R.id.tv_flight_change);
        tvTransitInfo = ButterKnife.findById(view, R.id.tv_transit_info);

        view.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        addView(view);
    }

    /**
     * position is the index of the leg being shown among selectedDepart's legs. When it is in
     * range it must be at least 1, because the leg at position-1 is read as the one arriving
     * before this departure.
     */
    public void setDataToWidget(boolean isDepart, FlightInfo flightInfo, FlightItem selectedDepart, int position){
        ifDetailFlightTransit.setDataToWidget(isDepart, selectedDepart, true, flightInfo);
        ifDetailFlightTransit.setVisibility(VISIBLE);
        // Past the last leg there is no following departure, so the transit line is hidden. If
        // either date below fails to parse, the line keeps its earlier text and visibility.
        if(position < selectedDepart.getFlightInfo().size()) {
            String departTime = selectedDepart.getFlightInfo().get(position).getDepartureDate() + " " +
                    selectedDepart.getFlightInfo().get(position).getDepartureTime();

            // The previous leg's arrival time is paired with that leg's departure date, not an
            // arrival date, or with the next day when it is earlier than that leg's departure.
            String arrivalTime = selectedDepart.getFlightInfo().get(position-1).getDepartureDate() + " " +
                    selectedDepart.getFlightInfo().get(position-1).getArrivalTime();

            Date dateDepartTime = DateHelper.dateParseToDate(departTime, "yyyy-MM-dd HH:mm");
            Date dateArrivalTime = DateHelper.dateParseToDate(arrivalTime, "yyyy-MM-dd HH:mm");
            Date datePrevDepartTime = DateHelper.dateParseToDate(selectedDepart.getFlightInfo().get(position-1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position-1).getDepartureTime(), "yyyy-MM-dd HH:mm");

            if (dateArrivalTime != null && dateDepartTime != null) {
                long deltaTime = dateDepartTime.getTime() - dateArrivalTime.getTime();
                // An arrival earlier than its own leg's departure means the flight landed after
                // midnight, so the raw gap is one day too long. Example: the previous leg departs
                // 23:00 and arrives 01:30, both read as day D, and this leg departs 03:00 on D+1.
                // The raw gap is 25h30m; taking off 24h gives 1h30m.
                if (datePrevDepartTime != null && dateArrivalTime.before(datePrevDepartTime))
                    deltaTime -= TimeUnit.DAYS.toMillis(1);

                // Hours are whole hours truncated, and minutes are the remainder: a 95-minute gap
                // gives h = 1 and m = 35.
                String h = String.valueOf( TimeUnit.MILLISECONDS.toHours(deltaTime));
                String m = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(deltaTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(deltaTime)));

                // The airport comes from the previous leg's arrival code, falling back to the name
                // carried on that leg when the code is not in mAirports.
                tvTransitInfo.setText("Transit " + h + " jam " + m + " menit di Airport " + getAreaAirport(
                        selectedDepart.getFlightInfo().get(position-1).getArrivalAirport(),
                        selectedDepart.getFlightInfo().get(position-1).getArrivalAirportName())
                );

                tvTransitInfo.setVisibility(VISIBLE);
            }
        }else{
            tvTransitInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Same layover calculation and text as setDataToWidget, but it reads booking-history items and
     * also passes position on to the sub-detail view.
     */
    public void setDataToWidgetSso(boolean isDepart, HistoryDetailFlightDetailsItem flightInfo, HistoryDetailFlightDetailsItem selectedDepart, int position){
        ifDetailFlightTransit.setDataToWidgetSso(isDepart, selectedDepart, true, flightInfo, position);
        ifDetailFlightTransit.setVisibility(VISIBLE);
        if(position < selectedDepart.getFlightInfo().size()) {
            String departTime = selectedDepart.getFlightInfo().get(position).getDepartureDate() + " " +
                    selectedDepart.getFlightInfo().get(position).getDepartureTime();

            String arrivalTime = selectedDepart.getFlightInfo().get(position-1).getDepartureDate() + " " +
                    selectedDepart.getFlightInfo().get(position-1).getArrivalTime();

            Date dateDepartTime = DateHelper.dateParseToDate(departTime, "yyyy-MM-dd HH:mm");
            Date dateArrivalTime = DateHelper.dateParseToDate(arrivalTime, "yyyy-MM-dd HH:mm");
            Date datePrevDepartTime = DateHelper.dateParseToDate(selectedDepart.getFlightInfo().get(position-1).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(position-1).getDepartureTime(), "yyyy-MM-dd HH:mm");

            if (dateArrivalTime != null && dateDepartTime != null) {
                long deltaTime = dateDepartTime.getTime() - dateArrivalTime.getTime();
                if (datePrevDepartTime != null && dateArrivalTime.before(datePrevDepartTime))
                    deltaTime -= TimeUnit.DAYS.toMillis(1);

                String h = String.valueOf( TimeUnit.MILLISECONDS.toHours(deltaTime));
                String m = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(deltaTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(deltaTime)));

                tvTransitInfo.setText("Transit " + h + " jam " + m + " menit di Airport " + getAreaAirport(
                        selectedDepart.getFlightInfo().get(position-1).getArrivalAirport(),
                        selectedDepart.getFlightInfo().get(position-1).getArrivalAirportName())
                );

                tvTransitInfo.setVisibility(VISIBLE);
            }
        }else{
            tvTransitInfo.setVisibility(View.GONE);
        }
    }
    /**
     * Linear search by code: the first matching entry's airport name is returned, otherwise the
     * airportName argument comes back unchanged. codeAirport must be non-null, since equals is
     * called on it.
     */
    private String getAreaAirport(String codeAirport, String airportName){
        for (FlightAirportModel f : mAirports) {
            if (codeAirport.equals(f.getCode())) {
                airportName = f.getAirport();
                break;
            }
        }
        return airportName;
    }
}
