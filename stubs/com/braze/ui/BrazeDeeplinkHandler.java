// Stand-in for com.braze.ui.BrazeDeeplinkHandler (Braze Android SDK, com.braze:android-sdk-ui, not
// served): holds the app's deep-link handler. The push stand-in hands it nothing.
package com.braze.ui;

import com.braze.IBrazeDeeplinkHandler;

public final class BrazeDeeplinkHandler {
    private static IBrazeDeeplinkHandler handler;

    private BrazeDeeplinkHandler() {}

    public static void setBrazeDeeplinkHandler(IBrazeDeeplinkHandler deeplinkHandler) {
        handler = deeplinkHandler;
    }

    public static IBrazeDeeplinkHandler getInstance() {
        return handler;
    }
}
