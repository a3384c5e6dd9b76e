package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

final class o_2 extends c1_2 {

    o_2(BaseRealm obj, NativeRealmAny realmAny) {
        // i runs before the superclass constructor, so the object is fetched as soon as this is
        // created.
        super(i(obj, realmAny));
    }

    /**
     * Resolves the referenced row as a {@link DynamicRealmObject}, looking up the class name
     * from the row's table name.
     */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    private static <T extends RealmModel> T i(BaseRealm obj, NativeRealmAny realmAny) {
        Class<T> clazz = (Class<T>) DynamicRealmObject.class;
        String className = Table.l(realmAny.getRealmModelTableName(obj.d0()));
        return obj.P(clazz, className, realmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> f() {
        // Matches the class that i resolves to, so callers see DynamicRealmObject rather than a
        // typed model.
        return DynamicRealmObject.class;
    }
}
