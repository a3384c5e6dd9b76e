package com.valteria.android;

import static com.valteria.android.FlightJobsTest.bookingWithPassenger;
import static com.valteria.android.FlightJobsTest.next;
import static com.valteria.android.FlightJobsTest.pay;
import static com.valteria.android.FlightJobsTest.returnResult;
import static com.valteria.android.FlightJobsTest.tap;
import static com.valteria.android.FlightJobsTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.valteria.android.presentation.flight.completedata.view.FlightCompleteDataActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The flight seat job, from the booking page's seat tile against the stand-in server. Native graphics: the seat cells set
 * their numbers as precomputed text, which the legacy graphics shadows can't match to the cell. A class of its own, so that
 * its test JVM (one per class) loads only the native graphics sandbox: native and legacy sandboxes in one JVM can crash it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightSeatJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    @Before
    @After
    public void forgetSearches() {
        FlightJobsTest.forgetFlightSearches();
    }

    @Test
    public void seatChosenOnTheSeatMapIsPricedAndOrdered() {
        FlightCompleteDataActivity booking = bookingWithPassenger();
        View screen = booking.getWindow().getDecorView();
        tap(screen, booking.getString(R.string.flight_add_ons_seat));
        Activity flights = next(com.valteria.android.presentation.flight.seat.home.view.FlightSeatSelectionActivity.class);
        tap(flights.getWindow().getDecorView(), booking.getString(R.string.flight_add_ons_seat));
        Activity map = next(com.valteria.android.presentation.flight.seat.seatmap.view.FlightSeatMapActivity.class);
        // Garuda's cabin: row 2 costs Rp 35.000, 2E is taken
        RecyclerView seats = map.findViewById(R.id.recycler_view_seat_map);
        assertTrue(AppRun.shownTexts(seats).toString(), AppRun.waitForText(seats, "2B") && AppRun.findText(seats, "2E") == null);
        tapCell(seats, "2B");
        map.findViewById(R.id.button_next).performClick();
        AppRun.idle();
        returnResult(map, flights);
        assertTrue(AppRun.shownTexts(flights.getWindow().getDecorView()).toString(), AppRun.waitForText(flights.getWindow().getDecorView(), "2B"));
        flights.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        returnResult(flights, booking);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp1.285.000"));

        JsonObject order = pay(standIn, booking);
        assertEquals(35000, order.getAsJsonObject("price").get("addOns").getAsLong());
        assertEquals(1285000, order.get("total").getAsLong());
    }
}
