package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** The History tab of a started main screen: scrolls its list to the order showing the text and taps it. */
    static Intent tapOrder(Activity main, String orderName) {
        TabbedPagerBinding2 tabs = AppRun.mainTabs(main);
        tabs.tabLayout.getTabAt(1).select();
        View history = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(1).getView();
        RecyclerView list = history.findViewById(R.id.recycler_view_history);
        for (int i = 0; AppRun.findText(history, orderName) == null && i < 50; i++) {
            list.scrollToPosition(Math.min(i / 5, Math.max(0, list.getAdapter().getItemCount() - 1)));
            AppRun.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        View row = AppRun.findText(history, orderName);
        assertNotNull(AppRun.shownTexts(history).toString(), row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs the member in, starts the app and opens the order from the History tab. */
    private static <T extends Activity> T openOrder(String orderName, Class<T> screen, String shownWhenLoaded) {
        AppRun.signInMember();
        Intent next = tapOrder(AppRun.launch(true), orderName);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T detail = Robolectric.buildActivity(screen, next).setup().get();
        assertTrue(AppRun.shownTexts(detail.getWindow().getDecorView()).toString(),
                AppRun.waitForText(detail.getWindow().getDecorView(), shownWhenLoaded));
        return detail;
    }

    /** The texts of the dialog or sheet the screen shows under that class's name. */
    static List<String> dialogTexts(FragmentActivity screen, Class<?> dialog) {
        DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialog.getName());
        assertNotNull(dialog.getName() + " not shown: " + screen.getSupportFragmentManager().getFragments(), shown);
        return AppRun.shownTexts(shown.getDialog().getWindow().getDecorView());
    }

    /** The dialog or sheet shown under that class's name has a text containing the given one. */
    static void assertDialogShows(FragmentActivity screen, Class<?> dialog, String text) {
        List<String> shown = dialogTexts(screen, dialog);
        assertTrue(shown.toString(), shown.toString().contains(text));
    }

    /** Taps the unpaid order's pay button; returns the payment page started for it. */
    private static Intent payNow(View button, String orderCode) {
        button.performClick();
        AppRun.idle();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("https://payment.travelapp.example/pay/" + orderCode, pay.getDataString());
        assertEquals(orderCode, ((BaseOrder) pay.getSerializableExtra("WEB_VIEW_ORDER_EXTRA")).getOrderId());
        return pay;
    }

    @Test
    public void unpaidFlightOrderShowsRoutePassengersAndPriceThenPays() {
        HistoryDetailFlightActivity detail = openOrder("Jakarta (CGK) - Yogyakarta (YIA)", HistoryDetailFlightActivity.class, "Rp720.000");
        List<String> shown = AppRun.shownTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Lintas Air • " + detail.getString(R.string.flight_trip_direct_tc)));
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.user_history_selected_payment_method_tmpl, "BCA Virtual Account")));
        ScrollContentBinding screen = detail.getBinding();

        screen.footerView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.pricebreakdown.PriceBreakdownBottomSheet.class, "Rp720.000");
        screen.detailView.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, app.dialog.PassengerListDialog.class, "Nyonya Rina Wulandari");
        screen.firstButton.getRoot().performClick();
        AppRun.idle();
        assertDialogShows(detail, flight.ui2.FlightRouteDetailBottomSheet.class, "Lintas Air");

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
        assertDialogShows(detail, app.dialog.PassengerListDialog2.class, "Rina Wulandari");
        payNow(screen.filterView.actionButton, "T3000003");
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("selectedPosition", 7).putExtra("orderModelView", order).putExtra("is_from_out_source", true);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppRun.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !HistoryDetailHotelActivity.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        HistoryDetailHotelActivity detail = Robolectric.buildActivity(HistoryDetailHotelActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(root).toString(), AppRun.waitForText(root, "Rp540.000"));
        List<String> shown = AppRun.shownTexts(root);
        assertTrue(shown.toString(), shown.contains("Malioboro Heritage Hotel") && shown.contains("Superior Twin"));
        BookingSummaryBinding screen = detail.getBinding();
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
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://payment.travelapp.example/pay/F2000002?device_origin=android&app_params="));
        assertEquals("test-token-rina", shadowOf(web).getLastAdditionalHttpHeaders().get("sso-token"));

        standIn.server.store().setOrderStatus("F2000002", "issued");
        String finish = "https://payment.travelapp.example/purchase/finish?orderCode=F2000002";
        web.loadUrl(finish);
        shadowOf(web).setCanGoBack(true);
        shadowOf(web).getWebViewClient().onPageFinished(web, finish);
        page.onBackPressed();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.findText(dialog.getWindow().getDecorView(), "OK").performClick();
        AppRun.idle();

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppRun.idle();
        Intent ticket = tapOrder(main, "Jakarta (CGK) - Yogyakarta (YIA)");
        // a paid flight order opens its e-ticket, no longer the payment detail
        assertEquals(com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity.class.getName(),
                ticket.getComponent().getClassName());
    }
}
