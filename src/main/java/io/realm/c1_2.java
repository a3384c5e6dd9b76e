/*
 * Wraps a model object as a RealmAny value of type OBJECT. It is built either from a Java object
 * or from a native value whose row key is resolved back to a managed object. The stored object d
 * drives equality, hashing and the string form, and a native value can be produced only when d is
 * a managed proxy.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

/**
 * Implementation of {@link RealmAnyOperator} for Realm objects.
 */
class c1_2 extends RealmAnyOperator {

    private final RealmModel d;
    private final Class<? extends RealmModel> c;

    //region Creation

    c1_2(RealmModel realmModel) {
        super(RealmAny.Type.OBJECT);
        this.d = realmModel;
        this.c = realmModel.getClass();
    }

    <T extends RealmModel> c1_2(BaseRealm baseRealm, NativeRealmAny value, Class<T> modelClass) {
        super(RealmAny.Type.OBJECT, value);
        this.c = modelClass;
        this.d = h(baseRealm, modelClass, value);
    }

    // Fetches the managed object that the native value points to.
    private static <T extends RealmModel> T h(BaseRealm baseRealm, Class<T> modelClass, NativeRealmAny realmAny) {
        return baseRealm.O(
                modelClass,
                realmAny.getRealmModelRowKey(),
                false,
                Collections.<String>emptyList());
    }
    //endregion

    @Override
    protected NativeRealmAny a() {
        if (!(d instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny(g(RealmObjectProxy.class));
    }

    @Override
    public boolean equals(Object obj) {
        // Requires exactly the same runtime class, so an instance of a subclass never compares
        // equal.
        if (!(obj != null && getClass().equals(obj.getClass()))) {
            return false;
        }

        c1_2 otherAny = (c1_2) obj;
        if (d == null) {
            return otherAny.d == null;
        } else {
            return d.equals(otherAny.d);
        }
    }

    @Override
    Class<?> f() {
        // Managed proxies subclass their model class, as c2_2 extends BaggageAddOnsOptionsData.
        // For a proxy class the superclass is returned, so callers see the model class rather than
        // the proxy class.
        return (RealmObjectProxy.class.isAssignableFrom(c)) ? c.getSuperclass() :  c;
    }

    @Override
    <T> T g(Class<T> clazz) {
        return clazz.cast(d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
