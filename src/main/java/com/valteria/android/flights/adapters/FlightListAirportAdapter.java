/*
 * Shows the airport picker's rows in a RecyclerView, each row showing one FlightAirportModel's
 * code, area and airport name. The list passed to the constructor is the one that is drawn, and
 * its size drives the row count. A click listener is set each time a row is bound, so a recycled
 * row always acts on the airport it currently shows. A click builds a single Intent, posts it on
 * the default EventBus and sets it as the activity result before the activity finishes, so both
 * receivers get the same extras.
 */
package com.valteria.android.flights.adapters;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightAirportModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The airport picker's list. Tapping an airport returns it (extra "airport") with the picker's
 * flag (extra "isdepart"), as a result and on EventBus, and closes the picker.
 */
public class FlightListAirportAdapter extends RecyclerView.Adapter<FlightListAirportAdapter.ViewHolder> {

    public static final String AIRPORT = "airport";
    public static final String ISDEPART = "isdepart";

    private final Activity mActivity;
    private final boolean isDepart;
    private final List<FlightAirportModel> mDataSet;

    /**
     * The list is shown as it is, so changes made to it show after notifyDataSetChanged.
     */
    public FlightListAirportAdapter(Activity activity, boolean isDepart, List<FlightAirportModel> dataSet) {
        mActivity = activity;
        this.isDepart = isDepart;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mDataSet = dataSet != null ? dataSet : new ArrayList<FlightAirportModel>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_station_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click listener below returns the airport of this binding, not
        // of a later one.
        final FlightAirportModel airport = mDataSet.get(position);
        holder.tvCode.setText(airport.getCode());
        holder.tvArea.setText(airport.getArea());
        holder.tvAirport.setText(airport.getAirport());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ISDEPART, isDepart);
                // The airport goes in as a Serializable extra, which FlightAirportModel allows.
                intent.putExtra(AIRPORT, airport);
                EventBus.getDefault().post(intent);
                // The result is set before finish, so the caller's onActivityResult receives this
                // Intent with RESULT_OK.
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvCode;
        final TextView tvArea;
        final TextView tvAirport;

        public ViewHolder(View v) {
            super(v);
            tvCode = (TextView) v.findViewById(R.id.tv_code);
            // tv_station holds the area and tv_station_desc holds the airport name, matching the
            // setText calls in onBindViewHolder.
            tvArea = (TextView) v.findViewById(R.id.tv_station);
            tvAirport = (TextView) v.findViewById(R.id.tv_station_desc);
        }
    }
}
