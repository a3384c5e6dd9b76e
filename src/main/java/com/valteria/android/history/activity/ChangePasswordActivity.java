/*
 * Shows ChangePasswordFragment in the history container of activity_history_payment, titled
 * change_password. The intent's extras go through unchanged as the fragment's arguments.
 */
package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.ChangePasswordFragment;

/**
 * Hosts ChangePasswordFragment: the member changes the account's password.
 */
public class ChangePasswordActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.change_password));
        // Adds the fragment only on a first start; on recreation the fragment manager has already
        // restored it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
