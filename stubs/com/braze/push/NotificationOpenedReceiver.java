// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// Receives the opening of a shown push notification: its link goes to the deep-link handler that the app
// registered with BrazeDeeplinkHandler; a message without a link opens the app.
package com.braze.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appboy.enums.Channel;
import com.braze.IBrazeDeeplinkHandler;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.UriAction;

public class NotificationOpenedReceiver extends BroadcastReceiver {

    static final String ACTION = "com.braze.push.NOTIFICATION_OPENED";
    static final String EXTRA_URI = "uri";

    @Override
    public void onReceive(Context context, Intent intent) {
        String uri = intent.getStringExtra(EXTRA_URI);
        IBrazeDeeplinkHandler handler = BrazeDeeplinkHandler.getInstance();
        if (uri != null && handler != null) {
            handler.gotoUri(context, new UriAction(Uri.parse(uri), intent.getExtras(), false, Channel.PUSH));
        } else {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
