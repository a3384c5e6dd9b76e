package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.home.VersionUpdatePresenter;
import app.home.VersionUpdateView;
import app.home.model.LabelItem;
import app.home2.RatingPresenter;
import app.home2.RatingView;
import com.valteria.android.helpers.ViewUtilsKt;
import com.valteria.android.helpers.image.CircleImageView;
import com.valteria.android.view.shimmer.ValteriaShimmer;
import com.valteria.android.presentation.component.tormenex.detail.view.TormeNexDetailActivity;
import com.valteria.android.presentation.main.parent.view.MainActivity;
import com.valteria.android.presentation.model.common.VersionAppsModelView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the update and rating dialogs of the main screen, the loading shimmer and the shared view helpers. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /** Only an optional update can be dismissed; an update without a message shows the app's own. */
    @Test
    public void updateDismissAndMessage() {
        List<String> shown = new ArrayList<>();
        VersionUpdatePresenter presenter = new VersionUpdatePresenter(new VersionUpdateView() {
            @Override
            public void showMessage(int viewGone, String htmlSpanned) {
                shown.add(viewGone + " " + htmlSpanned);
            }

            @Override
            public void showImage(String urlImage) {
            }

            @Override
            public void hideImage() {
            }
        });
        VersionAppsModelView required = new VersionAppsModelView();
        required.setType(0);
        required.setMessageHtml("<p>Wajib</p>\n");
        presenter.bind(required);
        VersionAppsModelView optional = new VersionAppsModelView();
        optional.setType(1);
        presenter.bind(optional);

        assertEquals(List.of(View.GONE + " <p>Wajib</p>",
                View.VISIBLE + " " + RuntimeEnvironment.getApplication().getString(R.string.msg_update_message)), shown);
    }

    /** Three stars are sent without the store; five open the store review; a sent review is not followed by a dismissal. */
    @Test
    public void ratingStarsStoreAndDismissal() {
        List<Intent> store = new ArrayList<>();
        RatingView view = new RatingView() {
            @Override
            public void showError() {
            }

            @Override
            public void showReviewPrompt() {
            }

            @Override
            public void showStars(int rating, int margin, int image, boolean star1, boolean star2, boolean star3, boolean star4, boolean star5) {
            }

            @Override
            public void openMarket(Intent intent) {
            }

            @Override
            public void clearStars() {
            }

            @Override
            public void openStoreReview(Intent intent) {
                store.add(intent);
            }
        };
        RatingPresenter three = new RatingPresenter(view);
        three.setRating(3);
        three.submitReview("Lumayan");
        three.reportDismissed(false);
        assertTrue(store.isEmpty());
        RatingPresenter five = new RatingPresenter(view);
        five.setRating(5);
        five.submitReview(null);
        assertEquals(1, store.size());

        String saved = "POST bannerapi.travelsite.example/saveRating -> 200";
        assertTrue(AppRun.waitUntil(() -> standIn.server.requests().stream().filter(saved::equals).count() == 2));
        AppRun.idle();
        assertEquals(2, standIn.server.requests().stream().filter(saved::equals).count());
    }

    /** The loading shimmer laid out again at another size still has one shape behind its content. */
    @Test
    public void shimmerKeepsOneShapeAcrossSizes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ValteriaShimmer shimmer = new ValteriaShimmer(screen, null);
        screen.setContentView(shimmer, new ViewGroup.LayoutParams(200, 80));
        AppRun.idle();
        assertEquals(1, shimmer.getChildCount());
        shimmer.setLayoutParams(new FrameLayout.LayoutParams(300, 120));
        AppRun.idle();
        assertEquals(300, shimmer.getWidth());
        assertEquals(1, shimmer.getChildCount());
    }

    /** Margins go only to margin params: a view without them is left as it is. */
    @Test
    public void marginsSkipAViewWithoutMarginParams() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View bare = new View(screen);
        ViewUtilsKt.setMargins(bare, 8, 0, 0, 0);
        View row = new View(screen);
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        ViewUtilsKt.setMargins(row, 8, 0, 0, 0);
        assertEquals(ViewUtilsKt.roundToPx(8), ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin);
    }

    /** A round picture laid out at its own size is the picture with its border, however often it is measured. */
    @Test
    public void roundPictureWrapsItsImage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CircleImageView avatar = new CircleImageView(screen, null);
        avatar.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        avatar.setBorderWidth(2);
        screen.setContentView(avatar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppRun.idle();
        avatar.requestLayout();
        AppRun.idle();
        assertEquals(44, avatar.getWidth());
    }

    /** A destination the stand-in doesn't know: its page returns to the main screen with the stand-in's message. */
    @Test
    public void unknownDestination() {
        AppRun.launch(true);
        LabelItem unknown = new LabelItem();
        unknown.setLabel("XXX");
        Robolectric.buildActivity(TormeNexDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TormeNexDetailActivity.class).putExtra("destination_model_view", unknown)).setup();
        assertTrue(AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals("Destinasi tidak ditemukan", HomeJobsTest.opened(MainActivity.class).getStringExtra("message"));
    }
}
