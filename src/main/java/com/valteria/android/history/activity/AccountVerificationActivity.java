package com.valteria.android.history.activity;

import android.os.Bundle;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivityNoPushScreen;
import com.valteria.android.history.fragment.VerifyFragment;

/**
 * Hosts VerifyFragment, which reads EXTRA_EMAIL and EXTRA_NAME of the intent: the e-mail that a new account must confirm.
 */
public class AccountVerificationActivity extends BaseActivityNoPushScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        getSupportActionBar().setTitle(getResources().getString(R.string.account_verification));
        if (savedInstanceState == null) {
            VerifyFragment fragment = new VerifyFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.history, fragment).commit();
        }
    }
}
