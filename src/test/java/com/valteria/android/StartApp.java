package com.valteria.android;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.StandInServer;

/**
 * The start command (see README): mvn -q test -Dtest=StartApp -Dstart.user=first|returning.
 * Starts the stand-in server, then the app from its launcher, and prints the activity where the
 * start ends and the texts on its screen. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StandInServer server = AppRun.startServer();
        try {
            Activity activity = AppRun.launch("returning".equals(System.getProperty("start.user", "first")));
            System.out.println("Started: " + activity.getClass().getName());
            for (String text : AppRun.shownTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
