/*
 * Shows a loading indicator with a spinning image, which can switch to an error state with a
 * message, an optional retry button and a connection-problem icon and caption. Callers drive it
 * through startProgress, stopAndError and stopAndGone. The rotation animation is loaded once and
 * shared, and startProgress restarts it.
 */
package com.valteria.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valteria.android.R;

public class MyProgressView extends RelativeLayout {
    Context ctx;
    ViewGroup ivProgress;
    ImageView ivProgressAnim;
    Button btnRetry;
    TextView tvMessage;
    ImageView ivWifi;
    TextView tvInternetConnection;

    Animation anim;

    /**
     * The only constructor takes attributes, as inflation from an XML layout requires. It inflates
     * with a null parent and starts the rotation at once, so the view animates as soon as it
     * appears.
     */
    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_progress, null);
        ivProgress = (ViewGroup) v.findViewById(R.id.progress);
        ivProgressAnim = (ImageView) v.findViewById(R.id.progress_anim);
        btnRetry = (Button) v.findViewById(R.id.btn_retry);
        tvMessage = (TextView) v.findViewById(R.id.tv_message);
        ivWifi = (ImageView) v.findViewById(R.id.iv_wifi);
        tvInternetConnection = (TextView) v.findViewById(R.id.tv_internet_connection);

        anim = AnimationUtils.loadAnimation(ctx, R.anim.rotate_anim);
        ivProgressAnim.startAnimation(anim);
        addView(v);
    }

    public void setRetryClickListener(View.OnClickListener onClickListener) {
        btnRetry.setOnClickListener(onClickListener);
    }

    public void setOkText() {
        btnRetry.setText("OK");
    }

    /**
     * Resets to the loading state: it shows the whole view and the progress group, hides the retry
     * button, message and wifi icon, and restarts the shared animation.
     */
    public void startProgress() {
        setVisibility(View.VISIBLE);
        ivProgress.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        ivWifi.setVisibility(View.GONE);
        ivProgressAnim.startAnimation(anim);
    }

    public void stopAndGone() {
        setVisibility(View.GONE);
    }

    /**
     * isRetry decides whether the button is visible, while the message is always shown. The
     * visibility of the whole view is not changed here, so it stays as startProgress left it.
     */
    public void stopAndError(String errorMessage, boolean isRetry) {
        ivProgress.clearAnimation();
        ivProgress.setVisibility(View.GONE);

        if (isRetry) {
            btnRetry.setVisibility(View.VISIBLE);
        } else {
            btnRetry.setVisibility(View.GONE);
        }
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(errorMessage);

    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to both the
     * icon and its caption.
     */
    public void setVisibilityWifi(int visibilityWifi) {
        ivWifi.setVisibility(visibilityWifi);
        tvInternetConnection.setVisibility(visibilityWifi);
    }
}
