package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.TabbedPagerBinding2;
import com.valteria.android.helpers.TextFormatter;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stand-in server's answers as the app shows them: errors, and a signed-in member's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private static final String HISTORIES = "GET bookinghistory.travelapp.example/api/v1/histories -> 200";

    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * The active list shows the member's open orders whose trip is still ahead; showing its last row
     * asks only for a next page the server has, so the list is not fetched again and again.
     */
    @Test
    public void historyTabListsTheMembersUpcomingOrders() {
        AppRun.signInMember();
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));

        tabs.tabLayout.getTabAt(1).select();
        View history = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(1).getView();
        assertTrue(AppRun.shownTexts(history) + "\n" + standIn.server.requests(),
                AppRun.waitForText(history, "Jakarta (CGK) - Denpasar (DPS)"));
        // the refund banner above the list leaves room for the first order: the list is scrolled down to its last row
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.recycler_view_history);
        List<String> shown = AppRun.shownTexts(history);
        for (int row = 1; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            AppRun.idle();
            shown.addAll(AppRun.shownTexts(history));
        }
        assertTrue(shown.toString(), shown.contains("Hotel Kuta Indah"));
        assertTrue(shown.toString(), !shown.contains("Gambir (GMR) - Yogyakarta (YK)"));

        long fetched = standIn.server.requests().stream().filter(HISTORIES::equals).count();
        for (int i = 0; i < 10; i++) {
            AppRun.idle();
        }
        assertEquals(standIn.server.requests().toString(), fetched, standIn.server.requests().stream().filter(HISTORIES::equals).count());
    }

    @Test
    public void inboxTabListsTheMessagesForTheMember() {
        AppRun.signInMember();
        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));

        tabs.tabLayout.getTabAt(2).select();
        assertTrue(AppRun.shownTexts(tabs.getRoot()) + "\n" + standIn.server.requests(),
                AppRun.waitForText(tabs.getRoot(), "Selamat datang!"));
        assertTrue(AppRun.shownTexts(tabs.getRoot()).toString(),
                AppRun.shownTexts(tabs.getRoot()).contains("Flash Sale hotel malam ini"));
    }

    /** The stored session has no name yet: it comes from GET /v1/users/profile (users.json). */
    @Test
    public void profileTabShowsTheSignedInMember() {
        AppRun.signInMember();

        TabbedPagerBinding2 tabs = AppRun.mainTabs(AppRun.launch(true));
        tabs.tabLayout.getTabAt(3).select();
        View page = tabs.viewPager;

        // the profile summary greets the member by name through the app's greeting template
        String greeting = TextFormatter.INSTANCE.toTitleCase(RuntimeEnvironment.getApplication()
                .getString(R.string.user_account_greeting_tmpl_v2, "Rina Wulandari"));
        boolean shown = AppRun.waitForText(page, greeting);
        assertTrue(AppRun.shownTexts(page) + "\n" + standIn.server.requests(), shown);
        assertTrue(AppRun.shownTexts(page).toString(), AppRun.shownTexts(page).contains("rina@example.com"));
    }
}
