// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// There is no Braze news feed here, so executing the action opens nothing.
package com.braze.ui.actions;

import android.content.Context;

public class NewsfeedAction {

    public void execute(Context context) {
    }
}
