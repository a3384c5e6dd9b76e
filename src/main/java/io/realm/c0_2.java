/*
 * Gives write access to the schema. c creates a new table for a class and wraps it in a
 * MutableRealmObjectSchema, and e wraps an existing table or returns null when no table has the
 * derived internal name. Both first pass the name to b, then convert it with Table.u.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

/**
 * Mutable version of {@link RealmSchema}: new classes can be created in it.
 */
class c0_2 extends RealmSchema {

    c0_2(BaseRealm baseRealm) {
        super(baseRealm, null);
    }

    @Override
    public RealmObjectSchema c(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalName = Table.u(className);

        // The limit is compared against the name as given, not against the converted internal
        // name.
        if (className.length() > Table.e) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s",
                    Table.e, className.length()));
        }

        return new MutableRealmObjectSchema(f, this, f.d0().createTable(internalName));
    }

    @Override
    public RealmObjectSchema e(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalName = Table.u(className);
        if (!f.d0().hasTable(internalName)) {
            return null;
        } else {
            Table table = f.d0().getTable(internalName);
            return new MutableRealmObjectSchema(f, this, table);
        }
    }
}
