/*
 * Declares the accessor contract for a stored airport record, in which each realmGet$ method has a
 * realmSet$ counterpart taking the same type. Text fields use String, the history and
 * international flags use boxed Boolean so they can hold null, and updated_at is a Date.
 */
package io.realm;

import java.util.Date;

public interface r1_2 {
    String realmGet$airport_code();

    String realmGet$airport_name();

    String realmGet$all_airport();

    String realmGet$area_name();

    String realmGet$country_name();

    String realmGet$group();

    Boolean realmGet$history();

    Boolean realmGet$international();

    String realmGet$timezone();

    String realmGet$type();

    Date realmGet$updated_at();

    void realmSet$airport_code(String value);

    void realmSet$airport_name(String value);

    void realmSet$all_airport(String value);

    void realmSet$area_name(String value);

    void realmSet$country_name(String value);

    void realmSet$group(String value);

    void realmSet$history(Boolean value);

    void realmSet$international(Boolean value);

    void realmSet$timezone(String value);

    void realmSet$type(String value);

    void realmSet$updated_at(Date value);
}
