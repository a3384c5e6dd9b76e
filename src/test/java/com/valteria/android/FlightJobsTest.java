package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.valteria.android.data.flight.recentsearch.model.data.FlightRecentSearchData;
import com.valteria.android.data.flight.airport.model.response.AirportData;
import com.valteria.android.presentation.flight.completedata.view.FlightCompleteDataActivity;
import com.valteria.android.presentation.flight.home.view.AirportSearchActivity;
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity;
import com.valteria.android.presentation.flight.list.view.FlightListActivity;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The flight jobs, each run from the home tab's flight icon against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    @Before
    @After
    public void forgetSearches() {
        forgetFlightSearches();
    }

    /** Forgets the recent searches and airport picks a test stored (the Realm stand-in keeps them for the run, other classes' too). */
    static void forgetFlightSearches() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(FlightRecentSearchData.class);
            // picked airports are rows of the airport list too: they go back to plain list rows
            for (AirportData airport : new java.util.ArrayList<>(realm.where(AirportData.class).equalTo("history", true).findAll())) {
                airport.setHistory(false);
            }
        });
        // the search store is one per process: the screens of a test (never stopped) stay registered with it, and it keeps their search
        app.base.FlightSearchStore store = app.base.FlightSearchStore.Factory.getInstance();
        try {
            java.lang.reflect.Field observers = app.base.FlightSearchStore.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((java.util.Set<?>) observers.get(store)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        store.reset();
    }

    /** The screen the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> screen) {
        AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static FlightHomeActivity openFlightHome() {
        View home = ((FragmentPagerAdapter) AppRun.mainTabs(AppRun.launch(true)).viewPager.getAdapter()).getItem(0).getView();
        home.findViewById(R.id.image_view_flight).performClick();
        FlightHomeActivity flight = next(FlightHomeActivity.class);
        assertTrue(AppRun.waitForText(flight.getWindow().getDecorView(), "Jakarta (JKT)"));
        return flight;
    }

    /** Taps the shown text, as a finger does: the nearest view around it that takes taps gets the click. */
    static void tap(View root, String text) {
        AppRun.waitForText(root, text);
        View view = AppRun.findText(root, text);
        assertNotNull(text + " not in " + AppRun.shownTexts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    /** Taps the view of a result row (its card) whose row shows the text. */
    static void tapRow(RecyclerView rows, String text, int view) {
        AppRun.waitForText(rows, text);
        View row = AppRun.findText(rows, text);
        assertNotNull(text + " not in " + AppRun.shownTexts(rows), row);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(view).performClick();
        AppRun.idle();
    }

    /** The view under v (v itself first) that takes taps. */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the type under v (v itself first). */
    static <T extends View> T viewOf(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = viewOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the cell of a list (a calendar day) that shows the text. */
    static void tapCell(View within, String text) {
        AppRun.waitForText(within, text);
        View cell = AppRun.findText(within, text);
        assertNotNull(text + " not in " + AppRun.shownTexts(within), cell);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        clickable(cell).performClick();
        AppRun.idle();
    }

    /** Picks a day in the calendar that the form shows, days from today, and confirms it. */
    static void pickDay(androidx.fragment.app.FragmentActivity screen, String tag, int inDays) {
        AppRun.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        calendar.FlightCalendarFragment calendar = (calendar.FlightCalendarFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(calendar);
        java.util.Calendar day = java.util.Calendar.getInstance();
        int month = day.get(java.util.Calendar.YEAR) * 12 + day.get(java.util.Calendar.MONTH);
        day.add(java.util.Calendar.DAY_OF_MONTH, inDays);
        RecyclerView months = calendar.getView().findViewById(R.id.recycler_view);
        int index = day.get(java.util.Calendar.YEAR) * 12 + day.get(java.util.Calendar.MONTH) - month;
        months.scrollToPosition(index);
        AppRun.waitUntil(() -> months.getLayoutManager().findViewByPosition(index) != null);
        tapCell(months.getLayoutManager().findViewByPosition(index), String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH)));
        if (calendar.isAdded()) {
            calendar.getView().findViewById(R.id.action_button).performClick();
            AppRun.idle();
        }
    }

    @Test
    public void changeDateSearchesTheNewDay() {
        FlightHomeActivity flight = openFlightHome();
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 3);

        shadowOf(list).clickMenuItem(R.id.action_change_date);
        com.valteria.android.presentation.flight.list.view.FlightChangeDateActivity change =
                next(com.valteria.android.presentation.flight.list.view.FlightChangeDateActivity.class);
        change.findViewById(R.id.relative_layout_departure_date).performClick();
        AppRun.idle();
        // two days from today: Lintas Air's transit flight doesn't fly then
        pickDay(change, "FLIGHT_CALENDAR_AT_FLIGHT_CHANGE_DATE_TAG", 2);
        returnResult(change, list);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertRows(rows, 2);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the airport picker from the form's row, picks the airport and hands the pick back to the form. */
    static void pickAirport(FlightHomeActivity flight, int row, String airport) {
        pickAirport(flight, row, airport, null);
    }

    /** As pickAirport, typing the text in the picker's search box first (unless null). */
    static void pickAirport(FlightHomeActivity flight, int row, String airport, String typed) {
        flight.findViewById(row).performClick();
        AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AirportSearchActivity picker = Robolectric.buildActivity(AirportSearchActivity.class, search).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view_merchant);
        View screen = picker.getWindow().getDecorView();
        // the list loads (the airports picked before may come first), then it is scrolled to the one asked for
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));
        if (typed != null) {
            viewOf(screen, android.widget.EditText.class).setText(typed);
        }
        for (int round = 0; AppRun.findText(screen, airport) == null && round < 100; round++) {
            for (int i = 0; AppRun.findText(screen, airport) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
            }
            AppRun.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        tap(screen, airport);
        shadowOf(flight).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Adds an adult on the form's passenger sheet. */
    static void addAdult(FlightHomeActivity flight) {
        flight.findViewById(R.id.relative_layout_choose_passenger).performClick();
        AppRun.idle();
        dialog().findViewById(R.id.button_add).performClick();
        dialog().findViewById(R.id.button_save).performClick();
        AppRun.idle();
    }

    /** Waits until the list holds the count of rows (the adapter diffs a new list on another thread) and checks it. */
    static void assertRows(RecyclerView rows, int count) {
        AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        AppRun.idle();
        assertEquals(AppRun.shownTexts(rows).toString(), count, rows.getAdapter().getItemCount());
    }

    /** Waits for the count of results on the screen and returns the texts of its rows. */
    static List<String> results(Activity list, int count) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertRows(rows, count);
        return AppRun.shownTexts(rows);
    }

    @Test
    public void searchListsOnlyTheFlightsOfTheRouteClassAndPassengers() {
        FlightHomeActivity flight = openFlightHome();
        pickAirport(flight, R.id.relative_layout_to, "Yogyakarta International");
        addAdult(flight);
        flight.findViewById(R.id.relative_layout_choose_class).performClick();
        AppRun.idle();
        tap(dialog(), "Bisnis");
        View form = flight.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.shownTexts(form).containsAll(List.of("Yogyakarta (YIA)", "Bisnis",
                flight.getString(R.string.flight_passenger_title_format, "2", "0", "0"))));

        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        // the stand-in's business flight to Yogyakarta only; 2 adults at Rp 3.900.000 each
        List<String> rows = results(list, 1);
        assertTrue(rows + "\n" + standIn.server.requests(), rows.contains("Garuda Nusantara"));
        assertTrue(standIn.server.requests().toString(), standIn.server.requests().stream().anyMatch(r -> r.contains("/flight-search/flight/v3/search")));
    }

    @Test
    public void aRecentSearchOpensItsResults() {
        FlightHomeActivity flight = openFlightHome();
        pickAirport(flight, R.id.relative_layout_to, "Yogyakarta International");
        flight.findViewById(R.id.button_search).performClick();
        results(next(FlightListActivity.class), 1);

        FlightHomeActivity again = openFlightHome();
        View recent = again.findViewById(R.id.frame_layout_recent_search);
        assertTrue(AppRun.shownTexts(recent).toString(), AppRun.waitForText(recent, "Jakarta  \u2192  Yogyakarta"));
        tap(recent, "Jakarta  \u2192  Yogyakarta");
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 1);
    }

    @Test
    public void flightInfoBannersAndPromosOpenTheirPages() {
        FlightHomeActivity flight = openFlightHome();
        View info = flight.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(info).toString(), AppRun.waitForText(info, "Cek syarat perjalanan sebelum berangkat"));
        // five running info banners: four shown and "see all" opens the whole list
        tap(info, flight.getString(R.string.flight_banner_see_all));
        Activity all = next(com.valteria.android.presentation.flight.information.view.FlightInfoActivity.class);
        assertTrue(AppRun.shownTexts(all.getWindow().getDecorView()).toString(),
                AppRun.waitForText(all.getWindow().getDecorView(), "Jadwal penerbangan baru ke Labuan Bajo"));
        tap(all.getWindow().getDecorView(), "Jadwal penerbangan baru ke Labuan Bajo");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.valteria.android.presentation.common.view.TOSActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://travelsite.example/info/labuan-bajo", page.getDataString());

        View promo = flight.findViewById(R.id.frame_layout_promo);
        AppRun.waitUntil(() -> promo.findViewById(R.id.image_view_banner) != null);
        View slide = promo.findViewById(R.id.image_view_banner);
        assertNotNull(AppRun.shownTexts(promo) + "\n" + standIn.server.requests(), slide);
        slide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        slide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Intent promoPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.valteria.android.presentation.common.view.TOSActivity.class.getName(), promoPage.getComponent().getClassName());
        // the flight promos are the stand-in's banners tagged "Pesawat"
        assertTrue(promoPage.getDataString(), promoPage.getDataString().startsWith("https://www.travelapp.example/promo/"));
    }

    @Test
    public void travelInspirationShowsWhereTheOriginFliesAndAPickSearchesIt() {
        FlightHomeActivity flight = openFlightHome();
        pickAirport(flight, R.id.relative_layout_to, "Wisata pantai");
        flight.findViewById(R.id.button_search).performClick();
        Activity inspiration = next(com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity.class);
        View screen = inspiration.getWindow().getDecorView();
        // from Jakarta only Bali has flights among the beach destinations (Labuan Bajo is flown from Surabaya)
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Denpasar"));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.findText(screen, "Labuan Bajo") == null);
        tap(screen, "Denpasar");
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 3);
        assertTrue(standIn.server.requests().toString(), standIn.server.requests().stream().anyMatch(r -> r.contains("travel-inspiration/destination-route")));
    }

    @Test
    public void resultsSortFilterAndQuickFilter() {
        FlightHomeActivity flight = openFlightHome();
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        results(list, 3);

        list.getBinding().sortBinding.statusBadge.getRoot().performClick();
        AppRun.idle();
        tap(dialog(), "Berangkat paling akhir");

        View quick = list.findViewById(R.id.container_quick_filter);
        assertTrue(AppRun.shownTexts(quick).toString(), AppRun.waitForText(quick, "Langsung"));
        tap(quick, "Langsung");
        assertRows(rows, 2);
    }

    /** Hands the result the screen set on finishing back to the screen that started it, as the system does. */
    static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.idle();
    }

    @Test
    public void filterReturnTripAndMaintenance() {
        FlightHomeActivity flight = openFlightHome();
        flight.findViewById(R.id.switch_compat_two_way).performClick();
        AppRun.idle();
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        results(list, 3);

        // the filter screen: departures in the morning only (Garuda 07:30 and Lintas 05:40)
        list.getBinding().sortBinding.layoutLeft.performClick();
        com.valteria.android.presentation.flight.list.view.FlightFilterActivity filter =
                next(com.valteria.android.presentation.flight.list.view.FlightFilterActivity.class);
        filter.findViewById(R.id.button_sort_depart_morning).performClick();
        filter.getBinding().submitButton.performClick();
        AppRun.idle();
        returnResult(filter, list);
        assertRows(rows, 2);

        // a return trip: picking the departure lists the flights back from Bali
        tapRow(rows, "Garuda Nusantara", R.id.card);
        FlightListActivity back = next(FlightListActivity.class);
        List<String> returns = results(back, 2);
        assertTrue(returns.toString(), returns.contains("DPS") && returns.contains("17:00"));

        // flights under maintenance (the stand-in's status says so) show the maintenance dialog on the next search
        for (com.google.gson.JsonElement product : standIn.server.store().data("status").getAsJsonArray("maintenance")) {
            if ("flight".equals(product.getAsJsonObject().get("product").getAsString())) {
                product.getAsJsonObject().addProperty("status", 1);
            }
        }
        FlightListActivity again = Robolectric.buildActivity(FlightListActivity.class, list.getIntent()).setup().get();
        AppRun.waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag(app.base.MaintenanceModeDialog.class.getName()) != null);
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag(app.base.MaintenanceModeDialog.class.getName()));
    }

    @Test
    public void filterListsTheClassOfTheResults() {
        FlightHomeActivity flight = openFlightHome();
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 3);

        // the stand-in sends no recommended flights: the class of the regular ones is still offered
        list.getBinding().sortBinding.layoutLeft.performClick();
        com.valteria.android.presentation.flight.list.view.FlightFilterActivity filter =
                next(com.valteria.android.presentation.flight.list.view.FlightFilterActivity.class);
        View classes = filter.getBinding().headerBinding.chipGroup;
        assertEquals(AppRun.shownTexts(classes).toString(), List.of("economy"), AppRun.shownTexts(classes));
    }

    /** Searches the default route (Jakarta - Bali, tomorrow, 1 adult) and picks the flight of the airline. */
    static FlightCompleteDataActivity book(String airline) {
        return book(openFlightHome(), airline);
    }

    /** Searches the route the form holds and picks the flight of the airline. */
    static FlightCompleteDataActivity book(FlightHomeActivity flight, String airline) {
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 3);
        // the airline's row, scrolled to as the user does
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        for (int i = 0; AppRun.findText(rows, airline) == null && i < 3; i++) {
            rows.scrollToPosition(i);
            AppRun.idle();
        }
        tap(rows, airline);
        return next(FlightCompleteDataActivity.class);
    }

    @Test
    public void flightDetailShowsTheFlightItsFareAndPolicy() {
        AppRun.signInMember();
        FlightCompleteDataActivity booking = book("Sriwangsa Air");
        tap(booking.findViewById(R.id.frame_layout_order), booking.getString(R.string.flight_order_detail));
        Activity detail = next(com.valteria.android.presentation.flight.detail.view.FlightDetailsActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Sriwangsa Air"));
        tap(screen, detail.getString(R.string.flight_detail_cancellation_policy));
        // Sriwangsa Air's flight is not refundable: the stand-in's policy for it
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Tiket tidak dapat di-refund"));
    }

    @Test
    public void passengerFormGetsEachSalutationOfTheBookingRules() {
        AppRun.signInMember();
        FlightCompleteDataActivity booking = book("Garuda Nusantara");
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().stream().anyMatch(r -> r.contains("/flight/v3/booking-rules"))));
        Activity form = openPassenger(booking, 0, "Tuan");
        com.valteria.android.presentation.model.flight.FlightBookingRulesModelView rules =
                (com.valteria.android.presentation.model.flight.FlightBookingRulesModelView) form.getIntent().getSerializableExtra("EXTRA_BOOKING_RULES");
        // each option keeps its own text, not the section's title (Titel)
        assertEquals(List.of("Tuan", "Nyonya", "Nona"), rules.getAdultModelView().getSalutation().getData().stream()
                .map(com.valteria.android.presentation.model.flight.FlightBookingRulesSalutationDataModelView::getText).collect(java.util.stream.Collectors.toList()));
    }

    /** Fills the passenger of the booking page's row in its form, as the user types it, and brings the form's result back. */
    static void fillPassenger(FlightCompleteDataActivity booking, int row, String title, String name, String identity) {
        Activity form = openPassenger(booking, row, title);
        // a domestic trip's form keeps its passport rows hidden
        assertEquals(View.GONE, form.findViewById(R.id.layout_international_flight).getVisibility());
        ((TextView) form.findViewById(R.id.edit_text_name)).setText(name);
        ((TextView) form.findViewById(R.id.edit_text_identity_number)).setText(identity);
        form.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        returnResult(form, booking);
    }

    /** Opens the passenger form of the booking page's row and taps the title. */
    static Activity openPassenger(FlightCompleteDataActivity booking, int row, String title) {
        RecyclerView passengers = booking.findViewById(R.id.recycler_view_passenger);
        AppRun.waitUntil(() -> passengers.getChildCount() > row);
        clickable(passengers.getChildAt(row)).performClick();
        AppRun.idle();
        Activity form = next(com.valteria.android.presentation.flight.passenger.view.FlightPassengerFormActivity.class);
        tap(form.getWindow().getDecorView(), title);
        return form;
    }

    /** A signed-in member's booking of the Garuda flight with its passenger entered. */
    static FlightCompleteDataActivity bookingWithPassenger() {
        AppRun.signInMember();
        FlightCompleteDataActivity booking = book("Garuda Nusantara");
        View screen = booking.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "rina@example.com"));
        fillPassenger(booking, 0, "Tuan", "Rina Wulandari", "3171234567890001");
        return booking;
    }

    /** Goes on to payment, confirms, and returns the order the stand-in made, checking that its payment page opened. */
    static JsonObject pay(AppRun.StandIn standIn, FlightCompleteDataActivity booking) {
        View screen = booking.getWindow().getDecorView();
        booking.findViewById(R.id.button_payment).performClick();
        AppRun.waitUntil(() -> booking.getSupportFragmentManager().findFragmentByTag("FlightConfirmation") != null);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("FlightConfirmation");
        assertNotNull(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), confirm);
        confirm.getDialog().findViewById(R.id.first_button).performClick();
        Intent[] payment = new Intent[1];
        AppRun.waitUntil(() -> (payment[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(standIn.server.requests().toString(), payment[0]);
        assertEquals(com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity.class.getName(), payment[0].getComponent().getClassName());
        // the order is on the stand-in (the History tab lists it)
        String number = payment[0].getData().getLastPathSegment();
        assertEquals("https://payment.travelsite.example/pay/" + number, payment[0].getDataString());
        JsonObject order = standIn.server.store().order(number);
        assertEquals("pending_payment", order.get("status").getAsString());
        return order;
    }

    @Test
    public void bookingCreatesTheOrderAndOpensItsPayment() {
        // budi (the contact) flies with another adult from Jakarta to Yogyakarta, both airports picked from the list: a domestic trip
        AppRun.signIn("M0002", "budi@example.com", "test-token-budi");
        FlightHomeActivity flight = openFlightHome();
        pickAirport(flight, R.id.relative_layout_from, "Soekarno-Hatta");
        pickAirport(flight, R.id.relative_layout_to, "Yogyakarta International");
        addAdult(flight);
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 1);
        tapRow(list.findViewById(R.id.recycler_view), "Lintas Air", R.id.card);
        FlightCompleteDataActivity booking = next(FlightCompleteDataActivity.class);
        assertTrue(AppRun.waitForText(booking.getWindow().getDecorView(), "budi@example.com"));
        fillPassenger(booking, 0, "Tuan", "Budi Santoso", "3171234567890001");
        fillPassenger(booking, 1, "Nyonya", "Ayu Lestari", "3171234567890002");
        JsonObject order = pay(standIn, booking);
        // priced by the stand-in for the passengers entered: Lintas Air's Rp 720.000 each
        assertEquals(1440000, order.get("total").getAsLong());
        JsonObject adults = order.getAsJsonObject("booking").getAsJsonObject("passenger").getAsJsonObject("adult");
        assertEquals("Budi", adults.getAsJsonObject("1").get("first").getAsString());
        assertEquals("Ayu", adults.getAsJsonObject("2").get("first").getAsString());
    }

    @Test
    public void baggageChosenForThePassengerIsPricedAndOrdered() {
        FlightCompleteDataActivity booking = bookingWithPassenger();
        View screen = booking.getWindow().getDecorView();
        tap(screen, booking.getString(R.string.flight_add_ons_baggage));
        Activity baggage = next(com.valteria.android.presentation.flight.additionalbaggage.view.AdditionalBaggageActivity.class);
        View sheet = baggage.getWindow().getDecorView();
        // the passenger's row for the flight's leg: Garuda sells 5 kg at Rp 150.000
        assertTrue(AppRun.shownTexts(sheet).toString(), AppRun.waitForText(sheet, "CGK \u2192 DPS"));
        android.widget.Spinner options = viewOf(sheet, android.widget.Spinner.class);
        assertEquals("5kg (Rp150.000)", options.getAdapter().getItem(1));
        options.setSelection(1);
        assertTrue(AppRun.shownTexts(sheet).toString(), AppRun.waitForText(sheet, "Rp150.000"));
        baggage.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        returnResult(baggage, booking);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp1.400.000"));

        JsonObject order = pay(standIn, booking);
        assertEquals(150000, order.getAsJsonObject("price").get("addOns").getAsLong());
        assertEquals(1400000, order.get("total").getAsLong());
        // the order keeps the passenger's 5 kg on the leg, which its detail lists under her name
        JsonObject passenger = order.getAsJsonArray("passengers").get(0).getAsJsonObject();
        assertEquals("Rina Wulandari", passenger.get("name").getAsString());
        assertEquals(5, passenger.getAsJsonArray("baggage").get(0).getAsJsonArray().get(0).getAsJsonObject().get("weight").getAsLong());
    }

    @Test
    public void insurancePlanTickedIsPricedAndOrdered() {
        FlightCompleteDataActivity booking = bookingWithPassenger();
        View screen = booking.getWindow().getDecorView();
        View insurance = booking.findViewById(R.id.frame_layout_insurance);
        assertTrue(AppRun.shownTexts(insurance).toString(), AppRun.waitForText(insurance, "Perlindungan Perjalanan"));
        android.widget.CheckBox plan = viewOf(insurance, android.widget.CheckBox.class);
        plan.performClick();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp1.285.000"));
        // unticking asks first (InsuranceInfoDialog); keeping the plan leaves it ticked
        plan.performClick();
        AppRun.idle();
        View ask = dialog();
        assertTrue(AppRun.shownTexts(ask).toString(), AppRun.shownTexts(ask).contains(booking.getString(R.string.multi_insurance_popup_by)));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(plan.isChecked());

        JsonObject order = pay(standIn, booking);
        assertEquals(35000, order.getAsJsonObject("price").get("insurance").getAsLong());
        assertEquals(1285000, order.get("total").getAsLong());
    }

    @Test
    public void rapidTestChosenForThePassengerIsPricedAndOrdered() {
        FlightCompleteDataActivity booking = bookingWithPassenger();
        View screen = booking.getWindow().getDecorView();
        tap(screen, booking.getString(R.string.flight_add_ons_rapid_test));
        com.valteria.android.presentation.flight.addonsrapidtest.view.AddOnsRapidTestActivity tests =
                next(com.valteria.android.presentation.flight.addonsrapidtest.view.AddOnsRapidTestActivity.class);
        View page = tests.getWindow().getDecorView();
        RecyclerView passengers = tests.findViewById(R.id.item_list);
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.waitForText(passengers, "Tuan Rina Wulandari"));
        // the tests offered at Soekarno-Hatta, the antigen test picked for the passenger
        android.widget.Spinner options = viewOf(passengers, android.widget.Spinner.class);
        assertEquals("Tes antigen (Rp99.000)", options.getAdapter().getItem(0));
        options.setSelection(0);
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.waitForText(page, "Rp99.000"));
        // the total opens the summary sheet, which lists the choice; saving it hands the passengers back to the booking
        tap(tests.findViewById(R.id.content_layout), "Rp99.000");
        AppRun.waitUntil(() -> tests.getSupportFragmentManager().findFragmentByTag(flight.ui2.BuyBaggageBottomSheet.class.getSimpleName()) != null);
        View summary = ((androidx.fragment.app.DialogFragment) tests.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof flight.ui2.BuyBaggageBottomSheet).findFirst().get()).getDialog().getWindow().getDecorView();
        tap(summary, tests.getString(R.string.common_action_save_tc));
        returnResult(tests, booking);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp1.349.000"));

        JsonObject order = pay(standIn, booking);
        assertEquals(99000, order.getAsJsonObject("price").get("addOns").getAsLong());
        assertEquals(1349000, order.get("total").getAsLong());
    }

    /** Taps the form's country row, narrows the country list by the typed text (if any) and picks the country. */
    static void pickCountry(Activity form, int row, String typed, int shown, String country) {
        form.findViewById(row).performClick();
        AppRun.idle();
        Activity picker = next(com.valteria.android.presentation.sso.passenger.countrypicker.CountryPickerActivity.class);
        RecyclerView countries = picker.findViewById(R.id.recycler_view_countries);
        assertRows(countries, 8);
        ((TextView) picker.findViewById(R.id.edit_text_search_country)).setText(typed);
        assertRows(countries, shown);
        tap(countries, country);
        returnResult(picker, form);
        assertEquals(country, ((TextView) form.findViewById(row)).getText().toString());
    }

    /** Fills the passenger form abroad but the passport number (name, birth date, Malaysian nationality and passport, expiry) and saves it. */
    static void fillAbroad(Activity form, String name) {
        ((TextView) form.findViewById(R.id.edit_text_name)).setText(name);
        ((TextView) form.findViewById(R.id.edit_text_birth_date)).setText("15/04/1990");
        pickCountry(form, R.id.edit_text_nationality, "sia", 2, "Malaysia");
        pickCountry(form, R.id.edit_text_country, "", 8, "Malaysia");
        ((TextView) form.findViewById(R.id.edit_text_validity_period)).setText("01/01/2035");
        form.findViewById(R.id.button_save).performClick();
        AppRun.idle();
    }

    /** Types the passport number in the form, saves it and brings it back to the booking page. */
    static void fillPassport(Activity form, FlightCompleteDataActivity booking, String passport) {
        ((TextView) form.findViewById(R.id.edit_text_paspor)).setText(passport);
        form.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        returnResult(form, booking);
    }

    @Test
    public void internationalPassengerPicksNationalityFromTheCountryList() {
        AppRun.signInMember();
        FlightHomeActivity flight = openFlightHome();
        pickAirport(flight, R.id.relative_layout_to, "Kuala Lumpur International", "Kuala");
        addAdult(flight);
        flight.findViewById(R.id.button_search).performClick();
        FlightListActivity list = next(FlightListActivity.class);
        results(list, 2);
        tapRow(list.findViewById(R.id.recycler_view), "Sriwangsa Air", R.id.card);
        FlightCompleteDataActivity booking = next(FlightCompleteDataActivity.class);
        View screen = booking.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "rina@example.com"));

        // abroad the form asks nationality, passport and its issuer and expiry (and the birth date), no NIK
        Activity form = openPassenger(booking, 0, "Nyonya");
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_international_flight).getVisibility());
        fillAbroad(form, "Rina Wulandari");
        assertEquals(form.getString(R.string.empty_passport_number, "", ""),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.text_input_paspor)).getError()));
        fillPassport(form, booking, "A1234567");
        // a second adult with the same passport number is refused: no confirmation until it is their own
        Activity second = openPassenger(booking, 1, "Tuan");
        fillAbroad(second, "Budi Santoso");
        fillPassport(second, booking, "A1234567");
        booking.findViewById(R.id.button_payment).performClick();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, booking.getString(R.string.passenger_error_id_same)));
        assertEquals(null, booking.getSupportFragmentManager().findFragmentByTag("FlightConfirmation"));
        fillPassport(openPassenger(booking, 1, "Tuan"), booking, "B7654321");

        JsonObject passenger = pay(standIn, booking).getAsJsonObject("booking").getAsJsonObject("passenger").getAsJsonObject("adult").getAsJsonObject("1");
        assertEquals(passenger.toString(), "MY", passenger.get("nationality").getAsString());
        assertEquals("MY", passenger.get("passport_issuing").getAsString());
        assertEquals("A1234567", passenger.get("passport_no").getAsString());
        assertEquals("2035", passenger.get("passport_year").getAsString());
    }
}
