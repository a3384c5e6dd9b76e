package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.TabbedPagerBinding2;
import app.history2.HistoryMainFragment;
import app.inbox.view.InboxFragment;
import accommodation.detail.HomeFragment;
import profile.manager.ProfileManagerFragment;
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

/** The start as the launcher runs it: splash, then the onboarding pages of a first run or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set once by startServer and read by stopServer; no test reads it directly.
     */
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
        // Three onboarding pages, so the pager's positions run from 0 to 2.
        assertEquals(3, binding.viewPager.getAdapter().getCount());

        // Each click moves the pager on one page, 0 to 1 and then 1 to 2; idling between the
        // clicks lets each page change settle first.
        binding.firstButton.performClick();
        AppRun.idle();
        binding.firstButton.performClick();
        AppRun.idle();
        assertEquals(2, binding.viewPager.getCurrentItem());
        // On the last page the shared button row is gone and only thirdButton is left to finish.
        assertEquals(View.GONE, binding.buttonContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.thirdButton.getVisibility());

        binding.thirdButton.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The click only asks to start MainActivity; the shadow application records that intent,
        // and nothing builds the activity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningUserGetsTheHomeTabFromTheStandInAndSwitchesTabs() {
        Activity activity = AppRun.launch(true);
        assertTrue(activity instanceof MainActivity);
        TabbedPagerBinding2 tabs = AppRun.mainTabs(activity);
        assertEquals(0, tabs.viewPager.getCurrentItem());
        // a deal hotel of the stand-in's data
        assertTrue(AppRun.waitForText(tabs.getRoot(), "Hotel Kuta Indah"));

        // Listed in tab order, so pages[i] is the page expected at tab i.
        Class<?>[] pages = {HomeFragment.class, HistoryMainFragment.class, InboxFragment.class, ProfileManagerFragment.class};
        assertEquals(pages.length, tabs.tabLayout.getTabCount());
        // Going from last to first makes every select change the page; going forward, the first
        // select would pick tab 0, which is already shown.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.tabLayout.getTabAt(i).select();
            AppRun.idle();
            assertEquals(i, tabs.viewPager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(i);
            assertTrue(pages[i].isInstance(page));
            // the pager resumes only the page on screen
            assertTrue(page.isResumed());
        }
    }
}
