/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The tables read by class name, as a migration sees them. */
public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        List<DynamicRealmObject> rows = new ArrayList<>();
        synchronized (Realm.TABLES) {
            for (Map.Entry<Class<?>, List<Object>> table : Realm.TABLES.entrySet()) {
                if (table.getKey().getSimpleName().equals(className)) {
                    for (Object row : table.getValue()) {
                        rows.add(new DynamicRealmObject(row));
                    }
                }
            }
        }
        return new RealmQuery<>(rows);
    }

    public void delete(String className) {
        where(className).findAll().deleteAllFromRealm();
    }
}
