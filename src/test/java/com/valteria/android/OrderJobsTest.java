/*
 * Checks order screens reached from the History tab of a signed-in member, plus a hotel order
 * opened through MainActivity's index 7. Most tests call openOrder, which signs in through AppRun,
 * launches the main screen and taps the order row through tapOrder. openOrder then asserts which
 * screen was started, builds it from the same Intent and waits for a text that shows its data has
 * loaded. Tests then tap rows and buttons and read the resulting dialogs by fragment tag through
 * dialogTexts and assertDialogShows. They follow started Intents with nextStarted, register
 * outside handlers with phoneHandles and read shared PDFs with sharedFile. Pending work is
 * advanced with AppRun.idle and AppRun.waitUntil before each assertion.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.databinding.LottieScrollBinding;
import com.valteria.android.presentation.common.view.MapsActivity;
import com.valteria.android.presentation.common.view.PDFViewerActivity;
import com.valteria.android.presentation.refund.webview.view.RefundWebViewActivity;
import com.valteria.android.presentation.ticket.view.CheckInOnlineWebViewActivity;
import model.MapsPageModelView;
import com.valteria.android.presentation.history.detail.view.HistoryBusPolicyActivity;
import com.valteria.android.presentation.history.eticket.view.ETicketBusActivity;
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity;
import com.valteria.android.presentation.history.eticket.view.ETicketTrainActivity;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import android.webkit.WebView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BookingSummaryBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.TabbedPagerBinding2;
import app.dialog.HistoryDetailActivity;
import app.flight.pricealert.BaseOrder;
import com.valteria.android.presentation.history.detail.view.HistoryDetailBusActivity;
import com.valteria.android.presentation.history.detail.view.HistoryDetailFlightActivity;
import com.valteria.android.presentation.history.detail.view.HistoryDetailHotelActivity;
import com.valteria.android.presentation.history.detail.view.HistoryDetailTrainActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.model.hotel.HotelOrderModelView;
import com.valteria.android.presentation.payment.webview.view.PaymentWebViewActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Orders and payment, from the History tab (or MainActivity index 7) as the signed-in member goes. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Besides wrapping each test, the rule's server is read for its request log in the refund
     * test, and its store is changed in the payment test.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** The History tab of a started main screen: scrolls its list to the order showing the text and taps it. */
    static Intent tapOrder(Activity main, String orderName) {
        // Status 0 picks the first status tab, the active trips.
        return tapOrder(main, 0, orderName);
    }

    /** As above, in the History tab's list of that trip status (0 active, 1 departed, 2 cancelled). */
    static Intent tapOrder(Activity main, int status, String orderName) {
        // Main tab 1 is History; its fragment is taken from the main pager's adapter at the same
        // index.
        TabbedPagerBinding2 tabs = AppRun.mainTabs(main);
        tabs.tabLayout.getTabAt(1).select();
        app.history2.HistoryMainFragment page = (app.history2.HistoryMainFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(1);
        // Selecting the status tab and then idling lets the inner page settle before its view is
        // read below.
        page.getBinding().tabLayout.getTabAt(status).select();
        AppRun.idle();
        View history = ((refund.history.TabPagerAdapter) page.getBinding().viewPager.getAdapter()).getItem(status).getView();
        RecyclerView list = history.findViewById(R.id.recycler_view_history);
        // Uses a one-element array because the lambda can only capture effectively final locals;
        // it counts polling rounds.
        int[] round = {0};
        // scrolls down the list while rows arrive from the stand-in, one row every few rounds
        AppRun.waitUntil(() -> {
            // Moves one row further every five rounds, capped at the last row. For example, round
            // 12 with 3 rows gives min(2, 2) = 2. With no rows, max(0, -1) gives 0.
            list.scrollToPosition(Math.min(round[0]++ / 5, Math.max(0, list.getAdapter().getItemCount() - 1)));
            return AppRun.findText(history, orderName) != null;
        });
        // Looked up again because the wait only yields a boolean, not the view.
        View row = AppRun.findText(history, orderName);
        assertNotNull(AppRun.shownTexts(history).toString(), row);
        // signed in: the tab's sign-in prompt is hidden, its buttons with it
        assertFalse(page.getBinding().toolbarBinding.buttonOne.isShown());
        // Climbs from the text to the nearest ancestor with a click listener, which is the row. If
        // no ancestor has one, the walk reaches the root, whose parent is not a View, and the cast
        // throws.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
        // getNextStartedActivity removes the Intent from Robolectric's queue and returns null if
        // the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs the member in, starts the app and opens the order from the History tab. */
    private static <T extends Activity> T openOrder(String orderName, Class<T> screen, String shownWhenLoaded) {
        return openOrder(0, orderName, screen, shownWhenLoaded);
    }

    private static <T extends Activity> T openOrder(int status, String orderName, Class<T> screen, String shownWhenLoaded) {
        // Sign-in happens before launch so that the History tab loads as the member.
        AppRun.signInMember();
        Intent next = tapOrder(AppRun.launch(true), status, orderName);
        // Comparing class names fails fast when the tap opened a different screen, before anything
        // is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T detail = Robolectric.buildActivity(screen, next).setup().get();
        // Waiting for a text that only loaded data fills in keeps the caller from reading an empty
        // screen.
        assertTrue(AppRun.shownTexts(detail.getWindow().getDecorView()).toString(),
                AppRun.waitForText(detail.getWindow().getDecorView(), shownWhenLoaded));
        return detail;
    }

    /** The texts of the dialog or sheet the screen shows under that class's name. */
    static List<String> dialogTexts(FragmentActivity screen, Class<?> dialog) {
        // The lookup depends on the screen showing the dialog under its class's full name as tag.
        // The failure message lists the fragments that are present instead.
        DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialog.getName());
        assertNotNull(dialog.getName() + " not shown: " + screen.getSupportFragmentManager().getFragments(), shown);
        return AppRun.shownTexts(shown.getDialog().getWindow().getDecorView());
    }

    /** The dialog or sheet shown under that class's name has a text containing the given one. */
    static void assertDialogShows(FragmentActivity screen, Class<?> dialog, String text) {
        List<String> shown = dialogTexts(screen, dialog);
        // Matches against the joined list's toString, so a text inside a longer line also counts.
        // A match can even span two neighbouring entries.
        assertTrue(shown.toString(), shown.toString().contains(text));
    }

    /** Taps the unpaid order's pay button; returns the payment page started for it. */
    private static Intent payNow(View button, String orderCode) {
        button.performClick();
        AppRun.idle();
        // The Intent is read only after idling, because the click may start the page through
        // posted work.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The data must be the payment address ending in this order's code. The serializable extra
        // must carry the same order id.
        assertEquals("https://payment.travelapp.example/pay/" + orderCode, pay.getDataString());
        assertEquals(orderCode, ((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId());
        return pay;
    }

    /** Once the History tab's orders are in, the list's loading shimmer is stopped and hidden. */
    @Test
    public void historyListStopsItsLoadingShimmerOnceOrdersAreShown() {
        AppRun.signInMember();
        Activity main = AppRun.launch(true);
        // The started Intent is ignored; the tap only waits until the list has loaded and shown
        // the order.
        tapOrder(main, "Jakarta (CGK) - Yogyakarta (YIA)");
        app.history2.HistoryMainFragment page = (app.history2.HistoryMainFragment) ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(1);
        View history = ((refund.history.TabPagerAdapter) page.getBinding().viewPager.getAdapter()).getItem(0).getView();
        com.facebook.shimmer.ShimmerFrameLayout shimmer = history.findViewById(R.id.shimmer_view_container);
        // GONE rather than INVISIBLE, so the shimmer no longer takes up room in the layout.
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void unpaidFlightOrderShowsRoutePassengersAndPriceThenPays() {
        HistoryDetailFlightActivity detail = openOrder("Jakarta (CGK) - Yogyakarta (YIA)", HistoryDetailFlightActivity.class, "Rp720.000");
        List<String> shown = AppRun.shownTexts(detail.getWindow().getDecorView());
        // The airline name and the direct-flight label appear joined by a bullet. The payment
        // method shows through a string template.
        assertTrue(shown.toString(), shown.contains("Lintas Air • " + detail.getString(R.string.flight_trip_direct_tc)));
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.user_history_selected_payment_method_tmpl, "BCA Virtual Account")));
        ScrollContentBinding screen = detail.getBinding();

        // The footer opens the price breakdown, and the detail row opens the passenger list.
        screen.footerView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.pricebreakdown.PriceBreakdownBottomSheet.class, "Rp720.000");
        screen.detailView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.PassengerListDialog.class, "Nyonya Rina Wulandari");
        // no rapid test bought: its row is hidden with its voucher count
        assertFalse(dialogTexts(detail, app.dialog.PassengerListDialog.class).contains(detail.getString(R.string.flight_buy_voucher_count, "1")));
        // her baggage on the leg: the flight's included 15 kg
        assertDialogShows(detail, app.dialog.PassengerListDialog.class, "15 kg");
        screen.firstButton.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, flight.ui2.FlightRouteDetailBottomSheet.class, "Lintas Air");

        // The pay button sits in filterView. The extra marks the payment page as opened from
        // history.
        Intent pay = payNow(screen.filterView.actionButton, "F2000002");
        assertTrue(pay.getBooleanExtra("extra_from_history", false));
    }

    @Test
    public void unpaidTrainOrderShowsTripAndSeatsThenPays() {
        HistoryDetailTrainActivity detail = openOrder("Gambir (GMR) - Bandung (BD)", HistoryDetailTrainActivity.class, "Rp150.000");
        ScrollContentBinding screen = detail.getBinding();
        screen.firstButton.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.TransportTripDetailDialog.class, "Argo Parahyangan ARP-21");
        screen.detailView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.TransportPassengerListDialog.class, "Rina Wulandari");
        Intent pay = payNow(screen.filterView.actionButton, "T3000003");
        // the payment page's close icon leaves it for the main screen
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        // Taps the close frame's first child through RefundJobsTest.tap, then expects the page to
        // finish and the main screen to start.
        RefundJobsTest.tap(page.getBinding().frameLayoutIconClose.getChildAt(0));
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidBusOrderShowsTripAndPassengersThenPays() {
        HistoryDetailBusActivity detail = openOrder("Yogyakarta - Surabaya", HistoryDetailBusActivity.class, "Rp210.000");
        ScrollContentBinding screen = detail.getBinding();
        screen.firstButton.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.TransportTripDetailDialog.class, "Nusantara Bus");
        screen.footerView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.pricebreakdown.PriceBreakdownBottomSheet.class, "Rp210.000");
        payNow(screen.filterView.actionButton, "B4000002");
    }

    /** MainActivity index 7 with a hotel order (as a deep link or push opens it). */
    @Test
    public void unpaidHotelOrderFromMainIndexSevenShowsGuestAndPriceThenPays() {
        AppRun.signInMember();
        HotelOrderModelView order = new HotelOrderModelView();
        order.setOrderCode("H1000002");
        // The order model carries only its code, next to the tab index 7 and the outside-source
        // flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("selectedPosition", 7).putExtra("orderModelView", order).putExtra("is_from_out_source", true);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppRun.idle();
        // Skips any other started Intents in queue order until the hotel detail appears. next
        // becomes null if the queue runs out first.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !HistoryDetailHotelActivity.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        HistoryDetailHotelActivity detail = Robolectric.buildActivity(HistoryDetailHotelActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(root).toString(), AppRun.waitForText(root, "Rp540.000"));
        List<String> shown = AppRun.shownTexts(root);
        // Hotel name and room type must both appear once the price has loaded.
        assertTrue(shown.toString(), shown.contains("Malioboro Heritage Hotel") && shown.contains("Superior Twin"));
        BookingSummaryBinding screen = detail.getBinding();
        // The binding's field names do not match what they open here: childFareRow opens the guest
        // details, returnItinerary opens the price breakdown, and insuranceSection holds the pay
        // button.
        screen.childFareRow.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.GuestDetailDialog.class, "rina@example.com");
        screen.returnItinerary.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.PriceBreakdownDialog.class, "Rp540.000");
        payNow(screen.insuranceSection.actionButton, "H1000002");
    }

    /**
     * The payment page of an unpaid order loads with the member's session; the gateway (paid by the
     * test itself on the stand-in) ends on its finish address, back offers the way home, and the
     * History tab then shows the order paid.
     */
    @Test
    public void paymentPageFinishLeadsHomeWhereTheOrderShowsPaid() {
        HistoryDetailFlightActivity detail = openOrder("Jakarta (CGK) - Yogyakarta (YIA)", HistoryDetailFlightActivity.class, "Rp720.000");
        Intent pay = payNow(detail.getBinding().filterView.actionButton, "F2000002");
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        AppRun.idle();
        WebView web = page.getBinding().webView;
        // The loaded address is the order's payment address plus device-origin and app-params
        // query parameters. The member's token is sent as a header.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://payment.travelapp.example/pay/F2000002?device_origin=android&app_params="));
        assertEquals("test-token-rina", shadowOf(web).getLastAdditionalHttpHeaders().get("sso-token"));

        // Marks the order issued in the server's store before the finish page, so the History list
        // loaded later shows it paid.
        standIn.server.store().setOrderStatus("F2000002", "issued");
        String finish = "https://payment.travelapp.example/purchase/finish?orderCode=F2000002";
        // On the shadow WebView, loadUrl only records the address. The page's own client is
        // therefore called directly to finish the page, and canGoBack is set to true beforehand.
        web.loadUrl(finish);
        shadowOf(web).setCanGoBack(true);
        shadowOf(web).getWebViewClient().onPageFinished(web, finish);
        // Back pressed on the finish page raises a dialog, and its OK leads to the main screen.
        page.onBackPressed();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.findText(dialog.getWindow().getDecorView(), "OK").performClick();
        AppRun.idle();

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The main screen is rebuilt from the Intent the payment page started, and the order is
        // tapped again in History.
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppRun.idle();
        Intent ticket = tapOrder(main, "Jakarta (CGK) - Yogyakarta (YIA)");
        // a paid flight order opens its e-ticket, no longer the payment detail
        assertEquals(com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity.class.getName(),
                ticket.getComponent().getClassName());
    }

    /** The phone has an app for the intent (a dialer, a share target). */
    static void phoneHandles(Intent intent) {
        // Registers one handler activity for the Intent with the shadow package manager, so a
        // lookup for that Intent finds an app.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.other";
        app.activityInfo.name = "com.example.other.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** The next screen the app starts, waiting for network answers that lead to it. */
    static Intent nextStarted() {
        // The array holds the result because the lambda cannot assign a local. Each call consumes
        // one queued Intent, and null comes back if waiting ends without one.
        Intent[] next = new Intent[1];
        AppRun.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The file a share chooser hands on, read through the app's FileProvider. */
    static String sharedFile(Intent chooser) throws Exception {
        // The chooser wraps the actual send Intent, which must carry a PDF stream from the app's
        // FileProvider.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.valteria.android.fileprovider", file.getAuthority());
        // the provider's "downloads" path is the app's download folder
        assertEquals("downloads", file.getPathSegments().get(0));
        // The Uri's last segment names the file in the app's external downloads folder. ISO-8859-1
        // maps each byte to one char, so binary PDF bytes survive for the startsWith and contains
        // checks.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getLastPathSegment());
        return new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
    }

    /**
     * The issued flight's e-ticket: trip and price from the stand-in; sharing downloads its PDF and
     * hands it on; the invoice opens in the PDF viewer; the emergency line is dialled.
     */
    @Test
    public void flightETicketSharesItsPdfOpensTheInvoiceAndDialsTheEmergencyLine() throws Exception {
        ETicketFlightActivity ticket = openOrder("Jakarta (CGK) - Denpasar (DPS)", ETicketFlightActivity.class, "I Gusti Ngurah Rai");
        List<String> shown = AppRun.shownTexts(ticket.getWindow().getDecorView());
        // The price and both flight times must be shown once the ticket has loaded.
        assertTrue(shown.toString(), shown.contains("Rp1.250.000") && shown.contains("07:30") && shown.contains("10:25"));
        LottieScrollBinding screen = ticket.getBinding();
        // no travel insurance on the order: its section is hidden with its title
        assertFalse(screen.badgeInclude.reviewerText.isShown());
        screen.badgeInclude.actionButton.performClick();
        AppRun.idle();
        assertDialogShows(ticket, flight.ui2.FlightRouteDetailBottomSheet.class, "Garuda Nusantara");

        // The chooser handler is registered before the share tap so the share has a target.
        phoneHandles(new Intent(Intent.ACTION_CHOOSER));
        shadowOf(ticket).clickMenuItem(R.id.action_share);
        String pdf = sharedFile(nextStarted());
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("ETICKET F2000001") && pdf.contains("Nyonya Rina Wulandari"));

        screen.subtitleInclude.getRoot().performClick();
        Intent invoice = nextStarted();
        assertEquals(PDFViewerActivity.class.getName(), invoice.getComponent().getClassName());
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, invoice).setup().get();
        // The viewer's first child holds the rendered pages; the wait ends once one page is
        // present.
        ViewGroup pages = (ViewGroup) viewer.getBinding().pdfView.getChildAt(0);
        assertTrue(AppRun.waitUntil(() -> pages.getChildCount() == 1));
        shadowOf(viewer).clickMenuItem(R.id.action_share);
        assertTrue(sharedFile(nextStarted()).contains("INVOICE F2000001"));

        // The dial handler is registered first. The emergency dialog's call button must start a
        // dial Intent with the same number.
        phoneHandles(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+62215550101")));
        screen.buttonInclude.textThird.performClick();
        AppRun.idle();
        DialogFragment emergency = (DialogFragment) ticket.getSupportFragmentManager().findFragmentByTag(app.dialog.EmergencyPhoneDialog.class.getName());
        emergency.getDialog().findViewById(R.id.button_call).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+62215550101", dial.getDataString());
    }

    /** The departed train's e-ticket lists its terms, each opening in a sheet, and its trip and passengers. */
    @Test
    public void trainETicketShowsTermsTripAndPassengers() {
        // Status 1 opens the departed trips list.
        ETicketTrainActivity ticket = openOrder(1, "Gambir (GMR) - Yogyakarta (YK)", ETicketTrainActivity.class, "Pembatalan tiket");
        LottieScrollBinding screen = ticket.getBinding();
        View terms = AppRun.findText(screen.containerBottom, "Pembatalan tiket");
        // Climbs from the term's text to the nearest clickable ancestor, as tapOrder does.
        while (!terms.hasOnClickListeners()) {
            terms = (View) terms.getParent();
        }
        terms.performClick();
        AppRun.idle();
        // The sheet is taken as the first fragment, so this expects the sheet to be the only
        // fragment at that point.
        DialogFragment sheet = (DialogFragment) ticket.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.shownTexts(sheet.getDialog().getWindow().getDecorView()).toString().contains("Bea pembatalan 25% dari harga tiket"));
        screen.actionInclude.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(ticket, app.dialog.TransportPassengerListDialog.class, "Andi Pratama");
    }

    /** The issued bus e-ticket opens its operator's refund and reschedule policy, whose refund terms open in a dialog. */
    @Test
    public void busETicketOpensTheOperatorsPolicy() {
        ETicketBusActivity ticket = openOrder("Jakarta - Bandung", ETicketBusActivity.class, "Pasteur");
        ticket.getBinding().leftInclude.getRoot().performClick();
        Intent next = nextStarted();
        assertEquals(HistoryBusPolicyActivity.class.getName(), next.getComponent().getClassName());
        HistoryBusPolicyActivity policy = Robolectric.buildActivity(HistoryBusPolicyActivity.class, next).setup().get();
        policy.getBinding().firstInclude.getRoot().performClick();
        AppRun.idle();
        // The policy dialog is likewise expected to be the only fragment on the policy screen.
        DialogFragment dialog = (DialogFragment) policy.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.shownTexts(dialog.getDialog().getWindow().getDecorView()).toString()
                .contains("Pengembalian dana 75% dari harga tiket."));
    }

    /** The bus e-ticket's operator refunds but does not reschedule: its policy's reschedule card is greyed, without a chevron. */
    @Test
    public void busETicketPolicyGreysRescheduleForAnOperatorThatOnlyRefunds() {
        ETicketBusActivity ticket = openOrder("Jakarta - Bandung", ETicketBusActivity.class, "Pasteur");
        ticket.getBinding().leftInclude.getRoot().performClick();
        HistoryBusPolicyActivity policy = Robolectric.buildActivity(HistoryBusPolicyActivity.class, nextStarted()).setup().get();
        // The refund card keeps its chevron icon and the reschedule card's icon is hidden.
        assertTrue(policy.getBinding().firstInclude.icon.isShown());
        assertFalse(policy.getBinding().secondInclude.icon.isShown());
    }

    /**
     * The issued hotel order's voucher: its map opens the maps page, the room and guests open their
     * dialogs, the hotel's phone is dialled, and sharing downloads the voucher PDF and hands it on.
     */
    @Test
    public void hotelVoucherShowsMapRoomGuestsCallsTheHotelAndSharesThePdf() throws Exception {
        HistoryDetailHotelActivity voucher = openOrder("Hotel Kuta Indah", HistoryDetailHotelActivity.class, "Deluxe Double");
        AppRun.idle();
        // The click goes to the map fragment's root view. The maps extra must carry the hotel's
        // name as its title.
        voucher.getSupportFragmentManager().findFragmentById(R.id.fragment_map).getView().performClick();
        Intent maps = nextStarted();
        assertEquals(MapsActivity.class.getName(), maps.getComponent().getClassName());
        assertEquals("Hotel Kuta Indah", ((MapsPageModelView) maps.getSerializableExtra("maps_page_extra")).getTitle());

        BookingSummaryBinding screen = voucher.getBinding();
        // an upcoming stay: no review button
        assertTrue(!screen.confirmButton.isShown() && !screen.cancelButton.isShown());
        screen.priceSummary.contentBinding.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(voucher, app.dialog.RoomDetailDialog.class, "Deluxe Double");
        screen.infantFareRow.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(voucher, app.dialog.GuestDetailDialog.class, "+6281234567890");

        // The hotel's phone handler is registered before its number row is tapped.
        phoneHandles(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0361751234")));
        screen.priceSummary.tenthText.performClick();
        assertEquals("tel:0361751234", nextStarted().getDataString());

        phoneHandles(new Intent(Intent.ACTION_CHOOSER));
        shadowOf(voucher).clickMenuItem(R.id.action_share);
        String pdf = sharedFile(nextStarted());
        assertTrue(pdf, pdf.contains("VOUCHER H1000001") && pdf.contains("Hotel Kuta Indah"));
    }

    /** A finished stay: its receipt opens in the PDF viewer and the review button opens the review page. */
    @Test
    public void finishedHotelStayOpensItsReceiptAndTheReviewPage() {
        HistoryDetailHotelActivity stay = openOrder(1, "Ubud Rice Field Villa", HistoryDetailHotelActivity.class, "Private Pool Villa");
        stay.getBinding().taxSection.getRoot().performClick();
        Intent receipt = nextStarted();
        assertEquals(PDFViewerActivity.class.getName(), receipt.getComponent().getClassName());
        // The receipt opens in the PDF viewer with the invoice address for this order code as the
        // url extra.
        assertEquals("https://bookinghistory.travelapp.example/api/v1/documents/invoice/H1000003.pdf", receipt.getStringExtra("url"));
        assertTrue(stay.getBinding().confirmButton.isShown());
        assertEquals(stay.getString(R.string.hotel_write_review), stay.getBinding().confirmButton.getText().toString());
        stay.getBinding().confirmButton.performClick();
        Intent review = nextStarted();
        assertEquals(com.valteria.android.presentation.hotel.review.view.HotelReviewWebViewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("https://www.travelapp.example/review/H1000003", review.getDataString());
    }

    /** The issued flight's e-ticket opens the airline's web check-in for its booking code, and its hotel offer the hotel search. */
    @Test
    public void flightETicketOpensWebCheckInAndTheHotelOffer() {
        ETicketFlightActivity ticket = openOrder("Jakarta (CGK) - Denpasar (DPS)", ETicketFlightActivity.class, "I Gusti Ngurah Rai");
        LottieScrollBinding screen = ticket.getBinding();
        screen.priceTagInclude.getRoot().performClick();
        Intent checkIn = nextStarted();
        assertEquals(CheckInOnlineWebViewActivity.class.getName(), checkIn.getComponent().getClassName());
        // The check-in address starts with the airline's code path and a PNR query. The page adds
        // the device origin and sends the member code as a header.
        assertTrue(checkIn.getDataString(), checkIn.getDataString().startsWith("https://checkin.travelapp.example/GN?pnr="));
        CheckInOnlineWebViewActivity web = Robolectric.buildActivity(CheckInOnlineWebViewActivity.class, checkIn).setup().get();
        WebView page = web.getBinding().webView;
        assertEquals(checkIn.getDataString() + "&device_origin=android", shadowOf(page).getLastLoadedUrl());
        assertEquals("M0001", shadowOf(page).getLastAdditionalHttpHeaders().get("member-code"));

        // The hotel offer shows its title, description and search label. Its button opens the
        // hotel home screen.
        assertTrue(screen.priceInclude.getRoot().isShown());
        assertTrue(AppRun.shownTexts(screen.priceInclude.getRoot()).containsAll(Arrays.asList(ticket.getString(R.string.cross_sale_eticket_title),
                ticket.getString(R.string.cross_sale_eticket_desc), ticket.getString(R.string.cross_sale_eticket_search_hotel))));
        screen.priceInclude.actionButton.performClick();
        assertEquals(com.valteria.android.presentation.hotel.home.view.HotelHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The issued flight's e-ticket, with no refund requested yet, opens the refund page for the order. */
    @Test
    public void flightETicketOpensTheWebRefundForTheOrder() {
        ETicketFlightActivity ticket = openOrder("Jakarta (CGK) - Denpasar (DPS)", ETicketFlightActivity.class, "I Gusti Ngurah Rai");
        // Waits until the request log shows the refund summary answered with 200 before trying the
        // row.
        AppRun.waitUntil(() -> standIn.server.requests().toString().contains("refund-soedirman-summary -> 200"));
        // a user taps once the summary is in and past the row's one-second tap window
        AppRun.waitUntil(() -> {
            // Each round moves the main looper's clock forward 1.1 seconds before tapping.
            // peekNextStartedActivity leaves the Intent queued for nextStarted below.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            ticket.getBinding().rightInclude.getRoot().performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent refund = nextStarted();
        assertEquals(RefundWebViewActivity.class.getName(), refund.getComponent().getClassName());
        // The refund page address carries the order code and the DEPART trip type.
        assertEquals("https://booking.example/refund/flight?orderCode=F2000001&tripType=DEPART", refund.getDataString());
        RefundWebViewActivity page = Robolectric.buildActivity(RefundWebViewActivity.class, refund).setup().get();
        AppRun.idle();
        String loaded = shadowOf(page.getBinding().webView).getLastLoadedUrl();
        // The null check keeps a page that loaded nothing from failing with an exception instead
        // of an assertion.
        assertTrue(loaded, loaded != null && loaded.contains("orderCode=F2000001"));
    }
}
