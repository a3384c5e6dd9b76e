/*
 * Robolectric tests drive the drawer activity, MainActivity, and follow each action to the screen
 * it shows or starts. One test clicks the drawer list rows and checks which fragment sits in the
 * container. Other tests tap the flight and train forms through to their list activities, and
 * follow a banner, two kinds of push, a login, the order history and a deep link. Started
 * activities and services are read from the application shadow's recorded queue, then replayed
 * into freshly built components. MainActivity keeps state in static fields, so an @After method
 * resets them before the next test.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.parse.ParsePushBroadcastReceiver;
import com.valteria.android.base.WebViewFragment;
import com.valteria.android.helpers.CustomBatchPushService;
import com.valteria.android.history.activity.FlightHistoryListActivity;
import com.valteria.android.history.activity.HotelHistoryListActivity;
import com.valteria.android.history.activity.TrainHistoryListActivity;
import com.valteria.android.history.fragment.HistoryMenuFragment;
import com.valteria.android.history.fragment.MyAccountFragment;
import com.valteria.android.main.NavigationDrawerCallbacks;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.main.fragments.CSFragment;
import com.valteria.android.main.fragments.HotelsFlightTrainFragment;
import com.valteria.android.main.fragments.MainFragment;
import com.valteria.android.main.fragments.PromoListFragment;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's drawer screen: its routes, and the pushes that its receivers route to it. */
@RunWith(RobolectricTestRunner.class)
public class OldDrawerTest {
    /**
     * JUnit applies this rule around each test. Its server field supplies the base URL that the
     * Parse push test builds its banner image address from.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** The drawer screen keeps its position, login and rating flags in static fields that outlive the test. */
    @After
    public void forgetDrawerState() {
        // Zero is the home position, whose MainFragment the drawer test expects first. A value
        // left over from an earlier test could change what a newly built MainActivity shows.
        MainActivity.sPositionFragment = 0;
        MainActivity.finishLogin = false;
        MainActivity.isShowRate = false;
    }

    /**
     * Reads whatever fragment currently occupies the container view. The result is null if none
     * has been committed, so callers that call getClass on it would throw in that case.
     */
    private static Fragment shown(MainActivity drawer) {
        return drawer.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theDrawerOpensOnItsHomeAndEachEntryShowsItsScreen() {
        // setup() takes the activity through create, start and resume. AppRun.idle is then called
        // before the container is inspected, as it is after every action in these tests.
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        assertTrue(shown(drawer) instanceof MainFragment);

        // The array is indexed by drawer list position. Positions 3 to 5 all expect
        // HotelsFlightTrainFragment, and positions 7 and 9 both expect WebViewFragment, so only
        // the class is checked, not which tab or page.
        Class<?>[] screens = {MainFragment.class, MyAccountFragment.class, HistoryMenuFragment.class, HotelsFlightTrainFragment.class,
                HotelsFlightTrainFragment.class, HotelsFlightTrainFragment.class, PromoListFragment.class, WebViewFragment.class,
                CSFragment.class, WebViewFragment.class};
        ListView menu = (ListView) drawer.findViewById(R.id.navigation_drawer);
        // The loop counts down and ends on position 0, which leaves MainFragment shown before the
        // search helper clicks its own entries.
        for (int position = screens.length - 1; position >= 0; position--) {
            // getChildAt indexes the list's laid-out child views, which match adapter positions
            // only while the list is scrolled to its top. The position is passed as the row id
            // too.
            menu.performItemClick(menu.getChildAt(position), position, position);
            AppRun.idle();
            // Putting the position in the message identifies which entry showed the wrong screen.
            assertEquals("drawer entry " + position, screens[position], shown(drawer).getClass());
        }

        // the flight entry's form: its Jakarta - Denpasar swapped, a return trip, searched
        Intent list = search(drawer, NavigationDrawerCallbacks.POS_FLIGHT, com.valteria.android.flights.fragments.FlightSearchFragment.class, "Tukar", "Pulang pergi", "Cari");
        assertEquals(com.valteria.android.flights.activities.FlightListActivity.class.getName(), list.getComponent().getClassName());
        com.valteria.android.flights.models.FlightSearchModel flights =
                (com.valteria.android.flights.models.FlightSearchModel) list.getSerializableExtra("flightmodel");
        // The expected text joins from, to and flight type with fixed separators. It passes only
        // when the model holds the swapped route and the type string set by the round-trip tap.
        assertEquals("DPS - JKTA, return", flights.getFrom() + " - " + flights.getTo() + ", " + flights.getFlightType());

        // the train entry's form: its Gambir - Bandung swapped, economy class only, searched
        list = search(drawer, NavigationDrawerCallbacks.POS_TRAIN, com.valteria.android.trains.fragments.TrainSearchFragment.class, "Tukar", "Bisnis", "Eksekutif", "Cari");
        assertEquals(com.valteria.android.trains.activities.TrainListActivity.class.getName(), list.getComponent().getClassName());
        com.valteria.android.trains.models.TrainSearchModel search =
                (com.valteria.android.trains.models.TrainSearchModel) list.getSerializableExtra("trainmodel");
        // After the two class taps, the model's trainClass is compared as a single value against
        // the one class left.
        assertEquals("BD - GMR, K", search.getDepart() + " - " + search.getArrival() + ", " + search.getTrainClass());
    }

    /** A train banner opens the drawer's train form on its route and day, and the form searches them at once. */
    @Test
    public void aTrainBannerSearchesItsRouteAndDayAtOnce() {
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle();
        // the stations are known from the form's station picker, opened once before
        android.view.View picker = Robolectric.buildActivity(com.valteria.android.trains.activities.TrainSearchStationActivity.class,
                new Intent().putExtra("isStationTo", true)).setup().get().getWindow().getDecorView();
        // The picker must show the station text before the banner is handled. The expected station
        // and city names checked below depend on this earlier load.
        assertTrue(AppRun.waitForText(picker, "Stasiun Bandung"));
        // The date is five days ahead as eight digits, year then month then day, with no
        // separators. The same string must come back unchanged from getDepartureDate.
        String day = LocalDate.now().plusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd"));
        com.valteria.apis.banner.BannerDao banner = new com.valteria.apis.banner.BannerDao();
        banner.setBanner_params("{\"org\": \"GMR\", \"des\": \"BD\", \"departure_date\": \"" + day
                + "\", \"return_date\": \"\", \"area\": \"c25\", \"station_name\": \"Bandung\"}");
        // Clearing the recorded queue means getNextStartedActivity below can only return an intent
        // started by the banner selection.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The callback is called directly with the banner, so its params reach the train form
        // without a drawer click.
        drawer.onNavigationDrawerItemSelected(NavigationDrawerCallbacks.POS_TRAIN, banner);
        AppRun.idle();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The null check turns a missing launch into an assertion mismatch instead of a
        // NullPointerException on getComponent.
        assertEquals(com.valteria.android.trains.activities.TrainListActivity.class.getName(), list == null ? null : list.getComponent().getClassName());
        com.valteria.android.trains.models.TrainSearchModel search =
                (com.valteria.android.trains.models.TrainSearchModel) list.getSerializableExtra("trainmodel");
        // The expected text is depart code, station and city, then arrival code, station and city,
        // then date and trip type, in exactly this order and spacing.
        assertEquals("GMR Gambir (Jakarta) - BD Bandung (Bandung), " + day + ", oneway", search.getDepart() + " " + search.getDepartStation()
                + " (" + search.getFromName() + ") - " + search.getArrival() + " " + search.getReturnStation() + " (" + search.getToName() + "), "
                + search.getDepartureDate() + ", " + search.getTrainType());
    }

    /** Opens the drawer entry's search tab, taps its form's words in turn and answers the screen the last tap starts. */
    private static Intent search(MainActivity drawer, int entry, Class<? extends Fragment> tab, String... taps) {
        // Clicks the entry the same way the drawer test does, so the same scrolled-to-top
        // condition on getChildAt applies.
        ListView menu = (ListView) drawer.findViewById(R.id.navigation_drawer);
        menu.performItemClick(menu.getChildAt(entry), entry, entry);
        AppRun.idle();
        // the pager keeps the neighbouring tabs' forms too: only the entry's own is tapped
        android.view.View form = null;
        // Every child fragment of the shown screen is visited, and the last one matching tab wins.
        // If none matches, form stays null.
        for (Fragment shownTab : shown(drawer).getChildFragmentManager().getFragments()) {
            form = tab.isInstance(shownTab) ? shownTab.getView() : form;
        }
        // Clears earlier launches so only intents started by these taps are returned.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent started = null;
        for (String tap : taps) {
            // the tap reaches the view holding the word that listens to it (a class's row, a trip type's target)
            Intent next = tap(form, tap);
            // Only the first non-null intent is kept. A later tap that also started an activity
            // would be ignored, and if no tap starts one the helper returns null.
            started = started == null ? next : started;
        }
        return started;
    }

    /** The notification that the push put up opens the drawer screen. */
    private static void opensTheDrawer(String title) {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must have been posted, and its title extra must match.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(title, shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent gives the intent wrapped by the PendingIntent. It is then used to build
        // the activity, as a notification tap would.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        AppRun.idle();
        assertTrue(shown(drawer) instanceof MainFragment);
    }

    @Test
    public void aBatchPushShowsItsTitleAndOpensTheDrawer() {
        Context app = RuntimeEnvironment.getApplication();
        // An ordered broadcast with the receive action, limited to this app's package. The
        // receiver is expected to pass the work to a service rather than post the notification
        // itself.
        app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("notif_title", "Promo Bali").putExtra("notif_subtitle", "Diskon hotel 20%"), null);
        AppRun.idle();
        // Robolectric records started services instead of running them. The recorded intent must
        // name CustomBatchPushService.
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(handed);
        assertEquals(CustomBatchPushService.class.getName(), handed.getComponent().getClassName());
        // The intent service is built from the recorded intent, and handleIntent runs its work
        // synchronously, which posts the notification.
        Robolectric.buildIntentService(CustomBatchPushService.class, handed).create().handleIntent();
        opensTheDrawer("Promo Bali");
    }

    @Test
    public void aParseBannerPushShowsItsPictureAndOpensTheDrawer() {
        // The image address is built on the rule server's base URL, and the title field matches
        // the title the helper expects.
        String payload = "{\"banner_image\": \"" + standIn.server.baseUrl() + "/img/promo-bali.png\", \"banner_type\": \"hotel\","
                + " \"banner_name\": \"Promo Bali\", \"notif_title\": \"Promo Bali\", \"notif_subtitle\": \"Diskon hotel 20%\"}";
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ParsePushBroadcastReceiver.ACTION_PUSH_RECEIVE).setPackage(app.getPackageName())
                .putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, payload));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Instead of a single idle, the test polls with waitUntil until the notification manager
        // records at least one notification.
        assertTrue(AppRun.waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        opensTheDrawer("Promo Bali");
    }

    @Test
    public void aMemberLogsInFromTheDrawerAndSeesTheirAccount() {
        AppRun.createProviders(RuntimeEnvironment.getApplication());
        // The FRAGMENT extra opens the drawer on the login position directly, without a list
        // click.
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.FRAGMENT, NavigationDrawerCallbacks.POS_LOGIN)).setup().get();
        AppRun.idle();
        ((android.widget.EditText) drawer.findViewById(R.id.et_email)).setText("rina@example.com");
        ((android.widget.EditText) drawer.findViewById(R.id.et_password)).setText("salah-sandi");
        drawer.findViewById(R.id.btn_login).performClick();
        // a wrong password is refused with the stand-in's words
        assertTrue(AppRun.waitUntil(() -> dialogText().contains("Email atau kata sandi salah")));
        // The refused dialog is dismissed before the second attempt, so the welcome dialog becomes
        // the latest one that dialogText reads.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        ((android.widget.EditText) drawer.findViewById(R.id.et_password)).setText("rahasia123");
        drawer.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitUntil(() -> dialogText().contains("Selamat datang, Rina Wulandari")));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        // The positive button starts an activity. Its intent is replayed into a new MainActivity,
        // which must show the account fragment and greet the member.
        Intent account = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, account).setup().get();
        AppRun.idle();
        assertTrue(shown(home) instanceof MyAccountFragment);
        assertTrue(AppRun.shownTexts(home.getWindow().getDecorView()).contains("Hi, Rina Wulandari"));
    }

    /**
     * Returns an empty string when there is no dialog or it has no message view, so the waitUntil
     * lambdas can call contains without null checks.
     */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog == null ? null : (android.widget.TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The drawer's history menu, signed in as the member (the old login's stored answer). */
    private static android.view.View historyMenu(String member) {
        // The member JSON uses unquoted keys and single quotes. Gson's fromJson(String) parses
        // leniently, so it accepts them, and the result is stored as the saved login.
        com.valteria.android.helpers.SharePreferenceHelpers.saveLoginInformation(RuntimeEnvironment.getApplication(),
                new com.google.gson.Gson().fromJson(member, com.valteria.android.history.model.LoginInfoModel.class));
        // The FRAGMENT extra opens the history menu position directly for the stored member.
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.FRAGMENT, NavigationDrawerCallbacks.POS_MENU_HISTORY)).setup().get();
        AppRun.idle();
        return drawer.findViewById(R.id.layout_root);
    }

    /** Taps the view holding the word that listens to it and answers the screen the tap starts. */
    private static Intent tap(android.view.View root, String word) {
        // Starting from the view that holds the word, the loop climbs parents to the first one
        // with a click listener. If none is found, the cast fails once a parent is no longer a
        // View.
        android.view.View shown = AppRun.findText(root, word);
        while (!shown.hasOnClickListeners()) {
            shown = (android.view.View) shown.getParent();
        }
        shown.performClick();
        AppRun.idle();
        // Returns null if the click started nothing. getNextStartedActivity also removes the
        // intent from the recorded queue, so each launch is returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the intent starts, once it shows the text (its answer in). */
    private static android.view.View open(Intent started, String text) {
        // The activity class is resolved from the intent, and the intent is passed to the build so
        // its extras reach the screen.
        android.view.View page = Robolectric.buildActivity(AppRun.activityClass(started), started).setup().get().getWindow().getDecorView();
        // On failure, the message lists every text the page showed.
        assertTrue(text + " in " + AppRun.shownTexts(page), AppRun.waitForText(page, text));
        return page;
    }

    @Test
    public void aMembersHistoryMenuOpensEachProductsOrders() {
        android.view.View menu = historyMenu("{id: 'M0002', name: 'Budi Santoso', email: 'budi@example.com', token: 'test-token-budi', avatar: '', provider_id: ''}");
        // lists and rows are parallel arrays: row i must start lists[i], and the row word is the
        // assertion message.
        Class<?>[] lists = {HotelHistoryListActivity.class, FlightHistoryListActivity.class, TrainHistoryListActivity.class};
        String[] rows = {"Hotel", "Pesawat", "Kereta"};
        for (int i = 0; i < rows.length; i++) {
            Intent started = tap(menu, rows[i]);
            assertEquals(rows[i], lists[i].getName(), started == null ? null : started.getComponent().getClassName());
        }
        // budi's round trip to Denpasar shows both legs
        android.view.View orders = open(tap(menu, "Pesawat"), "Jakarta(CGK) - Denpasar(DPS)");
        assertTrue(AppRun.shownTexts(orders).contains("Denpasar(DPS) - Jakarta(CGK)"));
        // his order F2000003 opens its detail: route, day, passengers, payment and ticket state; its e-ticket and receipt open
        android.view.View page = open(tap(orders, "Jakarta(CGK) - Denpasar(DPS)"), "F2000003");
        // containsAll needs every expected string. The date is 25 days ahead in
        // LocalDate.toString's ISO form, yyyy-MM-dd.
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.shownTexts(page).containsAll(Arrays.asList("Soekarno-Hatta (CGK)",
                "I Gusti Ngurah Rai (DPS)", LocalDate.now().plusDays(25).toString(), "1. Tuan Budi Santoso (dewasa)", "PAID", "E-tiket telah terbit")));
        // getDataString is the intent's URI, and only its path ending with the order number is
        // checked.
        assertTrue(tap(page, "E-tiket").getDataString().endsWith("/eticket/F2000003.pdf"));
        assertTrue(tap(page, "Kuitansi").getDataString().endsWith("/invoice/F2000003.pdf"));
        // his train order T3000002: the train, stations, departure, passenger and state; its e-ticket opens
        orders = open(tap(menu, "Kereta"), "Bandung(St. Bandung) - Gambir(St. Gambir)");
        page = open(tap(orders, "Bandung(St. Bandung) - Gambir(St. Gambir)"), "T3000002");
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.shownTexts(page).containsAll(Arrays.asList("Argo Parahyangan", "St. Bandung",
                "St. Gambir", LocalDate.now().plusDays(3) + " 05:00", "1. Tuan Budi Santoso(dewasa)", "ISSUED", "E-tiket terbit")));
        assertTrue(tap(page, "E-tiket").getDataString().endsWith("/eticket/T3000002.pdf"));

        // rina's stay H1000001: the hotel, its dates and nights, the guest and the state; its hotel page opens
        menu = historyMenu("{id: 'M0001', name: 'Rina Wulandari', email: 'rina@example.com', token: 'test-token-rina', avatar: '', provider_id: ''}");
        // Read from the inside out: tap the hotel row, open the list once it shows the order
        // number, tap that number, then open the detail once the hotel name shows.
        page = open(tap(open(tap(menu, "Hotel"), "H1000001"), "H1000001"), "Hotel Kuta Indah");
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Check-in is 12 days ahead and check-out 14 days ahead, both in dd/MM/yyyy. The gap
        // agrees with the two nights expected.
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.shownTexts(page).containsAll(Arrays.asList("H1000001", "Rina Wulandari",
                LocalDate.now().plusDays(12).format(day), LocalDate.now().plusDays(14).format(day), "2 Malam", "Deluxe Double", "E-voucher terbit")));
        assertEquals(com.valteria.android.hotels.activities.HotelDetailActivity.class.getName(), tap(page, "Lihat hotel").getComponent().getClassName());
    }

    @Test
    public void aDeepLinkOpensItsDrawerScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The dispatcher only needs to be set up. The intent it starts is then read from the
        // recorded queue.
        Robolectric.buildActivity(com.valteria.android.main.activities.DeepLinkDispachActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.travel.example/static-mobile-pesawat/support.html"))).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getIntExtra defaults to -1, so a missing FRAGMENT extra fails against POS_CS.
        assertEquals(NavigationDrawerCallbacks.POS_CS, started.getIntExtra(MainActivity.FRAGMENT, -1));
        MainActivity drawer = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        AppRun.idle();
        assertTrue(shown(drawer) instanceof CSFragment);
    }
}
