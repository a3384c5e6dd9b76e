package com.valteria.android;

import static org.junit.Assert.assertTrue;

import accommodation.detail.InfoUpdateFragment;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.server.StandInServer;

/** The home tab's information updates, loaded through the app's network set-up from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void informationUpdatesComeFromTheStandIn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        InfoUpdateFragment fragment = new InfoUpdateFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();

        assertTrue(AppRun.waitForText(root, "Syarat perjalanan terbaru"));
        assertTrue(server.requests().toString(), server.requests().toString().contains("information-updates"));
    }
}
