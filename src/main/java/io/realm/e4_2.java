/*
 * Wraps one row of the HotelSearchData table, which holds a single nullable integer room count. j
 * fills the per-thread object context, and realm$injectObjectContext reads it to bind this proxy
 * to its realm, row and column key. The static helpers give the expected schema and column info,
 * create a managed row from JSON (h) or from a plain object (d, then c), and build a detached copy
 * (f). There are no link fields, so nothing here walks other objects.
 */
package io.realm;

import com.valteria.android.data.history.model.HotelSearchData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database object format for data hotel search .
 */
public class e4_2 extends HotelSearchData
    implements RealmObjectProxy {

    static final class a_2 extends ColumnInfo {
        // column key of roomCount
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // super(1) sizes the info for one column, whose key e is looked up by name in the
            // given schema.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelSearchData");
            this.e = addColumnDetails("roomCount", "roomCount", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both arguments to be a_2; dst takes the single key of src.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    // column keys of this object
    private a_2 a;
    // realm and row state of this proxy
    private ProxyState<HotelSearchData> b;
    // expected schema of HotelSearchData
    private static final OsObjectSchemaInfo c = g();

    e4_2() {
        // This relies on b having been injected from the context that j sets; afterwards the
        // setter writes through the checked path.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call leaves the first binding in place.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<HotelSearchData>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$roomCount() {
        b.getRealm$realm().checkIfValid();
        // A null column gives a null Integer rather than 0.
        if (b.getRow$realm().isNull(a.e)) {
            return null;
        }
        // The column is stored as a long and narrowed with an int cast, so the high bits of any
        // value outside the int range are dropped.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$roomCount(Integer value) {
        // During construction a value is stored only when defaults are accepted, and then with the
        // default flag set. Otherwise the write is dropped.
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.e, row.getObjectKey(), value.intValue(), true);
            return;
        }
        // Normal writes check that the realm is open and used on its own thread. null clears the
        // column, and any other value is widened to a long.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setLong(a.e, value.intValue());
    }

    private static OsObjectSchemaInfo g() {
        // One persisted and no computed property. The false flags make roomCount not a primary
        // key, not indexed and not required, so it may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelSearchData", false, 1, 0);
        builder.addPersistedProperty("", "roomCount", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static HotelSearchData h(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded because the model has no list or link field to protect from
        // defaults.
        HotelSearchData obj = realm.createObjectInternal(HotelSearchData.class, true, Collections.<String>emptyList());

        // A missing key leaves the value set at creation. JSON null stores null, and any other
        // value is read with getInt.
        if (json.has("roomCount")) {
            if (json.isNull("roomCount")) {
                obj.realmSet$roomCount(null);
            } else {
                obj.realmSet$roomCount(json.getInt("roomCount"));
            }
        }
        return obj;
    }

    public static HotelSearchData c(Realm realm, a_2 columnInfo, HotelSearchData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each plain object already copied in this call tree to its proxy, so a
        // repeated object reuses its row instead of getting a new one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelSearchData) cachedRealmObject;
        }

        Table table = realm.getTable(HotelSearchData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.realmGet$roomCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        Row row = builder.createNewObject();
        e4_2 realmObjectCopy = j(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static HotelSearchData d(Realm realm, a_2 columnInfo, HotelSearchData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from the same file and thread is returned unchanged. Another
        // thread throws. Anything else goes through the cache and then c.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (HotelSearchData) realmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static HotelSearchData f(HotelSearchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With only a scalar field the depth limit matters just for the first check: when
        // currentDepth is above maxDepth, or the object is null, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelSearchData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HotelSearchData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HotelSearchData)cachedObject.object;
            }
            unmanagedObject = (HotelSearchData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of roomCount
        unmanagedObject.realmSet$roomCount(realmObject.realmGet$roomCount());

        return unmanagedObject;
    }

    static e4_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled for this row with defaults off and no excluded fields, then
        // cleared once the constructor has read it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HotelSearchData.class), false, Collections.<String>emptyList());
        e4_2 obj = new e4_2();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelSearchData = proxy[");
        stringBuilder.append("{roomCount:");
        // A null count prints as the text null.
        stringBuilder.append(realmGet$roomCount() != null ? realmGet$roomCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded as high half xor low half, matching the key equality in equals.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e4_2 aHotelSearchData = (e4_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aHotelSearchData.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // A differing version makes two proxies of the same row unequal, just as a differing path,
        // frozen state, table or key does.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aHotelSearchData.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.getRow$realm().getObjectKey() == aHotelSearchData.b.getRow$realm().getObjectKey();

    }
}
