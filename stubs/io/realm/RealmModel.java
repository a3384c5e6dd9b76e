/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

/** Marks a class whose objects are kept in the in-memory tables. */
public interface RealmModel {
}
