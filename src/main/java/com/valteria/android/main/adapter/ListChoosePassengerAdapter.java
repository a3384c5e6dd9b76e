package com.valteria.android.main.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.trains.models.TrainPassengerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists train passengers as "salutation. name" rows and hands the tapped row's passenger to the
 * listener.
 */
public class ListChoosePassengerAdapter extends RecyclerView.Adapter<ListChoosePassengerAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so a null dataset makes
     * getItemCount throw.
     */
    private List<TrainPassengerModel> passengerModelList = new ArrayList<>();

    private OnPassClickListener mOnPassClickListener;

    public interface OnPassClickListener{
        void onPassClick(TrainPassengerModel passenger);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @Bind(R.id.title)
        TextView  title;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this,v);
        }
    }

    public ListChoosePassengerAdapter(List<TrainPassengerModel> myDataset, OnPassClickListener onPassClickListener ) {
        passengerModelList = myDataset;
        mOnPassClickListener = onPassClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ListChoosePassengerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_list_choose_passenger, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final TrainPassengerModel trainPassengerModel = passengerModelList.get(position);
        // String concatenation turns a null salutation or name into the text "null".
        holder.title.setText(trainPassengerModel.getSalution() +". "+trainPassengerModel.getName());

        // A new listener is set on every bind so that a recycled row reports the passenger it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; a null one only fails when a row is tapped.
                mOnPassClickListener.onPassClick(trainPassengerModel);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return passengerModelList.size();
    }
}
