/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;

/** A stored object whose fields are read and written by name. */
public class DynamicRealmObject extends RealmObject {

    final Object target;

    DynamicRealmObject(Object target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) Realm.get(target, fieldName);
    }

    public String getString(String fieldName) {
        return (String) Realm.get(target, fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    private void set(String fieldName, Object value) {
        Field field = Realm.field(target.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        Realm.set(target, field, value);
    }
}
