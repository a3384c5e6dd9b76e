/*
 * Checks where each kind of address leads by driving the helpers of LinkJobsTest: open resolves a
 * browsable VIEW intent through the manifest, follow starts a screen, started collects the screens
 * started since (following link screens), and top asserts which screen is last. Most checks read
 * the top screen's extras, such as a search model or the main screen's "selectedPosition" tab
 * index. The tab numbers seen here are 0 home, 1 hotel, 2 flight, 3 train, 6 History, 7 order, 10
 * support and 11 profile. AppRun.signInMember changes where account links go and stays in effect
 * for the rest of a test, so each test makes its signed-out checks before it signs in.
 */
package com.valteria.android;

import static com.valteria.android.LinkJobsTest.assertMain;
import static com.valteria.android.LinkJobsTest.follow;
import static com.valteria.android.LinkJobsTest.open;
import static com.valteria.android.LinkJobsTest.started;
import static com.valteria.android.LinkJobsTest.tapLink;
import static com.valteria.android.LinkJobsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Button;
import androidx.fragment.app.FragmentPagerAdapter;
import app.history2.HistoryMainFragment;
import com.valteria.android.presentation.bus.home.view.BusHomeActivity;
import com.valteria.android.presentation.common.view.TOSActivity;
import com.valteria.android.presentation.constant.HotelConstants;
import com.valteria.android.presentation.deeplink.view.DeepLinkActivity;
import com.valteria.android.presentation.flight.list.view.FlightListActivity;
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity;
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity;
import com.valteria.android.presentation.hotel.list.view.HotelListActivity;
import com.valteria.android.presentation.hotel.review.view.HotelReviewWebViewActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.model.bus.BusOrderModelView;
import com.valteria.android.presentation.model.common.OrderModelView;
import com.valteria.android.presentation.model.flight.FlightOrderModelView;
import com.valteria.android.presentation.model.flight.FlightSearchModelView;
import com.valteria.android.presentation.model.hotel.HotelSearchModelView;
import com.valteria.android.presentation.model.train.TrainOrderModelView;
import com.valteria.android.presentation.model.train.TrainSearchModelView;
import com.valteria.android.presentation.promo.view.PromoListActivity;
import com.valteria.android.presentation.referral.view.ReferralWebViewActivity;
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity;
import com.valteria.android.presentation.train.home.view.TrainHomeActivity;
import com.valteria.android.presentation.train.list.view.TrainListActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Where each kind of address leads: the routes of the link screens, DeepLinkHandler/DeepLinkRouter and the web pages' client. */
@RunWith(RobolectricTestRunner.class)
public class LinkRulesTest {
    /**
     * JUnit applies this rule around every test method of the class, as LinkJobsTest does with its
     * own.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * Reduces a Date to its calendar day so that assertions ignore the time of day; LinkJobsTest
     * uses it too.
     */
    static String day(Date date) {
        // The pattern is fixed to Locale.US so digits and separators do not follow the device
        // locale; the day is still taken in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * Opens a hotel link and returns the hotel search that the link produced.
     */
    private static HotelSearchModelView hotelList(String address) {
        List<Intent> screens = open(address);
        // Hotel results sit on top of the main screen, which is started first on tab 1.
        assertMain(screens.get(0), 1);
        // The last started screen must be the hotel list; its search model travels under
        // "hotelmodel".
        return (HotelSearchModelView) top(screens, HotelListActivity.class).getSerializableExtra("hotelmodel");
    }

    /** The main screen that the order link opens, with the order that it read. */
    private static Intent order(String address) {
        // An order link lands on the main screen itself, with nothing stacked on top.
        Intent main = top(open(address), MainActivity.class);
        // Tab 7 is the one the order links select; the order travels with it as an extra.
        assertEquals(7, main.getIntExtra("selectedPosition", -1));
        return main;
    }

    /**
     * Returns the order as its common base type; callers check the concrete subclass.
     */
    private static OrderModelView orderOf(String address) {
        return (OrderModelView) order(address).getSerializableExtra("orderModelView");
    }

    /** Hotel, flight, train and bus links open their product's search or results with what the address names. */
    @Test
    public void productLinksOpenTheirSearchWithWhatTheyRead() {
        // A single path segment after /hotel is read as a city, and the segment becomes the area
        // label.
        HotelSearchModelView city = hotelList("https://www.travelsite.example/hotel/bali");
        assertEquals(List.of("bali", HotelConstants.SearchLocationType.CITY), List.of(city.getAreaLabel(), city.getHotel().getSearchType()));
        // The host without "www" is accepted too, and a second segment is read as an area:
        // "kuta_selatan" becomes the label "kuta selatan", with the underscore replaced by a
        // space.
        HotelSearchModelView area = hotelList("https://travelsite.example/hotel/bali/kuta_selatan");
        assertEquals(List.of("kuta selatan", HotelConstants.SearchLocationType.AREA), List.of(area.getAreaLabel(), area.getHotel().getSearchType()));
        // In the query form the lrgCd value is kept with its key ("lrgCd=BALI"), stayYear,
        // stayMonth and stayDay combine into the check-in day, and stayCount=2 gives two nights.
        HotelSearchModelView query = hotelList("https://www.travelsite.example/uo/uop1400/uow1400.do?lrgCd=BALI&stayYear=2030&stayMonth=03&stayDay=04&stayCount=2");
        assertEquals(List.of("lrgCd=BALI", "2030-03-04", 2), List.of(query.getLrgCd(), day(query.getCheckInDate()), query.getNightCount()));
        // A segment ending in "_" plus digits names one hotel and opens its detail screen; the
        // detail screen reads its model under a different key from the list.
        HotelSearchModelView hotel = (HotelSearchModelView) top(open("https://www.travelsite.example/hotel/kuta-indah_1001"), HotelDetailActivity.class)
                .getSerializableExtra("EXTRA_HOTEL_SEARCH_MODEL");
        // The digits after the last underscore become the hotel id, here "1001".
        assertEquals("1001", hotel.getHotel().getId());
        // The bare /hotel path opens only the main screen, on its hotel tab.
        assertMain(top(open("https://www.travelsite.example/hotel"), MainActivity.class), 1);
        // a hotel group page opens as a web page over the main screen
        assertEquals("https://www.travelsite.example/hotel/group/promo-bali",
                top(open("https://www.travelsite.example/hotel/group/promo-bali"), TOSActivity.class).getDataString());

        // the query form of flight results, handed on by the router (app scheme)
        FlightSearchModelView flight = (FlightSearchModelView) top(open("travelsite://www.travelsite.example/flight/search-result"
                + "?from=CGK&to=KNO&departureDate=05-04-2030&adult=1&child=0&infant=1&returnDate=08-04-2030"), FlightListActivity.class)
                .getSerializableExtra("flightmodel");
        // Dates in this form are day-month-year; the presence of returnDate makes the flight type
        // "return" where the path form without one gave "oneway".
        assertEquals(List.of("CGK", "KNO", "return", "2030-04-05", "2030-04-08", 1), List.of(flight.getFrom(), flight.getTo(),
                flight.getFlightType(), day(flight.getDepartureDate()), day(flight.getReturnDate()), flight.getNumInfant()));
        // The flight landing path opens the main screen's flight tab and nothing over it.
        assertMain(top(open("https://www.travelsite.example/tiket-pesawat"), MainActivity.class), 2);
        // A flight promo path is not a flight search: it opens the home tab.
        assertMain(top(open("https://www.travelsite.example/flight-promo/bali"), MainActivity.class), 0);

        // The same train query is checked under https and under the app's own scheme, and both
        // must give the same search.
        for (String address : List.of("https://www.travelsite.example/train/search-result?from=BD&to=JKT_GMR&departure_date=2030-05-06&adult_count=3",
                "travelsite://www.travelsite.example/train/search-result?from=BD&to=JKT_GMR&departure_date=2030-05-06&adult_count=3")) {
            // The train list reads its search model under "trainModel".
            TrainSearchModelView train = (TrainSearchModelView) top(open(address), TrainListActivity.class).getSerializableExtra("trainModel");
            // A plain code such as "BD" is taken as a city, while "JKT_GMR" is split at the
            // underscore so that "GMR" becomes a station id.
            assertEquals(List.of("BD", "CITY", "GMR", "STATION", "2030-05-06", 3), List.of(train.getDepartId(), train.getDepartType(),
                    train.getArrivalId(), train.getArrivalType(), day(train.getDateDepart()), train.getAdultNumber()));
        }
        // The bare /train path opens the train home screen directly, not a main-screen tab.
        top(open("https://www.travelsite.example/train"), TrainHomeActivity.class);
        // A bus route segment still opens only the bus home screen, with no search filled in.
        top(open("https://www.travelsite.example/bus-travel/jakarta-bandung"), BusHomeActivity.class);
        // what the product screens don't route falls back to the main screen's home tab
        assertMain(top(open("https://www.travelsite.example/kereta-api"), MainActivity.class), 0);
        // The bus results path, unlike the flight results path, has no route and falls back like
        // the address above.
        assertMain(top(open("https://www.travelsite.example/bus-travel/search-results/jakarta-bandung"), MainActivity.class), 0);
    }

    /** Refund and profile links ask a signed-out user to log in; a member gets the refund page and the profile tab. */
    @Test
    public void memberLinksGoToLoginWhenSignedOut() {
        // Refund with or without an order code, the profile and both login forms all need a
        // member.
        for (String address : List.of("https://www.travelsite.example/refund/F2000001", "https://travelsite.example/refund",
                "https://www.travelsite.example/user", "https://www.travelsite.example/user/login", "https://www.travelsite.example/loginDefault/hotel")) {
            // For a signed-out user each of these ends on the login screen.
            top(open(address), LoginActivity.class);
        }
        // Register links open the register screen whether under /user or /account.
        top(open("https://www.travelsite.example/user/register"), RegisterActivity.class);
        top(open("https://www.travelsite.example/account/register"), RegisterActivity.class);

        // Signs in for the rest of the test, so the same addresses now take their member routes.
        AppRun.signInMember();
        // The refund page gets the whole link as its data.
        assertEquals("https://www.travelsite.example/refund/F2000001",
                top(open("https://www.travelsite.example/refund/F2000001"), RefundWebViewActivity.class).getDataString());
        // The profile link opens the main screen on tab 11.
        assertMain(top(open("https://www.travelsite.example/user"), MainActivity.class), 11);
        // login and register links of a member fall back to the default tab (index 6, the History tab)
        assertMain(top(open("https://www.travelsite.example/user/login"), MainActivity.class), 6);
        assertMain(top(open("https://www.travelsite.example/loginDefault/hotel"), MainActivity.class), 6);
        assertMain(top(open("https://www.travelsite.example/user/register"), MainActivity.class), 6);
    }

    /** An order link of a signed-out user opens the History tab, whose login leads on to the order's e-ticket. */
    @Test
    public void signedOutOrderLinkOpensTheOrderAfterLogin() {
        // The order link reaches the main screen on tab 7 even while signed out.
        Intent link = order("https://www.travelsite.example/account/booking/flight-detail/F2000001");
        // Builds the main screen from that intent so its own handling of the order can run.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // A one-element array lets the lambda below hand the button out, since a lambda cannot
        // assign a local variable.
        Button[] loginButton = new Button[1];
        assertTrue(AppRun.waitUntil(() -> {
            // Page 1 of the main screen's pager holds the History fragment.
            HistoryMainFragment history = (HistoryMainFragment) ((FragmentPagerAdapter) AppRun.mainTabs(main.get()).viewPager.getAdapter()).getItem(1);
            // The fragment has no view before it is created, so its binding is read only once
            // getView is not null.
            loginButton[0] = history.getView() == null ? null : history.getBinding().toolbarBinding.buttonOne;
            // Waits until the toolbar's login button is actually on screen, since clicking a
            // hidden button would prove nothing.
            return loginButton[0] != null && loginButton[0].isShown();
        }));

        // The click starts the login screen, which started() then collects.
        loginButton[0].performClick();
        Intent login = top(started(), LoginActivity.class);
        // Signs in as the login screen would before it returns.
        AppRun.signInMember();
        // The result is delivered between pause and resume, the order in which the system returns
        // a result to a screen that is coming back.
        main.pause();
        // RESULT_OK for the login intent tells the main screen the login succeeded, after which it
        // goes on to the order it read.
        shadowOf(main.get()).receiveResult(login, Activity.RESULT_OK, new Intent());
        main.resume();
        // The e-ticket screen gets the order code taken from the link.
        assertEquals("F2000001", top(started(), ETicketFlightActivity.class).getStringExtra("orderCode"));
    }

    /**
     * A pushed link that names no page opens the main screen's History tab; a bare page name ("promo", "promo-list")
     * opens the promo list over the home tab.
     */
    @Test
    public void pushedLinksWithoutASitePathOpenTheHistoryTabOrThePromoList() throws Exception {
        // The start registers the push router that the notifications hand their links to.
        LinkJobsTest.startApp();
        // The host with "www", and the host without it but with a trailing slash, are both links
        // that name no page.
        for (String link : List.of("https://www.travelsite.example", "https://travelsite.example/")) {
            // Sending the content intent stands for the user opening the notification.
            LinkJobsTest.push("Pesananmu", link).contentIntent.send();
            assertMain(top(started(), MainActivity.class), 6);
        }
        // These are bare page names with no scheme or host.
        for (String link : List.of("promo-list", "promo")) {
            LinkJobsTest.push("Promo", link).contentIntent.send();
            List<Intent> screens = started();
            // The promo list ends on top.
            top(screens, PromoListActivity.class);
            // The first screen started is the main screen on its home tab, under the promo list.
            assertMain(screens.get(0), 0);
        }
    }

    /** Order links open the order's detail; review and referral links their pages; what no route knows, a web page. */
    @Test
    public void orderPageAndUnknownLinks() {
        // The whole test runs as a member.
        AppRun.signInMember();
        // The flight order path gives a flight order with the code from the last segment.
        OrderModelView flight = orderOf("https://www.travelsite.example/account/booking/flight-detail/F2000001");
        assertTrue(flight instanceof FlightOrderModelView);
        assertEquals("F2000001", flight.getOrderCode());
        // The train order uses the same path shape with "train-detail".
        OrderModelView train = orderOf("https://www.travelsite.example/account/booking/train-detail/T3000001");
        assertEquals(List.of(TrainOrderModelView.class, "T3000001"), List.of(train.getClass(), train.getOrderCode()));
        // The bus order path has a different shape: /user/bus-detail/booking followed by the code.
        OrderModelView bus = orderOf("https://www.travelsite.example/user/bus-detail/booking/B4000003");
        assertEquals(List.of(BusOrderModelView.class, "B4000003"), List.of(bus.getClass(), bus.getOrderCode()));
        // the main screen opens the order's e-ticket
        Intent flightOrder = order("https://www.travelsite.example/account/booking/flight-detail/F2000001");
        // Starting the main screen with the order leads on to the e-ticket; it is searched for
        // among the screens started rather than taken from the top.
        assertTrue(follow(flightOrder).stream().anyMatch(next -> next.getComponent().getClassName().equals(ETicketFlightActivity.class.getName())));

        // The review page opens over the main screen's home tab.
        List<Intent> review = open("https://www.travelsite.example/review");
        assertEquals("https://www.travelsite.example/review", top(review, HotelReviewWebViewActivity.class).getDataString());
        assertMain(review.get(0), 0);
        // A trailing slash is dropped from the data the review page gets.
        assertEquals("https://travelsite.example/review", top(open("https://travelsite.example/review/"), HotelReviewWebViewActivity.class).getDataString());
        // The referral link loses its trailing slash in the same way.
        assertEquals("https://www.travelsite.example/referral", top(open("https://www.travelsite.example/referral/"), ReferralWebViewActivity.class).getDataString());
        // a OneLink address that an app screen hands to DeepLinkActivity is unwrapped to the link it carries
        Intent oneLink = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .setData(Uri.parse("https://travel.onelink.example/a1b2?af_dp=https%3A%2F%2Fwww.travelsite.example%2Freferral&af_sub1=x"));
        // The af_dp value is URL-decoded and routed, and the referral page's data string starts at
        // "//", without the scheme.
        assertEquals("//www.travelsite.example/referral", top(follow(oneLink), ReferralWebViewActivity.class).getDataString());

        // Unknown paths are checked under both https and the app's scheme.
        for (String unknown : List.of("https://www.travelsite.example/travel/tips-mudik", "travelsite://www.travelsite.example/blog/kuliner")) {
            // The web page receives each unknown address exactly as given.
            assertEquals(unknown, top(open(unknown), TOSActivity.class).getDataString());
        }
        // a site address that no route names is left to the browser
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/blog/kuliner")), 0));
    }

    /** A OneLink address that carries its link as af_web_dp is unwrapped like one with af_dp. */
    @Test
    public void oneLinkWithAWebLinkOpensTheLinkItCarries() {
        // The member sign-in matches the other OneLink test.
        AppRun.signInMember();
        // Only the parameter name differs from the af_dp case: af_web_dp carries the same encoded
        // link.
        Intent oneLink = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .setData(Uri.parse("https://travel.onelink.example/a1b2?af_web_dp=https%3A%2F%2Fwww.travelsite.example%2Freferral&af_sub1=x"));
        // The unwrapped link gives the same scheme-less data string as with af_dp.
        assertEquals("//www.travelsite.example/referral", top(follow(oneLink), ReferralWebViewActivity.class).getDataString());
    }

    /** A flight results link that leaves out the child and infant counts opens the flight results, as one with them does. */
    @Test
    public void flightResultsLinkWithoutChildAndInfantCountsOpensTheResults() {
        // Only from, to, departureDate and adult are given; the test passes as long as the flight
        // list ends on top.
        top(open("travelsite://www.travelsite.example/flight/search-result?from=CGK&to=KNO&departureDate=05-04-2030&adult=1"), FlightListActivity.class);
    }

    /** Lets an app of the phone take the intent's action for a scheme (dialer, store, chat). */
    private static void installAppFor(String action, String scheme) {
        // The package and class names are made from the scheme, so each scheme gets its own
        // component.
        ComponentName app = new ComponentName("other." + scheme, "other." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity carry the DEFAULT category, so without it the
        // filter would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity is added before its filter, since the filter is attached to that component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /**
     * Taps a link that the client must take and returns the first screen it started, not the top
     * one.
     */
    private static Intent tapped(TOSActivity page, String link) {
        assertTrue(link, tapLink(page, link));
        return started().get(0);
    }

    /** In a web page, the site's links open the app's screens; phone, mail, chat and store links go to other apps. */
    @Test
    public void pageLinksOpenAppScreensOrOtherApps() throws PackageManager.NameNotFoundException {
        // The other apps are installed before the page is built, so the client can find them when
        // a link is tapped.
        installAppFor(Intent.ACTION_DIAL, "tel");
        installAppFor(Intent.ACTION_VIEW, "market");
        installAppFor(Intent.ACTION_VIEW, "whatsapp");
        // The page starts on an address of the second site, whose links the client routes.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), TOSActivity.class).setData(Uri.parse("https://www.valteria.com/bantuan"));
        TOSActivity page = Robolectric.buildActivity(TOSActivity.class, web).setup().get();

        // The segment before the airports is not read, so "x" is enough; from, to and
        // day-month-year date are read as in the flight results path.
        FlightSearchModelView flight = (FlightSearchModelView) tapped(page, "https://www.valteria.com/flight/search-results/x/CGK/SUB/10-06-2030/1/0/0")
                .getSerializableExtra("flightmodel");
        assertEquals(List.of("CGK", "SUB", "2030-06-10"), List.of(flight.getFrom(), flight.getTo(), day(flight.getDepartureDate())));
        // Here, unlike links opened from outside, the flight landing page gives the main screen,
        // which is first among the screens started.
        assertMain(tapped(page, "https://www.valteria.com/tiket-pesawat"), 2);
        TrainSearchModelView train = (TrainSearchModelView) tapped(page,
                "https://www.valteria.com/train/search-result?from=YK&to=GMR&departure_date=2030-07-01&adult_count=1").getSerializableExtra("trainModel");
        assertEquals(List.of("YK", "GMR", "2030-07-01"), List.of(train.getDepartId(), train.getArrivalId(), day(train.getDateDepart())));
        // The train landing page in a web page gives the main screen's train tab, unlike the train
        // home screen given by the outside link.
        assertMain(tapped(page, "https://www.valteria.com/train"), 3);
        assertEquals(BusHomeActivity.class.getName(), tapped(page, "https://www.valteria.com/bus-travel").getComponent().getClassName());
        // The support page selects tab 10.
        assertMain(tapped(page, "https://www.valteria.com/support.html"), 10);
        assertEquals(LoginActivity.class.getName(), tapped(page, "https://www.valteria.com/user/login").getComponent().getClassName());
        assertEquals(RegisterActivity.class.getName(), tapped(page, "https://www.valteria.com/user/register").getComponent().getClassName());
        // The login and register links above ran signed out; the member routes follow.
        AppRun.signInMember();
        // A member's profile link gives tab 11, as from outside.
        assertMain(tapped(page, "https://www.valteria.com/user"), 11);
        // A member's order link starts the main screen carrying the order.
        Intent order = tapped(page, "https://www.valteria.com/account/booking/train-detail/T3000001");
        assertEquals("T3000001", ((OrderModelView) order.getSerializableExtra("orderModelView")).getOrderCode());

        // A phone link becomes a DIAL intent with the same address.
        assertEquals(List.of(Intent.ACTION_DIAL, "tel:0215550123"), action(tapped(page, "tel:0215550123")));
        // A mail link becomes SENDTO.
        assertEquals(List.of(Intent.ACTION_SENDTO, "mailto:cs@valteria.com"), action(tapped(page, "mailto:cs@valteria.com")));
        // A chat link on the web keeps VIEW and its https address.
        assertEquals(List.of(Intent.ACTION_VIEW, "https://wa.me/628115550123"), action(tapped(page, "https://wa.me/628115550123")));
        assertEquals(List.of(Intent.ACTION_VIEW, "whatsapp://send?phone=628115550123"), action(tapped(page, "whatsapp://send?phone=628115550123")));
        // A store page address is rewritten to the market scheme, keeping the details query.
        assertEquals(List.of(Intent.ACTION_VIEW, "market://details?id=com.example.maps"),
                action(tapped(page, "https://play.google.com/store/apps/details?id=com.example.maps")));

        // a site page that no route names loads in the page itself; another site's link is left to the WebView
        assertTrue(tapLink(page, "https://www.valteria.com/blog/kuliner"));
        // Taking the link starts no screen; the client loads the address in the page's own WebView
        // instead.
        assertEquals("https://www.valteria.com/blog/kuliner", ((ShadowWebView) shadowOf((android.webkit.WebView) page.findViewById(R.id.webview))).getLastLoadedUrl());
        // False means the client declined the link, leaving the WebView to load it.
        assertFalse(tapLink(page, "https://news.example/artikel"));
        // This site promo path is also declined, like another site's link.
        assertFalse(tapLink(page, "https://www.valteria.com/promo/hotel-weekend"));
        // the site's front page, which names no page, opens the home tab
        assertMain(tapped(page, "https://www.valteria.com/"), 0);
    }

    /**
     * Pairs the intent's action with its data string so that one assertEquals checks both.
     */
    private static List<String> action(Intent intent) {
        return List.of(intent.getAction(), intent.getDataString());
    }
}
