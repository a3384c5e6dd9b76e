package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Managed list operator whose elements are stored as doubles.
 */
final class DoubleRealmList extends ManagedListOperator<Double> {

    DoubleRealmList(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    /**
     * {@inheritDoc}.
     * Add new {@code Double} to the end of the list.
     * @param value Element
     */
    @Override
    public void appendValue(Object value) {
        // Any Number is accepted and converted with doubleValue(). An Integer 3 is stored as 3.0,
        // and a Long above 2^53, such as 9007199254740993, loses precision.
        osList.addDouble(((Number) value).doubleValue());
    }

    /**
     * {@inheritDoc}
     * Only {@code null} and {@link Number} values are allowed.
     * @param value Element
     */
    @Override
    protected void checkValidValue(Object value) {
        // null passes validation and is allowed as an element; any other non-Number is rejected
        // before a write is attempted.
        if (value == null) {
            return;
        } else if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(), value.getClass().getName()));
        }
    }

    /**
     * Inserts new {@code Double} at given location.
     * @param index Location to insert at.
     * @param value New {@code Double}.
     */
    @Override
    public void insertValue(int index, Object value) {
        // Uses the same Number-to-double conversion as appendValue.
        osList.insertDouble(index, ((Number) value).doubleValue());
    }

    @Override
    protected void setValue(int pos, Object value) {
        osList.setDouble(pos, ((Number) value).doubleValue());
    }

    /**
     * Retrieve element at specified location.
     * @param location the index of the element wanted.
     * @return the element at {@code location}.
     */
    @Override
    public Double get(int location) {
        return (Double) osList.getValue(location);
    }

}
