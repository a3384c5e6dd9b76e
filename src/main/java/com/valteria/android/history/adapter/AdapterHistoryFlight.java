/*
 * Lists flight bookings in a RecyclerView, one row per HistoryFlightItem. For each row, the first
 * flight detail's departure and arrival objects are turned into JSON with Gson and read back with
 * org.json to get the date, airport area and IATA code. A second detail, when present, fills the
 * return line. The status text comes from the booking status and its colour from the payment
 * status, and a tap hands the item to the listener given at construction. Parsed values pass
 * through shared instance fields rather than locals, so they carry over from one bind to the next.
 */
package com.valteria.android.history.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.history.model.HistoryFlightDataItem;
import com.valteria.android.history.model.HistoryFlightItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterHistoryFlight extends RecyclerView.Adapter<AdapterHistoryFlight.ViewHolder> {
    private Context mContext;
    private List<HistoryFlightItem> mDataset;
    private List<HistoryFlightDataItem> myModelDetailList = new ArrayList<>();
    private Gson gson = new Gson();
    private OnHistoryFlightClickListener mOnFlightClickListener;

    /**
     * These fields are shared by every call to onBindViewHolder, and each bind overwrites them.
     * Any value not reached before a parse error keeps what the previously bound row set.
     */
    String airportIataCdDepart, airportIataCdArrival, airportIataCdDepart2, airportIataCdArrival2, dateDepart, dateArrival, airportAreaArrival, airportAreaDepart;

    public AdapterHistoryFlight(List<HistoryFlightItem> myDataset,
                                OnHistoryFlightClickListener onHistoryFlightClickListener) {
        mDataset = myDataset;
        mOnFlightClickListener = onHistoryFlightClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Kept from the parent so onBindViewHolder can reach colour resources. RecyclerView
        // creates a holder before binding it, so this is set by the time it is used.
        mContext = parent.getContext();
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_history_flight_sso, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final HistoryFlightItem item = mDataset.get(position);
        // get(0) requires at least one flight detail; an empty list throws here.
        String jsonDepart = gson.toJson(item.getFlightDetails().get(0).getDeparture());
        String jsonArrival = gson.toJson(item.getFlightDetails().get(0).getArrival());
        try {
            // The Gson output is parsed again so fields can be read by name. getString throws
            // JSONException for a missing key, and that exception is only logged.
            JSONObject mainObjectDepart = new JSONObject(jsonDepart);
            JSONObject mainObjectArrival = new JSONObject(jsonArrival);
            dateDepart = mainObjectDepart.getString("date");
            airportAreaDepart = mainObjectDepart.getString("airportArea");
            airportIataCdDepart = mainObjectDepart.getString("airportIataCd");
            dateArrival = mainObjectArrival.getString("date");
            airportAreaArrival = mainObjectArrival.getString("airportArea");
            airportIataCdArrival = mainObjectArrival.getString("airportIataCd");
        } catch (JSONException e) {
            Log.e("cekHistory", e.toString());
        }
        // For example, area A with code AAA and area B with code BBB give "A(AAA) - B(BBB)".
        holder.tvTitle.setText(airportAreaDepart + "(" + airportIataCdDepart + ") - " + airportAreaArrival + "(" + airportIataCdArrival + ")");

        Log.e("cekAdapterFLight", "size" + item.getFlightDetails().size());
        // A second detail is treated as the return leg: its views are shown and filled from index
        // 1.
        if (item.getFlightDetails().size() > 1) {
            holder.tvToTitle.setVisibility(View.VISIBLE);
            holder.tvTitle2.setVisibility(View.VISIBLE);
            holder.linReturnHistory.setVisibility(View.VISIBLE);
            String jsonDepart2 = gson.toJson(item.getFlightDetails().get(1).getDeparture());
            String jsonArrival2 = gson.toJson(item.getFlightDetails().get(1).getArrival());
            try {
                JSONObject mainObjectDepart = new JSONObject(jsonDepart2);
                JSONObject mainObjectArrival = new JSONObject(jsonArrival2);
                // dateDepart and dateArrival are overwritten here, so for a two-leg item the from
                // and to values below show the second leg's dates.
                dateDepart = mainObjectDepart.getString("date");
                airportAreaDepart = mainObjectDepart.getString("airportArea");
                airportIataCdDepart2 = mainObjectDepart.getString("airportIataCd");
                dateArrival = mainObjectArrival.getString("date");
                airportAreaArrival = mainObjectArrival.getString("airportArea");
                airportIataCdArrival2 = mainObjectArrival.getString("airportIataCd");
            } catch (JSONException e) {
                Log.e("cekHistory", e.toString());
            }
            holder.tvTitle2.setText(airportAreaDepart + "(" + airportIataCdDepart2 + ") - " + airportAreaArrival + "(" + airportIataCdArrival2 + ")");
        }
        holder.tvFromValue.setText(dateDepart);
        holder.tvToValue.setText(dateArrival);


        // The text comes from the booking status, but the colour is chosen from the payment status
        // after upper-casing. For example, paid becomes PAID and turns green. A value that matches
        // no branch leaves the colour as it was.
        holder.tvStatusPayment.setText(item.getBookingStatus());
        if (item.getPaymentStatus().toUpperCase().equals("EXPIRED")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        } else if (item.getPaymentStatus().toUpperCase().equals("PAID")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (item.getPaymentStatus().toUpperCase().equals("PENDING")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else if (item.getPaymentStatus().toUpperCase().equals("CANCEL")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        } else if (item.getPaymentStatus().toUpperCase().equals("CANCELLED")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        }

        // A new listener is set on each bind and captures this row's item. The listener passed to
        // the constructor must be non-null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnFlightClickListener.onFlightClick(item);
            }
        });

    }

    /**
     * Receives the HistoryFlightItem of the tapped row.
     */
    public interface OnHistoryFlightClickListener {
        void onFlightClick(HistoryFlightItem hotelItem);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_title2)
        TextView tvTitle2;
        @Bind(R.id.tv_from_value)
        TextView tvFromValue;
        @Bind(R.id.tv_to_value)
        TextView tvToValue;
        @Bind(R.id.tv_status_payment)
        TextView tvStatusPayment;
        @Bind(R.id.lin_return_history)
        LinearLayout linReturnHistory;
        @Bind(R.id.tv_to_title)
        TextView tvToTitle;


        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);


        }


    }


}
