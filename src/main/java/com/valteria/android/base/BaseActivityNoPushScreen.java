package com.valteria.android.base;

/**
 * Base of the older version's account and history screens, which send no open-screen event (they
 * set no analyticName).
 */
public class BaseActivityNoPushScreen extends BaseActivity {
}
