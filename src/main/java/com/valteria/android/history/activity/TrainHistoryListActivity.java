package com.valteria.android.history.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.TrainHistoryFragment;

/**
 * Hosts TrainHistoryFragment in the history payment layout, which supplies the R.id.history
 * container.
 */
public class TrainHistoryListActivity extends BaseActivityNoPushScreen {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        // Needs an action bar from the theme or the base class, because getSupportActionBar
        // returns null otherwise.
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));
        // Create a new Fragment to be placed in the activity layout
        TrainHistoryFragment firstFragment = new TrainHistoryFragment();

        // In case this activity was started with special instructions from an
        // Intent, pass the Intent's extras to the fragment as arguments
        firstFragment.setArguments(getIntent().getExtras());

        // Add the fragment to the 'history' container
        getSupportFragmentManager().beginTransaction()
                .add(R.id.history, firstFragment).commit();
    }

    /**
     * No extras are added, so the fragment's arguments are null.
     */
    public static void startThisActivity(Context context) {
        Intent intent = new Intent(context, TrainHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own; the menu is whatever the superclass builds.
        return super.onCreateOptionsMenu(menu);

    }

}
