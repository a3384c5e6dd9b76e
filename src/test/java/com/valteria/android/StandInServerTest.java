package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.LoginScreenBinding;
import app.databinding.TabbedPagerBinding2;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.manager.ProfileManagerFragment;
import standin.server.StandInServer;

/** Errors of the stand-in server as the app shows them. */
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

    /** The app's password envelope carries no value while its shared key is a placeholder. */
    @Test
    public void loginFromTheProfileTabShowsTheMissingFieldError() {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        tabs.tabLayout.getTabAt(3).select();
        AppRun.idle();
        ProfileManagerFragment profile = (ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3);
        profile.getBinding().headerInclude.primaryButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        LoginScreenBinding screen = ((LoginActivity) login).getBinding();
        screen.emailInput.setText("rina@example.com");
        screen.passwordInput.setText("rahasia123");
        screen.loginButton.performClick();

        assertTrue(AppRun.waitForText(login.getWindow().getDecorView(), "Email dan kata sandi wajib diisi"));
        assertTrue(server.requests().toString(), server.requests().toString().contains("/v1/auth/login -> 400"));
    }
}
