/*
 * Drives the older flight, train and hotel search screens under Robolectric, with the
 * AppRun.StandIn rule answering their requests, and checks which results appear and which stay
 * absent. Each search test fills a search model, puts it in an Intent extra, starts the screen
 * through open and reads its view tree through assertListed. assertListed waits for each expected
 * text to appear before checking that the unwanted texts are missing. The last tests check that a
 * linked page loads its address again after the screen is recreated, and that each screen in a
 * table starts from the extras it reads.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import com.valteria.android.flights.activities.FlightContactActivity;
import com.valteria.android.flights.activities.FlightListActivity;
import com.valteria.android.flights.activities.FlightSearchAirportActivity;
import com.valteria.android.flights.activities.FlightSearchCalendarActivity;
import com.valteria.android.flights.activities.TOSActivity;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.hotels.activities.HotelAutocompleteActivity;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.activities.HotelPhotoViewPagerActivity;
import com.valteria.android.hotels.activities.HotelPickSearchActivity;
import com.valteria.android.hotels.activities.HotelSearchCalendarActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.trains.activities.TrainListActivity;
import com.valteria.android.trains.activities.TrainSearchCalendarActivity;
import com.valteria.android.trains.activities.TrainSearchStationActivity;
import com.valteria.android.trains.models.TrainSearchModel;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's search screens: each search lists what the stand-in server finds. */
@RunWith(RobolectricTestRunner.class)
public class OldSearchTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * Adds one day to the current clock, so every search date lies in the future whichever day the
     * test runs. For example, a run on the 31st rolls over to the 1st of the next month. Flight
     * and hotel searches pass "yyyy-MM-dd"; train searches pass "yyyyMMdd".
     */
    private static String tomorrow(String format) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return DateHelper.dateParseToString(day.getTime(), format);
    }

    /**
     * setClass changes the given Intent and returns that same Intent, so the extras and the target
     * travel together. Robolectric's setup() carries the screen through create, start, resume and
     * visible before the decor view is handed back for text lookups.
     */
    private View open(Class<? extends Activity> screen, Intent extras) {
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Each expected text is waited for, because results that arrive after a network answer still
     * count. A timeout reports the texts shown and the server's requests. Absent texts are checked
     * once, after every expected text has appeared, so the check reads a loaded list and not one
     * that is still empty.
     */
    private void assertListed(View screen, List<String> shown, List<String> notShown) {
        for (String text : shown) {
            assertTrue(text + " not in " + AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, text));
        }
        for (String text : notShown) {
            assertFalse(text + " in " + AppRun.shownTexts(screen), AppRun.shownTexts(screen).contains(text));
        }
    }

    /**
     * Builds a one-way search for one adult leaving tomorrow. Each airport code is also used as
     * its display name, which is why the screen header checked below reads "JKTA - DPS".
     */
    private static Intent flightSearch(String from, String to) {
        FlightSearchModel search = new FlightSearchModel();
        search.setFlightType("oneway");
        search.setFrom(from);
        search.setFromName(from);
        search.setTo(to);
        search.setToName(to);
        search.setDepartureDate(tomorrow("yyyy-MM-dd"));
        search.setReturnDate(tomorrow("yyyy-MM-dd"));
        search.setNumAdult(1);
        return new Intent().putExtra("flightmodel", search);
    }

    /** The first view under root (shown or not) that is a CheckBox with the text. */
    private static CheckBox checkBox(View root, String text) {
        // contentEquals compares the characters of getText's CharSequence, so a styled (Spannable)
        // label still matches without conversion to String.
        if (root instanceof CheckBox && text.contentEquals(((CheckBox) root).getText())) {
            return (CheckBox) root;
        }
        // The search is depth-first over children in index order and includes hidden views, so a
        // box inside a closed filter drawer is still found.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no box matches. At the call site below, that ends the test with a
        // NullPointerException.
        return null;
    }

    @Test
    public void flightSearchListsTheFlightsOfTheCityAndItsFilterNarrowsThem() {
        View screen = open(FlightListActivity.class, flightSearch("JKTA", "DPS"));
        // JKTA stands for Jakarta's airports: the two CGK - DPS flights, cheapest first; not the way back
        assertListed(screen, java.util.Arrays.asList("SJ-118", "GN-402", "Rp 980.000"), Collections.singletonList("GN-403"));
        // The header repeats the codes exactly as flightSearch set them as names.
        assertTrue(AppRun.shownTexts(screen).contains("JKTA - DPS"));

        // the filter drawer offers the airlines found; one picked leaves its flights only
        checkBox(screen, "Garuda Nusantara").performClick();
        // Lets the work started by the filter click settle before the narrowed list is read again.
        AppRun.idle();
        assertListed(screen, Collections.singletonList("GN-402"), Collections.singletonList("SJ-118"));
    }

    @Test
    public void flightSearchWithoutFlightsSaysNoneWereFound() {
        // Passes no absent texts, so only the empty-result message is checked.
        View screen = open(FlightListActivity.class, flightSearch("DPS", "YIA"));
        assertListed(screen, Collections.singletonList("Hasil tidak ditemukan"), Collections.<String>emptyList());
    }

    @Test
    public void trainSearchListsTheTrainsOfTheClassesPicked() {
        // Train searches use the compact "yyyyMMdd" date. Station codes and station names are set
        // separately, and the class letter limits the results as the comment below describes.
        TrainSearchModel search = new TrainSearchModel();
        search.setTrainType("oneway");
        search.setDepart("BD");
        search.setArrival("GMR");
        search.setDepartStation("Bandung");
        search.setReturnStation("Gambir");
        search.setDepartureDate(tomorrow("yyyyMMdd"));
        search.setTrainClass("K");
        search.setNumAdult(1);
        Intent extras = new Intent().putExtra("trainmodel", search);

        View screen = open(TrainListActivity.class, extras);
        // Argo Parahyangan Bandung - Gambir in its economy class (K) only
        assertListed(screen, java.util.Arrays.asList("Argo Parahyangan ARP-20", "Ekonomi (A)", "Rp 90.000"),
                Collections.singletonList("Eksekutif (A)"));
    }

    @Test
    public void hotelSearchListsTheHotelsOfTheCityWithRoomsFree() {
        // A "Kota" search is keyed by the city code string. The room count of 3 is what the
        // comment below compares with each hotel's free rooms.
        HotelSearchModel search = new HotelSearchModel();
        search.setType("Kota");
        search.setLrgCd("cityCd=BALI");
        search.setAreaLabel("Bali");
        search.setDateCheckIn(tomorrow("yyyy-MM-dd"));
        search.setDateCheckOut(tomorrow("yyyy-MM-dd"));
        search.setTotalNight(1);
        search.setTotalRoom(3);
        Intent extras = new Intent().putExtra("hotelmodel", search);

        View screen = open(HotelListActivity.class, extras);
        // 3 rooms: the Kuta hotel's deluxe rooms (5 free) and the Ubud villa (3 free); not Jakarta's
        assertListed(screen, java.util.Arrays.asList("Hotel Kuta Indah", "Rp 650.000", "Ubud Rice Field Villa"),
                Collections.singletonList("Menteng Business Hotel"));
    }

    @Test
    public void hotelScreenShowsTheRoomsOfTheStay() {
        // A "hotel" search names one hotel by its id rather than an area code.
        HotelSearchModel search = new HotelSearchModel();
        search.setType("hotel");
        search.setHotelId(1);
        search.setAreaLabel("Hotel Kuta Indah");
        search.setDateCheckIn(tomorrow("yyyy-MM-dd"));
        search.setDateCheckOut(tomorrow("yyyy-MM-dd"));
        search.setTotalNight(1);
        search.setTotalRoom(1);

        View screen = open(HotelDetailActivity.class, new Intent().putExtra("hotelmodel", search));
        assertListed(screen, java.util.Arrays.asList("Hotel Kuta Indah", "Deluxe Double", "Rp 650.000", "Family Suite"),
                Collections.<String>emptyList());
        // the stay's change button opens the stay picker
        AppRun.findText(screen, screen.getContext().getString(R.string.change)).performClick();
        // The picker is never built; only the class of the next started Intent is compared, read
        // from Robolectric's record of started activities.
        assertEquals(HotelPickSearchActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stationPickerListsTheStandInStations() {
        // With isStationTo set, the picker opens for the arrival station. Both station codes and
        // full station names must appear.
        View screen = open(TrainSearchStationActivity.class, new Intent().putExtra("isStationTo", true));
        assertListed(screen, java.util.Arrays.asList("GMR", "Stasiun Gambir", "BD", "Stasiun Bandung"), Collections.<String>emptyList());
    }

    @Test
    public void aLinkedPageLoadsItsAddressAndLoadsItAgainWhenTheScreenTurns() {
        // The link uses the app's own scheme in its data, together with a title extra.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), TOSActivity.class).putExtra(TOSActivity.EXTRA_TITLE, "Syarat")
                .setData(android.net.Uri.parse("valteria://www.travel.example/tos"));
        // The controller is kept so that recreate() can run on this same activity. After
        // recreate(), get() returns the new instance.
        org.robolectric.android.controller.ActivityController<TOSActivity> page = Robolectric.buildActivity(TOSActivity.class, link).setup();
        // the app's own scheme stands for http: the address is loaded with that one scheme
        assertEquals("http://www.travel.example/tos", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl());
        // turned, the new screen loads the page too instead of staying blank
        page.recreate();
        // findViewById here reads the recreated screen's WebView, so a blank page after recreation
        // fails this check.
        assertEquals("http://www.travel.example/tos", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void eachScreenOpensFromTheExtrasItReads() {
        // One date serves as both the earlier and the later bound for the hotel and flight
        // calendars.
        String date = tomorrow("yyyy-MM-dd");
        HotelSearchModel hotel = new HotelSearchModel();
        hotel.setDateCheckIn(date);
        hotel.setDateCheckOut(date);
        hotel.setTotalNight(1);
        hotel.setTotalRoom(1);
        // Each row pairs a screen class with the extras that screen reads. The photo pager
        // receives an empty JSON array as its picture list.
        Object[][] screens = {
                {FlightSearchAirportActivity.class, new Intent().putExtra(FlightSearchAirportActivity.EXTRA_IS_AIRPORT_TO, true)},
                {FlightSearchCalendarActivity.class, new Intent().putExtra(FlightSearchCalendarActivity.TITLE_CALENDAR, "Pergi")
                        .putExtra(FlightSearchCalendarActivity.TYPEFLIGHT, "oneway").putExtra(FlightSearchCalendarActivity.BEFORE_DATE, date)
                        .putExtra(FlightSearchCalendarActivity.AFTER_DATE, date)},
                {FlightContactActivity.class, new Intent()},
                {TOSActivity.class, new Intent().putExtra(TOSActivity.EXTRA_TITLE, "Syarat").setData(android.net.Uri.parse("valteria://www.travel.example/tos"))},
                {HotelAutocompleteActivity.class, new Intent()},
                {HotelPickSearchActivity.class, new Intent().putExtra(HotelPickSearchActivity.EXTRA_SEARCH_MODEL, hotel)},
                {HotelSearchCalendarActivity.class, new Intent().putExtra(HotelSearchCalendarActivity.TITLE_CALENDAR, "Check-in")
                        .putExtra(HotelSearchCalendarActivity.TYPEDATE, "checkin").putExtra(HotelSearchCalendarActivity.BEFORE_DATE, date)
                        .putExtra(HotelSearchCalendarActivity.AFTER_DATE, date)},
                {HotelPhotoViewPagerActivity.class, new Intent().putExtra("title", "Foto").putExtra("listpict", "[]")},
                {TrainSearchCalendarActivity.class, new Intent().putExtra(TrainSearchCalendarActivity.TITLE_CALENDAR, "Pergi")
                        .putExtra(TrainSearchCalendarActivity.TYPETRAIN, "oneway").putExtra(TrainSearchCalendarActivity.BEFORE_DATE, tomorrow("yyyyMMdd"))
                        .putExtra(TrainSearchCalendarActivity.AFTER_DATE, tomorrow("yyyyMMdd"))},
        };
        // A screen whose startup throws fails the test inside open. The assert message names the
        // screen by its simple class name.
        for (Object[] screen : screens) {
            // The cast from Object cannot be checked at runtime because of generic erasure, so the
            // warning is suppressed.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            assertNotNull(type.getSimpleName(), open(type, (Intent) screen[1]));
        }
    }
}
