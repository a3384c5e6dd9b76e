/*
 * Checks the flight rules three ways: by driving the flight home and booking screens under
 * Robolectric, by calling FlightFilterHelper and FlightSearchLogic directly, and by sending a card
 * payment confirmation through ValteRiaApi. Each test runs inside the AppRun.StandIn rule.
 * forgetSearches clears the remembered flight searches on both sides of every test, so a search
 * saved by one test can't set another's airports or dates. The screen tests click and then wait or
 * idle before they assert, because the work a click posts to the main looper only runs when it is
 * drained.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.filter.ui.FlightFilterHelper;
import app.flight.search.FlightSearchLogic;
import com.valteria.android.presentation.flight.home.view.FlightHomeActivity;
import com.valteria.android.presentation.model.flight.FlightFilterModelView;
import com.valteria.android.presentation.model.flight.FlightItemModelView;
import com.valteria.android.presentation.model.flight.FlightSearchModelView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmCCParams;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the flight jobs rest on: the search form's checks, the result list's filters, the search dates. */
@RunWith(RobolectricTestRunner.class)
public class FlightRulesTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * Carrying both annotations, this runs before each test, to clear searches left by any earlier
     * class, and after it, so this test's searches don't reach the next one.
     */
    @Before
    @After
    public void forgetSearches() {
        FlightJobsTest.forgetFlightSearches();
    }

    @Test
    public void theFormRefusesTheOriginAsDestinationAndSwapsTheAirports() {
        FlightHomeActivity flight = FlightJobsTest.openFlightHome();
        // Soekarno-Hatta is in Jakarta, the origin: the form keeps Bali and says why
        FlightJobsTest.pickAirport(flight, R.id.relative_layout_to, "Soekarno-Hatta");
        // The whole window is searched, and the listed texts become the failure message if the
        // error never shows.
        View form = flight.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.waitForText(form, flight.getString(R.string.flight_error_same)));
        // The destination is still Bali, so the refused pick was not applied.
        assertEquals("Bali / Denpasar (DPS)", ((TextView) flight.findViewById(R.id.text_view_to)).getText().toString());

        flight.findViewById(R.id.image_view_swap_destination).performClick();
        // Idling runs the swap's posted work before the labels are read.
        AppRun.idle();
        assertEquals("Bali / Denpasar (DPS)", ((TextView) flight.findViewById(R.id.text_view_from)).getText().toString());
        assertEquals("Jakarta (JKT)", ((TextView) flight.findViewById(R.id.text_view_to)).getText().toString());
    }

    /**
     * Builds a flight departing today at the given time, written as zero-padded "HH:mm". For
     * example, "07:30" gives hour 7 from substring(0, 2) and minute 30 from substring(3).
     */
    private static FlightItemModelView flight(String key, String departure, String... filters) {
        FlightItemModelView item = new FlightItemModelView();
        item.setFlightKey(key);
        item.setFlightFilterBy(Arrays.asList(filters));
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(departure.substring(0, 2)));
        time.set(Calendar.MINUTE, Integer.parseInt(departure.substring(3)));
        item.setDepartureDateTime(time.getTime());
        return item;
    }

    @Test
    public void quickFiltersAllHoldAndTimeSlotsKeepTheirWindows() {
        FlightFilterHelper helper = new FlightFilterHelper();
        List<FlightItemModelView> flights = Arrays.asList(
                flight("A", "07:30", "direct", "baggage"), flight("B", "13:10", "direct"), flight("C", "19:00", "baggage"));
        List<FlightFilterModelView> quick = Arrays.asList(new FlightFilterModelView("direct", "Langsung"), new FlightFilterModelView("baggage", "Bagasi"));

        // Quick filters combine: only A carries both "direct" and "baggage", so one flight is
        // left.
        List<FlightItemModelView> shown = helper.filterFlightList(false, null, quick, flights, flights);
        assertEquals(1, shown.size());
        assertEquals("A", shown.get(0).getFlightKey());
        // With "direct" alone, A and B both pass.
        assertEquals(2, helper.filterFlightList(false, null, quick.subList(0, 1), flights, flights).size());

        // morning 04:00-11:00, midday 11:00-15:00, afternoon 15:00-18:30, night 18:30-23:59
        assertTrue(helper.matchesTimeSlot(Collections.singletonList(1), flights.get(0).getDepartureDateTime()));
        // B leaves at 13:10, inside 11:00-15:00 (slot 2), so slot 3 rejects it.
        assertTrue(helper.matchesTimeSlot(Collections.singletonList(2), flights.get(1).getDepartureDateTime()));
        assertFalse(helper.matchesTimeSlot(Collections.singletonList(3), flights.get(1).getDepartureDateTime()));
        assertTrue(helper.matchesTimeSlot(Collections.singletonList(4), flights.get(2).getDepartureDateTime()));
        // C leaves at 19:00, in slot 4, so a list holding only slots 1 and 2 doesn't match it.
        assertFalse(helper.matchesTimeSlot(Arrays.asList(1, 2), flights.get(2).getDepartureDateTime()));
    }

    @Test
    public void aSearchStartsTodayAtTheEarliestAndReturnsAfterItLeaves() {
        FlightSearchLogic logic = new FlightSearchLogic();
        FlightSearchModelView search = new FlightSearchModelView();
        search.setFlightType("return");
        // Each Calendar keeps the current time of day, so the dates compared below match to the
        // millisecond only because they come from these same instances.
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        Calendar inFiveDays = Calendar.getInstance();
        inFiveDays.add(Calendar.DAY_OF_MONTH, 5);
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);

        // a departure in the past becomes now; the return stays where it is
        search.setDepartureDate(lastWeek.getTime());
        search.setReturnDate(inThreeDays.getTime());
        logic.prepareSearchModel(search);
        // The departure is set to the moment prepareSearchModel runs. A minute of slack keeps this
        // check from depending on how long that call takes.
        assertFalse(search.getDepartureDate().before(new Date(System.currentTimeMillis() - 60_000)));
        assertEquals(inThreeDays.getTime(), search.getReturnDate());

        // a return before the departure moves to the day after it
        search.setDepartureDate(inFiveDays.getTime());
        // The departure is now in five days and the return still in three, so the return is
        // rewritten.
        logic.prepareSearchModel(search);
        // Cloning keeps inFiveDays's time of day, so the expected return is exactly one day after
        // the departure.
        Calendar expected = (Calendar) inFiveDays.clone();
        expected.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(expected.getTime(), search.getReturnDate());
    }

    @Test
    public void aSignedOutBookingOffersLoginAndPromosAndNeedsTheContact() {
        com.valteria.android.presentation.flight.completedata.view.FlightCompleteDataActivity booking = FlightJobsTest.book("Sriwangsa Air");
        android.view.View screen = booking.getWindow().getDecorView();
        // signed out, the contact form offers the login screen
        FlightJobsTest.tap(screen, booking.getString(R.string.contact_login_or_register));
        // getNextStartedActivity hands out started screens in order and removes each one it
        // returns, so each check reads the screen started by the step just before it.
        android.content.Intent login = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.valteria.android.presentation.sso.auth.login.view.LoginActivity.class.getName(), login.getComponent().getClassName());
        // the promo menu opens the promo list for the booking page
        org.robolectric.Shadows.shadowOf(booking).clickMenuItem(R.id.action_promo);
        android.content.Intent promos = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.valteria.android.presentation.promo.view.PromoListActivity.class.getName(), promos.getComponent().getClassName());
        // The extra tells the promo list which page opened it.
        assertEquals("FlightCompleteData", promos.getStringExtra("EXTRA_BANNER_FROM"));

        // going on without the contact's e-mail shows the form's message, and no confirmation
        booking.findViewById(R.id.button_payment).performClick();
        com.google.android.material.textfield.TextInputLayout email = booking.findViewById(R.id.text_input_layout_email);
        // The error is set after the click's work has run, so the test waits for it rather than
        // reading it at once.
        AppRun.waitUntil(() -> email.getError() != null);
        assertEquals(booking.getString(R.string.wrong_email_validation), String.valueOf(email.getError()));
        // No confirmation fragment was added, so the validation stopped the booking flow before
        // that step.
        assertEquals(null, booking.getSupportFragmentManager().findFragmentByTag("FlightConfirmation"));
    }

    @Test
    public void aCardPaymentConfirmationIsSentWithItsOrder() {
        PaymentConfirmCCParams card = new PaymentConfirmCCParams();
        card.setOrderNumber("FL-404");
        card.setFirst_name("Budi");
        card.setLast_name("Santoso");
        card.setEmail("budi@example.com");
        card.setPayment_method("creditcard");
        // A one-element array lets the anonymous listener store its result, since a captured local
        // variable must be effectively final.
        String[] answer = new String[1];
        ValteRiaApi.FLIGHT_PAYMENT_CONFIRM.callApi(RuntimeEnvironment.getApplication(), card, new BaseApi.ApiListener<PaymentConfirm>() {
            @Override
            public void onApiSuccess(PaymentConfirm data, String responseString) {
                // On success the raw response body is kept.
                answer[0] = responseString;
            }

            @Override
            public void onApiError(String message) {
                // On failure the message is kept, so whichever path runs, answer[0] becomes
                // non-null and the wait below ends.
                answer[0] = message;
            }
        });
        // the stand-in has no order FL-404 and names it in its refusal: the request went out with the order
        assertTrue(AppRun.waitUntil(() -> answer[0] != null));
        // Only a request that carried order FL-404 can produce a refusal naming it.
        assertTrue(answer[0], answer[0].contains("Pesanan FL-404 tidak dapat dibayar"));
    }
}
