package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

/**
 * Managed list operator for UUID elements.
 */
final class UUIDRealmList extends ManagedListOperator<UUID> {

    UUIDRealmList(BaseRealm realm, OsList osList, Class<UUID> clazz) {
        super(realm, osList, clazz);
    }

    /**
     * {@inheritDoc}.
     * Add new {@code UUID} to the end of the list.
     * @param value Element
     */
    @Override
    public void appendValue(Object value) {
        // The cast relies on checkValidValue having accepted the value, which means it is a UUID
        // here.
        osList.addUUID((UUID) value);
    }

    /**
     * {@inheritDoc}
     * Only {@code null} and {@code UUID} values are allowed.
     * @param value Element
     */
    @Override
    protected void checkValidValue(Object value) {
        // null is accepted as an element. Any other type is rejected with the actual class name in
        // the message.
        if (value == null) {
            return;
        } else if (!(value instanceof UUID)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    UUID.class.getName(), value.getClass().getName()));
        }
    }

    /**
     * Inserts new {@code UUID} at given location.
     * @param index Location to insert at.
     * @param value New {@code UUID}.
     */
    @Override
    public void insertValue(int index, Object value) {
        // The same cast assumption as appendValue applies.
        osList.insertUUID(index, (UUID) value);
    }

    @Override
    protected void setValue(int pos, Object value) {
        osList.setUUID(pos, (UUID) value);
    }

    /**
     * Retrieve element at specified location.
     * @param location the index of the element wanted.
     * @return the element at {@code location}.
     */
    @Override
    public UUID get(int location) {
        // Returns whatever the underlying list holds at this position, cast to UUID.
        return (UUID) osList.getValue(location);
    }

}
