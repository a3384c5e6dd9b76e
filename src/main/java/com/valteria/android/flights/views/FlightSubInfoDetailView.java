/*
 * A LinearLayout that inflates a flight-leg detail layout and fills it from either a live search
 * result (a FlightItem plus one FlightInfo leg) or a booking-history record. Construction inflates
 * the layout, looks up each child widget and loads the airport list once. One of the two setData
 * methods must be called afterwards to populate the widgets. Both setters resolve airport display
 * names through getAreaAirport and end by writing a facilities summary into the duration text
 * view. Only the search-result path stores the fare totals in fields.
 */
package com.valteria.android.flights.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.android.history.model.HistoryDetailFlightDetailsItem;
import com.valteria.apis.flight.search.daos.FlightInfo;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightSubInfoDetailView extends LinearLayout {
    TextView tvDateFlight;
    ImageView ivAirlineLogo;
    TextView tvAirlineName;
    TextView tvAirlineNumber;
    TextView tvTotalFare;
    TextView tvTotalDisplayFare;
    TextView tvAirportFrom;
    TextView tvAirportFromTime;
    TextView tvAirportFromDateDay;
    TextView tvAirportTo;
    TextView tvAirportToTime;
    TextView tvBaggage;
    TextView tvAirportToDateDay;
    TextView tvFlightDuration;
    TextView tvAirportAreaFrom;
    TextView tvAirportAreaTo;
    ImageView ivMeal;
    ImageView ivTax;

    /**
     * Set only by setDataToWidgetSso from the JSON form of the history facilities object. Because
     * they are fields, a failed parse leaves the values from the previous call, or null on the
     * first call.
     */
    private String meal;
    private String luggage;
    private String airportTax;


    /**
     * Copied from the FlightItem in setDataToWidget and read back through the getters. The history
     * path never touches them, so they keep 0 or an earlier value there.
     */
    private double mTotalFare;
    private double mTotalFareDisplay;

    private FlightItem mFlightItem;
    private HistoryDetailFlightDetailsItem mHistoryFlightItem;
    /**
     * Airport catalogue that getAreaAirport searches. It is loaded once per view instance in
     * addView(Context).
     */
    private List<FlightAirportModel> mAirports;

    View view;
    /**
     * Used only to turn the history facilities object into a JSON string, so its fields can be
     * read by key.
     */
    private Gson gson = new Gson();
    public FlightSubInfoDetailView(Context context) {
        super(context);
        addView(context);
    }

    public FlightSubInfoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);
    }

    public FlightSubInfoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(context);
    }

    /**
     * Builds the view hierarchy for all three constructors. It is an overload taking a Context and
     * is distinct from ViewGroup.addView(View), which it calls at the end to attach the inflated
     * layout.
     */
    public void addView(Context context) {

        view = LayoutInflater.from(context).inflate(R.layout.view_flight_sub_info_detail, null);
        mAirports = AirportHelper.getAirports(context);

        tvDateFlight = (TextView) ButterKnife.findById(view, R.id.tv_date_flight);
        ivAirlineLogo = (ImageView) ButterKnife.findById(view, R.id.iv_airline_logo);
        tvAirlineName = (TextView) ButterKnife.findById(view, R.id.tv_airline_name);
        tvAirlineNumber = (TextView) ButterKnife.findById(view, R.id.tv_airline_number);
        // The base-fare id feeds tvTotalFare and the total-fare id feeds tvTotalDisplayFare. The
        // setters rely on this mapping when they strike through the original price.
        tvTotalFare = (TextView) ButterKnife.findById(view, R.id.tv_base_fare);
        tvTotalDisplayFare = (TextView) ButterKnife.findById(view, R.id.tv_total_fare);
        tvAirportFrom = (TextView) ButterKnife.findById(view, R.id.tv_airport_from);
        tvAirportFromTime = (TextView) ButterKnife.findById(view, R.id.tv_airport_from_time);
        tvAirportAreaFrom = (TextView) ButterKnife.findById(view, R.id.tv_airport_area_from);
        tvAirportFromDateDay = (TextView) ButterKnife.findById(view, R.id.tv_airport_from_date_day);
        tvAirportTo = (TextView) ButterKnife.findById(view, R.id.tv_airport_to);
        tvAirportToTime = (TextView) ButterKnife.findById(view, R.id.tv_airport_to_time);
        tvAirportAreaTo = (TextView) ButterKnife.findById(view, R.id.tv_airport_area_to);
        tvAirportToDateDay = (TextView) ButterKnife.findById(view, R.id.tv_airport_to_date_day);
        tvBaggage = (TextView) ButterKnife.findById(view, R.id.tv_baggage);
        ivMeal = (ImageView) ButterKnife.findById(view, R.id.iv_meal);
        ivTax = (ImageView) ButterKnife.findById(view, R.id.iv_tax);
        tvFlightDuration = (TextView) ButterKnife.findById(view, R.id.tv_flight_duration);

        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    /**
     * Returns the catalogue's airport name for the first entry whose code equals codeAirport. If
     * no entry matches, it returns the caller's fallback name unchanged. codeAirport must be
     * non-null, since equals is called on it.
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

    /**
     * Fills the widgets for one leg. Airline, dates, fares, duration and stop count come from the
     * FlightItem, while the flight number, airports, times and facilities come from flightInfo.
     * isTransit hides both fare views.
     */
    public void setDataToWidget(boolean isReturn, FlightItem mFlightItem, boolean isTransit, final FlightInfo flightInfo) {
        this.mFlightItem = mFlightItem;
        // The logo URL is loaded twice: once into the ImageView and once into a
        // TargetPicassoHelper built from the same URL.
        Picasso.with(getContext()).load(mFlightItem.getImage()).into(ivAirlineLogo);
        Picasso.with(getContext()).load(mFlightItem.getImage()).into(new TargetPicassoHelper(getContext(), mFlightItem.getImage()));

        tvAirlineName.setText(mFlightItem.getAirlineName());
        tvAirlineNumber.setText(flightInfo.getFlightNumber());

        // Reformats the item's departure date from yyyy-MM-dd into the long weekday and month form
        // for the header.
        String depatureDate = DateHelper.dateParseToString(mFlightItem.getDepartureDate(),"yyyy-MM-dd", "EEEE, dd MMMM yyyy");

        setmTotalFareDisplay(mFlightItem.getTotalDisplayFare());
        setmTotalFare(mFlightItem.getTotalFare());

        // The fare block is shown only for a non-transit leg, and transit legs hide both prices.
        // With showOriginalPrice set and, for example, totalFare 1,200,000 above a display fare of
        // 1,000,000, both prices are shown and the higher one is struck through. Otherwise only
        // the display fare is shown.
        if (!isTransit) {
            tvTotalDisplayFare.setVisibility(VISIBLE);
            tvTotalFare.setVisibility(VISIBLE);

            if (mFlightItem.getShowOriginalPrice()) {
                if (mFlightItem.getTotalFare() > mFlightItem.getTotalDisplayFare()) {
                    tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFlightItem.getTotalDisplayFare()));
                    tvTotalFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFlightItem.getTotalFare()));
                    // OR-ing the strike-through flag keeps the paint flags the TextView already
                    // has.
                    tvTotalFare.setPaintFlags(tvTotalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFlightItem.getTotalDisplayFare()));
                    tvTotalFare.setVisibility(GONE);
                }

            } else {
                tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFlightItem.getTotalDisplayFare()));
                tvTotalFare.setVisibility(GONE);
            }

        } else {
            tvTotalDisplayFare.setVisibility(GONE);
            tvTotalFare.setVisibility(GONE);
        }

        tvDateFlight.setText(depatureDate);

        // Airport labels read as "Name (CODE)". The area lines below look up the code in the
        // catalogue and fall back to the leg's own airport name.
        tvAirportFrom.setText(flightInfo.getDepartureAirportName() + " (" + flightInfo.getDepartureAirport() + ")");
        tvAirportTo.setText(flightInfo.getArrivalAirportName() + " (" + flightInfo.getArrivalAirport() + ")");
        tvAirportFromTime.setText(flightInfo.getDepartureTime());
        tvAirportToTime.setText(flightInfo.getArrivalTime());

        tvAirportAreaFrom.setText(getAreaAirport(flightInfo.getDepartureAirport(),flightInfo.getDepartureAirportName()));
        tvAirportAreaTo.setText(getAreaAirport(flightInfo.getArrivalAirport(),flightInfo.getArrivalAirportName()));

        // Both day labels use the item's departure date in the short "EEE, dd MMM" form.
        tvAirportFromDateDay.setText(DateHelper.dateParseToString(mFlightItem.getDepartureDate(),"yyyy-MM-dd", "EEE, dd MMM"));
        tvAirportToDateDay.setText(DateHelper.dateParseToString(mFlightItem.getDepartureDate(),"yyyy-MM-dd", "EEE, dd MMM"));

        String durationText = null;
        StringBuffer message = new StringBuffer();
        // The language is chosen from the item's duration, but the text comes from the leg's
        // duration. A leg value of "2h 5m" becomes "2 hours 5 minute". Otherwise "2j 5m" becomes
        // "2 jam 5 menit". A null item duration leaves durationText null, and the duration view is
        // then not set here.
        if (mFlightItem.getDuration() != null) {
            if(mFlightItem.getDuration().contains("h"))
                durationText = flightInfo.getDuration().replace("m", " minute").replace("h", " hours");
            else
                durationText = flightInfo.getDuration().replace("m", " menit").replace("j", " jam");
        }
        String stopStr;
        // A stop count of 0 shows the direct label. A count of 2, for example, shows "2X "
        // followed by the transit label.
        if (mFlightItem.getStop() == 0)
            stopStr = getResources().getString(R.string.flight_list_direct);
        else
            stopStr = mFlightItem.getStop() + "X " + getResources().getString(R.string.flight_list_transit);
        if(durationText != null)
            tvFlightDuration.setText(durationText + "(" + stopStr + ")");

        // Luggage is shown as a bare number in the baggage view and as "<n> Kg" in the summary.
        tvBaggage.setText(String.valueOf(flightInfo.getFacilities().getLuggage()));
        message.append("Termasuk Bagasi " + flightInfo.getFacilities().getLuggage() + " Kg" + "\n");
        // Each facility icon is shown when its flag is true and gone otherwise, and each true flag
        // also adds one line to the summary.
        if(flightInfo.getFacilities().getAirportTax()){
            ivTax.setVisibility(View.VISIBLE);
            message.append("Termasuk Aiport Tax" + "\n");
        }
        else
            ivTax.setVisibility(View.GONE);
        if(flightInfo.getFacilities().getMeal()){
            ivMeal.setVisibility(View.VISIBLE);
            message.append("Termasuk Snack/Makanan Tax" + "\n");
        } else
            ivMeal.setVisibility(View.GONE);

        // This overwrites any duration and stop text set earlier, so the view ends up holding the
        // facilities summary lines.
        tvFlightDuration.setText(message.toString());
    }

    /**
     * History counterpart of setDataToWidget. It reads only the first entry of each record's
     * flight-info list, so that list must be non-empty. Airline and dates come from mFlightItem;
     * flight number, airports, times and facilities come from flightInfo.
     */
    public void setDataToWidgetSso(boolean isReturn, HistoryDetailFlightDetailsItem mFlightItem, boolean isTransit, final HistoryDetailFlightDetailsItem flightInfo) {
        this.mHistoryFlightItem = mFlightItem;
        Picasso.with(getContext()).load(mFlightItem.getFlightInfo().get(0).getImagesMobile()).into(ivAirlineLogo);
        Picasso.with(getContext()).load(mFlightItem.getFlightInfo().get(0).getImagesMobile()).into(new TargetPicassoHelper(getContext(), mFlightItem.getFlightInfo().get(0).getImagesMobile()));

        tvAirlineName.setText(mFlightItem.getFlightInfo().get(0).getAirlineName());
        tvAirlineNumber.setText(flightInfo.getFlightInfo().get(0).getFlightNumber());

        String depatureDate = DateHelper.dateParseToString(mFlightItem.getFlightInfo().get(0).getDepartureDate(),"yyyy-MM-dd", "EEEE, dd MMMM yyyy");

        // History records never show fares, whatever isTransit is.
        tvTotalDisplayFare.setVisibility(GONE);
        tvTotalFare.setVisibility(GONE);

        tvDateFlight.setText(depatureDate);

        tvAirportFrom.setText(flightInfo.getFlightInfo().get(0).getDepartureAirportName() + " (" + flightInfo.getFlightInfo().get(0).getDepartureAirport() + ")");
        tvAirportTo.setText(flightInfo.getFlightInfo().get(0).getArrivalAirportName() + " (" + flightInfo.getFlightInfo().get(0).getArrivalAirport() + ")");
        tvAirportFromTime.setText(flightInfo.getFlightInfo().get(0).getDepartureTime());
        tvAirportToTime.setText(flightInfo.getFlightInfo().get(0).getArrivalTime());

        tvAirportAreaFrom.setText(getAreaAirport(flightInfo.getFlightInfo().get(0).getDepartureAirport(),flightInfo.getFlightInfo().get(0).getDepartureAirportName()));
        tvAirportAreaTo.setText(getAreaAirport(flightInfo.getFlightInfo().get(0).getArrivalAirport(),flightInfo.getFlightInfo().get(0).getArrivalAirportName()));

        tvAirportFromDateDay.setText(DateHelper.dateParseToString(mFlightItem.getFlightInfo().get(0).getDepartureDate(),"yyyy-MM-dd", "EEE, dd MMM"));
        tvAirportToDateDay.setText(DateHelper.dateParseToString(mFlightItem.getFlightInfo().get(0).getDepartureDate(),"yyyy-MM-dd", "EEE, dd MMM"));

        // Collects the facilities summary that replaces the duration view's text at the end.
        StringBuffer message = new StringBuffer();
        if (mFlightItem.getFlightInfo().get(0).getDuration() != null) {
            if(mFlightItem.getFlightInfo().get(0).getDuration().contains("h"))
                flightInfo.getFlightInfo().get(0).getDuration().replace("m", " minute").replace("h", " hours");
            else
                flightInfo.getFlightInfo().get(0).getDuration().replace("m", " menit").replace("j", " jam");
        }

        // Round-tripping the facilities through Gson and JSONObject lets each flag be read by key
        // as a string, whatever type the history model declares.
        String temp = this.gson.toJson(flightInfo.getFlightInfo().get(0).getFacilities());
        try {
            JSONObject mainObjectDepart = new JSONObject(temp);

            // getString coerces booleans and numbers to text, so a true flag arrives as "true". A
            // missing key throws JSONException and stops the reads that follow.
            meal = mainObjectDepart.getString("meal");
            luggage = mainObjectDepart.getString("luggage");
            airportTax = mainObjectDepart.getString("airportTax");
        } catch (JSONException e) {
            Log.e("cekHistory", e.toString());
        }


        tvBaggage.setText(luggage);
        message.append("Termasuk Bagasi " + luggage + " Kg" + "\n");
        // Boolean.valueOf is true only for "true" in any letter case. A null value or any other
        // text counts as false and hides the icon.
        if(Boolean.valueOf(airportTax)){
            ivTax.setVisibility(View.VISIBLE);
            message.append("Termasuk Aiport Tax" + "\n");
        }
        else
            ivTax.setVisibility(View.GONE);
        if(Boolean.valueOf(meal)){
            ivMeal.setVisibility(View.VISIBLE);
            message.append("Termasuk Snack/Makanan Tax" + "\n");
        } else
            ivMeal.setVisibility(View.GONE);

        tvFlightDuration.setText(message.toString());
    }

    /**
     * Fare accessors, holding the values stored by setDataToWidget.
     */
    public double getmTotalFareDisplay() {
        return mTotalFareDisplay;
    }

    public void setmTotalFareDisplay(double mTotalFareDisplay) {
        this.mTotalFareDisplay = mTotalFareDisplay;
    }

    public double getmTotalFare() {
        return mTotalFare;
    }

    public void setmTotalFare(double mTotalFare) {
        this.mTotalFare = mTotalFare;
    }
}
