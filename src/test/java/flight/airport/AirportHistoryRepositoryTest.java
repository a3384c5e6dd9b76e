package flight.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.valteria.android.data.flight.airport.model.response.AirportData;
import com.valteria.android.data.flight.airport.model.response.AirportModelResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The airport picker's history: the five airports chosen last, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AirportHistoryRepositoryTest {
    private final List<List<String>> emitted = new ArrayList<>();

    /** The stored airports outlive the test in this process; the next test starts as a fresh install. */
    @After
    public void forgetAirports() {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(AirportData.class));
    }

    @Test
    public void keepsTheFiveLatestAirportsNewestFirst() throws InterruptedException {
        AirportHistoryRepository history = new AirportHistoryRepository();
        history.addObserver(new Observer<List<AirportModelResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<AirportModelResponse> airports) {
                List<String> codes = new ArrayList<>();
                for (AirportModelResponse airport : airports) {
                    codes.add(airport.getAirportCode());
                }
                emitted.add(codes);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });

        for (String code : new String[]{"CGK", "DPS", "JOG", "SUB", "KNO", "UPG", "DPS"}) {
            AirportModelResponse airport = new AirportModelResponse();
            airport.setAirportCode(code);
            int before = emitted.size();
            history.addToHistory(airport);
            awaitEmission(before);
        }

        // CGK, the oldest of six, left the history; choosing DPS again moved it to the top
        assertEquals(List.of("DPS", "UPG", "KNO", "SUB", "JOG"), emitted.get(emitted.size() - 1));
    }

    /** The write runs on the io scheduler and reports on the main looper; the clock moves on too. */
    private void awaitEmission(int before) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (emitted.size() == before && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        assertEquals(before + 1, emitted.size());
    }
}
