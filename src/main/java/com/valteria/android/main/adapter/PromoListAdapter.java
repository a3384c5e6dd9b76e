package com.valteria.android.main.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.apis.banner.BannerDao;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Promo banner list. Tapping the image or "read more" records the banner's cookie before the
 * listener is notified.
 */
public class PromoListAdapter extends RecyclerView.Adapter<PromoListAdapter.ViewHolder> {
    private List<BannerDao> mDataset;
    private OnItemClickListener mOnItemClickListener;
    /**
     * This is set only in onCreateViewHolder, and bind and onClickBanner both rely on it.
     */
    private Context mContext;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @Bind(R.id.iv_promo) ImageView ivPromo;
        @Bind(R.id.tv_promo) TextView  tvPromo;
        @Bind(R.id.btn_readmore) TextView btnReadmore;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(BannerDao item);
    }

    public PromoListAdapter(List<BannerDao> myDataset, OnItemClickListener mOnItemClickListener) {
        mDataset = myDataset;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PromoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        // This must run before any bind, since the screen width and the Picasso load read
        // mContext.
        mContext = parent.getContext();
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_promo_list_legacy, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final BannerDao item = mDataset.get(position);
        // On a 1080 px wide screen, (1080 * 50) / 193 gives 279 px, because integer division
        // truncates 279.79.
        int screenSize = mContext.getResources().getDisplayMetrics().widthPixels;
        // banner height keeps a 193:50 ratio to the screen width
        int scaleDensity = (screenSize * 50) / 193;
        holder.tvPromo.setText(item.getDescription());
        holder.ivPromo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scaleDensity));

        // The grey colour shows while the image loads and stays if the load fails.
        if (!TextUtils.isEmpty(item.getBanner_image_list())){
            Picasso.with(mContext)
                    .load(item.getBanner_image_list())
                    .error(R.color.grey_bg)
                    .placeholder(R.color.grey_bg)
                    .into(holder.ivPromo);
        }

        holder.ivPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBanner(item);

            }
        });

        holder.btnReadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBanner(item);
            }
        });
    }

    public void onClickBanner(BannerDao item){
        // remember the banner's cookie once, then persist the list
        List<String> cookies = SharePreferenceHelpers.getListCookies(mContext);
        // When nothing is stored yet, the list starts empty.
        if (cookies == null)cookies = new ArrayList<>();
        // An empty list never contains the cookie, so both branches add it only when absent,
        // leaving at most one copy; a null cookie is added too.
        if (cookies.size() > 0){
            if (!cookies.contains(item.getBanner_cookie())){
                cookies.add(item.getBanner_cookie());
            }
        }else cookies.add(item.getBanner_cookie());
        // The whole list is written as JSON under "cookie", replacing the previous value, before
        // the listener runs.
        SharePreferenceHelpers.saveString(mContext, "cookie", new Gson().toJson(cookies));
        // The listener must be non-null.
        mOnItemClickListener.onItemClick(item);
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
