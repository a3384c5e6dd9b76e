/*
 * Stand-in for Realm (io.realm:realm-android-library). Realm is served, but its storage engine is
 * a native library built for Android devices only and can't load on this host. This keeps the
 * app's model objects in memory instead, one table per model class, for the life of the process;
 * queries, sorting, copies and deletes work on those tables. Only the members the app calls.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** The stored objects, by model class. */
    static final Map<Class<?>, List<Object>> TABLES = new LinkedHashMap<>();
    private static final Gson GSON = new Gson();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /** The tables start empty at the configured schema version, so a migration never has to run. */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call returns a fresh, empty instance over the shared tables, where Realm hands out
        // a reference-counted instance per thread.
        return new Realm();
    }

    /** Instances share the tables and hold nothing of their own to release. */
    public void close() {
    }

    /**
     * Nothing is rolled back if the transaction throws: changes made before the exception stay in
     * the tables, where Realm cancels the whole write.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /** Runs at once on the calling thread; the write is done when this returns. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
        return new RealmAsyncTask() {
        };
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            // The query works on a copy of the table, so rows added later never show up in it,
            // unlike Realm's live, self-updating results.
            return new RealmQuery<>(new ArrayList<>(rows(clazz)));
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        insert(object);
        return object;
    }

    /**
     * There is no check for a write transaction and none for a duplicate primary key: a second
     * object with the same key is simply added, where Realm throws in both cases.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        set(object, primaryKey(clazz), primaryKeyValue);
        insert(object);
        return object;
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        E object = GSON.fromJson(json, clazz);
        insert(object);
        return object;
    }

    /** Updates the fields that the JSON names on the object with the same primary key, else adds one. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        Field key = primaryKey(clazz);
        JsonObject values = JsonParser.parseString(json).getAsJsonObject();
        Object keyValue = values.has(key.getName())
                ? GSON.fromJson(values.get(key.getName()), key.getGenericType()) : null;
        synchronized (TABLES) {
            for (E row : this.<E>rows(clazz)) {
                if (equal(get(row, key.getName()), keyValue)) {
                    for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                        Field field = field(clazz, entry.getKey());
                        if (field != null) {
                            set(row, field, GSON.fromJson(entry.getValue(), field.getGenericType()));
                        }
                    }
                    return row;
                }
            }
        }
        return createObjectFromJson(clazz, json);
    }

    /** A detached deep copy: later changes to it don't reach the stored object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied here, including one that was never stored; Realm throws
        // IllegalArgumentException for an object it does not manage.
        return copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(copy(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (TABLES) {
            rows(clazz).clear();
        }
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<?> clazz) {
        List<Object> rows = TABLES.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(clazz, rows);
        }
        return (List<E>) rows;
    }

    static void insert(Object object) {
        synchronized (TABLES) {
            rows(object.getClass()).add(object);
        }
    }

    /** Removes the stored object itself (not an equal one); false when it isn't stored. */
    static boolean remove(Object object) {
        if (object instanceof DynamicRealmObject) {
            object = ((DynamicRealmObject) object).target;
        }
        synchronized (TABLES) {
            List<Object> rows = rows(object.getClass());
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** The value at a field path such as "hotel.id"; null when a link on the way is null. */
    static Object get(Object object, String path) {
        Object value = object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).target : object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            Field field = field(value.getClass(), name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + value.getClass().getSimpleName());
            }
            try {
                value = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(Object stored, Object value) {
        return stored == null ? value == null : stored.equals(value);
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined");
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            done.put(object, list);
            for (Object item : (RealmList<Object>) object) {
                list.add(copy(item, done));
            }
            return (E) list;
        }
        if (object instanceof Date) {
            return (E) new Date(((Date) object).getTime());
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(copy, copy(field.get(object), done));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }
}
