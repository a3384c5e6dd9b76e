/*
 * Converts JSON input into Realm list contents and into RealmAny values. populateListFromJson
 * replaces the whole content of a managed list with the elements of one JSON array property. It
 * picks a per-element conversion from the list's element class and writes straight to the
 * underlying OsList. For RealmAny elements that hold model objects, resolveObject routes them
 * through the schema mediator's copyOrUpdate, so that unmanaged objects become managed before
 * insertion.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import jsonutil.JsonUtils;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RealmJsonHelper {
    @SuppressWarnings("unchecked")
    static RealmAny resolveObject(RealmAny obj, Realm realm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (obj == null) {
            return RealmAny.nullValue();
        } else if (obj.getType() == RealmAny.Type.OBJECT) {
            RealmModel item = obj.asRealmModel((Class<? extends RealmModel>) obj.getValueClass());
            RealmObjectProxy cachedObject = cache.get(item);
            if (cachedObject != null) {
                return RealmAny.valueOf(cachedObject);
            }
            RealmModel existingRealmObject = realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags);
            return RealmAny.valueOf(existingRealmObject);
        }
        return obj;
    }

    /**
     * When the JSON object lacks propertyName, the list is left exactly as it was. Otherwise the
     * JSON value is treated as the full new content, not as additions.
     */
    static <E> void populateListFromJson(Realm realm, RealmList<E> inputList, JSONObject json, String propertyName, boolean update) throws JSONException {
        if (!json.has(propertyName)) {
            return;
        }

        OsList osList = inputList.getOsList();
        // An explicit JSON null empties the list instead of leaving it unchanged.
        if (json.isNull(propertyName)) {
            osList.removeAll();
            return;
        }
        JSONArray arrayObj = json.getJSONArray(propertyName);
        // Clearing before filling means the list ends up holding exactly the array's elements. For
        // example, a list [1, 2] given [3] becomes [3], not [1, 2, 3].
        osList.removeAll();
        int length = arrayObj.length();
        Class<E> clazz = inputList.clazz;

        // In every branch below, a JSON null element is stored as a null entry, so the list keeps
        // the array's length and positions.
        if (clazz == Boolean.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    osList.addBoolean(arrayObj.getBoolean(i));
                }
            }
        } else if (clazz == Float.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    // Values are read as double and narrowed to float, so digits beyond float
                    // precision are lost.
                    osList.addFloat((float) arrayObj.getDouble(i));
                }
            }
        } else if (clazz == Double.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    osList.addDouble(arrayObj.getDouble(i));
                }
            }
        } else if (clazz == String.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    osList.addString(arrayObj.getString(i));
                }
            }
        } else if (clazz == byte[].class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    osList.addBinary(JsonUtils.stringToBytes(arrayObj.getString(i)));
                }
            }
        } else if (clazz == Date.class) {
            // A string element is parsed by JsonUtils.stringToDate; any other element is read as a
            // long number of milliseconds since the epoch.
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    Object jsonObject = arrayObj.get(i);
                    if (jsonObject instanceof String) {
                        osList.addDate(JsonUtils.stringToDate((String) jsonObject));
                    } else {
                        osList.addDate(new Date(arrayObj.getLong(i)));
                    }
                }
            }
        } else if (clazz == ObjectId.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    Object jsonObject = arrayObj.get(i);
                    if (jsonObject instanceof String) {
                        osList.addObjectId(new ObjectId((String) jsonObject));
                    } else {
                        osList.addObjectId((ObjectId) jsonObject);
                    }
                }
            }
        } else if (clazz == Decimal128.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    Object localObj = arrayObj.get(i);
                    // Accepts an existing Decimal128, a parseable string, or an Integer, Long or
                    // Double number. Any other element type reaches the final cast, which throws
                    // ClassCastException.
                    if (localObj instanceof Decimal128) {
                        osList.addDecimal128((Decimal128) localObj);
                    } else if (localObj instanceof String) {
                        osList.addDecimal128(Decimal128.parse((String) localObj));
                    } else if (localObj instanceof Integer) {
                        osList.addDecimal128(new Decimal128((Integer) localObj));
                    } else if (localObj instanceof Long) {
                        osList.addDecimal128(new Decimal128((Long) localObj));
                    } else if (localObj instanceof Double) {
                        // The Double goes through new BigDecimal(double), which keeps its exact
                        // binary value; a JSON 0.1 is therefore stored as
                        // 0.1000000000000000055511151231257827..., not as 0.1.
                        osList.addDecimal128(new Decimal128(new BigDecimal((Double) localObj)));
                    } else {
                        osList.addDecimal128((Decimal128) localObj);
                    }
                }
            }
        } else if (clazz == UUID.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    Object localObj = arrayObj.get(i);
                    if (localObj instanceof UUID) {
                        osList.addUUID((UUID)localObj);
                    } else {
                        // A non-UUID element is cast to String and parsed, so a number here throws
                        // ClassCastException and a malformed string fails in UUID.fromString.
                        osList.addUUID(UUID.fromString((String)localObj));
                    }
                }
            }
        } else if (clazz == RealmAny.class) {
            for (int i = 0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    RealmAny itemToInsert;
                    Object value = arrayObj.get(i);
                    if (value instanceof String) {
                        itemToInsert = RealmAny.valueOf((String) value);
                    } else if (value instanceof Integer) {
                        itemToInsert = RealmAny.valueOf((Integer) value);
                    } else if (value instanceof Long) {
                        itemToInsert = RealmAny.valueOf((Long) value);
                    } else if (value instanceof Double) {
                        itemToInsert = RealmAny.valueOf((Double) value);
                    } else if (value instanceof Boolean) {
                        itemToInsert = RealmAny.valueOf((Boolean) value);
                    } else if (value instanceof RealmAny) {
                        // Each nested object gets a fresh cache and an empty flag set, so no
                        // copies are shared between elements or with any outer import.
                        itemToInsert = resolveObject((RealmAny) value, realm, update, new HashMap<RealmModel, RealmObjectProxy>(), new HashSet<ImportFlag>());
                    } else {
                        throw new IllegalArgumentException(String.format("Unsupported JSON type: %s", value.getClass().getSimpleName()));
                    }
                    osList.addRealmAny(itemToInsert.getNativePtr());
                }
            }
        } else if (clazz == Long.class || clazz == Integer.class || clazz == Short.class || clazz == Byte.class) {
            for (int i=0; i < length; i++) {
                if (arrayObj.isNull(i)) {
                    osList.addNull();
                } else {
                    osList.addLong(arrayObj.getLong(i));
                }
            }
        } else {
            // Reached for any element class not matched above; it always throws, so the list is
            // left emptied by the earlier removeAll.
            throwUnsupportedElementType(clazz);
        }
    }

    private static void throwUnsupportedElementType(Class clazz) {
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Element type '%s' is not handled.",
                clazz));
    }
}
