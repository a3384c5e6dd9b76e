/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Filters and orders a snapshot of one table's rows. */
public class RealmQuery<E> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            if (!Realm.equal(Realm.get(it.next(), fieldName), value)) {
                it.remove();
            }
        }
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmResults.sort(rows, fieldName, sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        // The results are a fixed copy, not live results that Realm keeps updated as the table
        // changes.
        return new RealmResults<>(new ArrayList<>(rows));
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows.size();
    }
}
