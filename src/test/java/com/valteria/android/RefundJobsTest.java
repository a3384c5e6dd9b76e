package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.valteria.android.presentation.history.eticket.view.ETicketFlightActivity;
import com.valteria.android.presentation.refund.detail.view.RefundDetailActivity;
import com.valteria.android.presentation.refund.list.view.RefundListActivity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flight refunds, from the History tab's e-ticket of a member's issued round trip (stand-in member budi). */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    private static <T extends Activity> T start(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the nearest clickable view that holds the given one. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Signs budi in and opens his round trip's e-ticket from the History tab, once its refund summary has come. */
    private ETicketFlightActivity openTicket() {
        AppRun.signIn("M0002", "budi@example.com", "test-token-budi");
        Intent next = OrderJobsTest.tapOrder(AppRun.launch(true), "Jakarta (CGK) - Denpasar (DPS) PP");
        assertEquals(ETicketFlightActivity.class.getName(), next.getComponent().getClassName());
        ETicketFlightActivity ticket = Robolectric.buildActivity(ETicketFlightActivity.class, next).setup().get();
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().toString().contains("refund-soedirman-summary -> 200")));
        AppRun.idle();
        return ticket;
    }

    /** The e-ticket's refund row, with requests made already: the order's refund list, filled. */
    private RefundListActivity openRefundList() {
        openTicket().getBinding().rightInclude.getRoot().performClick();
        RefundListActivity list = start(RefundListActivity.class);
        assertTrue(AppRun.shownTexts(root(list)) + " " + standIn.server.requests(), AppRun.waitForText(root(list), "Sari Santoso"));
        return list;
    }

    @Test
    public void refundListShowsTheOrdersRequestsAndOneOpensItsStatus() {
        RefundListActivity list = openRefundList();
        String shown = AppRun.shownTexts(root(list)).toString();
        assertTrue(shown, shown.contains("Sari Santoso, CGK - DPS, DPS - CGK") && shown.contains("Dimas Santoso, DPS - CGK"));
        assertTrue(shown, shown.matches(".*Diproses - \\d+ \\w+ \\d{4} - 10:15, Sari.*Berhasil - \\d+ \\w+ \\d{4} - 16:40, Dimas.*"));
        tap(AppRun.findText(root(list), "Dimas Santoso"));
        RefundDetailActivity detail = start(RefundDetailActivity.class);
        assertTrue(AppRun.waitForText(root(detail), "Jadwal diubah maskapai"));
        List<String> texts = AppRun.shownTexts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(List.of("Diterima", "Berhasil", "Dana dikirim ke rekening tujuan", "DPS → CGK", "Dimas Santoso")));
        assertFalse(texts.toString(), texts.contains("CGK → DPS") || texts.contains("Sari Santoso"));
    }
}
