/*
 * Picasso load callback that calls stopAndGone() on the given progress view whether the image
 * loads or fails.
 */
package com.valteria.android.helpers;

import com.valteria.android.views.MyProgressView;
import com.squareup.picasso.Callback;

public class CallbackPicasso implements Callback {

    MyProgressView progressView;

    public CallbackPicasso(MyProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onSuccess() {
        progressView.stopAndGone();
    }

    @Override
    public void onError() {
        progressView.stopAndGone();
    }
}
