package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import app.databinding.TabScreenBinding;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.main.parent.view.WelcomeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;

/** The start as the launcher runs it: splash, then the onboarding pages of a first run. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunPagesThroughOnboardingToTheMainScreen() {
        Activity activity = AppRun.launch(false);
        assertTrue(activity instanceof WelcomeActivity);
        TabScreenBinding binding = ((WelcomeActivity) activity).binding;
        assertEquals(3, binding.viewPager.getAdapter().getCount());

        binding.firstButton.performClick();
        AppRun.idle();
        binding.firstButton.performClick();
        AppRun.idle();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, binding.buttonContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.thirdButton.getVisibility());

        binding.thirdButton.performClick();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
