/*
 * Bridges Float list elements to the OsList held in field b: writes accept any Number and narrow
 * it with floatValue() before passing it to b, and reads cast b's result to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// Operates on a managed list whose elements are Float values.
final class r_2 extends z_2<Float> {
    r_2(a_2 realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object item) {
        // Narrowing rounds to float precision: Integer 16777217 becomes 16777216.0f.
        this.b.f(((Number) item).floatValue());
    }

    @Override
    protected void e(Object value) {
        // Null passes this check; only a non-null value whose class is not a Number subtype is
        // rejected.
        if (value != null) {
            Class valueClass = value.getClass();
            if (!Number.class.isAssignableFrom(valueClass)) {
                Locale locale = Locale.ENGLISH;
                throw new IllegalArgumentException(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Number", valueClass.getName()}));
            }
        }
    }

    @Override
    public void j(int index, Object element) {
        this.b.x(index, ((Number) element).floatValue());
    }

    @Override
    protected void p(int pos, Object value) {
        this.b.N(pos, ((Number) value).floatValue());
    }

    @Override
    public Float f(int index) {
        return (Float) this.b.r(index);
    }
}
