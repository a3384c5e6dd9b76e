/*
 * Holds a Boolean as a BOOLEAN RealmAny value, made from a Java Boolean or a NativeRealmAny, and
 * converts it back into a NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class e_2 extends PrimitiveRealmAnyOperator {

    e_2(Boolean value) {
        super(value, RealmAny.Type.BOOLEAN);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Boolean.class));
    }

    e_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBoolean(), RealmAny.Type.BOOLEAN, nativeRealmAny);
    }
}
