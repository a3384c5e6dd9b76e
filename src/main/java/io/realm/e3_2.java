/*
 * Wraps one row of the CancellationPolicyData table, which holds a nullable double fee and an
 * ordered list of links to rule rows. j puts realm, row and column keys into the per-thread object
 * context and then calls the constructor, and realm$injectObjectContext reads that context into a
 * and b. From then on every getter and setter goes straight to that row. The static helpers
 * describe the schema (g, i, e), build managed rows from JSON (h) or from plain objects (d, then
 * c, which share an identity cache), and build detached copies down to a depth limit (f). Rule
 * elements are handed to the matching helpers of g3_2.
 */
package io.realm;

import com.valteria.android.data.history.model.CancellationPolicyData;
import com.valteria.android.data.history.model.CancellationPolicyRulesData;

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

/**
 * Database object format for data Cancellation Policy.
 */
public class e3_2 extends CancellationPolicyData
    implements RealmObjectProxy {

    /**
     * super(2) sizes the info for two columns. The keys are looked up by name in the schema passed
     * in, so they match the opened file rather than the static expected schema d.
     */
    static final class a_2 extends ColumnInfo {
        // column key of cancellationPolicyRules
        long e;
        // column key of administrationFee
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CancellationPolicyData");
            this.e = addColumnDetails("cancellationPolicyRules", "cancellationPolicyRules", objectSchemaInfo);
            this.f = addColumnDetails("administrationFee", "administrationFee", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException; dst
            // ends with exactly the keys of src.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // column keys of this object
    private a_2 a;
    // realm and row state of this proxy
    private ProxyState<CancellationPolicyData> b;
    // cached managed list of cancellationPolicyRules
    private RealmList<CancellationPolicyRulesData> c;
    // expected schema of CancellationPolicyData
    private static final OsObjectSchemaInfo d = g();

    e3_2() {
        // b must already be set by realm$injectObjectContext from the context that j fills, or
        // this throws NullPointerException. Marking construction finished moves both setters off
        // their default-value path and onto the normal checked write path.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // An already injected proxy keeps its first realm and row binding; a later call never
        // rebinds it to whatever the context holds now.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<CancellationPolicyData>(this);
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
    public Double realmGet$administrationFee() {
        // checkIfValid makes each read fail on a closed realm or from the wrong thread, instead of
        // reading a stale row.
        b.getRealm$realm().checkIfValid();
        // A null column comes back as a null Double, not 0.0, because the schema marks the fee as
        // not required.
        if (b.getRow$realm().isNull(a.f)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CancellationPolicyRulesData> realmGet$cancellationPolicyRules() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.e);
            c = new RealmList<CancellationPolicyRulesData>(CancellationPolicyRulesData.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$administrationFee(Double value) {
        // During construction a value is written only when defaults are accepted, and then through
        // Table with the default flag set and without checkIfValid. When defaults are not accepted
        // the value is dropped and the column keeps what the row already has.
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(a.f, row.getObjectKey(), value, true);
            return;
        }
        // From here on this is an ordinary write on a constructed proxy, and it needs a valid
        // realm used on its own thread.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setDouble(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$cancellationPolicyRules(RealmList<CancellationPolicyRulesData> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // h excludes this field whenever the JSON has the key, so a default list cannot be
            // written before the JSON content is applied.
            if (b.getExcludeFields$realm().contains("cancellationPolicyRules")) {
                return;
            }
            // An unmanaged list is swapped for a managed copy. Each unmanaged element is copied
            // into this realm in order, while null elements and already managed elements are kept
            // as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) b.getRealm$realm();
                final RealmList<CancellationPolicyRulesData> original = value;
                RealmList<CancellationPolicyRulesData> managedCopy = new RealmList<CancellationPolicyRulesData>();
                CancellationPolicyRulesData linkedObject;
                for (CancellationPolicyRulesData linkedObjectUnmanaged : original) {
                    if (linkedObjectUnmanaged == null || RealmObject.isManaged(linkedObjectUnmanaged)) {
                        linkedObject = linkedObjectUnmanaged;
                    } else {
                        linkedObject = realm.copyToRealm(linkedObjectUnmanaged);
                    }
                    managedCopy.add(linkedObject);
                }
                value = managedCopy;
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList modelList = b.getRow$realm().getModelList(a.e);
        // For lists of equal lengths, each element is set directly.

        boolean sameSize;
        // Example: 3 items over a stored list of 3 overwrite slots 0 to 2 in place. 2 items over 3
        // clear the stored list and append both. A null value clears the list and returns.
        if (value != null && value.size() == modelList.size()) sameSize = true;
        else sameSize = false;

        if (sameSize) {
            for (int i = 0, size = value.size(); i < size; i++) {

                CancellationPolicyRulesData linkedObject = value.get(i);

                // Each item is validated before it is cast to RealmObjectProxy and its object key
                // is taken, so only rows of this realm get linked.
                b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                CancellationPolicyRulesData linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo g() {
        // The builder is sized for 2 persisted and 0 computed properties. The three false flags on
        // the fee mean it is not a primary key, not indexed and not required, which is why it can
        // hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CancellationPolicyData", false, 2, 0);
        builder.addPersistedLinkProperty("", "cancellationPolicyRules", RealmFieldType.LIST, "CancellationPolicyRulesData");
        builder.addPersistedProperty("", "administrationFee", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo i() {
        // The expected schema is built once when the class loads, and every call returns that same
        // instance.
        return d;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Each call builds new column info against the given schema; nothing is cached here.
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static CancellationPolicyData h(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list holds at most one name. It stops the creation step from filling the rules
        // column with a default that the JSON would then overwrite.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cancellationPolicyRules")) {
            excludeFields.add("cancellationPolicyRules");
        }
        CancellationPolicyData obj = realm.createObjectInternal(CancellationPolicyData.class, true, excludeFields);

        if (json.has("cancellationPolicyRules")) {
            if (json.isNull("cancellationPolicyRules")) {
                obj.realmSet$cancellationPolicyRules(null);
            } else {
                // The list is cleared first, then each array element becomes a managed rule
                // through g3_2.h and is appended in order. An empty array leaves an empty list.
                obj.realmGet$cancellationPolicyRules().clear();
                JSONArray array = json.getJSONArray("cancellationPolicyRules");
                for (int i = 0; i < array.length(); i++) {
                    CancellationPolicyRulesData item = g3_2.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$cancellationPolicyRules().add(item);
                }
            }
        }
        // When the key is absent the fee keeps the value set at creation. An explicit JSON null
        // stores null.
        if (json.has("administrationFee")) {
            if (json.isNull("administrationFee")) {
                obj.realmSet$administrationFee(null);
            } else {
                obj.realmSet$administrationFee(json.getDouble("administrationFee"));
            }
        }
        return obj;
    }

    public static CancellationPolicyData c(Realm realm, a_2 columnInfo, CancellationPolicyData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A plain object already copied earlier in the same call tree maps to its existing proxy,
        // so it never gets a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CancellationPolicyData) cachedRealmObject;
        }

        Table table = realm.getTable(CancellationPolicyData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.f, newObject.realmGet$administrationFee());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        Row row = builder.createNewObject();
        // The new proxy goes into the cache before the rules are walked. A rule that leads back to
        // newObject then finds this row in the cache and does not copy it again.
        e3_2 realmObjectCopy = j(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CancellationPolicyRulesData> cancellationPolicyRulesList = newObject.realmGet$cancellationPolicyRules();
        // A null source list leaves the new row's list empty. Otherwise each item is linked from
        // the cache if it is there, or copied through g3_2.d, and the original order is kept.
        if (null != cancellationPolicyRulesList) {
            RealmList<CancellationPolicyRulesData> cancellationPolicyRulesManagedCopy = realmObjectCopy.realmGet$cancellationPolicyRules();
            cancellationPolicyRulesManagedCopy.clear();
            for (int i = 0; i < cancellationPolicyRulesList.size(); i++) {
                CancellationPolicyRulesData cancellationPolicyRulesItem = cancellationPolicyRulesList.get(i);
                CancellationPolicyRulesData cachecancellationPolicyRules = (CancellationPolicyRulesData) cache.get(cancellationPolicyRulesItem);
                if (cachecancellationPolicyRules != null) {
                    cancellationPolicyRulesManagedCopy.add(cachecancellationPolicyRules);
                } else {
                    cancellationPolicyRulesManagedCopy.add(g3_2.d(realm, (g3_2.a_2) realm.getSchema().getColumnInfo(CancellationPolicyRulesData.class), cancellationPolicyRulesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static CancellationPolicyData d(Realm realm, a_2 columnInfo, CancellationPolicyData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from the same thread and file is returned unchanged. One from
        // another thread throws. One from another file, a frozen one or a plain one goes through
        // the cache and then c.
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
            return (CancellationPolicyData) realmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static CancellationPolicyData f(CancellationPolicyData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth starts with this object. For example, with maxDepth 0 only the fee is copied and
        // the rules list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CancellationPolicyData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CancellationPolicyData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CancellationPolicyData)cachedObject.object;
            }
            unmanagedObject = (CancellationPolicyData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of cancellationPolicyRules
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cancellationPolicyRules(null);
        } else {
            RealmList<CancellationPolicyRulesData> managedcancellationPolicyRulesList = realmObject.realmGet$cancellationPolicyRules();
            RealmList<CancellationPolicyRulesData> unmanagedcancellationPolicyRulesList = new RealmList<CancellationPolicyRulesData>();
            // The new list is attached before it is filled, so a path that leads back to this
            // object gets the cached instance with its list already in place.
            unmanagedObject.realmSet$cancellationPolicyRules(unmanagedcancellationPolicyRulesList);
            int nextDepth = currentDepth + 1;
            int size = managedcancellationPolicyRulesList.size();
            for (int i = 0; i < size; i++) {
                CancellationPolicyRulesData item = g3_2.f(managedcancellationPolicyRulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcancellationPolicyRulesList.add(item);
            }
        }

        // Deep copy of administrationFee
        unmanagedObject.realmSet$administrationFee(realmObject.realmGet$administrationFee());

        return unmanagedObject;
    }

    static e3_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with defaults not accepted and no excluded fields, then cleared right
        // after construction. Clearing it stops a later construction on this thread from picking
        // up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CancellationPolicyData.class), false, Collections.<String>emptyList());
        e3_2 obj = new e3_2();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one in a closed realm, prints this fixed text instead of throwing
        // on the reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CancellationPolicyData = proxy[");
        stringBuilder.append("{cancellationPolicyRules:");
        // Only the size of the list is printed, never its items, for example
        // RealmList<CancellationPolicyRulesData>[3].
        stringBuilder.append("RealmList<CancellationPolicyRulesData>[").append(realmGet$cancellationPolicyRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{administrationFee:");
        stringBuilder.append(realmGet$administrationFee() != null ? realmGet$administrationFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        // The hash mixes the same path, table and row key that equals compares. The key is folded
        // as high half xor low half, so 0x100000002 gives 2 xor 1 = 3.
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e3_2 aCancellationPolicyData = (e3_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aCancellationPolicyData.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Two proxies of one row compare unequal when their realms are at different versions or
        // differ in frozen state, even if path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aCancellationPolicyData.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.getRow$realm().getObjectKey() == aCancellationPolicyData.b.getRow$realm().getObjectKey();

    }
}
