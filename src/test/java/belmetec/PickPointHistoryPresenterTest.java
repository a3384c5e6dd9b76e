/*
 * Checks the pick-point history order: three choices, with the first point chosen again last, must
 * leave two entries. The point chosen most recently comes first.
 */
package belmetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bus pick-point history: a point chosen again is stored once and moves to the top. */
@RunWith(RobolectricTestRunner.class)
public class PickPointHistoryPresenterTest {

    @Test
    public void aPointChosenAgainIsKeptOnceAndComesFirst() {
        PickPointHistoryPresenter history = new PickPointHistoryPresenter();
        List<String> names = new ArrayList<>();
        history.subscribe(new Observer<List<PickPointResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<PickPointResponse> points) {
                // Each emission replaces the whole list, so only the latest history is checked at
                // the end.
                names.clear();
                for (PickPointResponse point : points) {
                    names.add(point.getName());
                }
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });

        // The choices, in order, are P1, then P2, then P1 again, with one second of main-looper
        // time after each.
        for (String[] point : new String[][]{{"P1", "Terminal Kampung Rambutan"}, {"P2", "Pool Cihampelas"}, {"P1", "Terminal Kampung Rambutan"}}) {
            PickPointResponse response = new PickPointResponse();
            response.setId(point[0]);
            response.setName(point[1]);
            history.addToHistory(response);
            // each choice gets a later time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // the presenter's read of the saved points
        history.dispose();

        // P1 (third choice) is newest, then P2, and the first P1 entry, with the same id and name,
        // is gone, so two names remain.
        assertEquals(List.of("Terminal Kampung Rambutan", "Pool Cihampelas"), names);
    }
}
