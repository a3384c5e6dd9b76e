/*
 * Declares get/set accessor pairs for three String fields: area, code and name.
 */
package io.realm;

public interface r4 {
    String realmGet$area();

    String realmGet$code();

    String realmGet$name();

    void realmSet$area(String value);

    void realmSet$code(String value);

    void realmSet$name(String value);
}
