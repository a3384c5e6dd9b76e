/*
 * Shows the payment history screen. onCreate sets a toolbar title and a last-updated subtitle,
 * then puts a HistoryPaymentFragment in the history container. The options menu adds a refresh
 * action. Choosing it looks up that fragment by container id, asks it to refresh and rewrites the
 * subtitle with the current time.
 */
package com.valteria.android.history.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.history.fragment.HistoryPaymentFragment;

import java.util.Date;

public class HistoryPayActivity extends BaseActivity {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        // The toolbar fields are read straight after setContentView, so they must already be bound
        // by then or these calls throw.
        tvToolbarTitle.setText(getResources().getString(R.string.tite_history_payment));
        // The subtitle is the fixed label plus the current time, rendered by DateHelper with the
        // pattern d MMM yyyy HH:mm. The refresh action writes the same text.
        tvToolbarSubtitle.setText("Update terakhir, "+ DateHelper.dateParseToString( new Date(),"d MMM yyyy HH:mm"));
        // Create a new Fragment to be placed in the activity layout
        HistoryPaymentFragment firstFragment = new HistoryPaymentFragment();

        // In case this activity was started with special instructions from an
        // Intent, pass the Intent's extras to the fragment as arguments
        firstFragment.setArguments(getIntent().getExtras());

        // Add the fragment to the 'history' container
        getSupportFragmentManager().beginTransaction()
                .add(R.id.history, firstFragment).commit();
    }

    /**
     * Starts the screen without extras, so the fragment's arguments are null when it is opened
     * this way.
     */
    public static void startThisActivity(Context context) {
        Intent intent = new Intent(context, HistoryPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_search, menu);
        // action_refresh must be in menu_history_search; otherwise findItem returns null and
        // setIcon throws.
        MenuItem item = menu.findItem(R.id.action_refresh);
        item.setIcon(new IconDrawable(this, Iconify.IconValue.fa_refresh)
                .colorRes(R.color.white)
                .actionBarSize());

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_refresh:
                // Finds the fragment that onCreate added to the history container; the cast
                // assumes it is still a HistoryPaymentFragment.
                HistoryPaymentFragment history = (HistoryPaymentFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.history);
                history.setRefresh();

                tvToolbarSubtitle.setText("Update terakhir, "+ DateHelper.dateParseToString( new Date(),"d MMM yyyy HH:mm"));
                break;
        }


        // Every item, refresh included, still goes on to the base class.
        return super.onOptionsItemSelected(item);
    }

}
