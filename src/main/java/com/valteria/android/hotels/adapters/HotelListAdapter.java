/*
 * Renders hotel search results in a RecyclerView and reports taps to an OnItemClickListener.
 * onCreateViewHolder inflates the row and keeps the parent's context in mContext, which
 * onBindViewHolder later hands to Picasso. Binding fills name, area and price, and shows the
 * crossed price, discount badge, both ratings and deal icon only when their data is present. The
 * hotel grade becomes a row of star icons, and the picture is fetched when a URL exists.
 */
package com.valteria.android.hotels.adapters;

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

import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.helpers.ImageHelper;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.apis.hotel.search.HotelSearchApi.HotelDataDao;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.ViewHolder> {

    /**
     * Held by reference; rows follow whatever this list holds when RecyclerView asks for them.
     */
    private List<HotelDataDao> mDataset;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only in onCreateViewHolder; binding relies on RecyclerView creating a holder before it
     * binds one.
     */
    private Context mContext;

    public HotelListAdapter(List<HotelDataDao> myDataset, OnItemClickListener onClickListener) {
        mDataset = myDataset;
        mOnItemClickListener = onClickListener;
    }

    /**
     * Position 0 gets type 0 and every other row gets type 1. Both types inflate the same layout,
     * so the split only keeps the first row's holder in its own recycling pool.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        if (position == 0) {
        } else {
            viewType = 1;
        }

        return viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        mContext = parent.getContext();
        return viewType == 0 ? new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hotel_list, parent, false)) : new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hotel_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final HotelDataDao item = mDataset.get(i);
        viewHolder.tvHotelName.setText(item.getHotelName());
        viewHolder.tvHotelCity.setText(item.getArea());

        viewHolder.tvPrice.setText(item.getDiscountedPrice());

        // An empty or null crossed price hides the whole old-price block.
        if (TextUtils.isEmpty(item.getCrossedPrice())) {
            viewHolder.layoutPriceOld.setVisibility(View.GONE);
        } else {
            viewHolder.layoutPriceOld.setVisibility(View.VISIBLE);
            viewHolder.tvPriceOld.setText(item.getCrossedPrice());
        }

        if (TextUtils.isEmpty(item.getDiscount())) {
            viewHolder.tvHotelDiscount.setVisibility(View.GONE);
        } else {
            viewHolder.tvHotelDiscount.setVisibility(View.VISIBLE);
            // A discount of "20%" shows as "20%" over "OFF" on two lines.
            viewHolder.tvHotelDiscount.setText(item.getDiscount() + "\nOFF");
        }


        //rating handler
        if (TextUtils.isEmpty(item.getTaRating())) {
            viewHolder.layoutRatingTa.setVisibility(View.GONE);
        } else {
            viewHolder.layoutRatingTa.setVisibility(View.VISIBLE);
            viewHolder.tvRatingTA.setText(item.getTaRating());
            // A non-empty TripAdvisor rating must be numeric: "4.5" becomes 4.5 for the icon,
            // while text such as "n/a" throws NumberFormatException.
            double rating = Double.parseDouble(item.getTaRating());
            ImageHelper.setTripAdvisorRatingIcon(rating, viewHolder.ivRatingTA);
        }
        if (TextUtils.isEmpty(item.getPegiRating())) {
            viewHolder.layoutRatingPg.setVisibility(View.GONE);
        } else {
            viewHolder.layoutRatingPg.setVisibility(View.VISIBLE);
            viewHolder.tvRatingPG.setText(item.getPegiRating());
        }

        String star = "";
        // Grade 3 builds "{fa_star}{fa_star}{fa_star}", which Iconify.addIcons turns into three
        // star glyphs; grade 0 or below leaves the text empty.
        for (int x = 0; x < item.getGrade(); x++) {
            star = star + "{fa_star}";
        }
        viewHolder.tvHotelStar.setText(star);
        Iconify.addIcons(viewHolder.tvHotelStar);


        // The picture is requested twice with the same 100 by 100 centre-cropped settings: once
        // into ivImage and once into a TargetPicassoHelper built from the context and URL.
        if (!TextUtils.isEmpty(item.getPicture())) {
            Picasso.with(mContext).load(item.getPicture())
                    .placeholder(R.color.grey_bg)
                    .error(R.color.grey_bg)
                    .resize(100, 100)
                    .centerCrop()
                    .into(viewHolder.ivImage);

            Picasso
                    .with(mContext)
                    .load(item.getPicture())
                    .placeholder(R.color.grey_bg)
                    .error(R.color.grey_bg)
                    .resize(100, 100)
                    .centerCrop()
                    .into(new TargetPicassoHelper(mContext,item.getPicture()));
        }

        // Only the exact flag "1" shows the deal icon, and the flag must be non-null.
        if (item.getDiscMobileAppFlg().equals("1")) {
            viewHolder.ivPriceDeal.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPriceDeal.setVisibility(View.GONE);
        }

        // The whole row is clickable and hands back the item bound at this position.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(item);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image) ImageView ivImage;
        @Bind(R.id.tv_hotel_name) TextView tvHotelName;
        @Bind(R.id.tv_hotel_city) TextView tvHotelCity;
        @Bind(R.id.tv_price) TextView tvPrice;
        @Bind(R.id.layout_price_old) View layoutPriceOld;
        @Bind(R.id.tv_price_old) TextView tvPriceOld;

        @Bind(R.id.layout_rating_ta) ViewGroup layoutRatingTa;
        @Bind(R.id.tv_rating_ta) TextView tvRatingTA;
        @Bind(R.id.iv_rating_ta) ImageView ivRatingTA;

        @Bind(R.id.layout_rating_pg) ViewGroup layoutRatingPg;
        @Bind(R.id.tv_rating_pg) TextView tvRatingPG;
        @Bind(R.id.tv_hotel_star) TextView tvHotelStar;

        @Bind(R.id.tv_hotel_discount) TextView tvHotelDiscount;
        @Bind(R.id.lin_hotel_list) LinearLayout linHotelList;
        @Bind(R.id.iv_price_deal) ImageView ivPriceDeal;

        @Bind(R.id.lin_adapter_root) LinearLayout linRoot;

        /**
         * Same object as itemView, kept as a field for the click listener.
         */
        public View rootView;

        public ViewHolder(View v) {
            super(v);
            rootView=v;
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Receives the HotelDataDao of the tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(HotelDataDao item);
    }

}
