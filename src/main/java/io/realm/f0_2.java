/*
 * Typed list operator for ObjectId elements: each write casts the element to ObjectId and hands
 * it, with its index where one is given, to b, and each read casts the stored value back to
 * ObjectId.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class f0_2 extends ManagedListOperator<org.bson.types.ObjectId> {

    f0_2(BaseRealm realm, OsList osList, Class<org.bson.types.ObjectId> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        b.i((org.bson.types.ObjectId) object);
    }

    /**
     * Accepts null and any ObjectId; any other type throws IllegalArgumentException naming the
     * expected and actual class, e.g. a String gives actual: java.lang.String.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof org.bson.types.ObjectId) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "org.bson.types.ObjectId", value.getClass().getName()));
    }

    @Override
    public void j(int index, Object element) {
        b.A(index, (org.bson.types.ObjectId) element);
    }

    @Override
    protected void p(int index, Object element) {
        b.Q(index, (org.bson.types.ObjectId) element);
    }

    @Override
    public org.bson.types.ObjectId f(int index) {
        return (org.bson.types.ObjectId) b.r(index);
    }

}
