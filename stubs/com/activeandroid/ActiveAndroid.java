// Stand-in for ActiveAndroid (com.michaelpardo:activeandroid), which no registry serves. The one
// caller's record class is a Sugar ORM record, so queries go to Sugar's tables (see query.Select).
// Sugar opens its own transaction per save and exposes no database handle, so these brackets,
// which hold a single save in the caller, add nothing and do nothing.
package com.activeandroid;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void beginTransaction() {
    }

    public static void setTransactionSuccessful() {
    }

    public static void endTransaction() {
    }
}
