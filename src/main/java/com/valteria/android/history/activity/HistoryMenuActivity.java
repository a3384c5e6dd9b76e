/*
 * Hosts the booking history list. onCreate sets the layout and title, then adds a
 * HistoryMenuFragment to the history container and passes the intent's extras to it as arguments.
 */
package com.valteria.android.history.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.HistoryMenuFragment;

public class HistoryMenuActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));

        HistoryMenuFragment firstFragment = new HistoryMenuFragment();
        // If the intent has no extras, getExtras gives null and the fragment receives no
        // arguments.
        firstFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.history, firstFragment).commit();
    }

    /**
     * Builds an explicit intent for HistoryPayActivity and starts it from the given context.
     */
    public static void startThisActivity(Context context){
        Intent intent = new Intent(context, HistoryPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
