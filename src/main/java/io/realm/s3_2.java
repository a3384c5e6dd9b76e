/*
 * Maps the FlightOrderDetailData model onto one Realm table row. Each realmGet$/realmSet$ pair
 * reads or writes one of 17 columns through the row held in the ProxyState b, addressing columns
 * by keys resolved once into an a_2 instance. Static helpers cover the rest of an object's life: g
 * describes the table schema, e resolves column keys from a live schema, and j wraps an existing
 * row in a new proxy. h fills a new row from JSON, d and c copy an unmanaged object graph into a
 * Realm, and f copies a managed graph back out to plain objects up to a depth limit. Proxy state
 * comes from the thread-local BaseRealm.objectContext and must be in place before the constructor
 * body runs. Setters behave differently while the proxy is still under construction: writes then
 * count as defaults and can be skipped.
 */
package io.realm;

import com.valteria.android.data.history.model.ContactData;
import com.valteria.android.data.history.model.FlightOrderDetailData;
import com.valteria.android.data.history.model.FlightTripData;
import com.valteria.android.data.history.model.PassengerData;
import com.valteria.android.data.history.model.TripSearchData;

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
 * Proxy subclass of the model whose accessors are redirected to the stored row, so reads come from
 * the Realm rather than from Java fields of the superclass.
 */
public class s3_2 extends com.valteria.android.data.history.model.FlightOrderDetailData
    implements RealmObjectProxy {

    /**
     * Holds the 17 column keys of the FlightOrderDetailData table, one long per persisted
     * property, so accessors address columns by key instead of looking names up on every call.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the tripSearch link column; f is contact, g passengerCount, h the passenger list,
         * i trip, and j through u the remaining scalar columns, in the order the constructor
         * assigns them.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;

        /**
         * Resolves each key by name from the FlightOrderDetailData entry of the given schema. The
         * names must match those registered in g, and the 17 passed to super is the number of
         * columns added here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FlightOrderDetailData");
            this.e = addColumnDetails("tripSearch", "tripSearch", objectSchemaInfo);
            this.f = addColumnDetails("contact", "contact", objectSchemaInfo);
            this.g = addColumnDetails("passengerCount", "passengerCount", objectSchemaInfo);
            this.h = addColumnDetails("passenger", "passenger", objectSchemaInfo);
            this.i = addColumnDetails("trip", "trip", objectSchemaInfo);
            this.j = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
            this.k = addColumnDetails("orderDate", "orderDate", objectSchemaInfo);
            this.l = addColumnDetails("roundTrip", "roundTrip", objectSchemaInfo);
            this.m = addColumnDetails("priceDepart", "priceDepart", objectSchemaInfo);
            this.n = addColumnDetails("priceReturn", "priceReturn", objectSchemaInfo);
            this.o = addColumnDetails("taxDepart", "taxDepart", objectSchemaInfo);
            this.p = addColumnDetails("taxReturn", "taxReturn", objectSchemaInfo);
            this.q = addColumnDetails("subtotal", "subtotal", objectSchemaInfo);
            this.r = addColumnDetails("stopDepart", "stopDepart", objectSchemaInfo);
            this.s = addColumnDetails("stopReturn", "stopReturn", objectSchemaInfo);
            this.t = addColumnDetails("orderNumber", "orderNumber", objectSchemaInfo);
            this.u = addColumnDetails("isPriceChange", "isPriceChange", objectSchemaInfo);
        }

        /**
         * Copies all 17 keys from src to dst. Both arguments must be a_2 instances, because the
         * casts throw ClassCastException otherwise. A column field added to the class must also be
         * copied here, or dst keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
        }
    }

    /**
     * Built once when the class loads and handed out by i, so every caller shares the same schema
     * description.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy's table, taken from the object context in injectProxyState and
     * used by every accessor.
     */
    private a_2 a;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. It is null until
     * injectProxyState runs, and every accessor dereferences it.
     */
    private ProxyState<FlightOrderDetailData> b;
    /**
     * Lazily created wrapper for the passenger list, kept so repeated realmGet$passenger calls
     * return the same instance.
     */
    private RealmList<PassengerData> c;

    /**
     * The body needs b already set, which injectProxyState does from the context that j fills.
     * Marking construction finished moves every setter from its default-value branch to the normal
     * write path.
     */
    s3_2() {
        b.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: once b is set, later calls return early. All values come from
     * the thread-local context, so the caller must fill it before construction, as j does.
     */
    @Override
    public void injectProxyState() {
        if (b != null) {
            return;
        }
        // The context carries the realm, row, column info, default-value flag and excluded fields
        // prepared by the code that requested this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (a_2) context.getColumnInfo();
        b = new ProxyState<FlightOrderDetailData>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it fetches the linked TripSearchData row by its
     * object key through the Realm, passing false for default values and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.valteria.android.data.history.model.TripSearchData realmGet$tripSearch() {
        // checkIfValid throws when the Realm is closed or used from a thread it does not belong
        // to, so a stale proxy fails here instead of reading the row.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.e)) {
            return null;
        }
        return (com.valteria.android.data.history.model.TripSearchData) b.getRealm$realm().get(com.valteria.android.data.history.model.TripSearchData.class, b.getRow$realm().getLink(a.e), false, Collections.<String>emptyList());
    }

    /**
     * Two paths. During construction the write is optional and counts as a default; afterwards it
     * is a plain link update on the row.
     */
    @Override
    public void realmSet$tripSearch(com.valteria.android.data.history.model.TripSearchData value) {
        final Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            // When the context disallows default values, assignments made while the model is being
            // constructed are dropped entirely, so an existing row keeps its stored link.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields on the excluded list are left for the caller to fill; h uses this for links
            // that are present in its JSON.
            if (b.getExcludeFields$realm().contains("tripSearch")) {
                return;
            }
            // An unmanaged value cannot be linked directly, so it is first copied into the Realm.
            // The stored link then points at that copy, not at the object passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.e);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object before its
            // object key is read.
            b.checkValidObject(value);
            // Writes through the table rather than the row, with the trailing flag true so the
            // link is recorded as a default value.
            row.getTable().setLink(a.e, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, null clears the link and a non-null value must already be managed,
        // because no copyToRealm happens on this path.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.e);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as the tripSearch getter, on column f with ContactData as the target class. An
     * empty link returns null, never an empty object.
     */
    @Override
    @SuppressWarnings("cast")
    public com.valteria.android.data.history.model.ContactData realmGet$contact() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.f)) {
            return null;
        }
        return (com.valteria.android.data.history.model.ContactData) b.getRealm$realm().get(com.valteria.android.data.history.model.ContactData.class, b.getRow$realm().getLink(a.f), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the tripSearch setter on column f. An unmanaged ContactData is copied into the Realm
     * only during construction; afterwards it must already be managed or checkValidObject throws.
     */
    @Override
    public void realmSet$contact(com.valteria.android.data.history.model.ContactData value) {
        final Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("contact")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.f);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.f);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Column g can hold null, so it is tested before reading. The stored long is narrowed to int,
     * so a value outside int range written by other code wraps; for example, 4294967297 reads back
     * as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$passengerCount() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.g)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.g);
    }

    /**
     * Unlike the link setters, the scalar setters ignore the excluded-field list. During
     * construction they check only the default-value flag and write through the table with the
     * default flag set.
     */
    @Override
    public void realmSet$passengerCount(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.g, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Outside construction a null stores a real null in the column, not 0, which the getter
        // then reports as null.
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setLong(a.g, value);
        }
    }

    /**
     * Builds one RealmList over the row's OsList on first use and returns that same instance on
     * every later call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.valteria.android.data.history.model.PassengerData> realmGet$passenger() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The OsList is the Realm-side list of passenger links; the RealmList resolves each
            // entry to a PassengerData object.
            OsList osList = b.getRow$realm().getModelList(a.h);
            c = new RealmList<com.valteria.android.data.history.model.PassengerData>(com.valteria.android.data.history.model.PassengerData.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Replaces the stored passenger links with the given list. The construction-time branch only
     * prepares the list, then falls through to the shared write path below instead of returning.
     */
    @Override
    public void realmSet$passenger(RealmList<com.valteria.android.data.history.model.PassengerData> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("passenger")) {
                return;
            }
            // During construction an unmanaged list is rebuilt: null entries and managed items are
            // kept as they are, and each unmanaged item is replaced by its Realm copy, so the
            // write below sees only managed items or nulls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<com.valteria.android.data.history.model.PassengerData> original = value;
                value = new RealmList<com.valteria.android.data.history.model.PassengerData>();
                for (com.valteria.android.data.history.model.PassengerData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and by falling through from the branch above, so the
        // validity check and the write apply in both cases.
        b.getRealm$realm().checkIfValid();
        OsList links = b.getRow$realm().getModelList(a.h);
        // Same size: overwrite the existing rows in place, otherwise rebuild the list
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.PassengerData linkedObject = value.get(i);
                // Each item must be a valid object managed by this Realm. After construction
                // unmanaged items are not copied, so checkValidObject throws for them.
                b.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached for a null value or a size mismatch. For example, 3 stored links and 2 new
            // items empty the list and then append 2 keys, while a null value leaves the list
            // empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.PassengerData linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the single trip link from column i and resolves it to a FlightTripData object, or
     * returns null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public com.valteria.android.data.history.model.FlightTripData realmGet$trip() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.i)) {
            return null;
        }
        return (com.valteria.android.data.history.model.FlightTripData) b.getRealm$realm().get(com.valteria.android.data.history.model.FlightTripData.class, b.getRow$realm().getLink(a.i), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as the other single-link setters, on column i. An excluded "trip" is
     * skipped during construction so h can set it from JSON afterwards.
     */
    @Override
    public void realmSet$trip(com.valteria.android.data.history.model.FlightTripData value) {
        final Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("trip")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.i);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.i);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Column j can hold null, so it is tested first. The primitive from getDouble is boxed into
     * the Double return value.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalPrice() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.j)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.j);
    }

    /**
     * Stores totalPrice as given; nothing here relates it to subtotal, the per-direction prices or
     * the taxes, which are independent columns.
     */
    @Override
    public void realmSet$totalPrice(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.j, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setDouble(a.j, value);
        }
    }

    /**
     * There is no separate null test here; the result of getString is returned as it comes back
     * from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderDate() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    /**
     * Takes the order date as an arbitrary string; no format is checked before it is stored in
     * column k.
     */
    @Override
    public void realmSet$orderDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.k, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    /**
     * A Boolean rather than a boolean, so the getter can report three states: true, false, or null
     * when nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$roundTrip() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.l)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.l);
    }

    /**
     * Writes column l. A null clears the value rather than storing false, so readers can tell an
     * unset flag from a false one.
     */
    @Override
    public void realmSet$roundTrip(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.l, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            b.getRow$realm().setBoolean(a.l, value);
        }
    }

    /**
     * Reads column m, returning null when the column holds null rather than 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$priceDepart() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.m)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.m);
    }

    /**
     * Writes column m through the same construction and normal paths as totalPrice; only the
     * column key differs.
     */
    @Override
    public void realmSet$priceDepart(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.m, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setDouble(a.m, value);
        }
    }

    /**
     * Reads column n. When nothing was stored it returns null, matching the other nullable double
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$priceReturn() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.n)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.n);
    }

    /**
     * Writes column n. During construction the write is skipped entirely when the context
     * disallows default values.
     */
    @Override
    public void realmSet$priceReturn(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.n, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
        } else {
            b.getRow$realm().setDouble(a.n, value);
        }
    }

    /**
     * Reads column o with the same null test and boxing as the other double getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$taxDepart() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.o)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.o);
    }

    /**
     * Writes column o; null stores a null column value rather than 0.0.
     */
    @Override
    public void realmSet$taxDepart(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.o, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            b.getRow$realm().setDouble(a.o, value);
        }
    }

    /**
     * Reads column p, returning null for a null column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$taxReturn() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.p)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.p);
    }

    /**
     * Writes column p. Construction-time writes go through the table with the default flag; later
     * writes go through the row.
     */
    @Override
    public void realmSet$taxReturn(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.p, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setDouble(a.p, value);
        }
    }

    /**
     * Reads column q with the same null handling as the other double columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$subtotal() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.q)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.q);
    }

    /**
     * Writes column q. Nothing here computes it from the other price columns; it holds whatever
     * value is passed in.
     */
    @Override
    public void realmSet$subtotal(Double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(a.q, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
        } else {
            b.getRow$realm().setDouble(a.q, value);
        }
    }

    /**
     * Reads column r and narrows the stored long to int, as the passengerCount getter does.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$stopDepart() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.r)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.r);
    }

    /**
     * Writes column r; the Integer is widened to long for storage, so every int value round-trips
     * unchanged.
     */
    @Override
    public void realmSet$stopDepart(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.r, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
        } else {
            b.getRow$realm().setLong(a.r, value);
        }
    }

    /**
     * Reads column s; null is returned when nothing was stored, distinct from 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$stopReturn() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.s)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.s);
    }

    /**
     * Writes column s through the same two paths as stopDepart, using its own column key.
     */
    @Override
    public void realmSet$stopReturn(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.s, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.s);
        } else {
            b.getRow$realm().setLong(a.s, value);
        }
    }

    /**
     * Returns the stored string directly with no separate null test, like the orderDate getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderNumber() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.t);
    }

    /**
     * Writes column t. No uniqueness is enforced, because g does not register this column as a
     * primary key or index.
     */
    @Override
    public void realmSet$orderNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.t, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
        } else {
            b.getRow$realm().setString(a.t, value);
        }
    }

    /**
     * Reads column u as a three-state Boolean: true, false or null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPriceChange() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.u)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.u);
    }

    /**
     * Writes column u; null clears the column rather than storing false.
     */
    @Override
    public void realmSet$isPriceChange(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.u, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.u, row.getObjectKey(),  value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
        } else {
            b.getRow$realm().setBoolean(a.u, value);
        }
    }

    /**
     * Describes the FlightOrderDetailData table: four relationship properties and thirteen
     * nullable scalar columns, in the same order a_2 resolves its keys.
     */
    private static OsObjectSchemaInfo g() {
        // Declares 17 persisted and 0 computed properties. The count must equal the properties
        // added below and the size passed by a_2's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FlightOrderDetailData", false, 17, 0);
        // Link properties name their target class. OBJECT holds a single link, while LIST, used
        // for passenger, holds an ordered list of links.
        builder.addPersistedLinkProperty("", "tripSearch", RealmFieldType.OBJECT, "TripSearchData");
        builder.addPersistedLinkProperty("", "contact", RealmFieldType.OBJECT, "ContactData");
        // The three false flags leave the column without primary-key, index or required status, so
        // it accepts null, which is why the getters return boxed types.
        builder.addPersistedProperty("", "passengerCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "passenger", RealmFieldType.LIST, "PassengerData");
        builder.addPersistedLinkProperty("", "trip", RealmFieldType.OBJECT, "FlightTripData");
        builder.addPersistedProperty("", "totalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "priceDepart", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "priceReturn", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "taxDepart", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "taxReturn", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "subtotal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "stopDepart", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "stopReturn", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPriceChange", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema shared through d rather than building a new one.
     */
    public static OsObjectSchemaInfo i() {
        return d;
    }

    /**
     * Builds a new a_2 from the given schema on every call; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context that injectProxyState
     * reads during construction.
     */
    static s3_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values and no excluded fields, so setters invoked while the
        // model is being constructed return early and cannot overwrite the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.valteria.android.data.history.model.FlightOrderDetailData.class), false, Collections.<String>emptyList());
        s3_2 obj = new s3_2();
        // Cleared right after construction so this row and realm are not picked up by the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new row and fills it from a JSON object. Keys missing from the JSON leave their
     * columns at whatever the construction step wrote.
     */
    @SuppressWarnings("cast")
    public static com.valteria.android.data.history.model.FlightOrderDetailData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four relationship fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("tripSearch")) {
            excludeFields.add("tripSearch");
        }
        if (json.has("contact")) {
            excludeFields.add("contact");
        }
        if (json.has("passenger")) {
            excludeFields.add("passenger");
        }
        if (json.has("trip")) {
            excludeFields.add("trip");
        }
        // Passing true lets the model's construction-time scalar values be written as defaults,
        // while links and the list present in the JSON are excluded and filled below instead.
        com.valteria.android.data.history.model.FlightOrderDetailData obj = realm.createObjectInternal(com.valteria.android.data.history.model.FlightOrderDetailData.class, true, excludeFields);

        // Three cases for each field: an absent key leaves the column alone, an explicit JSON null
        // clears it, and otherwise the nested object is converted with the same update flag and
        // linked.
        if (json.has("tripSearch")) {
            if (json.isNull("tripSearch")) {
                obj.realmSet$tripSearch(null);
            } else {
                com.valteria.android.data.history.model.TripSearchData tripSearchObj = k5_2.h(realm, json.getJSONObject("tripSearch"), update);
                obj.realmSet$tripSearch(tripSearchObj);
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                com.valteria.android.data.history.model.ContactData contactObj = k3_2.h(realm, json.getJSONObject("contact"), update);
                obj.realmSet$contact(contactObj);
            }
        }
        // getInt throws JSONException when the value cannot be read as a number, and the exception
        // propagates out of h.
        if (json.has("passengerCount")) {
            if (json.isNull("passengerCount")) {
                obj.realmSet$passengerCount(null);
            } else {
                obj.realmSet$passengerCount((int) json.getInt("passengerCount"));
            }
        }
        if (json.has("passenger")) {
            if (json.isNull("passenger")) {
                obj.realmSet$passenger(null);
            } else {
                // The current list is emptied first, so the JSON array replaces its contents. For
                // example, an array of 2 objects leaves exactly 2 links, one per converted
                // element, in array order.
                obj.realmGet$passenger().clear();
                JSONArray array = json.getJSONArray("passenger");
                for (int i = 0; i < array.length(); i++) {
                    com.valteria.android.data.history.model.PassengerData passengerObj = k4_2.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$passenger().add(passengerObj);
                }
            }
        }
        if (json.has("trip")) {
            if (json.isNull("trip")) {
                obj.realmSet$trip(null);
            } else {
                com.valteria.android.data.history.model.FlightTripData tripObj = u3_2.h(realm, json.getJSONObject("trip"), update);
                obj.realmSet$trip(tripObj);
            }
        }
        // Each scalar below follows the same three cases: a missing key is skipped, a JSON null is
        // stored as null, and anything else is read with the typed getter and stored.
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                obj.realmSet$totalPrice(null);
            } else {
                obj.realmSet$totalPrice((double) json.getDouble("totalPrice"));
            }
        }
        if (json.has("orderDate")) {
            if (json.isNull("orderDate")) {
                obj.realmSet$orderDate(null);
            } else {
                obj.realmSet$orderDate((String) json.getString("orderDate"));
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                obj.realmSet$roundTrip((boolean) json.getBoolean("roundTrip"));
            }
        }
        if (json.has("priceDepart")) {
            if (json.isNull("priceDepart")) {
                obj.realmSet$priceDepart(null);
            } else {
                obj.realmSet$priceDepart((double) json.getDouble("priceDepart"));
            }
        }
        if (json.has("priceReturn")) {
            if (json.isNull("priceReturn")) {
                obj.realmSet$priceReturn(null);
            } else {
                obj.realmSet$priceReturn((double) json.getDouble("priceReturn"));
            }
        }
        if (json.has("taxDepart")) {
            if (json.isNull("taxDepart")) {
                obj.realmSet$taxDepart(null);
            } else {
                obj.realmSet$taxDepart((double) json.getDouble("taxDepart"));
            }
        }
        if (json.has("taxReturn")) {
            if (json.isNull("taxReturn")) {
                obj.realmSet$taxReturn(null);
            } else {
                obj.realmSet$taxReturn((double) json.getDouble("taxReturn"));
            }
        }
        if (json.has("subtotal")) {
            if (json.isNull("subtotal")) {
                obj.realmSet$subtotal(null);
            } else {
                obj.realmSet$subtotal((double) json.getDouble("subtotal"));
            }
        }
        if (json.has("stopDepart")) {
            if (json.isNull("stopDepart")) {
                obj.realmSet$stopDepart(null);
            } else {
                obj.realmSet$stopDepart((int) json.getInt("stopDepart"));
            }
        }
        if (json.has("stopReturn")) {
            if (json.isNull("stopReturn")) {
                obj.realmSet$stopReturn(null);
            } else {
                obj.realmSet$stopReturn((int) json.getInt("stopReturn"));
            }
        }
        if (json.has("orderNumber")) {
            if (json.isNull("orderNumber")) {
                obj.realmSet$orderNumber(null);
            } else {
                obj.realmSet$orderNumber((String) json.getString("orderNumber"));
            }
        }
        if (json.has("isPriceChange")) {
            if (json.isNull("isPriceChange")) {
                obj.realmSet$isPriceChange(null);
            } else {
                obj.realmSet$isPriceChange((boolean) json.getBoolean("isPriceChange"));
            }
        }
        // The returned object is the managed proxy created above, not a detached copy.
        return obj;
    }

    /**
     * Entry point for copying a model object into this Realm. It returns an existing managed
     * object unchanged when possible and defers to c only for real copies.
     */
    @SuppressWarnings("cast")
    public static com.valteria.android.data.history.model.FlightOrderDetailData d(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.FlightOrderDetailData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen managed object whose Realm was opened on another thread cannot be
        // copied and raises IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live managed object whose Realm has the same path is already stored, so it is returned
        // as is rather than copied again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation is reused, so shared references
        // in the source graph map to one stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.FlightOrderDetailData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a new row: scalars first through an OsObjectBuilder, then links and
     * the list, with every copy recorded in cache.
     */
    public static com.valteria.android.data.history.model.FlightOrderDetailData c(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.FlightOrderDetailData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.FlightOrderDetailData) cachedRealmObject;
        } else {
            // Omits setting Object references (null by default) here and will do it after caching at the end of this method.
            Table table = realm.getTable(com.valteria.android.data.history.model.FlightOrderDetailData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the 13 scalar columns go into the builder, and they are read as boxed values,
            // so nulls in the source stay null in the new row.
            builder.addInteger(columnInfo.g, newObject.realmGet$passengerCount());
            builder.addDouble(columnInfo.j, newObject.realmGet$totalPrice());
            builder.addString(columnInfo.k, newObject.realmGet$orderDate());
            builder.addBoolean(columnInfo.l, newObject.realmGet$roundTrip());
            builder.addDouble(columnInfo.m, newObject.realmGet$priceDepart());
            builder.addDouble(columnInfo.n, newObject.realmGet$priceReturn());
            builder.addDouble(columnInfo.o, newObject.realmGet$taxDepart());
            builder.addDouble(columnInfo.p, newObject.realmGet$taxReturn());
            builder.addDouble(columnInfo.q, newObject.realmGet$subtotal());
            builder.addInteger(columnInfo.r, newObject.realmGet$stopDepart());
            builder.addInteger(columnInfo.s, newObject.realmGet$stopReturn());
            builder.addString(columnInfo.t, newObject.realmGet$orderNumber());
            builder.addBoolean(columnInfo.u, newObject.realmGet$isPriceChange());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            s3_2 realmObjectCopy = j(realm, builder.createNewObject());

            // Keyed by the source instance, so any later reference to that same instance in the
            // graph resolves to this copy.
            cache.put(newObject, realmObjectCopy);

            // For each single link: null clears it, a target already copied is taken from the
            // cache, and otherwise the target is copied through the nested call with the same
            // update flag, cache and flags.
            com.valteria.android.data.history.model.TripSearchData tripSearchObj = newObject.realmGet$tripSearch();
            if (tripSearchObj == null) {
                realmObjectCopy.realmSet$tripSearch(null);
            } else {
                com.valteria.android.data.history.model.TripSearchData cachetripSearch = (com.valteria.android.data.history.model.TripSearchData) cache.get(tripSearchObj);
                if (cachetripSearch != null) {
                    realmObjectCopy.realmSet$tripSearch(cachetripSearch);
                } else {
                    realmObjectCopy.realmSet$tripSearch(k5_2.d(realm, (k5_2.a_2) realm.getSchema().getColumnInfo(com.valteria.android.data.history.model.TripSearchData.class), tripSearchObj, update, cache, flags));
                }
            }

            com.valteria.android.data.history.model.ContactData contactObj = newObject.realmGet$contact();
            if (contactObj == null) {
                realmObjectCopy.realmSet$contact(null);
            } else {
                com.valteria.android.data.history.model.ContactData cachecontact = (com.valteria.android.data.history.model.ContactData) cache.get(contactObj);
                if (cachecontact != null) {
                    realmObjectCopy.realmSet$contact(cachecontact);
                } else {
                    realmObjectCopy.realmSet$contact(k3_2.d(realm, (k3_2.a_2) realm.getSchema().getColumnInfo(com.valteria.android.data.history.model.ContactData.class), contactObj, update, cache, flags));
                }
            }

            // A null source list leaves the new row's list empty. Otherwise the managed list is
            // cleared and refilled in source order, and cached copies are reused so a passenger
            // listed twice maps to one row.
            RealmList<com.valteria.android.data.history.model.PassengerData> passengerList = newObject.realmGet$passenger();
            if (passengerList != null) {
                RealmList<com.valteria.android.data.history.model.PassengerData> passengerManagedList = realmObjectCopy.realmGet$passenger();
                passengerManagedList.clear();
                for (int i = 0; i < passengerList.size(); i++) {
                    com.valteria.android.data.history.model.PassengerData passengerItem = passengerList.get(i);
                    com.valteria.android.data.history.model.PassengerData cachepassenger = (com.valteria.android.data.history.model.PassengerData) cache.get(passengerItem);
                    if (cachepassenger != null) {
                        passengerManagedList.add(cachepassenger);
                    } else {
                        passengerManagedList.add(k4_2.d(realm, (k4_2.a_2) realm.getSchema().getColumnInfo(com.valteria.android.data.history.model.PassengerData.class), passengerItem, update, cache, flags));
                    }
                }
            }

            // Handled like tripSearch and contact: null, cached copy, or a nested copy into this
            // Realm.
            com.valteria.android.data.history.model.FlightTripData tripObj = newObject.realmGet$trip();
            if (tripObj == null) {
                realmObjectCopy.realmSet$trip(null);
            } else {
                com.valteria.android.data.history.model.FlightTripData cachetrip = (com.valteria.android.data.history.model.FlightTripData) cache.get(tripObj);
                if (cachetrip != null) {
                    realmObjectCopy.realmSet$trip(cachetrip);
                } else {
                    realmObjectCopy.realmSet$trip(u3_2.d(realm, (u3_2.a_2) realm.getSchema().getColumnInfo(com.valteria.android.data.history.model.FlightTripData.class), tripObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Produces an unmanaged copy of a managed object. Relationships are followed only down to
     * maxDepth, and a cache keyed by the managed object keeps each object copied once per graph.
     */
    public static com.valteria.android.data.history.model.FlightOrderDetailData f(com.valteria.android.data.history.model.FlightOrderDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 1, the root is copied at depth 0 and its links at depth 1,
        // while anything reached at depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<com.valteria.android.data.history.model.FlightOrderDetailData> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.valteria.android.data.history.model.FlightOrderDetailData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.valteria.android.data.history.model.FlightOrderDetailData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth already holds at least as much
            // of the graph, so it is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.valteria.android.data.history.model.FlightOrderDetailData) cachedObject.object;
            }
            // Reached when this object was first copied deeper than now. The same instance is
            // refilled from this depth and its minDepth lowered; a copy first made at depth 3 and
            // met again at depth 1 gains two more levels of links.
            unmanagedObject = (com.valteria.android.data.history.model.FlightOrderDetailData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of tripSearch
        unmanagedObject.realmSet$tripSearch(k5_2.f(realmObject.realmGet$tripSearch(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contact
        unmanagedObject.realmSet$contact(k3_2.f(realmObject.realmGet$contact(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$passengerCount(realmObject.realmGet$passengerCount());

        // Deep copy of passenger
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$passenger(null);
        } else {
            RealmList<com.valteria.android.data.history.model.PassengerData> managedpassengerList = realmObject.realmGet$passenger();
            RealmList<com.valteria.android.data.history.model.PassengerData> unmanagedpassengerList = new RealmList<com.valteria.android.data.history.model.PassengerData>();
            // The new list is attached before being filled. Each element is copied one level
            // deeper, sharing this cache.
            unmanagedObject.realmSet$passenger(unmanagedpassengerList);
            int nextDepth = currentDepth + 1;
            int size = managedpassengerList.size();
            for (int i = 0; i < size; i++) {
                com.valteria.android.data.history.model.PassengerData item = k4_2.f(managedpassengerList.get(i), nextDepth, maxDepth, cache);
                unmanagedpassengerList.add(item);
            }
        }

        // Deep copy of trip
        unmanagedObject.realmSet$trip(u3_2.f(realmObject.realmGet$trip(), currentDepth + 1, maxDepth, cache));

        // Scalar columns are copied at every depth up to the limit; only relationships depend on
        // the depth check.
        unmanagedObject.realmSet$totalPrice(realmObject.realmGet$totalPrice());
        unmanagedObject.realmSet$orderDate(realmObject.realmGet$orderDate());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        unmanagedObject.realmSet$priceDepart(realmObject.realmGet$priceDepart());
        unmanagedObject.realmSet$priceReturn(realmObject.realmGet$priceReturn());
        unmanagedObject.realmSet$taxDepart(realmObject.realmGet$taxDepart());
        unmanagedObject.realmSet$taxReturn(realmObject.realmGet$taxReturn());
        unmanagedObject.realmSet$subtotal(realmObject.realmGet$subtotal());
        unmanagedObject.realmSet$stopDepart(realmObject.realmGet$stopDepart());
        unmanagedObject.realmSet$stopReturn(realmObject.realmGet$stopReturn());
        unmanagedObject.realmSet$orderNumber(realmObject.realmGet$orderNumber());
        unmanagedObject.realmSet$isPriceChange(realmObject.realmGet$isPriceChange());

        return unmanagedObject;
    }

    /**
     * Links are shown only by type name or null and the list only by its size, so the text does
     * not walk into related objects; two passengers print as
     * {passenger:RealmList<PassengerData>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FlightOrderDetailData = proxy[");
        stringBuilder.append("{tripSearch:");
        stringBuilder.append(realmGet$tripSearch() != null ? "TripSearchData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? "ContactData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerCount:");
        stringBuilder.append(realmGet$passengerCount() != null ? realmGet$passengerCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passenger:");
        stringBuilder.append("RealmList<PassengerData>[").append(realmGet$passenger().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip:");
        stringBuilder.append(realmGet$trip() != null ? "FlightTripData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(realmGet$orderDate() != null ? realmGet$orderDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceDepart:");
        stringBuilder.append(realmGet$priceDepart() != null ? realmGet$priceDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceReturn:");
        stringBuilder.append(realmGet$priceReturn() != null ? realmGet$priceReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxDepart:");
        stringBuilder.append(realmGet$taxDepart() != null ? realmGet$taxDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxReturn:");
        stringBuilder.append(realmGet$taxReturn() != null ? realmGet$taxReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtotal:");
        stringBuilder.append(realmGet$subtotal() != null ? realmGet$subtotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopDepart:");
        stringBuilder.append(realmGet$stopDepart() != null ? realmGet$stopDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopReturn:");
        stringBuilder.append(realmGet$stopReturn() != null ? realmGet$stopReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber() != null ? realmGet$orderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPriceChange:");
        stringBuilder.append(realmGet$isPriceChange() != null ? realmGet$isPriceChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that other code reads, for example through the
     * realmGet$proxyState calls on linked objects in the setters above.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Built from the realm path, table name and object key, all of which equals also compares, so
     * proxies that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 0x100000002 gives 0x100000002 ^ 0x1
        // = 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies point at the same object key in the same table, in Realms with
     * the same path, the same transaction state and the same version. The same row seen from a
     * Realm inside a write transaction and from one outside it compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged FlightOrderDetailData never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        s3_2 aFlightOrderDetailData = (s3_2) o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aFlightOrderDetailData.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isInTransaction() != otherRealm.isInTransaction()) return false;
        // Proxies read at different Realm versions can see different data for the same row, so a
        // version mismatch counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aFlightOrderDetailData.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getObjectKey() != aFlightOrderDetailData.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
