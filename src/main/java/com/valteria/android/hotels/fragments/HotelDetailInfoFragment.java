/*
 * Fills the hotel info tab from a HotelDetailApiDao that initDataFromApi receives, and reads and
 * updates the shared HotelSearchModel of the hosting HotelDetailActivity. The detail can arrive
 * before or after the view is built. initDataFromApi always keeps it in mHotelDetail, and main
 * replays it once the view exists, so either order ends with a filled screen. Until then the
 * content stays hidden behind a progress view, which setProgress can turn into an error. Changing
 * the stay writes the picked values into the activity's model and asks the activity to load the
 * hotel again, and room rows open room detail with that same model.
 */
package com.valteria.android.hotels.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.Constants;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelRoomDetailActivity;
import com.valteria.android.hotels.activities.HotelPickSearchActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;

import java.util.List;

/**
 * The first tab of the hotel screen: photos, name, stars, ratings, the stay searched for (which
 * can be changed), the rooms and their prices, the description, facilities and check-in and
 * check-out times.
 */
public class HotelDetailInfoFragment extends BaseFragment {

    View mContentRoot;
    MyProgressView mProgressView;
    ViewPager mVpHotelPhoto;
    TextView mTvHotelName;
    TextView mTvHotelAddress;
    IconTextView mItvHotelStar;
    TextView mTvHotelRatingPg;
    TextView mTvHotelRatingPgCount;
    TextView mTvHotelRatingTa;
    TextView mTvHotelRatingTaCount;
    LinearLayout mLayoutRatingPgLarge;
    TextView mTvHotelRatingPgLarge;
    LinearLayout mLayoutRatingTaLarge;
    TextView mTvHotelRatingTaLarge;
    TextView mTvRatingLarge;
    TextView mTvNoReview;
    TextView mTvHotelDateRange;
    TextView mTvHotelNightRoom;
    LinearLayout mLayoutHotelRoom;
    TextView mTvHotelDesc;
    TextView mBtnHotelLoadmore;
    TextView titleHotelAdditionalInfo;
    LinearLayout linHotelAdditionalInfo;
    TextView mTvHotelAdditionalInfo;
    LinearLayout mLayoutFacilityHotel;
    LinearLayout mLayoutFacilityRoom;
    LinearLayout mLayoutFacilitySport;
    LinearLayout mLayoutFacilityInternet;
    TextView mTvHotelCheckin;
    TextView mTvHotelCheckout;
    LinearLayout linFacility;
    LinearLayout linFacilityDetail;
    ImageView ivFacilityBar;
    ImageView ivFacilityFood;
    ImageView ivFacilityPark;
    ImageView ivFacilityService;
    ImageView ivFacilitySpa;
    ImageView ivFacilitySwimmingpool;
    ImageView ivFacilityWifi;
    ImageView ivFacilityBarDetail;
    ImageView ivFacilityFoodDetail;
    ImageView ivFacilityParkDetail;
    ImageView ivFacilityServiceDetail;
    ImageView ivFacilitySpaDetail;
    ImageView ivFacilitySwimmingpoolDetail;
    ImageView ivFacilityWifiDetail;
    TextView tvFacilityBarDetail;
    TextView tvFacilityFoodDetail;
    TextView tvFacilityParkDetail;
    TextView tvFacilityServiceDetail;
    TextView tvFacilitySpaDetail;
    TextView tvFacilitySwimmingpoolDetail;
    TextView tvFacilityWifiDetail;

    /**
     * The last detail given to initDataFromApi; main replays it, and onClickLoadMore reads its
     * short and long descriptions.
     */
    private HotelDetailApiDao mHotelDetail;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_detail_info;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content stays hidden and the progress keeps spinning until initDataFromApi has both
        // data and views to put it in.
        mContentRoot.setVisibility(View.GONE);
        mProgressView.startProgress();
        // Assumes the host is HotelDetailActivity; its search model supplies the dates, nights and
        // rooms shown.
        showStay(((HotelDetailActivity) getActivity()).mHotelSearchModel);
        // Detail delivered before the view existed was only stored, so the screen is filled with
        // it now.
        if (mHotelDetail != null) {
            initDataFromApi(mHotelDetail);
        }
    }

    public void setProgress(String errorMessage) {
        // Does nothing when called before the view is built, so an early error has nowhere to
        // appear.
        if (mProgressView != null) {
            mProgressView.stopAndError(errorMessage, true);
        }
    }

    private void showStay(HotelSearchModel model) {
        // Dates arrive as yyyy-MM-dd and are shown as weekday, day, short month and year, joined
        // by " - ".
        mTvHotelDateRange.setText(DateHelper.dateParseToString(model.getDateCheckIn(), "yyyy-MM-dd", "EEE, d MMM yyyy")
                + " - " + DateHelper.dateParseToString(model.getDateCheckOut(), "yyyy-MM-dd", "EEE, d MMM yyyy"));
        // The string resource receives the night count first and the room count second.
        mTvHotelNightRoom.setText(getString(R.string.hotel_night_room, model.getTotalNight(), model.getTotalRoom()));
    }

    public void initDataFromApi(final HotelDetailApiDao hotelDetail) {
        mHotelDetail = hotelDetail;
        // Without views yet, only the stored detail matters; main calls back here once the view is
        // ready.
        if (mContentRoot == null) {
            return;
        }
        mProgressView.stopAndGone();
        mContentRoot.setVisibility(View.VISIBLE);
        mTvHotelName.setText(hotelDetail.hotelName);
        mTvHotelAddress.setText(hotelDetail.hotelAddress);
        String star = "";
        // One {fa_star} icon token per grade, so grade 4 gives four tokens; a grade of zero or
        // less leaves the text empty.
        for (int x = 0; x < hotelDetail.grade; x++) {
            star = star + "{fa_star}";
        }
        mItvHotelStar.setText(star);

        // A missing review summary counts as zero reviews, which hides the large rating and shows
        // the no-review text instead.
        int reviews = hotelDetail.pegiReviewSummary != null ? hotelDetail.pegiReviewSummary.totalNumberReview : 0;
        mLayoutRatingPgLarge.setVisibility(reviews > 0 ? View.VISIBLE : View.GONE);
        mTvNoReview.setVisibility(reviews > 0 ? View.GONE : View.VISIBLE);
        // The score texts are written only when there are reviews; otherwise they keep whatever
        // they held before.
        if (reviews > 0) {
            String score = String.valueOf(hotelDetail.pegiReviewSummary.averageReviewScore);
            mTvHotelRatingPg.setText(score);
            mTvHotelRatingPgLarge.setText(score);
            mTvRatingLarge.setText(score);
            mTvHotelRatingPgCount.setText(getString(R.string.hotel_review_count, reviews));
        }
        boolean tripAdvisor = !TextUtils.isEmpty(hotelDetail.tripAdvisorMedianRate);
        mLayoutRatingTaLarge.setVisibility(tripAdvisor ? View.VISIBLE : View.GONE);
        mTvHotelRatingTa.setText(hotelDetail.tripAdvisorMedianRate);
        mTvHotelRatingTaLarge.setText(hotelDetail.tripAdvisorMedianRate);
        // parseInt turns a missing or non-numeric count into 0, and without a median rate the
        // count shown is 0 whatever the field holds.
        mTvHotelRatingTaCount.setText(getString(R.string.hotel_review_count, tripAdvisor ? parseInt(hotelDetail.tripAdvisorCount) : 0));

        // A null short description is shown as empty rather than passed to Html.fromHtml.
        mTvHotelDesc.setText(Html.fromHtml(hotelDetail.hotelShortDesc != null ? hotelDetail.hotelShortDesc : ""));
        // Read more is offered only when there is a long description for onClickLoadMore to swap
        // in.
        mBtnHotelLoadmore.setVisibility(TextUtils.isEmpty(hotelDetail.hotelLongDesc) ? View.GONE : View.VISIBLE);
        boolean additional = !TextUtils.isEmpty(hotelDetail.hotelAdditionalInfo);
        titleHotelAdditionalInfo.setVisibility(additional ? View.VISIBLE : View.GONE);
        linHotelAdditionalInfo.setVisibility(additional ? View.VISIBLE : View.GONE);
        mTvHotelAdditionalInfo.setText(Html.fromHtml(additional ? hotelDetail.hotelAdditionalInfo : ""));

        // Each icon flag drives three views: the icon in the compact row, and the icon and label
        // in the detail list.
        showFacility(hotelDetail.icoBar, ivFacilityBar, ivFacilityBarDetail, tvFacilityBarDetail);
        showFacility(hotelDetail.icoFood, ivFacilityFood, ivFacilityFoodDetail, tvFacilityFoodDetail);
        showFacility(hotelDetail.icoParking, ivFacilityPark, ivFacilityParkDetail, tvFacilityParkDetail);
        showFacility(hotelDetail.icoService, ivFacilityService, ivFacilityServiceDetail, tvFacilityServiceDetail);
        showFacility(hotelDetail.icoSpa, ivFacilitySpa, ivFacilitySpaDetail, tvFacilitySpaDetail);
        showFacility(hotelDetail.icoSwimmingPool, ivFacilitySwimmingpool, ivFacilitySwimmingpoolDetail, tvFacilitySwimmingpoolDetail);
        showFacility(hotelDetail.icoWifi, ivFacilityWifi, ivFacilityWifiDetail, tvFacilityWifiDetail);
        // The four facility lists are rebuilt on every load, one text line per entry.
        showFacilities(mLayoutFacilityHotel, hotelDetail.hotelFacility);
        showFacilities(mLayoutFacilityRoom, hotelDetail.roomFacility);
        showFacilities(mLayoutFacilitySport, hotelDetail.sportFacility);
        showFacilities(mLayoutFacilityInternet, hotelDetail.internetFacility);

        // Cleared before the room rows are rebuilt, so loading the hotel again does not stack a
        // second set of rows.
        mLayoutHotelRoom.removeAllViews();
        if (hotelDetail.roomPlanInfo != null && !hotelDetail.roomPlanInfo.isEmpty()) {
            // Check-in and check-out times come from the first room plan only; with no plans they
            // keep their earlier text.
            mTvHotelCheckin.setText(hotelDetail.roomPlanInfo.get(0).checkinStartTime);
            mTvHotelCheckout.setText(hotelDetail.roomPlanInfo.get(0).checkoutLastTime);
            for (HotelDetailApiDao.RoomPlanInfo room : hotelDetail.roomPlanInfo) {
                // Inflated against mLayoutHotelRoom for its layout parameters but not attached,
                // since addView below does that.
                View row = LayoutInflater.from(getActivity()).inflate(R.layout.row_hotel_room, mLayoutHotelRoom, false);
                ((TextView) row.findViewById(R.id.tv_room_name)).setText(room.roomTypeName);
                ((TextView) row.findViewById(R.id.tv_room_plan)).setText(room.planName + " - "
                        + getString(R.string.hotel_room_left, room.availableInventory));
                ((TextView) row.findViewById(R.id.tv_price)).setText(room.discountedPrice);
                final HotelDetailApiDao.RoomPlanInfo plan = room;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the stay's hotel, which the booking screens read back (Constants.TAG.HOTEL_RESEVED)
                        SharePreferenceHelpers.saveString(getActivity(), Constants.TAG.HOTEL_RESEVED, new Gson().toJson(hotelDetail));
                        // The search model is read at tap time, so a stay changed after the rows
                        // were built is the one passed on.
                        HotelRoomDetailActivity.startThisActivity(getActivity(), hotelDetail.hotelName,
                                ((HotelDetailActivity) getActivity()).mHotelSearchModel, plan);
                    }
                });
                mLayoutHotelRoom.addView(row);
            }
        }

        final List<HotelDetailApiDao.PictureInfo> pictures = hotelDetail.pictureList;
        // A new adapter on every call replaces the photos from a previous load.
        mVpHotelPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null picture list gives an empty pager.
                return pictures != null ? pictures.size() : 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are matched by identity because instantiateItem returns the ImageView
                // itself as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Loads pictureMUrl; the grey background stands in both while loading and when the
                // load fails.
                Picasso.with(container.getContext()).load(pictures.get(position).pictureMUrl)
                        .placeholder(R.color.grey_bg).error(R.color.grey_bg).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed, so the container holds only the pages it
                // keeps alive.
                container.removeView((View) object);
            }
        });
    }

    /**
     * Returns 0 instead of throwing for null, blank or non-numeric text; for example "12" gives 12
     * and "12 reviews" gives 0.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * An icon flag of "1" shows the facility's icon in the row and in the detail list.
     */
    private void showFacility(String flag, ImageView icon, ImageView detailIcon, TextView detailText) {
        // Any other value, null included, hides all three views.
        int visibility = "1".equals(flag) ? View.VISIBLE : View.GONE;
        icon.setVisibility(visibility);
        detailIcon.setVisibility(visibility);
        detailText.setVisibility(visibility);
    }

    private void showFacilities(LinearLayout layout, List<HotelDetailApiDao.Facility> facilities) {
        // Cleared first so a repeat call replaces rows rather than appending them; a null list
        // leaves the section empty.
        layout.removeAllViews();
        if (facilities == null) {
            return;
        }
        for (HotelDetailApiDao.Facility facility : facilities) {
            TextView text = new TextView(getActivity());
            // Each facility is a plain line reading "name: value", or just the name when the value
            // is empty.
            text.setText(facility.name + (TextUtils.isEmpty(facility.value) ? "" : ": " + facility.value));
            layout.addView(text);
        }
    }

    public void onClickLoadMore(View v) {
        // The detail list's visibility is the toggle state. The first tap finds it hidden, so it
        // shows the long description and the detail list, hides the icon row and offers read less;
        // the next tap reverses all four.
        boolean more = linFacilityDetail.getVisibility() != View.VISIBLE;
        // Reads mHotelDetail, so this relies on initDataFromApi having run; that method is also
        // where the button's visibility is set.
        mTvHotelDesc.setText(Html.fromHtml(more ? mHotelDetail.hotelLongDesc : mHotelDetail.hotelShortDesc));
        linFacilityDetail.setVisibility(more ? View.VISIBLE : View.GONE);
        linFacility.setVisibility(more ? View.GONE : View.VISIBLE);
        mBtnHotelLoadmore.setText(getString(more ? R.string.hotel_read_less : R.string.hotel_read_more));
    }

    /**
     * Changes the stay (dates, nights, rooms): the hotel is loaded again for the new one.
     */
    public void onClickChangeDate(View v) {
        HotelPickSearchActivity.startThisActivity(this, ((HotelDetailActivity) getActivity()).mHotelSearchModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HotelPickSearchActivity.REQ_CODE && resultCode == Activity.RESULT_OK) {
            HotelSearchModel model = ((HotelDetailActivity) getActivity()).mHotelSearchModel;
            // Only dates, room count and night count are copied, into the activity's existing
            // model rather than a replacement, so every reader of that model sees the new stay.
            HotelSearchModel picked = (HotelSearchModel) data.getSerializableExtra(HotelPickSearchActivity.EXTRA_SEARCH_MODEL);
            model.setDateCheckIn(picked.getDateCheckIn());
            model.setDateCheckOut(picked.getDateCheckOut());
            model.setTotalRoom(picked.getTotalRoom());
            model.setTotalNight(picked.getTotalNight());
            // The stay line updates at once, while the rest is hidden behind the progress as at
            // start and the activity loads the hotel again.
            showStay(model);
            mContentRoot.setVisibility(View.GONE);
            mProgressView.startProgress();
            ((HotelDetailActivity) getActivity()).loadHotel();
        }
    }

    /**
     * Both rating blocks lead to the same review tab.
     */
    public void onClickRatingPegi(View v) {
        ((HotelDetailActivity) getActivity()).showTab(HotelDetailActivity.TAB_REVIEW);
    }

    public void onClickRatingTa(View v) {
        ((HotelDetailActivity) getActivity()).showTab(HotelDetailActivity.TAB_REVIEW);
    }
}
