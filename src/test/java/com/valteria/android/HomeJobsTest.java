package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.graphics.PorterDuffColorFilter;
import android.webkit.WebView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowNetwork;
import android.widget.ImageView;
import accommodation.detail.AppRateDialog;
import accommodation.detail.HomeFragment;
import app.base.Coordinates;
import app.base.FlagStore;
import app.databinding.TabbedPagerBinding2;
import app.locationpermission.LocationPermissionBottomSheet;
import app.locationpermission.UpdateNotificationDialog;
import com.valteria.android.presentation.deeplink.hotel.view.HotelDeepLinkActivity;
import com.valteria.android.presentation.deeplink.view.DeepLinkActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.pedulilindungi.view.PeduliLindungiActivity;
import app.home.model.DestinationModelView;
import com.valteria.android.presentation.component.event.detail.view.EventDetailActivity;
import com.valteria.android.presentation.flight.garbenix.view.GarbeNixDetailActivity;
import com.valteria.android.presentation.flight.list.view.FlightListActivity;
import com.valteria.android.presentation.hotel.list.view.HotelListActivity;
import com.valteria.android.presentation.main.home.model.EventItemModelView;
import com.valteria.android.presentation.model.flight.FlightSearchModelView;
import com.valteria.android.presentation.model.hotel.HotelSearchModelView;
import hotelsearch.HotelSearchFragment;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import org.robolectric.shadows.ShadowWebView;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import app.core.LoginSession;
import com.valteria.android.presentation.common.view.TOSActivity;
import com.valteria.android.presentation.component.tormenex.detail.view.TormeNexDetailActivity;
import com.valteria.android.presentation.model.sso.LoginInfoModelView;
import com.valteria.android.presentation.promo.view.PromoListActivity;
import app.home.model.LabelItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The jobs of the home feed, promos, inbox, dialogs and destination pages, run from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** Each feed section shows the stand-in's items, and each item opens the page the code sends it to. */
    @Test
    public void homeFeedShowsEachSectionAndOpensItsItems() {
        AppRun.signInMember();
        LoginInfoModelView member = LoginSession.INSTANCE.getLoginInfo();
        member.setName("Rina Wulandari");
        LoginSession.INSTANCE.saveLoginInfo(member);
        Activity main = AppRun.launch(true);
        Fragment home = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0);
        View feed = home.getView();

        assertTrue(AppRun.shownTexts(feed) + "\n" + standIn.server.requests(), AppRun.waitForText(feed, "Tips Hemat Naik Kereta"));
        for (String text : new String[] {"User account greeting Rina", "Mudik Nyaman", "Liburan Akhir Tahun", "Pilih kursi kereta",
                "Refund lebih cepat", "10 Pantai Tersembunyi di Bali", "Syarat perjalanan terbaru"}) {
            assertTrue(text + " in " + AppRun.shownTexts(feed), AppRun.waitForText(feed, text));
        }
        assertTrue(!AppRun.shownTexts(feed).contains("Promo Kemerdekaan"));
        // the product icons and the background image are the stand-in's (Glide can't fetch them here)
        assertTrue(standIn.server.requests().contains("GET homepagecontent.travelapp.example/mainhome/v1/icons -> 200"));
        assertTrue(AppRun.shownTexts(feed).contains(main.getString(R.string.menu_hotel)));
        assertTrue(!AppRun.shownTexts(feed).contains(main.getString(R.string.home_background_api_error)));
        // the banner slider pages the running slider banners; the destination strip lists the exotic cities with hotels
        ViewPager banners = feed.findViewById(R.id.view_pager);
        assertEquals(3, banners.getAdapter().getCount());
        RecyclerView strip = home.getChildFragmentManager().findFragmentByTag("ExoticDestinationFragment").getView().findViewById(R.id.recycler_view_list);
        assertEquals(3, strip.getAdapter().getItemCount());

        banners.getChildAt(0).findViewById(R.id.image_view_banner).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("https://www.travelapp.example/promo/bali", opened(TOSActivity.class).getDataString());
        click(AppRun.findText(feed, "Mudik Nyaman"));
        assertEquals("https://www.travelapp.example/promo/mudik", opened(TOSActivity.class).getDataString());
        click(AppRun.findText(feed, "Pilih kursi kereta"));
        assertEquals("https://www.travelapp.example/fitur/kursi", opened(TOSActivity.class).getDataString());
        click(AppRun.findText(feed, "10 Pantai Tersembunyi di Bali"));
        assertEquals("https://blog.travelapp.example/pantai-bali", opened(TOSActivity.class).getDataString());
        click(AppRun.findText(feed, "Syarat perjalanan terbaru"));
        assertEquals("https://www.travelapp.example/info/syarat-perjalanan", opened(TOSActivity.class).getDataString());
        click(feed.findViewById(R.id.text_view_see_all_banner));
        assertEquals("promo_menu", opened(PromoListActivity.class).getStringExtra("EXTRA_BANNER_FROM"));
        click(((ViewGroup) strip.getChildAt(0)).getChildAt(0));
        LabelItem destination = (LabelItem) opened(TormeNexDetailActivity.class).getSerializableExtra("destination_model_view");
        assertEquals("LBJ", destination.getLabel());
    }

    /**
     * A lone information update, then a second one fetched when the network comes back: the row that
     * stayed is laid out as the new one is, with the row's own margins.
     */
    @Test
    public void infoUpdateRowsMatchWhenTheListGrows() {
        JsonObject second = standIn.server.store().data("content").getAsJsonArray("infoUpdates").get(1).getAsJsonObject();
        second.addProperty("isActive", false);
        Activity main = AppRun.launch(true);
        Fragment home = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0);
        RecyclerView rows = home.getChildFragmentManager().findFragmentByTag("InfoUpdateFragment").getView().findViewById(R.id.recycler_view_list);
        assertTrue(AppRun.waitUntil(() -> rows.getChildCount() == 1));

        second.addProperty("isActive", true);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(1);
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        callbacks.forEach(callback -> callback.onLost(wifi));
        callbacks.forEach(callback -> callback.onAvailable(wifi));
        assertTrue(AppRun.waitForText(rows, "Jadwal kereta berubah"));
        ViewGroup.MarginLayoutParams first = (ViewGroup.MarginLayoutParams) rows.getChildAt(0).getLayoutParams();
        ViewGroup.MarginLayoutParams added = (ViewGroup.MarginLayoutParams) rows.getChildAt(1).getLayoutParams();
        assertEquals(List.of(added.leftMargin, added.topMargin, added.rightMargin, added.bottomMargin),
                List.of(first.leftMargin, first.topMargin, first.rightMargin, first.bottomMargin));
    }

    /** Home's "see all" lists the running promos; a product tag narrows them; a promo opens its page. */
    @Test
    public void promoListFiltersByProductAndOpensAPromo() {
        Activity main = AppRun.launch(true);
        View feed = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0).getView();
        click(feed.findViewById(R.id.text_view_see_all_banner));
        View promos = Robolectric.buildActivity(PromoListActivity.class, opened(PromoListActivity.class)).setup().get().getWindow().getDecorView();

        assertTrue(AppRun.shownTexts(promos).toString(), AppRun.waitForText(promos, "Kereta Api"));
        assertTrue(AppRun.waitForText(promos, "Promo tiket pesawat ke Denpasar."));
        assertTrue(AppRun.shownTexts(promos).contains("Untuk menginap di akhir pekan."));
        click(AppRun.findText(promos, "Hotel"));
        assertTrue(AppRun.waitUntil(() -> !AppRun.shownTexts(promos).contains("Promo tiket pesawat ke Denpasar.")));
        assertTrue(AppRun.shownTexts(promos) + "\n" + standIn.server.requests(), AppRun.waitForText(promos, "Pesan keduanya, hemat lebih banyak."));
        // Kereta Api (no promos), then Semua before that answer is in: Semua's list stays, whichever answer comes last
        // Semua's list is compared with Hotel's on RecyclerView's background threads; as on a busy phone,
        // they are held till the screen has laid out again, and Semua's list still starts at its top
        CountDownLatch release = new CountDownLatch(1);
        ThreadPoolExecutor diffs = AppRun.holdDiffThreads(release);
        try {
            AppRun.findText(promos, "Kereta Api").performClick();
            AppRun.findText(promos, "Semua").performClick();
            assertTrue(AppRun.waitUntil(() -> !diffs.getQueue().isEmpty()));
            AppRun.idle();
        } finally {
            release.countDown();
        }
        assertTrue(AppRun.waitForText(promos, "Promo tiket pesawat ke Denpasar."));

        click(AppRun.findText(promos, "Untuk menginap di akhir pekan."));
        assertEquals("https://www.travelapp.example/promo/hotel-weekend", opened(TOSActivity.class).getDataString());
    }

    /**
     * The Inbox tab lists the broadcasts and the member's own message (not another member's or
     * another app's); opening one marks it read and follows its link.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void inboxListsTheMembersMessagesAndOpensOneAsRead() {
        AppRun.signInMember();
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        tabs.tabLayout.getTabAt(2).select();
        View inbox = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(2).getView();

        assertTrue(AppRun.shownTexts(inbox) + "\n" + standIn.server.requests(), AppRun.waitForText(inbox, "E-voucher hotelmu sudah terbit"));
        assertTrue(AppRun.shownTexts(inbox).containsAll(List.of("Selamat datang!", "Flash Sale hotel malam ini")));
        assertTrue(Collections.disjoint(AppRun.shownTexts(inbox), List.of("Tiket keretamu siap", "Versi iOS baru")));

        // tapped as soon as it shows (the start fetches the list twice), a row opens and is greyed
        click(AppRun.findText(inbox, "Flash Sale hotel malam ini"));
        assertEquals("https://www.valteria.com/hotel/flash-sale-malam-ini", opened(HotelDeepLinkActivity.class).getDataString());
        int read = main(inbox).getColor(R.color.grey_text_light);
        assertEquals(read, iconTint(inbox, "Flash Sale hotel malam ini"));
        click(AppRun.findText(inbox, "Selamat datang!"));
        Intent link = opened(DeepLinkActivity.class);
        assertEquals(8, link.getIntExtra("isInbox", 0));
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        opened(MainActivity.class);

        // read marks are kept: after the list is fetched again (each tab fetches it; the list holds each answer), the opened rows are greyed, the others not
        ListAdapter<?, ?> rows = (ListAdapter<?, ?>) ((RecyclerView) inbox.findViewById(R.id.recycler_view)).getAdapter();
        for (int tab : new int[] {0, 2}) {
            List<?> shown = rows.getCurrentList();
            tabs.tabLayout.getTabAt(tab).select();
            assertTrue(AppRun.waitUntil(() -> rows.getCurrentList() != shown));
        }
        assertEquals(read, iconTint(inbox, "Selamat datang!"));
        assertEquals(read, iconTint(inbox, "Flash Sale hotel malam ini"));
        assertEquals(main(inbox).getColor(R.color.colorPrimary), iconTint(inbox, "E-voucher hotelmu sudah terbit"));
        // a row opened from the list fetched again is greyed at once
        click(AppRun.findText(inbox, "E-voucher hotelmu sudah terbit"));
        assertEquals(read, iconTint(inbox, "E-voucher hotelmu sudah terbit"));
    }

    private static Activity main(View view) {
        return (Activity) view.getContext();
    }

    private static int iconTint(View list, String title) {
        ViewGroup row = (ViewGroup) AppRun.findText(list, title).getParent();
        PorterDuffColorFilter tint = (PorterDuffColorFilter) ((ImageView) row.findViewById(R.id.image_view_icon)).getColorFilter();
        return shadowOf(tint).getColor();
    }

    /** On a first start the main screen explains the location permission; accepting asks the system for it. */
    @Test
    public void locationSheetAsksTheSystemForLocation() {
        // the notification prompt of the home tab was answered (a second prompt waits for the first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = (MainActivity) AppRun.launch(true);
        LocationPermissionBottomSheet sheet = (LocationPermissionBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag("LocationPermissionBottomSheet");
        assertTrue(AppRun.shownTexts(sheet.getView()).contains(main.getString(R.string.common_permission_dialog_title)));

        click(sheet.getView().findViewById(R.id.button_accept));
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        assertTrue(!sheet.isAdded());
    }

    /** A newer version on the stand-in offers an optional update; its button opens the store. */
    @Test
    public void optionalUpdateDialogOpensTheStore() {
        standIn.server.store().data("content").getAsJsonObject("appVersion").addProperty("latest", "1.1.0");
        MainActivity main = (MainActivity) AppRun.launch(true);
        UpdateNotificationDialog dialog = (UpdateNotificationDialog) waitForFragment(main, "1");

        assertEquals("Versi baru tersedia dengan fitur terbaru.", ((TextView) dialog.getView().findViewById(R.id.message_text)).getText().toString().trim());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.left_button).getVisibility());
        click(dialog.getView().findViewById(R.id.right_button));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valteria.android", store.getDataString());
    }

    /** The update dialog that the system restores with a recreated main screen (a rotation) keeps its message and store link. */
    @Test
    public void updateDialogKeepsItsVersionWhenTheScreenIsRecreated() {
        standIn.server.store().data("content").getAsJsonObject("appVersion").addProperty("latest", "1.1.0");
        MainActivity main = (MainActivity) AppRun.launch(true);
        waitForFragment(main, "1");
        // the recreated screen finds no newer version, so the only dialog is the restored one
        standIn.server.store().data("content").getAsJsonObject("appVersion").addProperty("latest", "1.0.0");
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(saved).get();
        UpdateNotificationDialog dialog = (UpdateNotificationDialog) waitForFragment(again, "1");

        assertEquals("Versi baru tersedia dengan fitur terbaru.", ((TextView) dialog.getView().findViewById(R.id.message_text)).getText().toString().trim());
        click(dialog.getView().findViewById(R.id.right_button));
        assertEquals("market://details?id=com.valteria.android", shadowOf(again).getNextStartedActivity().getDataString());
    }

    /**
     * After a purchase (the payment page's finish sets the flag) the stand-in permits the prompt; Send waits for a star;
     * a 4-star rating is sent without a note and opens the store review.
     */
    @Test
    public void ratingPromptSendsTheMembersRating() {
        FlagStore.INSTANCE.setFirstFlag(true);
        MainActivity main = (MainActivity) AppRun.launch(true);
        AppRateDialog dialog = (AppRateDialog) waitForFragment(main, "Rating App Dialog");
        View send = dialog.getView().findViewById(R.id.button_send_review);
        assertTrue(!send.isEnabled());

        click(dialog.getView().findViewById(R.id.four_star));
        assertTrue(send.isEnabled());
        assertTrue(!dialog.getView().findViewById(R.id.edit_text_review).isShown());
        click(send);
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().contains("POST bannerapi.travelsite.example/saveRating -> 200")));
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.valteria.android&reviewId=0", review.getDataString());
    }

    /**
     * The home tab's PeduliLindungi card (enabled by the remote setting) starts the location look-up;
     * the page it leads to loads with the location found.
     */
    @Test
    public void peduliLindungiPageLoadsWithTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = AppRun.launch(true);
        View feed = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0).getView();
        View card = feed.findViewById(R.id.layout_cardview_peduli_lindungi);
        assertTrue(card.hasOnClickListeners());
        click(card);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.loading_progress).getVisibility());

        // Google Play services' location is not on this host: the page is opened as showLocation opens it
        Coordinates location = new Coordinates();
        location.setLatitude(-6.2);
        location.setLongitude(106.8);
        ((HomeFragment) ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0)).showLocation(location);
        PeduliLindungiActivity page = Robolectric.buildActivity(PeduliLindungiActivity.class, opened(PeduliLindungiActivity.class)).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        assertEquals("https://booking.example/pedulilindungi", web.getLastLoadedUrl());
        assertEquals("-6.2", web.getLastAdditionalHttpHeaders().get("latitude"));
        assertEquals("106.8", web.getLastAdditionalHttpHeaders().get("longitude"));
    }

    /**
     * A destination of the home strip opens its page: stories and description from the stand-in,
     * the city's hotels (five shown, "see all" opens the list) and a flight search there that opens
     * the flight results.
     */
    @Test
    public void destinationPageSearchesHotelsAndFlights() {
        Activity main = AppRun.launch(true);
        Fragment home = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0);
        RecyclerView strip = home.getChildFragmentManager().findFragmentByTag("ExoticDestinationFragment").getView().findViewById(R.id.recycler_view_list);
        assertTrue(AppRun.waitUntil(() -> strip.getChildCount() > 0));
        click(((ViewGroup) strip.getChildAt(0)).getChildAt(0));
        TormeNexDetailActivity page = Robolectric.buildActivity(TormeNexDetailActivity.class, opened(TormeNexDetailActivity.class)).setup().get();
        View screen = page.getWindow().getDecorView();

        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Gerbang ke Taman Nasional Komodo."));
        assertTrue(AppRun.shownTexts(screen).containsAll(List.of("Mei - September", "3 hari", "Penerbangan ke Labuan Bajo")));
        HotelSearchFragment hotels = (HotelSearchFragment) page.getSupportFragmentManager().findFragmentByTag("HotelSearchFragment");
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(),
                AppRun.waitUntil(() -> hotels.getBinding().list.getAdapter() != null));
        assertEquals(5, hotels.getBinding().list.getAdapter().getItemCount());
        click(hotels.getBinding().subtitleText);
        HotelSearchModelView hotelSearch = (HotelSearchModelView) opened(HotelListActivity.class).getSerializableExtra("hotelmodel");
        assertEquals("lrgCd=LBJ", hotelSearch.getLrgCd());

        click(AppRun.findText(screen, page.getString(R.string.flight_home_find_ticket)));
        FlightSearchModelView flight = (FlightSearchModelView) opened(FlightListActivity.class).getSerializableExtra("flightmodel");
        assertEquals("CGK", flight.getFrom());
        assertEquals("LBJ", flight.getTo());

        // Raja Ampat, the strip's last, is flown to through Sorong: its flight search lists the flights there
        strip.scrollToPosition(2);
        AppRun.idle();
        click(((ViewGroup) strip.getLayoutManager().findViewByPosition(2)).getChildAt(0));
        View raja = Robolectric.buildActivity(TormeNexDetailActivity.class, opened(TormeNexDetailActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(raja) + "\n" + standIn.server.requests(), AppRun.waitForText(raja, "Sorong (SOQ)"));
        click(AppRun.findText(raja, page.getString(R.string.flight_home_find_ticket)));
        assertTrue(FlightJobsTest.results(FlightJobsTest.next(FlightListActivity.class), 1).contains("Garuda Nusantara"));
    }

    /**
     * An international destination's page (opened as its launcher would: no screen routes to it)
     * with a flight search there; an unknown destination returns home with the stand-in's message.
     */
    @Test
    public void internationalDestinationPageSearchesFlights() {
        AppRun.launch(true);
        GarbeNixDetailActivity page = Robolectric.buildActivity(GarbeNixDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GarbeNixDetailActivity.class).putExtra("garbeNixRequest", new DestinationModelView("KUL", "Kuala Lumpur", ""))).setup().get();
        View screen = page.getWindow().getDecorView();

        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Menara kembar dan pasar malam."));
        assertTrue(AppRun.shownTexts(screen).containsAll(List.of("Naik kereta bandara ke pusat kota.", "Kuala Lumpur (KUL)")));
        click(AppRun.findText(screen, page.getString(R.string.flight_home_find_ticket)));
        FlightSearchModelView flight = (FlightSearchModelView) opened(FlightListActivity.class).getSerializableExtra("flightmodel");
        assertEquals("KUL", flight.getTo());

        // a destination the stand-in doesn't know: back to the main screen with its message
        Robolectric.buildActivity(GarbeNixDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GarbeNixDetailActivity.class).putExtra("garbeNixRequest", new DestinationModelView("XXX", "", ""))).setup();
        assertTrue(AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals("Destinasi tidak ditemukan", opened(MainActivity.class).getStringExtra("message"));
    }

    /** An event's page (no screen routes to it) with its hotel and flight searches. */
    @Test
    public void eventPageShowsTheEventAndItsSearches() {
        AppRun.launch(true);
        EventDetailActivity page = Robolectric.buildActivity(EventDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EventDetailActivity.class).putExtra("eventModel", new EventItemModelView("EV-102", "Jazz di Candi", "", ""))).setup().get();
        View screen = page.getWindow().getDecorView();

        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Konser jazz di pelataran candi."));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen)
                .containsAll(List.of("Candi Prambanan, Jl. Raya Solo - Yogyakarta, Yogyakarta", "Yogyakarta (YIA)")));
        // two hotels in Yogyakarta: fewer than the five the section shows, so it stays hidden
        assertEquals(View.GONE, page.findViewById(R.id.frame_layout_hotel_search).getVisibility());
        click(AppRun.findText(screen, page.getString(R.string.flight_home_find_ticket)));
        assertEquals("YIA", ((FlightSearchModelView) opened(FlightListActivity.class).getSerializableExtra("flightmodel")).getTo());

    }

    private static Fragment waitForFragment(MainActivity main, String tag) {
        AppRun.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the view, or the nearest clickable view around it (a list row around its text). */
    static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppRun.idle();
        view.performClick();
        AppRun.idle();
    }

    /** The screen that was started last, which must be of the given class. */
    static Intent opened(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
