/*
 * Binary-valued wrapper that takes a NativeRealmAny's bytes, rebuilds a native value from the
 * stored array, and compares by content.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

final class c_2 extends k0_2 {

    c_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBinary(), RealmAny.Type.BINARY, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(byte[].class));
    }

    /**
     * Matches only the exact class c_2, comparing arrays element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !c_2.class.equals(o.getClass())) {
            return false;
        }

        r0_2 value = (r0_2) o;

        return Arrays.equals(g(byte[].class), value.g(byte[].class));
    }
}
