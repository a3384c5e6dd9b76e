package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

// Holds a date value read from a NativeRealmAny
final class i_2 extends k0_2 {

    i_2(NativeRealmAny value) {
        // a() rebuilds a NativeRealmAny from the Date kept by the superclass.
        super(value.asDate(), o0_2.a_2.DATE, value);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Date.class));
    }
}
