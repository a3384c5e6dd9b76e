/*
 * Shows a hotel's review summary and a list of single reviews inside HotelDetailActivity.
 * newInstance stores a PegiReviewSummary in the arguments, and onAttach keeps the host activity.
 * onCreate takes the hotel detail from that activity and the summary from the arguments, then
 * starts a review request for the hotel's id. main fills the header from the detail and summary
 * through initData. mReviewListener later hides the progress view and appends one row per returned
 * review, or shows an error on the progress view. onDestroy hands off to the Volley singleton's
 * destroyRequest.
 */
package com.valteria.android.hotels.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.hotel.detail.HotelPegiReviewApi;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;

import java.util.List;

public class HotelDetailReviewValteriaFragment extends BaseFragment {
    HotelSearchModel mHotelSearchModel;
    /**
     * This field is read from the host activity in onCreate. When it is null, no review request is
     * sent and initData stops at its first line.
     */
    HotelDetailApiDao mHotelDetail;
    HotelDetailApiDao.PegiReviewSummary mPegiReviewSummary;

    /**
     * These are eight category score labels in id order, and initData writes averageCategoryN into
     * index N-1.
     */
    @Bind({R.id.tv_hotel_review_1, R.id.tv_hotel_review_2, R.id.tv_hotel_review_3, R.id.tv_hotel_review_4,
            R.id.tv_hotel_review_5, R.id.tv_hotel_review_6, R.id.tv_hotel_review_7, R.id.tv_hotel_review_8})
    List<TextView> tvHotelReviews;
    /**
     * These bars follow the same order as tvHotelReviews, and each one shows its category score
     * scaled by ten.
     */
    @Bind({R.id.pb_hotel_review_1, R.id.pb_hotel_review_2, R.id.pb_hotel_review_3, R.id.pb_hotel_review_4,
            R.id.pb_hotel_review_5, R.id.pb_hotel_review_6, R.id.pb_hotel_review_7, R.id.pb_hotel_review_8})
    List<ProgressBar> pbHotelReviews;
    @Bind(R.id.tv_hotel_review_name)
    TextView tvHotelName;
    @Bind(R.id.tv_hotel_review_address)
    TextView tvHotelAddress;
    @Bind(R.id.tv_hotel_review_rating)
    TextView tvHotelRating;
    @Bind(R.id.tv_hotel_review_count)
    TextView tvHotelCount;
    @Bind(R.id.itv_hotel_review_star)
    IconTextView itvHotelStar;
    @Bind(R.id.layout_review)
    LinearLayout layoutReview;
    @Bind(R.id.progress_comment)
    MyProgressView progressComment;

    /**
     * onAttach sets this field before onCreate reads it, and the cast there fails if the host is
     * not a HotelDetailActivity.
     */
    private HotelDetailActivity mActivity;
    public static String ARG_REVIEW = "review";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HotelDetailReviewValteriaFragment.
     */
    public static HotelDetailReviewValteriaFragment newInstance(HotelDetailApiDao.PegiReviewSummary pegiReviewSummaryDao) {
        HotelDetailReviewValteriaFragment fragment = new HotelDetailReviewValteriaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_REVIEW, pegiReviewSummaryDao);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHotelSearchModel = (HotelSearchModel) getActivity().getIntent().getSerializableExtra("hotelmodel");
        // This needs onAttach to have run already, and the value may be null if the activity holds
        // no detail yet.
        mHotelDetail = mActivity.mHotelDetailApiDao;
        mPegiReviewSummary = (HotelDetailApiDao.PegiReviewSummary)getArguments().getSerializable(ARG_REVIEW);
        // When the detail is null, this listener is never called, so nothing here hides
        // progressComment.
        if(mHotelDetail != null)
            ValteRiaApi.HOTEL_PEGIREVIEW_API.callApi(getActivity(), mHotelDetail.hotelId, 1, mReviewListener);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (HotelDetailActivity) activity;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_detail_review_valteria;
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initData();
    }

    public void initData(){
        try {

            tvHotelName.setText(mHotelDetail.hotelName);
            tvHotelAddress.setText(mHotelDetail.hotelAddress);

            // Adds one {fa_star} icon token per grade point, so grade 3 gives three tokens. A
            // grade of 0 or less leaves the text empty.
            String star = "";
            // An exception anywhere in this block skips every later step. Fields set before the
            // failure keep their new text, and the rest keep their layout values.
            for (int i = 0; i < mHotelDetail.grade; i++) {
                star += "{fa_star}";
            }
            itvHotelStar.setText(star);

            // A score of 0 or below leaves the rating text as the layout defines it.
            if (mPegiReviewSummary.averageReviewScore > 0) {
                tvHotelRating.setText("" + mPegiReviewSummary.averageReviewScore);
            }
            // A count of 0 shows the no-review text, and 12 gives "Dari 12 Ulasan".
            tvHotelCount.setText((mPegiReviewSummary.totalNumberReview == 0 ? "Belum Ada Ulasan"
                    : "Dari " + mPegiReviewSummary.totalNumberReview + " Ulasan"));

            tvHotelReviews.get(0).setText("" + mPegiReviewSummary.averageCategory1);
            tvHotelReviews.get(1).setText("" + mPegiReviewSummary.averageCategory2);
            tvHotelReviews.get(2).setText("" + mPegiReviewSummary.averageCategory3);
            tvHotelReviews.get(3).setText("" + mPegiReviewSummary.averageCategory4);
            tvHotelReviews.get(4).setText("" + mPegiReviewSummary.averageCategory5);
            tvHotelReviews.get(5).setText("" + mPegiReviewSummary.averageCategory6);
            tvHotelReviews.get(6).setText("" + mPegiReviewSummary.averageCategory7);
            tvHotelReviews.get(7).setText("" + mPegiReviewSummary.averageCategory8);

            // Each score is multiplied by ten and truncated, so 8.37 becomes 83. ProgressBar
            // clamps the result to its own range.
            pbHotelReviews.get(0).setProgress(((int) (mPegiReviewSummary.averageCategory1 * 10.0)));
            pbHotelReviews.get(1).setProgress(((int) (mPegiReviewSummary.averageCategory2 * 10.0)));
            pbHotelReviews.get(2).setProgress(((int) (mPegiReviewSummary.averageCategory3 * 10.0)));
            pbHotelReviews.get(3).setProgress(((int) (mPegiReviewSummary.averageCategory4 * 10.0)));
            pbHotelReviews.get(4).setProgress(((int) (mPegiReviewSummary.averageCategory5 * 10.0)));
            pbHotelReviews.get(5).setProgress(((int) (mPegiReviewSummary.averageCategory6 * 10.0)));
            pbHotelReviews.get(6).setProgress(((int) (mPegiReviewSummary.averageCategory7 * 10.0)));
            pbHotelReviews.get(7).setProgress(((int) (mPegiReviewSummary.averageCategory8 * 10.0)));
        }
        catch (Exception e){
            // missing hotel or summary data leaves the header unfilled
        }
    }

    /**
     * Inflates one row_hotel_review per review and appends it to layoutReview in list order. Rows
     * are only ever added, so a second call would show every review twice. An empty list adds
     * nothing, and a null list throws.
     */
    private void initCommentLayout(List<HotelPegiReviewApi.PegiReviewDao> reviews) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < reviews.size(); i++) {

            HotelPegiReviewApi.PegiReviewDao review = reviews.get(i);

            // Passing layoutReview with attachToRoot false gives the row the container's layout
            // params without adding it. The addView call below then attaches it exactly once.
            View vReview = inflater.inflate(R.layout.row_hotel_review, layoutReview, false);
            TextView tvScore = (TextView) vReview.findViewById(R.id.tv_review_score);
            TextView tvDate = (TextView) vReview.findViewById(R.id.tv_review_date);
            TextView tvTitle = (TextView) vReview.findViewById(R.id.tv_review_title);
            TextView tvMeta = (TextView) vReview.findViewById(R.id.tv_review_meta);
            TextView tvContent = (TextView) vReview.findViewById(R.id.tv_review_content);

            // Concatenating with an empty string turns these values into text whatever their type.
            tvScore.setText("" + review.getAverage());
            tvDate.setText("" + review.getCheckInDate());
            tvTitle.setText(review.getTitle());
            // The parts are joined with " / ", and a null part appears as the text "null".
            tvMeta.setText(review.getNickname() + " / " + review.getGender() + " / " + review.getAge() + " / " + review.getTravelType());
            tvContent.setText(review.getReview());
            layoutReview.addView(vReview);
        }
    }

    private BaseApi.ApiListener<HotelPegiReviewApi.ApiDao> mReviewListener =
            new BaseApi.ApiListener<HotelPegiReviewApi.ApiDao>() {
                @Override
                public void onApiSuccess(HotelPegiReviewApi.ApiDao result, String rawJson) {
                    // The loading view is hidden before any rows are appended beneath it.
                    progressComment.setVisibility(View.GONE);
                    initCommentLayout(result.getPegiReview());
                }

                @Override
                public void onApiError(String errorMessage) {
                    // A null message leaves the progress view as it was.
                    if (errorMessage != null) {
                        try {
                            progressComment.stopAndError(errorMessage, false);
                        } catch (Exception e) {
                            // If showing the server's message throws, this shows the generic
                            // error_system string instead.
                            progressComment.stopAndError(getResources().getString(R.string.error_system), false);
                        }
                    }
                }
            };

    @Override
    public void onDestroy() {
        // This runs before super.onDestroy, while getActivity can still supply the context for the
        // singleton.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }
}
