/*
 * Drives the app's hotel flows end to end under Robolectric, from the main screen's hotel icon
 * through search, lists, detail, rooms, booking and bookmarks, with every network answer coming
 * from the server held by the standIn rule. Each test starts a screen, finds or taps views by
 * their shown text or id, takes the intent that screen started with nextStarted, and opens the
 * next screen from that intent through open. Results of picker screens are handed back by hand
 * with receiveResult, because Robolectric does not deliver them itself. The RuleChain pins local
 * time to midday before the server starts. After each test, forgetSearches clears the search
 * state, the signed-in user and the stored recent searches.
 */
package com.valteria.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.base.HotelSearchState;
import app.base.ValueHolder;
import app.hotelsearch.HotelSearchRepositoryImpl;
import app.databinding.HotelSearchBinding;
import app.databinding.TabbedPagerBinding2;
import app.filter2.HotelHomeFragment;
import app.hotel.searchbar.HotelSearchBarFragment;
import app.hotel.confirmation.HotelNoRoomAvailableDialog;
import app.hotel.confirmation.HotelOrderConfirmationDialog;
import app.hotel.confirmation.ConfirmationBottomSheet;
import app.hotel.dialog.DoubleBookDialog;
import com.valteria.android.helpers.LoadingDialog;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import app.hotel.pricedetail.HotelPriceDetailDialog;
import app.flight.pricealert.BaseOrder;
import com.valteria.android.presentation.countrycodes.view.CountryCodesActivity;
import com.valteria.android.presentation.history.detail.view.HistoryDetailHotelActivity;
import com.valteria.android.presentation.hotel.booking.view.HotelSpecialRequestActivity;
import com.valteria.android.presentation.hotel.bookmark.view.CyreRioActivity;
import com.valteria.android.presentation.hotel.review.view.HotelReviewWebViewActivity;
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity;
import com.valteria.android.presentation.promo.view.PromoListActivity;
import com.valteria.android.calendar.view.CalendarView;
import com.valteria.android.data.hotel.recentsearch.model.data.HotelRecentSearchData;
import com.valteria.android.presentation.hotel.deals.view.CitySelectActivity;
import com.valteria.android.presentation.common.view.MerchantGalleryActivity;
import com.valteria.android.presentation.gallery.view.GalleryOverviewActivity;
import com.valteria.android.presentation.hotel.detail.view.HotelDescriptionActivity;
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity;
import com.valteria.android.presentation.hotel.detail.view.HotelReviewActivity;
import com.valteria.android.presentation.hotel.detail.view.VideoYoutubePlayerActivity;
import com.valteria.android.presentation.hotel.home.view.HotelHomeActivity;
import com.valteria.android.presentation.hotel.home.view.HotelSearchActivity;
import com.valteria.android.presentation.hotel.list.view.HotelListActivity;
import com.valteria.android.presentation.hotel.booking.view.HotelCompleteDataActivity;
import com.valteria.android.presentation.hotel.room.view.RoomDetailActivity;
import com.valteria.android.presentation.hotel.room.view.RoomGalleryActivity;
import com.valteria.android.presentation.hotel.room.view.RoomListActivity;
import com.valteria.android.presentation.model.hotel.HotelSearchModelView;
import com.valteria.android.presentation.constant.HotelConstants;
import hotel.recentsearch.RecentSearchRepositoryImpl;
import com.google.firebase.auth.FirebaseAuth;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import model.MapsPageModelView;
import model.RoomVideo;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The hotel jobs, each from the home tab's hotel icon through the app's own screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {
    public final AppRun.StandIn standIn = new AppRun.StandIn();
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new Midday()).around(standIn);

    /** Midday local time for the test, so that the app's back-date window (after midnight) stays shut whatever the hour. */
    static final class Midday extends ExternalResource {
        /**
         * The default zone found before the test, which after restores.
         */
        private TimeZone saved;

        @Override
        protected void before() {
            // Saved first, because TimeZone.setDefault changes the default for the whole JVM and
            // would otherwise carry into later test classes.
            saved = TimeZone.getDefault();
            // The current UTC hour sets the offset: at 15 UTC it is 12 - 15 = -3, which formats as
            // "GMT-03:00" and makes local time 12:xx. At 0 UTC it is "GMT+12:00", and at 23 UTC it
            // is "GMT-11:00", so the offset stays from -11 to +12.
            int hour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
            // %+03d always writes the sign and pads to two digits, giving "+05" or "-11". Only the
            // hour moves, so local minutes stay those of UTC and local time lands between 12:00
            // and 12:59.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(saved);
        }
    }

    @After
    public void forgetSearches() {
        // Process-wide objects reached through INSTANCE outlive a single test; clearing them keeps
        // one test's search or held value out of the next.
        HotelSearchState.INSTANCE.clear();
        ValueHolder.INSTANCE.setValue(null);
        // Signs the Firebase user out so that a test calling AppRun.signInMember leaves no member
        // for a later test that expects to be signed out.
        FirebaseAuth.getInstance().signOut();
        // Deletes the stored recent searches inside one Realm transaction.
        // recentSearchesKeepReachingTheirSubscriber counts exactly one saved search, and the
        // recent list in searchHotelsFromTheForm must not hold rows from earlier tests.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(HotelRecentSearchData.class));
    }

    static Intent nextStarted() {
        // Removes and returns the oldest intent the application started, or null when none is
        // queued. Each call takes one intent, so callers must read them in the order the screens
        // started them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Intent next, Class<T> screen) {
        // Fails fast when the screen that was started is not the one the test expects, before any
        // activity is built from the intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views are laid out and can be clicked by text.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        AppRun.idle();
        return activity;
    }

    static HotelHomeActivity openHotelHome() {
        // The main screen's tab binding; item 0 of its pager adapter is the home tab, whose view
        // holds the hotel icon.
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        View home = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        home.findViewById(R.id.image_view_hotel).performClick();
        AppRun.idle();
        // The hotel icon's click only queues an intent, so the hotel home is built here from that
        // intent.
        return open(nextStarted(), HotelHomeActivity.class);
    }

    static HotelSearchBinding form(FragmentActivity hotel) {
        // Looks the fragment up by its simple class name as tag. The same lookup serves both
        // HotelHomeActivity and HotelChangeSearchActivity, so both add the fragment under that
        // tag.
        return ((HotelHomeFragment) hotel.getSupportFragmentManager()
                .findFragmentByTag(HotelHomeFragment.class.getSimpleName())).getBinding();
    }

    /** Clicks the row of a list that shows the text. */
    static void clickRow(View list, String text) {
        // findText can hit a text view nested deep inside the row; the climb below moves to the
        // row itself.
        View row = AppRun.findText(list, text);
        assertTrue(text + " not in " + AppRun.shownTexts(list), row != null);
        // Stops at the list's direct child, which is the row view that holds the list's click
        // handling. Clicking an inner label could miss it.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
    }

    /** The plan row of a room list that shows the room's and plan's names. */
    static View planRow(View list, String room, String plan) {
        // rowsOf lists rows from outside in, so a room's card comes before the plan rows nested in
        // it.
        for (View row : rowsOf(list)) {
            // A row must show both names, hold a detail button, and have no nested row. The last
            // condition skips an outer card that contains several plans and its buttons, and keeps
            // the innermost row, so the button found is the one for this plan.
            if (AppRun.findText(row, room) != null && AppRun.findText(row, plan) != null && row.findViewById(R.id.button_detail) != null
                    && rowsOf(row).isEmpty()) {
                return row;
            }
        }
        // Fails with every shown text, so a missing room or plan can be seen in the failure
        // message.
        throw new AssertionError(room + " " + plan + " not in " + AppRun.shownTexts(list));
    }

    private static List<View> rowsOf(View view) {
        List<View> rows = new java.util.ArrayList<>();
        // A plain View has no children and gives an empty list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // The detail button itself is never a row, even though findViewById on it would
                // find itself.
                if (child.getId() == R.id.button_detail) {
                    continue;
                }
                // Only children holding a detail button somewhere count. Labels and images without
                // one are dropped, and their subtrees are not searched.
                if (child.findViewById(R.id.button_detail) != null) {
                    rows.add(child);
                    // Recursing after adding keeps parents ahead of their nested rows, the order
                    // planRow relies on.
                    rows.addAll(rowsOf(child));
                }
            }
        }
        return rows;
    }

    /** Runs the main looper until the texts the view shows pass the check. */
    static boolean waitUntil(View view, Predicate<List<String>> check) {
        // At most 200 rounds of idling plus a 50 ms sleep, about ten seconds, while background
        // work such as network replies reaches the main looper.
        for (int i = 0; i < 200 && !check.test(AppRun.shownTexts(view)); i++) {
            AppRun.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, then keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        // The check is run once more and returned, so the caller asserts on it with its own
        // failure message.
        return check.test(AppRun.shownTexts(view));
    }

    /** Waits until the view shows the named hotels of Bali and no other. */
    static boolean onlyHotels(View view, String... hotels) {
        List<String> names = Arrays.asList(hotels);
        // True only when every named hotel is shown and no one of the three known Bali hotels that
        // is not named is shown. For onlyHotels(screen, "Nusa Dua Family Resort") this means Nusa
        // Dua is shown while neither Kuta nor Ubud is.
        return waitUntil(view, shown -> shown.containsAll(names) && Stream.of("Hotel Kuta Indah", "Ubud Rice Field Villa", "Nusa Dua Family Resort")
                .noneMatch(name -> !names.contains(name) && shown.contains(name)));
    }

    /** Taps the shown text, or the nearest view around it that listens for taps (in a list, the row's card). */
    static void tapText(View screen, String text) {
        // The view showing the text, found anywhere under screen.
        View view = AppRun.findText(screen, text);
        assertTrue(text + " not in " + AppRun.shownTexts(screen), view != null);
        // Climbs until it reaches a view with click listeners, a CompoundButton, or a direct child
        // of a RecyclerView, which is a list row. A row may have no listener itself; tappable
        // below then looks inside it.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // tappable searches down from the stop point for the first view that really takes the
        // click, such as a row's card.
        tappable(view).performClick();
        AppRun.idle();
    }

    private static View tappable(View view) {
        // A CompoundButton counts even without a listener, because performClick on it toggles its
        // checked state.
        if (view.hasOnClickListeners() || view instanceof CompoundButton) {
            return view;
        }
        // Depth-first in child order, so the first listening view in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null when nothing below listens.
        return null;
    }

    /** The dialog fragment on screen with that tag. */
    static View dialog(FragmentActivity activity, String tag) {
        // Activity-level form of the lookup; dialogs shown from a child fragment use the
        // FragmentManager overload directly.
        return dialog(activity.getSupportFragmentManager(), tag);
    }

    static View dialog(FragmentManager fragments, String tag) {
        // The cast assumes the tag belongs to a DialogFragment; the assert below reports a missing
        // one by its tag.
        DialogFragment sheet = (DialogFragment) fragments.findFragmentByTag(tag);
        assertTrue(tag + " not shown", sheet != null);
        // A dialog has its own window apart from the activity's, so its texts and ids are searched
        // from that window's decor view.
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Taps a day of the hotel calendar, days from today, scrolling the months to it. */
    static void tapDay(CalendarView calendar, int daysFromToday) {
        // The target day is taken in the default zone that Midday set, so it is the same calendar
        // day the app sees.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        // Month headers are matched in Indonesian ("in", "ID") month names with the year, in the
        // form "MMMM yyyy".
        String month = new SimpleDateFormat("MMMM yyyy", new Locale("in", "ID")).format(day.getTime());
        String date = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        // The calendar's second child is the scrolling list of month headers and day cells. Every
        // visible child is read as a TextView.
        RecyclerView days = (RecyclerView) calendar.getChildAt(1);
        for (int scroll = 0; scroll < 20; scroll++) {
            boolean inMonth = false;
            for (int i = 0; i < days.getChildCount(); i++) {
                TextView cell = (TextView) days.getChildAt(i);
                String text = cell.getText().toString();
                // Only a month header has a space. Each header seen sets whether the day cells
                // after it belong to the target month.
                if (text.contains(" ")) {
                    inMonth = text.equals(month);
                } else if (inMonth && text.equals(date)) {
                    cell.performClick();
                    AppRun.idle();
                    return;
                }
            }
            // Up to 20 scrolls of 200 px each, with idling so that new cells are bound before the
            // next scan.
            days.scrollBy(0, 200);
            AppRun.idle();
        }
        // Reports the date and month that were sought when they never appeared.
        throw new AssertionError("day " + date + " " + month + " not found");
    }

    void pickDestination(HotelHomeActivity hotel, String typed, String row) {
        // The form's first row opens the destination picker as a started activity.
        form(hotel).firstLayout.performClick();
        AppRun.idle();
        // This intent is kept, because receiveResult matches the result to the request through it.
        Intent pick = nextStarted();
        HotelSearchActivity search = open(pick, HotelSearchActivity.class);
        ((TextView) search.findViewById(R.id.edit_text_search_merchant)).setText(typed);
        View list = search.findViewById(R.id.recycler_view_merchant);
        // On failure, the message shows the screen's texts and the requests the server received.
        assertTrue(AppRun.shownTexts(search.getWindow().getDecorView()) + "\n" + standIn.server.requests(), AppRun.waitForText(list, row));
        clickRow(list, row);
        ShadowActivity picked = shadowOf(search);
        // A picked row must finish the picker; the row's click sets the result.
        assertTrue(search.isFinishing());
        // Hands the picker's result code and intent back to the hotel home, which then fills its
        // form.
        shadowOf(hotel).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        AppRun.idle();
    }

    /** Job 1: destination, dates, guests and a star filter on the form; the list shows only the stand-in's hotels that fit; the recent search repeats it. */
    @Test
    public void searchHotelsFromTheForm() {
        HotelHomeActivity hotel = openHotelHome();
        // The typed text and the chosen row are both "Bali".
        pickDestination(hotel, "Bali", "Bali");

        form(hotel).secondLayout.performClick();
        AppRun.idle();
        CalendarView calendar = hotel.findViewById(R.id.calendar);
        // Check-in in two days and check-out in four days, so the stay is two nights.
        tapDay(calendar, 2);
        tapDay(calendar, 4);
        // The calendar's own confirm button closes it and applies the dates.
        hotel.findViewById(R.id.action_button).performClick();
        AppRun.idle();

        form(hotel).thirdLayout.performClick();
        AppRun.idle();
        // The guest counter dialog is found under the tag "FLIGHT_CAPACITY".
        View guests = dialog(hotel, "FLIGHT_CAPACITY");
        ViewGroup counters = guests.findViewById(R.id.linear_layout_counter);
        // Adds one to the second counter of the dialog's counter list.
        counters.getChildAt(1).findViewById(R.id.button_add).performClick();
        guests.findViewById(R.id.button_save).performClick();
        AppRun.idle();

        form(hotel).fourthLayout.performClick();
        AppRun.idle();
        // The filter sheet is found by its type, as the code here has no tag for it.
        View filter = hotel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.filter2.HotelFilterBottomSheet).findFirst().get().getView();
        // Chooses the five-star grade, then applies.
        filter.findViewById(R.id.chip_grade5).performClick();
        filter.findViewById(R.id.button_apply).performClick();
        AppRun.idle();

        form(hotel).actionButton.performClick();
        AppRun.idle();
        HotelListActivity list = open(nextStarted(), HotelListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Nusa Dua Family Resort"));
        // In resultsChangeWithSortFilterSearchAndMap the Ubud villa passes the five-star filter,
        // so its absence here rests on the added guest as well as the stars.
        List<String> shown = AppRun.shownTexts(screen);
        assertFalse(shown.toString(), shown.contains("Ubud Rice Field Villa"));
        assertFalse(shown.toString(), shown.contains("Hotel Kuta Indah"));

        // back on the hotel home later, the recent search repeats it
        HotelHomeActivity again = openHotelHome();
        // The second visit shows the search just made in the recent search list.
        View recent = again.findViewById(R.id.recycler_view_recent_search);
        clickRow(recent, "Bali");
        // Tapping a recent search goes straight to the result list; no form step comes between.
        HotelListActivity repeated = open(nextStarted(), HotelListActivity.class);
        assertTrue(AppRun.waitForText(repeated.getWindow().getDecorView(), "Nusa Dua Family Resort"));
    }

    /** The recent searches keep reaching a stream subscribed to the hotel search repository after its first update. */
    @Test
    public void recentSearchesKeepReachingTheirSubscriber() {
        // Built directly, with no screen, to check only its stream.
        HotelSearchRepositoryImpl searches = new HotelSearchRepositoryImpl(new RecentSearchRepositoryImpl());
        PublishSubject<List<HotelSearchModelView>> updates = PublishSubject.create();
        // The observer records everything the subject passes on, so the test can count values.
        TestObserver<List<HotelSearchModelView>> seen = updates.test();
        // The repository is handed the subject to push its lists into.
        searches.subscribe(updates);
        // getData and saveSearch are each expected to push one list, giving two values. A
        // subscription that stopped after the first update would leave one.
        searches.getData();
        searches.saveSearch(HotelSearchState.INSTANCE.createDefaultSearch("BALI"), HotelConstants.SearchLocationType.CITY);
        seen.assertValueCount(2);
        // The second list holds exactly the one saved search; forgetSearches empties the stored
        // searches after each test, so none are left from earlier tests.
        assertEquals(1, seen.values().get(1).size());
    }

    /** Job 2: the destination picker autocompletes cities, areas and hotels as the user types; a picked hotel returns to the form and its search opens the hotel. */
    @Test
    public void pickADestinationByTyping() {
        HotelHomeActivity hotel = openHotelHome();
        // no destination yet: the form's own message
        form(hotel).actionButton.performClick();
        AppRun.idle();
        assertTrue(AppRun.shownTexts(hotel.getWindow().getDecorView()).contains(hotel.getString(R.string.msg_error_location)));

        form(hotel).firstLayout.performClick();
        AppRun.idle();
        Intent pick = nextStarted();
        HotelSearchActivity search = open(pick, HotelSearchActivity.class);
        // typed fast: "ubud" is still on its way when "kuta" follows, and ubud's answer comes first
        TestScheduler requests = new TestScheduler();
        // Installed before typing, so both lookups pick up the held scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> requests);
        ((TextView) search.findViewById(R.id.edit_text_search_merchant)).setText("ubud");
        ((TextView) search.findViewById(R.id.edit_text_search_merchant)).setText("kuta");
        // Resets the handler to the default before running the queue, so later io work in this
        // test does not wait on the TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Runs the queued work in order, so the lookup for "ubud" runs before "kuta". The list
        // must end with kuta's answer and not the earlier one.
        requests.triggerActions();
        View list = search.findViewById(R.id.recycler_view_merchant);
        assertTrue(AppRun.shownTexts(list) + "\n" + standIn.server.requests(), AppRun.waitForText(list, "Hotel Kuta Indah"));
        List<String> shown = AppRun.shownTexts(list);
        // An area named "Kuta" shows with the hotel; none of ubud's results may remain.
        assertTrue(shown.toString(), shown.contains("Kuta"));
        assertFalse(shown.toString(), shown.contains("Ubud"));
        clickRow(list, "Hotel Kuta Indah");
        shadowOf(hotel).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.idle();
        // The picked hotel's name is shown in the form's destination field, which the binding
        // names totalText.
        assertEquals("Hotel Kuta Indah", form(hotel).totalText.getText().toString());

        form(hotel).actionButton.performClick();
        AppRun.idle();
        // With a hotel as destination, the search opens that hotel's detail instead of a list.
        HotelDetailActivity detail = open(nextStarted(), HotelDetailActivity.class);
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Hotel Kuta Indah"));
    }

    /** Job 3: the hotel home's deals, their city quick filters and the city picker; a deal opens its hotel. */
    @Test
    public void dealsByCityOpenTheirHotel() {
        HotelHomeActivity hotel = openHotelHome();
        View screen = hotel.getWindow().getDecorView();
        // the flash sale of Bali first, counting down its six hours
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Hotel Kuta Indah"));
        // The deal's countdown of six hours shows "05" as its hour once any second has passed,
        // with the two prices of the deal.
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).containsAll(Arrays.asList("05", "Rp650.000", "Rp390.000")));
        // The city quick filter is tapped directly on its label; the list below then shows that
        // city's deals.
        AppRun.findText(screen, "Yogyakarta").performClick();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Malioboro Heritage Hotel"));

        // Bandung is beyond the strip's two cities: the city picker has it
        View strip = AppRun.findText(screen, "Yogyakarta");
        // Climbs from the city label to the strip that holds first_layout, the entry that opens
        // the city picker.
        while (strip.findViewById(R.id.first_layout) == null) {
            strip = (View) strip.getParent();
        }
        strip.findViewById(R.id.first_layout).performClick();
        AppRun.idle();
        Intent pick = nextStarted();
        // A picker started for a result; its intent is kept for receiveResult.
        Activity cities = open(pick, CitySelectActivity.class);
        View list = cities.findViewById(R.id.recycle_view_list_city);
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.waitForText(list, "Bandung"));
        clickRow(list, "Bandung");
        shadowOf(hotel).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Dago Hills Apartment"));

        // tapText climbs to the deal card's listener, so the card opens the hotel.
        tapText(screen, "Dago Hills Apartment");
        HotelDetailActivity detail = open(nextStarted(), HotelDetailActivity.class);
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Dago Hills Apartment"));
    }

    /** Job 4: the home tab's recommended accommodations open the hotel list of their city; the alternative ones list the places that are no hotels. */
    @Test
    public void recommendedAccommodationsOpenTheirList() {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        // Item 0 of the main tabs is the home tab, as in openHotelHome.
        View home = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        assertTrue(AppRun.shownTexts(home).toString(), AppRun.waitForText(home, "Hotel di Yogyakarta"));
        // The recommendation card opens the hotel list of its city.
        tapText(home, "Hotel di Yogyakarta");
        HotelListActivity list = open(nextStarted(), HotelListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, "Malioboro Heritage Hotel"));

        // A separate entry on the home tab opens the list of alternative places.
        home.findViewById(R.id.text_view_direct_to_hotel).performClick();
        AppRun.idle();
        HotelListActivity alternatives = open(nextStarted(), HotelListActivity.class);
        View others = alternatives.getWindow().getDecorView();
        // This list is checked for the villa.
        assertTrue(AppRun.shownTexts(others).toString(), AppRun.waitForText(others, "Ubud Rice Field Villa"));
    }

    /** Job 5: the result list's quick filters, sort, filter screen, change of search and map each change what is listed. */
    @Test
    public void resultsChangeWithSortFilterSearchAndMap() {
        HotelHomeActivity hotel = openHotelHome();
        pickDestination(hotel, "Bali", "Bali");
        form(hotel).actionButton.performClick();
        AppRun.idle();
        HotelListActivity list = open(nextStarted(), HotelListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue(AppRun.waitForText(screen, "Nusa Dua Family Resort"));

        // The quick filter chip on the list keeps only the villa; "Semua" then brings back the
        // whole list.
        tapText(screen, "Alam terbuka");
        assertTrue(AppRun.shownTexts(screen).toString(), onlyHotels(screen, "Ubud Rice Field Villa"));
        tapText(screen, "Semua");
        assertTrue(AppRun.waitForText(screen, "Hotel Kuta Indah"));

        // The footer's status badge opens the sort sheet, found under the tag
        // "HotelSortBottomSheet".
        list.getBinding().includedFooter.statusBadge.getRoot().performClick();
        AppRun.idle();
        dialog(list, "HotelSortBottomSheet").findViewById(R.id.option_seven).performClick();
        // dearest first
        assertTrue(AppRun.shownTexts(screen).toString(), waitUntil(screen, shown -> shown.contains("Hotel Kuta Indah")
                && shown.indexOf("Nusa Dua Family Resort") < shown.indexOf("Ubud Rice Field Villa")
                && shown.indexOf("Ubud Rice Field Villa") < shown.indexOf("Hotel Kuta Indah")));

        list.getBinding().includedFooter.layoutRight.performClick();
        AppRun.idle();
        // The filter screen's intent is kept so that its result can be handed back to the list.
        Intent filtering = nextStarted();
        Activity filter = open(filtering, com.valteria.android.presentation.hotel.list.view.HotelFilterActivity.class);
        filter.findViewById(R.id.chip_grade5).performClick();
        filter.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        // The list receives the filter screen's result by hand.
        shadowOf(list).receiveResult(filtering, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // five stars only
        assertTrue(AppRun.shownTexts(screen).toString(), onlyHotels(screen, "Nusa Dua Family Resort", "Ubud Rice Field Villa"));

        // The binding's includedProgress root is the entry that opens the change-search screen.
        list.getBinding().includedProgress.getRoot().performClick();
        AppRun.idle();
        Intent changing = nextStarted();
        FragmentActivity change = open(changing, com.valteria.android.presentation.hotel.search.view.HotelChangeSearchActivity.class);
        // The change-search screen holds the same HotelHomeFragment under the same tag, so form
        // serves it too.
        form(change).thirdLayout.performClick();
        AppRun.idle();
        View guests = dialog(change, "FLIGHT_CAPACITY");
        ((ViewGroup) guests.findViewById(R.id.linear_layout_counter)).getChildAt(1).findViewById(R.id.button_add).performClick();
        guests.findViewById(R.id.button_save).performClick();
        AppRun.idle();
        form(change).actionButton.performClick();
        AppRun.idle();
        // The change screen's result is handed back to the list, which then searches again.
        shadowOf(list).receiveResult(changing, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        AppRun.idle();
        // three guests: the villa for two drops out
        assertTrue(AppRun.shownTexts(screen).toString(), onlyHotels(screen, "Nusa Dua Family Resort"));

        // The extended floating button opens the map of the current results.
        list.getBinding().extendedFab.performClick();
        AppRun.idle();
        Activity map = open(nextStarted(), com.valteria.android.presentation.hotel.list.view.HotelListMapActivity.class);
        assertTrue(AppRun.waitForText(map.getWindow().getDecorView(), "Nusa Dua Family Resort"));
        // the map card: its price in rupiah, and no rating (the list screen's alone)
        List<String> card = AppRun.shownTexts(map.getWindow().getDecorView());
        // The map card must show the price in rupiah and neither "8.9" nor "10".
        assertTrue(card.toString(), card.contains("Rp3.200.000") && !card.contains("8.9") && !card.contains("10"));
    }
    /** Opens the hotel list of the typed destination and taps a hotel; returns its detail. */
    HotelDetailActivity openDetail(String destination, String hotelName) {
        HotelHomeActivity hotel = openHotelHome();
        // The typed destination is also the row picked in the picker.
        pickDestination(hotel, destination, destination);
        form(hotel).actionButton.performClick();
        AppRun.idle();
        HotelListActivity list = open(nextStarted(), HotelListActivity.class);
        assertTrue(AppRun.waitForText(list.getWindow().getDecorView(), hotelName));
        // tapText climbs from the hotel's name to its card in the list.
        tapText(list.getWindow().getDecorView(), hotelName);
        // The card's click starts the hotel's detail, which is opened from that intent.
        return open(nextStarted(), HotelDetailActivity.class);
    }

    /** Job 6: the chosen hotel's detail from the stand-in; its description and policies, reviews with their filter, gallery with its video and guest photos, and map. */
    @Test
    public void hotelDetailShowsTheChosenHotel() {
        HotelDetailActivity detail = openDetail("Kuta", "Hotel Kuta Indah");
        View page = detail.getWindow().getDecorView();
        // facilities and the review count of hotels.json
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.waitForText(page, "Kolam\nrenang"));
        // The review total is read through the app's own string template, with "3" as its
        // argument.
        assertTrue(AppRun.shownTexts(page).contains(detail.getString(R.string.hotel_detail_review_total_review_tmpl, "3")));

        // The binding's textViewOne in the header opens the description screen.
        detail.getBinding().includedHeader.insuranceView.textViewOne.performClick();
        AppRun.idle();
        Activity about = open(nextStarted(), HotelDescriptionActivity.class);
        List<String> aboutTexts = AppRun.shownTexts(about.getWindow().getDecorView());
        assertTrue(aboutTexts.toString(), aboutTexts.contains("Hotel keluarga di tepi Pantai Kuta, lima menit berjalan kaki ke pantai dan pusat belanja.")
                && aboutTexts.contains("Hewan peliharaan tidak diizinkan."));

        // The header's title opens the reviews.
        detail.getBinding().includedHeader.titleText.performClick();
        AppRun.idle();
        FragmentActivity reviews = open(nextStarted(), HotelReviewActivity.class);
        View reviewPage = reviews.getWindow().getDecorView();
        assertTrue(AppRun.waitForText(reviewPage, "Kamar bersih, anak-anak senang berenang."));
        tapText(reviewPage, reviews.getString(R.string.action_filter));
        // The filter sheet belongs to the child fragment manager of the review screen's first
        // fragment, not to the activity's.
        View filter = dialog(reviews.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), "HotelReviewFilterBottomSheetDialog");
        tapText(filter, "Pasangan");
        // The apply button is matched by the app's own string, so the test follows the string
        // resource.
        tapText(filter, reviews.getString(R.string.hotel_filter_apply));
        // only the couple's review
        assertTrue(AppRun.shownTexts(reviewPage).toString(), waitUntil(reviewPage, shown -> shown.contains("Dekat pantai, sarapan biasa saja.")
                && !shown.contains("Kamar bersih, anak-anak senang berenang.")));

        // The hero image opens the gallery overview.
        detail.getBinding().heroImage.performClick();
        AppRun.idle();
        FragmentActivity gallery = open(nextStarted(), GalleryOverviewActivity.class);
        // the hotel's video and three photos
        assertTrue(AppRun.waitForText(gallery.getWindow().getDecorView(), "Hotel Kuta Indah (4)"));
        // the album card opens the album choice
        tapText(gallery.getWindow().getDecorView(), gallery.getString(R.string.gallery_album_choose));
        // The album choice sheet must exist here; it is closed again so the gallery list below can
        // take the tap.
        DialogFragment albums = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_SELECTION_TAG");
        albums.dismiss();
        AppRun.idle();
        // tappable clicks the first listening view in the group list, which opens the media
        // screen.
        tappable(gallery.findViewById(R.id.recycler_view_gallery_group)).performClick();
        AppRun.idle();
        Activity media = open(nextStarted(), MerchantGalleryActivity.class);
        media.findViewById(R.id.img_play).performClick();
        AppRun.idle();
        // The play button only starts the player screen, which the test reads as an intent without
        // opening it.
        Intent player = nextStarted();
        assertEquals(VideoYoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The video extra is read as a RoomVideo, and its id holds the full watch URL.
        assertEquals("https://www.youtube.com/watch?v=KutaIndah01", ((RoomVideo) player.getSerializableExtra("EXTRA_HOTEL_VIDEO")).getVideoId());
        // the guests' tab: the two photos of the reviews
        ((ViewPager2) gallery.findViewById(R.id.pager)).setCurrentItem(1);
        AppRun.idle();
        assertFalse(AppRun.shownTexts(gallery.getWindow().getDecorView()).contains(gallery.getString(R.string.gallery_album_choose)));
        // The second fragment of the gallery holds the guest photo list.
        RecyclerView guestPhotos = gallery.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view_gallery_guest);
        // The check ignores the shown texts and waits on the adapter's item count instead.
        assertTrue(waitUntil(guestPhotos, shown -> guestPhotos.getAdapter().getItemCount() == 2));

        detail.getBinding().includedHeader.subtitleText.performClick();
        AppRun.idle();
        // The subtitle's click queues the map intent, whose extra carries the position; only its
        // latitude is checked.
        MapsPageModelView map = (MapsPageModelView) nextStarted().getSerializableExtra("maps_page_extra");
        assertEquals(-8.718, map.getLat(), 0.0001);
    }

    /** The hotel's gallery swiped to its last page: the pages left behind are cleared and the gallery stays open. */
    @Test
    public void swipeTheHotelGalleryToItsLastPage() {
        HotelDetailActivity detail = openDetail("Kuta", "Hotel Kuta Indah");
        // Waits for the detail to load before opening the gallery from it.
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Kolam\nrenang"));
        detail.getBinding().heroImage.performClick();
        AppRun.idle();
        FragmentActivity gallery = open(nextStarted(), GalleryOverviewActivity.class);
        assertTrue(AppRun.waitForText(gallery.getWindow().getDecorView(), "Hotel Kuta Indah (4)"));
        tappable(gallery.findViewById(R.id.recycler_view_gallery_group)).performClick();
        AppRun.idle();
        Activity media = open(nextStarted(), MerchantGalleryActivity.class);
        ViewPager pager = media.findViewById(R.id.view_pager_gallery);
        // Moves page by page without smooth scrolling, idling after each, so each page change is
        // handled before the next.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page, false);
            AppRun.idle();
        }
        // Page 3 is the last of four (0 to 3), matching the count of four in the gallery title.
        assertEquals(3, pager.getCurrentItem());
        // The media screen must still be open after reaching its last page.
        assertFalse(media.isFinishing());
    }

    /** Job 7: the hotel's rooms for the dates, a room's detail and gallery, a minimum stay that changes the nights, and new dates re-price. */
    @Test
    public void chooseARoom() {
        HotelDetailActivity detail = openDetail("Kuta", "Hotel Kuta Indah");
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Kolam\nrenang"));
        // The booking area's button opens the room list for the stay's dates.
        detail.getBinding().includedBooking.actionButton.performClick();
        AppRun.idle();
        FragmentActivity rooms = open(nextStarted(), RoomListActivity.class);
        View list = rooms.getWindow().getDecorView();
        // one night: the breakfast plan 15 % dearer, 6.500 points for the room only
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.waitForText(list, "Rp748.000"));
        // 6.500 points for one night; after the dates change to two nights below, this doubles to
        // 13.000.
        assertTrue(AppRun.shownTexts(list).contains("6.500 Point"));

        // Tapping the plan label opens that room's detail.
        tapText(list, "Tanpa sarapan");
        RoomDetailActivity room = open(nextStarted(), RoomDetailActivity.class);
        assertTrue(AppRun.waitForText(room.getWindow().getDecorView(), "Deluxe Double"));
        // The room's background image starts its gallery, which is checked only by intent.
        room.getBinding().backgroundImage.performClick();
        AppRun.idle();
        Intent gallery = nextStarted();
        assertEquals(RoomGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("Deluxe Double", gallery.getStringExtra("EXTRA_GALLERY_GROUP_NAME"));

        // the family suite takes two nights at least: the nights dialog, then the booking for two
        RecyclerView roomList = rooms.findViewById(R.id.recycler_view_room);
        // Scrolls so that the second room's card is bound and laid out before planRow searches it.
        roomList.scrollToPosition(1);
        AppRun.idle();
        planRow(roomList, "Family Suite", "Tanpa sarapan").findViewById(R.id.button_detail).performClick();
        AppRun.idle();
        // The newest dialog is the minimum-stay prompt; its positive button accepts the longer
        // stay.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        AppRun.idle();
        Intent booking = nextStarted();
        assertEquals(HotelCompleteDataActivity.class.getName(), booking.getComponent().getClassName());
        HotelSearchModelView stay = (HotelSearchModelView) booking.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL");
        // The prompt turned the one-night stay into the room's two-night minimum.
        assertEquals(2, stay.getNightCount());
        assertEquals("Family Suite", stay.getSelectedRoom().getRoomTypeName());

        // two nights from the search bar: the points of the stay double
        HotelSearchBarFragment bar = (HotelSearchBarFragment) rooms.getSupportFragmentManager().findFragmentByTag("HotelSearchBarFragment");
        bar.getBinding().headerSection.icon.performClick();
        AppRun.idle();
        CalendarView calendar = rooms.findViewById(R.id.calendar);
        // Tomorrow to three days from now: two nights.
        tapDay(calendar, 1);
        tapDay(calendar, 3);
        rooms.findViewById(R.id.action_button).performClick();
        // Back to the top so that the first room's points are on screen to be read.
        roomList.scrollToPosition(0);
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.waitForText(list, "13.000 Point"));
    }

    /** Opens the room list from the hotel's detail. */
    FragmentActivity openRooms(String destination, String hotelName) {
        // Waits for the hotel's name on the detail before using its booking button.
        HotelDetailActivity detail = openDetail(destination, hotelName);
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), hotelName));
        detail.getBinding().includedBooking.actionButton.performClick();
        AppRun.idle();
        // Returned so that a test can choose several plans from the same room list.
        return open(nextStarted(), RoomListActivity.class);
    }

    /** Chooses a plan of a room on the room list; returns the booking screen. */
    static HotelCompleteDataActivity choosePlan(FragmentActivity rooms, String room, String plan) {
        RecyclerView roomList = rooms.findViewById(R.id.recycler_view_room);
        // Waits for the room's name before searching its plan rows.
        assertTrue(AppRun.waitForText(roomList, room));
        // The plan row's own detail button starts the booking form.
        planRow(roomList, room, plan).findViewById(R.id.button_detail).performClick();
        AppRun.idle();
        return open(nextStarted(), HotelCompleteDataActivity.class);
    }

    HotelCompleteDataActivity chooseRoom(String destination, String hotelName, String room, String plan) {
        // A fresh run from the hotel home to the booking form for one plan.
        return choosePlan(openRooms(destination, hotelName), room, plan);
    }

    /**
     * Job 8: the signed-in member books the room for a guest, with the price detail, the room's detail, a special request, the voucher list and
     * another country code on the way; the confirmation creates the order on the stand-in, its payment page opens and the
     * History tab lists it.
     */
    @Test
    public void bookTheRoom() {
        // Signed in first, so the booking form is the member's.
        AppRun.signInMember();
        HotelCompleteDataActivity booking = chooseRoom("Kuta", "Hotel Kuta Indah", "Deluxe Double", "Tanpa sarapan");
        View form = booking.getWindow().getDecorView();
        // The section's first row opens the price detail dialog, tagged with that dialog's class
        // name.
        booking.getBinding().sectionView.linearLayoutFirst.performClick();
        AppRun.idle();
        assertTrue(AppRun.shownTexts(dialog(booking, HotelPriceDetailDialog.class.getName())).contains("Rp650.000"));
        // The binding's textViewSixth opens the booked room's detail screen.
        booking.getBinding().sectionView.textViewSixth.performClick();
        AppRun.idle();
        Activity room = open(nextStarted(), com.valteria.android.presentation.hotel.booking.view.HotelCompleteDataDetailActivity.class);
        assertTrue(AppRun.shownTexts(room.getWindow().getDecorView()).toString(), AppRun.waitForText(room.getWindow().getDecorView(), "Deluxe Double - Tanpa sarapan"));

        // The row is matched by its shown text, which here is the string's name as the app shows
        // it.
        tapText(form, "Hotel order specialrequest add special request");
        Intent special = nextStarted();
        Activity requests = open(special, HotelSpecialRequestActivity.class);
        tapText(requests.getWindow().getDecorView(), "Hotel order specialrequest airport transfer");
        ((TextView) requests.findViewById(R.id.keyword_input)).setText("GA 404");
        tapText(requests.getWindow().getDecorView(), "Simpan");
        // The form receives the request screen's result by hand, then shows the request and its
        // value together.
        shadowOf(booking).receiveResult(special, shadowOf(requests).getResultCode(), shadowOf(requests).getResultIntent());
        AppRun.idle();
        assertTrue(AppRun.shownTexts(form).contains("Hotel order specialrequest airport transfer: \nGA 404"));

        // The menu item opens the voucher list, tagged as coming from the booking form.
        shadowOf(booking).clickMenuItem(R.id.item_promo);
        Intent promo = nextStarted();
        assertEquals(PromoListActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("HotelBookingCompleteData", promo.getStringExtra("EXTRA_BANNER_FROM"));

        booking.findViewById(R.id.linear_layout_country_code).performClick();
        AppRun.idle();
        Intent pick = nextStarted();
        Activity countries = open(pick, CountryCodesActivity.class);
        // Chooses +65; the confirmation below shows the number after 65.
        tapText(countries.getWindow().getDecorView(), "+65");
        shadowOf(booking).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        AppRun.idle();

        // Switching to booking for another person shows the guest name field.
        tapText(form, "Pesan untuk orang lain");
        booking.getBinding().counterView.autoCompleteField.setText("budi santoso");
        tapText(form, "Lanjut");
        // The form's continue shows the confirmation dialog under its class name.
        View confirm = dialog(booking, HotelOrderConfirmationDialog.class.getName());
        assertTrue(AppRun.shownTexts(confirm).toString(), AppRun.shownTexts(confirm).contains("65 81234567890"));
        tapText(confirm, "Lanjut");
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // Each poll takes one queued intent, so the first intent the confirmation starts is kept.
        assertTrue(AppRun.waitUntil(() -> (started[0] = nextStarted()) != null));
        Intent pay = started[0];
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        String number = ((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId();
        // The payment page address ends with the order's id.
        assertEquals("https://payment.travelapp.example/pay/" + number, pay.getDataString());

        // A fresh main screen is launched so that the History tab lists the new order.
        HistoryDetailHotelActivity order = open(OrderJobsTest.tapOrder(AppRun.launch(true), "Hotel Kuta Indah"), HistoryDetailHotelActivity.class);
        View shown = order.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(shown).toString(), AppRun.waitForText(shown, "Rp650.000"));
        assertTrue(AppRun.shownTexts(shown).contains(number));
        tapText(shown, "Guest data");
        // The guest dialog shows the typed name with each word capitalized.
        OrderJobsTest.assertDialogShows(order, app.dialog.GuestDetailDialog.class, "Budi Santoso");
    }

    /**
     * Booking checks: signed out, the contact's log-in row opens LoginActivity; a plan with breakfast says so on the form once the
     * stand-in's payment options are in; a guest booked for without a name gets the code's message.
     */
    @Test
    public void bookingAsksForSignInAndTheGuestsName() {
        HotelCompleteDataActivity signedOut = chooseRoom("Kuta", "Hotel Kuta Indah", "Deluxe Double", "Tanpa sarapan");
        // Signed out, the contact's log-in row only starts LoginActivity.
        signedOut.findViewById(R.id.button_login_or_register).performClick();
        AppRun.idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        AppRun.signInMember();
        HotelCompleteDataActivity booking = chooseRoom("Yogyakarta", "Malioboro Heritage Hotel", "Superior Twin", "Termasuk sarapan");
        View form = booking.getWindow().getDecorView();
        // The first payment-method reply in this test; the form's texts are read after it.
        waitForPaymentOptions(1);
        assertTrue(AppRun.shownTexts(form).toString(), AppRun.shownTexts(form).contains(booking.getString(R.string.hotel_detail_facility_breakfast_included)));
        tapText(form, "Pesan untuk orang lain");
        // Continue with an empty guest name.
        tapText(form, "Lanjut");
        // The name field shows the error, and no confirmation dialog is added.
        assertEquals(booking.getString(R.string.guest_data_error), booking.getBinding().counterView.inputLayout.getError().toString());
        assertTrue(booking.getSupportFragmentManager().findFragmentByTag(HotelOrderConfirmationDialog.class.getName()) == null);
    }

    /** A room that sells out after the list showed it: the stand-in's message on the no-room dialog, whose button leads back to the hotel. */
    @Test
    public void roomSoldOutBeforeBookingShowsTheStandInsMessage() {
        AppRun.signInMember();
        FragmentActivity rooms = openRooms("Kuta", "Hotel Kuta Indah");
        // The list must show the room while the data still has it available.
        assertTrue(AppRun.waitForText(rooms.findViewById(R.id.recycler_view_room), "Deluxe Double"));
        // Sets every room of every hotel in the server's data to none available; the room list
        // already on screen keeps its rows.
        for (com.google.gson.JsonElement hotel : standIn.server.store().data("hotels").getAsJsonArray("hotels")) {
            hotel.getAsJsonObject().getAsJsonArray("rooms").forEach(room -> room.getAsJsonObject().addProperty("available", 0));
        }
        HotelCompleteDataActivity booking = choosePlan(rooms, "Deluxe Double", "Tanpa sarapan");
        // The no-room dialog arrives after the booking form asks the server again.
        assertTrue(AppRun.waitUntil(() -> booking.getSupportFragmentManager().findFragmentByTag(HotelNoRoomAvailableDialog.class.getName()) != null));
        View soldOut = dialog(booking, HotelNoRoomAvailableDialog.class.getName());
        assertTrue(AppRun.shownTexts(soldOut).toString(), AppRun.shownTexts(soldOut).contains("Kamar Deluxe Double sudah habis"));
        tapText(soldOut, "Pilih kamar lain");
        // The dialog's button finishes the booking form and starts the hotel's detail.
        assertTrue(booking.isFinishing());
        assertEquals(HotelDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Job 9: signed out, the bookmark list and the detail's bookmark ask for the log-in; the member bookmarks a hotel from its
     * detail, and the bookmark list from hotel home shows it with the earlier ones, removes one and opens another's detail.
     */
    @Test
    public void bookmarkAHotelAndRemoveOne() {
        HotelHomeActivity home = openHotelHome();
        tapText(home.getWindow().getDecorView(), home.getString(R.string.hotel_home_bookmark));
        CyreRioActivity signedOut = open(nextStarted(), CyreRioActivity.class);
        // Signed out, the bookmark screen's log-in row leads to LoginActivity.
        tapText(signedOut.getBinding().contentBinding.getRoot(), signedOut.getString(R.string.contact_login_or_register));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        HotelDetailActivity guest = openDetail("Kuta", "Hotel Kuta Indah");
        // frameTwo in the detail's footer is the bookmark entry, which signed out also asks for
        // the log-in.
        guest.getBinding().includedFooter.frameTwo.performClick();
        AppRun.idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        AppRun.signInMember();
        HotelDetailActivity detail = openDetail("Kuta", "Hotel Kuta Indah");
        app.databinding.HeaderProgressBinding toolbar = detail.getBinding().includedFooter;
        // Waits for the footer's loading to end, so the bookmark state is read only after the
        // detail has loaded it.
        assertTrue(AppRun.waitUntil(() -> toolbar.progressBar.getVisibility() != View.VISIBLE));
        assertFalse(toolbar.icon.isSelected());
        toolbar.frameTwo.performClick();
        // The icon becomes selected once the bookmark is saved.
        assertTrue(AppRun.waitUntil(() -> toolbar.icon.isSelected()));

        HotelHomeActivity hotel = openHotelHome();
        tapText(hotel.getWindow().getDecorView(), hotel.getString(R.string.hotel_home_bookmark));
        CyreRioActivity bookmarks = open(nextStarted(), CyreRioActivity.class);
        View list = bookmarks.findViewById(R.id.recycler_view_bookmark);
        // The list shows the new bookmark with the Ubud and Malioboro hotels already there.
        assertTrue(AppRun.shownTexts(list).toString(), waitUntil(list, shown -> shown.containsAll(
                Arrays.asList("Hotel Kuta Indah", "Ubud Rice Field Villa", "Malioboro Heritage Hotel"))));
        View row = AppRun.findText(list, "Ubud Rice Field Villa");
        // Climbs to the list's direct child so the bookmark icon of that row is found.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.image_view_bookmark).performClick();
        AppRun.idle();
        // In the removal dialog, the button labelled with the negative text is the one that
        // removes.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                bookmarks.getString(R.string.hotel_search_bookmark_remove_dialog_negative_text_sc));
        assertTrue(AppRun.shownTexts(list).toString(), waitUntil(list, shown -> !shown.contains("Ubud Rice Field Villa")
                && shown.containsAll(Arrays.asList("Hotel Kuta Indah", "Malioboro Heritage Hotel"))));
        // Tapping the remaining row opens its detail; the intent carries that hotel's id.
        tapText(list, "Malioboro Heritage Hotel");
        Intent opened = nextStarted();
        assertEquals(HotelDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("HTL005", ((HotelSearchModelView) opened.getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL")).getHotel().getId());
    }

    /** Job 10: a stayed order's review page loads in the review web view, and the picture the page asks for is handed to it. */
    @Test
    public void writeAReviewForAStayedOrder() {
        AppRun.signInMember();
        // tapOrder with 1 picks the History entry for the stayed villa, as that helper defines it.
        HistoryDetailHotelActivity stay = open(OrderJobsTest.tapOrder(AppRun.launch(true), 1, "Ubud Rice Field Villa"), HistoryDetailHotelActivity.class);
        assertTrue(AppRun.waitForText(stay.getWindow().getDecorView(), "Private Pool Villa"));
        // The order's confirm button starts the review web view.
        stay.getBinding().confirmButton.performClick();
        AppRun.idle();
        HotelReviewWebViewActivity review = open(nextStarted(), HotelReviewWebViewActivity.class);
        WebView page = review.getBinding().webView;
        assertEquals("https://www.travelapp.example/review/H1000003", shadowOf(page).getLastLoadedUrl());

        // The callback stores the array it receives here; the outer array lets the lambda write
        // it.
        Uri[][] handed = new Uri[1][];
        // Calls the page's file chooser directly, passing null for the chooser params, as the page
        // would.
        page.getWebChromeClient().onShowFileChooser(page, files -> handed[0] = files, null);
        Intent chooser = nextStarted();
        // The chooser is started as a content-picking intent.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // A picked picture comes back as RESULT_OK with its Uri as data, which the screen passes
        // to the callback.
        shadowOf(review).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        AppRun.idle();
        assertArrayEquals(new Uri[]{picture}, handed[0]);
    }

    /** Waits until the booking screen has the stand-in's payment options (H6) for the calls'th time. */
    void waitForPaymentOptions(long calls) {
        // The reply count is cumulative for the whole test. A second booking form therefore waits
        // for 2, and a third for 3. It also waits until no LoadingDialog is still showing.
        assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> standIn.server.requests().stream().filter(r -> r.contains("payment-methods -> 200")).count() >= calls
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing())));
    }

    /** Books for the named guest: the form's continue, then the confirmation's; returns what the screen starts. */
    static Intent confirmFor(HotelCompleteDataActivity booking, String guest) {
        View form = booking.getWindow().getDecorView();
        tapText(form, "Pesan untuk orang lain");
        // The typed name is set straight into the field, with no typing events.
        booking.getBinding().counterView.autoCompleteField.setText(guest);
        tapText(form, "Lanjut");
        tapText(dialog(booking, HotelOrderConfirmationDialog.class.getName()), "Lanjut");
        Intent[] started = new Intent[1];
        // Stops at a started intent or at a double-booking dialog. The wait's result is not
        // checked, so the caller asserts on what is returned.
        AppRun.waitUntil(() -> (started[0] = nextStarted()) != null || ShadowDialog.getLatestDialog() instanceof DoubleBookDialog);
        // Null when the double-booking dialog came up instead of a started screen.
        return started[0];
    }

    /**
     * Booking warnings: a price raised since the room list showed it gives the change sheet with the old and new price, whose
     * change-search leaves the booking; an unpaid order for the same stay gives the double-booking dialog, whose continue books anyway.
     */
    @Test
    public void bookingWarnsOfAChangedPriceAndAnUnpaidOrderForTheStay() {
        AppRun.signInMember();
        FragmentActivity rooms = openRooms("Kuta", "Hotel Kuta Indah");
        assertTrue(AppRun.waitForText(rooms.findViewById(R.id.recycler_view_room), "Deluxe Double"));
        // The first room of the first hotel in the server's data, changed in place.
        com.google.gson.JsonObject deluxe = standIn.server.store().data("hotels").getAsJsonArray("hotels").get(0).getAsJsonObject()
                .getAsJsonArray("rooms").get(0).getAsJsonObject();
        // Raised from Rp650.000 after the list showed it, so the booking form finds a new price.
        deluxe.addProperty("price", 700000);
        HotelCompleteDataActivity changed = choosePlan(rooms, "Deluxe Double", "Tanpa sarapan");
        String sheetTag = ConfirmationBottomSheet.class.getSimpleName();
        // The change sheet is found under its simple class name as tag.
        assertTrue(AppRun.waitUntil(() -> changed.getSupportFragmentManager().findFragmentByTag(sheetTag) != null));
        View sheet = dialog(changed, sheetTag);
        List<String> shown = AppRun.shownTexts(sheet);
        assertTrue(shown.toString(), shown.contains("Rp650.000") && shown.contains("Rp700.000"));
        tapText(sheet, "Ubah pencarian");
        assertTrue(changed.isFinishing());
        // Change search finishes the form with result code 22.
        assertEquals(22, shadowOf(changed).getResultCode());

        // Back to the listed price, so the next booking goes through without the sheet.
        deluxe.addProperty("price", 650000);
        HotelCompleteDataActivity first = choosePlan(rooms, "Deluxe Double", "Tanpa sarapan");
        // Counts this test's replies so far.
        waitForPaymentOptions(2);
        // The first order is created and its payment page starts; it stays unpaid.
        assertEquals(PaymentWebViewActivity.class.getName(), confirmFor(first, "budi santoso").getComponent().getClassName());
        HotelCompleteDataActivity again = choosePlan(rooms, "Deluxe Double", "Tanpa sarapan");
        waitForPaymentOptions(3);
        // A second booking for the same stay starts nothing and shows the double-booking dialog
        // instead.
        assertEquals(null, confirmFor(again, "budi santoso"));
        View twice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(twice).toString(),
                AppRun.shownTexts(twice).contains("Kamu sudah memesan Hotel Kuta Indah untuk tanggal ini dan belum membayarnya"));
        // Continuing anyway books a second order and opens its payment page.
        tapText(twice, "Tetap pesan");
        Intent[] started = new Intent[1];
        assertTrue(AppRun.waitUntil(() -> (started[0] = nextStarted()) != null));
        assertEquals(PaymentWebViewActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** The network lost and back while a hotel's detail is open: the no-connection page covers it while offline and goes once a network is back. */
    @Test
    public void hotelDetailShowsNoConnectionOnlyWhileOffline() {
        HotelDetailActivity detail = openDetail("Kuta", "Hotel Kuta Indah");
        assertTrue(AppRun.waitForText(detail.getWindow().getDecorView(), "Kolam\nrenang"));
        View noConnection = detail.getBinding().includedPrice.getRoot();
        // The no-connection page is bound to includedPrice and starts hidden while online.
        assertEquals(View.GONE, noConnection.getVisibility());
        // Robolectric's connectivity shadow holds the callbacks the detail registered.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) detail.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.Network wifi = org.robolectric.shadows.ShadowNetwork.newInstance(1);
        // A copy is iterated, so a callback that registers or unregisters while handling the call
        // does not change the list being walked.
        List<android.net.ConnectivityManager.NetworkCallback> callbacks = new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        // Every registered callback is told a network was lost, then later that it is available
        // again.
        callbacks.forEach(callback -> callback.onLost(wifi));
        AppRun.idle();
        assertEquals(View.VISIBLE, noConnection.getVisibility());
        callbacks.forEach(callback -> callback.onAvailable(wifi));
        AppRun.idle();
        assertEquals(View.GONE, noConnection.getVisibility());
    }

    /** Signed out, the network lost and back while the bookmark list is open: its log-in row is shown again once a network is back. */
    @Test
    public void bookmarkListShowsItsLogInAgainAfterTheNetworkReturns() {
        HotelHomeActivity home = openHotelHome();
        tapText(home.getWindow().getDecorView(), home.getString(R.string.hotel_home_bookmark));
        CyreRioActivity bookmarks = open(nextStarted(), CyreRioActivity.class);
        View screen = bookmarks.getWindow().getDecorView();
        String logIn = bookmarks.getString(R.string.contact_login_or_register);
        // The log-in row shows before the network change.
        assertTrue(AppRun.shownTexts(screen).contains(logIn));
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) bookmarks.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.Network wifi = org.robolectric.shadows.ShadowNetwork.newInstance(1);
        List<android.net.ConnectivityManager.NetworkCallback> callbacks = new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        callbacks.forEach(callback -> callback.onLost(wifi));
        AppRun.idle();
        callbacks.forEach(callback -> callback.onAvailable(wifi));
        AppRun.idle();
        // After the loss and the return, the signed-out log-in row must show again.
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).contains(logIn));
    }
}
