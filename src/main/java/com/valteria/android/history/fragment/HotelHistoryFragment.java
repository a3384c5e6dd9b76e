/*
 * Shows the logged-in user's hotel booking history as a paged RecyclerView. Once the activity is
 * created, it requests page 1 and attaches a scroll listener. Each response's data object is
 * parsed into HistoryHotelItem rows, which replace the list on page 1 or are appended on later
 * pages, and a new adapter is set. The scroll listener asks for the next page when the list's end
 * is visible, gated by the loading flag that initListData re-arms after each parsed page.
 */
package com.valteria.android.history.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.adapter.AdapterHistoryHotel;
import com.valteria.android.history.model.HistoryHotelItem;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelHistoryFragment extends BaseFragment {
    @Bind(R.id.rec_history_method)
    RecyclerView mRec;
    @Bind(R.id.lin_empty_hotel)
    LinearLayout linEmptyHotel;
    @Bind(R.id.btn_cari_hotel)
    Button btnCariHotel;
    private AdapterHistoryHotel mAdapter;
    private LinearLayoutManager mLayoutManager;
    @Bind(R.id.layout_progress_bottom)
    ViewGroup layoutProgressBottom;
    @Bind(R.id.v_progress)
    MyProgressView progressView;

    /**
     * myModelList holds every row loaded so far, while myModelListTemp holds only the most
     * recently parsed later page.
     */
    public List<HistoryHotelItem> myModelList = new ArrayList<>();
    public List<HistoryHotelItem> myModelListTemp = new ArrayList<>();
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    /**
     * Holds the page most recently requested. The scroll listener increments it before each
     * request, and the response handler reads it to choose between replacing and appending.
     */
    private int mCurrPage = 1;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True means a next-page request may be sent. It is cleared when a request is sent and set
     * again by initListData.
     */
    private boolean loading = true;

    public static HistoryPaymentFragment newInstance() {
        HistoryPaymentFragment fragment = new HistoryPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(getActivity());
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        btnCariHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores 3 in MainActivity's static position field and then starts it with 3.
                MainActivity.sPositionFragment = 3;
                MainActivity.startThisFragmentActivity(getActivity(), 3);
            }
        });

        // mAdapter is still null here, so the list gets a real adapter only when the first
        // successful response arrives.
        mRec.setAdapter(mAdapter);
        mRec.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page 1 is requested before the scroll listener is attached.
        callHotelHistory(1);
        initOnScrollListener();
    }

    private void callHotelHistory(int page) {
        mCurrPage = page;
        // Page 1 clears the rows and shows the full progress view. Later pages keep existing rows
        // and rely on the bottom progress row that the scroll listener shows.
        if (page == 1) {
            myModelList.clear();
            progressView.startProgress();
        }

        // Sends page and the stored token, and the response is delivered to listener below.
        ValteRiaApi.SSO_HISTORY_API.callApi(getActivity(), 15, page, listener, loginInfoModel.getToken());
    }

    BaseApi.ApiListener<SsoHistoryDao> listener = new BaseApi.ApiListener<SsoHistoryDao>() {
        @Override
        public void onApiSuccess(SsoHistoryDao result, String rawJson) {
            Log.e("cekHistory", " raw " + rawJson);
            // Only a status of exactly "success" is treated as data. Any other status goes to the
            // error dialog.
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                Object data = result.getData();
                // The data object is serialized back to JSON text so org.json can read total_page
                // and reservations from it.
                String json = gson.toJson(data);
                try {
                    JSONObject mainObject = new JSONObject(json);
                    int totalPage = mainObject.getInt("total_page");
                    JSONArray uniObject = mainObject.getJSONArray("reservations");
                    // An empty reservations array shows the empty-state layout. Nothing in this
                    // class hides it again.
                    if (uniObject.length() < 1) {
                        linEmptyHotel.setVisibility(View.VISIBLE);
                    }

                    Type listType = new TypeToken<List<HistoryHotelItem>>() {
                    }.getType();
                    // Page 1 replaces the list with the parsed rows, and later pages are appended.
                    // For example, two pages of 15 rows each leave 30 rows in myModelList.
                    if (mCurrPage == 1) {
                        myModelList = gson.fromJson(uniObject.toString(), listType);
                    } else {
                        myModelListTemp = gson.fromJson(uniObject.toString(), listType);
                        myModelList.addAll(myModelListTemp);
                    }

                    mAdapter = new AdapterHistoryHotel(myModelList);
                    mRec.setAdapter(mAdapter);
                    initListData(mCurrPage, totalPage);
                } catch (JSONException e) {
                    // If total_page or reservations is missing, the exception is only logged and
                    // initListData is skipped. After a scroll-triggered request, loading stays
                    // false and scrolling fetches no further page.
                    Log.e("cekHistory", e.toString());
                }
            } else {
                Gson gson = new Gson();
                Object error = result.getError();
                String json = gson.toJson(error);
                // Stays empty if the error object has no message field, and the dialog then shows
                // an empty message.
                String message = "";
                try {
                    JSONObject mainObject = new JSONObject(json);
                    message = mainObject.getString("message");
                } catch (JSONException e) {
                }
                // The OK handler does nothing beyond closing the dialog.
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
            }
            // Runs on both the success and error-status paths; onApiError stops the progress too.
            progressView.stopAndGone();
        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekHistory", " err " + errorMessage);
            progressView.stopAndGone();
        }
    };

    /**
     * Re-arms loading, and on page 1 resets the scroll counters. If the last page has arrived, it
     * removes all scroll listeners so no more requests are sent. For example, with totalPage 3 and
     * currPage 3, 3 <= 3 clears the listeners. The bottom progress row is hidden in both cases.
     */
    public void initListData(int currPage, int totalPage) {
        mCurrPage = currPage;
        loading = true;
        if (currPage == 1) {
            pastVisiblesItems = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
        }
        if (totalPage <= currPage) {
            layoutProgressBottom.setVisibility(View.GONE);
            mRec.clearOnScrollListeners();
        }
        mAdapter.notifyDataSetChanged();
        layoutProgressBottom.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_history_payment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    private void sendGTM() {
        String analyticName = "BookingHistoryHotelScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        Log.e("cekPushScreen", "pushed");
    }

    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // This runs on every pause. onResume does not re-issue a request, so a page whose response
        // had not arrived is not requested again by this class.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onPause();
    }

    public void initOnScrollListener() {
        // Clearing first keeps mOnScrollListener from being attached twice if this is called
        // again.
        mRec.clearOnScrollListeners();
        mRec.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
            // request the next page once the end of the list is visible
            if (loading) {
                // For example, with 5 rows on screen, the first visible at position 10 and 15
                // items in total, 5 + 10 >= 15 triggers the request for the next page.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Clearing the flag stops later scroll events from sending duplicate requests
                    // until initListData re-arms it.
                    loading = false;
                    mCurrPage = mCurrPage + 1;
                    callHotelHistory(mCurrPage);
                    // Shows the bottom progress row while the page loads, and initListData hides
                    // it again.
                    layoutProgressBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
