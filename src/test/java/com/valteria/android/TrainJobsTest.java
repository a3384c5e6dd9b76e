package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TabbedPagerBinding2;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.presentation.common.view.MerchantSearchActivity;
import com.valteria.android.presentation.model.train.TrainSearchModelView;
import com.valteria.android.presentation.train.home.view.TrainHomeActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.train.list.view.ChangeDateActivity;
import com.valteria.android.presentation.train.list.view.TrainListActivity;
import com.valteria.android.presentation.train.list.view.TrainListFilterActivity;
import app.base.MaintenanceModeDialog;
import app.sort.SortBottomSheet;
import com.valteria.android.presentation.train.detail.view.TrainDetailsActivity;
import com.valteria.android.presentation.train.order.view.TrainCompleteDataActivity;
import misatix.TrainPolicyBottomSheet;
import androidx.fragment.app.DialogFragment;
import app.pricebreakdown.PriceBreakdownBottomSheet;
import app.train.ui.TrainInsuranceReminderDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity;
import com.valteria.android.presentation.promo.view.PromoListActivity;
import com.valteria.android.presentation.train.passenger.view.TrainPassengerActivity;
import org.robolectric.shadows.ShadowDialog;
import app.base.TransportationDialog;
import com.valteria.android.presentation.train.seat.view.TrainSeatActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import train.dialog.TrainOrderConfirmationDialog;
import train.dialog.VaccinationStatusDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import com.valteria.android.data.train.recentsearch.model.data.TrainRecentSearchData;
import com.valteria.android.data.train.station.model.TrainStationData;
import com.valteria.android.presentation.train.recentsearch.view.TrainRecentSearchActivity;
import io.realm.Realm;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The train jobs, each from the home tab's train icon through the app's own screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class TrainJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    @Test
    public void searchTrainsWithPickedStationDateAndPassengers() {
        TrainHomeActivity home = openTrainHome();
        View form = home.getWindow().getDecorView();

        // destination: typed into the station picker, found on the stand-in, picked
        pickStation(home, R.id.constraint_layout_to, "yogya", "Yogyakarta");
        TextView to = home.findViewById(R.id.text_view_to);
        assertTrue(to.isShown());
        assertEquals("Yogyakarta (YK)", to.getText().toString());

        // date: three days from today in the calendar
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        click(home.findViewById(R.id.constraint_layout_departure_date));
        View calendar = home.findViewById(R.id.frame_layout_container);
        pickDay(calendar, day);
        click(calendar.findViewById(R.id.action_button));
        TextView date = home.findViewById(R.id.text_view_departure_date);
        assertTrue(date.isShown());
        assertEquals(DateHelper.dateParseToString(day.getTime(), "EEEE, d MMM yyyy"), date.getText().toString());

        // passengers: 2 adults and 1 infant in the capacity picker
        home.findViewById(R.id.constraint_layout_choose_passenger).performClick();
        AppRun.idle();
        View capacity = home.findViewById(R.id.frame_layout_container);
        scrollTo(capacity.findViewById(R.id.recycler_view_adult), 1);
        scrollTo(capacity.findViewById(R.id.recycler_view_infant), 1);
        click(capacity.findViewById(R.id.text_view_save));
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.shownTexts(form)
                .contains(home.getString(R.string.train_passenger_title_format, "2", "1")));

        home.findViewById(R.id.button_search).performClick();
        AppRun.idle();
        Intent list = started();
        assertEquals(TrainListActivity.class.getName(), list.getComponent().getClassName());
        TrainSearchModelView search = (TrainSearchModelView) list.getSerializableExtra("trainModel");
        assertEquals("s114", search.getDepartId());
        assertEquals("s61", search.getArrivalId());
        assertEquals(2, search.getAdultNumber());
        assertEquals(1, search.getInfantNumber());
        assertEquals(DateHelper.dateParseToString(day.getTime(), "yyyy-MM-dd"),
                DateHelper.dateParseToString(search.getDateDepart(), "yyyy-MM-dd"));
    }

    @Test
    public void resultsListTheTrainsBetweenTheStationsAndSortFilterAndChangeDateChangeThem() {
        TrainListActivity list = searchGambirToYogyakarta();
        View screen = list.getWindow().getDecorView();
        // the stand-in's four classes of trains from Gambir to Yogyakarta tomorrow, lowest price first
        assertTrains(list, Arrays.asList("Manahan MNG-136", "Manahan MNG-136", "Taksaka Pagi TKS-68", "Taksaka Malam TKS-70"));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).contains("Rp240.000"));

        // sort: latest departure first, from the sort button's word
        click(clickable(findText(screen, list.getString(R.string.train_list_sort), null)));
        SortBottomSheet sort = (SortBottomSheet) list.getSupportFragmentManager().findFragmentByTag(SortBottomSheet.class.getName());
        click(sort.getDialog().findViewById(R.id.rb_depart_last));
        assertTrains(list, Arrays.asList("Taksaka Malam TKS-70", "Manahan MNG-136", "Manahan MNG-136", "Taksaka Pagi TKS-68"));

        // filter: the classes the stand-in runs on the route are offered; Eksekutif only
        click(list.findViewById(R.id.header_layout));
        Intent filtering = started();
        TrainListFilterActivity filter = Robolectric.buildActivity(TrainListFilterActivity.class, filtering).setup().get();
        View filterScreen = filter.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(filterScreen).toString(), AppRun.waitForText(filterScreen, "Ekonomi"));
        assertTrue(AppRun.shownTexts(filterScreen).containsAll(Arrays.asList("Eksekutif", "Bisnis", "Manahan", "Taksaka Pagi")));
        click(findText(filterScreen, "Eksekutif", null));
        click(filter.findViewById(R.id.btn_save));
        shadowOf(list).receiveResult(filtering, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrains(list, Arrays.asList("Taksaka Pagi TKS-68", "Taksaka Malam TKS-70"));

        // change date: the day after tomorrow from the date strip; the list searches that day
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        shadowOf(list).clickMenuItem(R.id.action_change_date);
        AppRun.idle();
        Intent changing = started();
        Activity change = Robolectric.buildActivity(ChangeDateActivity.class, changing).setup().get();
        assertTrue(AppRun.waitUntil(() -> dayRow(change, day) != null));
        click(dayRow(change, day));
        shadowOf(list).receiveResult(changing, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        String header = DateHelper.dateParseToString(day.getTime(), "d MMM yyyy") + " • 1 " + list.getString(R.string.transport_order_passenger_passenger);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, header));
        // searched again for that day, the class filter kept
        // the reload hides the list until its answer has come
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().stream()
                .filter("GET train-search.example/train/v1/search/trains -> 200"::equals).count() == 3
                && list.findViewById(R.id.refresh_layout).isShown()));
        assertTrains(list, Arrays.asList("Taksaka Pagi TKS-68", "Taksaka Malam TKS-70"));
    }

    @Test
    public void maintenanceOfTrainsShowsTheMaintenanceDialogInsteadOfResults() {
        standIn.server.store().data("status").getAsJsonArray("maintenance").get(1).getAsJsonObject().addProperty("status", 1);
        TrainHomeActivity home = openTrainHome();
        pickStation(home, R.id.constraint_layout_to, "yogya", "Yogyakarta");
        home.findViewById(R.id.button_search).performClick();
        AppRun.idle();
        Intent next = started();
        TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, next).setup().get();
        assertTrue(AppRun.waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag(MaintenanceModeDialog.class.getName()) != null));
        MaintenanceModeDialog dialog = (MaintenanceModeDialog) list.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceModeDialog.class.getName());
        assertTrue(dialog.isVisible());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.items_recycler_view)).getAdapter().getItemCount());
        click(dialog.getDialog().findViewById(R.id.button_back_to_menu));
        assertEquals(MainActivity.class.getName(),
                started().getComponent().getClassName());
    }

    @Test
    public void repeatingARecentSearchOpensItsResults() {
        TrainHomeActivity home = openTrainHome();
        searchGambirToYogyakarta(home).finish();

        // back on the form: the recent searches list the one just made; tapping it searches again
        click(clickable(findText(home.getWindow().getDecorView(), home.getString(R.string.train_recent_search), null)));
        Intent recent = started();
        Activity recents = Robolectric.buildActivity(TrainRecentSearchActivity.class, recent).setup().get();
        View rows = recents.findViewById(R.id.recycle_view_recent_history);
        assertTrue(AppRun.shownTexts(rows).toString(), AppRun.waitForText(rows, "Gambir - Yogyakarta"));
        assertTrue(AppRun.shownTexts(rows).containsAll(Arrays.asList("GMR", "YK", "Sekali Jalan")));
        click(((RecyclerView) rows).getChildAt(0));
        Intent again = started();
        TrainSearchModelView search = (TrainSearchModelView) again.getSerializableExtra("trainModel");
        assertEquals("s61", search.getArrivalId());
        TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, again).setup().get();
        assertTrue(AppRun.waitForText(list.findViewById(R.id.items_recycler_view), "Taksaka Malam TKS-70"));
    }

    @Test
    public void trainDetailShowsTheTripThePriceAndTheBookingTerms() {
        TrainListActivity list = searchGambirToYogyakarta();
        RecyclerView rows = list.findViewById(R.id.items_recycler_view);
        // the third row, lowest price first: Taksaka Pagi, Eksekutif A, Rp550.000
        click(rows.getChildAt(2).findViewById(R.id.text_view_train_detail));
        Intent detailing = started();
        assertEquals("TKS-68.EKS." + DateHelper.dateParseToString(tomorrow().getTime(), "yyyy-MM-dd"),
                detailing.getStringExtra("scheduleId"));
        TrainDetailsActivity detail = Robolectric.buildActivity(TrainDetailsActivity.class, detailing).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Syarat pemesanan"));
        List<String> shown = AppRun.shownTexts(screen);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Taksaka Pagi TKS-68", "Rp550.000")));
        // one adult: the price's infant row is hidden with its texts
        assertTrue(detail.findViewById(R.id.tv_price_total).isShown() && !detail.findViewById(R.id.tv_train_depart_baby_sum).isShown());

        // the booking terms open in their sheet
        click(clickable(findText(screen, "Pembatalan dan perubahan", null)));
        TrainPolicyBottomSheet sheet = (TrainPolicyBottomSheet) detail.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(TrainPolicyBottomSheet.class.getSimpleName());
        View terms = sheet.getDialog().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(terms).toString(), AppRun.waitForText(terms, "Bea pembatalan 25% dari harga tiket."));
        // and its close icon closes them
        click(sheet.getDialog().findViewById(R.id.icon_image));
        assertTrue(!sheet.isAdded());
    }

    /**
     * Job 5: the signed-in member books Taksaka Pagi for one adult, adds the insurance that the reminder offers, sees
     * the price breakdown and the voucher list, fills the passenger in,
     * confirms and passes the vaccination notice: the order is made on the stand-in, its payment page opens and the
     * History tab lists it.
     */
    @Test
    public void bookingATrainCreatesTheOrderAndOpensItsPayment() {
        AppRun.signInMember();
        TrainCompleteDataActivity book = openBooking();
        View screen = book.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Tambah asuransi perjalanan"));
        assertTrue(AppRun.shownTexts(screen).containsAll(Arrays.asList("Rina Wulandari", "Rp550.000", "Rp7.500")));

        // before any insurance the price breakdown has no insurance row
        List<String> breakdown = breakdown(book, "Rp550.000");
        assertTrue(breakdown.toString(), breakdown.contains("Rp550.000") && !breakdown.contains(book.getString(R.string.price_breakdown_insurance)));

        // the insurance reminder: adding it puts the plan's price on the total
        DialogFragment reminder = (DialogFragment) book.getSupportFragmentManager().findFragmentById(R.id.frame_layout_train_insurance)
                .getChildFragmentManager().findFragmentByTag(TrainInsuranceReminderDialog.class.getName());
        click(reminder.getDialog().findViewById(R.id.action_button));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp557.500"));
        breakdown = breakdown(book, "Rp557.500");
        assertTrue(breakdown.toString(), breakdown.containsAll(Arrays.asList("Rp550.000", book.getString(R.string.price_breakdown_insurance), "Rp7.500", "Rp557.500")));

        shadowOf(book).clickMenuItem(R.id.item_promo);
        Intent promo = started();
        assertEquals(PromoListActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("TrainBookingCompleteData", promo.getStringExtra("EXTRA_BANNER_FROM"));

        fillPassenger(book, 0, "budi santoso", "3174012345678901");
        Intent pay = confirm(book, R.id.action_button, "Taksaka Pagi", "1 Dewasa");
        assertEquals(standIn.server.requests().toString(), PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        Intent history = OrderJobsTest.tapOrder(AppRun.launch(true), "Gambir (GMR) - Yogyakarta (YK)");
        assertEquals("https://payment.travelapp.example/pay/" + history.getStringExtra("orderCode"), pay.getDataString());
    }

    /**
     * Booking checks: signed out, the contact's log-in row opens LoginActivity; paying before the passenger is filled in
     * gets the code's message and no confirmation; the passenger form asks for the NIK before it closes.
     */
    @Test
    public void bookingAsksForSignInAndForThePassenger() {
        TrainCompleteDataActivity signedOut = openBooking();
        click(signedOut.findViewById(R.id.button_login_or_register));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        AppRun.signInMember();
        TrainCompleteDataActivity book = openBooking();
        View screen = book.getWindow().getDecorView();
        // the message shows for a moment only: looked at before the clock moves on
        assertTrue(book.findViewById(R.id.action_button).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).contains(book.getString(R.string.passenger_data_error)));
        assertTrue(book.getSupportFragmentManager().findFragmentByTag(TrainOrderConfirmationDialog.class.getName()) == null);

        click(((RecyclerView) book.findViewById(R.id.recycler_view_passenger_list)).getChildAt(0));
        Activity passenger = Robolectric.buildActivity(TrainPassengerActivity.class, started()).setup().get();
        ((EditText) passenger.findViewById(R.id.edit_text_name)).setText("budi santoso");
        click(passenger.findViewById(R.id.button_save));
        assertEquals(passenger.getString(R.string.passenger_nik_error_empty_message_abbreviation),
                String.valueOf(((TextInputLayout) passenger.findViewById(R.id.text_input_id)).getError()));
        assertTrue(!passenger.isFinishing());
    }

    /** A saved passenger whose long name has two spaces in a row is offered in the passenger form, shortened to fit. */
    @Test
    public void aLongSavedNameWithTwoSpacesIsOfferedShortened() {
        AppRun.signInMember();
        standIn.server.store().data("users").getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("passengers")
                .add(JsonParser.parseString("{\"id\": 103, \"title\": \"Nyonya\", \"name\": \"Kartika Wulandari Sastroamidjojo  Putri\", \"birthdate\": \"1990-05-12\", "
                        + "\"identityNumber\": \"3171015205900002\", \"email\": \"\", \"phoneNumber\": \"\", \"countryCode\": \"ID\", \"country\": \"Indonesia\"}"));
        TrainCompleteDataActivity book = openBooking();
        AppRun.waitForText(book.getWindow().getDecorView(), "Tambah asuransi perjalanan");
        click(((RecyclerView) book.findViewById(R.id.recycler_view_passenger_list)).getChildAt(0));
        Activity passenger = Robolectric.buildActivity(TrainPassengerActivity.class, started()).setup().get();
        AutoCompleteTextView names = passenger.findViewById(R.id.edit_text_name);
        assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> names.getAdapter() != null && names.getAdapter().getCount() > 0));
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < names.getAdapter().getCount(); i++) {
            offered.add(names.getAdapter().getItem(i));
        }
        assertTrue(offered.toString(), offered.contains("Kartika Wulandari S  P"));
    }

    /**
     * Job 6: the booking's seat button books the order and, past the vaccination notice, opens the seats of its train;
     * the passenger moves to another seat of another wagon and confirming opens the order's payment page.
     */
    @Test
    public void choosingSeatsThenPayingOpensThePaymentOfTheOrder() {
        AppRun.signInMember();
        TrainCompleteDataActivity book = openBooking();
        AppRun.waitForText(book.getWindow().getDecorView(), "Tambah asuransi perjalanan");
        fillPassenger(book, 0, "budi santoso", "3174012345678901");
        Intent seating = confirm(book, R.id.first_layout, "Taksaka Pagi", "1 Dewasa");
        assertEquals(TrainSeatActivity.class.getName(), seating.getComponent().getClassName());
        TrainSeatActivity seats = Robolectric.buildActivity(TrainSeatActivity.class, seating).setup().get();
        View screen = seats.getWindow().getDecorView();
        // the booking gave the passenger the first free seat; the map shows the class's wagons
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Budi Santoso"));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitUntil(() -> AppRun.shownTexts(screen).containsAll(Arrays.asList("Eks-1", "1A", "10D"))));
        click(clickable(findText(screen, "2B", null)));
        RecyclerView passengers = seats.findViewById(R.id.recycler_view_passenger);
        assertTrue(AppRun.shownTexts(passengers).toString(), AppRun.shownTexts(passengers).containsAll(Arrays.asList("Eks-1", "2B")));

        Intent pay = pay(seats);
        assertTrue(standIn.server.requests().contains("POST apitrain.app.example/train/v2/booking/change-seat -> 200"));
        Intent history = OrderJobsTest.tapOrder(AppRun.launch(true), "Gambir (GMR) - Yogyakarta (YK)");
        assertEquals("https://payment.travelapp.example/pay/" + history.getStringExtra("orderCode"), pay.getDataString());
    }

    /**
     * Job 7: the member searches Gambir - Bandung and back two days later for an adult and an infant, picks the
     * departure then the return train, fills both passengers in and books from the seat button; the departure's seats
     * lead on to the return train's, where the adult moves to seat 3C, and confirming opens the payment of the order,
     * which holds both legs, the infant and the changed return seat.
     */
    @Test
    public void roundTripWithAnInfantBooksBothLegsAndChangesAReturnSeat() {
        AppRun.signInMember();
        TrainHomeActivity home = openTrainHome();
        click(home.findViewById(R.id.switch_compat_two_way));
        Calendar back = tomorrow();
        back.add(Calendar.DAY_OF_MONTH, 2);
        click(home.findViewById(R.id.constraint_layout_return_date));
        View calendar = home.findViewById(R.id.frame_layout_container);
        pickDay(calendar, back);
        click(calendar.findViewById(R.id.action_button));
        click(home.findViewById(R.id.constraint_layout_choose_passenger));
        View capacity = home.findViewById(R.id.frame_layout_container);
        scrollTo(capacity.findViewById(R.id.recycler_view_infant), 1);
        click(capacity.findViewById(R.id.text_view_save));
        click(home.findViewById(R.id.button_search));
        TrainListActivity departs = Robolectric.buildActivity(TrainListActivity.class, started()).setup().get();
        assertTrue(AppRun.waitForText(departs.findViewById(R.id.items_recycler_view), "Argo Parahyangan ARP-21"));
        click(((RecyclerView) departs.findViewById(R.id.items_recycler_view)).getChildAt(0));
        TrainListActivity returns = Robolectric.buildActivity(TrainListActivity.class, started()).setup().get();
        // the return train's two classes, lowest price first: Eksekutif is the second
        assertTrains(returns, Arrays.asList("Argo Parahyangan ARP-20", "Argo Parahyangan ARP-20"));
        click(((RecyclerView) returns.findViewById(R.id.items_recycler_view)).getChildAt(1));
        TrainCompleteDataActivity book = Robolectric.buildActivity(TrainCompleteDataActivity.class, started()).setup().get();
        AppRun.waitForText(book.getWindow().getDecorView(), "Tambah asuransi perjalanan");
        fillPassenger(book, 0, "budi santoso", "3174012345678901");
        fillPassenger(book, 1, "sari santoso", "3174012345678902");
        TrainSeatActivity seats = Robolectric.buildActivity(TrainSeatActivity.class,
                confirm(book, R.id.first_layout, "Argo Parahyangan", "1 Dewasa, 1 Bayi")).setup().get();
        View screen = seats.getWindow().getDecorView();
        assertTrue(AppRun.waitForText(screen, seats.getString(R.string.next_to_return_page)) && AppRun.waitForText(screen, "3C"));
        click(findText(screen, seats.getString(R.string.next_to_return_page), null));
        // the departure's seats are sent and the return train's seats take their place
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, seats.getString(R.string.next_to_payment_page)));
        assertTrue(AppRun.waitForText(screen, "3C"));
        // the adult's return seat of the booking, kept through the departure's change, then moved
        View passengers = seats.findViewById(R.id.recycler_view_passenger);
        assertTrue(AppRun.shownTexts(passengers).toString(), AppRun.shownTexts(passengers).containsAll(Arrays.asList("Eks-1", "1A")));
        click(clickable(findText(screen, "3C", null)));
        assertTrue(AppRun.shownTexts(passengers).contains("3C"));
        Intent pay = pay(seats);
        com.google.gson.JsonObject order = standIn.server.store().order(pay.getDataString().substring(pay.getDataString().lastIndexOf('/') + 1));
        assertEquals("[{\"id\":\"ARP-21\",\"class\":\"EKS\"},{\"id\":\"ARP-20\",\"class\":\"EKS\"}]", order.get("trains").toString());
        assertEquals(2, order.get("returnInDays").getAsInt());
        com.google.gson.JsonArray ordered = order.getAsJsonArray("passengers");
        assertEquals("Sari Santoso bayi", ordered.get(1).getAsJsonObject().get("name").getAsString() + " "
                + ordered.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals("EKS-1/1A EKS-1/3C", ordered.get(0).getAsJsonObject().get("seat").getAsString() + " "
                + ordered.get(0).getAsJsonObject().get("returnSeat").getAsString());
    }

    /** Opens the passenger's form of the row, fills the name and NIK in, saves and hands the result back. */
    static void fillPassenger(TrainCompleteDataActivity book, int row, String name, String nik) {
        click(((RecyclerView) book.findViewById(R.id.recycler_view_passenger_list)).getChildAt(row));
        Intent form = started();
        Activity passenger = Robolectric.buildActivity(TrainPassengerActivity.class, form).setup().get();
        ((EditText) passenger.findViewById(R.id.edit_text_name)).setText(name);
        ((EditText) passenger.findViewById(R.id.edit_text_id)).setText(nik);
        click(passenger.findViewById(R.id.button_save));
        assertTrue(passenger.isFinishing());
        shadowOf(book).receiveResult(form, shadowOf(passenger).getResultCode(), shadowOf(passenger).getResultIntent());
        AppRun.idle();
    }

    /** Taps the seat screen's payment button and continues in its dialog; the payment page it opens. */
    Intent pay(TrainSeatActivity seats) {
        View screen = seats.getWindow().getDecorView();
        click(findText(screen, seats.getString(R.string.next_to_payment_page), null));
        DialogFragment payment = (DialogFragment) seats.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(TransportationDialog.class.getSimpleName());
        click(clickable(findText(payment.getDialog().getWindow().getDecorView(), seats.getString(R.string.common_action_continue_tc), null)));
        Intent pay = started();
        assertEquals(standIn.server.requests().toString(), PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /** Taps the pay or seat button, checks and confirms the order, passes the vaccination notice; the screen it starts. */
    Intent confirm(TrainCompleteDataActivity book, int button, String... shown) {
        click(book.findViewById(button));
        DialogFragment confirm = (DialogFragment) book.getSupportFragmentManager().findFragmentByTag(TrainOrderConfirmationDialog.class.getName());
        View confirmation = confirm.getDialog().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(confirmation).toString(), AppRun.shownTexts(confirmation).containsAll(Arrays.asList(shown)));
        click(confirmation.findViewById(R.id.button_continue));
        assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VaccinationStatusDialog));
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(notice).contains("Status vaksinasi"));
        click(findText(notice, "Saya mengerti", null));
        return started();
    }

    /** Signed in or not: Gambir to Yogyakarta tomorrow, the third row (Taksaka Pagi, Eksekutif) opens its booking. */
    TrainCompleteDataActivity openBooking() {
        TrainListActivity list = searchGambirToYogyakarta();
        click(((RecyclerView) list.findViewById(R.id.items_recycler_view)).getChildAt(2));
        Intent booking = started();
        assertEquals(TrainCompleteDataActivity.class.getName(), booking.getComponent().getClassName());
        return Robolectric.buildActivity(TrainCompleteDataActivity.class, booking).setup().get();
    }

    /** The change-date strip's cell of the day, or null while the strip doesn't show it. */
    static View dayRow(Activity change, Calendar day) {
        RecyclerView dates = change.findViewById(R.id.recycler_view_date);
        for (int i = 0; i < dates.getChildCount(); i++) {
            View row = dates.getChildAt(i);
            if (String.valueOf(day.get(Calendar.DAY_OF_MONTH)).contentEquals(((TextView) row.findViewById(R.id.text_view3)).getText())
                    && DateHelper.dateParseToString(day.getTime(), "MMM").contentEquals(((TextView) row.findViewById(R.id.text_view1)).getText())) {
                return row.findViewById(R.id.linear_layout);
            }
        }
        return null;
    }

    /** The next screen started, once it has been (a start may follow an answer or another thread). */
    static Intent started() {
        AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /** The texts of the price breakdown that a tap on the booking's total opens; the breakdown is closed again. */
    static List<String> breakdown(TrainCompleteDataActivity book, String total) {
        click(clickable(findText(book.getWindow().getDecorView(), total, null)));
        DialogFragment sheet = (DialogFragment) book.getSupportFragmentManager().findFragmentByTag(PriceBreakdownBottomSheet.class.getName());
        List<String> texts = AppRun.shownTexts(sheet.getDialog().getWindow().getDecorView());
        sheet.dismiss();
        AppRun.idle();
        return texts;
    }

    /** The view itself or its nearest ancestor that takes clicks. */
    static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @After
    public void forgetRecentSearchesAndStations() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(TrainRecentSearchData.class);
            realm.delete(TrainStationData.class);
        });
    }

    TrainListActivity searchGambirToYogyakarta() {
        return searchGambirToYogyakarta(openTrainHome());
    }

    /** From the home icon: Gambir (the form's default) to Yogyakarta, tomorrow, one adult; the list that the search opens. */
    TrainListActivity searchGambirToYogyakarta(TrainHomeActivity home) {
        pickStation(home, R.id.constraint_layout_to, "yogya", "Yogyakarta");
        home.findViewById(R.id.button_search).performClick();
        AppRun.idle();
        Intent next = started();
        TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, next).setup().get();
        assertTrue(AppRun.shownTexts(list.getWindow().getDecorView()) + "\n" + standIn.server.requests(),
                AppRun.waitForText(list.findViewById(R.id.items_recycler_view), "Taksaka Malam TKS-70"));
        return list;
    }

    /** Waits until the result rows show these trains, top to bottom. */
    static void assertTrains(Activity list, List<String> names) {
        AppRun.waitUntil(() -> trainNames(list).equals(names));
        assertEquals(names, trainNames(list));
    }

    /** The train names of the result rows, top to bottom. */
    static List<String> trainNames(Activity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.items_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.text_view_train_name)).getText().toString());
        }
        return names;
    }

    /** Starts the app for a returning user and taps the home tab's train icon. */
    static TrainHomeActivity openTrainHome() {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        View homeTab = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        homeTab.findViewById(R.id.image_view_train).performClick();
        AppRun.idle();
        Intent next = started();
        assertEquals(TrainHomeActivity.class.getName(), next.getComponent().getClassName());
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class, next).setup().get();
        AppRun.waitForText(home.getWindow().getDecorView(), "Gambir (GMR)");
        return home;
    }

    /** Taps a station row of the form, types the query into the picker, taps the station and feeds the result back. */
    void pickStation(Activity form, int row, String query, String station) {
        form.findViewById(row).performClick();
        AppRun.idle();
        Intent pick = started();
        assertEquals(MerchantSearchActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MerchantSearchActivity.class, pick).setup().get();
        // the popular stations first, then what the stand-in finds for the typed text
        assertTrue(AppRun.waitForText(picker.findViewById(R.id.recycler_view_merchant), "Gambir"));
        ((EditText) picker.findViewById(R.id.edit_text_search_merchant)).setText(query);
        View list = picker.findViewById(R.id.recycler_view_merchant);
        assertTrue(AppRun.shownTexts(list) + "\n" + standIn.server.requests(), AppRun.waitForText(list, station));
        View rowView = findText(list, station, null);
        while (rowView.getParent() != list) {
            rowView = (View) rowView.getParent();
        }
        click(rowView);
        ShadowActivity picked = shadowOf(picker);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        AppRun.idle();
    }

    /** Taps the day in its month's block of the calendar, scrolling to the next month when the day falls there. */
    static void pickDay(View calendar, Calendar day) {
        View dayText = findText(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH)), day);
        if (dayText == null) {
            ((RecyclerView) calendar.findViewById(R.id.recycler_view)).scrollToPosition(1);
            AppRun.idle();
            dayText = findText(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH)), day);
        }
        while (!dayText.isClickable()) {
            dayText = (View) dayText.getParent();
        }
        click(dayText);
    }

    static void click(View view) {
        // a check box toggles whether or not a click listener is set
        assertTrue(String.valueOf(view), view != null && (view.performClick() || view instanceof android.widget.CompoundButton));
        AppRun.idle();
    }

    static void scrollTo(View list, int position) {
        ((RecyclerView) list).smoothScrollToPosition(position);
        AppRun.idle();
    }

    /** The first shown view with the text; with a month, the one inside that month's block (for calendar days). */
    static View findText(View view, String text, Calendar month) {
        if (month != null) {
            String title = DateHelper.dateParseToString(month.getTime(), "MMMM yyyy");
            View block = findText(view, title, null);
            while (block != null && findText(block, text, null) == null) {
                block = (View) block.getParent();
            }
            return block == null ? null : findText(block, text, null);
        }
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, null);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** For an adult and an infant the detail prices each from the fare of its passenger type: Rp550.000 and Rp0. */
    @Test
    public void trainDetailPricesTheAdultAndTheInfantFromTheirFares() {
        TrainHomeActivity home = openTrainHome();
        click(home.findViewById(R.id.constraint_layout_choose_passenger));
        View capacity = home.findViewById(R.id.frame_layout_container);
        scrollTo(capacity.findViewById(R.id.recycler_view_infant), 1);
        click(capacity.findViewById(R.id.text_view_save));
        TrainListActivity list = searchGambirToYogyakarta(home);
        click(((RecyclerView) list.findViewById(R.id.items_recycler_view)).getChildAt(2).findViewById(R.id.text_view_train_detail));
        TrainDetailsActivity detail = Robolectric.buildActivity(TrainDetailsActivity.class, started()).setup().get();
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Syarat pemesanan"));
        assertEquals("Rp550.000 Rp0 Rp550.000", ((TextView) detail.findViewById(R.id.tv_price_depart_per_adult)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_price_depart_per_baby)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_price_total)).getText());
    }

    /**
     * The price breakdown that the system rebuilds with the booking screen (a rotation, a process restore) keeps the
     * insurance the member added: its row and the total with it.
     */
    @Test
    public void priceBreakdownKeepsTheInsuranceWhenTheScreenIsRecreated() {
        AppRun.signInMember();
        TrainCompleteDataActivity book = openBooking();
        View screen = book.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Tambah asuransi perjalanan"));
        DialogFragment reminder = (DialogFragment) book.getSupportFragmentManager().findFragmentById(R.id.frame_layout_train_insurance)
                .getChildFragmentManager().findFragmentByTag(TrainInsuranceReminderDialog.class.getName());
        click(reminder.getDialog().findViewById(R.id.action_button));
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Rp557.500"));
        click(clickable(findText(screen, "Rp557.500", null)));
        AppRun.idle();

        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(book);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(book, saved);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(book);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(book);
        TrainCompleteDataActivity again = Robolectric.buildActivity(TrainCompleteDataActivity.class, book.getIntent()).setup(saved).get();
        AppRun.idle();
        DialogFragment sheet = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(PriceBreakdownBottomSheet.class.getName());
        List<String> breakdown = AppRun.shownTexts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(breakdown.toString(), breakdown.containsAll(Arrays.asList("Rp550.000", again.getString(R.string.price_breakdown_insurance), "Rp7.500", "Rp557.500")));
    }
}
