/*
 * Screen that only shows its layout; startThisActivity opens it for a result from a fragment,
 * passing a HotelSearchModel as an extra, with request code 97.
 */
package com.valteria.android.hotels.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.hotels.models.HotelSearchModel;

public class HotelPickSearchActivity extends BaseActivity{

    public static final String EXTRA_SEARCH_MODEL = "hotelmodel";
    public static final int REQ_CODE = 97;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotel_pick_search);
        analyticName = "HotelChangeDateActivity";
    }

    /**
     * Calls the fragment's own startActivityForResult, not its activity's, so the result is routed
     * back to this fragment's onActivityResult.
     */
    public static void startThisActivity(Fragment fragment, HotelSearchModel model){

        Intent intent = new Intent(fragment.getActivity(), HotelPickSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_MODEL,model);
        fragment.startActivityForResult(intent,REQ_CODE);

    }
}
