package com.valteria.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import app.core.AppIdentityStore;
import app.core.LoginSession;
import app.databinding.TabbedPagerBinding2;
import app.locationpermission.MainTabFragment;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.model.sso.LoginInfoModelView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import standin.server.StandInServer;

/**
 * Runs the app in Robolectric as a phone starts it: the launcher activity that the manifest names,
 * then every activity that one starts, until none starts another.
 */
final class AppRun {
    private AppRun() {
    }

    /** Per test: the stand-in server started before it, and after it stopped, the setting dropped and any session signed out. */
    static final class StandIn extends ExternalResource {
        StandInServer server;

        @Override
        protected void before() {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("app.server");
            System.clearProperty("app.sharedKey");
            LoginSession.INSTANCE.clearLoginInfo();
        }
    }

    /** Starts the stand-in server and points the app's network set-up at it (settings app.server, app.sharedKey). */
    static StandInServer startServer() {
        System.setProperty("standin.sharedKey", StandInServer.TEST_SHARED_KEY);
        StandInServer server = StandInServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        System.setProperty("app.sharedKey", StandInServer.TEST_SHARED_KEY);
        return server;
    }

    /** Stores a signed-in session of the stand-in's member rina (a fixed token that never expires). */
    static void signInMember() {
        signIn("M0001", "rina@example.com", "test-token-rina");
    }

    /** Stores a signed-in session of a stand-in member with one of its fixed tokens (users.json). */
    static void signIn(String id, String email, String token) {
        LoginInfoModelView member = new LoginInfoModelView();
        member.setId(id);
        member.setEmail(email);
        member.setToken(token);
        LoginSession.INSTANCE.saveLoginInfo(member);
    }

    static Activity launch(boolean returningUser) {
        Application app = RuntimeEnvironment.getApplication();
        createProviders(app);
        if (returningUser) {
            AppIdentityStore.INSTANCE.setContinuesUser(1);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity current = null;
        for (Intent next = main; next != null; next = shadowOf(app).getNextStartedActivity()) {
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            if (target == null) {
                // a screen of another app (browser, store, ...): the phone would leave this one
                System.out.println("Not followed (outside the app): " + next);
                break;
            }
            next.setClassName(app, target.activityInfo.name);
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
            idle();
        }
        return current;
    }

    /** The manifest's content providers, which a phone creates when the app's process starts (Robolectric doesn't). */
    @SuppressWarnings("unchecked")
    static void createProviders(Application app) {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tab bar and pages of the main screen. */
    static TabbedPagerBinding2 mainTabs(Activity main) {
        return ((MainTabFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MainTabFragment.class.getSimpleName())).getBinding();
    }

    /** Lets the main looper run what is due, with the clock moved on past click guards and delays. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the view shows the text; network answers arrive from other threads. */
    static boolean waitForText(View view, String text) {
        return waitUntil(() -> shownTexts(view).contains(text));
    }

    /**
     * Runs the main looper until the condition holds, for up to 20 s of real time, counted in rounds:
     * System.currentTimeMillis follows Robolectric's clock, which idle moves on.
     */
    static boolean waitUntil(BooleanSupplier condition) {
        for (int round = 0; round < 400; round++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Holds every thread of RecyclerView's list diffs, as on a busy phone, till release is counted down;
     * returns their executor once all are held, so a test can see the diffs that wait in its queue.
     */
    static ThreadPoolExecutor holdDiffThreads(CountDownLatch release) {
        ThreadPoolExecutor diffs = ReflectionHelpers.getStaticField(AsyncDifferConfig.Builder.class, "sDiffExecutor");
        CountDownLatch holding = new CountDownLatch(diffs.getMaximumPoolSize());
        for (int i = 0; i < diffs.getMaximumPoolSize(); i++) {
            diffs.execute(() -> {
                holding.countDown();
                while (true) {
                    try {
                        release.await();
                        return;
                    } catch (InterruptedException ignored) {
                        // held till released
                    }
                }
            });
        }
        if (!waitUntil(() -> holding.getCount() == 0)) {
            release.countDown();
            throw new AssertionError("RecyclerView's diff threads were not all held");
        }
        return diffs;
    }

    /** The shown text view under view whose text is exactly text, or null. */
    static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
