/*
 * Shows LoginFragment in the history container of activity_history_payment, titled login_title.
 * The intent's extras pass through as the fragment's arguments.
 */
package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.LoginFragment;

/**
 * Hosts the older version's login (LoginFragment): e-mail and password, or a social account.
 */
public class LoginActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.login_title));
        // Only on a first start; after recreation the restored fragment is already there, and
        // another add would stack a duplicate.
        if (savedInstanceState == null) {
            LoginFragment fragment = new LoginFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
