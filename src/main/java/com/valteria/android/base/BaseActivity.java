package com.valteria.android.base;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.GtmHelper;

/**
 * Base of the older version's screens. After setContentView the layout's R.id.toolbar (when it has
 * one) becomes the action bar and the @Bind views are bound. analyticName is the screen's name for
 * the tag manager, sent when the screen comes to the front. App indexing (a Google service that is
 * not rebuilt here) is only logged.
 */
public class BaseActivity extends AppCompatActivity {

    public String analyticName;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View bar = findViewById(R.id.toolbar);
        if (bar instanceof Toolbar) {
            toolbar = (Toolbar) bar;
            setSupportActionBar(toolbar);
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (analyticName != null) {
            GtmHelper.pushOpenScreenEvent(this, analyticName);
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /** Callable from any thread: the payment screens' background look-ups report through it. */
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void publishIndex(String title, String path, String url) {
        Log.d("AppIndex", "publish " + title + " android-app://" + getPackageName() + "/http/" + path + " " + url);
    }

    public void startKeyToIndexing(String title, String path) {
        Log.d("AppIndex", "start " + title + " " + path);
    }

    public void endKeyToIndexing(String title, String path) {
        Log.d("AppIndex", "end " + title + " " + path);
    }
}
