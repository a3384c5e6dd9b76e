package com.valteria.android.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.valteria.android.R;
import com.valteria.android.main.NavigationDrawerCallbacks;

/**
 * The drawer of the main screen: the menu (R.array.drawer_menu, in the order of the positions of
 * NavigationDrawerCallbacks, home to e-mail subscription). A tap closes the drawer and hands the
 * position to the host activity.
 */
public class NavigationDrawerFragment extends Fragment {

    private NavigationDrawerCallbacks mCallbacks;
    private ListView mDrawerListView;
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbacks = (NavigationDrawerCallbacks) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the drawer screen opens on its home; a position it is asked for (MainActivity's FRAGMENT) follows
        if (savedInstanceState == null) {
            selectItem(NavigationDrawerCallbacks.POS_HOME);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_activated_1,
                android.R.id.text1, getResources().getStringArray(R.array.drawer_menu)));
        mDrawerListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mDrawerListView.setOnItemClickListener(new NavigationDrawerItemClickListener(this));
        return mDrawerListView;
    }

    /**
     * Joins the fragment to the activity's drawer layout: the action bar's button opens and closes
     * the drawer.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            mDrawerToggle = new ActionBarDrawerToggle(activity, mDrawerLayout,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();
            setHasOptionsMenu(true);
        }
    }

    void selectItem(int position) {
        checkListView(position);
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView != null ? mFragmentContainerView : mDrawerListView, true);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position, null);
        }
    }

    /**
     * Marks the position's menu entry; positions without one (login, register, ...) mark none.
     */
    public void checkListView(int position) {
        if (mDrawerListView == null) {
            return;
        }
        if (position < mDrawerListView.getCount()) {
            mDrawerListView.setItemChecked(position, true);
        } else {
            mDrawerListView.clearChoices();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }
}
