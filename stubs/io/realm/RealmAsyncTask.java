/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

/** What an asynchronous write returns; the stand-in's writes are done before it is handed out. */
public interface RealmAsyncTask {
}
