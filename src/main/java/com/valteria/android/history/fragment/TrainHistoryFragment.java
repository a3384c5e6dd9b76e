/*
 * Shows the user's train booking history as a paged list that loads more pages as the user
 * scrolls. onActivityCreated requests page 1 and installs the scroll listener. Each API response
 * goes to listener, which replaces or extends myModelList, puts a new adapter on the RecyclerView
 * and calls initListData to decide whether more pages remain. mCurrPage and loading are shared by
 * the request, response and scroll code, and the scroll listener asks for the next page only while
 * loading is true, clearing it so one page is requested at a time.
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
import com.valteria.android.history.adapter.AdapterHistoryTrain;
import com.valteria.android.history.model.HistoryTrainItem;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.sso.ssohistorytrain.dao.SsoHistoryTrainDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainHistoryFragment extends BaseFragment {

    @Bind(R.id.rec_history_method)
    RecyclerView mRec;
    @Bind(R.id.layout_progress_bottom)
    ViewGroup layoutProgressBottom;
    @Bind(R.id.v_progress)
    MyProgressView progressView;
    @Bind(R.id.lin_empty_train)
    LinearLayout linEmptyTrain;
    @Bind(R.id.btn_cari_train)
    Button btnCariKereta;

    private AdapterHistoryTrain mAdapter;

    private LinearLayoutManager mLayoutManager;

    public List<HistoryTrainItem> myModelList = new ArrayList<HistoryTrainItem>();
    public List<HistoryTrainItem> myModelListTemp = new ArrayList<HistoryTrainItem>();

    int pastVisiblesItems, totalItemCount, visibleItemCount;
    /**
     * Placeholder until main loads the stored login; its token is sent with every history request.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    private int mCurrPage = 1;
    /**
     * True while another page may be requested; the scroll listener sets it false when it fires,
     * and initListData sets it true again after a page arrives or leaves it false on the last
     * page.
     */
    private boolean loading = true;

    public static TrainHistoryFragment newInstance() {
        TrainHistoryFragment fragment = new TrainHistoryFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(getActivity());

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        btnCariKereta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.sPositionFragment =5;
                MainActivity.startThisFragmentActivity(getActivity(),5);
            }
        });

        // mAdapter is still unset at this point; the list gets a real adapter only when the first
        // page of results arrives.
        mRec.setAdapter(mAdapter);
        mRec.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callTrainHistory(1);
        initOnScrollListener();
    }

    private void callTrainHistory(int page) {
        // mCurrPage is recorded before the call so the response handler knows whether to replace
        // or append.
        mCurrPage = page;
        // Only the first page clears the list and shows the main progress view; later pages use
        // the bottom progress row shown by the scroll listener.
        if( page == 1 ) {
            myModelList.clear();
           progressView.startProgress();
        }

        ValteRiaApi.SSO_HISTORY_TRAIN_API.callApi(getActivity(), 10, page,
                listener, loginInfoModel.getToken());
    }

    BaseApi.ApiListener<SsoHistoryTrainDao> listener = new BaseApi.ApiListener<SsoHistoryTrainDao>() {
        @Override
        public void onApiSuccess(SsoHistoryTrainDao result, String rawJson) {
            // return from server success

            Log.e("cekHistory", " raw "+rawJson);

            if (result.getStatus().equals("success")) {

                Gson gson = new Gson();

                // The data object is turned back into JSON with Gson and re-read with org.json so
                // total_page, total_data and the data array can be read by name; optInt yields 0
                // for a missing count, while a missing data array throws and the catch below
                // leaves the list unchanged.
                String jsonData = new Gson().toJson(result.getData());
                try {
                    JSONObject jsonObj = new JSONObject(jsonData);
                    int total_page = jsonObj.optInt("total_page");
                    int total_data = jsonObj.optInt("total_data");
                    JSONArray jsonArray = jsonObj
                            .getJSONArray("data");

                    // This is the only place the empty layout is made visible.
                    if (total_data == 0) {
                        linEmptyTrain.setVisibility(View.VISIBLE);
                    }

                    Type listType = new TypeToken<List<HistoryTrainItem>>() {}
                            .getType();
                    // mCurrPage still holds the page last requested, so a page 1 response replaces
                    // the list and, for example, a page 3 response appends its items after those
                    // of pages 1 and 2.
                    if (mCurrPage == 1) {
                        myModelList = gson.fromJson(
                                jsonArray.toString(), listType);
                    } else {
                        myModelListTemp = gson.fromJson(
                                jsonArray.toString(), listType);


                        myModelList.addAll(myModelListTemp);
                    }

                    // A new adapter over the full list is set on every response, and initListData
                    // then notifies it.
                    mAdapter = new AdapterHistoryTrain(myModelList);
                    mRec.setAdapter(mAdapter);
                    initListData(mCurrPage, total_page);

                } catch (JSONException e) {
                    Log.e("cekHistory",e.toString());
                }

            } else {
                // show server error, token expired or something here

                Gson gson = new Gson();

                // On a non-success status the error object's message is shown in a dialog; if it
                // cannot be parsed, the dialog shows an empty message.
                String jsonData = gson.toJson(result.getError());

                String message = "";
                try {
                    JSONObject jsonObj = new JSONObject(jsonData);
                    message = jsonObj.getString("message");
                    jsonObj.getInt("code");
                } catch (JSONException e) {

                }
                AlertDialogHelpers.showDialogCloseLogin(message,"OK",getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }
            // Reached after both branches, including a JSON parse failure, so the main progress
            // view stops whenever a response arrives.
            progressView.stopAndGone();

        }

        @Override
        public void onApiError(String errorMessage) {
            // return from server error
            Log.e("cekHistory", " err "+errorMessage);
            progressView.stopAndGone();
        }
    };

    /**
     * Called after every parsed page with the page just loaded and the server's page count.
     */
    public void initListData(int currPage, int totalPage) {
        mCurrPage = currPage;
        loading = true;

        if (currPage == 1) {
            pastVisiblesItems = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
        }

        // Once the loaded page reaches the page count, paging stops: with total_page 3 and
        // currPage 3, loading becomes false and the scroll listener is removed, and an empty
        // result with total_page 0 stops after page 1 the same way.
        if (totalPage <= currPage) {
            loading = false;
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

    private void sendGTM(){
        String analyticName = "BookingHistoryTrainScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(),analyticName);
        Log.e("cekPushScreen","pushed");
    }

    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onPause();
    }

    public void initOnScrollListener() {
        mRec.clearOnScrollListeners();
        mRec.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager
                    .findFirstVisibleItemPosition();

            if (loading) {
                // The end of the list is reached when the visible rows plus the first visible
                // position cover all items: with 4 visible rows starting at position 6 of 10, 4 +
                // 6 >= 10 triggers a request for page mCurrPage + 1.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Cleared before the request so further scroll events do not request the same
                    // page again while it loads.
                    loading = false;
                    mCurrPage = mCurrPage + 1;
                    callTrainHistory(mCurrPage);
                    layoutProgressBottom
                            .setVisibility(View.VISIBLE);

                }
            }
        }
    };

}
