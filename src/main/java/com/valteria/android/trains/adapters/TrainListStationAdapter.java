/*
 * Lists stations for picking a departure or arrival station, and supports filtering by typed text.
 * It keeps the full list and a filtered list, and rows always come from the filtered one.
 * ItemFilter rebuilds that filtered list from the full list on every query. Tapping a row builds
 * an Intent carrying the station and the depart flag. The Intent is posted on the default
 * EventBus, set as the activity's result, and then the activity finishes.
 */
package com.valteria.android.trains.adapters;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.trains.models.TrainStationModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TrainListStationAdapter extends RecyclerView.Adapter<TrainListStationAdapter.ViewHolder> implements Filterable {

    /**
     * Intent extra keys: STATION holds the chosen station, and ISDEPART holds the flag given to
     * the constructor.
     */
    public static final String STATION = "station";
    public static final String ISDEPART = "isdepart";
    TrainStationModel mTrainStationModel;

    private List<TrainStationModel> mDataSet = new ArrayList<>();
    /**
     * The list the rows display and count. It is replaced each time a filter result is published.
     */
    private List<TrainStationModel> mDataFilter = new ArrayList<>();;
    private Activity mActivity;
    private boolean isDepart;
    private ItemFilter mFilter = new ItemFilter();

    public interface AdapterListener{
        void onClick(String text, int type);
    }

    /**
     * A null list becomes two empty lists. Otherwise both fields point at the same list, so the
     * full list is shown until the first filter result arrives.
     */
    public TrainListStationAdapter(Activity activity, boolean isDepart, List<TrainStationModel> dataSet) {
        mActivity = activity;
        if( dataSet == null) {
            mDataSet = new ArrayList<>();
            mDataFilter = new ArrayList<>();
        } else {
            mDataSet = dataSet;
            mDataFilter = dataSet;
        }
        this.isDepart = isDepart;
    }

    @Override
    public TrainListStationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_station_item, parent, false);
        TrainListStationAdapter.ViewHolder vh = new TrainListStationAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrainStationModel trainStation = mDataFilter.get(position);

        holder.tvCodeStation.setText(trainStation.getStation_code());
        holder.tvStation.setText(trainStation.getArea());
        holder.tvStationDesc.setText("Stasiun " + trainStation.getStation_name());
        holder.tvStationDesc.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same Intent goes out two ways: first to EventBus subscribers, then as the
                // activity result. After that the activity finishes, so this row click ends the
                // screen.
                Intent intent = new Intent();
                intent.putExtra(ISDEPART, isDepart);
                intent.putExtra(STATION, trainStation);
                EventBus.getDefault().post(intent);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the filtered list is null.
        return (mDataFilter != null) ? mDataFilter.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_code) TextView tvCodeStation;
        @Bind(R.id.tv_station) TextView tvStation;
        @Bind(R.id.tv_station_desc) TextView tvStationDesc;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread. For that reason the shown list is swapped only in publishResults.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The query is lowercased for a case-insensitive match. An empty query matches every
            // station, because contains("") is true.
            String filterString = constraint.toString().toLowerCase();
            Log.e("cekFilter", "file " + constraint.toString());
            FilterResults results = new FilterResults();

            // Each query starts from the full list, not from the current filtered list, so making
            // the query shorter widens the results again.
            final List<TrainStationModel> list = mDataSet;
            int count = list.size();
            final ArrayList<TrainStationModel> nlist = new ArrayList<TrainStationModel>(count);
            Log.e("cekFilter", "count " + count);
            TrainStationModel filterableString ;

            // match on area or station name, case-insensitive
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // A station is kept when its area or its station name contains the query. For
                // example, "sur" keeps a station whose area is "Surabaya".
                if (filterableString.area.toLowerCase().contains(filterString) || filterableString.station_name.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the new matches and redraws all rows. The full list itself is not changed.
            mDataFilter = (ArrayList<TrainStationModel>) results.values;
            notifyDataSetChanged();
        }

    }
}
