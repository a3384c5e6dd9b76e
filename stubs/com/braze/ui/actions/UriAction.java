// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// A URI to open, with its extras, as handed to the app's deep-link handler.
package com.braze.ui.actions;

import android.net.Uri;
import android.os.Bundle;

import com.appboy.enums.Channel;

public class UriAction {

    private final Uri uri;
    private final Bundle extras;
    private final boolean useWebView;
    private final Channel channel;

    public UriAction(Uri uri, Bundle extras, boolean useWebView, Channel channel) {
        this.uri = uri;
        this.extras = extras;
        this.useWebView = useWebView;
        this.channel = channel;
    }

    public Uri getUri() {
        return uri;
    }
}
