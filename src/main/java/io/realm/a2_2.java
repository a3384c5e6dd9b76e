/*
 * Realm proxy for BaggageAddOnsData whose row has two columns, a single link to a
 * BaggageAddOnsSegmentData and a list of links to BaggageAddOnsOptionsData. Proxies are created
 * through createOrUpdateRow, and b() binds one from the context held in BaseRealm.k, taking column
 * keys from the nested a_2 class. The accessors then read and write the row through proxyState.
 * Static helpers copy an unmanaged object graph into a Realm, build one from JSON, and make
 * depth-limited unmanaged copies, with the copy helpers passing a cache map through nested calls.
 * Equality and hashing go by realm path, table name and object key.
 */
package io.realm;

import com.valteria.android.data.history.model.BaggageAddOnsData;
import com.valteria.android.data.history.model.BaggageAddOnsOptionsData;
import com.valteria.android.data.history.model.BaggageAddOnsSegmentData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a2_2 extends BaggageAddOnsData
    implements RealmObjectProxy {

    /**
     * Column keys for the two fields, looked up by name in the BaggageAddOnsData schema; the 2
     * passed to super matches these two lookups, and the names must match those declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        long segmentIndex;
        long baggageOptionsIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BaggageAddOnsData");
            this.segmentIndex = a("segment", "segment", objectSchemaInfo);
            this.baggageOptionsIndex = a("baggageOptions", "baggageOptions", objectSchemaInfo);
        }

        /**
         * Copies both keys from another a_2; both arguments must be a_2 or the casts throw
         * ClassCastException, and any added column needs its own copy line here.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.segmentIndex = src1.segmentIndex;
            dst1.baggageOptionsIndex = src1.baggageOptionsIndex;
        }
    }

    /**
     * Computed once during class initialization and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs; every accessor dereferences proxyState,
     * so calling one on an unbound proxy throws NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<BaggageAddOnsData> proxyState;
    /**
     * Wrapper around the row's list column, created on first access and reused by later calls to
     * realmGet$baggageOptions.
     */
    private RealmList<BaggageAddOnsOptionsData> baggageOptionsList;

    a2_2() {
        proxyState.p();
    }

    /**
     * A non-null proxyState means binding already happened, so repeated calls do nothing;
     * otherwise the column info comes from context.c() and four more context values are handed to
     * the new ProxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<BaggageAddOnsData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * As in the other getters, proxyState.f().o() runs before the row is read. A null link yields
     * null; otherwise the linked object key is resolved through proxyState.f().O into a
     * BaggageAddOnsSegmentData.
     */
    @Override
    public BaggageAddOnsSegmentData realmGet$segment() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.segmentIndex)) {
            return null;
        }
        return proxyState.f().O(BaggageAddOnsSegmentData.class, proxyState.g().getLink(columnInfo.segmentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$segment(BaggageAddOnsSegmentData value) {
        final Realm realm = (Realm) proxyState.f();
        // The path chosen by proxyState.i() returns silently when proxyState.d() is false or the
        // field is listed in proxyState.e(), and replaces an unmanaged value with realm.M0(value)
        // before linking.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("segment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.segmentIndex);
            } else {
                proxyState.c(value);
                // The link is set through the table from this row's key and the value's key; the
                // value must be a RealmObjectProxy, as the cast requires.
                row.getTable().K(columnInfo.segmentIndex, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
            }
        } else {
            // In the other path a null value clears the link, and a non-null value must already be
            // a proxy, because its object key is read through the cast with no conversion.
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.segmentIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.segmentIndex, ((RealmObjectProxy)value).a().g().getObjectKey());
        }
    }

    /**
     * The list wrapper is built from the row's model list only on first access and then cached, so
     * callers share one RealmList instance per proxy.
     */
    @Override
    public RealmList<BaggageAddOnsOptionsData> realmGet$baggageOptions() {
        proxyState.f().o();
        if (baggageOptionsList != null) {
            return baggageOptionsList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.baggageOptionsIndex);
            baggageOptionsList = new RealmList<BaggageAddOnsOptionsData>(BaggageAddOnsOptionsData.class, osList, proxyState.f());
            return baggageOptionsList;
        }
    }

    @Override
    public void realmSet$baggageOptions(RealmList<BaggageAddOnsOptionsData> value) {
        // In the proxyState.i() path the same field checks apply, and a list for which value.p()
        // is false is rebuilt item by item: null and managed items are kept, and any other item
        // goes through realm.M0.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("baggageOptions")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<BaggageAddOnsOptionsData> original = value;
                value = new RealmList<BaggageAddOnsOptionsData>();
                for (BaggageAddOnsOptionsData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().o();
        OsList osList = proxyState.g().getModelList(columnInfo.baggageOptionsIndex);
        // When the new list has as many entries as the stored one, each key is written at its
        // index with osList.S; otherwise osList.H() is called and the keys are passed to osList.k
        // in order. Example: stored size 3 and new size 3 give three S calls, while new size 2
        // goes through H() and two k calls. A null value never passes the size check, so it goes
        // through H() and returns.
        if (value != null && value.size() == osList.V()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaggageAddOnsOptionsData linkedObject = value.get(i);
                // Each item is cast to RealmObjectProxy to read its object key.
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy)linkedObject).a().g().getObjectKey());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaggageAddOnsOptionsData linkedObject = (BaggageAddOnsOptionsData) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares segment as an OBJECT link to BaggageAddOnsSegmentData and baggageOptions as a
        // LIST of BaggageAddOnsOptionsData; these names must match the lookups in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BaggageAddOnsData", false, 2, 0);
        builder.a("", "segment", RealmFieldType.OBJECT, "BaggageAddOnsSegmentData");
        builder.a("", "baggageOptions", RealmFieldType.LIST, "BaggageAddOnsOptionsData");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new a_2 from the given schema instead of reusing one.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static BaggageAddOnsData copyOrUpdate(Realm realm, a_2 columnInfo,
                                                 BaggageAddOnsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already created for them. A hit returns that
        // proxy, and storing the new proxy before its links are visited lets a graph that leads
        // back to this object reuse it instead of copying it again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaggageAddOnsData) cachedRealmObject;
        }

        BaggageAddOnsData realmObject = null;
        // A new row is created through OsObjectBuilder and createOrUpdateRow, then both links are
        // filled in from the source object.
        Table table = realm.m1(BaggageAddOnsData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        realmObject = a2_2.createOrUpdateRow(realm, builder.e1());

        cache.put(object, (RealmObjectProxy) realmObject);
        // A null segment clears the link and a cached one is reused; otherwise it is passed to
        // e2_2.copyOrUpdate with the same update flag, cache and import flags.
        BaggageAddOnsSegmentData segmentObj = object.realmGet$segment();
        if (segmentObj == null) {
            ((a2_2) realmObject).realmSet$segment(null);
        } else {
            BaggageAddOnsSegmentData cachesegment = (BaggageAddOnsSegmentData) cache.get(segmentObj);
            if (cachesegment != null) {
                ((a2_2) realmObject).realmSet$segment(cachesegment);
            } else {
                ((a2_2) realmObject).realmSet$segment(e2_2.copyOrUpdate(realm, (e2_2.a_2) realm.b0().f(BaggageAddOnsSegmentData.class), segmentObj, update, cache, flags));
            }
        }
        RealmList<BaggageAddOnsOptionsData> baggageOptionsList = object.realmGet$baggageOptions();
        // A null source list leaves the new row's list untouched; otherwise the target is cleared
        // and refilled in source order, with each item taken from the cache or passed to
        // c2_2.copyOrUpdate. Example: two source items, one already cached, add the cached proxy
        // and one new copy.
        if (baggageOptionsList != null) {
            RealmList<BaggageAddOnsOptionsData> baggageOptionsRealmList = ((a2_2) realmObject).realmGet$baggageOptions();
            baggageOptionsRealmList.clear();
            for (int i = 0; i < baggageOptionsList.size(); i++) {
                BaggageAddOnsOptionsData baggageOptionsItem = baggageOptionsList.get(i);
                BaggageAddOnsOptionsData cachebaggageOptions = (BaggageAddOnsOptionsData) cache.get(baggageOptionsItem);
                if (cachebaggageOptions != null) {
                    baggageOptionsRealmList.add(cachebaggageOptions);
                } else {
                    baggageOptionsRealmList.add(c2_2.copyOrUpdate(realm, (c2_2.a_2) realm.b0().f(BaggageAddOnsOptionsData.class), baggageOptionsItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    public static BaggageAddOnsData copyOrUpdateIfNeeded(Realm realm, a_2 columnInfo,
                                                         BaggageAddOnsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object is returned unchanged when its realm has the same path, and
        // IllegalArgumentException is thrown when the two realms' b values differ. Unmanaged
        // objects, frozen ones and ones from another path go on to the cache lookup and, on a
        // miss, to copyOrUpdate.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && (proxyObject.a().f() != null)) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaggageAddOnsData) cachedRealmObject;
        } else {
            return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static BaggageAddOnsData createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Every field present in the JSON, even as null, goes into excludeFields, which is passed
        // to realm.a1 when the object is created; absent fields stay as the new object has them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("segment")) {
            excludeFields.add("segment");
        }
        if (json.has("baggageOptions")) {
            excludeFields.add("baggageOptions");
        }
        BaggageAddOnsData obj = realm.a1(BaggageAddOnsData.class, true, excludeFields);

        // JSON null clears the link, and an object is handed to
        // e2_2.createOrUpdateUsingJsonObject; any other value makes getJSONObject throw
        // JSONException.
        if (json.has("segment")) {
            if (json.isNull("segment")) {
                obj.realmSet$segment(null);
            } else {
                BaggageAddOnsSegmentData segmentObj = e2_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("segment"), update);
                obj.realmSet$segment(segmentObj);
            }
        }
        // JSON null sets the list to null, and an array clears the list and appends each element's
        // result in order. Example: an input whose only key is baggageOptions, holding two empty
        // objects, excludes only that field, leaves segment alone and ends with two items.
        if (json.has("baggageOptions")) {
            if (json.isNull("baggageOptions")) {
                obj.realmSet$baggageOptions(null);
            } else {
                obj.realmGet$baggageOptions().clear();
                JSONArray array = json.getJSONArray("baggageOptions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    BaggageAddOnsOptionsData baggageOptionsObj = c2_2.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$baggageOptions().add(baggageOptionsObj);
                }
            }
        }
        return obj;
    }

    /**
     * Copies into plain objects down to maxDepth; a null input, or currentDepth above maxDepth,
     * returns null.
     */
    public static BaggageAddOnsData createDetachedCopy(BaggageAddOnsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each source was copied. A source seen again at the
        // same or a deeper depth returns the earlier copy as is. At a shallower depth the same
        // unmanaged instance is refilled and its recorded depth lowered, so it gets the larger
        // remaining budget.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaggageAddOnsData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaggageAddOnsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BaggageAddOnsData) cachedObject.b;
            }
            unmanagedObject = (BaggageAddOnsData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm_ = (Realm)((RealmObjectProxy)realmObject).a().f();
        BaggageAddOnsData realmSource = realmObject;
        BaggageAddOnsData unmanagedCopy = unmanagedObject;
        // The segment is always passed on at currentDepth + 1, but the list is copied only below
        // maxDepth; at maxDepth it is set to null rather than left empty. Example: with maxDepth 0
        // the copy's list is null and the segment call receives depth 1.
        BaggageAddOnsSegmentData realmGet$segment = realmSource.realmGet$segment();
        unmanagedCopy.realmSet$segment(e2_2.createDetachedCopy(realmGet$segment, currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$baggageOptions(null);
        } else {
            RealmList<BaggageAddOnsOptionsData> baggageOptions = realmSource.realmGet$baggageOptions();
            // The empty list is attached before it is filled, and each element is copied at depth
            // currentDepth + 1 and appended in source order.
            RealmList<BaggageAddOnsOptionsData> unmanagedbaggageOptionsList = new RealmList<BaggageAddOnsOptionsData>();
            unmanagedCopy.realmSet$baggageOptions(unmanagedbaggageOptionsList);
            int size = baggageOptions.size();
            for (int i = 0; i < size; i++) {
                BaggageAddOnsOptionsData item = baggageOptions.get(i);
                BaggageAddOnsOptionsData unmanagedItem = c2_2.createDetachedCopy(item, currentDepth + 1, maxDepth, cache);
                unmanagedbaggageOptionsList.add(unmanagedItem);
            }
        }
        return unmanagedObject;
    }

    static a2_2 createOrUpdateRow(BaseRealm realm, Row row) {
        // The proxy is constructed between context.g, given the realm, the row and this class's
        // column info, and context.a.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row, realm.b0().f(BaggageAddOnsData.class), false, Collections.<String>emptyList());
        a2_2 obj = new a2_2();
        context.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, i0() result, version ID
     * and table name, and point at the same object key; the same row seen through realms at
     * different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        a2_2 aBaggageAddOnsData = (a2_2)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aBaggageAddOnsData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBaggageAddOnsData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aBaggageAddOnsData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the path, table name and object key, a subset of what equals compares, so equal
     * proxies get equal hashes. The key is folded by XOR of its high and low 32 bits; key 5 adds
     * 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * An invalid object prints only Invalid object. Otherwise links are not expanded: segment
     * shows its type name or null and the list only its size, e.g. BaggageAddOnsData =
     * proxy[{segment:null},{baggageOptions:RealmList<BaggageAddOnsOptionsData>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaggageAddOnsData = proxy[");
        {
            stringBuilder.append("{segment:");
            stringBuilder.append(realmGet$segment() != null ? "BaggageAddOnsSegmentData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{baggageOptions:");
            stringBuilder.append("RealmList<BaggageAddOnsOptionsData>[").append(realmGet$baggageOptions().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
