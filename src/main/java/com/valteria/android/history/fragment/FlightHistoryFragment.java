/*
 * Shows the signed-in user's flight orders as a list that grows by pages as the user scrolls.
 * callFlightHistory asks for one page of ten orders using the stored login token. The shared
 * listener parses each reply into myModelList, rebuilds the adapter and calls initListData. The
 * scroll listener requests the next page once the last row is visible. The loading flag and
 * mCurrPage are read and written by both the request and the reply paths. Tapping an order opens
 * HistoryFlightDetail with its order id and route codes.
 */
package com.valteria.android.history.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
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
import com.valteria.android.history.activity.HistoryFlightDetail;
import com.valteria.android.history.adapter.AdapterHistoryFlight;
import com.valteria.android.history.model.HistoryFlightItem;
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

public class FlightHistoryFragment extends BaseFragment{

    /**
     * Rows shown by the adapter; page one replaces this list and later pages are appended to it.
     */
    public List<HistoryFlightItem> myModelList = new ArrayList<>();
    public List<HistoryFlightItem> myModelListTemp = new ArrayList<>();

    LoginInfoModel loginInfoModel = new LoginInfoModel();

    /**
     * Page most recently requested, starting at 1. It is set before each request and read back
     * when the reply arrives, to choose between replacing and appending.
     */
    private int mCurrPage = 1;
    /**
     * True while a next-page request may start. The scroll listener sets it false when it fires a
     * request, and only initListData sets it true again.
     */
    private boolean loading=true;

    @Bind(R.id.rec_history_method)
    RecyclerView mRec;

    @Bind(R.id.layout_progress_bottom)
    ViewGroup layoutProgressBottom;

    @Bind(R.id.v_progress)
    MyProgressView progressView;

    @Bind(R.id.lin_empty)
    LinearLayout linEmpty;

    @Bind(R.id.btn_cari_flight)
    Button btnCariFlight;

    /**
     * Layout counts refreshed on every scroll event and reset to zero when page one is shown.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    private LinearLayoutManager mLayoutManager;
    private AdapterHistoryFlight mAdapter;

    String airportIataCdDepart;
    String airportIataCdArrival;

    String airportAreaDepart;
    String airportAreaArrival;

    String dateDepart;
    String dateArrival;

    /**
     * Codes of the second leg, assigned only when the tapped order has more than one leg.
     */
    String airportIataCdDepart2;
    String airportIataCdArrival2;

    public static FlightHistoryFragment newInstance() {
        FlightHistoryFragment fragment = new FlightHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because the scroll listener reads its child count, item count and first
        // visible position.
        mLayoutManager = new LinearLayoutManager(getActivity());
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
        mRec.setAdapter(mAdapter);
        mRec.setLayoutManager(mLayoutManager);

        btnCariFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.sPositionFragment = 4;
                MainActivity.startThisFragmentActivity(getActivity(), 4);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads page one once the host activity is ready, then attaches the listener that fetches
        // further pages.
        callFlightHistory(1);

        initOnScrollListener();
    }

    private void callFlightHistory(int page) {
        // Recording the page here lets the listener, which receives no page number, decide whether
        // to replace or append.
        mCurrPage = page;
        // Only a fresh load empties the list and shows the full-screen progress. Later pages use
        // the bottom bar shown by the scroll listener.
        if(page==1){
            myModelList.clear();
            progressView.startProgress();
        }
        // Ten orders per page, authenticated with the token read from shared preferences in main.
        ValteRiaApi.SSO_HISTORY_FLIGHT_API.callApi(getActivity(), 10, page, listener, loginInfoModel.getToken() );
    }


    BaseApi.ApiListener<SsoHistoryDao> listener = new BaseApi.ApiListener<SsoHistoryDao>() {
        @Override
        public void onApiSuccess(SsoHistoryDao result, String raw) {
            Log.e("cekHistory", " raw "+raw);
            if(result.getStatus().equals("success")){
                Gson gson = new Gson();

                // The data object is turned back into JSON so its fields can be read by key. If
                // total_page, total_all_data or order is missing, JSONException is logged and the
                // list is left unchanged.
                String myJson =  gson.toJson(result.getData());
                int currPage = 0;
                int totalPage = 0;
                int totalAllData = 0;

                try {
                    JSONObject mainObject = new JSONObject(myJson);
                    totalPage = mainObject.getInt("total_page");
                    totalAllData = mainObject.getInt("total_all_data");

                    // The empty-state layout is made visible only here, when the server reports
                    // zero orders in total.
                    if(totalAllData==0) linEmpty.setVisibility(View.VISIBLE);

                    JSONArray jsonArr = mainObject.getJSONArray("order");
                    Type listType = new TypeToken<List<HistoryFlightItem>>(){}.getType();
                    // Example: with mCurrPage 2 and ten rows shown, the ten parsed rows are
                    // appended, giving twenty.
                    if(mCurrPage==1){
                        myModelList = gson.fromJson(jsonArr.toString(), listType);
                    }else{
                        myModelListTemp = gson.fromJson(jsonArr.toString(), listType);
                        myModelList.addAll(myModelListTemp);
                    }

                    // A new adapter over the whole list is built on every reply, so all rows are
                    // redrawn from myModelList.
                    mAdapter = new AdapterHistoryFlight(myModelList, onFlightClickListener);
                    mRec.setAdapter(mAdapter);


                    currPage = mCurrPage;
                    initListData(currPage, totalPage);

                } catch (JSONException e) {
                    Log.e("cekHistory", e.toString());
                }



            }else{
                // The error object is read the same way. Without a message key, the dialog shows
                // an empty message whose OK button only closes it.
                Gson gson = new Gson();
                String obj =  gson.toJson(result.getError());

                String message = "";
                try {
                    JSONObject mainObject = new JSONObject(obj);
                    message = mainObject.getString("message");
                } catch (JSONException e) {
                    message = "";
                }


                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });


            }

            // Stops the full-screen progress after both success and server-reported failure.
            progressView.stopAndGone();
        }

        @Override
        public void onApiError(String message) {
            // A transport error logs the message and hides the progress; neither the list nor the
            // loading flag changes.
            Log.e("cekHistory", " err "+message);
            progressView.stopAndGone();
        }
    };


    /**
     * Runs after each successful page. It re-enables loading so the next scroll can request more,
     * and on page one it zeros the scroll counters.
     */
    public void initListData(int currPage, int totalPage){
        mCurrPage = currPage;
        loading=true;
        if(currPage==1){
            pastVisiblesItems = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
        }

        // On the last page the scroll listener is removed, so no further requests are made. For
        // example, totalPage 3 with currPage 3 stops paging, while currPage 2 keeps it.
        if(totalPage<=currPage){
            layoutProgressBottom.setVisibility(View.GONE);
            mRec.clearOnScrollListeners();
        }

        mAdapter.notifyDataSetChanged();

        layoutProgressBottom.setVisibility(View.GONE);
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

            // Blocks further requests until initListData has shown the pending page.
            if (loading) {
                // Fires when the last row is in view. For example, with ten items, first visible
                // position 6 and four children on screen, 6 + 4 >= 10.
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    loading = false;
                    // Advanced before the call so callFlightHistory stores the new page for the
                    // reply to use.
                    mCurrPage++;
                    callFlightHistory(mCurrPage);
                    layoutProgressBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    //GSON SERVICE
    private Gson gson = new Gson();
    AdapterHistoryFlight.OnHistoryFlightClickListener onFlightClickListener = new AdapterHistoryFlight.OnHistoryFlightClickListener() {
        @Override
        public void onFlightClick(HistoryFlightItem item) {
            // Reads the first leg's codes by converting departure and arrival to JSON and fetching
            // airportIataCd. The item needs at least one flight detail, or get(0) throws.
            String myJsonDepart =  gson.toJson(item.getFlightDetails().get(0).getDeparture());
            String myJsonArrival =  gson.toJson(item.getFlightDetails().get(0).getArrival());

            try {
                JSONObject mainObjectDepart = new JSONObject(myJsonDepart);
                JSONObject mainObjectArrival = new JSONObject(myJsonArrival);

                airportIataCdDepart = mainObjectDepart.getString("airportIataCd");
                airportIataCdArrival = mainObjectArrival.getString("airportIataCd");

            } catch (JSONException e) {
                Log.e("cekHistory", e.toString());
            }

            if(item.getFlightDetails().size()>1){
                String myJsonDepart2 =  gson.toJson(item.getFlightDetails().get(1).getDeparture());
                String myJsonArrival2 =  gson.toJson(item.getFlightDetails().get(1).getArrival());

                try {
                    JSONObject mainObjectDepart = new JSONObject(myJsonDepart2);
                    JSONObject mainObjectArrival = new JSONObject(myJsonArrival2);

                    airportIataCdDepart2 = mainObjectDepart.getString("airportIataCd");
                    airportIataCdArrival2 = mainObjectArrival.getString("airportIataCd");

                } catch (JSONException e) {
                    Log.e("cekHistory", e.toString());
                }
            }

            FragmentActivity activity = getActivity();
            Intent mIntent = new Intent(activity, HistoryFlightDetail.class);
            // Passes the order id and each route as its two codes joined by " - ".
            mIntent.putExtra("EXTRA_ORDERCODE", item.getOrderID());
            mIntent.putExtra("EXTRA_DATA_AREA_DEPART", airportIataCdDepart+" - "+airportIataCdArrival);
            mIntent.putExtra("EXTRA_DATA_AREA_RETURN", airportIataCdDepart2+" - "+airportIataCdArrival2);

            getActivity().startActivity(mIntent);


        }
    };

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_history_payment;
    }

    @Override
    public void onDestroy() {
        // Both onDestroy and onPause call destroyRequest on the VolleySingleton for the host
        // activity before the superclass step.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    private void sendGTM(){
        String analyticName = "BookingHistoryFlightScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        Log.e("cekPushScreen", "pushed");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onPause();
    }

    /**
     * Clearing first keeps a single copy of mOnScrollListener attached, even if this runs more
     * than once.
     */
    public void initOnScrollListener(){
        mRec.clearOnScrollListeners();
        mRec.addOnScrollListener(mOnScrollListener);
    }
}
