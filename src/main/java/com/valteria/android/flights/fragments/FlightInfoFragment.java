/*
 * Shows the chosen departure flight and, for a round trip, the return flight, with their combined
 * fare, and lets the user swap either leg. Flights arrive through the argument bundle built by
 * newInstance and are read in onCreate; main then calls generate to fill the two detail views and
 * the total, and listenerFlightInfo to wire the change taps. A change tap opens FlightListActivity
 * for a one-way search with request code 888 or 222, and onActivityResult takes the picked flight
 * back, reports both legs to the host activity and redraws. The host activity must implement both
 * nested listener interfaces.
 */
package com.valteria.android.flights.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.FlightListActivity;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.flights.views.FlightInfoDetailsView;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.apis.flight.search.daos.FlightItem;

public class FlightInfoFragment extends BaseFragment {

    @Bind(R.id.view_departure)
    FlightInfoDetailsView mViewFlightDepart;

    @Bind(R.id.view_arrival)
    FlightInfoDetailsView mViewFlightReturn;

    @Bind(R.id.tv_total_payment)
    TextView tvTotalFare;

    FlightInfoFragmentListener fragmentListener;
    OnFlightChangeListener onFlightChangeListener;

    /**
     * Bundle keys for the two legs; the return key is absent for a one-way trip.
     */
    public static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    public static final String EXTRA_SELECTED_RETURN = "selectedReturn";

    FlightItem selectedDepart;
    FlightItem selectedReturn;


    /**
     * depart is always stored; ret may be null, in which case no return entry is written and
     * onCreate leaves selectedReturn null, which generate and listenerFlightInfo treat as a
     * one-way trip.
     */
    public static FlightInfoFragment newInstance(FlightItem depart, FlightItem ret) {
        FlightInfoFragment fragment = new FlightInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SELECTED_DEPART, depart);
        if (ret != null) {
            bundle.putSerializable(EXTRA_SELECTED_RETURN, ret);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both casts throw ClassCastException unless the activity implements both interfaces.
        fragmentListener = (FlightInfoFragmentListener) activity;
        onFlightChangeListener = (OnFlightChangeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedDepart = (FlightItem) getArguments().getSerializable(EXTRA_SELECTED_DEPART);
            if (getArguments().getSerializable(EXTRA_SELECTED_RETURN) != null) {
                selectedReturn = (FlightItem) getArguments().getSerializable(EXTRA_SELECTED_RETURN);
            }
        }
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        generate();
        listenerFlightInfo();
    }

    /**
     * Recomputes the total from the detail views themselves: the departure view's display fare,
     * plus the return view's only when a return flight is set. For example 750000 and 680000 give
     * 1430000, which is formatted and prefixed with "Rp ". It runs again after each change so the
     * total follows the new flight.
     */
    public void generate() {
        mViewFlightDepart.setDataToWidget(false, selectedDepart);
        mViewFlightDepart.setVisibility(View.VISIBLE);

        double totalFare = mViewFlightDepart.getmTotalFareDisplay();

        mViewFlightDepart.getmTotalFare();

        if (selectedReturn != null) {
            mViewFlightReturn.setDataToWidget(true, selectedReturn);
            mViewFlightReturn.setVisibility(View.VISIBLE);

            totalFare += mViewFlightReturn.getmTotalFareDisplay();
        }
        tvTotalFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(totalFare));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_info;
    }

    @OnClick(R.id.btn_order)
    public void OnClickFlightInfoBtnOrder() {
        fragmentListener.onClickFlightInfoButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            FlightItem f = (FlightItem) data.getSerializableExtra("flightitem");

            // 888: departure flight changed
            if (requestCode == 888) {
                mViewFlightDepart.setDataToWidget(false, f);
                // The listener is called before selectedDepart is replaced, so it gets the new
                // departure with the current return leg; generate then redraws and re-totals from
                // the updated field.
                onFlightChangeListener.OnFlightChangeListener(f,selectedReturn);
                selectedDepart = f;
                generate();
            }

            // 222: return flight changed
            if (requestCode == 222) {
                mViewFlightReturn.setDataToWidget(true, f);
                // Mirrors the departure branch: the host gets the current departure with the new
                // return before selectedReturn is replaced, and the total is rebuilt.
                onFlightChangeListener.OnFlightChangeListener(selectedDepart,f);
                selectedReturn = f;
                generate();
            }
        }
    }

    /**
     * The return row gets a change listener only on a round trip, since generate neither fills nor
     * shows that view otherwise.
     */
    private void listenerFlightInfo() {
        if (selectedReturn != null) {
            mViewFlightReturn.setOnFlightChangeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-way search from the return leg's route, dates and passenger
                    // counts, reading selectedReturn at tap time so a previously changed flight is
                    // used; the pick comes back to onActivityResult as request 222.
                    FlightSearchModel flightSearchModel = new FlightSearchModel();
                    flightSearchModel.setDepartureDate(selectedReturn.getDepartureDate());
                    flightSearchModel.setFromName(selectedReturn.getDepartureAirportName());
                    flightSearchModel.setToName(selectedReturn.getArrivalAirportName());
                    flightSearchModel.setTo(selectedReturn.getArrivalAirport());
                    flightSearchModel.setFrom(selectedReturn.getDepartureAirport());
                    flightSearchModel.setFlightType("oneway");
                    flightSearchModel.setNumAdult(selectedReturn.getAdultNum());
                    flightSearchModel.setNumChild(selectedReturn.getChildNum());
                    flightSearchModel.setNumInfant(selectedReturn.getInfantNum());
                    flightSearchModel.setReturnDate(selectedReturn.getArrivalDate());
                    flightSearchModel.setDepartureDate(selectedReturn.getDepartureDate());

                    FlightListActivity.startThisActivityForResult(
                            FlightInfoFragment.this,
                            flightSearchModel,
                            222);
                }
            });
        }

        mViewFlightDepart.setOnFlightChangeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same search built from the departure leg, answered under request 888.
                FlightSearchModel flightSearchModel = new FlightSearchModel();
                flightSearchModel.setDepartureDate(selectedDepart.getDepartureDate());
                flightSearchModel.setFromName(selectedDepart.getDepartureAirportName());
                flightSearchModel.setToName(selectedDepart.getArrivalAirportName());
                flightSearchModel.setTo(selectedDepart.getArrivalAirport());
                flightSearchModel.setFrom(selectedDepart.getDepartureAirport());
                flightSearchModel.setFlightType("oneway");
                flightSearchModel.setNumAdult(selectedDepart.getAdultNum());
                flightSearchModel.setNumChild(selectedDepart.getChildNum());
                flightSearchModel.setNumInfant(selectedDepart.getInfantNum());
                flightSearchModel.setReturnDate(selectedDepart.getArrivalDate());
                flightSearchModel.setDepartureDate(selectedDepart.getDepartureDate());

                FlightListActivity.startThisActivityForResult(
                        FlightInfoFragment.this,
                        flightSearchModel,
                        888);
            }
        });
    }

    /**
     * Implemented by the host activity; the order button forwards its tap here.
     */
    public interface FlightInfoFragmentListener {
        void onClickFlightInfoButton();
    }

    /**
     * Called after either leg is replaced, with both current legs; ret is null on a one-way trip.
     */
    public interface OnFlightChangeListener {
        void OnFlightChangeListener(FlightItem depart, FlightItem ret);
    }
}
