/*
 * Shows one flight leg as a detail block: airline logo, name and flight number, dates, departure
 * and arrival airports with times and area labels, fare labels, and baggage, tax and meal
 * indicators. Each constructor calls addView(Context), which inflates the sub-layout, looks up its
 * children and attaches it. setDataToWidget fills the block from a search-result FlightItem and
 * FlightInfo. setDataToWidgetSso fills it from one indexed leg of a history
 * HistoryDetailFlightDetailsItem. Both resolve area labels through getAreaAirport against the
 * airport list loaded at construction. The history path reads facilities through a
 * Gson-to-JSONObject round trip and stores the parsed values in fields that persist between calls.
 */
package com.valteria.android.history.view;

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
import com.valteria.android.history.model.HistoryDetailFlightInfoItem;
import com.valteria.apis.flight.search.daos.FlightInfo;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFlightSubInfoDetailView extends LinearLayout {

    TextView tvAirlineName,
             tvDateFlight,
             tvBaggage,
             tvTotalFare,
             tvTotalDisplayFare,
             tvAirportFrom,
             tvAirportFromTime,
             tvAirportAreaFrom,
             tvAirportTo,
             tvAirportToTime,
             tvAirportAreaTo,
             tvAirlineNumber,
             tvAirportFromDateDay,
             tvAirportToDateDay,
             tvFlightDuration;
    ImageView ivAirlineLogo, ivTax, ivMeal;

    View view;

    private double mTotalFareDisplay;
    private double mTotalFare;

    /**
     * Used only to turn the untyped facilities object into JSON text that JSONObject can parse.
     */
    private Gson gson = new Gson();
    /**
     * Parsed facility values from the most recent setDataToWidgetSso call. A failed parse leaves
     * the previous call's values in place, or null and 0 on the first call.
     */
    private String meal;
    private String airportTax;
    private int luggage;

    private FlightItem mFlightItem;
    private HistoryDetailFlightDetailsItem mFlightItem2;
    private List<FlightAirportModel> mAirports;

    /**
     * All three constructors run addView(Context), so the child views exist whether the block is
     * built in code or inflated from XML.
     */
    public HistoryFlightSubInfoDetailView(Context context) {
        super(context);
        addView(context);
    }

    public HistoryFlightSubInfoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);
    }

    public HistoryFlightSubInfoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(context);
    }

    /**
     * This overload takes a Context, unlike ViewGroup.addView. Its last statement calls the
     * framework's addView(View) to attach the inflated tree. The layout is inflated with a null
     * parent, so its root gets explicit MATCH_PARENT by WRAP_CONTENT params.
     */
    public void addView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_history_flight_sub_info_detail, null);
        mAirports = AirportHelper.getAirports(context);

        tvDateFlight = (TextView) ButterKnife.findById(view, R.id.tv_date_flight);
        ivAirlineLogo = (ImageView) ButterKnife.findById(view, R.id.iv_airline_logo);
        tvAirlineName = (TextView) ButterKnife.findById(view, R.id.tv_airline_name);
        tvAirlineNumber = (TextView) ButterKnife.findById(view, R.id.tv_airline_number);
        // tvTotalFare is bound to tv_base_fare and shows the original price, which can be struck
        // through. tvTotalDisplayFare is bound to tv_total_fare and shows the price to pay.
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
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }


    /**
     * Linear scan by airport code. When no code matches, or no airport list is stored yet (no flight
     * search opened), the passed-in name is returned unchanged, so the label falls back to the
     * airport name. A null code throws.
     */
    private String getAreaAirport(String codeAirport, String airportName) {
        if (mAirports == null) {
            return airportName;
        }
        for (FlightAirportModel f : mAirports) {
            if (codeAirport.equals(f.getCode())) {
                airportName = f.getAirport();
                break;
            }
        }
        return airportName;
    }

    /**
     * Fills the block from a search result. item supplies the logo, airline name, departure date,
     * fares, stop count and duration language. flightInfo supplies the flight number, airports,
     * times, duration text and facilities. Both fare values are stored through the setters before
     * any visibility decision.
     */
    public void setDataToWidget(boolean isReturn, FlightItem item, boolean isTransit, FlightInfo flightInfo) {
        mFlightItem = item;

        Picasso.with(getContext()).load(item.getImage()).into(ivAirlineLogo);
        // The second load sends the same image URL into a TargetPicassoHelper built with that URL,
        // separate from the ImageView.
        Picasso.with(getContext()).load(item.getImage()).into(new TargetPicassoHelper(getContext(), item.getImage()));
        tvAirlineName.setText(item.getAirlineName());
        tvAirlineNumber.setText(flightInfo.getFlightNumber());
        // Converts the stored yyyy-MM-dd date into a long form with the full weekday, day, full
        // month name and year.
        String depatureDate = DateHelper.dateParseToString(item.getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy");
        setmTotalFareDisplay(item.getTotalDisplayFare());
        setmTotalFare(item.getTotalFare());
        // When isTransit is true, both fare labels are hidden. Otherwise the display fare is
        // always shown, and the original fare appears only when showOriginalPrice is set and
        // totalFare is strictly greater. For example, total 1200000 and display 1000000 show both,
        // with the total struck through, while equal fares hide the total.
        if (!isTransit) {
            tvTotalDisplayFare.setVisibility(View.VISIBLE);
            tvTotalFare.setVisibility(View.VISIBLE);
            if (item.getShowOriginalPrice()) {
                if ((item.getTotalFare() > item.getTotalDisplayFare())) {
                    tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getTotalDisplayFare()));
                    tvTotalFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getTotalFare()));

                    // OR-ing keeps the label's existing paint flags and adds only the
                    // strike-through.
                    tvTotalFare.setPaintFlags(tvTotalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getTotalDisplayFare()));
                    tvTotalFare.setVisibility(View.GONE);
                }
            } else {
                tvTotalDisplayFare.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getTotalDisplayFare()));
                tvTotalFare.setVisibility(View.GONE);
            }
        } else {
            tvTotalDisplayFare.setVisibility(View.GONE);
            tvTotalFare.setVisibility(View.GONE);
        }

        tvDateFlight.setText(depatureDate);

        tvAirportFrom.setText(flightInfo.getDepartureAirportName() + " (" + flightInfo.getDepartureAirport() + ")");
        tvAirportTo.setText(flightInfo.getArrivalAirportName() + " (" + flightInfo.getArrivalAirport() + ")");
        tvAirportFromTime.setText(flightInfo.getDepartureTime());
        tvAirportToTime.setText(flightInfo.getArrivalTime());

        tvAirportAreaFrom.setText(getAreaAirport(flightInfo.getDepartureAirport(), flightInfo.getDepartureAirportName()));
        tvAirportAreaTo.setText(getAreaAirport(flightInfo.getArrivalAirport(), flightInfo.getArrivalAirportName()));

        tvAirportFromDateDay.setText(DateHelper.dateParseToString(item.getDepartureDate(), "yyyy-MM-dd", "EEE, dd MMM"));
        tvAirportToDateDay.setText(DateHelper.dateParseToString(item.getDepartureDate(), "yyyy-MM-dd", "EEE, dd MMM"));

        StringBuffer message = new StringBuffer();

        String duration = null;
                // The language test reads item's duration, but the rewritten text comes from
                // flightInfo's duration. Replacing "m" first is safe, because neither " minute"
                // nor " menit" contains h or j. So "2h 30m" becomes "2 hours 30 minute", and "2j
                // 30m" becomes "2 jam 30 menit".
                if(item.getDuration() != null){
                    // English durations use "h", Indonesian ones use "j"
                    if(item.getDuration().contains("h")){
                        duration = flightInfo.getDuration().replace("m"," minute").replace("h"," hours");
                    }else{
                        duration = flightInfo.getDuration().replace("m"," menit").replace("j"," jam");
                    }
                }

        String stopStr;
        // A stop count of 0 uses the direct-flight string. Any other count is prefixed to the
        // transit string, so 2 gives "2X " followed by that string.
        if(item.getStop() == 0){
                stopStr = getResources().getString(R.string.flight_list_direct);
                }else{
                stopStr = item.getStop() + "X " + getResources().getString(R.string.flight_list_transit);
                }
        if(duration != null){
            tvFlightDuration.setText(duration + "(" + stopStr + ")");
        }


        // Luggage is shown as a bare number in the baggage label and in kilograms in the summary
        // text.
        tvBaggage.setText(String.valueOf(flightInfo.getFacilities().getLuggage()));

        message.append("Termasuk Bagasi " + flightInfo.getFacilities().getLuggage() + " Kg\n");
        // Each facility flag toggles its icon and, when true, adds one line to the summary.
        if(flightInfo.getFacilities().getAirportTax()){
            ivTax.setVisibility(View.VISIBLE);
            message.append("Termasuk Aiport Tax\n");
        } else {
            ivTax.setVisibility(View.GONE);
        }

        if(flightInfo.getFacilities().getMeal()){
            ivMeal.setVisibility(View.VISIBLE);
            message.append("Termasuk Snack/Makanan Tax\n");
        } else {
            ivMeal.setVisibility(View.GONE);
        }

        // The summary holds one newline-terminated line per included facility, and the baggage
        // line is always present.
        tvFlightDuration.setText(message.toString());
    }

    /**
     * position indexes item.getFlightInfo(), and the same index is read from flightInfo. An index
     * outside either list throws IndexOutOfBoundsException. The logo, airline name and dates come
     * from item, while the flight number, airports, times, duration text and facilities come from
     * flightInfo. The fare labels are always hidden, and the stored fare fields are left
     * untouched.
     */
    public void setDataToWidgetSso(boolean isReturn, HistoryDetailFlightDetailsItem item, boolean isTransit, HistoryDetailFlightDetailsItem flightInfo, int position) {
        mFlightItem2 = item;

        Picasso.with(getContext()).load(item.getFlightInfo().get(position).getImagesMobile()).into(ivAirlineLogo);
        Picasso.with(getContext()).load(item.getFlightInfo().get(position).getImagesMobile()).into(new TargetPicassoHelper(getContext(), item.getFlightInfo().get(position).getImagesMobile()));
        tvAirlineName.setText(item.getFlightInfo().get(position).getAirlineName());
        tvAirlineNumber.setText(flightInfo.getFlightInfo().get(position).getFlightNumber());
        String depatureDate = DateHelper.dateParseToString(item.getFlightInfo().get(position).getDepartureDate(), "yyyy-MM-dd", "EEEE, dd MMMM yyyy");

        tvTotalDisplayFare.setVisibility(View.GONE);
        tvTotalFare.setVisibility(View.GONE);

        tvDateFlight.setText(depatureDate);

        tvAirportFrom.setText(flightInfo.getFlightInfo().get(position).getDepartureAirportName() + " (" + flightInfo.getFlightInfo().get(position).getDepartureAirport() + ")");
        tvAirportTo.setText(flightInfo.getFlightInfo().get(position).getArrivalAirportName() + " (" + flightInfo.getFlightInfo().get(position).getArrivalAirport() + ")");
        tvAirportFromTime.setText(flightInfo.getFlightInfo().get(position).getDepartureTime());
        tvAirportToTime.setText(flightInfo.getFlightInfo().get(position).getArrivalTime());

        tvAirportAreaFrom.setText(getAreaAirport(flightInfo.getFlightInfo().get(position).getDepartureAirport(),  flightInfo.getFlightInfo().get(position).getDepartureAirportName()));
        tvAirportAreaTo.setText(getAreaAirport( flightInfo.getFlightInfo().get(position).getArrivalAirport(), flightInfo.getFlightInfo().get(position).getArrivalAirportName()));

        tvAirportFromDateDay.setText(DateHelper.dateParseToString(item.getFlightInfo().get(position).getDepartureDate(), "yyyy-MM-dd", "EEE, dd MMM"));
        tvAirportToDateDay.setText(DateHelper.dateParseToString(item.getFlightInfo().get(position).getDepartureDate(), "yyyy-MM-dd", "EEE, dd MMM"));

        StringBuffer message = new StringBuffer();

        String duration = null;
                // Uses the same language test and replacement order as setDataToWidget.
                if(item.getFlightInfo().get(position).getDuration() != null){
                    if(item.getFlightInfo().get(position).getDuration().contains("h")){
                        duration = flightInfo.getFlightInfo().get(position).getDuration().replace("m"," minute").replace("h"," hours");
                    }else{
                        duration = flightInfo.getFlightInfo().get(position).getDuration().replace("m"," menit").replace("j"," jam");
                    }
                }

        // facilities arrive as an untyped object, so read them back through JSON
        String facilitiesJson = gson.toJson(flightInfo.getFlightInfo().get(position).getFacilities());
        // getString returns the text form of a boolean, so "true" or "false" is stored. getInt
        // accepts a number or a numeric string. A missing key throws at that key, so keys read
        // before it are already updated. A null facilities object serializes to "null", which
        // JSONObject rejects, so all three fields keep their old values.
        try {
            JSONObject mainObjectDepart = new JSONObject(facilitiesJson);
            meal = mainObjectDepart.getString("meal");
            luggage = mainObjectDepart.getInt("luggage");
            airportTax = mainObjectDepart.getString("airportTax");
        } catch (JSONException e) {
            Log.e("cekHistory",e.toString());
        }

        tvBaggage.setText(String.valueOf(luggage));

        message.append("Termasuk Bagasi " + String.valueOf(luggage) + " Kg\n");
        // Boolean.valueOf(String) is true only for "true" in any letter case, and it returns false
        // for null, so a missing flag hides its icon.
        if(Boolean.valueOf(airportTax)){
            ivTax.setVisibility(View.VISIBLE);
            message.append("Termasuk Aiport Tax\n");
        } else {
            ivTax.setVisibility(View.GONE);
        }

        if(Boolean.valueOf(meal)){
            ivMeal.setVisibility(View.VISIBLE);
            message.append("Termasuk Snack/Makanan Tax\n");
        } else {
            ivMeal.setVisibility(View.GONE);
        }

        tvFlightDuration.setText(message.toString());
    }

    /**
     * Only setDataToWidget writes the two fare fields; a view filled through setDataToWidgetSso
     * returns its earlier values or 0.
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
