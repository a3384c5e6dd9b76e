/*
 * Shows ChangeEmailFragment in the history container of the shared activity_history_payment
 * layout, under the change-email title. The intent's extras go through unchanged as the fragment's
 * arguments.
 */
package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.ChangeEmailFragment;

/**
 * Hosts ChangeEmailFragment: the member gives the account a new e-mail.
 */
public class ChangeEmailActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.change_email));
        // After a recreation the fragment manager restores the fragment by itself, so adding it
        // again here would put a second copy on top.
        if (savedInstanceState == null) {
            ChangeEmailFragment fragment = new ChangeEmailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
