/*
 * Lists the saved banners whose type is cookie and, on a tap, builds the banner's target URL,
 * records its cookie in the saved cookie list and opens TOSActivity for a result. main filters the
 * banners read from shared preferences into mListBanner, then gives that list to the adapter with
 * this fragment as click listener. When the activity returns OK for request code 150, positions 3
 * and 4 go to the host through mCallbacks, which onAttach takes from the activity, so the host
 * must implement NavigationDrawerCallbacks.
 */
package com.valteria.android.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.TOSActivity;
import com.valteria.android.helpers.Installation;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.main.NavigationDrawerCallbacks;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.main.adapter.PromoListAdapter;
import com.valteria.android.views.DividerItemDecoration;
import com.valteria.apis.banner.BannerDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoListFragment extends BaseFragment implements PromoListAdapter.OnItemClickListener {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private static final String ARG_LIST_BANNER = "listBanner";
    /**
     * The adapter is built with this same list, so it holds exactly what main added.
     */
    private List<BannerDao> mListBanner = new ArrayList<>();
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * Holds the id most recently appended to a banner URL.
     */
    private String urlId = "";

    public PromoListFragment() {
    }

    public static PromoListFragment newInstance() {
        PromoListFragment fragment = new PromoListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_promo_list;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<BannerDao> listBanner = SharePreferenceHelpers.getListBanner(getActivity());
        // none kept yet (a fresh install) is an empty list
        for (BannerDao banner : listBanner != null ? listBanner : new ArrayList<BannerDao>()) {
            // Only banners whose type is exactly cookie are listed; every other type kept in
            // preferences is skipped.
            if (banner.getBanner_type().equals("cookie")) mListBanner.add(banner);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        PromoListAdapter adapter = new PromoListAdapter(mListBanner, this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BannerDao item) {
        String url = null;
        try {
            // banner_params is JSON text; malformed JSON or a missing url key throws
            // JSONException, caught below, so nothing is saved and no activity opens.
            url = new JSONObject(item.getBanner_params()).getString("url");

            if (!url.contains("http://") && !url.contains("https://")) {
                url = "promo://" + url;
            }

            // Add this banner's cookie to the saved cookie list if not yet present
            List<String> getListCookie = SharePreferenceHelpers.getListCookies(getActivity());
            if (getListCookie == null) getListCookie = new ArrayList<>();

            // Either branch leaves the cookie in the list exactly once: an empty list always gets
            // it, a non-empty one only when it is absent.
            if (getListCookie.size() > 0) {
                if (!getListCookie.contains(item.getBanner_cookie()))
                    getListCookie.add(item.getBanner_cookie());
            } else {
                getListCookie.add(item.getBanner_cookie());
            }

            if (url != null) {
                // The {{aid}} placeholder is replaced with the installation id.
                if (url.contains("{{aid}}"))
                    url = url.replace("{{aid}}", Installation.id(getActivity()));
                // A stored advertising id is preferred; without one the device id from
                // VersioningAppsHelpers is used.
                if (SharePreferenceHelpers.getString(getActivity(), "advertising_id") != null) {
                    urlId = SharePreferenceHelpers.getString(getActivity(), "advertising_id");
                } else {
                    urlId = VersioningAppsHelpers.getInstance(getActivity()).deviceID();
                }


                url += "?id=" + urlId;
                Log.e("cekUrl", "url : " + url);
            }


            // The whole cookie list is saved as JSON under the key cookie before the activity
            // opens, so the tap is recorded even if the user backs out.
            SharePreferenceHelpers.saveString(getActivity(), "cookie", new Gson().toJson(getListCookie));
            TOSActivity.startActivityForResult(this, url, item.getBanner_name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 150) {
            // When the params extra is absent the default 100 falls to the default branch and
            // nothing happens.
            int position = data.getIntExtra("params", 100);
            switch (position) {
                // Positions 3 and 4 both tell the host to switch drawer item and record the
                // position in MainActivity.sPositionFragment.
                case 3:
                    mCallbacks.onNavigationDrawerItemSelected(position, null);
                    MainActivity.sPositionFragment = position;
                    break;
                case 4:
                    mCallbacks.onNavigationDrawerItemSelected(position, null);
                    MainActivity.sPositionFragment = position;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here at attach time with a
            // clearer message, not later at the first callback.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }

    }
}
