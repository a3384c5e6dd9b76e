/*
 * Displays one flight segment's airline, flight number, date, airports and times in a card
 * inflated from a layout, with a label for the outbound or return leg. The constructor builds and
 * looks up the child views. It must run before setAirline, which fills them from a FlightItem and
 * loads the airline image.
 */
package com.valteria.android.flights.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.squareup.picasso.Picasso;

public class FlightAirlineDetailView extends LinearLayout {

    TextView tvAirlineTitle;
    ImageView ivAirlineLogo;
    TextView tvAirlineName;
    TextView tvAirlineCode;
    TextView tvAirlineDate;
    TextView tvAirlineDepart;
    TextView tvAirlineTimeDepart;
    TextView tvAirlineArrival;
    TextView tvAirlineTimeArrival;


    public FlightAirlineDetailView(Context context) {
        super(context);

        // Inflating with a null parent drops the layout params declared on the XML root, so the
        // inflated view is sized by this LinearLayout's defaults when it is added below.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_flight_airline, null);

        tvAirlineTitle = (TextView) ButterKnife.findById(view, R.id.tv_title);
        ivAirlineLogo = (ImageView) ButterKnife.findById(view, R.id.iv_logo);
        tvAirlineName = (TextView) ButterKnife.findById(view, R.id.tv_airline);
        tvAirlineCode = (TextView) ButterKnife.findById(view, R.id.tv_flight_number);
        tvAirlineDate = (TextView) ButterKnife.findById(view, R.id.tv_flight_date);
        tvAirlineDepart = (TextView) ButterKnife.findById(view, R.id.tv_from_flight);
        tvAirlineTimeDepart = (TextView) ButterKnife.findById(view, R.id.tv_time_from_flight);
        tvAirlineArrival = (TextView) ButterKnife.findById(view, R.id.tv_to_flight);
        tvAirlineTimeArrival = (TextView) ButterKnife.findById(view, R.id.tv_time_to_flight);

        // Sizes this container to the parent's full width and its content's height. A parent that
        // applies its own params when adding this view would replace these.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        addView(view);

    }

    public void setAirline(FlightItem data, boolean isReturn) {

        // isReturn false gives the outbound label, and true gives the return label.
        if (!isReturn) {
            tvAirlineTitle.setText("Penerbangan Pergi");
        } else {
            tvAirlineTitle.setText("Penerbangan Kembali");
        }

        tvAirlineName.setText(data.getAirlineName());
        tvAirlineCode.setText(data.getFlightNumber());
        tvAirlineDate.setText(data.getDepartureDate());
        // Airport lines join the name and the code with no space, so a name "Alpha" and code "AAA"
        // show as "Alpha(AAA)".
        tvAirlineDepart.setText(data.getDepartureAirportName() + "(" + data.getDepartureAirport() + ")");
        tvAirlineTimeDepart.setText(data.getDepartureTime());
        tvAirlineArrival.setText(data.getArrivalAirportName() + "(" + data.getArrivalAirport() + ")");
        tvAirlineTimeArrival.setText(data.getArrivalTime());

        Picasso.with(getContext())
                .load(data.getImage())
                .into(ivAirlineLogo);

        // A second, separate request for the same image URL delivers the bitmap to a
        // TargetPicassoHelper built from the context and that URL. This is in addition to the
        // ImageView load above.
        Picasso.with(getContext()).load(data.getImage()).into(
                new TargetPicassoHelper(getContext(), data.getImage()));

    }


}
