/*
 * Lists hotel autocomplete suggestions inside a host activity and returns the tapped one to it.
 * Each row shows either the suggestion type or a current-location icon, plus the label with an
 * optional hotel count. Tapping a row puts the model under ITEM in a result intent, finishes the
 * activity and posts that intent on the default EventBus. While location is off, as checked by
 * isLocationEnabled, the first row opens system location settings instead.
 */
package com.valteria.android.hotels.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.hotels.models.HotelAutocompleteModel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HotelAutocompleteAdapter extends RecyclerView.Adapter<HotelAutocompleteAdapter.ViewHolder> {

    public static final String ITEM = "hotel";
    /**
     * The host activity receives the result and is finished when a suggestion is picked.
     */
    private Activity mActivity;
    /**
     * Held by reference, not copied; the row count and contents follow this list.
     */
    private List<HotelAutocompleteModel> mList;

    public HotelAutocompleteAdapter(Activity activity, List<HotelAutocompleteModel> flightAutocompleteModels) {
        mActivity = activity;
        mList = flightAutocompleteModels;
    }

    @Override
    public HotelAutocompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_hotel_autocomplete, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HotelAutocompleteAdapter.ViewHolder holder, final int position) {
        final HotelAutocompleteModel model = mList.get(position);
        // Type mylocation swaps the type text for the location icon; getType must not be null.
        if (model.getType().equals("mylocation")) {
            holder.tvType.setVisibility(View.GONE);
            holder.ivMylocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(model.getType());
            holder.ivMylocation.setVisibility(View.GONE);
        }
        String countLabel = "";
        // A count of 12 turns label X into "X (12 hotel)"; a count of zero or less adds nothing.
        if (model.getCount() > 0) {
            countLabel = " (" + model.getCount() + " hotel)";
        }

        holder.tvLabel.setText(model.getLabel() + countLabel);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. For row 0 with location off, the
                // activity stays open and the user goes to location settings.
                if (position == 0 && !isLocationEnabled(mActivity)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(ITEM, model);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                    EventBus.getDefault().post(intent);
                }
            }
        });
    }

    /**
     * From KitKat on, this reads LOCATION_MODE. If that setting is not found, locationMode stays
     * LOCATION_MODE_OFF, so location reports as disabled.
     */
    public boolean isLocationEnabled(Context context) {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;


        } else {
            // Before KitKat, location counts as on when the allowed-providers list is neither null
            // nor empty.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_code) TextView tvType;
        @Bind(R.id.tv_airport) TextView tvLabel;
        @Bind(R.id.iv_mylocation) View ivMylocation;

        /**
         * Binding in the constructor fills tvType, tvLabel and ivMylocation before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }

    }




}
