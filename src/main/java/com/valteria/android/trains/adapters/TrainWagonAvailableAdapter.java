/*
 * Shows one row per wagon of a seat map: the wagon's code-number label and its count of free
 * seats. The row for the currently selected wagon gets a check mark. The selection is held as a
 * label string and compared with each row's label. A tap sends the wagon and its position to
 * AdapterListener. setWagonSelected only stores the new label, so the marking changes only after
 * rows are bound again.
 */
package com.valteria.android.trains.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.apis.train.seatmap.dao.SeatMapDao;

import java.util.List;

public class TrainWagonAvailableAdapter extends RecyclerView.Adapter<TrainWagonAvailableAdapter.ViewHolder> {

    private List<SeatMapDao> data;
    private AdapterListener listener;

    private Context mContext;
    /**
     * Uses the same format as the row label, kode_wagon + "-" + no_wagon. For example, code "A"
     * with number 3 gives "A-3".
     */
    private String selectedWagon = "";

    public TrainWagonAvailableAdapter(String firstSelectedWagon, List<SeatMapDao> data, AdapterListener adapterListener){
        this.selectedWagon = firstSelectedWagon;
        this.data = data;
        this.listener = adapterListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_train_seat_available, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SeatMapDao item = data.get(position);
        // The position is captured when the row is bound and passed on when the row is tapped.
        final int pos = position;

        holder.tv_train_class.setText(item.kode_wagon+"-"+item.no_wagon);

        // count seats with status 0 (available)
        int totalAvailable = 0;
        // Counts seats whose status is 0. For example, statuses 0, 1, 0 give "2 Kursi"; an empty
        // seat list gives "0 Kursi".
        for(int i=0; i<item.seat.size();i++){
            if(item.seat.get(i).seat_status == 0){
                totalAvailable = totalAvailable + 1;
            }
        }

        holder.tv_available_seat.setText(totalAvailable + " Kursi");

        holder.lin_wagon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item,pos);
            }
        });

        Log.e("wagon", item.kode_wagon+"-"+item.no_wagon + " " + selectedWagon);

        // TextUtils.equals accepts null on either side. Both branches set the check mark and the
        // background because holders are reused, and a row that was selected earlier must be
        // reset.
        if(TextUtils.equals(item.kode_wagon+"-"+item.no_wagon,selectedWagon)){
            holder.checkWagon.setVisibility(View.VISIBLE);
            holder.lin_wagon.setBackgroundResource(R.drawable.gerbong_selected_bg);
        }else{
            holder.checkWagon.setVisibility(View.INVISIBLE);
            holder.lin_wagon.setBackgroundResource(R.drawable.gerbong_unselect_bg);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Does not notify the adapter, so the caller has to trigger a rebind before the new selection
     * shows.
     */
    public void setWagonSelected(String selectedWagon){
        this.selectedWagon = selectedWagon;
        Log.e("STRING", this.selectedWagon);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.lin_wagon) LinearLayout lin_wagon;
        @Bind(R.id.tv_train_class) TextView tv_train_class;
        @Bind(R.id.availableSeat) TextView tv_available_seat;
        @Bind(R.id.checkWagon) TextView checkWagon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped wagon together with its position as captured at bind time.
     */
    public interface AdapterListener{
        void onClick(SeatMapDao item,int position);
    }
}
