/*
 * Shows one leg of a booking: a title for outbound or return, the first flight segment in an
 * embedded FlightSubInfoDetailView, and one FlightTransitView row per further segment when the
 * item is marked as transit. setDataToWidget drives the rendering and can be called again, because
 * it clears old transit rows first. The fare getters read through to the embedded sub-view, so
 * they only hold values after setDataToWidget has passed it a segment.
 */
package com.valteria.android.flights.views;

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
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.List;

public class FlightInfoDetailsView extends LinearLayout{

    List<FlightAirportModel> mAirports;
    FlightSubInfoDetailView ifDetailFlight;
    TextView tvFlightTitle;
    TextView tvFlightChange;
    TextView tvTransitInfo;
    FlightSubInfoDetailView ifDetailFlightTransit;
    LinearLayout linTransit;

    private double mTotalFareDisplay;
    private double mTotalFare;


    public FlightInfoDetailsView(Context context,AttributeSet attrs) {
        super(context,attrs);

        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_flight_info, null);

        // The airport list is loaded once per view here and is searched only by getAreaAirport.
        mAirports = AirportHelper.getAirports(context);

        linTransit = (LinearLayout) ButterKnife.findById(view,R.id.lin_transit);
        // The inflated layout must contain a FlightSubInfoDetailView with this id. Otherwise the
        // cast fails, or later calls hit a null reference.
        ifDetailFlight = (FlightSubInfoDetailView) ButterKnife.findById(view, R.id.infodetail);
        tvFlightTitle = (TextView)ButterKnife.findById(view, R.id.tv_flight_info_title);
        tvFlightChange = (TextView)ButterKnife.findById(view,R.id.tv_flight_change);
        tvTransitInfo = (TextView)ButterKnife.findById(view,R.id.tv_transit_info);


        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );


        this.addView(view);
    }

    private void changeFlightListener(OnClickListener onClickListener){
        tvFlightChange.setOnClickListener(onClickListener);
    }

    /**
     * Replaces any earlier listener on the change text, and passing null removes it.
     */
    public void setOnFlightChangeListener(OnClickListener listener) {
        this.tvFlightChange.setOnClickListener(listener);
    }

    public void setDataToWidget(boolean isReturn, FlightItem mSelectedDepart) {
        if(isReturn){
            tvFlightTitle.setText(this.getResources().getString(R.string.flight_info_title_return));
        }else {
            tvFlightTitle.setText(this.getResources().getString(R.string.flight_info_title_depart));
        }
        // Both branches clear the container, so rows from a previous call do not pile up when the
        // view is reused.
        if(mSelectedDepart.getTransit()){
            linTransit.removeAllViews();
            String airportRoute = mSelectedDepart.getDepartureAirport();
            // Index 0 is left to ifDetailFlight, so rows start at 1. Three segments give two
            // transit rows, passed indices 1 and 2. A transit item with only one segment gets no
            // rows.
            for(int i = 1;i<mSelectedDepart.getFlightInfo().size();i++){
                airportRoute+=" - "+mSelectedDepart.getFlightInfo().get(i).getDepartureAirport();
                FlightTransitView flightTransitView = new FlightTransitView(getContext());
                flightTransitView.setDataToWidget(isReturn,mSelectedDepart.getFlightInfo().get(i),mSelectedDepart,i);
                linTransit.addView(flightTransitView);
            }

        }else {
            linTransit.removeAllViews();
        }
        // The segment list must hold at least one entry, because get(0) throws on an empty list.
        ifDetailFlight.setDataToWidget(isReturn,mSelectedDepart,false,mSelectedDepart.getFlightInfo().get(0));

    }

    /**
     * The value comes from ifDetailFlight, not from the mTotalFareDisplay field, which only the
     * setter below writes.
     */
    public double getmTotalFareDisplay() {
        return ifDetailFlight.getmTotalFareDisplay();
    }

    public void setmTotalFareDisplay(double mTotalFareDisplay) {
        this.mTotalFareDisplay = mTotalFareDisplay;
    }

    public double getmTotalFare() {
        return ifDetailFlight.getmTotalFare();
    }

    public void setmTotalFare(double mTotalFare) {
        this.mTotalFare = mTotalFare;
    }

    /**
     * Returns the name of the first airport whose code equals codeAirport, or returns destination
     * unchanged when none matches. codeAirport must not be null, because equals is called on it.
     */
    private String getAreaAirport(String codeAirport,String destination){
        String departArea = destination;
        for(FlightAirportModel f : mAirports){
            if(codeAirport.equals(f.getCode())){
                departArea = f.getAirport();
                break;
            }
        }
        return departArea;
    }
}
