/*
 * Shows flight search results in a RecyclerView, one row per FlightItem in the list passed to the
 * constructor; the adapter keeps that list itself, not a copy. onCreateViewHolder inflates the row
 * and records the parent's Context. onBindViewHolder needs that Context for strings and Picasso,
 * so binding only works after at least one holder has been created. Each bind fills times, route,
 * fares, stop count, logo and facility icons, and clicking a row hands its item to the
 * OnFlightClickListener given at construction.
 */
package com.valteria.android.flights.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.flight.search.daos.FlightInfo;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter<FlightListAdapter.ViewHolder> {
    /**
     * Stays null until the first onCreateViewHolder call, and is overwritten on each later call.
     */
    private Context mContext;

    private List<FlightItem> mDataset;

    private OnFlightClickListener mOnFlightClickListener;

    /**
     * The fields are package-private so the binder class in this package can assign them; rootView
     * keeps the whole inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_flight_number)
        TextView tvFlightNumber;
        @Bind(R.id.tv_duration)
        TextView tvDuration;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_airport)
        TextView tvAirport;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.layout_price_old)
        View layoutPriceOld;
        @Bind(R.id.tv_price_old)
        TextView tvPriceOld;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.iv_baggage)
        View ivBaggage;
        @Bind(R.id.tv_baggage)
        TextView tvBaggage;
        @Bind(R.id.iv_tax)
        ImageView ivTax;
        @Bind(R.id.iv_meal)
        ImageView ivMeal;
        @Bind(R.id.btn_order)
        ViewGroup btnOrder;
        @Bind(R.id.lin_row)
        LinearLayout lin_row;
        public View rootView;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The listener is invoked on every row click, so a null listener fails on the first click.
     */
    public FlightListAdapter(List<FlightItem> myDataset, OnFlightClickListener onFlightClickListener) {
        mDataset = myDataset;
        mOnFlightClickListener = onFlightClickListener;
    }

    @Override
    public FlightListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flight_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FlightListAdapter.ViewHolder holder, int position) {
        final FlightItem item = mDataset.get(position);

        holder.tvFlightNumber.setText(item.getFlightNumber());
        holder.tvTime.setText(item.getDepartureTime() + " - " + item.getArrivalTime());
        // Route is the item's departure airport, then the departure airport of every leg from
        // index 1 onward, then the final arrival airport; with legs A→B and B→C this gives "A - B
        // - C".
        String airportRoute = item.getDepartureAirport();
        for(int i=1; i<item.getFlightInfo().size(); i++) {
            airportRoute += " - " + item.getFlightInfo().get(i).getDepartureAirport();
        }
        airportRoute += " - " + item.getArrivalAirport();
        holder.tvAirport.setText(airportRoute);
        holder.tvPrice.setText("Rp "+NumberHelper.formatRupiahWithoutSymbol(item.getTotalDisplayFare()));
        // The old fare appears only when the flag is set and the total fare is higher, e.g. total
        // 1,200,000 against display 1,000,000; equal or lower hides it. Every branch sets
        // visibility because a recycled holder keeps the previous row's state.
        if(item.getShowOriginalPrice()) {
            if (item.getTotalFare() > item.getTotalDisplayFare()) {
                holder.layoutPriceOld.setVisibility(View.VISIBLE);
                holder.tvPriceOld.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getTotalFare()));
            } else {
                holder.layoutPriceOld.setVisibility(View.GONE);
            }
        } else {
            holder.layoutPriceOld.setVisibility(View.GONE);
        }

        // Zero stops gives the direct string; 2 stops gives "2X " plus the transit string. The
        // duration follows after two spaces.
        String stopStr;
        if(item.getStop() == 0)
            stopStr = mContext.getString(R.string.flight_list_direct);
        else
            stopStr = item.getStop()+"X "+mContext.getString(R.string.flight_list_transit);
        holder.tvDuration.setText(stopStr+"  "+item.getDuration());

        // The same image URL is loaded twice, first into the logo view and then into a
        // TargetPicassoHelper built from the context and that URL.
        Picasso.with(mContext).load(item.getImage()).into(holder.ivLogo);
        Picasso.with(mContext).load(item.getImage()).into(new TargetPicassoHelper(mContext, item.getImage()));

        // Facilities come only from the first leg; an item with an empty leg list throws here.
        FlightInfo flightInfo = item.getFlightInfo().get(0);
        // With luggage 0 or below, only the icon is hidden; tvBaggage keeps whatever text it
        // already has.
        if(flightInfo.getFacilities().getLuggage()>0) {
            holder.ivBaggage.setVisibility(View.VISIBLE);
            holder.tvBaggage.setText(""+flightInfo.getFacilities().getLuggage());
        } else {
            holder.ivBaggage.setVisibility(View.GONE);
        }
        holder.ivTax.setVisibility(flightInfo.getFacilities().getAirportTax()?View.VISIBLE:View.GONE);
        holder.ivMeal.setVisibility(flightInfo.getFacilities().getMeal()?View.VISIBLE:View.GONE);

        // A new listener replaces the old one on each bind, capturing this position's item, so a
        // recycled row reports the item it currently shows.
        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnFlightClickListener.onFlightClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface OnFlightClickListener {
        void onFlightClick(FlightItem item);
    }
}
