/*
 * Shows train search results in a RecyclerView, with one header row fixed at the top. Adapter
 * position 0 is the header, and position n shows mDataSet entry n-1, so the item count is one more
 * than the list size. Each item row takes its train, class, duration, times, price and seats from
 * its entry, and takes both station names and the adult count from mModel. A row turns grey when
 * there are too few seats. Tapping a row sends its entry to the OnTrainClickListener. setmModel
 * must be called before any item row is bound.
 */
package com.valteria.android.trains.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.ArrayList;
import java.util.List;

public class TrainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type for adapter position 0 only; getItemViewType returns TYPE_ITEM for every other
     * position.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<TrainSearchDao> mDataSet = new ArrayList<>();
    /**
     * Search parameters read on every item bind: departure and return station names, and the adult
     * count compared with seat availability. It stays null until setmModel is called.
     */
    private TrainSearchModel mModel;
    /**
     * Set from the parent each time a holder is created. Binding uses it to look up colours, so it
     * relies on onCreateViewHolder having run at least once.
     */
    private Context mContext;
    private OnTrainClickListener mOnTrainClickListener;

    boolean clickStatus = false;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up once the adapter is notified.
     */
    public TrainListAdapter(List<TrainSearchDao> myDataset,OnTrainClickListener onTrainClickListener) {
        this.mDataSet = myDataset;
        this.mOnTrainClickListener = onTrainClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two constants, but getItemViewType never
        // returns any other value.
        RecyclerView.ViewHolder vh = null;
        if (viewType == TYPE_HEADER) {
            mContext = parent.getContext();
            View v = LayoutInflater.from(mContext).inflate(R.layout.header_row_refresh, parent, false);
            vh = new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            mContext = parent.getContext();
            View v = LayoutInflater.from(mContext).inflate(R.layout.row_train_list_legacy, parent, false);
            vh = new TrainListAdapter.ViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder)  {
            // position 0 is the header row
            final TrainSearchDao item = mDataSet.get(position - 1);

            ((TrainListAdapter.ViewHolder)holder).tvTrainName.setText(item.getTrain_name() + " " + item.getTrain_id());

            // The order of the replacements matters: "K" is expanded last. If "K" became "Ekonomi"
            // before the "E" step ran, that step would turn it into "Eksekutifkonomi". "Bisnis"
            // and "Eksekutif" contain no capital E or K, so the later steps leave them unchanged.
            String newTrainClass = item.getMain_class().replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");
            ((TrainListAdapter.ViewHolder)holder).tvTrainClass.setText(newTrainClass + " (" + item.getSub_class() + ")");
            ((TrainListAdapter.ViewHolder)holder).tvStationDeparture.setText(mModel.getDepartStation());
            ((TrainListAdapter.ViewHolder)holder).tvStationArrival.setText(mModel.getReturnStation());

            // Worked example: "1h 2j 30m " becomes "1 hari 2j 30m ", then "1 hari 2j 30 menit",
            // then "1 hari 2 jam 30 menit". "h" and "m" are replaced only when a space follows
            // them. The "j" step runs last; if it ran before the "m " step, the "m " inside the
            // new " jam " would also be replaced.
            String newDuration = item.getDuration().replace("h ", " hari ").replace("m ", " menit").replace("j", " jam");
            ((TrainListAdapter.ViewHolder)holder).tvDuration.setText(newDuration);

            ((TrainListAdapter.ViewHolder)holder).tvTimeDeparture.setText(item.getDeparture_time());
            ((TrainListAdapter.ViewHolder)holder).tvTimeArrival.setText(item.getArrival_time());
            ((TrainListAdapter.ViewHolder)holder).tvPrice.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(item.getAdult_price()));

            // A train counts as available only when it has seats and at least as many seats as
            // adults. For example, 5 seats for 2 adults shows "Sisa 5 Kursi", with the seat count
            // in red because 5 is below 10. Both branches set every colour because holders are
            // reused: a row that was greyed out earlier must get its normal colours back.
            if(item.getAvailability() != 0 && item.getAvailability() >= mModel.getNumAdult()){
                ((TrainListAdapter.ViewHolder)holder).tvSeat.setText("Sisa " + item.getAvailability() + " Kursi");
                ((TrainListAdapter.ViewHolder)holder).tvSeat.setTextColor(mContext.getResources().getColor(R.color.greydark));
                ((TrainListAdapter.ViewHolder)holder).tvStationArrival.setTextColor(mContext.getResources().getColor(R.color.greydark));
                ((TrainListAdapter.ViewHolder)holder).tvDuration.setTextColor(mContext.getResources().getColor(R.color.greydark));
                ((TrainListAdapter.ViewHolder)holder).tvPrice.setTextColor(mContext.getResources().getColor(R.color.orange));
                ((TrainListAdapter.ViewHolder)holder).tvTrainName.setTextColor(mContext.getResources().getColor(R.color.black));
                ((TrainListAdapter.ViewHolder)holder).tvStationDeparture.setTextColor(mContext.getResources().getColor(R.color.greydark));
                ((TrainListAdapter.ViewHolder)holder).tvTimeArrival.setTextColor(mContext.getResources().getColor(R.color.black));
                ((TrainListAdapter.ViewHolder)holder).tvTrainClass.setTextColor(mContext.getResources().getColor(R.color.greydark));
                ((TrainListAdapter.ViewHolder)holder).tvTimeDeparture.setTextColor(mContext.getResources().getColor(R.color.black));

                // Fewer than 10 remaining seats are shown in red; 10 or more stay dark grey.
                if(item.getAvailability() < 10){
                    ((TrainListAdapter.ViewHolder)holder).tvSeat.setTextColor(mContext.getResources().getColor(R.color.red));
                }else{
                    ((TrainListAdapter.ViewHolder)holder).tvSeat.setTextColor(mContext.getResources().getColor(R.color.greydark));
                }
            }else if(item.getAvailability() == 0 || item.getAvailability() < mModel.getNumAdult()){
                ((TrainListAdapter.ViewHolder)holder).tvSeat.setText("HABIS");
                ((TrainListAdapter.ViewHolder)holder).tvSeat.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvStationArrival.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvDuration.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvPrice.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvTrainName.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvStationDeparture.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvTimeArrival.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvTrainClass.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                ((TrainListAdapter.ViewHolder)holder).tvTimeDeparture.setTextColor(mContext.getResources().getColor(R.color.grey_text));
            }

            ((TrainListAdapter.ViewHolder)holder).lin_row_train.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the entry captured when this row was bound, not one looked up again by
                    // position.
                    mOnTrainClickListener.onTrainClick(item);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; all other positions are train rows.
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty result list still shows one row.
        return mDataSet.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @Bind(R.id.lin_row_train) LinearLayout lin_row_train;
        @Bind(R.id.tv_train_name) TextView tvTrainName;
        @Bind(R.id.tv_train_class) TextView tvTrainClass;
        @Bind(R.id.tv_station_departure) TextView tvStationDeparture;
        @Bind(R.id.tv_station_arrival) TextView tvStationArrival;
        @Bind(R.id.tv_duration) TextView tvDuration;
        @Bind(R.id.tv_time_departure) TextView tvTimeDeparture;
        @Bind(R.id.tv_time_arrival) TextView tvTimeArrival;
        @Bind(R.id.tv_price) TextView tvPrice;
        @Bind(R.id.tv_seat) TextView tvSeat;

        IconTextView refresh;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The header row binds no views and shows its layout as it is inflated.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View v) {
            super(v);
        }
    }

    public interface AdapterListener{
        void onClick(String text, int type);
    }

    /**
     * Gets the search entry of the row that was tapped.
     */
    public interface OnTrainClickListener{
        void onTrainClick(TrainSearchDao item);
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their old station names and
     * seat colouring until they are bound again.
     */
    public void setmModel(TrainSearchModel mModel) {
        this.mModel = mModel;
    }
}
