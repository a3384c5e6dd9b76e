/*
 * Maps PassengerData objects onto rows of a PassengerData table with 37 columns covering scalar,
 * single-link and list properties. The nested a_2 class holds the column key of each property, and
 * the realmGet$ and realmSet$ overrides read and write the row held in proxyState through those
 * keys instead of using the plain object's values. Static helpers declare the table layout once
 * (g, returned by i), build column info (e), and copy an object into a realm (d, which hands
 * unmanaged input to c). Others make depth-limited detached copies (f) and create objects from a
 * JSONObject (h). Proxies come from j, which fills the shared object context before calling the
 * constructor so realm$injectObjectContext can read the row and column info from it. Linked
 * CountryData, BaggageAddOnsData and BaggageAllowanceItemData values go to the d, f and h methods
 * of m3_2, a2_2 and g2_2, with the same realm, cache, depth or update arguments.
 */
package io.realm;

import com.valteria.android.data.history.model.BaggageAddOnsData;
import com.valteria.android.data.history.model.BaggageAllowanceItemData;
import com.valteria.android.data.history.model.CountryData;
import com.valteria.android.data.history.model.PassengerData;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Extends PassengerData so a managed object can be handed out wherever a PassengerData is
 * expected, and implements RealmObjectProxy so copy code such as d() can reach its proxyState
 * through a cast. Instance state exists only after realm$injectObjectContext has run; the static
 * methods need no instance.
 */
public class k4_2 extends PassengerData
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property of PassengerData: 37 long fields, in the same
     * order as the properties declared in g(). Getters, setters and c() take their keys from here
     * rather than looking columns up by name on each access.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long returnIdIndex;
        long titleIndex;
        long nameIndex;
        long seatDepartIndex;
        long seatReturnIndex;
        long birthDateIndex;
        long identityNumberIndex;
        long drivingLicenseNumberIndex;
        long otherLicenseNumberIndex;
        long emailIndex;
        long phoneNumberIndex;
        long countryIndex;
        long passportNumberIndex;
        long passportCountryIndex;
        long passportExpirationIndex;
        long passengerTypeIndex;
        long facilityIndex;
        long adultIndex;
        long choosedIndex;
        long maxPassengerIndex;
        long baggageAddOnsDepartIndex;
        long baggageAddOnsReturnIndex;
        long baggageDepartIndex;
        long baggageReturnIndex;
        long departSeatNumberIndex;
        long returnSeatNumberIndex;
        long departWagonDetailsIndex;
        long departWagonNoIndex;
        long departWagonNameIndex;
        long returnWagonDetailsIndex;
        long returnWagonNoIndex;
        long returnWagonNameIndex;
        long isDataVerifiedIndex;
        long selectedIdIndex;
        long isRefundableIndex;
        long isReturnRefundableIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 37 is the number of columns resolved below. It equals the count given to the schema
            // builder in g() and the number of properties added there. A new field must be added
            // in all of these places and in copy(src, dst) at the same time.
            super(37);
            // Each addColumnDetails call looks a property up by name in the schema info that
            // schemaInfo.b returns for "PassengerData" and stores the resulting key in the
            // matching field. The same string is passed as both name arguments for all 37
            // properties, so Java field names and column names coincide.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PassengerData");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.returnIdIndex = addColumnDetails("returnId", "returnId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.seatDepartIndex = addColumnDetails("seatDepart", "seatDepart", objectSchemaInfo);
            this.seatReturnIndex = addColumnDetails("seatReturn", "seatReturn", objectSchemaInfo);
            this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.identityNumberIndex = addColumnDetails("identityNumber", "identityNumber", objectSchemaInfo);
            this.drivingLicenseNumberIndex = addColumnDetails("drivingLicenseNumber", "drivingLicenseNumber", objectSchemaInfo);
            this.otherLicenseNumberIndex = addColumnDetails("otherLicenseNumber", "otherLicenseNumber", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.passportNumberIndex = addColumnDetails("passportNumber", "passportNumber", objectSchemaInfo);
            this.passportCountryIndex = addColumnDetails("passportCountry", "passportCountry", objectSchemaInfo);
            this.passportExpirationIndex = addColumnDetails("passportExpiration", "passportExpiration", objectSchemaInfo);
            this.passengerTypeIndex = addColumnDetails("passengerType", "passengerType", objectSchemaInfo);
            this.facilityIndex = addColumnDetails("facility", "facility", objectSchemaInfo);
            this.adultIndex = addColumnDetails("adult", "adult", objectSchemaInfo);
            this.choosedIndex = addColumnDetails("choosed", "choosed", objectSchemaInfo);
            this.maxPassengerIndex = addColumnDetails("maxPassenger", "maxPassenger", objectSchemaInfo);
            this.baggageAddOnsDepartIndex = addColumnDetails("baggageAddOnsDepart", "baggageAddOnsDepart", objectSchemaInfo);
            this.baggageAddOnsReturnIndex = addColumnDetails("baggageAddOnsReturn", "baggageAddOnsReturn", objectSchemaInfo);
            this.baggageDepartIndex = addColumnDetails("baggageDepart", "baggageDepart", objectSchemaInfo);
            this.baggageReturnIndex = addColumnDetails("baggageReturn", "baggageReturn", objectSchemaInfo);
            this.departSeatNumberIndex = addColumnDetails("departSeatNumber", "departSeatNumber", objectSchemaInfo);
            this.returnSeatNumberIndex = addColumnDetails("returnSeatNumber", "returnSeatNumber", objectSchemaInfo);
            this.departWagonDetailsIndex = addColumnDetails("departWagonDetails", "departWagonDetails", objectSchemaInfo);
            this.departWagonNoIndex = addColumnDetails("departWagonNo", "departWagonNo", objectSchemaInfo);
            this.departWagonNameIndex = addColumnDetails("departWagonName", "departWagonName", objectSchemaInfo);
            this.returnWagonDetailsIndex = addColumnDetails("returnWagonDetails", "returnWagonDetails", objectSchemaInfo);
            this.returnWagonNoIndex = addColumnDetails("returnWagonNo", "returnWagonNo", objectSchemaInfo);
            this.returnWagonNameIndex = addColumnDetails("returnWagonName", "returnWagonName", objectSchemaInfo);
            this.isDataVerifiedIndex = addColumnDetails("isDataVerified", "isDataVerified", objectSchemaInfo);
            this.selectedIdIndex = addColumnDetails("selectedId", "selectedId", objectSchemaInfo);
            this.isRefundableIndex = addColumnDetails("isRefundable", "isRefundable", objectSchemaInfo);
            this.isReturnRefundableIndex = addColumnDetails("isReturnRefundable", "isReturnRefundable", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final k4_2.a_2 srcInfo = (k4_2.a_2) src;
            final k4_2.a_2 dstInfo = (k4_2.a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.returnIdIndex = srcInfo.returnIdIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.seatDepartIndex = srcInfo.seatDepartIndex;
            dstInfo.seatReturnIndex = srcInfo.seatReturnIndex;
            dstInfo.birthDateIndex = srcInfo.birthDateIndex;
            dstInfo.identityNumberIndex = srcInfo.identityNumberIndex;
            dstInfo.drivingLicenseNumberIndex = srcInfo.drivingLicenseNumberIndex;
            dstInfo.otherLicenseNumberIndex = srcInfo.otherLicenseNumberIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.phoneNumberIndex = srcInfo.phoneNumberIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.passportNumberIndex = srcInfo.passportNumberIndex;
            dstInfo.passportCountryIndex = srcInfo.passportCountryIndex;
            dstInfo.passportExpirationIndex = srcInfo.passportExpirationIndex;
            dstInfo.passengerTypeIndex = srcInfo.passengerTypeIndex;
            dstInfo.facilityIndex = srcInfo.facilityIndex;
            dstInfo.adultIndex = srcInfo.adultIndex;
            dstInfo.choosedIndex = srcInfo.choosedIndex;
            dstInfo.maxPassengerIndex = srcInfo.maxPassengerIndex;
            dstInfo.baggageAddOnsDepartIndex = srcInfo.baggageAddOnsDepartIndex;
            dstInfo.baggageAddOnsReturnIndex = srcInfo.baggageAddOnsReturnIndex;
            dstInfo.baggageDepartIndex = srcInfo.baggageDepartIndex;
            dstInfo.baggageReturnIndex = srcInfo.baggageReturnIndex;
            dstInfo.departSeatNumberIndex = srcInfo.departSeatNumberIndex;
            dstInfo.returnSeatNumberIndex = srcInfo.returnSeatNumberIndex;
            dstInfo.departWagonDetailsIndex = srcInfo.departWagonDetailsIndex;
            dstInfo.departWagonNoIndex = srcInfo.departWagonNoIndex;
            dstInfo.departWagonNameIndex = srcInfo.departWagonNameIndex;
            dstInfo.returnWagonDetailsIndex = srcInfo.returnWagonDetailsIndex;
            dstInfo.returnWagonNoIndex = srcInfo.returnWagonNoIndex;
            dstInfo.returnWagonNameIndex = srcInfo.returnWagonNameIndex;
            dstInfo.isDataVerifiedIndex = srcInfo.isDataVerifiedIndex;
            dstInfo.selectedIdIndex = srcInfo.selectedIdIndex;
            dstInfo.isRefundableIndex = srcInfo.isRefundableIndex;
            dstInfo.isReturnRefundableIndex = srcInfo.isReturnRefundableIndex;
        }
    }

    /**
     * Built by g() once, when the class is initialized; i() hands out this same instance on every
     * call instead of rebuilding the 37-property description.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = g();

    /**
     * Set in realm$injectObjectContext() from the object context. Every getter and setter takes its column index from
     * here.
     */
    private k4_2.a_2 columnInfo;
    /**
     * Assigned once, in realm$injectObjectContext, whose null check on this field turns later
     * calls into no-ops. Getters, setters, hashCode and equals all dereference it, so they throw
     * NullPointerException on an instance where injection never ran.
     */
    private l0_2<PassengerData> proxyState;
    /**
     * Wrapper around the depart add-on list column. It is created on the first
     * realmGet$baggageAddOnsDepart call and returned unchanged afterwards, so repeated calls give
     * the same list object rather than a new wrapper each time.
     */
    private x0_2<BaggageAddOnsData> baggageAddOnsDepartList;
    /**
     * Same caching for the return add-on list, filled by realmGet$baggageAddOnsReturn. It is a
     * separate field from the depart cache, so the two lists never share a wrapper.
     */
    private x0_2<BaggageAddOnsData> baggageAddOnsReturnList;

    k4_2() {
        // proxyState is assigned only in realm$injectObjectContext(). If realm$injectObjectContext() has not run before this line, it throws
        // NullPointerException.
        proxyState.p();
    }

    /**
     * Writes a new row for an unmanaged PassengerData and returns its proxy. Scalar columns are
     * collected in an OsObjectBuilder. Links and lists are set afterwards on the returned proxy,
     * because their setters need the object keys of managed target rows. Linked objects not
     * already in cache are copied by the companion d methods with the same realm, update flag,
     * cache and flags. The update argument is not consulted for this object's own row; it is only
     * passed on.
     */
    public static PassengerData c(n0_2 realm, k4_2.a_2 columnInfo, PassengerData newObject, boolean update,
            Map<a1_2, RealmObjectProxy> cache, Set<w_2> flags) {
        // An object already copied in this same operation is returned as its existing proxy, so a
        // PassengerData that appears twice in one graph yields one row, not two.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (PassengerData) cachedProxy;
        }
        Table table = realm.m1(PassengerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only Integer, String and Boolean columns go into the builder, read straight from
        // newObject's getters. The six link and list columns (country, passportCountry, both
        // add-on lists, baggageDepart and baggageReturn) are absent from this sequence and set
        // further down.
        builder.W0(columnInfo.idIndex, newObject.realmGet$id());
        builder.W0(columnInfo.returnIdIndex, newObject.realmGet$returnId());
        builder.c1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.seatDepartIndex, newObject.realmGet$seatDepart());
        builder.c1(columnInfo.seatReturnIndex, newObject.realmGet$seatReturn());
        builder.c1(columnInfo.birthDateIndex, newObject.realmGet$birthDate());
        builder.c1(columnInfo.identityNumberIndex, newObject.realmGet$identityNumber());
        builder.c1(columnInfo.drivingLicenseNumberIndex, newObject.realmGet$drivingLicenseNumber());
        builder.c1(columnInfo.otherLicenseNumberIndex, newObject.realmGet$otherLicenseNumber());
        builder.c1(columnInfo.emailIndex, newObject.realmGet$email());
        builder.c1(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        // passportNumber follows phoneNumber directly because country, which lies between them in
        // the schema order, is a link. passportCountry is skipped the same way after this line.
        builder.c1(columnInfo.passportNumberIndex, newObject.realmGet$passportNumber());
        builder.c1(columnInfo.passportExpirationIndex, newObject.realmGet$passportExpiration());
        builder.c1(columnInfo.passengerTypeIndex, newObject.realmGet$passengerType());
        builder.c1(columnInfo.facilityIndex, newObject.realmGet$facility());
        builder.O0(columnInfo.adultIndex, newObject.realmGet$adult());
        builder.O0(columnInfo.choosedIndex, newObject.realmGet$choosed());
        builder.W0(columnInfo.maxPassengerIndex, newObject.realmGet$maxPassenger());
        builder.c1(columnInfo.departSeatNumberIndex, newObject.realmGet$departSeatNumber());
        builder.c1(columnInfo.returnSeatNumberIndex, newObject.realmGet$returnSeatNumber());
        builder.c1(columnInfo.departWagonDetailsIndex, newObject.realmGet$departWagonDetails());
        builder.c1(columnInfo.departWagonNoIndex, newObject.realmGet$departWagonNo());
        builder.c1(columnInfo.departWagonNameIndex, newObject.realmGet$departWagonName());
        builder.c1(columnInfo.returnWagonDetailsIndex, newObject.realmGet$returnWagonDetails());
        builder.c1(columnInfo.returnWagonNoIndex, newObject.realmGet$returnWagonNo());
        builder.c1(columnInfo.returnWagonNameIndex, newObject.realmGet$returnWagonName());
        builder.O0(columnInfo.isDataVerifiedIndex, newObject.realmGet$isDataVerified());
        builder.W0(columnInfo.selectedIdIndex, newObject.realmGet$selectedId());
        builder.O0(columnInfo.isRefundableIndex, newObject.realmGet$isRefundable());
        builder.O0(columnInfo.isReturnRefundableIndex, newObject.realmGet$isReturnRefundable());
        // The row from builder.e1() is wrapped into a proxy by j(). It is put into cache before
        // any link is followed, so a lookup of newObject in cache while the links below are copied
        // finds managedCopy.
        k4_2 managedCopy = j(realm, builder.e1());
        cache.put(newObject, managedCopy);

        // Country link resolution: a null source clears the link, an object already in cache
        // reuses its proxy, and anything else is copied by m3_2.d with the column info from
        // realm.b0().f(CountryData.class).
        CountryData countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            managedCopy.realmSet$country(null);
        } else {
            CountryData cachedCountry = (CountryData) cache.get(countryObj);
            if (cachedCountry != null) {
                managedCopy.realmSet$country(cachedCountry);
            } else {
                managedCopy.realmSet$country(m3_2.d(realm, (m3_2.a_2) realm.b0().f(CountryData.class), countryObj, update, cache, flags));
            }
        }

        // Resolved the same way as country. If the CountryData given for passportCountry was
        // already put in cache during this copy, its proxy is reused instead of being copied
        // again.
        CountryData passportCountryObj = newObject.realmGet$passportCountry();
        if (passportCountryObj == null) {
            managedCopy.realmSet$passportCountry(null);
        } else {
            CountryData cachedPassportCountry = (CountryData) cache.get(passportCountryObj);
            if (cachedPassportCountry != null) {
                managedCopy.realmSet$passportCountry(cachedPassportCountry);
            } else {
                managedCopy.realmSet$passportCountry(m3_2.d(realm, (m3_2.a_2) realm.b0().f(CountryData.class), passportCountryObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it is. Otherwise the managed list is
        // cleared and refilled in source order, one add per source item, with cached copies reused
        // and the rest copied by a2_2.d. Example: a source list of three items gives three
        // entries, whatever their cache state.
        x0_2<BaggageAddOnsData> departList = newObject.realmGet$baggageAddOnsDepart();
        if (departList != null) {
            x0_2<BaggageAddOnsData> managedDepartList = managedCopy.realmGet$baggageAddOnsDepart();
            managedDepartList.clear();
            for (int index = 0; index < departList.size(); index++) {
                BaggageAddOnsData item = departList.get(index);
                BaggageAddOnsData cachedItem = (BaggageAddOnsData) cache.get(item);
                if (cachedItem != null) {
                    managedDepartList.add(cachedItem);
                } else {
                    managedDepartList.add(a2_2.d(realm, (a2_2.a_2) realm.b0().f(BaggageAddOnsData.class), item, update, cache, flags));
                }
            }
        }

        // Same handling as the depart list, applied to baggageAddOnsReturn. The two lists are
        // filled independently, so an item present in both is looked up in cache once for each
        // list.
        x0_2<BaggageAddOnsData> returnList = newObject.realmGet$baggageAddOnsReturn();
        if (returnList != null) {
            x0_2<BaggageAddOnsData> managedReturnList = managedCopy.realmGet$baggageAddOnsReturn();
            managedReturnList.clear();
            for (int index = 0; index < returnList.size(); index++) {
                BaggageAddOnsData item = returnList.get(index);
                BaggageAddOnsData cachedItem = (BaggageAddOnsData) cache.get(item);
                if (cachedItem != null) {
                    managedReturnList.add(cachedItem);
                } else {
                    managedReturnList.add(a2_2.d(realm, (a2_2.a_2) realm.b0().f(BaggageAddOnsData.class), item, update, cache, flags));
                }
            }
        }

        // baggageDepart here, and baggageReturn below, follow the single-link pattern used for
        // country, with g2_2.d copying objects not found in cache.
        BaggageAllowanceItemData baggageDepartObj = newObject.realmGet$baggageDepart();
        if (baggageDepartObj == null) {
            managedCopy.realmSet$baggageDepart(null);
        } else {
            BaggageAllowanceItemData cachedBaggageDepart = (BaggageAllowanceItemData) cache.get(baggageDepartObj);
            if (cachedBaggageDepart != null) {
                managedCopy.realmSet$baggageDepart(cachedBaggageDepart);
            } else {
                managedCopy.realmSet$baggageDepart(g2_2.d(realm, (g2_2.a_2) realm.b0().f(BaggageAllowanceItemData.class), baggageDepartObj, update,
                        cache, flags));
            }
        }

        BaggageAllowanceItemData baggageReturnObj = newObject.realmGet$baggageReturn();
        if (baggageReturnObj == null) {
            managedCopy.realmSet$baggageReturn(null);
        } else {
            BaggageAllowanceItemData cachedBaggageReturn = (BaggageAllowanceItemData) cache.get(baggageReturnObj);
            if (cachedBaggageReturn != null) {
                managedCopy.realmSet$baggageReturn(cachedBaggageReturn);
            } else {
                managedCopy.realmSet$baggageReturn(g2_2.d(realm, (g2_2.a_2) realm.b0().f(BaggageAllowanceItemData.class), baggageReturnObj, update,
                        cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Entry point for copying an object into the realm. A non-frozen proxy whose realm has the
     * same threadId value and the same path is returned as it is. A proxy with a different threadId value raises
     * IllegalArgumentException. Everything else, frozen objects included, is copied through c().
     */
    public static PassengerData d(n0_2 realm, k4_2.a_2 columnInfo, PassengerData object, boolean update,
            Map<a1_2, RealmObjectProxy> cache, Set<w_2> flags) {
        if (object instanceof RealmObjectProxy && !d1_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose proxyState.f() is null is not compared at all and continues to the
            // cache lookup like an unmanaged object.
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The exception message treats a mismatch in threadId as a realm from another thread.
                // Such an object is never copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching threadId with a different path does not return here; the object falls
                // through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This lookup repeats the one at the top of c(). Either way, an object seen earlier in the
        // same copy returns its existing proxy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (PassengerData) cachedProxy;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns a fresh a_2 on each call, resolving all 37 column keys against the given schemaInfo;
     * nothing is cached here.
     */
    public static k4_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new k4_2.a_2(schemaInfo);
    }

    /**
     * Builds a detached PassengerData from a managed one. Scalars are copied directly, and links
     * and list items go through the companion f methods at currentDepth + 1. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy plus the smallest depth at which that copy was filled, so one object reached twice
     * yields one copy.
     */
    public static PassengerData f(PassengerData realmObject, int currentDepth, int maxDepth,
            Map<a1_2, RealmObjectProxy.CacheData<a1_2>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<a1_2> cachedObject = cache.get(realmObject);
            PassengerData unmanagedCopy;
            // A first visit creates the copy and records it at currentDepth before any field is
            // filled, so a link chain that comes back to realmObject during the recursion below
            // receives this same instance.
            if (cachedObject == null) {
                unmanagedCopy = new PassengerData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else {
                // A copy filled at this depth or a shallower one is returned as it is. A copy
                // filled deeper was cut off sooner, so it is refilled in place from the current
                // depth. Example with maxDepth 2: first filled at depth 2, it has null lists;
                // reached again at depth 0, its minDepth becomes 0 and the same object gets its
                // lists and links copied with nextDepth 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PassengerData) cachedObject.object;
                }
                unmanagedCopy = (PassengerData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // realmObject must implement RealmObjectProxy and return a non-null proxyState.
            // Otherwise this line throws ClassCastException or NullPointerException.
            n0_2 objectRealm = (n0_2) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
            unmanagedCopy.realmSet$id(realmObject.realmGet$id());
            unmanagedCopy.realmSet$returnId(realmObject.realmGet$returnId());
            unmanagedCopy.realmSet$title(realmObject.realmGet$title());
            unmanagedCopy.realmSet$name(realmObject.realmGet$name());
            unmanagedCopy.realmSet$seatDepart(realmObject.realmGet$seatDepart());
            unmanagedCopy.realmSet$seatReturn(realmObject.realmGet$seatReturn());
            unmanagedCopy.realmSet$birthDate(realmObject.realmGet$birthDate());
            unmanagedCopy.realmSet$identityNumber(realmObject.realmGet$identityNumber());
            unmanagedCopy.realmSet$drivingLicenseNumber(realmObject.realmGet$drivingLicenseNumber());
            unmanagedCopy.realmSet$otherLicenseNumber(realmObject.realmGet$otherLicenseNumber());
            unmanagedCopy.realmSet$email(realmObject.realmGet$email());
            unmanagedCopy.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
            CountryData country = realmObject.realmGet$country();
            // nextDepth is passed for every link and every list item, so the object's own fields
            // count as one level and its linked objects as the next.
            int nextDepth = currentDepth + 1;
            unmanagedCopy.realmSet$country(m3_2.f(country, nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$passportNumber(realmObject.realmGet$passportNumber());
            unmanagedCopy.realmSet$passportCountry(m3_2.f(realmObject.realmGet$passportCountry(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$passportExpiration(realmObject.realmGet$passportExpiration());
            unmanagedCopy.realmSet$passengerType(realmObject.realmGet$passengerType());
            unmanagedCopy.realmSet$facility(realmObject.realmGet$facility());
            unmanagedCopy.realmSet$adult(realmObject.realmGet$adult());
            unmanagedCopy.realmSet$choosed(realmObject.realmGet$choosed());
            unmanagedCopy.realmSet$maxPassenger(realmObject.realmGet$maxPassenger());
            // At currentDepth == maxDepth both add-on lists are set to null rather than to empty
            // lists, while the scalars are still copied. Example: maxDepth 0 gives a copy of
            // realmObject with both lists null.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$baggageAddOnsDepart(null);
            } else {
                x0_2<BaggageAddOnsData> managedDepartList = realmObject.realmGet$baggageAddOnsDepart();
                // The new list is attached to the copy before it is filled. The source size is
                // read once, before the loop.
                x0_2<BaggageAddOnsData> unmanagedDepartList = new x0_2<>();
                unmanagedCopy.realmSet$baggageAddOnsDepart(unmanagedDepartList);
                int size = managedDepartList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedDepartList.add(a2_2.f(managedDepartList.get(index), nextDepth, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$baggageAddOnsReturn(null);
            } else {
                x0_2<BaggageAddOnsData> managedReturnList = realmObject.realmGet$baggageAddOnsReturn();
                x0_2<BaggageAddOnsData> unmanagedReturnList = new x0_2<>();
                unmanagedCopy.realmSet$baggageAddOnsReturn(unmanagedReturnList);
                int size = managedReturnList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedReturnList.add(a2_2.f(managedReturnList.get(index), nextDepth, maxDepth, cache));
                }
            }
            // Both baggage links are copied at nextDepth with the shared cache, like country and
            // passportCountry above.
            unmanagedCopy.realmSet$baggageDepart(g2_2.f(realmObject.realmGet$baggageDepart(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$baggageReturn(g2_2.f(realmObject.realmGet$baggageReturn(), nextDepth, maxDepth, cache));
            unmanagedCopy.realmSet$departSeatNumber(realmObject.realmGet$departSeatNumber());
            unmanagedCopy.realmSet$returnSeatNumber(realmObject.realmGet$returnSeatNumber());
            unmanagedCopy.realmSet$departWagonDetails(realmObject.realmGet$departWagonDetails());
            unmanagedCopy.realmSet$departWagonNo(realmObject.realmGet$departWagonNo());
            unmanagedCopy.realmSet$departWagonName(realmObject.realmGet$departWagonName());
            unmanagedCopy.realmSet$returnWagonDetails(realmObject.realmGet$returnWagonDetails());
            unmanagedCopy.realmSet$returnWagonNo(realmObject.realmGet$returnWagonNo());
            unmanagedCopy.realmSet$returnWagonName(realmObject.realmGet$returnWagonName());
            unmanagedCopy.realmSet$isDataVerified(realmObject.realmGet$isDataVerified());
            unmanagedCopy.realmSet$selectedId(realmObject.realmGet$selectedId());
            unmanagedCopy.realmSet$isRefundable(realmObject.realmGet$isRefundable());
            unmanagedCopy.realmSet$isReturnRefundable(realmObject.realmGet$isReturnRefundable());
            return unmanagedCopy;
        }
        // Reached when realmObject is null or currentDepth > maxDepth. For example, currentDepth 3
        // with maxDepth 2 returns null, which is how links past the depth limit end up empty.
        return null;
    }

    /**
     * Declares the 37 properties in the same order as the fields of a_2. Scalar properties pass a
     * RealmFieldType of INTEGER, STRING or BOOLEAN followed by three false flags. Link properties
     * instead pass OBJECT for a single link or LIST for a list, plus the name of the target class.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "PassengerData", false, 37, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "returnId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "seatDepart", RealmFieldType.STRING, false, false, false);
        builder.b("", "seatReturn", RealmFieldType.STRING, false, false, false);
        builder.b("", "birthDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "identityNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "drivingLicenseNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "otherLicenseNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        // country and passportCountry both link to CountryData, and baggageDepart and
        // baggageReturn both link to BaggageAllowanceItemData, so two properties of one row can
        // point at the same target row.
        builder.a("", "country", RealmFieldType.OBJECT, "CountryData");
        builder.b("", "passportNumber", RealmFieldType.STRING, false, false, false);
        builder.a("", "passportCountry", RealmFieldType.OBJECT, "CountryData");
        builder.b("", "passportExpiration", RealmFieldType.STRING, false, false, false);
        builder.b("", "passengerType", RealmFieldType.STRING, false, false, false);
        builder.b("", "facility", RealmFieldType.STRING, false, false, false);
        builder.b("", "adult", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "choosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "maxPassenger", RealmFieldType.INTEGER, false, false, false);
        // The two add-on lists are the only LIST properties, and both hold BaggageAddOnsData.
        builder.a("", "baggageAddOnsDepart", RealmFieldType.LIST, "BaggageAddOnsData");
        builder.a("", "baggageAddOnsReturn", RealmFieldType.LIST, "BaggageAddOnsData");
        builder.a("", "baggageDepart", RealmFieldType.OBJECT, "BaggageAllowanceItemData");
        builder.a("", "baggageReturn", RealmFieldType.OBJECT, "BaggageAllowanceItemData");
        builder.b("", "departSeatNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "returnSeatNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "departWagonDetails", RealmFieldType.STRING, false, false, false);
        builder.b("", "departWagonNo", RealmFieldType.STRING, false, false, false);
        builder.b("", "departWagonName", RealmFieldType.STRING, false, false, false);
        builder.b("", "returnWagonDetails", RealmFieldType.STRING, false, false, false);
        builder.b("", "returnWagonNo", RealmFieldType.STRING, false, false, false);
        builder.b("", "returnWagonName", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDataVerified", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "selectedId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "isRefundable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isReturnRefundable", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    /**
     * Creates a PassengerData from a JSONObject. An absent key leaves a property untouched, a JSON
     * null sets it to null, and any other value is read with the typed getter for that column.
     * Links and lists are parsed by m3_2.h, a2_2.h and g2_2.h with the same realm and update flag.
     * A value of the wrong type makes the JSONObject getter throw JSONException, which passes to
     * the caller.
     */
    public static PassengerData h(n0_2 realm, JSONObject json, boolean update) throws JSONException {
        // The initial capacity of 6 matches the six link and list keys tested below, which is the
        // most that can be added.
        List<String> excludeFields = new ArrayList<>(6);
        // A link or list name is added only when its key is present in the JSON. The same names
        // are tested against proxyState.e() in the link and list setters, where a match makes the
        // first branch return without writing.
        if (json.has("country")) {
            excludeFields.add("country");
        }
        if (json.has("passportCountry")) {
            excludeFields.add("passportCountry");
        }
        if (json.has("baggageAddOnsDepart")) {
            excludeFields.add("baggageAddOnsDepart");
        }
        if (json.has("baggageAddOnsReturn")) {
            excludeFields.add("baggageAddOnsReturn");
        }
        if (json.has("baggageDepart")) {
            excludeFields.add("baggageDepart");
        }
        if (json.has("baggageReturn")) {
            excludeFields.add("baggageReturn");
        }
        // realm.a1 creates the object with true and the exclusion list. Every value below is
        // written through obj's setters, so each write follows whichever setter branch obj's
        // proxyState selects.
        PassengerData obj = realm.a1(PassengerData.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getInt reads the value as an int. A value that cannot be read as a number throws
                // JSONException instead of being stored.
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("returnId")) {
            if (json.isNull("returnId")) {
                obj.realmSet$returnId(null);
            } else {
                obj.realmSet$returnId(json.getInt("returnId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("seatDepart")) {
            if (json.isNull("seatDepart")) {
                obj.realmSet$seatDepart(null);
            } else {
                obj.realmSet$seatDepart(json.getString("seatDepart"));
            }
        }
        if (json.has("seatReturn")) {
            if (json.isNull("seatReturn")) {
                obj.realmSet$seatReturn(null);
            } else {
                obj.realmSet$seatReturn(json.getString("seatReturn"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                obj.realmSet$birthDate(null);
            } else {
                obj.realmSet$birthDate(json.getString("birthDate"));
            }
        }
        if (json.has("identityNumber")) {
            if (json.isNull("identityNumber")) {
                obj.realmSet$identityNumber(null);
            } else {
                obj.realmSet$identityNumber(json.getString("identityNumber"));
            }
        }
        if (json.has("drivingLicenseNumber")) {
            if (json.isNull("drivingLicenseNumber")) {
                obj.realmSet$drivingLicenseNumber(null);
            } else {
                obj.realmSet$drivingLicenseNumber(json.getString("drivingLicenseNumber"));
            }
        }
        if (json.has("otherLicenseNumber")) {
            if (json.isNull("otherLicenseNumber")) {
                obj.realmSet$otherLicenseNumber(null);
            } else {
                obj.realmSet$otherLicenseNumber(json.getString("otherLicenseNumber"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                obj.realmSet$phoneNumber(null);
            } else {
                obj.realmSet$phoneNumber(json.getString("phoneNumber"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                // A JSON object under "country" is parsed into a CountryData by m3_2.h and linked
                // here. A non-object value makes getJSONObject throw JSONException.
                obj.realmSet$country(m3_2.h(realm, json.getJSONObject("country"), update));
            }
        }
        if (json.has("passportNumber")) {
            if (json.isNull("passportNumber")) {
                obj.realmSet$passportNumber(null);
            } else {
                obj.realmSet$passportNumber(json.getString("passportNumber"));
            }
        }
        if (json.has("passportCountry")) {
            if (json.isNull("passportCountry")) {
                obj.realmSet$passportCountry(null);
            } else {
                obj.realmSet$passportCountry(m3_2.h(realm, json.getJSONObject("passportCountry"), update));
            }
        }
        if (json.has("passportExpiration")) {
            if (json.isNull("passportExpiration")) {
                obj.realmSet$passportExpiration(null);
            } else {
                obj.realmSet$passportExpiration(json.getString("passportExpiration"));
            }
        }
        if (json.has("passengerType")) {
            if (json.isNull("passengerType")) {
                obj.realmSet$passengerType(null);
            } else {
                obj.realmSet$passengerType(json.getString("passengerType"));
            }
        }
        if (json.has("facility")) {
            if (json.isNull("facility")) {
                obj.realmSet$facility(null);
            } else {
                obj.realmSet$facility(json.getString("facility"));
            }
        }
        // Boolean keys use getBoolean, and JSON null stores null, so these columns hold three
        // possible states: true, false and null.
        if (json.has("adult")) {
            if (json.isNull("adult")) {
                obj.realmSet$adult(null);
            } else {
                obj.realmSet$adult(json.getBoolean("adult"));
            }
        }
        if (json.has("choosed")) {
            if (json.isNull("choosed")) {
                obj.realmSet$choosed(null);
            } else {
                obj.realmSet$choosed(json.getBoolean("choosed"));
            }
        }
        if (json.has("maxPassenger")) {
            if (json.isNull("maxPassenger")) {
                obj.realmSet$maxPassenger(null);
            } else {
                obj.realmSet$maxPassenger(json.getInt("maxPassenger"));
            }
        }
        // A JSON null list is passed to the setter as null rather than being cleared here.
        if (json.has("baggageAddOnsDepart")) {
            if (json.isNull("baggageAddOnsDepart")) {
                obj.realmSet$baggageAddOnsDepart(null);
            } else {
                // The existing list is cleared before the array is read, so the JSON array
                // replaces the contents. An empty array leaves an empty list; an array of two
                // objects leaves two entries in array order.
                obj.realmGet$baggageAddOnsDepart().clear();
                JSONArray array = json.getJSONArray("baggageAddOnsDepart");
                for (int index = 0; index < array.length(); index++) {
                    // Each element must be a JSON object. a2_2.h parses it with the same realm and
                    // update flag before it is appended.
                    BaggageAddOnsData item = a2_2.h(realm, array.getJSONObject(index), update);
                    obj.realmGet$baggageAddOnsDepart().add(item);
                }
            }
        }
        if (json.has("baggageAddOnsReturn")) {
            if (json.isNull("baggageAddOnsReturn")) {
                obj.realmSet$baggageAddOnsReturn(null);
            } else {
                obj.realmGet$baggageAddOnsReturn().clear();
                JSONArray array = json.getJSONArray("baggageAddOnsReturn");
                for (int index = 0; index < array.length(); index++) {
                    BaggageAddOnsData item = a2_2.h(realm, array.getJSONObject(index), update);
                    obj.realmGet$baggageAddOnsReturn().add(item);
                }
            }
        }
        // baggageDepart and baggageReturn are single objects parsed by g2_2.h, unlike the add-on
        // arrays above.
        if (json.has("baggageDepart")) {
            if (json.isNull("baggageDepart")) {
                obj.realmSet$baggageDepart(null);
            } else {
                obj.realmSet$baggageDepart(g2_2.h(realm, json.getJSONObject("baggageDepart"), update));
            }
        }
        if (json.has("baggageReturn")) {
            if (json.isNull("baggageReturn")) {
                obj.realmSet$baggageReturn(null);
            } else {
                obj.realmSet$baggageReturn(g2_2.h(realm, json.getJSONObject("baggageReturn"), update));
            }
        }
        if (json.has("departSeatNumber")) {
            if (json.isNull("departSeatNumber")) {
                obj.realmSet$departSeatNumber(null);
            } else {
                obj.realmSet$departSeatNumber(json.getString("departSeatNumber"));
            }
        }
        if (json.has("returnSeatNumber")) {
            if (json.isNull("returnSeatNumber")) {
                obj.realmSet$returnSeatNumber(null);
            } else {
                obj.realmSet$returnSeatNumber(json.getString("returnSeatNumber"));
            }
        }
        if (json.has("departWagonDetails")) {
            if (json.isNull("departWagonDetails")) {
                obj.realmSet$departWagonDetails(null);
            } else {
                obj.realmSet$departWagonDetails(json.getString("departWagonDetails"));
            }
        }
        if (json.has("departWagonNo")) {
            if (json.isNull("departWagonNo")) {
                obj.realmSet$departWagonNo(null);
            } else {
                obj.realmSet$departWagonNo(json.getString("departWagonNo"));
            }
        }
        if (json.has("departWagonName")) {
            if (json.isNull("departWagonName")) {
                obj.realmSet$departWagonName(null);
            } else {
                obj.realmSet$departWagonName(json.getString("departWagonName"));
            }
        }
        if (json.has("returnWagonDetails")) {
            if (json.isNull("returnWagonDetails")) {
                obj.realmSet$returnWagonDetails(null);
            } else {
                obj.realmSet$returnWagonDetails(json.getString("returnWagonDetails"));
            }
        }
        if (json.has("returnWagonNo")) {
            if (json.isNull("returnWagonNo")) {
                obj.realmSet$returnWagonNo(null);
            } else {
                obj.realmSet$returnWagonNo(json.getString("returnWagonNo"));
            }
        }
        if (json.has("returnWagonName")) {
            if (json.isNull("returnWagonName")) {
                obj.realmSet$returnWagonName(null);
            } else {
                obj.realmSet$returnWagonName(json.getString("returnWagonName"));
            }
        }
        if (json.has("isDataVerified")) {
            if (json.isNull("isDataVerified")) {
                obj.realmSet$isDataVerified(null);
            } else {
                obj.realmSet$isDataVerified(json.getBoolean("isDataVerified"));
            }
        }
        if (json.has("selectedId")) {
            if (json.isNull("selectedId")) {
                obj.realmSet$selectedId(null);
            } else {
                obj.realmSet$selectedId(json.getInt("selectedId"));
            }
        }
        if (json.has("isRefundable")) {
            if (json.isNull("isRefundable")) {
                obj.realmSet$isRefundable(null);
            } else {
                obj.realmSet$isRefundable(json.getBoolean("isRefundable"));
            }
        }
        if (json.has("isReturnRefundable")) {
            if (json.isNull("isReturnRefundable")) {
                obj.realmSet$isReturnRefundable(null);
            } else {
                obj.realmSet$isReturnRefundable(json.getBoolean("isReturnRefundable"));
            }
        }
        // Properties whose keys were absent keep whatever values realm.a1 gave obj.
        return obj;
    }

    /**
     * Returns the same instance on every call: the one g() built at class initialization.
     */
    public static OsObjectSchemaInfo i() {
        return objectSchemaInfo;
    }

    /**
     * Creates the proxy for an existing row. The context returned by BaseRealm.objectContext.get() is
     * filled first, because realm$injectObjectContext() reads columnInfo and the proxy state from that same context
     * object. clear() is called only after the constructor has returned.
     */
    static k4_2 j(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context receives the realm, the row, the column info that realm.b0().f returns for
        // PassengerData, false, and an empty exclusion list, so a proxy for an existing row starts
        // with no excluded fields.
        objectContext.set(realm, row, realm.b0().f(PassengerData.class), false, Collections.emptyList());
        k4_2 proxy = new k4_2();
        // Cleared as soon as the constructor returns, so this row and column info do not stay in
        // the context object for a later construction to pick up.
        objectContext.clear();
        return proxy;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an a_2; a context filled for another
        // class throws ClassCastException here.
        columnInfo = (k4_2.a_2) context.getColumnInfo();
        proxyState = new l0_2<>(this);
        proxyState.r(context.getRealm());
        proxyState.s(context.getRow());
        proxyState.o(context.getAcceptDefaultValue());
        proxyState.q(context.getExcludeFields());
    }

    /**
     * Integer getters check isNull first, so an empty column comes back as null instead of being
     * read with getLong. The stored long is then narrowed to int. Example: a stored 4294967297
     * (2^32 + 1) is returned as 1, since only the low 32 bits survive the cast.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.idIndex);
    }

    /**
     * Setters have two branches. When proxyState.i() is true, the call returns at once unless
     * proxyState.d() is true; otherwise it writes through the row's table using the row's object
     * key and a trailing true. When proxyState.i() is false, proxyState.f().o() runs first and the
     * write goes through the Row. A null value takes a separate null write on both branches
     * instead of a typed write.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                // Only the int value is passed, so values written through this setter lie within
                // the int range, matching the narrowing cast in realmGet$id.
                row.getTable().L(columnInfo.idIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.idIndex);
        } else {
            proxyState.g().setLong(columnInfo.idIndex, value.intValue());
        }
    }

    /**
     * returnId is read like id: null for an empty column, otherwise the stored long narrowed to
     * int.
     */
    @Override
    public Integer realmGet$returnId() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.returnIdIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.returnIdIndex);
    }

    @Override
    public void realmSet$returnId(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.returnIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.returnIdIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.returnIdIndex);
        } else {
            proxyState.g().setLong(columnInfo.returnIdIndex, value.intValue());
        }
    }

    /**
     * String getters have no isNull check. Whatever getString returns for the column, null
     * included, is handed to the caller as it is.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.titleIndex);
    }

    /**
     * String setters follow the same two branches as realmSet$id. A null value takes the separate
     * null write, and a non-null string is written with the string write.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.titleIndex);
        } else {
            proxyState.g().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameIndex);
        } else {
            proxyState.g().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$seatDepart() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.seatDepartIndex);
    }

    @Override
    public void realmSet$seatDepart(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.seatDepartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.seatDepartIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.seatDepartIndex);
        } else {
            proxyState.g().setString(columnInfo.seatDepartIndex, value);
        }
    }

    @Override
    public String realmGet$seatReturn() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.seatReturnIndex);
    }

    @Override
    public void realmSet$seatReturn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.seatReturnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.seatReturnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.seatReturnIndex);
        } else {
            proxyState.g().setString(columnInfo.seatReturnIndex, value);
        }
    }

    @Override
    public String realmGet$birthDate() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.birthDateIndex);
    }

    @Override
    public void realmSet$birthDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.birthDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.birthDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.birthDateIndex);
        } else {
            proxyState.g().setString(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public String realmGet$identityNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.identityNumberIndex);
    }

    @Override
    public void realmSet$identityNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.identityNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.identityNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.identityNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.identityNumberIndex, value);
        }
    }

    @Override
    public String realmGet$drivingLicenseNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.drivingLicenseNumberIndex);
    }

    @Override
    public void realmSet$drivingLicenseNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.drivingLicenseNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.drivingLicenseNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.drivingLicenseNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.drivingLicenseNumberIndex, value);
        }
    }

    @Override
    public String realmGet$otherLicenseNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.otherLicenseNumberIndex);
    }

    @Override
    public void realmSet$otherLicenseNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.otherLicenseNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.otherLicenseNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.otherLicenseNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.otherLicenseNumberIndex, value);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.emailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.emailIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.emailIndex);
        } else {
            proxyState.g().setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.phoneNumberIndex, value);
        }
    }

    /**
     * Unlike the list getters, the link is not cached. Each call checks isNullLink and then asks
     * proxyState.f().O for a CountryData with the linked key, false, and an empty field list, so a
     * cleared link reads back as null on the next call.
     */
    @Override
    public CountryData realmGet$country() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.countryIndex)) {
            return null;
        }
        return proxyState.f().O(CountryData.class, proxyState.g().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(CountryData value) {
        // The cast to n0_2 happens before the branch, so it runs on both paths, although realm is
        // used only on the first one to convert unmanaged values.
        n0_2 realm = (n0_2) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A link field whose name is in proxyState.e() is not written here. A value for which
            // d1_2.isManaged is false is first passed through realm.M0, because the object key
            // written below can only come from an RealmObjectProxy.
            if (!proxyState.e().contains("country")) {
                if (value != null && !d1_2.isManaged(value)) {
                    value = realm.M0(value);
                }
                // On this branch, a null value clears the link with nullifyLink. Otherwise the
                // link is written through the row's table with the row's object key and a trailing
                // true, as the scalar setters do on the same branch.
                final Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.countryIndex);
                } else {
                    proxyState.c(value);
                    row.getTable().K(columnInfo.countryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
                }
            }
            return;
        }

        // proxyState.f().o() runs only on this branch; the first branch returned above without
        // calling it.
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.countryIndex);
        } else {
            // On this path the value is not converted. It must already implement
            // RealmObjectProxy, or the cast below throws ClassCastException.
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.countryIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
        }
    }

    @Override
    public String realmGet$passportNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.passportNumberIndex);
    }

    @Override
    public void realmSet$passportNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.passportNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.passportNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.passportNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.passportNumberIndex, value);
        }
    }

    /**
     * Read the same way as country, but from the passportCountry column. The two links are
     * independent, so they may point at one CountryData row or at different ones.
     */
    @Override
    public CountryData realmGet$passportCountry() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.passportCountryIndex)) {
            return null;
        }
        return proxyState.f().O(CountryData.class, proxyState.g().getLink(columnInfo.passportCountryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same branches and conversion as realmSet$country, keyed on the name "passportCountry" in
     * proxyState.e(), which matches the name h() adds when the JSON has that key.
     */
    @Override
    public void realmSet$passportCountry(CountryData value) {
        n0_2 realm = (n0_2) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (!proxyState.e().contains("passportCountry")) {
                if (value != null && !d1_2.isManaged(value)) {
                    value = realm.M0(value);
                }
                final Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.passportCountryIndex);
                } else {
                    proxyState.c(value);
                    row.getTable().K(columnInfo.passportCountryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.passportCountryIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.passportCountryIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
        }
    }

    @Override
    public String realmGet$passportExpiration() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.passportExpirationIndex);
    }

    @Override
    public void realmSet$passportExpiration(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.passportExpirationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.passportExpirationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.passportExpirationIndex);
        } else {
            proxyState.g().setString(columnInfo.passportExpirationIndex, value);
        }
    }

    @Override
    public String realmGet$passengerType() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.passengerTypeIndex);
    }

    @Override
    public void realmSet$passengerType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.passengerTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.passengerTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.passengerTypeIndex);
        } else {
            proxyState.g().setString(columnInfo.passengerTypeIndex, value);
        }
    }

    @Override
    public String realmGet$facility() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.facilityIndex);
    }

    @Override
    public void realmSet$facility(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.facilityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.facilityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.facilityIndex);
        } else {
            proxyState.g().setString(columnInfo.facilityIndex, value);
        }
    }

    /**
     * Boolean getters return null for an empty column and the stored value otherwise, so callers
     * see three states. Unboxing the result straight into a boolean throws NullPointerException
     * when the column is empty.
     */
    @Override
    public Boolean realmGet$adult() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.adultIndex)) {
            return null;
        }
        return (proxyState.g().getBoolean(columnInfo.adultIndex));
    }

    /**
     * Boolean setters write a non-null value through the table's H call on the first branch and
     * setBoolean on the row branch; null takes the null write on both.
     */
    @Override
    public void realmSet$adult(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.adultIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.adultIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.adultIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.adultIndex, value);
        }
    }

    @Override
    public Boolean realmGet$choosed() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.choosedIndex)) {
            return null;
        }
        return (proxyState.g().getBoolean(columnInfo.choosedIndex));
    }

    @Override
    public void realmSet$choosed(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.choosedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.choosedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.choosedIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.choosedIndex, value);
        }
    }

    /**
     * Narrowed like realmGet$id. A stored -1 comes back as -1, since the cast keeps the low 32
     * bits, sign included.
     */
    @Override
    public Integer realmGet$maxPassenger() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.maxPassengerIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.maxPassengerIndex);
    }

    @Override
    public void realmSet$maxPassenger(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.maxPassengerIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.maxPassengerIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.maxPassengerIndex);
        } else {
            proxyState.g().setLong(columnInfo.maxPassengerIndex, value.intValue());
        }
    }

    /**
     * The wrapper is built once from the column's OsList and kept in baggageAddOnsDepartList.
     * proxyState.f().o() still runs on every call, before the cached wrapper is returned.
     */
    @Override
    public x0_2<BaggageAddOnsData> realmGet$baggageAddOnsDepart() {
        proxyState.f().o();
        if (baggageAddOnsDepartList != null) {
            return baggageAddOnsDepartList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.baggageAddOnsDepartIndex);
        baggageAddOnsDepartList = new x0_2<BaggageAddOnsData>(BaggageAddOnsData.class, osList, proxyState.f());
        return baggageAddOnsDepartList;
    }

    /**
     * On the proxyState.i() branch, an excluded name returns at once, and a value for which
     * value.p() is false is rebuilt as a new list. Unlike the scalar and link setters, this branch
     * then falls through to the common write code below instead of returning.
     */
    @Override
    public void realmSet$baggageAddOnsDepart(x0_2<BaggageAddOnsData> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("baggageAddOnsDepart")) {
                return;
            }
            if (value != null && !value.p()) {
                final n0_2 realm = (n0_2) proxyState.f();
                final x0_2<BaggageAddOnsData> original = value;
                // The caller's list is not modified. Its items are copied into a new x0_2, keeping
                // null items and items for which d1_2.isManaged is true, and passing the rest
                // through realm.M0. Example: [managed A, unmanaged B] becomes [A, realm.M0(B)].
                value = new x0_2<BaggageAddOnsData>();
                for (BaggageAddOnsData item : original) {
                    if (item == null || d1_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().o();
        // targetList is the column's OsList, read fresh from the row, not the cached wrapper
        // returned by the getter.
        OsList targetList = proxyState.g().getModelList(columnInfo.baggageAddOnsDepartIndex);
        int i = 0;
        // Example: with value holding 3 items and targetList.V() returning 3, S is called for
        // indexes 0, 1 and 2. With 2 items, or with a null value, the else branch runs instead.
        if (value != null && value.size() == targetList.V()) {
            // Same size: overwrite each entry in place instead of clearing the list
            for (i = 0; i < value.size(); i++) {
                BaggageAddOnsData linkedObject = value.get(i);
                // proxyState.c runs on each element before that element's object key is read. Each
                // element must implement RealmObjectProxy, because the key is taken through
                // that cast.
                proxyState.c(linkedObject);
                targetList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            // H runs before the null check, so a null value still reaches it and then returns
            // without adding. For a non-null value, each object key is then appended with k in
            // list order.
            targetList.H();
            if (value == null) {
                return;
            }
            for (i = 0; i < value.size(); i++) {
                BaggageAddOnsData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                targetList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as the depart list getter, held in baggageAddOnsReturnList.
     */
    @Override
    public x0_2<BaggageAddOnsData> realmGet$baggageAddOnsReturn() {
        proxyState.f().o();
        if (baggageAddOnsReturnList != null) {
            return baggageAddOnsReturnList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.baggageAddOnsReturnIndex);
        baggageAddOnsReturnList = new x0_2<BaggageAddOnsData>(BaggageAddOnsData.class, osList, proxyState.f());
        return baggageAddOnsReturnList;
    }

    /**
     * Mirrors realmSet$baggageAddOnsDepart for the return list, with the exclusion keyed on
     * "baggageAddOnsReturn". The cached wrapper in baggageAddOnsReturnList is not touched.
     */
    @Override
    public void realmSet$baggageAddOnsReturn(x0_2<BaggageAddOnsData> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("baggageAddOnsReturn")) {
                return;
            }
            if (value != null && !value.p()) {
                final n0_2 realm = (n0_2) proxyState.f();
                final x0_2<BaggageAddOnsData> original = value;
                value = new x0_2<BaggageAddOnsData>();
                for (BaggageAddOnsData item : original) {
                    if (item == null || d1_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.f().o();
        OsList targetList = proxyState.g().getModelList(columnInfo.baggageAddOnsReturnIndex);
        int i = 0;
        if (value != null && value.size() == targetList.V()) {
            // Same size: overwrite each entry in place instead of clearing the list
            for (i = 0; i < value.size(); i++) {
                BaggageAddOnsData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                targetList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            targetList.H();
            if (value == null) {
                return;
            }
            for (i = 0; i < value.size(); i++) {
                BaggageAddOnsData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                targetList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    /**
     * Reads the baggageDepart link on each call, like realmGet$country, but asks for a
     * BaggageAllowanceItemData.
     */
    @Override
    public BaggageAllowanceItemData realmGet$baggageDepart() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.baggageDepartIndex)) {
            return null;
        }
        return proxyState.f().O(BaggageAllowanceItemData.class, proxyState.g().getLink(columnInfo.baggageDepartIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two branches as realmSet$country. The exclusion name "baggageDepart" matches the key
     * h() tests in the JSON.
     */
    @Override
    public void realmSet$baggageDepart(BaggageAllowanceItemData value) {
        n0_2 realm = (n0_2) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (!proxyState.e().contains("baggageDepart")) {
                if (value != null && !d1_2.isManaged(value)) {
                    value = realm.M0(value);
                }
                final Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.baggageDepartIndex);
                } else {
                    proxyState.c(value);
                    row.getTable().K(columnInfo.baggageDepartIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.baggageDepartIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.baggageDepartIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
        }
    }

    @Override
    public BaggageAllowanceItemData realmGet$baggageReturn() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.baggageReturnIndex)) {
            return null;
        }
        return proxyState.f().O(BaggageAllowanceItemData.class, proxyState.g().getLink(columnInfo.baggageReturnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes only baggageReturnIndex. baggageDepart uses a separate column key, so setting one
     * baggage link leaves the other unchanged even though both target BaggageAllowanceItemData.
     */
    @Override
    public void realmSet$baggageReturn(BaggageAllowanceItemData value) {
        n0_2 realm = (n0_2) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (!proxyState.e().contains("baggageReturn")) {
                if (value != null && !d1_2.isManaged(value)) {
                    value = realm.M0(value);
                }
                final Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.baggageReturnIndex);
                } else {
                    proxyState.c(value);
                    row.getTable().K(columnInfo.baggageReturnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.baggageReturnIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.baggageReturnIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
        }
    }

    /**
     * departSeatNumber and the wagon strings below use the same string getter pattern as title,
     * each with its own key from columnInfo.
     */
    @Override
    public String realmGet$departSeatNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departSeatNumberIndex);
    }

    @Override
    public void realmSet$departSeatNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departSeatNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departSeatNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departSeatNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.departSeatNumberIndex, value);
        }
    }

    @Override
    public String realmGet$returnSeatNumber() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.returnSeatNumberIndex);
    }

    @Override
    public void realmSet$returnSeatNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.returnSeatNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.returnSeatNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.returnSeatNumberIndex);
        } else {
            proxyState.g().setString(columnInfo.returnSeatNumberIndex, value);
        }
    }

    @Override
    public String realmGet$departWagonDetails() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departWagonDetailsIndex);
    }

    @Override
    public void realmSet$departWagonDetails(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departWagonDetailsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departWagonDetailsIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departWagonDetailsIndex);
        } else {
            proxyState.g().setString(columnInfo.departWagonDetailsIndex, value);
        }
    }

    @Override
    public String realmGet$departWagonNo() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departWagonNoIndex);
    }

    @Override
    public void realmSet$departWagonNo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departWagonNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departWagonNoIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departWagonNoIndex);
        } else {
            proxyState.g().setString(columnInfo.departWagonNoIndex, value);
        }
    }

    @Override
    public String realmGet$departWagonName() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departWagonNameIndex);
    }

    @Override
    public void realmSet$departWagonName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departWagonNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departWagonNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departWagonNameIndex);
        } else {
            proxyState.g().setString(columnInfo.departWagonNameIndex, value);
        }
    }

    @Override
    public String realmGet$returnWagonDetails() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.returnWagonDetailsIndex);
    }

    @Override
    public void realmSet$returnWagonDetails(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.returnWagonDetailsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.returnWagonDetailsIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.returnWagonDetailsIndex);
        } else {
            proxyState.g().setString(columnInfo.returnWagonDetailsIndex, value);
        }
    }

    @Override
    public String realmGet$returnWagonNo() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.returnWagonNoIndex);
    }

    @Override
    public void realmSet$returnWagonNo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.returnWagonNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.returnWagonNoIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.returnWagonNoIndex);
        } else {
            proxyState.g().setString(columnInfo.returnWagonNoIndex, value);
        }
    }

    @Override
    public String realmGet$returnWagonName() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.returnWagonNameIndex);
    }

    @Override
    public void realmSet$returnWagonName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.returnWagonNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.returnWagonNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.returnWagonNameIndex);
        } else {
            proxyState.g().setString(columnInfo.returnWagonNameIndex, value);
        }
    }

    /**
     * isDataVerified is a nullable Boolean like adult, so an unset column reads back as null, not
     * false.
     */
    @Override
    public Boolean realmGet$isDataVerified() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isDataVerifiedIndex)) {
            return null;
        }
        return (proxyState.g().getBoolean(columnInfo.isDataVerifiedIndex));
    }

    @Override
    public void realmSet$isDataVerified(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isDataVerifiedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isDataVerifiedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isDataVerifiedIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.isDataVerifiedIndex, value);
        }
    }

    /**
     * selectedId is an Integer column, read with the same isNull check and int narrowing as id.
     */
    @Override
    public Integer realmGet$selectedId() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.selectedIdIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.selectedIdIndex);
    }

    @Override
    public void realmSet$selectedId(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.selectedIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.selectedIdIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.selectedIdIndex);
        } else {
            proxyState.g().setLong(columnInfo.selectedIdIndex, value.intValue());
        }
    }

    @Override
    public Boolean realmGet$isRefundable() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isRefundableIndex)) {
            return null;
        }
        return (proxyState.g().getBoolean(columnInfo.isRefundableIndex));
    }

    /**
     * isRefundable and isReturnRefundable are separate Boolean columns, so setting one leaves the
     * other unchanged.
     */
    @Override
    public void realmSet$isRefundable(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isRefundableIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isRefundableIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isRefundableIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.isRefundableIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isReturnRefundable() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isReturnRefundableIndex)) {
            return null;
        }
        return (proxyState.g().getBoolean(columnInfo.isReturnRefundableIndex));
    }

    @Override
    public void realmSet$isReturnRefundable(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isReturnRefundableIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.isReturnRefundableIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isReturnRefundableIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.isReturnRefundableIndex, value);
        }
    }

    /**
     * Builds a one-line description from the current column values. An invalid object returns
     * "Invalid object" before any getter runs. Links print only the target class name or "null",
     * and lists print only their size. Example start: PassengerData =
     * proxy[{id:7},{returnId:null},...
     */
    @Override
    public String toString() {
        if (!d1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PassengerData = proxy[");
        stringBuilder.append("{id:");
        // Each nullable value is read twice here: once for the null test and once to append it.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnId:");
        stringBuilder.append(realmGet$returnId() != null ? realmGet$returnId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatDepart:");
        stringBuilder.append(realmGet$seatDepart() != null ? realmGet$seatDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatReturn:");
        stringBuilder.append(realmGet$seatReturn() != null ? realmGet$seatReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityNumber:");
        stringBuilder.append(realmGet$identityNumber() != null ? realmGet$identityNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drivingLicenseNumber:");
        stringBuilder.append(realmGet$drivingLicenseNumber() != null ? realmGet$drivingLicenseNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherLicenseNumber:");
        stringBuilder.append(realmGet$otherLicenseNumber() != null ? realmGet$otherLicenseNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "CountryData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportNumber:");
        stringBuilder.append(realmGet$passportNumber() != null ? realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportCountry:");
        stringBuilder.append(realmGet$passportCountry() != null ? "CountryData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportExpiration:");
        stringBuilder.append(realmGet$passportExpiration() != null ? realmGet$passportExpiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerType:");
        stringBuilder.append(realmGet$passengerType() != null ? realmGet$passengerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility:");
        stringBuilder.append(realmGet$facility() != null ? realmGet$facility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adult:");
        stringBuilder.append(realmGet$adult() != null ? realmGet$adult() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choosed:");
        stringBuilder.append(realmGet$choosed() != null ? realmGet$choosed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPassenger:");
        stringBuilder.append(realmGet$maxPassenger() != null ? realmGet$maxPassenger() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageAddOnsDepart:");
        // The list size is printed without a null test. Because realmGet$baggageAddOnsDepart
        // builds its wrapper on first use, this call can create the cached list. Example output:
        // {baggageAddOnsDepart:RealmList<BaggageAddOnsData>[2]}.
        stringBuilder.append("RealmList<BaggageAddOnsData>[").append(realmGet$baggageAddOnsDepart().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageAddOnsReturn:");
        stringBuilder.append("RealmList<BaggageAddOnsData>[").append(realmGet$baggageAddOnsReturn().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageDepart:");
        stringBuilder.append(realmGet$baggageDepart() != null ? "BaggageAllowanceItemData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageReturn:");
        stringBuilder.append(realmGet$baggageReturn() != null ? "BaggageAllowanceItemData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departSeatNumber:");
        stringBuilder.append(realmGet$departSeatNumber() != null ? realmGet$departSeatNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnSeatNumber:");
        stringBuilder.append(realmGet$returnSeatNumber() != null ? realmGet$returnSeatNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departWagonDetails:");
        stringBuilder.append(realmGet$departWagonDetails() != null ? realmGet$departWagonDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departWagonNo:");
        stringBuilder.append(realmGet$departWagonNo() != null ? realmGet$departWagonNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departWagonName:");
        stringBuilder.append(realmGet$departWagonName() != null ? realmGet$departWagonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnWagonDetails:");
        stringBuilder.append(realmGet$returnWagonDetails() != null ? realmGet$returnWagonDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnWagonNo:");
        stringBuilder.append(realmGet$returnWagonNo() != null ? realmGet$returnWagonNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnWagonName:");
        stringBuilder.append(realmGet$returnWagonName() != null ? realmGet$returnWagonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDataVerified:");
        stringBuilder.append(realmGet$isDataVerified() != null ? realmGet$isDataVerified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedId:");
        stringBuilder.append(realmGet$selectedId() != null ? realmGet$selectedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefundable:");
        stringBuilder.append(realmGet$isRefundable() != null ? realmGet$isRefundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReturnRefundable:");
        stringBuilder.append(realmGet$isReturnRefundable() != null ? realmGet$isReturnRefundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext(), or null if realm$injectObjectContext() has not run yet.
     */
    @Override
    public l0_2<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on the realm path, the table name and the row's object key, not on
     * column values. Editing a field keeps a proxy's hash stable, and two proxies for one row hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        // 17 is the start value and 31 the multiplier of the combination below; a null path or
        // table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high half into its low half. Example:
        // key 5 gives 5, and key 4294967296 (2^32) gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly the same class, share their path,
     * proxyState.f().i0() value and version ID, sit in tables with the same name, and have the
     * same object key. Column values are not compared. Two proxies for one row read at different
     * versions are unequal even though hashCode gives both the same value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain PassengerData or any other
        // subclass is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        k4_2 aPassengerData = (k4_2) o;

        String path = proxyState.f().getPath();
        String otherPath = aPassengerData.proxyState.f().getPath();
        // A null path is equal only to another null path; the same rule applies to table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().i0() != aPassengerData.proxyState.f().i0()) return false;
        if (!proxyState.f().e.getVersionID().equals(aPassengerData.proxyState.f().e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aPassengerData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after the paths, versions and table names have matched.
        if (proxyState.g().getObjectKey() != aPassengerData.proxyState.g().getObjectKey()) return false;

        return true;
    }

}
