/*
 * Fills a RecyclerView with menu rows built from a list of string maps, one map per row, which
 * supply the icon, title and subtitle texts. Each row has a promo panel that collapses on every
 * bind and opens or closes when the icon is tapped. The icon's selected state records which of the
 * two is showing. Tapping the title area passes the row's position to the listener given at
 * construction.
 */
package com.valteria.android.main.adapter;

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
import com.valteria.android.main.helpers.AnimHelpers;

import java.util.List;
import java.util.Map;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder>{

    Context mContext;
    List<Map<String,String>> mData;
    NavigationNewDrawerListener listener;

    public interface NavigationNewDrawerListener{
        void OnItemSelected(int position);
    }

    public MainAdapter(Context mContext, List<Map<String, String>> mData, NavigationNewDrawerListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_subtitle) TextView tvSubtitle;
        @Bind(R.id.it_icon) IconTextView itIcon;
        @Bind(R.id.lin_promo) LinearLayout linPromo;
        @Bind(R.id.layout_main_menu) LinearLayout linTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Map<String, String> dt = mData.get(position);
        holder.itIcon.setText(dt.get("icon"));
        holder.tvTitle.setText(dt.get("title"));
        holder.tvSubtitle.setText(dt.get("subtitle"));


        // Holders are reused, so this reset runs on every bind. Without it, a recycled row could
        // show another row's open panel and selected icon.
        holder.itIcon.setSelected(false);
        AnimHelpers.collapse(holder.linPromo);

        holder.itIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the only record of whether the panel is open, so it must
                // change together with each expand or collapse.
                if (holder.itIcon.isSelected()){
                    AnimHelpers.collapse(holder.linPromo);
                    holder.itIcon.setSelected(false);
                }else {
                    AnimHelpers.expand(holder.linPromo);
                    holder.itIcon.setSelected(true);
                }
            }
        });

        holder.linTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound; it is not read again at
                // click time.
                listener.OnItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
