/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The rows a query found; deleting through it removes them from their table too. */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        sort(sorted, fieldName, sortOrder);
        return new RealmResults<>(sorted);
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sort(List<E> rows, String fieldName, Sort sortOrder) {
        Comparator<E> order = (a, b) -> {
            Comparable x = (Comparable) Realm.get(a, fieldName);
            Comparable y = (Comparable) Realm.get(b, fieldName);
            return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
        };
        rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
    }

    /**
     * No write transaction is needed here, unlike Realm, which throws IllegalStateException when
     * results are deleted outside one.
     */
    public void deleteFromRealm(int location) {
        Realm.remove(rows.remove(location));
    }

    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        deleteFromRealm(rows.size() - 1);
        return true;
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = !rows.isEmpty();
        while (!rows.isEmpty()) {
            deleteFromRealm(rows.size() - 1);
        }
        return deleted;
    }
}
