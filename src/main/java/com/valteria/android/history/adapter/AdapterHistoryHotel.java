/*
 * Lists hotel bookings in a RecyclerView, one row per HistoryHotelItem. Each row shows the hotel
 * name, check-in and check-out dates, a status message and the order code. The status colour is
 * picked from the reservation status, and tapping a row opens HistoryHotelDetail for that order.
 * The list passed to the constructor is kept by reference, so the row count follows it.
 */
package com.valteria.android.history.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.history.activity.HistoryHotelDetail;
import com.valteria.android.history.model.HistoryHotelItem;

import java.util.List;

public class AdapterHistoryHotel extends RecyclerView.Adapter<AdapterHistoryHotel.ViewHolder> {
    private Context mContext;
    private List<HistoryHotelItem> mDataset;

    public AdapterHistoryHotel(List<HistoryHotelItem> myDataset){
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Saved so bind can read colours and start activities. It is the context of the parent of
        // the most recently created holder.
        mContext = parent.getContext();
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_history_payment_sso, parent, false);
        ViewHolder vh = new ViewHolder(v) ;
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final HistoryHotelItem item = mDataset.get(position);
        holder.tvTitle.setText(item.getHotel_name());
        holder.tvFromValue.setText(item.getCheckin_date());
        holder.tvToValue.setText(item.getCheckout_date());
        // The message text is shown, but the colour depends on reservation_status, which must be
        // non-null and is upper-cased first. Confirmed gives CONFIRMED and green, pending gives
        // orange, and expired gives payment_cancel. Any status containing CANCEL, such as
        // cancelled, also gets payment_cancel. A status that matches nothing keeps the previous
        // colour.
        holder.tvStatusPayment.setText(item.getReservation_status_message());
        if(item.getReservation_status().toUpperCase().equals("EXPIRED")){
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        }else if(item.getReservation_status().toUpperCase().equals("CONFIRMED")){
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.green));
        }else if(item.getReservation_status().toUpperCase().equals("PENDING")){
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.orange));
        }else if(item.getReservation_status().toUpperCase().contains("CANCEL")){
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        }else if(item.getReservation_status().toUpperCase().contains("CANCELLED")){
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        }
        holder.tvOderNumber.setText(item.getOrder_code());

        // A tap starts HistoryHotelDetail from the saved context, passing only the order code
        // under the key EXTRA_ORDERCODE.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 Intent hotelHistoryDetail = new Intent(mContext, HistoryHotelDetail.class);
                 hotelHistoryDetail.putExtra("EXTRA_ORDERCODE", item.getOrder_code());
                 mContext.startActivity(hotelHistoryDetail);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Reads the list's current size, so changes to the shared list show up once the adapter is
        // notified.
        return mDataset.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_from_value) TextView tvFromValue;
        @Bind(R.id.tv_to_value) TextView tvToValue;
        @Bind(R.id.tv_status_payment) TextView tvStatusPayment;
        @Bind(R.id.tv_ordernumber) TextView tvOderNumber;


        /**
         * ButterKnife.bind fills the annotated fields from v; rootView is the same view as
         * itemView.
         */
        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);

        }


    }





}
