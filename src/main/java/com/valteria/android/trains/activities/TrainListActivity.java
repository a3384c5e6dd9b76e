/*
 * Shows train results for one leg of a search. It reads the search model, an already chosen
 * departure train and a change flag from the intent, adds the list fragment, keeps a filter
 * fragment in a drawer, and writes the route and date into the toolbar. For a return search that
 * has a chosen departure train, the model's date, codes, names and stations are swapped first, so
 * the fragment and the toolbar both see the return leg. Filter data flows both ways: the list
 * fragment reports new filter data to the filter fragment through a listener, and applied filters
 * come back through onFilterApply.
 */
package com.valteria.android.trains.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.trains.fragments.TrainListFilterFragment;
import com.valteria.android.trains.fragments.TrainListFragment;
import com.valteria.android.trains.models.TrainListFilterModel;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.List;

public class TrainListActivity extends BaseActivity implements
        TrainListFilterFragment.OnFilterApplyListener{

    /**
     * Intent extra keys: the two static starters write them and onCreate reads them.
     */
    private static final String EXTRA_IS_FROM_CHANGE = "ischange";
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_SEARCH_MODEL = "trainmodel";

    @Bind(R.id.v_progress) MyProgressView progressView;
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle) TextView tvToolbarSubtitle;
    @Bind(R.id.drawer_layout) public DrawerLayout drawerFilterLayout;

    private TrainListFragment mTrainListFragment;
    private TrainSearchModel mTrainSearchModel;
    private int mFromChange;

    private TrainListFilterFragment mTrainListFilterFragment;
    private TrainSearchDao mSelectedDepartTrain;


    /**
     * Values for the change flag: startThisActivity sends NO and startThisActivityForResult sends
     * YES.
     */
    public static int YES = 1;
    public static int NO = 0;

    /**
     * Handed to the list fragment, so new filter data refreshes the filter fragment.
     * mTrainListFilterFragment is looked up in onCreate before the list fragment is created.
     */
    private TrainListFragment.OnFilterDataChangedListener mOnFilterDataChangedListener = new TrainListFragment.OnFilterDataChangedListener() {
        @Override
        public void onFilterDataChangedListener(TrainListFilterModel trainListFilterModel) {
            mTrainListFilterFragment.refreshLayout(trainListFilterModel);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // analyticName comes from BaseActivity. It is overwritten below for the return leg of a
        // round trip.
        analyticName = "TrainListActivity";

        setContentView(R.layout.activity_train_list_legacy);

        // Absent for a departure leg, because startThisActivity only puts it when it is non-null
        // and startThisActivityForResult never does, so it then reads as null.
        mSelectedDepartTrain = (TrainSearchDao) getIntent().getSerializableExtra(EXTRA_SELECTED_DEPART);
        mTrainSearchModel = (TrainSearchModel) getIntent().getSerializableExtra(EXTRA_SEARCH_MODEL);
        // Defaults to NO when the extra is missing.
        mFromChange = getIntent().getIntExtra(EXTRA_IS_FROM_CHANGE, NO);

        // The filter fragment comes from the layout, not from a transaction, so it is found by id.
        mTrainListFilterFragment = (TrainListFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        drawerFilterLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        // The return leg of a round trip is a "return" type with a departure train already chosen.
        // getTrainType() must be non-null here. The swap changes the model in place before the
        // fragment and the toolbar use it.
        if (mTrainSearchModel.getTrainType().equalsIgnoreCase("return") && mSelectedDepartTrain != null) {
            swapDepartToReturnTrain();

            analyticName = "TrainListRoundTripAnalytic";
        }

        // After recreation the fragment manager restores the saved fragment itself. Adding here
        // again would stack a second one, so mTrainListFragment is then looked up instead.
        if(savedInstanceState == null) {
            mTrainListFragment = TrainListFragment.newInstance(mTrainSearchModel, mSelectedDepartTrain, mFromChange, mOnFilterDataChangedListener);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mTrainListFragment)
                    .commit();
        } else {
            mTrainListFragment = (TrainListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        // Uses the stations after any swap. For example, depart A and return B give "B - A" on the
        // return leg.
        tvToolbarTitle.setText(mTrainSearchModel.getDepartStation() + " - " + mTrainSearchModel.getReturnStation());

        // Reformats the yyyyMMdd departure date into weekday, day, month name and year. After a
        // swap this is the return date.
        String strDate = DateHelper.dateParseToString(mTrainSearchModel.getDepartureDate(),
                "yyyyMMdd", "EEEE dd MMMM yyyy");

        // The leg label is made bold through Html.fromHtml. The depart label is used when no
        // departure train was passed in, and the return label otherwise.
        if (mSelectedDepartTrain == null) {
            strDate = "<b>" + getString(R.string.flight_list_depart_flight) + "</b>: " + strDate;
        } else {
            strDate = "<b>" + getString(R.string.flight_list_return_flight) + "</b>: " + strDate;
        }

        // Counts only adults and infants. For example, 2 adults and 1 infant give "3" passengers.
        strDate += ", " + (mTrainSearchModel.getNumAdult() + mTrainSearchModel.getNumInfant()) + " "
                + getString(R.string.passenger);

        tvToolbarSubtitle.setText(Html.fromHtml(strDate));
    }

    /**
     * Turns the search into the return leg: the return date becomes the departure date, and the
     * code, name and station pairs are each exchanged. The return date itself stays as it was. A
     * second call would swap the pairs back, so it runs once per onCreate.
     */
    private void swapDepartToReturnTrain() {
        mTrainSearchModel.setDepartureDate(mTrainSearchModel.getReturnDate());
        String tmp = mTrainSearchModel.getDepart();
        mTrainSearchModel.setDepart(mTrainSearchModel.getArrival());
        mTrainSearchModel.setArrival(tmp);

        tmp = mTrainSearchModel.getFromName();
        mTrainSearchModel.setFromName(mTrainSearchModel.getToName());
        mTrainSearchModel.setToName(tmp);

        tmp = mTrainSearchModel.getDepartStation();
        mTrainSearchModel.setDepartStation(mTrainSearchModel.getReturnStation());
        mTrainSearchModel.setReturnStation(tmp);

    }

    /**
     * The filter action toggles the drawer on the END side. Every other item goes to BaseActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;

        switch (item.getItemId()) {
            case R.id.action_filter:
                if (drawerFilterLayout.isDrawerOpen(Gravity.END)) {
                    drawerFilterLayout.closeDrawer(Gravity.END);
                } else {
                    drawerFilterLayout.openDrawer(Gravity.END);
                }
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }

        return b;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_flight_list, menu);

        MenuItem item = menu.findItem(R.id.action_filter);
        // Replaces the filter item's icon with a white icon-font filter sized for the action bar.
        item.setIcon(new IconDrawable(this, Iconify.IconValue.fa_filter).colorRes(R.color.white).actionBarSize());

        return true;
    }

    /**
     * Starts a new search listing. Pass null for selectedDepart to list the departure leg, or the
     * chosen train to list the return leg.
     */
    public static void startThisActivity(Context context,
                                         TrainSearchModel trainSearchModel,
                                         TrainSearchDao selectedDepart) {
        Intent intent = new Intent(context, TrainListActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL, trainSearchModel);
        intent.putExtra(EXTRA_IS_FROM_CHANGE, NO);

        if (selectedDepart != null)
            intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);

        context.startActivity(intent);
    }

    /**
     * Called by the filter fragment. Passes every filter list and the price range unchanged to the
     * list fragment that onCreate created or restored.
     */
    @Override
    public void onFilterApply(List<String> trainClass, List<Integer> times, List<String> trains, List<String> org, List<String> des, int minPrice, int maxPrice) {
        mTrainListFragment.initFilter(trainClass, times, trains, org, des, minPrice,maxPrice);
    }

    /**
     * Starts from a fragment with the change flag set to YES and no departure train, so the result
     * goes back to that fragment under requestcode.
     */
    public static void startThisActivityForResult(Fragment fragment,
                                                  TrainSearchModel trainSearchModel,
                                                  int requestcode) {
        Intent intent = new Intent(fragment.getActivity(), TrainListActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL, trainSearchModel);
        intent.putExtra(EXTRA_IS_FROM_CHANGE, YES);

        fragment.startActivityForResult(intent, requestcode);
    }

}
