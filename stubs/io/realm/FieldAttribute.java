/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
