/*
 * Shows a review page in a web view for a URL, or a no-review message when that URL is empty.
 * newInstance puts the URL into the arguments bundle. onCreate reads the URL back, together with
 * the hotel model from the host activity's intent. main then hides one of the two views and, for a
 * non-empty URL, loads the page with JavaScript on and drag gestures blocked.
 */
package com.valteria.android.hotels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.models.HotelSearchModel;

public class HotelDetailReviewTripadvisorFragment extends BaseFragment {

    @Bind(R.id.webview)
    WebView mWebView;
    @Bind(R.id.tv_no_review)
    TextView tvNoReview;

    HotelDetailActivity activity;
    private String url;
    public static String ARG_URL = "url";

    HotelSearchModel mHotelSearchModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, and an extra of another type fails the cast.
        mHotelSearchModel = (HotelSearchModel) getActivity().getIntent().getSerializableExtra("hotelmodel");
        // This relies on arguments set through newInstance, because a fragment built without them
        // has null arguments.
        url = getArguments().getString(ARG_URL);
    }

    public static HotelDetailReviewTripadvisorFragment newInstance(String url) {
        HotelDetailReviewTripadvisorFragment fragment = new HotelDetailReviewTripadvisorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_detail_review_tripadvisor;
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the empty string selects the fallback, and a null URL throws at this call.
        if (url.isEmpty()) {
            tvNoReview.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        } else {
            // JavaScript is switched on before loadUrl so that the page's scripts run on its first
            // load.
            mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.loadUrl(url);
            mWebView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes move events, so dragging never scrolls the web view,
                    // while taps and other actions still reach it.
                    return (event.getAction() == MotionEvent.ACTION_MOVE);
                }
            });
        }
    }
}
