/*
 * Walks the ways into the app by real touch events on a 360 x 740 dp screen drawn with native
 * graphics. touch() checks that a control is shown, has a size and lies wholly in the window. It
 * then sends a down and an up at the control's centre and requires the resulting click or focus to
 * land on that control. walk() touches a way in, then touches each control of the screen it opens
 * on a freshly built copy, popping every started intent so none is left for a later step. The
 * single test goes through the welcome pages, every main tab with its first-time guide, four
 * search forms from home, and sign-in from the profile tab.
 */
package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.HotelSearchBinding;
import app.databinding.TabScreenBinding;
import app.databinding.TabbedPagerBinding2;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.main.parent.view.WelcomeActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import guide.Guide;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import profile.manager.ProfileManagerFragment;

/**
 * The ways in from the start, by touch, on a phone of 360 x 740 dp drawn with native graphics: each
 * control on the way has a size, lies on the screen and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * The rule's server answers the app's calls while the screens are walked.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    @Test
    public void eachControlOnTheWayInHasASizeLiesOnScreenAndTakesATouch() {
        // launch(false) gives the welcome screen here, so its binding's buttons can be touched.
        WelcomeActivity welcome = (WelcomeActivity) AppRun.launch(false);
        TabScreenBinding pages = welcome.binding;
        touch(welcome, pages.firstButton);
        touch(welcome, pages.firstButton);
        touch(welcome, pages.thirdButton);
        // After the welcome buttons, the next started intent must be for the main screen.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        Activity main = AppRun.launch(true);
        TabbedPagerBinding2 tabs = AppRun.mainTabs(main);
        // Each tab is touched by its view and must select the page with the same index.
        for (int i = tabs.tabLayout.getTabCount() - 1; i >= 0; i--) {
            touch(main, tabs.tabLayout.getTabAt(i).view);
            assertEquals(i, tabs.viewPager.getCurrentItem());
            // a page's first-time guide covers the screen till its button is touched
            View guide = first(main.getWindow().getDecorView(), Guide.class);
            // Only some pages show a first-time guide, and it must be dismissed through its own
            // button before the next tab can be touched.
            if (guide != null) {
                touch(main, first(guide, Button.class));
            }
        }
        View home = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        // Each search form's controls come from a fresh copy of the opened screen, through the
        // hotel test's form helper.
        walk(main, home, R.id.image_view_hotel, hotel -> {
            HotelSearchBinding form = HotelJobsTest.form((FragmentActivity) hotel);
            return List.of(form.firstLayout, form.secondLayout, form.thirdLayout, form.actionButton);
        });
        walk(main, home, R.id.image_view_flight, byIds(R.id.relative_layout_from, R.id.relative_layout_to,
                R.id.relative_layout_departure_date, R.id.relative_layout_choose_passenger, R.id.relative_layout_choose_class, R.id.button_search));
        // The train and bus forms share these ids, so one array serves both walks.
        int[] transport = {R.id.constraint_layout_from, R.id.constraint_layout_to, R.id.constraint_layout_departure_date,
                R.id.switch_compat_two_way, R.id.constraint_layout_choose_passenger, R.id.button_search};
        walk(main, home, R.id.image_view_train, byIds(transport));
        walk(main, home, R.id.image_view_bus, byIds(transport));

        // Selecting the tab directly, with an idle after it, makes the profile page's view exist
        // before its header button is looked up.
        tabs.tabLayout.getTabAt(3).select();
        AppRun.idle();
        ProfileManagerFragment profile = (ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3);
        walk(main, profile.getView(), profile.getBinding().headerInclude.primaryButton.getId(), login -> List.of(
                ((LoginActivity) login).getBinding().emailInput, ((LoginActivity) login).getBinding().passwordInput,
                ((LoginActivity) login).getBinding().loginButton));
    }

    /** Touches the way in on the from screen, then each control of the screen it opens, on a fresh copy of that screen each time. */
    private static void walk(Activity from, View page, int wayIn, Function<Activity, List<View>> controls) {
        touch(from, page.findViewById(wayIn));
        // Pops the intent the way in started. It is null if the touch opened nothing.
        Intent opened = started();
        assertNotNull("nothing opened from " + from.getResources().getResourceEntryName(wayIn), opened);
        // The controls are counted on a newly built screen. Each touch then gets its own copy, so
        // a dialog or state change from one control cannot affect the next.
        for (int i = 0; i < controls.apply(screen(opened)).size(); i++) {
            Activity screen = screen(opened);
            touch(screen, controls.apply(screen).get(i));
            // Pops whatever the touch started so that intent does not reach the next walk.
            started();
        }
    }

    /** The first view of the type under view (view itself first), or null. */
    private static View first(View view, Class<?> type) {
        // Depth-first, checking the view itself before its children. The first match in child
        // order wins.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Activity screen(Intent opened) {
        // The intent is copied for each build, so one screen's changes to it do not carry into the
        // next copy.
        Activity screen = Robolectric.buildActivity(AppRun.activityClass(opened), new Intent(opened)).setup().get();
        AppRun.idle();
        return screen;
    }

    private static Function<Activity, List<View>> byIds(int... ids) {
        return screen -> {
            List<View> views = new ArrayList<>();
            for (int id : ids) {
                views.add(screen.findViewById(id));
            }
            return views;
        };
    }

    /** Fails unless the control is shown with a size, wholly on the screen, and takes a finger's touch at its centre. */
    private static void touch(Activity screen, View control) {
        // Controls without an id are named by toString, because looking up an entry name needs a
        // real id.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        View window = screen.getWindow().getDecorView();
        // a frame drawn, as the phone draws before the finger comes: pagers end their scroll in it
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect place = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        // Rect.contains needs the whole control inside the window, so a control cut off at an edge
        // fails.
        assertTrue(name + " is off the screen at " + place, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place));

        // Kept so that a text field, which takes focus instead of a click on its first touch, can
        // still pass.
        View focusBefore = control.findFocus();
        List<View> clicked = new ArrayList<>();
        View.OnClickListener watch = clicked::add;
        // The global listener records each view whose performClick runs during the touch. It is
        // removed in finally so a failed dispatch cannot leave it for later tests.
        ShadowView.addGlobalPerformClickListener(watch);
        try {
            long now = SystemClock.uptimeMillis();
            // Down at now and up 50 ms later, both at the exact centre, make a short tap.
            // Robolectric's clock does not move here.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0);
            window.dispatchTouchEvent(down);
            window.dispatchTouchEvent(up);
            AppRun.idle();
        } finally {
            ShadowView.removeGlobalPerformClickListener(watch);
        }
        // a click, or for a text field the focus that its first touch takes
        View focus = control.findFocus();
        // The first clicked view wins. Failing that, a changed focus counts. Failing both, taker
        // is null and the assertion below fails.
        View taker = !clicked.isEmpty() ? clicked.get(0) : focus != focusBefore ? focus : null;
        assertNotNull(name + " did not take the touch at its centre (covered?)", taker);
        // the control, or a part of it that takes taps itself
        View part = taker;
        // Climbs from the view that took the touch towards the root. A child with its own listener
        // inside the control climbs up to the control and passes. Any other view reaches the root
        // and fails the assertSame.
        while (part != control && part.getParent() instanceof View) {
            part = (View) part.getParent();
        }
        assertSame(name + " did not take the touch at its centre, another view did: " + taker, control, part);
    }

    /**
     * Pops the next started intent, or null if no screen was started.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
