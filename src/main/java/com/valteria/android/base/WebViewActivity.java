/*
 * Opens a web page on its own screen: startActivity puts a title and URL into the intent, and
 * onCreate passes both to a WebViewFragment that fills the whole content area.
 */
package com.valteria.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A page of the site on its own screen (the hotel reservation check), shown by WebViewFragment.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is re-created, the fragment manager restores the fragment by itself,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    WebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_URL))).commit();
        }
    }
}
