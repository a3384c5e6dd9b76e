/*
 * Checks that a bus search saved by one presenter comes back, with its round-trip flag and
 * start-point coordinates, from a second presenter that loads the last search. Both presenters
 * share the Realm default instance, which is emptied after each test.
 */
package app.bus.tripsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valteria.android.data.bus.recentsearch.model.data.BusRecentSearchData;
import com.valteria.android.data.history.model.BelmeTecData;
import com.valteria.android.presentation.model.bus.BusTripSearchModelView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bus form's search, kept in Realm when searching and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class KeptBusSearchTest {

    /** The Realm stand-in lasts for the whole run: the searches and points kept by a test go with it. */
    @After
    public void forgetKeptSearches() {
        forget();
    }

    /**
     * Deletes every kept search and every BelmeTecData row in one transaction, and is public and
     * static so other tests can clear the same tables.
     */
    public static void forget() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.where(BusRecentSearchData.class).findAll().deleteAllFromRealm();
            realm.where(BelmeTecData.class).findAll().deleteAllFromRealm();
        });
    }

    @Test
    public void theRoundTripFlagAndThePointCoordinatesComeBack() {
        BusTripSearchModelView search = BusTripSearchModelView.Companion.getInstanceWithDefaultValue();
        search.setRoundTrip(true);
        search.getFromPoint().setFromMyLocation(true);
        search.getFromPoint().setLat("-6.2297");
        search.getFromPoint().setLong("106.8308");
        // Saves a search built from the defaults, changing only the round-trip flag and the start
        // point.
        new RecentSearchPresenter().saveSearch(search);

        List<BusTripSearchModelView> loaded = new ArrayList<>();
        LastSearchPresenter last = new LastSearchPresenter();
        last.subscribe(new Observer<BusTripSearchModelView>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(BusTripSearchModelView value) { loaded.add(value); }
            // A failed load throws here, so it fails the test instead of leaving the list empty.
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onComplete() { }
        });
        // The subscriber is attached first so it receives what load emits. The assertions follow
        // at once, so the value must arrive before load returns.
        last.load();

        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0).isRoundTrip());
        assertEquals("-6.2297", loaded.get(0).getFromPoint().getLat());
        assertEquals("106.8308", loaded.get(0).getFromPoint().getLong());
        // The destination is never set here, so it comes back as the default-valued search carries
        // it.
        assertEquals("Bandung", loaded.get(0).getToPoint().getName());
    }
}
