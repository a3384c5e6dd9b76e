/*
 * Stand-in for Realm (io.realm:realm-android-library): see Realm.java. Only the members the app
 * calls.
 */
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** One class's fields: their types (or linked classes) and which ones are required. */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final String className;
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    /**
     * A field name already in use is overwritten here, where Realm throws; removeField and
     * renameField likewise accept names that do not exist.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, fieldType);
        if (Arrays.asList(attributes).contains(FieldAttribute.REQUIRED) || fieldType.isPrimitive()) {
            required.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        fields.put(fieldName, primitiveType);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (required.remove(currentFieldName)) {
            required.add(newFieldName);
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            this.required.add(fieldName);
        } else {
            this.required.remove(fieldName);
        }
        return this;
    }

    /** Applies the function to every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject obj : realm.where(className).findAll()) {
            function.apply(obj);
        }
        return this;
    }
}
