package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * {@link b_2} is used to model RealmLists containing byte[] at a storage
 * level. It works as a normal {@link ManagedListOperator} except that it casts the internal elements to
 * byte[] before returning them.
 */
final class b_2 extends ManagedListOperator<byte[]> {

    b_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        b.a((byte[]) object);
    }

    /**
     * A null value passes this check and is never rejected here. Any other non-byte[] value throws
     * before anything is written.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(
                String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]", value.getClass().getName())
            );
        }
    }

    @Override
    public void j(int index, Object object) {
        b.s(index, (byte[]) object);
    }

    @Override
    protected void p(int index, Object value) {
        b.I(index, (byte[]) value);
    }

    @Override
    public byte[] f(int index) {
        // The cast holds only while every write path goes through e, which admits null or byte[].
        return (byte[]) b.r(index);
    }
}
