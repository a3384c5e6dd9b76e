/*
 * Drives the flight-refund flow through its real screens under Robolectric, starting from the
 * e-ticket of a signed-in member's round trip. Each step pops the next started intent from the
 * shadow application, builds that activity and acts on its views or fragment bindings. Because
 * each pop consumes one intent, helpers must be called in screen order. The helpers chain:
 * openTicket, tapRefundRow, openRefundList, agreeToTerms or openPassengers, then
 * chooseAndGiveReasons, which ends on the recipient step. The rule's server logs each request as
 * text, and tests wait on those lines before reading views that depend on the answers.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import app.booking.view.JsBridge;
import app.core.TripDirection;
import app.databinding.CheckBoxTriStateBinding;
import app.databinding.FormInputBinding;
import app.databinding.TextInputFieldsBinding;
import app.refund.passenger.RefundPassengerListFragment;
import app.refund8.ContactPhoneFragment;
import app.refund8.RefundBankFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.refund.bank.view.RefundRecipientActivity;
import com.valteria.android.presentation.refund.passenger.view.RefundOptionActivity;
import com.valteria.android.presentation.refund.reason.view.RefundReasonActivity;
import com.valteria.android.presentation.refund.review.view.RefundReviewActivity;
import com.valteria.android.presentation.refund.status.view.RefundStatusActivity;
import com.valteria.android.presentation.refund.view.RefundTocWebViewActivity;
import refund.reason2.PassengerRefundReasonFragment;
import refund.reason2.RefundReasonBottomSheet;
import refund.reason2.RefundReasonFragment;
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
import org.robolectric.android.controller.ActivityController;

/** Flight refunds, from the History tab's e-ticket of a member's issued round trip (stand-in member budi). */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest {
    /**
     * The rule's server answers the app's calls and keeps a readable log of them, such as a path
     * followed by "-> 200". Tests search this log to know when a response has come.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * getNextStartedActivity removes the intent from the queue, so a second call for the same
     * screen would read the intent after it, or null. setup runs the activity through create,
     * start and resume, so its views exist on return.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Starts the next screen with its intent passed through a parcel, as the system hands it over, so it can be recreated. */
    private static <T extends Activity> ActivityController<T> startScreen(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Writing the intent to a parcel and reading it back means the screen gets only what
        // survives parcelling, as when the system hands an intent over. It also returns the
        // controller, so a test can pause, save or recreate the screen.
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The intent has already been read out, so recycling the parcel here loses nothing.
        parcel.recycle();
        return Robolectric.buildActivity(screen, delivered).setup();
    }

    /** Taps the nearest clickable view that holds the given one. */
    static void tap(View view) {
        // Climbs from a text or image to the ancestor that has the listener. The loop stops only
        // at a view with listeners, so the given view must lie inside a clickable one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Running the posted work here lets the tap's effects, such as a started screen, settle
        // before the caller looks for them.
        AppRun.idle();
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Signs budi in and opens his round trip's e-ticket from the History tab, once its refund summary has come. */
    private ETicketFlightActivity openTicket() {
        // The member id, email and token become the signed-in session before launch(true) builds
        // the main screen.
        AppRun.signIn("M0002", "budi@example.com", "test-token-budi");
        Intent next = OrderJobsTest.tapOrder(AppRun.launch(true), "Jakarta (CGK) - Denpasar (DPS) PP");
        assertEquals(ETicketFlightActivity.class.getName(), next.getComponent().getClassName());
        ETicketFlightActivity ticket = Robolectric.buildActivity(ETicketFlightActivity.class, next).setup().get();
        // The refund row acts only once the order's refund summary has come, so the test waits
        // until the log shows the summary request answered with 200.
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().toString().contains("refund-soedirman-summary -> 200")));
        // Delivers the summary's result to the views before the row is tapped.
        AppRun.idle();
        return ticket;
    }

    /** Taps the e-ticket's refund row as a user does: once its summary is in, past the row's one-second tap window. */
    private static void tapRefundRow(ETicketFlightActivity ticket) {
        // Each attempt advances the main looper 1100 ms, which is past the row's one-second
        // window, and then clicks. The attempt succeeds once a screen has been started.
        // peekNextStartedActivity leaves the intent queued, so the caller's start can still pop
        // it.
        assertTrue(AppRun.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            ticket.getBinding().rightInclude.getRoot().performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }));
    }

    /** The e-ticket's refund row, with requests made already: the order's refund list, filled. */
    private RefundListActivity openRefundList() {
        tapRefundRow(openTicket());
        RefundListActivity list = start(RefundListActivity.class);
        // The list fills from a request, so the test waits for a passenger of an existing request.
        // On failure the message carries the shown texts and the request log.
        assertTrue(AppRun.shownTexts(root(list)) + " " + standIn.server.requests(), AppRun.waitForText(root(list), "Sari Santoso"));
        return list;
    }

    @Test
    public void refundListShowsTheOrdersRequestsAndOneOpensItsStatus() {
        RefundListActivity list = openRefundList();
        String shown = AppRun.shownTexts(root(list)).toString();
        // Each row joins the request's passengers and then its legs. Here the second request
        // covers only the return leg.
        assertTrue(shown, shown.contains("Sari Santoso, CGK - DPS, DPS - CGK") && shown.contains("Dimas Santoso, DPS - CGK"));
        // The regex needs the first request's in-process row, timed 10:15, to come before the
        // second request's successful row, timed 16:40. The day is matched by pattern and not by
        // fixed text.
        assertTrue(shown, shown.matches(".*Diproses - \\d+ \\w+ \\d{4} - 10:15, Sari.*Berhasil - \\d+ \\w+ \\d{4} - 16:40, Dimas.*"));
        tap(AppRun.findText(root(list), "Dimas Santoso"));
        RefundDetailActivity detail = start(RefundDetailActivity.class);
        assertTrue(AppRun.waitForText(root(detail), "Dana dikirim ke rekening tujuan"));
        // the trip and its passengers open from the detail's header, the depart leg's part hidden
        tap(AppRun.findText(root(detail), "Detail refund"));
        // The opened request holds only the return leg, so the depart leg's passenger block stays
        // hidden after the header is tapped.
        assertFalse(detail.findViewById(R.id.linear_layout_depart_passengers).isShown());
        List<String> texts = AppRun.shownTexts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(List.of("Diterima", "Berhasil", "Dana dikirim ke rekening tujuan", "DPS → CGK", "Dimas Santoso", "Jadwal diubah maskapai")));
        // None of the other request's leg or passenger may leak into this detail.
        assertFalse(texts.toString(), texts.contains("CGK → DPS") || texts.contains("Sari Santoso"));
    }

    /** From the refund list: its request button, the terms page's agree button (through the page's bridge), the passengers. */
    private RefundOptionActivity openPassengers(RefundListActivity list) throws Exception {
        // The terms page must be agreed to before the passenger screen is started, so this start
        // pops the passenger screen's intent.
        agreeToTerms(list);
        return start(RefundOptionActivity.class);
    }

    private void agreeToTerms(RefundListActivity list) throws Exception {
        tap(AppRun.findText(root(list), "Ajukan refund"));
        RefundTocWebViewActivity terms = start(RefundTocWebViewActivity.class);
        // The shadow web view records the last address given to it, so the test can check which
        // page was loaded.
        String page = shadowOf(terms.getBinding().webView).getLastLoadedUrl();
        // The loaded page must carry the order's code as its orderCode parameter.
        assertTrue(page, page.startsWith("https://www.travel-booking.example/refund/flight/terms?orderCode=F2000003"));
        ((JsBridge) shadowOf(terms.getBinding().webView).getJavascriptInterface("AnalyticsWebInterface"))
                .logEvent("navigateTo", "{\"value\":\"next\"}");
        // The bridge's call leads to a screen start, and the idle lets that start happen before
        // start() pops it.
        AppRun.idle();
    }

    private static CheckBoxTriStateBinding passengers(RefundOptionActivity option) {
        // The fragment is found by tag, so a change to its tag makes this cast fail on null.
        return ((RefundPassengerListFragment) option.getSupportFragmentManager().findFragmentByTag("RefundPassengerListFragment")).getBinding();
    }

    /** The passenger's check box in a leg's list (null when the passenger can't be chosen). */
    private static CheckBox box(RecyclerView list, String name) {
        // findText may return a view deep inside a row. Climbing until the parent is the list
        // yields the row itself, which holds the check box.
        View row = AppRun.findText(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        CheckBox box = row.findViewById(R.id.check_box);
        // A row whose box is hidden returns null. The refusal test relies on this for a passenger
        // already in a request.
        return box.isShown() ? box : null;
    }

    /** The reason form of a passenger on a leg. */
    private static PassengerRefundReasonFragment form(RefundReasonFragment reasons, String name, TripDirection leg) {
        // Each child fragment is cast to the per-passenger form, so any other kind of child would
        // fail here with ClassCastException.
        for (Fragment f : reasons.getChildFragmentManager().getFragments()) {
            PassengerRefundReasonFragment form = (PassengerRefundReasonFragment) f;
            // The leg is read from the form's arguments under passengerType and compared by
            // identity. This works because enum constants are single instances.
            if (name.equals(form.getPassenger().getName()) && form.getArguments().get("passengerType") == leg) {
                return form;
            }
        }
        // Names the passenger and leg that had no form, so a failure shows which lookup missed.
        throw new AssertionError(name + " " + leg);
    }

    /** Opens the form's reason sheet from its shown prompt and taps the reason in it. */
    private static void pick(PassengerRefundReasonFragment form, String reason) {
        // The prompt is found by the app's own string resource, so the lookup keeps working if
        // that text changes.
        tap(AppRun.findText(form.getView(), form.getString(R.string.refund_reason_pick)));
        for (Fragment f : form.getChildFragmentManager().getFragments()) {
            // Earlier picks can leave sheets among the child fragments, so only the sheet whose
            // dialog is showing is used.
            if (f instanceof RefundReasonBottomSheet && ((RefundReasonBottomSheet) f).getDialog().isShowing()) {
                // The reason is tapped inside the dialog's own window, because a dialog's views
                // are not under the screen's decor view.
                tap(AppRun.findText(((RefundReasonBottomSheet) f).getDialog().getWindow().getDecorView(), reason));
                return;
            }
        }
        throw new AssertionError("no reason sheet");
    }

    /** Budi and Dimas on the way out, Budi on the way back, with their reasons: the recipient step. */
    private RefundRecipientActivity chooseAndGiveReasons(RefundOptionActivity option) {
        CheckBoxTriStateBinding lists = passengers(option);
        // Two passengers are chosen on the depart leg's list.
        box(lists.listOne, "Budi Santoso").performClick();
        box(lists.listOne, "Dimas Santoso").performClick();
        // box() returns null for a hidden box, so layoutThree is tapped before the second list's
        // box is used.
        tap(lists.layoutThree);
        box(lists.listTwo, "Budi Santoso").performClick();
        // Next on the passenger screen leads to the reason step.
        option.getBinding().button.performClick();
        AppRun.idle();
        RefundReasonActivity reason = start(RefundReasonActivity.class);
        // The reason forms appear only after their data has come, so the test waits for a chosen
        // passenger's name.
        assertTrue(AppRun.waitUntil(() -> AppRun.shownTexts(root(reason)).contains("Dimas Santoso")));
        RefundReasonFragment reasons = (RefundReasonFragment) reason.getSupportFragmentManager().findFragmentByTag("RefundReasonFragment");
        // Each form is looked up again rather than kept, so each lookup finds the form as it is
        // now.
        pick(form(reasons, "Budi Santoso", TripDirection.DEPART), "Perubahan rencana perjalanan");
        form(reasons, "Budi Santoso", TripDirection.DEPART).getBinding().inputField.setText("Jadwal kerja berubah");
        pick(form(reasons, "Dimas Santoso", TripDirection.DEPART), "Sakit");
        // Confirms the depart leg. Its form then gives way to a summary.
        reasons.getBinding().primaryButton.performClick();
        pick(form(reasons, "Budi Santoso", TripDirection.RETURN), "Jadwal diubah maskapai");
        // The return leg is confirmed with secondaryButton, the second leg's counterpart of
        // primaryButton.
        reasons.getBinding().secondaryButton.performClick();
        // The confirm button appears only once the legs are confirmed, and it leads to the
        // recipient step.
        reason.getBinding().confirmButton.performClick();
        AppRun.idle();
        RefundRecipientActivity recipient = start(RefundRecipientActivity.class);
        // The recipient screen adds its bank fragment after it starts, so the test waits for it
        // before bank() casts it.
        assertTrue(AppRun.waitUntil(() -> recipient.getSupportFragmentManager().findFragmentByTag("RefundBankFragment") != null));
        return recipient;
    }

    private static FormInputBinding bank(RefundRecipientActivity recipient) {
        return ((RefundBankFragment) recipient.getSupportFragmentManager().findFragmentByTag("RefundBankFragment")).getBinding();
    }

    private static TextInputFieldsBinding phone(RefundRecipientActivity recipient) {
        return ((ContactPhoneFragment) recipient.getSupportFragmentManager().findFragmentByTag("ContactPhoneFragment")).getBinding();
    }

    @Test
    public void requestAFlightRefundThenSeeItInTheList() throws Exception {
        RefundRecipientActivity recipient = chooseAndGiveReasons(openPassengers(openRefundList()));
        phone(recipient).secondInput.setText("081234567890");
        FormInputBinding bank = bank(recipient);
        // Shows the dropdown and idles so its entries are there before one is chosen.
        bank.dropdownInput.showDropDown();
        AppRun.idle();
        // Choosing entry 1 and completing it sets the bank as a user's tap does. The review then
        // expects that bank's name.
        bank.dropdownInput.setListSelection(1);
        bank.dropdownInput.performCompletion();
        bank.nameInput.setText("Budi Santoso");
        bank.codeInput.setText("1310098765");
        recipient.getBinding().actionButton.performClick();
        AppRun.idle();
        RefundReviewActivity review = start(RefundReviewActivity.class);
        List<String> shown = AppRun.shownTexts(root(review));
        // The review must echo each reason, the free-text note, the phone number, the bank and the
        // account number entered before.
        assertTrue(shown.toString(), shown.containsAll(List.of("Perubahan rencana perjalanan", "Jadwal kerja berubah", "Sakit",
                "Dimas Santoso", "Jadwal diubah maskapai", "081234567890", "Bank Mandiri", "1310098765")));
        tap(AppRun.findText(root(review), "Ajukan refund"));
        // Sending the request takes a server round trip, so the test waits for the status screen
        // to be started.
        assertTrue(AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        tap(AppRun.findText(root(start(RefundStatusActivity.class)), "Lihat pesanan"));
        Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppRun.idle();
        // Main may start other screens first, so intents are drained until the e-ticket's intent
        // comes. Intents with no component are skipped. If the queue runs out, next is null and
        // the loop fails.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!ETicketFlightActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        ETicketFlightActivity ticket = Robolectric.buildActivity(ETicketFlightActivity.class, next).setup().get();
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().toString().contains("refund-soedirman-summary -> 200")));
        tapRefundRow(ticket);
        RefundListActivity list = start(RefundListActivity.class);
        // The new request's row lists both chosen passengers.
        assertTrue(AppRun.shownTexts(root(list)).toString(), AppRun.waitForText(root(list), "Budi Santoso, Dimas Santoso"));
        // The new row is in the received state and covers both passengers and both legs.
        assertTrue(AppRun.shownTexts(root(list)).toString().matches(".*Diterima - [^,]*, Budi Santoso, Dimas Santoso, CGK - DPS, DPS - CGK.*"));
    }

    /**
     * A leg's box keeps its state (some of the leg's passengers chosen) when the passenger screen is restored from its
     * saved state through a parcel (the app's process ended in the background), and Next then goes on to the reasons.
     */
    @Test
    public void aLegsBoxKeepsItsStateWhenThePassengerScreenIsRecreated() throws Exception {
        agreeToTerms(openRefundList());
        ActivityController<RefundOptionActivity> option = startScreen(RefundOptionActivity.class);
        // Choosing one of the depart leg's passengers makes that leg's box partial.
        box(passengers(option.get()).listOne, "Dimas Santoso").performClick();
        // The tri-state box reports -1 when only some of the leg's passengers are chosen.
        assertEquals(-1, passengers(option.get()).checkBoxOne.getStateCheck());
        Bundle saved = new Bundle();
        // State is saved between pause and stop, as the platform does before a screen goes to the
        // background. The destroy ends that instance.
        option.pause().saveInstanceState(saved).stop().destroy();
        // The bundle is parcelled and read back, so only state that survives a parcel reaches the
        // new screen.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // setup(restored) passes the restored bundle to onCreate of a new instance built with the
        // same intent.
        RefundOptionActivity again = Robolectric.buildActivity(RefundOptionActivity.class, option.getIntent()).setup(restored).get();
        AppRun.idle();
        // The chosen passenger is still chosen, and the leg's box is still partial, after the
        // restore.
        assertTrue(box(passengers(again).listOne, "Dimas Santoso").isChecked());
        assertEquals(-1, passengers(again).checkBoxOne.getStateCheck());
        again.getBinding().button.performClick();
        AppRun.idle();
        // start() asserts that Next reached the reason step.
        start(RefundReasonActivity.class);
    }

    /**
     * The reason step recreated (a rotation) keeps its passenger's form, once, and still hides Next while a confirmed leg
     * is opened again.
     */
    @Test
    public void theReasonStepRecreatedStillHidesNextWhileALegIsReopened() throws Exception {
        RefundOptionActivity option = openPassengers(openRefundList());
        box(passengers(option).listOne, "Dimas Santoso").performClick();
        option.getBinding().button.performClick();
        AppRun.idle();
        // startScreen is used here because the test needs the controller to recreate the screen.
        ActivityController<RefundReasonActivity> reason = startScreen(RefundReasonActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.shownTexts(root(reason.get())).contains("Dimas Santoso")));
        reason.recreate();
        // the recreated step asks for the reasons again: its answer adds no second form
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().stream().filter(r -> r.contains("/refund/flight/reason/")).count() == 2));
        AppRun.idle();
        // Exactly one form line for the passenger proves no form was added twice.
        assertEquals(1, java.util.Collections.frequency(AppRun.shownTexts(root(reason.get())), "Dimas Santoso"));
        RefundReasonFragment reasons = (RefundReasonFragment) reason.get().getSupportFragmentManager().findFragmentByTag("RefundReasonFragment");
        pick(form(reasons, "Dimas Santoso", TripDirection.DEPART), "Sakit");
        reasons.getBinding().primaryButton.performClick();
        AppRun.idle();
        // After the only leg is confirmed, the confirm button is shown.
        assertTrue(reason.get().getBinding().confirmButton.isShown());
        tap(reasons.getBinding().rowTwo);
        // Reopening the confirmed leg through rowTwo hides the confirm button again.
        assertFalse(reason.get().getBinding().confirmButton.isShown());
    }

    /**
     * The request's own checks: a passenger already in a request can't be chosen, Next with nobody
     * chosen says so; a reason for another airline can't be picked and the leg then doesn't go on;
     * the recipient step names each missing or wrong field and stays.
     */
    @Test
    public void refundRequestStepsRefuseWhatIsMissing() throws Exception {
        RefundOptionActivity option = openPassengers(openRefundList());
        CheckBoxTriStateBinding lists = passengers(option);
        // A passenger already in a request has no shown box, so box() returns null.
        assertNull(box(lists.listOne, "Sari Santoso"));
        option.getBinding().button.performClick();
        AppRun.idle();
        // With nobody chosen, Next starts no screen and shows the not-selected error instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(AppRun.shownTexts(root(option)).contains("Flight refund error passenger not selected"));
        box(lists.listOne, "Dimas Santoso").performClick();
        option.getBinding().button.performClick();
        AppRun.idle();
        RefundReasonActivity reason = start(RefundReasonActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.shownTexts(root(reason)).contains("Dimas Santoso")));
        RefundReasonFragment reasons = (RefundReasonFragment) reason.getSupportFragmentManager().findFragmentByTag("RefundReasonFragment");
        // Picks the reason meant for another airline, which the step refuses.
        pick(form(reasons, "Dimas Santoso", TripDirection.DEPART), "Jadwal diubah maskapai");
        reasons.getBinding().primaryButton.performClick();
        AppRun.idle();
        // A summary line would show the reason followed by a comma, so its absence shows the leg
        // did not go on.
        assertFalse(AppRun.shownTexts(root(reason)).toString(), AppRun.shownTexts(root(reason)).toString().contains("Jadwal diubah maskapai,"));
        assertFalse(AppRun.shownTexts(root(reason)).toString().contains("Passenger to refund"));
        pick(form(reasons, "Dimas Santoso", TripDirection.DEPART), "Sakit");
        reasons.getBinding().primaryButton.performClick();
        // The valid reason lets the leg go on, and its summary counts one passenger.
        assertTrue(AppRun.shownTexts(root(reason)).contains("1 Passenger to refund"));
        // the leg's form gives way to its summary
        assertFalse(reasons.getBinding().primaryButton.isShown());
        reason.getBinding().confirmButton.performClick();
        AppRun.idle();
        RefundRecipientActivity recipient = start(RefundRecipientActivity.class);
        assertTrue(AppRun.waitUntil(() -> recipient.getSupportFragmentManager().findFragmentByTag("RefundBankFragment") != null));
        // the member's phone from the profile is filled in; the member empties it
        phone(recipient).secondInput.setText("");
        recipient.getBinding().actionButton.performClick();
        AppRun.idle();
        assertEquals("Error phone number empty", String.valueOf(phone(recipient).secondInputLayout.getError()));
        phone(recipient).secondInput.setText("081234567890");
        // A short account number containing letters is entered to make the number check fail.
        bank(recipient).codeInput.setText("12ab");
        recipient.getBinding().actionButton.performClick();
        AppRun.idle();
        // The bank is left unchosen and the account name empty. Each of the three layouts must
        // then show an error with its exact text.
        FormInputBinding bank = bank(recipient);
        assertEquals("Error bank empty", String.valueOf(bank.nameLayout.getError()));
        assertEquals("Error name account empty", String.valueOf(bank.codeLayout.getError()));
        assertEquals("Error bank number length", String.valueOf(bank.dropdownLayout.getError()));
        // With errors on the form, no review screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
