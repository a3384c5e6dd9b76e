/*
 * Maps the eleven persisted fields of PaymentMethodData onto a database row. Each
 * realmGet$/realmSet$ pair reads or writes one column through the Row from proxyState.g(), using
 * column indices that the nested a_2 resolves by field name from the schema. Scalars and strings
 * go straight to the row, the groupIcon string list and groupPayment link list go through OsList
 * objects whose RealmList wrappers are kept on the instance, and selectedGroupPayment is stored as
 * another object's key. The static methods insert, copyOrUpdate, createOrUpdateUsingJsonObject and
 * createDetachedCopy move data in and out, sharing a cache map keyed by source object. b() must
 * fill columnInfo and proxyState before any accessor runs, since every accessor dereferences both.
 */
package io.realm;

import com.valteria.android.data.history.model.GroupPaymentData;
import com.valteria.android.data.history.model.PaymentMethodData;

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
 * Realm proxy for {@link PaymentMethodData}: reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class m4_2 extends PaymentMethodData implements RealmObjectProxy {

    /**
     * Writes groupOrder in one of two ways. When proxyState.i() is true, the write happens only if
     * proxyState.d() is also true, and it goes through the row's Table with the object key and a
     * trailing true argument: M for null, L for a value. Otherwise proxyState.f().o() runs first
     * and the Row's own setNull or setLong is used. The Integer is unboxed and widened to long, so
     * 7 is stored as 7L.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$groupOrder(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.groupOrderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.groupOrderIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.groupOrderIndex);
            } else {
                proxyState.g().setLong(columnInfo.groupOrderIndex, value);
            }
        }
    }

    /**
     * Returns null when the column holds null; otherwise the stored long is narrowed with an (int)
     * cast. The setter only ever stores Integer values, so the narrowing gives back what was
     * written.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$groupOrder() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.groupOrderIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.groupOrderIndex);
    }
    /**
     * Same two-branch write as the groupOrder setter: strings go through Table.N in the first
     * branch and Row.setString in the second, and null clears the column in both.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$groupTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.groupTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.groupTitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.groupTitleIndex);
            } else {
                proxyState.g().setString(columnInfo.groupTitleIndex, value);
            }
        }
    }

    /**
     * Unlike the boxed getters, there is no isNull check; whatever getString yields is returned
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupTitle() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.groupTitleIndex);
    }
    /**
     * Boolean columns use Table.H in the first branch and Row.setBoolean in the second. The
     * isShown, isCollapsible and promo setters below repeat this shape with their own column
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isActive(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isActiveIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.isActiveIndex);
            } else {
                proxyState.g().setBoolean(columnInfo.isActiveIndex, value);
            }
        }
    }

    /**
     * A null column yields null rather than false, so callers can tell an unset flag from an
     * explicit false; the isShown, isCollapsible and promo getters work the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isActive() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isActiveIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.isActiveIndex);
    }
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isShown(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isShownIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isShownIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.isShownIndex);
            } else {
                proxyState.g().setBoolean(columnInfo.isShownIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isShown() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isShownIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.isShownIndex);
    }
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isCollapsible(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isCollapsibleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isCollapsibleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.isCollapsibleIndex);
            } else {
                proxyState.g().setBoolean(columnInfo.isCollapsibleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCollapsible() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isCollapsibleIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.isCollapsibleIndex);
    }
    @Override
    @SuppressWarnings("cast")
    public void realmSet$promo(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.promoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.promoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.promoIndex);
            } else {
                proxyState.g().setBoolean(columnInfo.promoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$promo() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.promoIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.promoIndex);
    }
    /**
     * Replaces the whole string list. In the first branch it returns early when proxyState.d() is
     * false or when proxyState.e() contains "groupIcon", and otherwise falls through to the same
     * path as the second branch. osList.H() is called before the null check, so a null value stops
     * right after that call without appending anything. Each element is then appended in order, a
     * null element through osList.h() and a string through osList.l(item); ["a", null, "b"] gives
     * l, h, l.
     */
    @Override
    public void realmSet$groupIcon(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupIcon")) {
                return;
            }
        }
        proxyState.f().o();
        OsList osList = proxyState.g().getValueList(columnInfo.groupIconIndex, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Builds the RealmList wrapper over the row's OsList only on the first call and keeps it in
     * groupIconRealmList, so later calls return the same instance; proxyState.f().o() still runs
     * on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$groupIcon() {
        proxyState.f().o();
        if (groupIconRealmList != null) {
            return groupIconRealmList;
        } else {
            OsList osList = proxyState.g().getValueList(columnInfo.groupIconIndex, RealmFieldType.STRING_LIST);
            groupIconRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.f());
            return groupIconRealmList;
        }
    }
    /**
     * Same shape as the groupTitle setter, writing the groupDescription column instead.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$groupDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.groupDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.groupDescriptionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.groupDescriptionIndex);
            } else {
                proxyState.g().setString(columnInfo.groupDescriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupDescription() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.groupDescriptionIndex);
    }
    /**
     * In the first branch, after the same early returns as groupIcon, a value for which value.p()
     * is false is rebuilt as a new RealmList in the same order. Null items and items that
     * RealmObject.isManaged reports as managed are kept, and each other item is replaced by
     * realm.M0(item). The rebuilt list, not the caller's, is what gets written below.
     */
    @Override
    public void realmSet$groupPayment(RealmList<GroupPaymentData> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupPayment")) {
                return;
            }
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<GroupPaymentData> original = value;
                value = new RealmList<GroupPaymentData>();
                for (GroupPaymentData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }
        proxyState.f().o();
        OsList osList = proxyState.g().getModelList(columnInfo.groupPaymentIndex);
        // The new size is compared with osList.V(). Equal sizes take the in-place path; any other
        // size, or a null value, takes the second path.
        if (value != null && value.size() == osList.V()) {
            // Same length: replace the elements in place instead of clearing the list
            int objects = value.size();
            // Each element goes through proxyState.c(linkedObject) before its object key is read
            // from its own proxy state, so every element must be a RealmObjectProxy for the cast
            // to succeed. With 3 stored links and 3 new items, S is called for positions 0, 1 and
            // 2.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            // Here osList.H() runs before the null test, and then each key is appended with
            // osList.k(). With 2 stored links and 4 new items this gives H followed by four k
            // calls; with a null value it gives only H.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Cached like groupIconRealmList: the wrapper over the model list is built once per proxy
     * instance and reused.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GroupPaymentData> realmGet$groupPayment() {
        proxyState.f().o();
        if (groupPaymentRealmList != null) {
            return groupPaymentRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.groupPaymentIndex);
            groupPaymentRealmList = new RealmList<GroupPaymentData>(GroupPaymentData.class, osList, proxyState.f());
            return groupPaymentRealmList;
        }
    }
    @Override
    public void realmSet$selectedGroupPayment(GroupPaymentData value) {
        // The cast runs before either branch, so proxyState.f() must be a Realm even when the
        // value is null or the second branch is taken.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("selectedGroupPayment")) {
                return;
            }
            // In this branch an unmanaged value is swapped for realm.M0(value) before its key is
            // read. A null value then calls row.nullifyLink; any other value runs
            // proxyState.c(value) and then Table.K with this row's key, the target's key and true.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.selectedGroupPaymentIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.selectedGroupPaymentIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            // This branch has no M0 step, so a non-null value must already be a proxy for its key
            // to be read through a().g().getObjectKey() before Row.setLink.
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.selectedGroupPaymentIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.selectedGroupPaymentIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Unlike the list getters, nothing is cached. Each call with a non-null link asks
     * proxyState.f().O(...) for a GroupPaymentData bound to the linked key, passing false and an
     * empty list.
     */
    @Override
    public GroupPaymentData realmGet$selectedGroupPayment() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.selectedGroupPaymentIndex)) {
            return null;
        }
        return proxyState.f().O(GroupPaymentData.class, proxyState.g().getLink(columnInfo.selectedGroupPaymentIndex), false, Collections.<String>emptyList());
    }
    /**
     * Same shape as the other String setters, writing the groupPaymentType column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$groupPaymentType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.groupPaymentTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.groupPaymentTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.groupPaymentTypeIndex);
            } else {
                proxyState.g().setString(columnInfo.groupPaymentTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupPaymentType() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.groupPaymentTypeIndex);
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every call returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this class, filled by b() from the object context; every accessor takes
     * its column index from here.
     */
    private m4_2.a_2 columnInfo;
    /**
     * Holds this proxy's row and realm access. It stays null until b() runs, and b() uses that
     * null to run its setup only once.
     */
    private ProxyState<PaymentMethodData> proxyState;
    /**
     * Lazily built wrappers returned by the two list getters; once set, they are reused for the
     * life of the proxy.
     */
    private RealmList<String> groupIconRealmList;
    private RealmList<GroupPaymentData> groupPaymentRealmList;

    m4_2() {
        proxyState.p();
    }

    /**
     * Sets up columnInfo and proxyState from the context returned by BaseRealm.k.get(). The early
     * return on a non-null proxyState makes a second call a no-op, so an existing state is never
     * replaced. The context's c() value is cast to a_2, so the context must be carrying this
     * class's column info.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (m4_2.a_2) context.c();
        proxyState = new ProxyState<PaymentMethodData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes proxyState; the link setters here read other proxies' row keys through the same
     * method, as a().g().getObjectKey().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds an unmanaged PaymentMethodData holding the current values, following links to at most
     * maxDepth. A null object, or a currentDepth above maxDepth, gives null. The cache maps each
     * source to its copy, and this method compares the entry's field a with currentDepth and
     * overwrites it. If the entry's depth is already at or above currentDepth, the existing copy
     * is returned as is. Otherwise that copy is refilled and its depth lowered, so a copy first
     * made at depth 2 and met again at depth 1 is filled again and its links can go one level
     * further.
     */
    @SuppressWarnings("cast")
    public static PaymentMethodData createDetachedCopy(PaymentMethodData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentMethodData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentMethodData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PaymentMethodData) cachedObject.b;
            }
            unmanagedObject = (PaymentMethodData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();


        unmanagedObject.realmSet$groupOrder(realmObject.realmGet$groupOrder());
        unmanagedObject.realmSet$groupTitle(realmObject.realmGet$groupTitle());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$isShown(realmObject.realmGet$isShown());
        unmanagedObject.realmSet$isCollapsible(realmObject.realmGet$isCollapsible());
        unmanagedObject.realmSet$promo(realmObject.realmGet$promo());
        // groupIcon gets a fresh RealmList and the managed strings are added to it, so the copy
        // does not share the managed list.
        unmanagedObject.realmSet$groupIcon(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$groupIcon().addAll(realmObject.realmGet$groupIcon());
        unmanagedObject.realmSet$groupDescription(realmObject.realmGet$groupDescription());

        // Deep copy of groupPayment
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so an object
            // copied with currentDepth equal to maxDepth has no groupPayment list at all.
            unmanagedObject.realmSet$groupPayment(null);
        } else {
            RealmList<GroupPaymentData> managedgroupPaymentList = realmObject.realmGet$groupPayment();
            RealmList<GroupPaymentData> unmanagedgroupPaymentList = new RealmList<GroupPaymentData>();
            // The new list is attached before it is filled. Each item is copied by
            // y3_2.createDetachedCopy one level deeper with the same cache, and whatever that
            // returns is added.
            unmanagedObject.realmSet$groupPayment(unmanagedgroupPaymentList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupPaymentList.size();
            for (int i = 0; i < size; i++) {
                GroupPaymentData item = y3_2.createDetachedCopy(managedgroupPaymentList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupPaymentList.add(item);
            }
        }

        // Deep copy of selectedGroupPayment
        unmanagedObject.realmSet$selectedGroupPayment(y3_2.createDetachedCopy(realmObject.realmGet$selectedGroupPayment(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$groupPaymentType(realmObject.realmGet$groupPaymentType());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter touches the
     * row. Otherwise each field is written as {name:value}. Lists show only their size, such as
     * RealmList<String>[2], and the link shows either the type name GroupPaymentData or null.
     * Non-null scalar getters run twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentMethodData = proxy[");
        stringBuilder.append("{groupOrder:");
        stringBuilder.append(realmGet$groupOrder() != null ? realmGet$groupOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupTitle:");
        stringBuilder.append(realmGet$groupTitle() != null ? realmGet$groupTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShown:");
        stringBuilder.append(realmGet$isShown() != null ? realmGet$isShown() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCollapsible:");
        stringBuilder.append(realmGet$isCollapsible() != null ? realmGet$isCollapsible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promo:");
        stringBuilder.append(realmGet$promo() != null ? realmGet$promo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupIcon:");
        stringBuilder.append("RealmList<String>[").append(realmGet$groupIcon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupDescription:");
        stringBuilder.append(realmGet$groupDescription() != null ? realmGet$groupDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupPayment:");
        stringBuilder.append("RealmList<GroupPaymentData>[").append(realmGet$groupPayment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedGroupPayment:");
        stringBuilder.append(realmGet$selectedGroupPayment() != null ? "GroupPaymentData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupPaymentType:");
        stringBuilder.append(realmGet$groupPaymentType() != null ? realmGet$groupPaymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from getTable().s() and the object key with a
     * 31-multiplier scheme, folding the key's two 32-bit halves together with XOR. With a null
     * path, a null table name and key 5, the steps give 527, 16337 and then 506452. These are the
     * same inputs equals compares, so equal proxies hash alike; the version that equals also
     * checks is not mixed in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same object key in
     * the same table, in realms with equal paths, equal i0() results and equal version IDs. A
     * proxy of the same row taken from a realm at another version ID is therefore not equal, even
     * though hashCode gives it the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        m4_2 aPaymentMethodData = (m4_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aPaymentMethodData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String t = proxyState.g().getTable().s();
        String otherT = aPaymentMethodData.proxyState.g().getTable().s();
        if (t != null ? !t.equals(otherT) : otherT != null) return false;

        if (proxyState.g().getObjectKey() != aPaymentMethodData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Short-circuits for objects that already belong here. A non-frozen proxy whose proxyState.f()
     * is set is checked against this realm: it throws IllegalArgumentException if the two differ
     * in their b field, and returns the object unchanged when the paths match. A frozen object, or
     * one from a realm at another path, falls through to the cache lookup and then to insert;
     * update is only passed along.
     */
    @SuppressWarnings("cast")
    public static PaymentMethodData copyOrUpdate(Realm realm, m4_2.a_2 columnInfo, PaymentMethodData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentMethodData) cachedRealmObject;
        }
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values and returns its proxy, or returns the proxy
     * already cached for this object. Scalar, string and groupIcon values are given to an
     * OsObjectBuilder keyed by column index, and builder.e1() yields the row that newProxyInstance
     * wraps. Links are not given to the builder; they are set on the new proxy afterwards, because
     * their targets may need copying first.
     */
    public static PaymentMethodData insert(Realm realm, m4_2.a_2 columnInfo, PaymentMethodData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentMethodData) cachedRealmObject;
        }

        Table table = realm.m1(PaymentMethodData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.groupOrderIndex, object.realmGet$groupOrder());
        builder.c1(columnInfo.groupTitleIndex, object.realmGet$groupTitle());
        builder.O0(columnInfo.isActiveIndex, object.realmGet$isActive());
        builder.O0(columnInfo.isShownIndex, object.realmGet$isShown());
        builder.O0(columnInfo.isCollapsibleIndex, object.realmGet$isCollapsible());
        builder.O0(columnInfo.promoIndex, object.realmGet$promo());
        builder.d1(columnInfo.groupIconIndex, object.realmGet$groupIcon());
        builder.c1(columnInfo.groupDescriptionIndex, object.realmGet$groupDescription());
        builder.c1(columnInfo.groupPaymentTypeIndex, object.realmGet$groupPaymentType());

        m4_2 aRealmObject = newProxyInstance(realm, builder.e1());
        // The new proxy is cached before links are processed, so any later cache lookup for this
        // same source object within the copy finds it instead of inserting a second row.
        cache.put(object, aRealmObject);

        // A null source list leaves the new list untouched. Otherwise the managed list is cleared
        // and refilled in source order, each item taken from the cache if present or else copied
        // by y3_2.copyOrUpdate with GroupPaymentData's column info from realm.b0().
        RealmList<GroupPaymentData> groupPaymentList = object.realmGet$groupPayment();
        if (groupPaymentList != null) {
            RealmList<GroupPaymentData> groupPaymentManagedCopy = aRealmObject.realmGet$groupPayment();
            groupPaymentManagedCopy.clear();
            for (int i = 0; i < groupPaymentList.size(); i++) {
                GroupPaymentData groupPaymentItem = groupPaymentList.get(i);
                GroupPaymentData cachegroupPayment = (GroupPaymentData) cache.get(groupPaymentItem);
                if (cachegroupPayment != null) {
                    groupPaymentManagedCopy.add(cachegroupPayment);
                } else {
                    groupPaymentManagedCopy.add(y3_2.copyOrUpdate(realm, (y3_2.a_2) realm.b0().f(GroupPaymentData.class), groupPaymentItem, update, cache, flags));
                }
            }
        }

        // A null link is written explicitly as null; otherwise the target is resolved through the
        // cache or through y3_2.copyOrUpdate, as for the list.
        GroupPaymentData selectedGroupPaymentObj = object.realmGet$selectedGroupPayment();
        if (selectedGroupPaymentObj == null) {
            aRealmObject.realmSet$selectedGroupPayment(null);
        } else {
            GroupPaymentData cacheselectedGroupPayment = (GroupPaymentData) cache.get(selectedGroupPaymentObj);
            if (cacheselectedGroupPayment != null) {
                aRealmObject.realmSet$selectedGroupPayment(cacheselectedGroupPayment);
            } else {
                aRealmObject.realmSet$selectedGroupPayment(y3_2.copyOrUpdate(realm, (y3_2.a_2) realm.b0().f(GroupPaymentData.class), selectedGroupPaymentObj, update, cache, flags));
            }
        }

        return aRealmObject;
    }

    /**
     * Creates an object with realm.a1, passing true and the names of the list and link fields
     * present in the JSON, then applies fields one by one. An absent scalar key leaves that field
     * as created, and a JSON null sets it to null. Any other value is read with the matching
     * JSONObject getter, which throws JSONException if it cannot be read as that type.
     */
    @SuppressWarnings("cast")
    public static PaymentMethodData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 3 covers the three list and link fields, which are the only names ever added
        // here.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("groupIcon")) {
            excludeFields.add("groupIcon");
        }
        if (json.has("groupPayment")) {
            excludeFields.add("groupPayment");
        }
        if (json.has("selectedGroupPayment")) {
            excludeFields.add("selectedGroupPayment");
        }
        PaymentMethodData obj = realm.a1(PaymentMethodData.class, true, excludeFields);

        if (json.has("groupOrder")) {
            if (json.isNull("groupOrder")) {
                obj.realmSet$groupOrder(null);
            } else {
                obj.realmSet$groupOrder((int) json.getInt("groupOrder"));
            }
        }
        if (json.has("groupTitle")) {
            if (json.isNull("groupTitle")) {
                obj.realmSet$groupTitle(null);
            } else {
                obj.realmSet$groupTitle((String) json.getString("groupTitle"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.realmSet$isActive(null);
            } else {
                obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("isShown")) {
            if (json.isNull("isShown")) {
                obj.realmSet$isShown(null);
            } else {
                obj.realmSet$isShown((boolean) json.getBoolean("isShown"));
            }
        }
        if (json.has("isCollapsible")) {
            if (json.isNull("isCollapsible")) {
                obj.realmSet$isCollapsible(null);
            } else {
                obj.realmSet$isCollapsible((boolean) json.getBoolean("isCollapsible"));
            }
        }
        if (json.has("promo")) {
            if (json.isNull("promo")) {
                obj.realmSet$promo(null);
            } else {
                obj.realmSet$promo((boolean) json.getBoolean("promo"));
            }
        }
        // groupIcon is handed to ProxyUtils.b along with its key and the update flag, whether or
        // not the key is present.
        ProxyUtils.b(realm, obj.realmGet$groupIcon(), json, "groupIcon", update);
        if (json.has("groupDescription")) {
            if (json.isNull("groupDescription")) {
                obj.realmSet$groupDescription(null);
            } else {
                obj.realmSet$groupDescription((String) json.getString("groupDescription"));
            }
        }
        // A groupPayment array replaces the current list: the list is cleared, each element is
        // created or updated by y3_2.createOrUpdateUsingJsonObject, and the results are appended
        // in array order. For {"groupTitle":"A","groupPayment":[{},{}]} the list ends with 2
        // items, groupTitle becomes A, and every key missing from the JSON keeps its value. A JSON
        // null goes through the setter with null.
        if (json.has("groupPayment")) {
            if (json.isNull("groupPayment")) {
                obj.realmSet$groupPayment(null);
            } else {
                obj.realmGet$groupPayment().clear();
                JSONArray array = json.getJSONArray("groupPayment");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    GroupPaymentData groupPaymentItem = y3_2.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$groupPayment().add(groupPaymentItem);
                }
            }
        }
        // A nested JSON object is created or updated through y3_2 first and only then linked.
        if (json.has("selectedGroupPayment")) {
            if (json.isNull("selectedGroupPayment")) {
                obj.realmSet$selectedGroupPayment(null);
            } else {
                GroupPaymentData selectedGroupPaymentObj = y3_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedGroupPayment"), update);
                obj.realmSet$selectedGroupPayment(selectedGroupPaymentObj);
            }
        }
        if (json.has("groupPaymentType")) {
            if (json.isNull("groupPaymentType")) {
                obj.realmSet$groupPaymentType(null);
            } else {
                obj.realmSet$groupPaymentType((String) json.getString("groupPaymentType"));
            }
        }
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static m4_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new m4_2.a_2(schemaInfo);
    }

    /**
     * Describes the expected table: the class name PaymentMethodData and the eleven fields below,
     * matching the 11 passed to the builder and to a_2's super call. Scalars and strings are added
     * with b, the string list groupIcon with c, and the two links with a, each naming
     * GroupPaymentData as its target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentMethodData", false, 11, 0);
        builder.b("", "groupOrder", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "groupTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isShown", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isCollapsible", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "promo", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "groupIcon", RealmFieldType.STRING_LIST, false);
        builder.b("", "groupDescription", RealmFieldType.STRING, false, false, false);
        builder.a("", "groupPayment", RealmFieldType.LIST, "GroupPaymentData");
        builder.a("", "selectedGroupPayment", RealmFieldType.OBJECT, "GroupPaymentData");
        builder.b("", "groupPaymentType", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * objectContext.g(...) is called with the realm, the row and this class's column info before
     * the proxy is constructed, and objectContext.a() is called only after it, on the same
     * per-call context object that b() also reads from.
     */
    static m4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(PaymentMethodData.class), false, Collections.<String>emptyList());
        m4_2 obj = new m4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Holds the column index of each PaymentMethodData field, resolved by name once, so the
     * accessors never look up columns by string.
     */
    static final class a_2 extends ColumnInfo {
        long groupOrderIndex;
        long groupTitleIndex;
        long isActiveIndex;
        long isShownIndex;
        long isCollapsibleIndex;
        long promoIndex;
        long groupIconIndex;
        long groupDescriptionIndex;
        long groupPaymentIndex;
        long selectedGroupPaymentIndex;
        long groupPaymentTypeIndex;

        /**
         * super(11) matches the eleven fields. Each index is found by passing the field name twice
         * to a(...), together with the PaymentMethodData object schema taken from schemaInfo.b.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PaymentMethodData");
            this.groupOrderIndex = a("groupOrder", "groupOrder", objectSchemaInfo);
            this.groupTitleIndex = a("groupTitle", "groupTitle", objectSchemaInfo);
            this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
            this.isShownIndex = a("isShown", "isShown", objectSchemaInfo);
            this.isCollapsibleIndex = a("isCollapsible", "isCollapsible", objectSchemaInfo);
            this.promoIndex = a("promo", "promo", objectSchemaInfo);
            this.groupIconIndex = a("groupIcon", "groupIcon", objectSchemaInfo);
            this.groupDescriptionIndex = a("groupDescription", "groupDescription", objectSchemaInfo);
            this.groupPaymentIndex = a("groupPayment", "groupPayment", objectSchemaInfo);
            this.selectedGroupPaymentIndex = a("selectedGroupPayment", "selectedGroupPayment", objectSchemaInfo);
            this.groupPaymentTypeIndex = a("groupPaymentType", "groupPaymentType", objectSchemaInfo);
        }

        /**
         * Copies every index from one a_2 to another. Every field declared above must be listed
         * here, or the destination keeps a stale index for the missing one.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final m4_2.a_2 src = (m4_2.a_2) rawSrc;
            final m4_2.a_2 dst = (m4_2.a_2) rawDst;
            dst.groupOrderIndex = src.groupOrderIndex;
            dst.groupTitleIndex = src.groupTitleIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.isShownIndex = src.isShownIndex;
            dst.isCollapsibleIndex = src.isCollapsibleIndex;
            dst.promoIndex = src.promoIndex;
            dst.groupIconIndex = src.groupIconIndex;
            dst.groupDescriptionIndex = src.groupDescriptionIndex;
            dst.groupPaymentIndex = src.groupPaymentIndex;
            dst.selectedGroupPaymentIndex = src.selectedGroupPaymentIndex;
            dst.groupPaymentTypeIndex = src.groupPaymentTypeIndex;
        }
    }
}
