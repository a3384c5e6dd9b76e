/*
 * Shows CreatePasswordFragment in the history container of activity_history_payment, titled
 * create_password. The intent's extras become the fragment's arguments, so anything the caller put
 * in the intent reaches the fragment.
 */
package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.CreatePasswordFragment;

/**
 * Hosts CreatePasswordFragment: a member who signed up with a social account sets a password.
 */
public class CreatePasswordActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.create_password));
        // Runs only on a first start, because on recreation the fragment manager restores the
        // fragment already added, and a second add would duplicate it.
        if (savedInstanceState == null) {
            CreatePasswordFragment fragment = new CreatePasswordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
