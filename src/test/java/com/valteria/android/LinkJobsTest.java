package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import com.parse.ParsePushBroadcastReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.valteria.android.config.ValteriaFirebaseMessagingService;
import com.valteria.android.presentation.bus.home.view.BusHomeActivity;
import com.valteria.android.presentation.common.view.TOSActivity;
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity;
import com.valteria.android.presentation.flight.list.view.FlightListActivity;
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity;
import com.valteria.android.presentation.hotel.list.view.HotelListActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.model.flight.FlightSearchModelView;
import com.valteria.android.presentation.model.hotel.HotelSearchModelView;
import com.valteria.android.presentation.model.train.TrainSearchModelView;
import com.valteria.android.presentation.referral.view.ReferralWebViewActivity;
import com.valteria.android.presentation.train.home.view.TrainHomeActivity;
import com.valteria.android.presentation.train.list.view.TrainListActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The ways into the app from outside: a link a phone opens, a push message, a link inside a web page, a launcher shortcut. */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** Opens the address as a phone does: a VIEW intent to the screen that the manifest's filters pick. */
    static List<Intent> open(String address) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull(address + " is claimed by no screen", target);
        return follow(view.setClassName(app, target.activityInfo.name));
    }

    /** Starts the intent's screen; returns the screens it leads to, in the order started, link screens followed. */
    static List<Intent> follow(Intent intent) {
        Robolectric.buildActivity(activityClass(intent), intent).setup();
        return started();
    }

    /** Starts the app as a returning user (the start registers the push router and publishes the shortcuts). */
    static void startApp() {
        AppRun.launch(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the main screen's own prompts
        }
    }

    /**
     * The screens started since the last call, in order, each link screen among them followed to where it leads; screens
     * of other apps are kept, the system's permission prompt left out. Waits, in rounds, until one such screen has come.
     */
    static List<Intent> started() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> screens = new ArrayList<>();
        AppRun.waitUntil(() -> {
            List<Intent> newestFirst = new ArrayList<>();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                newestFirst.add(next);
            }
            for (int i = newestFirst.size() - 1; i >= 0; i--) {
                Intent next = newestFirst.get(i);
                if (next.getComponent() != null && next.getComponent().getClassName().contains(".presentation.deeplink.")) {
                    screens.addAll(follow(next));
                } else if (next.getComponent() != null ? next.getComponent().getPackageName().equals(app.getPackageName()) : next.getPackage() == null) {
                    screens.add(next);
                }
            }
            return !screens.isEmpty();
        });
        return screens;
    }

    /** The screen started last (on top), checked to be the given one. */
    static Intent top(List<Intent> screens, Class<? extends Activity> screen) {
        assertTrue("nothing started", !screens.isEmpty());
        Intent top = screens.get(screens.size() - 1);
        assertEquals(screens.toString(), screen.getName(), top.getComponent().getClassName());
        return top;
    }

    /** Checks that the intent opens the main screen with that tab index (MainActivity's selectedPosition). */
    static void assertMain(Intent intent, int tab) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(tab, intent.getIntExtra("selectedPosition", -1));
    }

    /** The WebView's client follows a link of the page, as the WebView does when the link is tapped; returns whether it took the link. */
    static boolean tapLink(Activity page, String link) {
        WebView web = page.findViewById(R.id.webview);
        Uri url = Uri.parse(link);
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        return ((ShadowWebView) shadowOf(web)).getWebViewClient().shouldOverrideUrlLoading(web, request);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A flight results link opens the flight list over the main screen's flight tab, with the search it names. */
    @Test
    public void linkOpensTheFlightResultsItNames() {
        List<Intent> screens = open("https://www.travelsite.example/tiket-pesawat/search-results/jakarta-bali/CGK/DPS/01-03-2030/2/1/0");

        FlightSearchModelView search = (FlightSearchModelView) top(screens, FlightListActivity.class).getSerializableExtra("flightmodel");
        assertEquals(List.of("CGK", "DPS", "oneway", 2, 1, 0),
                List.of(search.getFrom(), search.getTo(), search.getFlightType(), search.getNumAdult(), search.getNumChild(), search.getNumInfant()));
        assertEquals("2030-03-01", LinkRulesTest.day(search.getDepartureDate()));
        assertMain(screens.get(0), 2);
    }

    /** A train results link without a departure date, opened after the app has been used, still opens the train list for the stations it names. */
    @Test
    public void trainResultsLinkWithoutADateOpensTheTrainList() {
        startApp();
        TrainSearchModelView search = (TrainSearchModelView) top(open("https://www.travelsite.example/train/search-result?from=BD&to=JKT_GMR&adult_count=2"),
                TrainListActivity.class).getSerializableExtra("trainModel");
        assertEquals(List.of("BD", "GMR", 2), List.of(search.getDepartId(), search.getArrivalId(), search.getAdultNumber()));
    }

    /** A hotel results link with a city code, opened after the app has been used, lists the hotels of that city. */
    @Test
    public void hotelResultsLinkListsTheHotelsOfItsCity() {
        startApp();
        Intent list = top(open("https://www.travelsite.example/uo/uop1400/uow1400.do?lrgCd=BALI&stayYear=2030&stayMonth=03&stayDay=04&stayCount=2"),
                HotelListActivity.class);
        Activity hotels = Robolectric.buildActivity(HotelListActivity.class, list).setup().get();
        assertTrue(AppRun.shownTexts(hotels.getWindow().getDecorView()).toString(),
                AppRun.waitForText(hotels.getWindow().getDecorView(), "Hotel Kuta Indah"));
    }

    /** Hands a push message to the app's messaging service; returns the notification that it shows. */
    static Notification push(String title, String link) {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("uri", link);
        Robolectric.buildService(ValteriaFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** A push message shows as a notification; opening it hands its link to the router that the start registered. */
    @Test
    public void pushMessageOpensItsLinkFromTheNotification() throws Exception {
        startApp();
        Notification shown = push("Promo Bali", "https://www.travelsite.example/hotel/bali");

        assertEquals("Promo Bali", shadowOf(shown).getContentTitle().toString());
        shown.contentIntent.send();
        HotelSearchModelView search = (HotelSearchModelView) top(started(), HotelListActivity.class).getSerializableExtra("hotelmodel");
        assertEquals("bali", search.getAreaLabel());
    }

    /** A push with a banner picture (the Parse receiver's own kind) shows the banner's notification once the picture has come. */
    @Test
    public void bannerPushShowsItsNotificationOnceThePictureHasCome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String data = new JSONObject().put("notif_title", "Promo Bali").put("notif_subtitle", "Diskon 20%")
                .put("banner_image", standIn.server.baseUrl() + "/banners/bali.png").toString();
        app.sendBroadcast(new Intent(ParsePushBroadcastReceiver.ACTION_PUSH_RECEIVE).setPackage(app.getPackageName())
                .putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, data));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // memory runs short on the phone while the picture loads
        System.gc();
        System.gc();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppRun.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));
        assertEquals("Promo Bali", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A site link opens its web page; a hotel link inside that page opens the app's hotel results, not the site's. */
    @Test
    public void linkInsideAWebPageOpensTheAppScreen() {
        Intent page = top(open("https://www.travelsite.example/travel/liburan-ke-bali"), TOSActivity.class);
        assertEquals("https://www.travelsite.example/travel/liburan-ke-bali", page.getDataString());
        TOSActivity tos = Robolectric.buildActivity(TOSActivity.class, page).setup().get();

        assertTrue(tapLink(tos, "https://www.valteria.com/hotel/ubud"));
        HotelSearchModelView search = (HotelSearchModelView) top(started(), HotelListActivity.class).getSerializableExtra("hotelmodel");
        assertEquals("ubud", search.getAreaLabel());
    }

    /** The site's own flight page, opened as a web page, opens the app's flight search instead. */
    @Test
    public void ownSiteProductPageOpensTheAppScreen() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TOSActivity.class).setData(Uri.parse("https://www.valteria.com/flight"));
        top(follow(page), FlightHomeActivity.class);
    }

    /** The launcher shortcuts published at start open the main screen on their product's search. */
    @Test
    public void launcherShortcutsOpenTheirProduct() {
        startApp();
        Map<Integer, Class<? extends Activity>> products = Map.of(1, HotelHomeActivity.class, 2, FlightHomeActivity.class,
                3, TrainHomeActivity.class, 4, BusHomeActivity.class);
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication());
        assertEquals(4, shortcuts.size());
        for (ShortcutInfoCompat shortcut : shortcuts) {
            Intent intent = shortcut.getIntent();
            int tab = intent.getIntExtra("selectedPosition", -1);
            assertMain(intent, tab);
            top(follow(intent), products.get(tab));
        }
    }
}
