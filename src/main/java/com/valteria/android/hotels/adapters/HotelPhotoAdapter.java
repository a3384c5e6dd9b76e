/*
 * Shows a list of PictureInfo entries as photo rows in a RecyclerView and passes taps back to the
 * OnItemClickListener given to the constructor. RecyclerView calls onCreateViewHolder to inflate
 * row_hotel_photo, which also stores the parent's Context in mContext. It then calls
 * onBindViewHolder to load each row's pictureMUrl with Picasso and set its click listener.
 * ViewHolder fills ivPhoto through ButterKnife.bind, which uses
 * HotelPhotoAdapter$ViewHolder$$ViewBinder. onBindViewHolder reads mContext, so it relies on a
 * holder having been created before any bind.
 */
package com.valteria.android.hotels.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao.PictureInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelPhotoAdapter extends RecyclerView.Adapter<HotelPhotoAdapter.ViewHolder> {

    /**
     * Held by reference, so getItemCount and onBindViewHolder see any later change the caller
     * makes to this list.
     */
    private List<PictureInfo> mDataset;
    private Context mContext;

    // The listener that receives notifications when an item is clicked.
    private OnItemClickListener mOnItemClickListener;

    public HotelPhotoAdapter(List<PictureInfo> myDataset, OnItemClickListener onClickListener) {
        mDataset = myDataset;
        mOnItemClickListener = onClickListener;
    }

    @Override
    public HotelPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Picasso calls in onBindViewHolder, which receive no Context of their own.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_hotel_photo, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final HotelPhotoAdapter.ViewHolder holder, final int position) {

        final PictureInfo item = mDataset.get(position);

        // With a null or empty pictureMUrl no request is made, and the row's ImageView is left as
        // it is.
        if (!TextUtils.isEmpty(item.pictureMUrl)) {
            // Resizing to 150x150 and then centerCrop fills the square and trims the overflow;
            // grey_bg shows while loading and again on error.
            Picasso.with(mContext)
                    .load(item.pictureMUrl)
                    .placeholder(R.color.grey_bg)
                    .error(R.color.grey_bg)
                    .resize(150, 150)
                    .centerCrop()
                    .into(holder.ivPhoto);

            // A second request for the same URL and size, delivered to a TargetPicassoHelper built
            // from the context and URL instead of to a view.
            Picasso.with(mContext)
                    .load(item.pictureMUrl)
                    .placeholder(R.color.grey_bg)
                    .error(R.color.grey_bg)
                    .resize(150, 150)
                    .centerCrop()
                    .into(new TargetPicassoHelper(mContext, item.pictureMUrl));
        }

        // The listener is replaced on every bind and captures this bind's item and position, so a
        // tap reports what was bound last.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        @Bind(R.id.iv_photo)
        ImageView ivPhoto;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }

    }


    public interface OnItemClickListener {
        void onItemClick(PictureInfo item, int position);
    }

}
