/*
 * Fills a RecyclerView with booked train trips. Each row is built from a HistoryTrainItem. The
 * first leg fills the title and departure date, and a second leg, when present, fills the return
 * block. The booking message is coloured by payment status. The Context captured when a holder is
 * created is shared by binding, which uses it to read colours, and by the row click, which opens
 * HistoryTrainDetail for that item's order number.
 */
package com.valteria.android.history.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.history.activity.HistoryTrainDetail;
import com.valteria.android.history.model.HistoryTrainItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterHistoryTrain extends RecyclerView.Adapter<AdapterHistoryTrain.ViewHolder> {
    private List<HistoryTrainItem> myModelDetailList = new ArrayList<>();
    private Gson gson = new Gson();
    String airportAreaDepart, airportAreaArrival, airportIataCdDepart, airportIataCdArrival, dateDepart, dateArrival;

    /**
     * mContext is set in onCreateViewHolder and read in onBindViewHolder and in the click
     * listener. RecyclerView creates a holder before binding it, so mContext is set by the time it
     * is used.
     */
    private Context mContext;

    /**
     * The constructor stores the caller's list itself, so later changes to that list show up in
     * getItemCount and in binding.
     */
    private List<HistoryTrainItem> mDataset;

    public static class ViewHolder extends RecyclerView.ViewHolder {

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

        public View rootView;

        public ViewHolder(View v) {
            super(v);
            // rootView refers to the same view as the inherited itemView.
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    public AdapterHistoryTrain(List<HistoryTrainItem> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public AdapterHistoryTrain.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history_train_sso, parent, false);
        return new AdapterHistoryTrain.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AdapterHistoryTrain.ViewHolder holder, int position) {
        final HistoryTrainItem item = mDataset.get(position);

        // Needs at least one entry in getDetail(), otherwise get(0) throws. Example: dep_area "A",
        // dep_station_name "X", arv_area "B", arv_station_name "Y" gives "A(St. X) - B(St. Y)".
        holder.tvTitle.setText(item.getDetail().get(0).getDep_area()
                +"(St. "+item.getDetail().get(0).getDep_station_name()+")"
                + " - " + item.getDetail().get(0).getArv_area()
                +"(St. "+item.getDetail().get(0).getArv_station_name()+")");


        // The departure date string of the first leg is shown unchanged.
        holder.tvFromValue.setText(item.getDetail().get(0).getDep_date());


        // A second leg means a return trip
        if (item.getDetail().size() > 1) {
            // These three views are switched to VISIBLE here only for items with two or more legs.
            // Only index 1 is read, so any third leg is not shown.
            holder.tvToTitle.setVisibility(View.VISIBLE);
            holder.tvTitle2.setVisibility(View.VISIBLE);
            holder.linReturnHistory.setVisibility(View.VISIBLE);
            holder.tvTitle2.setText(item.getDetail().get(1).getDep_area()
                    +"(St. "+item.getDetail().get(1).getDep_station_name()+")"
                    + " - " + item.getDetail().get(1).getArv_area()
                    +"(St. "+item.getDetail().get(1).getArv_station_name()+")");

            // The return block shows the arrival date of the second leg, while tvFromValue shows
            // the departure date of the first.
            holder.tvToValue.setText(item.getDetail().get(1).getArv_date());
        }

        holder.tvStatusPayment.setText(item.getBooking_message());

        // The status is upper-cased before comparison, so "paid" and "Paid" both match PAID.
        // EXPIRED, CANCEL and CANCELLED use payment_cancel, PAID uses green and PENDING uses
        // orange. Any other status leaves the text colour as it was. A null payment status throws
        // here.
        if (item.getPayment_status().toUpperCase().equals("EXPIRED")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        } else if (item.getPayment_status().toUpperCase().equals("PAID")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (item.getPayment_status().toUpperCase().equals("PENDING")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else if (item.getPayment_status().toUpperCase().equals("CANCEL")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        } else if (item.getPayment_status().toUpperCase().equals("CANCELLED")) {
            holder.tvStatusPayment.setTextColor(mContext.getResources().getColor(R.color.payment_cancel));
        }

        // The listener captures this row's final item, so a tap sends that item's order number
        // under the key "EXTRA_ORDERCODE".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent trainHistoryDetail = new Intent(mContext, HistoryTrainDetail.class);
                trainHistoryDetail.putExtra("EXTRA_ORDERCODE", item.getOrder_number());
                mContext.startActivity(trainHistoryDetail);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor.
        return mDataset.size();
    }
}
