package com.valteria.android.flights.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.apis.flight.search.daos.FlightItem;

/**
 * Screen started with the chosen depart flight and, optionally, the return flight, both passed as
 * Serializable intent extras.
 */
public class FlightContactActivity extends BaseActivity {
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_SELECTED_RETURN = "selectedReturn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_contact);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_flight_contact, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The return flight is put into the intent only when selectedDepart is non-null, so a call
     * with a null depart flight never carries a return extra.
     */
    public static void startThisActivity(Context context, FlightItem selectedDepart, FlightItem selectedReturn) {
        Intent intent = new Intent(context, FlightContactActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        if(selectedDepart != null)
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        context.startActivity(intent);
    }
}
