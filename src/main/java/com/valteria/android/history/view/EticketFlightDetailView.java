/*
 * Builds a ticket card for one booked flight in the history screen: the constructor inflates a
 * layout, looks up its child views and adds it as this LinearLayout's child. Callers then fill it
 * with setDataToWidgetDepart or setDataToWidgetArrival. Both rebuild the transit rows from the
 * legs of a HistoryDetailFlightDetailsItem and hand leg 0 to an embedded
 * HistoryFlightSubInfoDetailView. The arrival variant also writes the first leg's departure date
 * and time, the PNR and a caller-supplied payment status, and reveals the arrival section.
 */
package com.valteria.android.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import static butterknife.ButterKnife.findById;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.history.model.HistoryDetailFlightDetailsItem;
import com.valteria.android.history.model.HistoryDetailFlightInfoItem;

import java.util.List;

public class EticketFlightDetailView extends LinearLayout {
    private double mTotalFare;
    private double mTotalFareDisplay;
    List<FlightAirportModel> mAirports;

    LinearLayout linTransit;
    HistoryFlightSubInfoDetailView ifDetailFlightDepart;
    TextView tvTransitInfo;
    HistoryFlightSubInfoDetailView ifDetailFlightArrival;

    TextView tvDepartDate, tvDepartPnr, tvDepartPaymentStatus;

    LinearLayout linArrivalDetail;

    /**
     * This is the only constructor, and its (Context, AttributeSet) form is the one the framework
     * uses when inflating the view from XML. The layout is inflated with a null parent, so its
     * root gets no layout params from the XML. It is given MATCH_PARENT width and WRAP_CONTENT
     * height below before being added.
     */
    public EticketFlightDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.view_history_flight_info, null);
        // Loads the airport list once per card and keeps it in mAirports.
        mAirports = AirportHelper.getAirports(context);

        linTransit = (LinearLayout) findById(view, R.id.lin_transit);

        ifDetailFlightDepart = (HistoryFlightSubInfoDetailView) findById(view, R.id.infodetaildepart);

        linArrivalDetail = (LinearLayout) findById(view, R.id.lin_arrival_details);

        ifDetailFlightArrival = (HistoryFlightSubInfoDetailView) findById(view, R.id.infodetailarrival);

        tvTransitInfo = (TextView) findById(view, R.id.tv_transit_info);
        tvDepartDate = (TextView) findById(view, R.id.tv_depart_date);
        tvDepartPnr = (TextView) findById(view, R.id.tv_depart_pnr);
        tvDepartPaymentStatus = (TextView) findById(view, R.id.tv_depart_payment_status);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

    }

    /**
     * getTransit() is a string, and only the exact value "0" counts as a direct flight; a null
     * value throws here. For any other value, one HitsoryFlightTransitView is added per leg from
     * index 1 onward, so a booking with 3 legs gets rows for indices 1 and 2. The flight info list
     * must hold at least one leg, because leg 0 always fills the departure detail.
     */
    public void setDataToWidgetDepart(boolean isReturn, HistoryDetailFlightDetailsItem selectedDepart) {
        Log.e("cekWidget","transit = "+selectedDepart.getTransit());
        // show transit detail
        if (!selectedDepart.getTransit().equals("0")) {
            // Clearing first keeps repeated calls on the same card from stacking duplicate transit
            // rows.
            linTransit.removeAllViews();
            for (int i = 1; i < selectedDepart.getFlightInfo().size(); i++) {
                String departAirport = selectedDepart.getFlightInfo().get(i).getDepartureAirport();
                String transitairport = selectedDepart.getFlightInfo().get(i).getDepartureAirport();
                String s = departAirport + " - " + transitairport;
                HitsoryFlightTransitView hwfiv = new HitsoryFlightTransitView(getContext());
                hwfiv.setDataToWidgetSso(isReturn, selectedDepart, selectedDepart, i);
                linTransit.addView(hwfiv);
            }

        } else {
            linTransit.removeAllViews();
        }
            // Leg 0 fills the departure block with isTransit false, and the same item is passed as
            // both the item and the flight source.
            ifDetailFlightDepart.setDataToWidgetSso(isReturn, selectedDepart, false, selectedDepart, 0);
    }

    /**
     * Rebuilds the transit rows the same way as setDataToWidgetDepart, then fills the header and
     * the arrival block. paymentstatus is shown as given, with no mapping.
     */
    public void setDataToWidgetArrival(boolean isReturn, HistoryDetailFlightDetailsItem selectedDepart, String paymentstatus) {
        // show transit detail
        if (!selectedDepart.getTransit().equals("0")) {
            linTransit.removeAllViews();
            // Builds a chained route label: with legs departing CGK, DPS and SUB the loop goes
            // from "CGK" to "CGK - DPS", then to "CGK - DPS - SUB".
            String departAirport = selectedDepart.getFlightInfo().get(0).getDepartureAirport();
            for (int i = 1; i < selectedDepart.getFlightInfo().size(); i++) {
                String transitairport = selectedDepart.getFlightInfo().get(i).getDepartureAirport();
                String s = departAirport + " - " + transitairport;
                departAirport = s;
                HitsoryFlightTransitView hwfiv = new HitsoryFlightTransitView(getContext());
                hwfiv.setDataToWidgetSso(isReturn, selectedDepart, selectedDepart, i);
                linTransit.addView(hwfiv);
            }

        } else {
            linTransit.removeAllViews();
        }
        // Date and time come from leg 0 and are joined by a single space, exactly as the model
        // stores them.
        tvDepartDate.setText(selectedDepart.getFlightInfo().get(0).getDepartureDate() + " " + selectedDepart.getFlightInfo().get(0).getDepartureTime());
        tvDepartPnr.setText(selectedDepart.getPnrCode());
       tvDepartPaymentStatus.setText(paymentstatus);
        // Both the container and the detail view are made visible here, so a card filled only
        // through setDataToWidgetDepart keeps whatever visibility the layout gives them.
        linArrivalDetail.setVisibility(VISIBLE);
        ifDetailFlightArrival.setVisibility(VISIBLE);
        ifDetailFlightArrival.setDataToWidgetSso(isReturn, selectedDepart, false, selectedDepart, 0);

    }
}
