/*
 * Null-valued wrapper: a no-argument NativeRealmAny represents it, g returns null for any class,
 * it prints "null", and any two instances are equal.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class d0_2 extends r0_2 {

    d0_2() {
        super(RealmAny.Type.NULL);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny();
    }

    /**
     * Equality depends on class alone, since there is no payload to compare.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && d0_2.class.equals(o.getClass());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    d0_2(NativeRealmAny nativeRealmAny) {
        super(RealmAny.Type.NULL, nativeRealmAny);
    }

    @Override
    public <T> T g(Class<T> clazz) {
        return null;
    }

    @Override
    public String toString() {
        return "null";
    }
}
