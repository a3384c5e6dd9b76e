package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.core.LoginSession;
import com.valteria.android.presentation.common.view.TOSActivity;
import com.valteria.android.presentation.component.tormenex.detail.view.TormeNexDetailActivity;
import com.valteria.android.presentation.model.sso.LoginInfoModelView;
import com.valteria.android.presentation.promo.view.PromoListActivity;
import app.home.model.LabelItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the home feed, promos, inbox, dialogs and destination pages, run from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** Each feed section shows the stand-in's items, and each item opens the page the code sends it to. */
    @Test
    public void homeFeedShowsEachSectionAndOpensItsItems() {
        AppRun.signInMember();
        LoginInfoModelView member = LoginSession.INSTANCE.getLoginInfo();
        member.setName("Rina Wulandari");
        LoginSession.INSTANCE.saveLoginInfo(member);
        Activity main = AppRun.launch(true);
        Fragment home = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0);
        View feed = home.getView();

        assertTrue(AppRun.shownTexts(feed) + "\n" + standIn.server.requests(), AppRun.waitForText(feed, "Tips Hemat Naik Kereta"));
        for (String text : new String[] {"User account greeting Rina", "Mudik Nyaman", "Liburan Akhir Tahun", "Pilih kursi kereta",
                "Refund lebih cepat", "10 Pantai Tersembunyi di Bali", "Syarat perjalanan terbaru"}) {
            assertTrue(text + " in " + AppRun.shownTexts(feed), AppRun.waitForText(feed, text));
        }
        assertTrue(!AppRun.shownTexts(feed).contains("Promo Kemerdekaan"));
        // the product icons and the background image are the stand-in's (Glide can't fetch them here)
        assertTrue(standIn.server.requests().contains("GET homepagecontent.travelapp.example/mainhome/v1/icons -> 200"));
        assertTrue(AppRun.shownTexts(feed).contains(main.getString(R.string.menu_hotel)));
        assertTrue(!AppRun.shownTexts(feed).contains(main.getString(R.string.home_background_api_error)));
        // the banner slider pages the running slider banners; the destination strip lists the exotic cities with hotels
        ViewPager banners = feed.findViewById(R.id.view_pager);
        assertEquals(3, banners.getAdapter().getCount());
        RecyclerView strip = home.getChildFragmentManager().findFragmentByTag("TormeNexFragment").getView().findViewById(R.id.recycler_view_list);
        assertEquals(3, strip.getAdapter().getItemCount());

        banners.getChildAt(0).findViewById(R.id.image_view_banner).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("https://www.travelapp.example/promo/bali", opened(TOSActivity.class).getDataString());
        click(find(feed, "Mudik Nyaman"));
        assertEquals("https://www.travelapp.example/promo/mudik", opened(TOSActivity.class).getDataString());
        click(find(feed, "Pilih kursi kereta"));
        assertEquals("https://www.travelapp.example/fitur/kursi", opened(TOSActivity.class).getDataString());
        click(find(feed, "10 Pantai Tersembunyi di Bali"));
        assertEquals("https://blog.travelapp.example/pantai-bali", opened(TOSActivity.class).getDataString());
        click(feed.findViewById(R.id.text_view_see_all_banner));
        assertEquals("promo_menu", opened(PromoListActivity.class).getStringExtra("EXTRA_BANNER_FROM"));
        click(((ViewGroup) strip.getChildAt(0)).getChildAt(0));
        LabelItem destination = (LabelItem) opened(TormeNexDetailActivity.class).getSerializableExtra("destination_model_view");
        assertEquals("BALI", destination.getLabel());
    }

    /** Home's "see all" lists the running promos; a product tag narrows them; a promo opens its page. */
    @Test
    public void promoListFiltersByProductAndOpensAPromo() throws InterruptedException {
        Activity main = AppRun.launch(true);
        View feed = ((FragmentPagerAdapter) AppRun.mainTabs(main).viewPager.getAdapter()).getItem(0).getView();
        click(feed.findViewById(R.id.text_view_see_all_banner));
        View promos = Robolectric.buildActivity(PromoListActivity.class, opened(PromoListActivity.class)).setup().get().getWindow().getDecorView();

        assertTrue(AppRun.shownTexts(promos).toString(), AppRun.waitForText(promos, "Kereta Api"));
        assertTrue(AppRun.waitForText(promos, "Promo tiket pesawat ke Denpasar."));
        assertTrue(AppRun.shownTexts(promos).contains("Untuk menginap di akhir pekan."));
        click(find(promos, "Hotel"));
        assertTrue(waitForGone(promos, "Promo tiket pesawat ke Denpasar."));
        assertTrue(AppRun.shownTexts(promos).toString(), AppRun.shownTexts(promos).contains("Pesan keduanya, hemat lebih banyak."));

        click(find(promos, "Untuk menginap di akhir pekan."));
        assertEquals("https://www.travelapp.example/promo/hotel-weekend", opened(TOSActivity.class).getDataString());
    }

    /** Runs the main looper until the view no longer shows the text; network answers arrive from other threads. */
    static boolean waitForGone(View view, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            AppRun.idle();
            if (!AppRun.shownTexts(view).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view, or the nearest clickable view around it (a list row around its text). */
    static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppRun.idle();
        view.performClick();
        AppRun.idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen that was started last, which must be of the given class. */
    static Intent opened(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
