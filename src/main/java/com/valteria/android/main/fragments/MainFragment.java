/*
 * Builds the home list from resource string arrays, one row per entry of POSITIONS, and forwards a
 * tapped row to the host activity as a drawer selection. Row i takes its icon and subtitle from
 * index i of the main-menu arrays, but its title from the drawer menu at POSITIONS[i], so titles
 * match the drawer's.
 */
package com.valteria.android.main.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.main.NavigationDrawerCallbacks;
import com.valteria.android.main.adapter.MainAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drawer screen's home: the products (hotel, flight, train) and the promos, each opening its
 * drawer position.
 */
public class MainFragment extends BaseFragment implements MainAdapter.NavigationNewDrawerListener {

    /**
     * List row order; each entry is the drawer position that row stands for.
     */
    private static final int[] POSITIONS = {NavigationDrawerCallbacks.POS_HOTEL, NavigationDrawerCallbacks.POS_FLIGHT,
            NavigationDrawerCallbacks.POS_TRAIN, NavigationDrawerCallbacks.POS_PROMO};

    LinearLayout mLayoutRoot;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_menu;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String[] titles = getResources().getStringArray(R.array.drawer_menu);
        String[] icons = getResources().getStringArray(R.array.main_menu_icons);
        String[] subtitles = getResources().getStringArray(R.array.main_menu_subtitles);
        List<Map<String, String>> items = new ArrayList<>();
        // icons and subtitles need at least as many entries as POSITIONS, and drawer_menu must
        // reach the largest drawer position.
        for (int i = 0; i < POSITIONS.length; i++) {
            Map<String, String> item = new HashMap<>();
            item.put("icon", icons[i]);
            item.put("title", titles[POSITIONS[i]]);
            item.put("subtitle", subtitles[i]);
            items.add(item);
        }
        RecyclerView list = (RecyclerView) mLayoutRoot.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new MainAdapter(getActivity(), items, this));
    }

    /**
     * Maps the adapter's row index back through POSITIONS, so row 3 selects POS_PROMO; the host
     * activity must implement NavigationDrawerCallbacks.
     */
    @Override
    public void OnItemSelected(int position) {
        ((NavigationDrawerCallbacks) getActivity()).onNavigationDrawerItemSelected(POSITIONS[position], null);
    }
}
