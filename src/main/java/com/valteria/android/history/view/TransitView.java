/*
 * Shows one layover summary for a two-leg itinerary: the gap between the legs, the second leg's
 * departure date and flight number, and an airport label. Every constructor runs setupTransit,
 * which loads the airport list and inflates the layout holding the four text views. setData fills
 * them only when exactly two legs are given. For any other count, the airport, date and time
 * labels are set to empty strings, while the airline label keeps its earlier text.
 */
package com.valteria.android.history.view;

import android.content.Context;
import android.util.AttributeSet;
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
import com.valteria.apis.flight.search.daos.FlightInfo;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransitView extends LinearLayout {
    List<FlightAirportModel> mAirports;
    TextView timeTransit, airportTransit,schaduleFlightTransit, airlineTransit;


    public TransitView(Context context) {
        super(context);
        setupTransit();
    }

    public TransitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTransit();
    }

    public TransitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTransit();
    }

    private void setupTransit() {
        mAirports = AirportHelper.getAirports(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_history_transit, null);

        timeTransit = ButterKnife.findById(view, R.id.transit_time);
        airportTransit = ButterKnife.findById(view, R.id.transit_airline);
        schaduleFlightTransit = ButterKnife.findById(view, R.id.transit_time_flight);
        airlineTransit = ButterKnife.findById(view, R.id.transit_airline_flight);

        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        addView(view);
    }


    public void setData(List<FlightInfo> flightInfo){
        String  strAirportTransit = "",
                timeInfo = "",
                dateTime = "";

        // fd is the first leg and fa the second; the layover runs from fd's arrival to fa's
        // departure.
        if(flightInfo.size() == 2){
            FlightInfo fd = flightInfo.get(0);
            FlightInfo fa = flightInfo.get(1);

            if (fd.getArrivalTime() != null && fa.getDepartureTime() != null) {
                Date dateDepartTime = DateHelper.dateParseToDate(fa.getDepartureDate() + " " + fa.getDepartureTime() , "yyyy-MM-dd HH:mm");
                // The arrival is built from the second leg's arrival date with the first leg's
                // arrival time. Example: the first leg arrives 07:55 and the second departs 10:00
                // on that date, giving 125 minutes, so h = 2 and m = 5.
                Date  dateArrivalTime = DateHelper.dateParseToDate(fa.getArrivalDate() + " " + fd.getArrivalTime() , "yyyy-MM-dd HH:mm");

                // The date label is the second leg's departure, written as weekday name, day,
                // short month and year.
                dateTime = DateHelper.dateParseToString(dateDepartTime, "EEEE, dd MMM yyyy");

                long deltaTime = dateDepartTime.getTime() - dateArrivalTime.getTime();

                String h = String.valueOf( TimeUnit.MILLISECONDS.toHours(deltaTime));
                String m = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(deltaTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(deltaTime)));

                timeInfo = "Transit " + h + " jam  " + m + " menit di";
            }

            String airline = fa.getFlightNumber();
            // The second leg's arrival code is passed as both code and fallback, so a code missing
            // from mAirports is shown as the raw code.
            strAirportTransit = getAreaAirport( flightInfo.get(1).getArrivalAirport(),
                                                flightInfo.get(1).getArrivalAirport());

            airlineTransit.setText(airline);
        }

        airportTransit.setText(strAirportTransit);
        schaduleFlightTransit.setText(dateTime);
        timeTransit.setText(timeInfo);
    }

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
