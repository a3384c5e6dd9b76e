/*
 * Builds the booking-history menu. If login information is stored, it builds three rows (hotel,
 * flight, train) from icon/title/subtitle maps and inflates one row layout per map into
 * mLayoutRoot. Each row's click opens the matching history list activity. With no stored login, no
 * rows are built and control passes to MainActivity.startThisFragmentActivity with 10. Each time
 * the view is created, an open-screen analytics event is pushed.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.activity.FlightHistoryListActivity;
import com.valteria.android.history.activity.HotelHistoryListActivity;
import com.valteria.android.history.activity.TrainHistoryListActivity;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryMenuFragment extends BaseFragment {
    @Bind(R.id.layout_root)
    LinearLayout mLayoutRoot;
    /**
     * main replaces this default with whatever the preferences helper returns, and that result may
     * be null.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_myaccount;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
        // A null result means no one is logged in, which selects the else branch.
        if(loginInfoModel != null){
            // The order of these maps fixes each row's index in initBannerLayout: hotel 0, flight
            // 1, train 2. The click handler relies on that mapping, so reordering the maps changes
            // which activity each row opens.
            List<Map<String, String>> mapList = new ArrayList<>();
            Map<String, String> menuMap = new HashMap<>();
            menuMap.put("icon", "{fa-bed}");
            menuMap.put("title", "Hotel");
            menuMap.put("subtitle", "Pesan Hotel Murah!");
            mapList.add(menuMap);

            menuMap = new HashMap<>();
            menuMap.put("icon", "{fa-plane}");
            menuMap.put("title", "Pesawat");
            menuMap.put("subtitle", "Pesan Tiket Pesawat Murah!");
            mapList.add(menuMap);
            menuMap = new HashMap<>();
            menuMap.put("icon", "{fa-train}");
            menuMap.put("title", "Kereta");
            menuMap.put("subtitle", "Pesan Tiket Kereta Murah!");
            mapList.add(menuMap);


            // Stores 2 in MainActivity's static position field before the rows are built.
            MainActivity.sPositionFragment = 2;
            initBannerLayout(mapList);
        }else{
            // In this branch mLayoutRoot stays empty and no listeners are attached.
            MainActivity.startThisFragmentActivity(getActivity(), 10);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Inflates row_myaccount once per map and sets the icon and title text. It tags the clickable
     * layout_main_menu with the running index i, then appends the row to mLayoutRoot in list
     * order. mLayoutRoot must already be bound when this runs.
     */
    private void initBannerLayout(List<Map<String, String>> mapList) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        int i = 0;
        for (Map<String, String> dt : mapList) {
            View v = inflater.inflate(R.layout.row_myaccount, null);
            IconTextView itIcon = (IconTextView) ButterKnife.findById(v ,R.id.it_icon);
            TextView tvTitle = (TextView) ButterKnife.findById(v ,R.id.tv_title);
            ViewGroup linMenu = (ViewGroup) v.findViewById(R.id.layout_main_menu);
            ViewGroup group = (ViewGroup) v.findViewById(R.id.layout_profile);

            itIcon.setText(dt.get("icon"));
            tvTitle.setText(dt.get("title"));
            // The tag is the Integer index, which the listener reads back via toString and
            // parseInt. For example, the third row gets tag 2 and opens TrainHistoryListActivity.
            linMenu.setTag(i);
            linMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tag outside 0 to 2 matches no branch and the click does nothing.
                    if (Integer.parseInt(v.getTag().toString()) == 0) {
                        Intent hotelHistoryList = new Intent(getActivity(), HotelHistoryListActivity.class);
                        getActivity().startActivity(hotelHistoryList);
                    } else if (Integer.parseInt(v.getTag().toString()) == 1) {
                        Intent flightHistoryList = new Intent(getActivity(), FlightHistoryListActivity.class);
                        getActivity().startActivity(flightHistoryList);
                    } else if (Integer.parseInt(v.getTag().toString()) == 2) {
                        Intent trainHistoryList = new Intent(getActivity(), TrainHistoryListActivity.class);
                        getActivity().startActivity(trainHistoryList);
                    }
                }
            });
            mLayoutRoot.addView(v);
            i++;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event is pushed again whenever the view is recreated, not once per fragment
        // instance.
        sendGTM();
    }

    private void sendGTM() {
        String analyticName = "BookingHistoryScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        Log.e("cekPushScreen", "pushed");
    }
}
