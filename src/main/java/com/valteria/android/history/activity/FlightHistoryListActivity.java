/*
 * Shows FlightHistoryFragment in the history container of activity_history_payment, under the
 * tite_history_payment title. The intent's extras are handed to the fragment as its arguments.
 */
package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.FlightHistoryFragment;

/**
 * Hosts the member's flight orders (FlightHistoryFragment), as HotelHistoryListActivity and TrainHistoryListActivity do for theirs.
 */
public class FlightHistoryListActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));
        // On recreation savedInstanceState is non-null and the fragment manager brings the
        // fragment back itself; adding it again would leave two list fragments stacked.
        if (savedInstanceState == null) {
            FlightHistoryFragment fragment = new FlightHistoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
