/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.util.ArrayList;

/** A list field of a model class. */
public class RealmList<E> extends ArrayList<E> {
}
