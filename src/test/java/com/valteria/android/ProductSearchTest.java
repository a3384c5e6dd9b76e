/*
 * Drives the app under Robolectric to check that each product icon on the home tab opens a working
 * search form. Each test calls openFromHomeIcon, which clicks an icon on the first pager page and
 * asserts which activity was requested. The test then builds that activity from the captured
 * intent and waits for texts that appear only once the server behind the standIn rule has
 * answered. Expected default dates are computed from the device clock when the test runs. The
 * airport test also catches the picker's started activity and hands its result back to the flight
 * screen with receiveResult.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.HotelSearchBinding;
import app.databinding.TabbedPagerBinding2;
import app.filter2.HotelHomeFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.presentation.bus.home.view.BusHomeActivity;
import com.valteria.android.presentation.flight.home.view.AirportSearchActivity;
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity;
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity;
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView;
import com.valteria.android.presentation.train.home.view.TrainHomeActivity;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home tab's product icons open each product's search form, loaded from the stand-in server; the flight form's airport picker. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
    /**
     * Every failure message below appends this server's request log, so a missing text can be
     * traced to a request that failed or was never made.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** Starts the app for a returning user, taps the icon on the home tab and returns the screen it starts. */
    private static Intent openFromHomeIcon(int icon, Class<?> screen) {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        // Position 0 of the pager's adapter is taken as the home tab; the icons are looked up on
        // the view of the fragment it returns.
        View home = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        home.findViewById(icon).performClick();
        // performClick only queues work on the main looper; idling runs it so the start request is
        // recorded before it is read on the next line.
        AppRun.idle();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // call sees the next start in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Comparing fully qualified class names avoids resolving the component against the
        // manifest.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void hotelIconOpensTheHotelSearchForm() {
        // Building the screen from the captured intent keeps any extras the home tab put on it.
        Intent next = openFromHomeIcon(R.id.image_view_hotel, HotelHomeActivity.class);

        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its fragments and views exist before lookup.
        HotelHomeActivity hotel = Robolectric.buildActivity(HotelHomeActivity.class, next).setup().get();
        View screen = hotel.getWindow().getDecorView();
        // The fragment is found by the tag that equals its simple class name, and its binding
        // gives direct access to the form's views.
        HotelSearchBinding form = ((HotelHomeFragment) hotel.getSupportFragmentManager()
                .findFragmentByTag(HotelHomeFragment.class.getSimpleName())).getBinding();
        // the ad-hoc card of the stand-in's hotels.json: 3 bookable hotels tagged flashsale
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(),
                AppRun.waitForText(screen, "Flash Sale: 3 hotel diskon malam ini"));

        // no destination yet (its hint shows), check-in today for 1 night, 2 guests in 1 room
        assertTrue(form.totalText.isShown());
        assertEquals(hotel.getString(R.string.hotel_home_search_location_hint), form.totalText.getHint().toString());
        assertEquals("", form.totalText.getText().toString());
        // The expected stay runs from today to tomorrow and is formatted by the same DateHelper
        // call the test expects the form to show.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        List<String> shown = AppRun.shownTexts(form.getRoot());
        assertTrue(shown.toString(), shown.contains(DateHelper.getDateFormatBetweenTwoDate(new Date(), tomorrow.getTime())));
        // The counts are passed as the strings "1", "2" and "1", with the unit text taken from
        // resources, so the check follows the device's language.
        assertTrue(shown.toString(), shown.contains(hotel.getString(R.string.num_stay_and_room_with_doted, "1", hotel.getString(R.string.msg_night))));
        assertTrue(shown.toString(), shown.contains(hotel.getString(R.string.num_stay_and_room_with_doted, "2", hotel.getString(R.string.msg_guest_single))));
        assertTrue(shown.toString(), shown.contains(hotel.getString(R.string.num_stay_and_room_with_doted, "1", hotel.getString(R.string.msg_room))));
        assertTrue(form.actionButton.isShown());
    }

    @Test
    public void flightIconOpensTheSearchForm() {
        Intent next = openFromHomeIcon(R.id.image_view_flight, FlightHomeActivity.class);

        Activity flight = Robolectric.buildActivity(FlightHomeActivity.class, next).setup().get();
        View screen = flight.getWindow().getDecorView();
        // the flight info banners of the stand-in, under their title
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(),
                AppRun.waitForText(screen, "Info Penting Sebelum Terbang"));
        // Texts are collected only after the banner title appears, since the form and banners fill
        // in from network responses.
        List<String> shown = AppRun.shownTexts(screen);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The pattern yields the full weekday name, unpadded day of month, abbreviated month and
        // four-digit year in Indonesian, which is then checked against the departure field.
        String departure = new SimpleDateFormat("EEEE, d MMM yyyy", new Locale("id", "ID")).format(tomorrow.getTime());
        for (String text : new String[] {"Jakarta (JKT)", "Bali / Denpasar (DPS)", departure,
                flight.getString(R.string.flight_passenger_title_format, "1", "0", "0"), "Ekonomi",
                flight.getString(R.string.flight_home_find_ticket), "Check-in online mulai 24 jam sebelum keberangkatan"}) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
        // Request log entries read as method, host and path, an arrow, then the status code, so
        // this checks that the seat classes were fetched with a 200.
        assertTrue(standIn.server.requests().toString(),
                standIn.server.requests().contains("GET apix.tripshop.example/flight-search/flight/v2/seat-class -> 200"));
    }

    @Test
    public void trainIconOpensTheSearchFormWithItsDefaults() {
        Intent next = openFromHomeIcon(R.id.image_view_train, TrainHomeActivity.class);

        Activity train = Robolectric.buildActivity(TrainHomeActivity.class, next).setup().get();
        View form = train.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(form) + "\n" + standIn.server.requests(), AppRun.waitForText(form, "Promo kereta pilihan"));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        List<String> shown = AppRun.shownTexts(form);
        // containsAll passes only when every expected text is on screen, in any order.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "Gambir (GMR)",
                "Bandung (BD)",
                DateHelper.dateParseToString(tomorrow.getTime(), "EEEE, d MMM yyyy"),
                train.getString(R.string.train_passenger_title_format, "1", "0"),
                train.getString(R.string.train_home_find_ticket))));
        // the two banners running today (the third has ended) are image cards
        assertEquals(2, ((TrainHomeActivity) train).getBinding().price.recyclerList.getAdapter().getItemCount());
        // A successful banner request confirms the two items counted above came from the server's
        // response.
        assertTrue(standIn.server.requests().toString(), standIn.server.requests().contains("GET apitrain.travel.example/train/v2/search/banner -> 200"));
    }

    @Test
    public void busIconOpensTheSearchForm() {
        Intent next = openFromHomeIcon(R.id.image_view_bus, BusHomeActivity.class);
        Activity bus = Robolectric.buildActivity(BusHomeActivity.class, next).setup().get();
        View form = bus.getWindow().getDecorView();

        // the banner strip above the form comes from the stand-in (transport.json busBanners)
        assertTrue(AppRun.shownTexts(form) + "\n" + standIn.server.requests(), AppRun.waitForText(form, "Promo bus pilihan"));
        // no saved search yet: the default one-way search, Jakarta to Bandung, today, one seat
        List<String> shown = AppRun.shownTexts(form);
        // Java's Locale treats the language codes "in" and "id" as the same language, so this
        // matches the Indonesian format used for the flight date.
        String today = new SimpleDateFormat("EEEE, d MMM yyyy", new Locale("in", "ID")).format(new Date());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Jakarta", "Bandung", today,
                bus.getString(R.string.bus_passenger_count_format, "1"))));
        assertTrue(bus.findViewById(R.id.button_search).isShown());
        // A hidden return-date row shows the form defaulted to a one-way search.
        assertFalse(shown.toString(), bus.findViewById(R.id.text_view_return_date).isShown());
    }

    @Test
    public void pickingAnAirportReturnsItToTheFlightForm() {
        Intent next = openFromHomeIcon(R.id.image_view_flight, FlightHomeActivity.class);
        Activity flight = Robolectric.buildActivity(FlightHomeActivity.class, next).setup().get();
        View form = flight.getWindow().getDecorView();
        // The origin text must be present before the origin row is clicked, so the form has
        // finished loading.
        assertTrue(AppRun.shownTexts(form) + "\n" + standIn.server.requests(), AppRun.waitForText(form, "Jakarta (JKT)"));

        flight.findViewById(R.id.relative_layout_from).performClick();
        AppRun.idle();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AirportSearchActivity.class.getName(), search.getComponent().getClassName());
        Activity airports = Robolectric.buildActivity(AirportSearchActivity.class, search).setup().get();
        View list = airports.findViewById(R.id.recycler_view_merchant);
        // the stand-in's popular airports (airports.json) are listed; Juanda, Surabaya (SUB) is the last
        assertTrue(AppRun.shownTexts(airports.getWindow().getDecorView()) + "\n" + standIn.server.requests(),
                AppRun.waitForText(list, "Soekarno-Hatta"));
        RecyclerView recycler = (RecyclerView) list;
        // RecyclerView binds views only near the visible window, so the last row does not exist in
        // the view tree until the list is scrolled to its last position.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.waitForText(list, "Juanda"));

        View row = AppRun.findText(list, "Juanda");
        // The climb stops at the RecyclerView's direct child, the item view, because the click
        // listener for a row is expected there rather than on the text inside it.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();

        ShadowActivity picked = shadowOf(airports);
        // A picker that has handled the click finishes itself and sets its result before the
        // looper goes idle.
        assertTrue(airports.isFinishing());
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        Intent result = picked.getResultIntent();
        // The chosen airport comes back as a serializable extra named "airport", and its code
        // identifies the row that was clicked.
        assertEquals("SUB", ((MerchantSearchPageModelView) result.getSerializableExtra("airport")).getCode());

        // Robolectric does not route results between separately built activities, so the result is
        // delivered by hand against the original search intent.
        shadowOf(flight).receiveResult(search, picked.getResultCode(), result);
        // The flight form shows the picked airport as the city name followed by its code in
        // parentheses.
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.waitForText(form, "Surabaya (SUB)"));
    }
}
