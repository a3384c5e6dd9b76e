package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.TabbedPagerBinding2;
import com.valteria.android.presentation.bus.home.view.BelmeTecSearchActivity;
import com.valteria.android.presentation.bus.home.view.BusHomeActivity;
import com.valteria.android.presentation.bus.completedata.view.BusCompleteDataActivity;
import com.valteria.android.presentation.bus.passenger.view.BusPassengerActivity;
import com.valteria.android.presentation.bus.detail.view.BusDetailOrderActivity;
import com.valteria.android.presentation.bus.policy.view.BusPolicyActivity;
import com.valteria.android.presentation.bus.seat.view.BusSeatActivity;
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity;
import app.bus.passenger.BusSeatFragment;
import busbooking.BusBookingConfirmationDialog;
import com.valteria.android.presentation.bus.detail.view.BusDetailActivity;
import com.valteria.android.presentation.bus.detail.view.BusDetailTncActivity;
import com.valteria.android.presentation.bus.list.view.BelmeTecFilterActivity;
import com.valteria.android.presentation.common.view.MerchantGalleryActivity;
import com.valteria.android.presentation.bus.list.view.BusChangeDateActivity;
import com.valteria.android.presentation.bus.list.view.BusListActivity;
import com.valteria.android.presentation.bus.list.view.BusListFilterActivity;
import com.valteria.android.presentation.common.view.MapsActivity;
import app.sort.SortBottomSheet;
import app.base.MaintenanceModeDialog;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import model.MapsPageModelView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import com.valteria.android.helpers.DateHelper;
import app.bus.tripsearch.KeptBusSearchTest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.base.ConfirmDialog;
import app.flight.pricealert.BaseOrder;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The bus jobs, each from the home tab's bus icon through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BusJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    private static View homeTab;

    @After
    public void forgetKeptSearches() {
        KeptBusSearchTest.forget();
    }

    @Test
    public void searchFormPicksPointsByNameAndNearbyDatesAndSeats() {
        BusHomeActivity home = openBusHome();
        View form = home.getWindow().getDecorView();

        // drop-off by name: the picker lists what leaves Jakarta (the default pick-up) and matches the text
        home.findViewById(R.id.constraint_layout_to).performClick();
        Intent pickIntent = nextStarted(BelmeTecSearchActivity.class);
        BelmeTecSearchActivity picker = Robolectric.buildActivity(BelmeTecSearchActivity.class, pickIntent).setup().get();
        ((EditText) picker.findViewById(R.id.edit_text_search_merchant)).setText("cih");
        View list = picker.findViewById(R.id.recycler_view_merchant);
        assertShows(list, "Cihampelas");
        clickRow(list, "Cihampelas");
        returnResult(home, picker, pickIntent);
        assertShows(form, "Cihampelas");

        // pick-up nearby: the phone's position (Kuningan, Jakarta) gives the stand-in's nearest bus city
        pickUpNearby(home);
        assertShows(form, home.getString(R.string.transport_search_your_current_location));

        // return trip: the switch shows the return date; dates picked in the calendar
        home.findViewById(R.id.switch_compat_two_way).performClick();
        assertTrue(home.findViewById(R.id.text_view_return_date).isShown());
        Calendar depart = pickDates(home, 3, 5);
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DATE, 5);
        assertShows(form, DateHelper.dateParseToString(depart.getTime(), "EEEE, d MMM yyyy"));
        assertShows(form, DateHelper.dateParseToString(back.getTime(), "EEEE, d MMM yyyy"));

        // seats: the wheel turned two rows on picks 3
        pickSeatCount(home, 3);
        assertShows(form, home.getString(R.string.bus_passenger_count_format, "3"));

        // search: the list of trips opens
        home.findViewById(R.id.button_search).performClick();
        nextStarted(BusListActivity.class);

        // the next start of the app: the form shows the kept search
        AppController.getInstance().getViewModelStore().clear();
        home = reopenBusHome();
        form = home.getWindow().getDecorView();
        assertShows(form, "Cihampelas");
        for (String text : new String[] {"Jakarta", DateHelper.dateParseToString(depart.getTime(), "EEEE, d MMM yyyy"),
                DateHelper.dateParseToString(back.getTime(), "EEEE, d MMM yyyy"), home.getString(R.string.bus_passenger_count_format, "3")}) {
            assertShows(form, text);
        }
        assertTrue(home.findViewById(R.id.text_view_return_date).isShown());
    }

    /** The seat wheel turned from one seat to three, then dragged back towards two: while the finger is down, "1" is grey, not marked as chosen. */
    @Test
    public void seatWheelDraggedBackShowsTheFirstCountPlain() {
        BusHomeActivity home = openBusHome();
        home.findViewById(R.id.constraint_layout_choose_passenger).performClick();
        AppRun.idle();
        RecyclerView wheel = home.findViewById(R.id.recycler_view_seat);
        int row = wheel.getChildAt(0).getHeight();
        wheel.smoothScrollBy(0, 2 * row);
        AppRun.idle();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float slop = ViewConfiguration.get(home).getScaledTouchSlop();
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, y + slop + step * row / 4f, 0));
        }
        AppRun.idle();
        TextView one = (TextView) AppRun.findText(wheel, "1");
        assertNotNull(AppRun.shownTexts(wheel).toString(), one);
        assertEquals(home.getColor(R.color.grey_text), one.getCurrentTextColor());
    }

    @Test
    public void resultsListTheTripsBetweenThePointsAndChangeWithFilterPointsDateAndSort() {
        BusHomeActivity home = openBusHome();
        ActivityController<BusListActivity> listScreen = openList(home);
        BusListActivity list = listScreen.get();
        View screen = list.getWindow().getDecorView();
        // Jakarta to Bandung today: the two operators of that route, cheapest first; not the Yogyakarta bus
        assertShows(screen, "Citra Travel");
        assertShows(screen, "Parahyangan Shuttle");
        assertFalse(AppRun.shownTexts(screen).contains("Nusantara Bus"));
        View trips = list.findViewById(R.id.recycler_view);
        assertTrue(AppRun.shownTexts(trips).indexOf("Citra Travel") < AppRun.shownTexts(trips).indexOf("Parahyangan Shuttle"));

        // sort: the earliest departure first
        list.findViewById(R.id.separator_two).performClick();
        AppRun.idle();
        SortBottomSheet sort = (SortBottomSheet) list.getSupportFragmentManager().findFragmentByTag(SortBottomSheet.class.getName());
        sort.getDialog().findViewById(R.id.rb_depart_first).performClick();
        // 06:00 already shows among the cheapest-first trips: wait for the reload's order
        assertTrue(AppRun.shownTexts(trips).toString(), AppRun.waitUntil(() ->
                AppRun.shownTexts(trips).indexOf("Parahyangan Shuttle") < AppRun.shownTexts(trips).indexOf("Citra Travel")));
        assertShows(trips, "06:00");

        // pick-point filter: of Jakarta's boarding points, Kuningan; its map opens from its row
        list.findViewById(R.id.card_boarding_point).performClick();
        Intent pointsIntent = nextStarted(BelmeTecFilterActivity.class);
        cover(listScreen);
        BelmeTecFilterActivity points = Robolectric.buildActivity(BelmeTecFilterActivity.class, pointsIntent).setup().get();
        View pointList = points.findViewById(R.id.recycler_view_pick_point);
        assertShows(pointList, "Slipi");
        View kuningan = AppRun.findText(pointList, "Kuningan");
        ((View) kuningan.getParent()).findViewById(R.id.icon_image).performClick();
        Intent map = nextStarted(MapsActivity.class);
        assertEquals(-6.2297, ((MapsPageModelView) map.getSerializableExtra("maps_page_extra")).getLat(), 1e-6);
        clickRow(pointList, "Kuningan");
        clickShown(points, R.id.button_filter_points);
        returnResult(list, points, pointsIntent);
        uncover(listScreen);
        assertShows(list.findViewById(R.id.card_boarding_point), "Kuningan");
        waitUntilGone(trips, "Citra Travel");
        assertShows(trips, "Parahyangan Shuttle");

        // filter: the operator's morning departures (06:00 and 09:00, not 15:00), once its operators have come
        AppRun.waitUntil(() -> count("/operator/") >= count("/schedule/"));
        list.findViewById(R.id.separator_one).performClick();
        BusListFilterActivity filter = Robolectric.buildActivity(BusListFilterActivity.class, nextStarted(BusListFilterActivity.class)).setup().get();
        cover(listScreen);
        assertShows(filter.getWindow().getDecorView(), "Parahyangan Shuttle");
        AppRun.findText(filter.getWindow().getDecorView(), "Parahyangan Shuttle").performClick();
        filter.findViewById(R.id.btn_toggle_sort_depart_morning).performClick();
        clickShown(filter, R.id.button_save);
        assertTrue(filter.isFinishing());
        uncover(listScreen);
        waitUntilGone(trips, "15:00");
        assertShows(trips, "09:00");

        // change date: tomorrow's trips
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        shadowOf(list).clickMenuItem(R.id.action_change_date);
        BusChangeDateActivity dates = Robolectric.buildActivity(BusChangeDateActivity.class, nextStarted(BusChangeDateActivity.class)).setup().get();
        cover(listScreen);
        clickRow(dates.findViewById(R.id.recycler_view_date), String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)));
        assertTrue(dates.isFinishing());
        uncover(listScreen);
        assertShows(screen, list.getString(R.string.bus_toolbar_subtitle_template, DateHelper.dateParseToString(tomorrow.getTime(), "d MMM yyyy"), "1"));
        assertTrue(standIn.server.requests().toString(), standIn.server.requests().stream().anyMatch(r -> r.contains("/schedule/")));

        // departures 00-06 only: no trip, the empty result says so and offers its button
        list.findViewById(R.id.separator_one).performClick();
        filter = Robolectric.buildActivity(BusListFilterActivity.class, nextStarted(BusListFilterActivity.class)).setup().get();
        cover(listScreen);
        filter.findViewById(R.id.btn_toggle_sort_depart_morning).performClick();
        filter.findViewById(R.id.btn_toggle_sort_depart_night).performClick();
        clickShown(filter, R.id.button_save);
        uncover(listScreen);
        assertShows(screen, list.getString(R.string.bus_list_empty_filter));
        assertTrue(list.findViewById(R.id.button_reset_filter).isShown());
        assertEquals(list.getString(R.string.bus_list_empty_filter_retry), ((android.widget.Button) list.findViewById(R.id.button_reset_filter)).getText().toString());
    }

    /**
     * Parahyangan Shuttle leaves Jakarta every quarter hour, 50 trips in three pages. Scrolled to the end, up and down again
     * before the second page is in the list (RecyclerView's diff threads held, as on a busy phone): all 50 trips are listed.
     */
    @Test
    public void tripPagesArrivingBeforeTheListCatchesUpAreAllListed() {
        com.google.gson.JsonArray times = new com.google.gson.JsonArray();
        for (int minute = 5 * 60; minute < 17 * 60; minute += 15) times.add(String.format("%02d:%02d", minute / 60, minute % 60));
        for (com.google.gson.JsonElement route : standIn.server.store().data("transport").getAsJsonArray("busRoutes")) {
            if (route.getAsJsonObject().get("id").getAsString().equals("PHY-01")) route.getAsJsonObject().add("departTimes", times);
        }
        RecyclerView trips = openList(openBusHome()).get().findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> trips.getAdapter().getItemCount() == 20));
        CountDownLatch release = new CountDownLatch(1);
        ThreadPoolExecutor diffs = AppRun.holdDiffThreads(release);
        try {
            trips.smoothScrollToPosition(19);
            AppRun.idle();
            assertTrue(AppRun.waitUntil(() -> diffs.getQueue().size() >= 1));
            trips.smoothScrollToPosition(0);
            AppRun.idle();
            trips.smoothScrollToPosition(19);
            AppRun.idle();
            assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> diffs.getQueue().size() >= 2));
        } finally {
            release.countDown();
        }
        AppRun.waitUntil(() -> trips.getAdapter().getItemCount() == 50);
        assertEquals(50, trips.getAdapter().getItemCount());
    }

    @Test
    public void busUnderMaintenanceShowsTheMaintenanceDialogInsteadOfTrips() {
        for (com.google.gson.JsonElement product : standIn.server.store().data("status").getAsJsonArray("maintenance")) {
            if (product.getAsJsonObject().get("product").getAsString().equals("bus")) {
                product.getAsJsonObject().addProperty("status", 1);
            }
        }
        BusListActivity list = openList(openBusHome()).get();
        View screen = list.getWindow().getDecorView();
        // the status comes from the stand-in
        AppRun.waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag(MaintenanceModeDialog.class.getName()) != null);
        MaintenanceModeDialog dialog = (MaintenanceModeDialog) list.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceModeDialog.class.getName());
        assertNotNull(dialog);
        assertShows(dialog.getDialog().getWindow().getDecorView(), list.getString(R.string.common_message_under_maintenance_2));
        assertFalse(AppRun.shownTexts(screen).contains("Citra Travel"));
        assertTrue(standIn.server.requests().stream().noneMatch(r -> r.contains("/schedule/")));
        dialog.getDialog().findViewById(R.id.button_back_to_menu).performClick();
        nextStarted(MainActivity.class);
    }

    @Test
    public void tripDetailShowsTheChosenTripsOperatorRouteTermsAndPhotos() {
        ActivityController<BusListActivity> listScreen = openList(openBusHome());
        View trips = listScreen.get().findViewById(R.id.recycler_view);
        assertShows(trips, "07:30");
        // the Parahyangan trip at 15:00
        View row = AppRun.findText(trips, "15:00");
        while (row.getParent() != trips) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detailIntent = nextStarted(BusDetailActivity.class);
        cover(listScreen);
        BusDetailActivity detail = Robolectric.buildActivity(BusDetailActivity.class, detailIntent).setup().get();
        View screen = detail.getWindow().getDecorView();
        for (String text : new String[] {"Parahyangan Shuttle", "Kuningan - Pasteur", "15:00", "18:00",
                "Jl. H.R. Rasuna Said Kav. 1, Kuningan", "Rp120.000"}) {
            assertShows(screen, text);
        }
        // terms of the operator
        detail.findViewById(R.id.card_view_tnc).performClick();
        Intent tnc = nextStarted(BusDetailTncActivity.class);
        assertShows(Robolectric.buildActivity(BusDetailTncActivity.class, tnc).setup().get().getWindow().getDecorView(),
                "Datang ke titik jemput 15 menit sebelum berangkat. Bagasi maksimal 10 kg per penumpang.");
        // photos: the main one opens the gallery at the first
        detail.findViewById(R.id.image_view_gallery).performClick();
        Intent gallery = nextStarted(MerchantGalleryActivity.class);
        assertEquals(0, gallery.getIntExtra("index_gallery", -1));
        MerchantGalleryActivity photos = Robolectric.buildActivity(MerchantGalleryActivity.class, gallery).setup().get();
        assertFalse(photos.isFinishing());
        assertShows(photos.getWindow().getDecorView(), photos.getString(R.string.gallery_page_index, 1, 3));
        // booking goes on to the booking form
        clickShown(detail, R.id.button_order_bus);
        nextStarted(BusCompleteDataActivity.class);
    }

    /** The route and operator that the policy screen's terms dialog shows. */
    private static String policyTerms(BusPolicyActivity policy) {
        app.databinding.ImageTextListBinding terms = ((app.bus.policy.BusPolicyDetailDialog) policy.getSupportFragmentManager()
                .findFragmentByTag(app.bus.policy.BusPolicyDetailDialog.class.getName())).getBinding();
        return terms.detailText.getText() + ", " + terms.titleText.getText();
    }

    /**
     * Job 4: after a one-seat booking form, the member searches again for two seats and books tomorrow's Parahyangan trip at
     * 09:00 for two passengers with identity numbers (the order's detail and refund policy open on the way): Sari Indah on
     * seat 3A and Agus Prasetyo, chosen on the seat map, on 4C; the confirmation books it on the stand-in, the payment page
     * opens for the order and the History tab lists it.
     */
    @Test
    public void bookTwoSeatsAndPay() {
        AppRun.signInMember();
        RecyclerView onePassenger = openBooking().findViewById(R.id.recycler_view_passenger_list);
        assertEquals(1, onePassenger.getAdapter().getItemCount());
        BusHomeActivity home = reopenBusHome();
        pickSeatCount(home, 2);
        BusCompleteDataActivity booking = openBooking(home, "09:00", 2);
        View form = booking.getWindow().getDecorView();
        assertShows(form, "Rina Wulandari");
        assertShows(form, "Rp240.000");
        Intent passengerIntent = openPassenger(booking);
        assertEquals(0, passengerIntent.getIntExtra("EXTRA_INDEX_PASSENGER", -1));
        addPassenger(booking, Robolectric.buildActivity(BusPassengerActivity.class, passengerIntent).setup().get(), passengerIntent, "Sari Indah");
        passengerIntent = openPassenger(booking, 2);
        assertEquals(1, passengerIntent.getIntExtra("EXTRA_INDEX_PASSENGER", -1));
        addPassenger(booking, Robolectric.buildActivity(BusPassengerActivity.class, passengerIntent).setup().get(), passengerIntent, "Agus Prasetyo", "3171012345678902");
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.shownTexts(form).stream().anyMatch(t -> t.endsWith("Agus Prasetyo")));
        // the order's detail and the operator's refund policy open from the form
        clickShown(booking, R.id.button_text_detail);
        assertShows(Robolectric.buildActivity(BusDetailOrderActivity.class, nextStarted(BusDetailOrderActivity.class)).setup().get()
                .getWindow().getDecorView(), "Parahyangan Shuttle (Jakarta - Bandung)");
        booking.findViewById(R.id.layout_first).performClick();
        Intent policy = nextStarted(BusPolicyActivity.class);
        assertTrue(policy.getBooleanExtra("showrefund", false));
        ActivityController<BusPolicyActivity> policyScreen = Robolectric.buildActivity(BusPolicyActivity.class, policy).setup();
        assertShows(policyScreen.get().getWindow().getDecorView(), booking.getString(R.string.bus_policy_refundable_desc));
        // the departure's refund terms open over it, and keep their route and operator when the screen is recreated (a rotation)
        policyScreen.get().getBinding().leftPart.priceLayout.performClick();
        AppRun.idle();
        assertEquals("Jakarta - Bandung, Parahyangan Shuttle", policyTerms(policyScreen.get()));
        policyScreen.recreate();
        AppRun.idle();
        assertEquals("Jakarta - Bandung, Parahyangan Shuttle", policyTerms(policyScreen.get()));

        // Sari, the first passenger, takes 3A; Agus is tapped in the passenger row and takes 4C
        BusSeatActivity seats = pickSeat(booking, "3A");
        RecyclerView passengers = seats.findViewById(R.id.list_one);
        passengers.scrollToPosition(1);
        assertShows(passengers, "Agus Prasetyo");
        ((View) AppRun.findText(passengers, "Agus Prasetyo").getParent()).performClick();
        AppRun.idle();
        tapSeat(seats, "4C");
        clickShown(seats, R.id.button);
        confirm(seatMap(seats).getChildFragmentManager());
        Intent pay = startedNext();
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        String number = ((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId();
        assertEquals("https://payment.travelapp.example/pay/" + number, pay.getDataString());
        com.google.gson.JsonObject order = standIn.server.store().order(number);
        assertEquals("pending_payment", order.get("status").getAsString());
        com.google.gson.JsonArray booked = order.getAsJsonArray("passengers");
        assertEquals("Sari Indah 3A, Agus Prasetyo 4C", booked.get(0).getAsJsonObject().get("name").getAsString() + " "
                + booked.get(0).getAsJsonObject().get("seat").getAsString() + ", " + booked.get(1).getAsJsonObject().get("name").getAsString()
                + " " + booked.get(1).getAsJsonObject().get("seat").getAsString());

        assertEquals(number, OrderJobsTest.tapOrder(AppRun.launch(true), "Jakarta - Bandung").getStringExtra("orderCode"));
    }

    /**
     * Booking checks: signed out, the contact's log-in row opens LoginActivity; the policies show what the operator allows;
     * a passenger saved without a name gets the code's message; booked without picking a seat, the stand-in gives the first free one and the payment page opens from
     * the booking form.
     */
    @Test
    public void bookingAsksForSignInAndANameAndGivesAFreeSeatWithoutTheMap() {
        BusCompleteDataActivity signedOut = openBooking();
        signedOut.findViewById(R.id.button_login_or_register).performClick();
        AppRun.idle();
        nextStarted(LoginActivity.class);

        // an operator that refunds and doesn't reschedule: the form says so
        for (com.google.gson.JsonElement operator : standIn.server.store().data("transport").getAsJsonArray("busOperators")) {
            if (operator.getAsJsonObject().get("code").getAsString().equals("PHY")) operator.getAsJsonObject().addProperty("reschedulable", false);
        }
        AppRun.signInMember();
        BusCompleteDataActivity booking = openBooking();
        assertShows(booking.findViewById(R.id.layout_first), booking.getString(R.string.bus_policy_refundable_desc));
        assertShows(booking.findViewById(R.id.layout_second), booking.getString(R.string.bus_policy_non_reschedulable_desc));
        Intent passengerIntent = openPassenger(booking);
        BusPassengerActivity passenger = Robolectric.buildActivity(BusPassengerActivity.class, passengerIntent).setup().get();
        clickShown(passenger, R.id.button_save);
        assertEquals(passenger.getString(R.string.passenger_error_empty_name),
                ((TextInputLayout) passenger.findViewById(R.id.text_input_name)).getError().toString());
        assertFalse(passenger.isFinishing());
        addPassenger(booking, passenger, passengerIntent, "Budi Santoso");

        clickShown(booking, R.id.button_next);
        confirm(booking.getSupportFragmentManager());
        Intent pay = startedNext();
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        com.google.gson.JsonObject order = standIn.server.store().order(((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId());
        assertEquals("1B", order.getAsJsonArray("passengers").get(0).getAsJsonObject().get("seat").getAsString());
    }

    /**
     * Seat 2B taken by someone else after the seat map showed it free: the stand-in books another seat (its code 803) and the
     * seat screen asks; leaving there cancels that booking on the stand-in and goes back to the bus search.
     */
    @Test
    public void aSeatTakenMeanwhileAsksAndLeavingCancelsTheBooking() {
        AppRun.signInMember();
        BusCompleteDataActivity booking = openBooking();
        Intent passengerIntent = openPassenger(booking);
        addPassenger(booking, Robolectric.buildActivity(BusPassengerActivity.class, passengerIntent).setup().get(), passengerIntent, "Budi Santoso");
        BusSeatActivity seats = pickSeat(booking, "2B");
        for (com.google.gson.JsonElement route : standIn.server.store().data("transport").getAsJsonArray("busRoutes")) {
            if (route.getAsJsonObject().get("id").getAsString().equals("PHY-01")) route.getAsJsonObject().getAsJsonArray("takenSeats").add("2B");
        }
        clickShown(seats, R.id.button);
        confirm(seatMap(seats).getChildFragmentManager());
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertShows(ask, seats.getString(R.string.bus_seat_not_available_title));
        AppRun.findText(ask, seats.getString(R.string.bus_seat_not_available_cancel)).performClick();
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().stream().anyMatch(r -> r.contains("/bus/booking/v1/cancel/"))));
        String cancel = standIn.server.requests().stream().filter(r -> r.contains("/bus/booking/v1/cancel/")).findFirst().get();
        String number = cancel.replaceAll(".*/cancel/([A-Z0-9]+).*", "$1");
        assertTrue(AppRun.waitUntil(() -> standIn.server.store().order(number).get("status").getAsString().equals("cancelled")));
        nextStarted(BusHomeActivity.class);
    }

    /**
     * Round trip: Jakarta to Bandung tomorrow at 15:00, back the day after at 16:00 (of two return trips); the booking form
     * shows both, seat 2B is picked on the way out and 2C (taken on the way out) on the way back, and the confirmation
     * books both legs on the stand-in and opens the payment page.
     */
    @Test
    public void roundTripBooksASeatOnEachLeg() {
        AppRun.signInMember();
        BusHomeActivity home = openBusHome();
        home.findViewById(R.id.switch_compat_two_way).performClick();
        Calendar out = pickDates(home, 1, 2);
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DATE, 2);
        ActivityController<BusListActivity> departs = openList(home);
        Intent detailIntent = pickTrip(departs, "15:00");
        ActivityController<BusDetailActivity> detail = Robolectric.buildActivity(BusDetailActivity.class, detailIntent).setup();
        assertShows(detail.get().getWindow().getDecorView(), "Kuningan - Pasteur");
        clickShown(detail.get(), R.id.button_order_bus);
        ActivityController<BusListActivity> returns = Robolectric.buildActivity(BusListActivity.class, nextStarted(BusListActivity.class)).setup();
        cover(detail);
        assertShows(returns.get().findViewById(R.id.recycler_view), "08:00");
        detail = Robolectric.buildActivity(BusDetailActivity.class, pickTrip(returns, "16:00")).setup();
        assertShows(detail.get().getWindow().getDecorView(), "Pasteur - Kuningan");
        clickShown(detail.get(), R.id.button_order_bus);
        Intent bookingIntent = nextStarted(BusCompleteDataActivity.class);
        cover(detail);
        BusCompleteDataActivity booking = Robolectric.buildActivity(BusCompleteDataActivity.class, bookingIntent).setup().get();
        for (String text : new String[] {"15:00(Jakarta)\u219218:00(Bandung)", "16:00(Bandung)\u219219:00(Jakarta)", "Rp240.000"}) {
            assertShows(booking.getWindow().getDecorView(), text);
        }
        Intent passengerIntent = openPassenger(booking);
        addPassenger(booking, Robolectric.buildActivity(BusPassengerActivity.class, passengerIntent).setup().get(), passengerIntent, "Budi Santoso");

        BusSeatActivity seats = pickSeat(booking, "2B");
        clickShown(seats, R.id.button);
        BusSeatFragment returnMap = (BusSeatFragment) seats.getSupportFragmentManager().findFragmentByTag("SEAT_RETURN_FRAGMENT_TAG");
        View grid = returnMap.getView().findViewById(R.id.list_two);
        assertShows(grid, "2C");
        ((View) AppRun.findText(grid, "2C").getParent()).performClick();
        AppRun.idle();
        clickShown(seats, R.id.button);
        confirm(returnMap.getChildFragmentManager());
        Intent pay = startedNext();
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        com.google.gson.JsonObject order = standIn.server.store().order(((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId());
        String day = DateHelper.dateParseToString(out.getTime(), "yyyyMMdd");
        String dayBack = DateHelper.dateParseToString(back.getTime(), "yyyyMMdd");
        assertEquals("[\"PHY-01-" + day + "-1500\",\"PHY-02-" + dayBack + "-1600\"]", order.get("busSchedules").toString());
        assertEquals("[{\"seats\":[\"2B\"]},{\"seats\":[\"2C\"]}]", order.get("busSeats").toString());
    }

    /** Taps the list's trip at the time: its detail opens (the list goes behind it). */
    Intent pickTrip(ActivityController<BusListActivity> listScreen, String time) {
        View trips = listScreen.get().findViewById(R.id.recycler_view);
        assertShows(trips, time);
        clickRow(trips, time);
        Intent detailIntent = nextStarted(BusDetailActivity.class);
        cover(listScreen);
        return detailIntent;
    }

    /** Opens the booking form of tomorrow's Parahyangan trip at 15:00, Jakarta to Bandung, one seat. */
    BusCompleteDataActivity openBooking() {
        return openBooking(openBusHome(), "15:00", 1);
    }

    /** Searches with the form for so many seats and opens the booking form of tomorrow's Parahyangan trip at the time. */
    BusCompleteDataActivity openBooking(BusHomeActivity home, String time, int seats) {
        ActivityController<BusListActivity> listScreen = openList(home);
        BusListActivity list = listScreen.get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        shadowOf(list).clickMenuItem(R.id.action_change_date);
        BusChangeDateActivity dates = Robolectric.buildActivity(BusChangeDateActivity.class, nextStarted(BusChangeDateActivity.class)).setup().get();
        cover(listScreen);
        clickRow(dates.findViewById(R.id.recycler_view_date), String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)));
        uncover(listScreen);
        assertShows(list.getWindow().getDecorView(), list.getString(R.string.bus_toolbar_subtitle_template, DateHelper.dateParseToString(tomorrow.getTime(), "d MMM yyyy"), String.valueOf(seats)));
        RecyclerView trips = list.findViewById(R.id.recycler_view);
        assertShows(trips, time);
        // the trip that departs at the time (another may arrive then)
        for (int i = 0; i < trips.getChildCount(); i++) {
            if (((android.widget.TextView) trips.getChildAt(i).findViewById(R.id.tv_departure_time)).getText().toString().equals(time)) {
                trips.getChildAt(i).performClick();
            }
        }
        AppRun.idle();
        Intent detailIntent = nextStarted(BusDetailActivity.class);
        cover(listScreen);
        ActivityController<BusDetailActivity> detail = Robolectric.buildActivity(BusDetailActivity.class, detailIntent).setup();
        assertShows(detail.get().getWindow().getDecorView(), "Rp120.000");
        clickShown(detail.get(), R.id.button_order_bus);
        Intent bookingIntent = nextStarted(BusCompleteDataActivity.class);
        cover(detail);
        return Robolectric.buildActivity(BusCompleteDataActivity.class, bookingIntent).setup().get();
    }

    /** Taps the booking form's first passenger row: the passenger form opens. */
    static Intent openPassenger(BusCompleteDataActivity booking) {
        return openPassenger(booking, 1);
    }

    /** Taps the booking form's passenger row of the number (from 1): the passenger form opens. */
    static Intent openPassenger(BusCompleteDataActivity booking, int number) {
        clickRow(booking.findViewById(R.id.recycler_view_passenger_list), booking.getString(R.string.train_order_passenger_default_title, number));
        return nextStarted(BusPassengerActivity.class);
    }

    /** Types the name and an identity number into the passenger form, saves it and hands it back to the booking form. */
    static void addPassenger(BusCompleteDataActivity booking, BusPassengerActivity passenger, Intent request, String name) {
        addPassenger(booking, passenger, request, name, "3171012345678901");
    }

    /** Types the name and the identity number into the passenger form, saves it and hands it back to the booking form. */
    static void addPassenger(BusCompleteDataActivity booking, BusPassengerActivity passenger, Intent request, String name, String id) {
        ((EditText) passenger.findViewById(R.id.edit_text_name)).setText(name);
        ((EditText) passenger.findViewById(R.id.edit_text_id)).setText(id);
        clickShown(passenger, R.id.button_save);
        returnResult(booking, passenger, request);
    }

    /** Opens the seat map from the booking form and taps the seat there. */
    BusSeatActivity pickSeat(BusCompleteDataActivity booking, String seat) {
        clickShown(booking, R.id.button_pick_seat);
        BusSeatActivity seats = Robolectric.buildActivity(BusSeatActivity.class, nextStarted(BusSeatActivity.class)).setup().get();
        tapSeat(seats, seat);
        return seats;
    }

    /** Scrolls the seat map's grid down to the seat and taps it. */
    void tapSeat(BusSeatActivity seats, String seat) {
        RecyclerView grid = seats.findViewById(R.id.list_two);
        // the map may still be filling from the stand-in's answer: scroll on while it can
        AppRun.waitUntil(() -> {
            if (AppRun.findText(grid, seat) == null && grid.getChildCount() > 0 && grid.canScrollVertically(1)) {
                grid.scrollBy(0, grid.getChildAt(0).getHeight());
            }
            return AppRun.findText(grid, seat) != null;
        });
        assertShows(grid, seat);
        ((View) AppRun.findText(grid, seat).getParent()).performClick();
        AppRun.idle();
    }

    static BusSeatFragment seatMap(BusSeatActivity seats) {
        return (BusSeatFragment) seats.getSupportFragmentManager().findFragmentByTag("SEAT_DEPART_FRAGMENT_TAG");
    }

    /** Taps the booking confirmation's positive button. */
    void confirm(FragmentManager fragments) {
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag(BusBookingConfirmationDialog.class.getName());
        assertNotNull(dialog);
        assertShows(dialog.getDialog().getWindow().getDecorView(), "Parahyangan Shuttle");
        dialog.getDialog().findViewById(R.id.close_button).performClick();
        AppRun.idle();
    }

    /** The next screen started, waited for (it follows the stand-in's answer). */
    Intent startedNext() {
        Intent[] started = new Intent[1];
        assertTrue(standIn.server.requests().toString(),
                AppRun.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return started[0];
    }

    /** Searches with the form as it is and opens the list of trips. */
    static ActivityController<BusListActivity> openList(BusHomeActivity home) {
        home.findViewById(R.id.button_search).performClick();
        ActivityController<BusListActivity> list = Robolectric.buildActivity(BusListActivity.class, nextStarted(BusListActivity.class)).setup();
        AppRun.idle();
        return list;
    }

    /** The screen goes behind the one it opened (paused and stopped). */
    static void cover(ActivityController<?> screen) {
        screen.pause().stop();
        AppRun.idle();
    }

    /** The screen comes back to the front. */
    static void uncover(ActivityController<?> screen) {
        screen.restart().resume();
        AppRun.idle();
    }

    /** Turns the form's seat wheel from one seat to the count and saves it. */
    static void pickSeatCount(BusHomeActivity home, int seats) {
        home.findViewById(R.id.constraint_layout_choose_passenger).performClick();
        AppRun.idle();
        RecyclerView wheel = home.findViewById(R.id.recycler_view_seat);
        wheel.smoothScrollBy(0, (seats - 1) * wheel.getChildAt(0).getHeight());
        AppRun.idle();
        clickShown(home, R.id.text_view_save);
    }

    /** Picks the departure and return days, so many days from today, in the form's calendar; gives the departure day. */
    static Calendar pickDates(BusHomeActivity home, int departIn, int returnIn) {
        Calendar depart = Calendar.getInstance();
        depart.add(Calendar.DATE, departIn);
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DATE, returnIn);
        home.findViewById(R.id.constraint_layout_departure_date).performClick();
        AppRun.idle();
        pickDay(home, depart);
        pickDay(home, back);
        clickShown(home, R.id.action_button);
        return depart;
    }

    /** Taps the day in the open calendar (its month's grid, counted from the current month). */
    static void pickDay(Activity screen, Calendar day) {
        Calendar today = Calendar.getInstance();
        int month = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        RecyclerView months = screen.findViewById(R.id.frame_layout_container).findViewById(R.id.recycler_view);
        months.scrollToPosition(month);
        AppRun.idle();
        View grid = months.getLayoutManager().findViewByPosition(month);
        assertNotNull("month " + month + " not shown " + months.getHeight() + " " + months.getWidth() + " " + months.getAdapter() + " " + months.getChildCount() + " " + ((View) months.getParent()).getHeight() + " " + screen.findViewById(R.id.frame_layout_container).getHeight()+ " " + screen.findViewById(R.id.frame_layout_container).getWidth(), grid);
        View cell = AppRun.findText(grid, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        assertNotNull(day.getTime() + " not in " + AppRun.shownTexts(grid), cell);
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        AppRun.idle();
    }

    static void clickShown(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        AppRun.idle();
    }

    // ------------------------------------------------------------------------------ helpers

    /** Starts the app for a returning user and taps the home tab's bus icon. */
    static BusHomeActivity openBusHome() {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        homeTab = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        return reopenBusHome();
    }

    /** Taps the bus icon of the home tab opened by openBusHome again. */
    static BusHomeActivity reopenBusHome() {
        homeTab.findViewById(R.id.image_view_bus).performClick();
        AppRun.idle();
        return Robolectric.buildActivity(BusHomeActivity.class, nextStarted(BusHomeActivity.class)).setup().get();
    }

    static Intent nextStarted(Class<? extends Activity> screen) {
        AppRun.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the view shows the text (answers arrive from the stand-in on other threads). */
    void assertShows(View view, String text) {
        boolean shown = AppRun.waitForText(view, text);
        assertTrue(text + " not in " + AppRun.shownTexts(view) + "\n" + standIn.server.requests(), shown);
    }

    private long count(String path) {
        return standIn.server.requests().stream().filter(r -> r.contains(path)).count();
    }

    /** Waits until the view no longer shows the text. */
    static void waitUntilGone(View view, String text) {
        AppRun.waitUntil(() -> !AppRun.shownTexts(view).contains(text));
        assertFalse(text + " still in " + AppRun.shownTexts(view), AppRun.shownTexts(view).contains(text));
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void returnResult(Activity caller, Activity finished, Intent request) {
        ShadowActivity shadow = shadowOf(finished);
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        AppRun.idle();
    }

    /** Taps the list row that shows the text. */
    static void clickRow(View list, String text) {
        View row = AppRun.findText(list, text);
        assertNotNull(text + " not in " + AppRun.shownTexts(list), row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
    }

    /** The sort sheet that the system rebuilds with a recreated list (a rotation) still offers the sort by nearest point of a search from the phone's position. */
    @Test
    public void sortSheetKeepsItsNearbyOptionWhenTheListIsRecreated() {
        BusHomeActivity home = openBusHome();
        pickUpNearby(home);
        ActivityController<BusListActivity> listScreen = openList(home);
        assertShows(listScreen.get().findViewById(R.id.recycler_view), "Parahyangan Shuttle");
        listScreen.get().findViewById(R.id.separator_two).performClick();
        AppRun.idle();
        SortBottomSheet sort = (SortBottomSheet) listScreen.get().getSupportFragmentManager().findFragmentByTag(SortBottomSheet.class.getName());
        assertTrue(sort.getDialog().findViewById(R.id.rb_nearby_location_distance).isShown());

        listScreen.recreate();
        AppRun.idle();
        sort = (SortBottomSheet) listScreen.get().getSupportFragmentManager().findFragmentByTag(SortBottomSheet.class.getName());
        assertTrue(sort.getDialog().findViewById(R.id.rb_nearby_location_distance).isShown());
        assertTrue(((android.widget.RadioButton) sort.getDialog().findViewById(R.id.rb_nearby_location_distance)).isChecked());
    }

    /** Picks the pick-up nearby: the phone's position (Kuningan, Jakarta) gives the stand-in's nearest bus city. */
    private void pickUpNearby(BusHomeActivity home) {
        home.findViewById(R.id.constraint_layout_from).performClick();
        Intent pickIntent = nextStarted(BelmeTecSearchActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(-6.2297);
        phone.setLongitude(106.8308);
        phone.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(phone);
        BelmeTecSearchActivity picker = Robolectric.buildActivity(BelmeTecSearchActivity.class, pickIntent).setup().get();
        View nearby = picker.findViewById(R.id.linear_layout_transport_search_location);
        nearby.performClick();
        assertShows(picker.getWindow().getDecorView(), "Jakarta");
        AppRun.idle();
        nearby.performClick();
        AppRun.idle();
        returnResult(home, picker, pickIntent);
    }
}
