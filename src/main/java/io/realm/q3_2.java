/*
 * Makes FlightOrderData a view over one row of a Realm table. Each realmGet$ reads a column of the
 * row held by the ProxyState b, and each realmSet$ except orderCode's writes one, using column
 * keys that the nested a_2 looks up by property name. Static helpers cover the object's life
 * around that row: g() describes the 34 properties, e() builds the key holder, h() imports from
 * JSON, d() copies an object in by choosing c() for a new row or k() for a row matched on
 * orderCode, and f() copies a row back out to a plain FlightOrderData. New proxies take their row
 * and column keys from the static BaseRealm.k context, which j(), h() and d() fill with
 * objectContext.g(...) just before calling the constructor, then call a() on it afterwards.
 * orderCode is the key every lookup here uses, and its setter never stores a value.
 */
package io.realm;

import com.valteria.android.data.history.model.FlightOrderData;
import com.valteria.android.data.history.model.FlightOrderDetailData;
import com.valteria.android.data.history.model.PaymentMethodData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import util.DateParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses FlightOrderData so callers keep the model type while every overridden accessor goes
 * to the bound row instead of Java fields; equals and hashCode are also overridden, so two proxies
 * bound to the same row compare equal whatever their Java identity.
 */
@SuppressWarnings("all")
public class q3_2 extends FlightOrderData
    implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by g(); i() returns this same instance every
     * time, so g() runs once per class load and all callers share the result.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this object's table, taken from the context in b() and dereferenced by every
     * accessor, so no getter or setter can work until b() has run.
     */
    private q3_2.a_2 a;
    /**
     * The ProxyState for this object. It stays null until b() runs, and b() uses that null as its
     * only test for "not yet bound", so nothing else should assign it.
     */
    private ProxyState<FlightOrderData> b;

    /**
     * The body only calls b.p(), so b must already be non-null here. Because b has no field
     * initializer, a value assigned to it while the superclass constructor runs is not reset
     * before this body starts.
     */
    q3_2() {
        b.p();
    }

    /**
     * Binds this proxy to whatever row and column keys the BaseRealm.k context holds at call time.
     * It is idempotent: after the first successful call, later calls return at once and keep the
     * first binding.
     */
    @Override
    public void b() {
        // This null check is the only guard against rebinding; assigning b anywhere else would
        // make b() skip binding entirely and leave a unset.
        if (b != null) {
            return;
        }

        // The context is read, not consumed: j(), h() and d() put the realm, row and column info
        // into it with objectContext.g(...) right before new q3_2(), so the values read here are
        // the ones those callers just placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context carries an a_2. j() and h() fill it from
        // realm.b0().f(FlightOrderData.class), and d() passes its columnInfo argument. Any other
        // ColumnInfo subclass would throw ClassCastException here.
        this.a = (q3_2.a_2) context.c();

        // The new state is created first and then receives four values from the same context
        // snapshot, so b and a end up describing the same binding.
        b = new ProxyState<FlightOrderData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Getter for the key column a.e; reads return the stored value as is, with no fallback when
     * the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderCode() {
        // All getters in this class call b.f().o() before touching the row, and read through the
        // Row returned by b.g(). String getters skip an isNull test because a Row.getString result
        // can be returned as a String directly.
        b.f().o();
        return (java.lang.String) b.g().getString(a.e);
    }

    /**
     * Keeps orderCode fixed once a row exists. The value argument is never used: with b.i() false
     * it throws, and with b.i() true it returns without doing anything.
     */
    @Override
    public void realmSet$orderCode(String value) {
        // The exception is raised only on this branch, after b.f().o(). The key reaches a row only
        // through creation paths such as realm.Z0(...) in h() and builder.c1(columnInfo.e, ...) in
        // c() and k().
        if (!b.i()) {
            b.f().o();
            // RealmException is unchecked, so callers such as f() that copy every property by
            // setter must not target a bound proxy with this call.
            throw new RealmException("Primary key field 'orderCode' cannot be changed after object was created.");
        }
    }

    /**
     * Reads column a.f; the remaining String getters differ from this one only in the column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$confirmationId() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.f);
    }

    /**
     * All scalar setters share this two-branch shape, chosen by b.i(); only the column key and the
     * typed write call change from one property to the next.
     */
    @Override
    public void realmSet$confirmationId(String value) {
        // With b.i() false, b.f().o() runs and the row from b.g() is written in place. The null
        // test routes null to Row.setNull and anything else to the typed Row setter, setString
        // here.
        if (!b.i()) {
            b.f().o();
            // The null branch must come before the typed write, because each typed branch uses a
            // different Row method and the boxed setters further down would unbox the value.
            if (value == null) {
                b.g().setNull(a.f);
                return;
            }
            b.g().setString(a.f, value);
            return;
        }
        // With b.i() true the write happens only when b.d() is also true; otherwise the value is
        // dropped without an error. The write then goes through the row's own table with the
        // column key, the row's object key and a trailing true.
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                // Null values on this branch always use M, for every scalar type in this class.
                row.getTable().M(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.f, row.getObjectKey(), value, true);
        }
    }

    /**
     * bookingStatus lives in column a.g and follows the same read and two-branch write as
     * confirmationId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookingStatus() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.g);
    }

    /**
     * Same shape as realmSet$confirmationId, writing column a.g.
     */
    @Override
    public void realmSet$bookingStatus(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.g);
                return;
            }
            b.g().setString(a.g, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.g, row.getObjectKey(), value, true);
        }
    }

    /**
     * eTicketURL is kept as a plain string in column a.h; nothing here checks or parses its
     * content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTicketURL() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.h);
    }

    /**
     * Writes column a.h; an empty string is stored as given and is not turned into null.
     */
    @Override
    public void realmSet$eTicketURL(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.h);
                return;
            }
            b.g().setString(a.h, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.h, row.getObjectKey(), value, true);
        }
    }

    /**
     * paymentStatus in column a.i, a free-form string like bookingStatus.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentStatus() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.i);
    }

    /**
     * Writes column a.i in the same way as the other string setters.
     */
    @Override
    public void realmSet$paymentStatus(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.i);
                return;
            }
            b.g().setString(a.i, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.i, row.getObjectKey(), value, true);
        }
    }

    /**
     * total is an INTEGER column exposed as Long. Row.getLong returns a primitive, so the isNull
     * test comes first to keep an empty cell (null) apart from a stored 0 (0L).
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$total() {
        b.f().o();
        // Without this test an empty cell would come back as a number instead of null, and
        // toString would print that number rather than "null".
        if (b.g().isNull(a.j)) {
            return null;
        }
        return (java.lang.Long) b.g().getLong(a.j);
    }

    /**
     * Writes column a.j. The null test has to run before setLong, because unboxing a null Long
     * throws NullPointerException.
     */
    @Override
    public void realmSet$total(Long value) {
        if (!b.i()) {
            b.f().o();
            // Null values go to Row.setNull on this branch, so the column must accept nulls; g()
            // registers total with the same flags as the other nullable scalars.
            if (value == null) {
                b.g().setNull(a.j);
                return;
            }
            b.g().setLong(a.j, value);
            return;
        }
        // Same gate as the string setters: nothing is written unless b.d() is true.
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.j, row.getObjectKey(), true);
                return;
            }
            // Long values use L on the table branch; bookingNoCum uses the same call after
            // widening its int.
            row.getTable().L(a.j, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the link in column a.k and resolves it to a managed FlightOrderDetailData, or null
     * when no link is set.
     */
    @Override
    @SuppressWarnings("cast")
    public FlightOrderDetailData realmGet$orderDetail() {
        b.f().o();
        // Link columns are tested with isNullLink rather than isNull; the object is only built
        // when a link exists.
        if (b.g().isNullLink(a.k)) {
            return null;
        }
        // The linked object key from Row.getLink is handed to b.f().O(...) together with the
        // target class, false and an empty list, and the result is cast to FlightOrderDetailData.
        return (FlightOrderDetailData) b.f().O(FlightOrderDetailData.class, b.g().getLink(a.k), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link in column a.k. Unlike the scalar setters, the b.i() true branch can
     * turn an unmanaged value into a managed one before linking.
     */
    @Override
    public void realmSet$orderDetail(FlightOrderDetailData value) {
        // The cast to Realm runs before either branch, so it applies whichever path is taken
        // below.
        Realm realm = (Realm) b.f();
        // Three early exits come first on this branch: b.d() false, the property excluded, or
        // nothing left to do after the link is written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Skips the write when b.e() contains "orderDetail", the same property name h() adds
            // to excludeFields when the JSON carries that key.
            if (b.e().contains("orderDetail")) {
                return;
            }
            // An unmanaged value is replaced by what realm.M0 returns, because the link key below
            // is read through a RealmObjectProxy cast of value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            // For a non-null value the link goes through the table's K with the column key, this
            // row's object key, the target row's object key and true; null uses Row.nullifyLink.
            Row row = b.g();
            if (value == null) {
                row.nullifyLink(a.k);
            } else {
                // b.c(value) runs before the target's key is read. That key comes from value's own
                // ProxyState, through a().g().getObjectKey().
                b.c(value);
                row.getTable().K(a.k, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
            return;
        }

        // On this branch there is no M0 step, so a non-null value must already be a
        // RealmObjectProxy for the cast a few lines below; otherwise it throws ClassCastException.
        b.f().o();
        if (value == null) {
            b.g().nullifyLink(a.k);
        } else {
            b.c(value);
            // Row.setLink stores the target row's object key in column a.k of this row.
            b.g().setLink(a.k, ((RealmObjectProxy) value).a().g().getObjectKey());
        }
    }

    /**
     * Same as realmGet$orderDetail, for column a.l and PaymentMethodData.
     */
    @Override
    @SuppressWarnings("cast")
    public PaymentMethodData realmGet$paymentMethod() {
        b.f().o();
        if (b.g().isNullLink(a.l)) {
            return null;
        }
        return (PaymentMethodData) b.f().O(PaymentMethodData.class, b.g().getLink(a.l), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$orderDetail, using column a.l, PaymentMethodData and the name
     * "paymentMethod" checked against b.e().
     */
    @Override
    public void realmSet$paymentMethod(PaymentMethodData value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // "paymentMethod" is the second name h() may put into excludeFields, so this check and
            // that list have to use the same spelling.
            if (b.e().contains("paymentMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            Row row = b.g();
            if (value == null) {
                row.nullifyLink(a.l);
            } else {
                b.c(value);
                row.getTable().K(a.l, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
            return;
        }

        b.f().o();
        if (value == null) {
            b.g().nullifyLink(a.l);
        } else {
            b.c(value);
            b.g().setLink(a.l, ((RealmObjectProxy) value).a().g().getObjectKey());
        }
    }

    /**
     * bookingDate, runningTime, serverTime and expiredTime (columns a.m to a.p) are plain STRING
     * columns; none of them is parsed as a time here, unlike createdAt, which is a DATE column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookingDate() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.m);
    }

    @Override
    public void realmSet$bookingDate(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.m);
                return;
            }
            b.g().setString(a.m, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.m, row.getObjectKey(), value, true);
        }
    }

    /**
     * runningTime, column a.n, is stored and returned exactly as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$runningTime() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.n);
    }

    @Override
    public void realmSet$runningTime(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.n);
                return;
            }
            b.g().setString(a.n, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.n, row.getObjectKey(), value, true);
        }
    }

    /**
     * serverTime, column a.o, is a string column like runningTime.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serverTime() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.o);
    }

    @Override
    public void realmSet$serverTime(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.o);
                return;
            }
            b.g().setString(a.o, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.o, row.getObjectKey(), value, true);
        }
    }

    /**
     * expiredTime, column a.p, is a string column as well; any comparison with createdAt has to
     * parse it first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expiredTime() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.p);
    }

    @Override
    public void realmSet$expiredTime(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.p);
                return;
            }
            b.g().setString(a.p, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.p, row.getObjectKey(), value, true);
        }
    }

    /**
     * voucherCode, column a.q, goes together with the Double voucherAmount in a.r.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$voucherCode() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.q);
    }

    @Override
    public void realmSet$voucherCode(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.q);
                return;
            }
            b.g().setString(a.q, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.q, row.getObjectKey(), value, true);
        }
    }

    /**
     * Double columns repeat the Long pattern using getDouble, setDouble and J on the table branch.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$voucherAmount() {
        b.f().o();
        // The isNull test keeps an empty voucherAmount apart from a stored 0.0.
        if (b.g().isNull(a.r)) {
            return null;
        }
        return (java.lang.Double) b.g().getDouble(a.r);
    }

    /**
     * Writes column a.r; a null Double must be caught before setDouble, which would otherwise
     * unbox it and throw NullPointerException.
     */
    @Override
    public void realmSet$voucherAmount(Double value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.r);
                return;
            }
            b.g().setDouble(a.r, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.r, row.getObjectKey(), true);
                return;
            }
            // J receives the unboxed double value.
            row.getTable().J(a.r, row.getObjectKey(), value, true);
        }
    }

    /**
     * The billing fields billingAddress, billingCity, billingZipCode and billingPhone (columns a.s
     * to a.v) are separate string columns; billingZipCode is text as well, so leading zeros are
     * kept.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingAddress() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.s);
    }

    @Override
    public void realmSet$billingAddress(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.s);
                return;
            }
            b.g().setString(a.s, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.s, row.getObjectKey(), value, true);
        }
    }

    /**
     * billingCity in column a.t, same read as the other string fields.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingCity() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.t);
    }

    @Override
    public void realmSet$billingCity(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.t);
                return;
            }
            b.g().setString(a.t, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.t, row.getObjectKey(), value, true);
        }
    }

    /**
     * billingZipCode, column a.u, is stored as a string rather than a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingZipCode() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.u);
    }

    @Override
    public void realmSet$billingZipCode(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.u);
                return;
            }
            b.g().setString(a.u, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.u, row.getObjectKey(), value, true);
        }
    }

    /**
     * billingPhone, column a.v, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$billingPhone() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.v);
    }

    @Override
    public void realmSet$billingPhone(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.v);
                return;
            }
            b.g().setString(a.v, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.v, row.getObjectKey(), value, true);
        }
    }

    /**
     * tokenId, column a.w, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tokenId() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.w);
    }

    @Override
    public void realmSet$tokenId(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.w);
                return;
            }
            b.g().setString(a.w, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.w, row.getObjectKey(), value, true);
        }
    }

    /**
     * binCode, column a.x, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$binCode() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.x);
    }

    @Override
    public void realmSet$binCode(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.x);
                return;
            }
            b.g().setString(a.x, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.x, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.x, row.getObjectKey(), value, true);
        }
    }

    /**
     * thankYouMessage, column a.y, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$thankYouMessage() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.y);
    }

    @Override
    public void realmSet$thankYouMessage(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.y);
                return;
            }
            b.g().setString(a.y, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.y, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.y, row.getObjectKey(), value, true);
        }
    }

    /**
     * message, column a.z, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.z);
    }

    @Override
    public void realmSet$message(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.z);
                return;
            }
            b.g().setString(a.z, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.z, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.z, row.getObjectKey(), value, true);
        }
    }

    /**
     * urlPayment, column a.A, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlPayment() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.A);
    }

    @Override
    public void realmSet$urlPayment(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.A);
                return;
            }
            b.g().setString(a.A, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.A, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.A, row.getObjectKey(), value, true);
        }
    }

    /**
     * cardId, column a.B, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardId() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.B);
    }

    @Override
    public void realmSet$cardId(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.B);
                return;
            }
            b.g().setString(a.B, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.B, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.B, row.getObjectKey(), value, true);
        }
    }

    /**
     * cardExpired, column a.C, is a string, so any expiry format is kept verbatim.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardExpired() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.C);
    }

    @Override
    public void realmSet$cardExpired(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.C);
                return;
            }
            b.g().setString(a.C, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.C, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.C, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean column a.D. getBoolean returns a primitive, so isNull is checked first and an unset
     * flag reads as null, not false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isRefundable() {
        b.f().o();
        if (b.g().isNull(a.D)) {
            return null;
        }
        return (java.lang.Boolean) b.g().getBoolean(a.D);
    }

    /**
     * Writes a.D; booleans use H on the table branch, and the null test again guards the unboxing
     * in setBoolean.
     */
    @Override
    public void realmSet$isRefundable(Boolean value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.D);
                return;
            }
            b.g().setBoolean(a.D, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.D, row.getObjectKey(), true);
                return;
            }
            // H receives the unboxed boolean.
            row.getTable().H(a.D, row.getObjectKey(), value, true);
        }
    }

    /**
     * bookingNoCum is an INTEGER column exposed as Integer. The value is read as long and narrowed
     * by the int cast.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$bookingNoCum() {
        b.f().o();
        if (b.g().isNull(a.E)) {
            return null;
        }
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1.
        // Values written through this class always fit, because the setter only widens an int.
        return (int) b.g().getLong(a.E);
    }

    /**
     * Writes column a.E from an Integer.
     */
    @Override
    public void realmSet$bookingNoCum(Integer value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.E);
                return;
            }
            // The int unboxes and widens to long for setLong; a null Integer is caught above,
            // since unboxing it would throw NullPointerException.
            b.g().setLong(a.E, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.E, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(a.E, row.getObjectKey(), value, true);
        }
    }

    /**
     * createdAt is the only DATE column here (a.F), read with Row.getDate after the null test.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        b.f().o();
        if (b.g().isNull(a.F)) {
            return null;
        }
        return (java.util.Date) b.g().getDate(a.F);
    }

    /**
     * Writes a.F; on the table branch dates use I.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.F);
                return;
            }
            b.g().setDate(a.F, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.F, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(a.F, row.getObjectKey(), value, true);
        }
    }

    /**
     * isPriceChange, column a.G, is a nullable Boolean read and written like isRefundable.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPriceChange() {
        b.f().o();
        if (b.g().isNull(a.G)) {
            return null;
        }
        return (java.lang.Boolean) b.g().getBoolean(a.G);
    }

    @Override
    public void realmSet$isPriceChange(Boolean value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.G);
                return;
            }
            b.g().setBoolean(a.G, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.G, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(a.G, row.getObjectKey(), value, true);
        }
    }

    /**
     * orderNumber, column a.H, is a separate string column from the key orderCode in a.e, so
     * changing it is not blocked the way orderCode is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderNumber() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.H);
    }

    @Override
    public void realmSet$orderNumber(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.H);
                return;
            }
            b.g().setString(a.H, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.H, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.H, row.getObjectKey(), value, true);
        }
    }

    /**
     * priceOld, column a.I, is a nullable Double read like voucherAmount.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$priceOld() {
        b.f().o();
        if (b.g().isNull(a.I)) {
            return null;
        }
        return (java.lang.Double) b.g().getDouble(a.I);
    }

    @Override
    public void realmSet$priceOld(Double value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.I);
                return;
            }
            b.g().setDouble(a.I, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.I, row.getObjectKey(), true);
                return;
            }
            row.getTable().J(a.I, row.getObjectKey(), value, true);
        }
    }

    /**
     * priceNew, column a.J, mirrors priceOld.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$priceNew() {
        b.f().o();
        if (b.g().isNull(a.J)) {
            return null;
        }
        return (java.lang.Double) b.g().getDouble(a.J);
    }

    @Override
    public void realmSet$priceNew(Double value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.J);
                return;
            }
            b.g().setDouble(a.J, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.J, row.getObjectKey(), true);
                return;
            }
            row.getTable().J(a.J, row.getObjectKey(), value, true);
        }
    }

    /**
     * priceChangeMessage, column a.K, string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceChangeMessage() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.K);
    }

    @Override
    public void realmSet$priceChangeMessage(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.K);
                return;
            }
            b.g().setString(a.K, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.K, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.K, row.getObjectKey(), value, true);
        }
    }

    /**
     * deviceId, column a.L, is the last property and the last key in a_2.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.L);
    }

    @Override
    public void realmSet$deviceId(String value) {
        if (!b.i()) {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.L);
                return;
            }
            b.g().setString(a.L, value);
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.L, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.L, row.getObjectKey(), value, true);
        }
    }

    /**
     * Describes the "FlightOrderData" table as 34 properties, listed in the same order the a_2
     * constructor looks them up: 32 scalars through builder.b(...) and the two object links
     * through builder.a(...), each link naming its target class.
     */
    private static OsObjectSchemaInfo g() {
        // The 34 here equals the number of entries below and the super(34) in a_2. Adding a
        // property means changing both numbers, this list, a_2's field, lookup and copy line, and
        // the copy paths in c(), k(), f(), h() and toString().
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FlightOrderData", false, 34, 0);
        // orderCode is the only entry whose first and last flags are true; every other scalar
        // passes three false flags.
        builder.b("", "orderCode", RealmFieldType.STRING, true, false, true);
        builder.b("", "confirmationId", RealmFieldType.STRING, false, false, false);
        builder.b("", "bookingStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "eTicketURL", RealmFieldType.STRING, false, false, false);
        builder.b("", "paymentStatus", RealmFieldType.STRING, false, false, false);
        // total and bookingNoCum are both registered as INTEGER; their getters decide the Java
        // type, Long for total and Integer for bookingNoCum.
        builder.b("", "total", RealmFieldType.INTEGER, false, false, false);
        // Link entries give only a type and a target class name, which must match the names the
        // linked classes register for their own tables.
        builder.a("", "orderDetail", RealmFieldType.OBJECT, "FlightOrderDetailData");
        builder.a("", "paymentMethod", RealmFieldType.OBJECT, "PaymentMethodData");
        builder.b("", "bookingDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "runningTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "serverTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "expiredTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "voucherCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "voucherAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "billingAddress", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingCity", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingZipCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingPhone", RealmFieldType.STRING, false, false, false);
        builder.b("", "tokenId", RealmFieldType.STRING, false, false, false);
        builder.b("", "binCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "thankYouMessage", RealmFieldType.STRING, false, false, false);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.b("", "urlPayment", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardExpired", RealmFieldType.STRING, false, false, false);
        builder.b("", "isRefundable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "bookingNoCum", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "isPriceChange", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "priceOld", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "priceNew", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "priceChangeMessage", RealmFieldType.STRING, false, false, false);
        builder.b("", "deviceId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built when the class was initialised, never a new one.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds a fresh a_2 on each call by reading the keys for "FlightOrderData" out of the given
     * schema.
     */
    public static q3_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new q3_2.a_2(schemaInfo);
    }

    /**
     * Imports one FlightOrderData from JSON. With update true, a row already holding the JSON's
     * orderCode is reused; otherwise, or when none matches, a new row is created with that key.
     * Afterwards only keys present in json are written, so an absent key leaves a column as it is,
     * while an explicit JSON null clears it.
     */
    @SuppressWarnings("cast")
    public static FlightOrderData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link names that can be added below; the list is only used when a
        // new row is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        q3_2 obj = null;
        // With update false the lookup is skipped, so an existing orderCode is never reused on
        // this path.
        if (update) {
            Table table = realm.m1(FlightOrderData.class);
            q3_2.a_2 columnInfo = (q3_2.a_2) realm.b0().f(FlightOrderData.class);
            long pkColumnIndex = columnInfo.e;
            // rowIndex stays -1L when orderCode is JSON null, so a null key skips the lookup and
            // falls through to creation. -1L is also the value this code treats as "no match" from
            // table.h.
            long rowIndex = -1L;
            if (!json.isNull("orderCode")) {
                rowIndex = table.h(pkColumnIndex, json.getString("orderCode"));
            }
            // A found row is bound to a new proxy here and does not go through Z0, so
            // excludeFields stays empty on this path.
            if (rowIndex != -1L) {
                // The context is filled with the matched row before new q3_2(), and a() is called
                // in finally, so it still runs when the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
                try {
                    objectContext.g(realm, table.v(rowIndex), realm.b0().f(FlightOrderData.class), false, Collections.<String> emptyList());
                    obj = new q3_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Link names enter excludeFields only when
        // the JSON has those keys, and the list is passed to Z0 together with the key.
        if (obj == null) {
            if (json.has("orderDetail")) {
                excludeFields.add("orderDetail");
            }
            if (json.has("paymentMethod")) {
                excludeFields.add("paymentMethod");
            }
            // The orderCode key must be present even if its value is null: {"orderCode": null}
            // creates an object through Z0 with a null key, while JSON without the key throws
            // IllegalArgumentException before anything else is written.
            if (json.has("orderCode")) {
                if (json.isNull("orderCode")) {
                    obj = (q3_2) realm.Z0(FlightOrderData.class, null, true, excludeFields);
                } else {
                    obj = (q3_2) realm.Z0(FlightOrderData.class, json.getString("orderCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
            }
        }
        // Every field below follows has, then isNull, then a typed getter. A missing key and a
        // JSON null therefore differ: leaving out confirmationId keeps the current value, while
        // "confirmationId": null stores null.
        if (json.has("confirmationId")) {
            if (json.isNull("confirmationId")) {
                obj.realmSet$confirmationId(null);
            } else {
                obj.realmSet$confirmationId((String) json.getString("confirmationId"));
            }
        }
        if (json.has("bookingStatus")) {
            if (json.isNull("bookingStatus")) {
                obj.realmSet$bookingStatus(null);
            } else {
                obj.realmSet$bookingStatus((String) json.getString("bookingStatus"));
            }
        }
        if (json.has("eTicketURL")) {
            if (json.isNull("eTicketURL")) {
                obj.realmSet$eTicketURL(null);
            } else {
                obj.realmSet$eTicketURL((String) json.getString("eTicketURL"));
            }
        }
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                obj.realmSet$paymentStatus(null);
            } else {
                obj.realmSet$paymentStatus((String) json.getString("paymentStatus"));
            }
        }
        // total is read with json.getLong and passed to the Long setter; the explicit cast only
        // boxes it.
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((long) json.getLong("total"));
            }
        }
        // Nested objects are imported by s3_2.h and m4_2.h with the same update flag, then linked.
        // When obj was created above, excludeFields held "orderDetail", the name
        // realmSet$orderDetail compares with b.e().
        if (json.has("orderDetail")) {
            if (json.isNull("orderDetail")) {
                obj.realmSet$orderDetail(null);
            } else {
                // The nested import runs first, so a failure inside it throws before this object's
                // link is set, and the fields after it are not written either.
                FlightOrderDetailData orderDetailObj = s3_2.h(realm, json.getJSONObject("orderDetail"), update);
                obj.realmSet$orderDetail(orderDetailObj);
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                obj.realmSet$paymentMethod(null);
            } else {
                // Same for paymentMethod through m4_2.h.
                PaymentMethodData paymentMethodObj = m4_2.h(realm, json.getJSONObject("paymentMethod"), update);
                obj.realmSet$paymentMethod(paymentMethodObj);
            }
        }
        if (json.has("bookingDate")) {
            if (json.isNull("bookingDate")) {
                obj.realmSet$bookingDate(null);
            } else {
                obj.realmSet$bookingDate((String) json.getString("bookingDate"));
            }
        }
        if (json.has("runningTime")) {
            if (json.isNull("runningTime")) {
                obj.realmSet$runningTime(null);
            } else {
                obj.realmSet$runningTime((String) json.getString("runningTime"));
            }
        }
        if (json.has("serverTime")) {
            if (json.isNull("serverTime")) {
                obj.realmSet$serverTime(null);
            } else {
                obj.realmSet$serverTime((String) json.getString("serverTime"));
            }
        }
        if (json.has("expiredTime")) {
            if (json.isNull("expiredTime")) {
                obj.realmSet$expiredTime(null);
            } else {
                obj.realmSet$expiredTime((String) json.getString("expiredTime"));
            }
        }
        if (json.has("voucherCode")) {
            if (json.isNull("voucherCode")) {
                obj.realmSet$voucherCode(null);
            } else {
                obj.realmSet$voucherCode((String) json.getString("voucherCode"));
            }
        }
        // voucherAmount, priceOld and priceNew are read with json.getDouble; an integer in the
        // JSON is accepted and stored as a double.
        if (json.has("voucherAmount")) {
            if (json.isNull("voucherAmount")) {
                obj.realmSet$voucherAmount(null);
            } else {
                obj.realmSet$voucherAmount((double) json.getDouble("voucherAmount"));
            }
        }
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                obj.realmSet$billingAddress(null);
            } else {
                obj.realmSet$billingAddress((String) json.getString("billingAddress"));
            }
        }
        if (json.has("billingCity")) {
            if (json.isNull("billingCity")) {
                obj.realmSet$billingCity(null);
            } else {
                obj.realmSet$billingCity((String) json.getString("billingCity"));
            }
        }
        if (json.has("billingZipCode")) {
            if (json.isNull("billingZipCode")) {
                obj.realmSet$billingZipCode(null);
            } else {
                obj.realmSet$billingZipCode((String) json.getString("billingZipCode"));
            }
        }
        if (json.has("billingPhone")) {
            if (json.isNull("billingPhone")) {
                obj.realmSet$billingPhone(null);
            } else {
                obj.realmSet$billingPhone((String) json.getString("billingPhone"));
            }
        }
        if (json.has("tokenId")) {
            if (json.isNull("tokenId")) {
                obj.realmSet$tokenId(null);
            } else {
                obj.realmSet$tokenId((String) json.getString("tokenId"));
            }
        }
        if (json.has("binCode")) {
            if (json.isNull("binCode")) {
                obj.realmSet$binCode(null);
            } else {
                obj.realmSet$binCode((String) json.getString("binCode"));
            }
        }
        if (json.has("thankYouMessage")) {
            if (json.isNull("thankYouMessage")) {
                obj.realmSet$thankYouMessage(null);
            } else {
                obj.realmSet$thankYouMessage((String) json.getString("thankYouMessage"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("urlPayment")) {
            if (json.isNull("urlPayment")) {
                obj.realmSet$urlPayment(null);
            } else {
                obj.realmSet$urlPayment((String) json.getString("urlPayment"));
            }
        }
        if (json.has("cardId")) {
            if (json.isNull("cardId")) {
                obj.realmSet$cardId(null);
            } else {
                obj.realmSet$cardId((String) json.getString("cardId"));
            }
        }
        if (json.has("cardExpired")) {
            if (json.isNull("cardExpired")) {
                obj.realmSet$cardExpired(null);
            } else {
                obj.realmSet$cardExpired((String) json.getString("cardExpired"));
            }
        }
        // isRefundable and isPriceChange are read with json.getBoolean and passed to the Boolean
        // setters.
        if (json.has("isRefundable")) {
            if (json.isNull("isRefundable")) {
                obj.realmSet$isRefundable(null);
            } else {
                obj.realmSet$isRefundable((boolean) json.getBoolean("isRefundable"));
            }
        }
        // bookingNoCum is read with json.getInt, so the stored value always fits the int cast in
        // its getter.
        if (json.has("bookingNoCum")) {
            if (json.isNull("bookingNoCum")) {
                obj.realmSet$bookingNoCum(null);
            } else {
                obj.realmSet$bookingNoCum((int) json.getInt("bookingNoCum"));
            }
        }
        // createdAt accepts two shapes: a JSON string, or anything that json.getLong can read.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // Fetching the raw value first lets the type decide the branch; the number branch
                // then reads the same key again with getLong.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    // new Date(long) takes milliseconds since the epoch, so 1500 becomes a Date
                    // 1.5 seconds after it.
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("isPriceChange")) {
            if (json.isNull("isPriceChange")) {
                obj.realmSet$isPriceChange(null);
            } else {
                obj.realmSet$isPriceChange((boolean) json.getBoolean("isPriceChange"));
            }
        }
        if (json.has("orderNumber")) {
            if (json.isNull("orderNumber")) {
                obj.realmSet$orderNumber(null);
            } else {
                obj.realmSet$orderNumber((String) json.getString("orderNumber"));
            }
        }
        if (json.has("priceOld")) {
            if (json.isNull("priceOld")) {
                obj.realmSet$priceOld(null);
            } else {
                obj.realmSet$priceOld((double) json.getDouble("priceOld"));
            }
        }
        if (json.has("priceNew")) {
            if (json.isNull("priceNew")) {
                obj.realmSet$priceNew(null);
            } else {
                obj.realmSet$priceNew((double) json.getDouble("priceNew"));
            }
        }
        if (json.has("priceChangeMessage")) {
            if (json.isNull("priceChangeMessage")) {
                obj.realmSet$priceChangeMessage(null);
            } else {
                obj.realmSet$priceChangeMessage((String) json.getString("priceChangeMessage"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId(null);
            } else {
                obj.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        // obj cannot be null here: it is either the proxy for the matched row or the one from Z0,
        // since JSON without the key has already thrown.
        return obj;
    }

    /**
     * Copies object into realm or returns a managed counterpart. Checks run in this order: a live
     * proxy already in this realm's path is returned as is; an object already copied in this pass
     * comes from cache; with update true, a row matching orderCode is overwritten through k();
     * anything else gets a new row from c().
     */
    public static FlightOrderData d(Realm realm, q3_2.a_2 columnInfo, FlightOrderData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip this shortcut and go through the cache and copy
        // steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                // A proxy whose realm has a different b field from this realm is rejected with
                // IllegalArgumentException; one with the same b but another path falls through and
                // is copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path: object is already managed here and is returned without copying or
                // updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but only used when a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // cache maps each source object to the proxy already produced for it in this pass, so an
        // object reached twice yields one row, and a cycle stops here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FlightOrderData) cachedRealmObject;
        }

        FlightOrderData realmObject = null;
        // canUpdate starts as update and drops to false when no row has this orderCode, so an
        // update request for a new key still creates the row through c(), which receives the
        // original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.m1(FlightOrderData.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$orderCode();
            // value may be null and is passed to table.h as is.
            long objKey = table.h(pkColumnIndex, value);
            // -1L means no match and sends the object to c().
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new q3_2();
                    // The bound proxy is cached before k() copies nested objects, so any later
                    // lookup of object in this cache during the pass returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // k() overwrites the matched row and returns the proxy bound above; c() creates a new row.
        return (canUpdate) ? k(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Scalar columns are gathered into an OsObjectBuilder,
     * builder.e1() produces the row, and the two links are set on the new proxy afterwards.
     */
    public static FlightOrderData c(Realm realm, q3_2.a_2 columnInfo, FlightOrderData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A copy already made in this pass is returned, so calling c() directly also avoids
        // duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FlightOrderData) cachedRealmObject;
        }

        // The builder is tied to this class's table and carries the caller's flags through to the
        // row it creates.
        Table table = realm.m1(FlightOrderData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The link columns a_2.k and a_2.l are not in this list; they are set only after the row
        // exists, since each link needs the target row's object key.
        builder.c1(columnInfo.e, newObject.realmGet$orderCode());
        builder.c1(columnInfo.f, newObject.realmGet$confirmationId());
        builder.c1(columnInfo.g, newObject.realmGet$bookingStatus());
        builder.c1(columnInfo.h, newObject.realmGet$eTicketURL());
        builder.c1(columnInfo.i, newObject.realmGet$paymentStatus());
        // Nullable boxed values such as total go to the builder as they are; no null test is
        // needed at this point.
        builder.X0(columnInfo.j, newObject.realmGet$total());
        builder.c1(columnInfo.m, newObject.realmGet$bookingDate());
        builder.c1(columnInfo.n, newObject.realmGet$runningTime());
        builder.c1(columnInfo.o, newObject.realmGet$serverTime());
        builder.c1(columnInfo.p, newObject.realmGet$expiredTime());
        builder.c1(columnInfo.q, newObject.realmGet$voucherCode());
        builder.R0(columnInfo.r, newObject.realmGet$voucherAmount());
        builder.c1(columnInfo.s, newObject.realmGet$billingAddress());
        builder.c1(columnInfo.t, newObject.realmGet$billingCity());
        builder.c1(columnInfo.u, newObject.realmGet$billingZipCode());
        builder.c1(columnInfo.v, newObject.realmGet$billingPhone());
        builder.c1(columnInfo.w, newObject.realmGet$tokenId());
        builder.c1(columnInfo.x, newObject.realmGet$binCode());
        builder.c1(columnInfo.y, newObject.realmGet$thankYouMessage());
        builder.c1(columnInfo.z, newObject.realmGet$message());
        builder.c1(columnInfo.A, newObject.realmGet$urlPayment());
        builder.c1(columnInfo.B, newObject.realmGet$cardId());
        builder.c1(columnInfo.C, newObject.realmGet$cardExpired());
        builder.O0(columnInfo.D, newObject.realmGet$isRefundable());
        builder.W0(columnInfo.E, newObject.realmGet$bookingNoCum());
        builder.Q0(columnInfo.F, newObject.realmGet$createdAt());
        builder.O0(columnInfo.G, newObject.realmGet$isPriceChange());
        builder.c1(columnInfo.H, newObject.realmGet$orderNumber());
        builder.R0(columnInfo.I, newObject.realmGet$priceOld());
        builder.R0(columnInfo.J, newObject.realmGet$priceNew());
        builder.c1(columnInfo.K, newObject.realmGet$priceChangeMessage());
        builder.c1(columnInfo.L, newObject.realmGet$deviceId());

        // j() binds a proxy to the new row, and it is cached before the links are resolved, so any
        // lookup of newObject in cache during the nested copies below returns this copy.
        q3_2 realmObjectCopy = j(realm, builder.e1());
        // The source object is the key, matching the cache.get(newObject) test above.
        cache.put(newObject, realmObjectCopy);

        // Each link is resolved in the same way: null clears it, a source already in cache links
        // the cached proxy, and otherwise s3_2.d copies it with the same update flag and cache.
        FlightOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            realmObjectCopy.realmSet$orderDetail(null);
        } else {
            FlightOrderDetailData cacheorderDetailObj = (FlightOrderDetailData) cache.get(orderDetailObj);
            if (cacheorderDetailObj != null) {
                realmObjectCopy.realmSet$orderDetail(cacheorderDetailObj);
            } else {
                realmObjectCopy.realmSet$orderDetail(s3_2.d(realm, (s3_2.a_2) realm.b0().f(FlightOrderDetailData.class), orderDetailObj, update, cache, flags));
            }
        }

        // Same for paymentMethod through m4_2.d.
        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            realmObjectCopy.realmSet$paymentMethod(null);
        } else {
            PaymentMethodData cachepaymentMethodObj = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethodObj != null) {
                realmObjectCopy.realmSet$paymentMethod(cachepaymentMethodObj);
            } else {
                realmObjectCopy.realmSet$paymentMethod(m4_2.d(realm, (m4_2.a_2) realm.b0().f(PaymentMethodData.class), paymentMethodObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Binds a new proxy to row. The context is filled with the row and this class's column info,
     * the constructor runs, then a() is called on the context. c() uses it for the row that
     * builder.e1() returns.
     */
    static q3_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(FlightOrderData.class), false, Collections.<String>emptyList());
        q3_2 obj = new q3_2();
        // Called after construction so the next proxy built elsewhere does not start from this
        // row's context.
        objectContext.a();
        return obj;
    }

    // Writes all values of newObject into the existing row behind realmObject.
    static FlightOrderData k(Realm realm, q3_2.a_2 columnInfo, FlightOrderData realmObject, FlightOrderData newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike c(), the builder covers the whole object here, links included, and writes into
        // the row d() matched.
        Table table = realm.m1(FlightOrderData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // orderCode is written back with the value d() used to find this row, so it never changes
        // here.
        builder.c1(columnInfo.e, newObject.realmGet$orderCode());
        builder.c1(columnInfo.f, newObject.realmGet$confirmationId());
        builder.c1(columnInfo.g, newObject.realmGet$bookingStatus());
        builder.c1(columnInfo.h, newObject.realmGet$eTicketURL());
        builder.c1(columnInfo.i, newObject.realmGet$paymentStatus());
        builder.X0(columnInfo.j, newObject.realmGet$total());

        // A null link goes through Z0 and a set link through a1, with the same cache-or-copy
        // choice as in c().
        FlightOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            builder.Z0(columnInfo.k);
        } else {
            FlightOrderDetailData cacheorderDetailObj = (FlightOrderDetailData) cache.get(orderDetailObj);
            if (cacheorderDetailObj != null) {
                builder.a1(columnInfo.k, cacheorderDetailObj);
            } else {
                // Nested copies are always requested with update true here, whatever update d()
                // was given.
                builder.a1(columnInfo.k, s3_2.d(realm, (s3_2.a_2) realm.b0().f(FlightOrderDetailData.class), orderDetailObj, true, cache, flags));
            }
        }

        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            builder.Z0(columnInfo.l);
        } else {
            PaymentMethodData cachepaymentMethodObj = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethodObj != null) {
                builder.a1(columnInfo.l, cachepaymentMethodObj);
            } else {
                builder.a1(columnInfo.l, m4_2.d(realm, (m4_2.a_2) realm.b0().f(PaymentMethodData.class), paymentMethodObj, true, cache, flags));
            }
        }

        // The scalar columns after the links are collected in the same order g() registers them.
        builder.c1(columnInfo.m, newObject.realmGet$bookingDate());
        builder.c1(columnInfo.n, newObject.realmGet$runningTime());
        builder.c1(columnInfo.o, newObject.realmGet$serverTime());
        builder.c1(columnInfo.p, newObject.realmGet$expiredTime());
        builder.c1(columnInfo.q, newObject.realmGet$voucherCode());
        builder.R0(columnInfo.r, newObject.realmGet$voucherAmount());
        builder.c1(columnInfo.s, newObject.realmGet$billingAddress());
        builder.c1(columnInfo.t, newObject.realmGet$billingCity());
        builder.c1(columnInfo.u, newObject.realmGet$billingZipCode());
        builder.c1(columnInfo.v, newObject.realmGet$billingPhone());
        builder.c1(columnInfo.w, newObject.realmGet$tokenId());
        builder.c1(columnInfo.x, newObject.realmGet$binCode());
        builder.c1(columnInfo.y, newObject.realmGet$thankYouMessage());
        builder.c1(columnInfo.z, newObject.realmGet$message());
        builder.c1(columnInfo.A, newObject.realmGet$urlPayment());
        builder.c1(columnInfo.B, newObject.realmGet$cardId());
        builder.c1(columnInfo.C, newObject.realmGet$cardExpired());
        builder.O0(columnInfo.D, newObject.realmGet$isRefundable());
        builder.W0(columnInfo.E, newObject.realmGet$bookingNoCum());
        builder.Q0(columnInfo.F, newObject.realmGet$createdAt());
        builder.O0(columnInfo.G, newObject.realmGet$isPriceChange());
        builder.c1(columnInfo.H, newObject.realmGet$orderNumber());
        builder.R0(columnInfo.I, newObject.realmGet$priceOld());
        builder.R0(columnInfo.J, newObject.realmGet$priceNew());
        builder.c1(columnInfo.K, newObject.realmGet$priceChangeMessage());
        builder.c1(columnInfo.L, newObject.realmGet$deviceId());

        // After builder.f1(), the proxy d() bound to the matched row is returned; k() makes no new
        // proxy.
        builder.f1();
        // The returned proxy is the one already put into cache by d().
        return realmObject;
    }

    /**
     * Makes an unmanaged FlightOrderData from a managed one, following links down to maxDepth. A
     * null source, or currentDepth above maxDepth, returns null; for example, with maxDepth 0 the
     * top object is copied at depth 0, its nested calls run at depth 1, and both links come back
     * null.
     */
    @SuppressWarnings("cast")
    public static FlightOrderData f(FlightOrderData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes before the cache lookup, so objects beyond maxDepth are never
        // cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache is keyed by the managed source and records the depth at which its copy was filled,
        // so an object reached twice shares one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FlightOrderData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FlightOrderData();
            // The new copy is cached before its fields are filled, so a cycle leading back to
            // realmObject gets this same copy from the reuse branch instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; when it was seen deeper before, refill it at this lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FlightOrderData) cachedObject.b;
            } else {
                unmanagedObject = (FlightOrderData) cachedObject.b;
                // Example: reached first at depth 2 with maxDepth 2, the copy got null links
                // because its nested calls ran at depth 3; reached again at depth 1, its depth
                // becomes 1 and the fill below copies the links at depth 2.
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        FlightOrderData source = realmObject;
        FlightOrderData target = unmanagedObject;
        // Scalars are copied one by one through the getters above, so each read goes to the bound
        // row at the time of the call.
        target.realmSet$orderCode(source.realmGet$orderCode());
        target.realmSet$confirmationId(source.realmGet$confirmationId());
        target.realmSet$bookingStatus(source.realmGet$bookingStatus());
        target.realmSet$eTicketURL(source.realmGet$eTicketURL());
        target.realmSet$paymentStatus(source.realmGet$paymentStatus());
        target.realmSet$total(source.realmGet$total());
        // The links recurse through s3_2.f and m4_2.f at currentDepth + 1 with the shared cache,
        // so the same depth limit and reuse apply all the way down.
        target.realmSet$orderDetail(s3_2.f(source.realmGet$orderDetail(), currentDepth + 1, maxDepth, cache));
        target.realmSet$paymentMethod(m4_2.f(source.realmGet$paymentMethod(), currentDepth + 1, maxDepth, cache));
        target.realmSet$bookingDate(source.realmGet$bookingDate());
        target.realmSet$runningTime(source.realmGet$runningTime());
        target.realmSet$serverTime(source.realmGet$serverTime());
        target.realmSet$expiredTime(source.realmGet$expiredTime());
        target.realmSet$voucherCode(source.realmGet$voucherCode());
        target.realmSet$voucherAmount(source.realmGet$voucherAmount());
        target.realmSet$billingAddress(source.realmGet$billingAddress());
        target.realmSet$billingCity(source.realmGet$billingCity());
        target.realmSet$billingZipCode(source.realmGet$billingZipCode());
        target.realmSet$billingPhone(source.realmGet$billingPhone());
        target.realmSet$tokenId(source.realmGet$tokenId());
        target.realmSet$binCode(source.realmGet$binCode());
        target.realmSet$thankYouMessage(source.realmGet$thankYouMessage());
        target.realmSet$message(source.realmGet$message());
        target.realmSet$urlPayment(source.realmGet$urlPayment());
        target.realmSet$cardId(source.realmGet$cardId());
        target.realmSet$cardExpired(source.realmGet$cardExpired());
        target.realmSet$isRefundable(source.realmGet$isRefundable());
        target.realmSet$bookingNoCum(source.realmGet$bookingNoCum());
        target.realmSet$createdAt(source.realmGet$createdAt());
        target.realmSet$isPriceChange(source.realmGet$isPriceChange());
        target.realmSet$orderNumber(source.realmGet$orderNumber());
        target.realmSet$priceOld(source.realmGet$priceOld());
        target.realmSet$priceNew(source.realmGet$priceNew());
        target.realmSet$priceChangeMessage(source.realmGet$priceChangeMessage());
        target.realmSet$deviceId(source.realmGet$deviceId());

        // The result is always the FlightOrderData instance held in cache, whether new or
        // refilled.
        return unmanagedObject;
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise every property is printed as
     * {name:value} in schema order. Links print only their class name or null, never their
     * contents, so printing never walks the object graph. Each nullable getter runs twice, once
     * for the test and once for the value.
     */
    @Override
    public String toString() {
        // Tested first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FlightOrderData = proxy[");
        stringBuilder.append("{orderCode:");
        // orderCode is appended without a null test; StringBuilder.append(String) writes "null"
        // for null, so the output matches the other fields.
        stringBuilder.append(realmGet$orderCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmationId:");
        stringBuilder.append(realmGet$confirmationId() != null ? realmGet$confirmationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingStatus:");
        stringBuilder.append(realmGet$bookingStatus() != null ? realmGet$bookingStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTicketURL:");
        stringBuilder.append(realmGet$eTicketURL() != null ? realmGet$eTicketURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentStatus:");
        stringBuilder.append(realmGet$paymentStatus() != null ? realmGet$paymentStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDetail:");
        // Only the type name is printed, which also keeps linked objects from being printed
        // recursively.
        stringBuilder.append(realmGet$orderDetail() != null ? "FlightOrderDetailData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? "PaymentMethodData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingDate:");
        stringBuilder.append(realmGet$bookingDate() != null ? realmGet$bookingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{runningTime:");
        stringBuilder.append(realmGet$runningTime() != null ? realmGet$runningTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverTime:");
        stringBuilder.append(realmGet$serverTime() != null ? realmGet$serverTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredTime:");
        stringBuilder.append(realmGet$expiredTime() != null ? realmGet$expiredTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherCode:");
        stringBuilder.append(realmGet$voucherCode() != null ? realmGet$voucherCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherAmount:");
        stringBuilder.append(realmGet$voucherAmount() != null ? realmGet$voucherAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress:");
        stringBuilder.append(realmGet$billingAddress() != null ? realmGet$billingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingCity:");
        stringBuilder.append(realmGet$billingCity() != null ? realmGet$billingCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingZipCode:");
        stringBuilder.append(realmGet$billingZipCode() != null ? realmGet$billingZipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPhone:");
        stringBuilder.append(realmGet$billingPhone() != null ? realmGet$billingPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenId:");
        stringBuilder.append(realmGet$tokenId() != null ? realmGet$tokenId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{binCode:");
        stringBuilder.append(realmGet$binCode() != null ? realmGet$binCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thankYouMessage:");
        stringBuilder.append(realmGet$thankYouMessage() != null ? realmGet$thankYouMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPayment:");
        stringBuilder.append(realmGet$urlPayment() != null ? realmGet$urlPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardExpired:");
        stringBuilder.append(realmGet$cardExpired() != null ? realmGet$cardExpired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefundable:");
        stringBuilder.append(realmGet$isRefundable() != null ? realmGet$isRefundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingNoCum:");
        stringBuilder.append(realmGet$bookingNoCum() != null ? realmGet$bookingNoCum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPriceChange:");
        stringBuilder.append(realmGet$isPriceChange() != null ? realmGet$isPriceChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber() != null ? realmGet$orderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceOld:");
        stringBuilder.append(realmGet$priceOld() != null ? realmGet$priceOld() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceNew:");
        stringBuilder.append(realmGet$priceNew() != null ? realmGet$priceNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceChangeMessage:");
        stringBuilder.append(realmGet$priceChangeMessage() != null ? realmGet$priceChangeMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b as bound in b(); d(), c(), k() and the link setters reach other proxies' rows and
     * realms through this.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Combines realm path, the table's s() value and object key with the 17/31 scheme, so the
     * result depends on the bound row and needs b to be set.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: key 4294967298 (2^32 + 2) XOR its top half 1
        // gives 4294967299, and the int cast leaves 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are q3_2 and they match on realm path, i0(), the
     * getVersionID() of their realms' e field, the table's s() value and the object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a plain FlightOrderData never equals a proxy, even
        // with the same orderCode.
        if (o == null || getClass() != o.getClass()) return false;

        q3_2 aFlightOrderData = (q3_2) o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aFlightOrderData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // hashCode leaves out this getVersionID() value, which is allowed: objects that are equal
        // here also match on path, s() value and key, so their hashes agree.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aFlightOrderData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by object key only after realm and table have matched, since the same
        // key can occur in other tables.
        if (b.g().getObjectKey() != aFlightOrderData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key per persisted property, looked up by name in the "FlightOrderData"
     * schema when built, and copied field by field by b(src, dst).
     */
    static final class a_2 extends ColumnInfo {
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
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;

        /**
         * Each key is read from the schema under the property's name, given twice to a(...), so a
         * renamed property must be changed in both arguments and in g().
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 34 must equal the number of a(...) lookups below and the property count passed to
            // the builder in g().
            super(34);
            // Looks the schema up under the same class name that g() registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FlightOrderData");
            e = a("orderCode", "orderCode", objectSchemaInfo);
            f = a("confirmationId", "confirmationId", objectSchemaInfo);
            g = a("bookingStatus", "bookingStatus", objectSchemaInfo);
            h = a("eTicketURL", "eTicketURL", objectSchemaInfo);
            i = a("paymentStatus", "paymentStatus", objectSchemaInfo);
            j = a("total", "total", objectSchemaInfo);
            k = a("orderDetail", "orderDetail", objectSchemaInfo);
            l = a("paymentMethod", "paymentMethod", objectSchemaInfo);
            m = a("bookingDate", "bookingDate", objectSchemaInfo);
            n = a("runningTime", "runningTime", objectSchemaInfo);
            o = a("serverTime", "serverTime", objectSchemaInfo);
            p = a("expiredTime", "expiredTime", objectSchemaInfo);
            q = a("voucherCode", "voucherCode", objectSchemaInfo);
            r = a("voucherAmount", "voucherAmount", objectSchemaInfo);
            s = a("billingAddress", "billingAddress", objectSchemaInfo);
            t = a("billingCity", "billingCity", objectSchemaInfo);
            u = a("billingZipCode", "billingZipCode", objectSchemaInfo);
            v = a("billingPhone", "billingPhone", objectSchemaInfo);
            w = a("tokenId", "tokenId", objectSchemaInfo);
            x = a("binCode", "binCode", objectSchemaInfo);
            y = a("thankYouMessage", "thankYouMessage", objectSchemaInfo);
            z = a("message", "message", objectSchemaInfo);
            A = a("urlPayment", "urlPayment", objectSchemaInfo);
            B = a("cardId", "cardId", objectSchemaInfo);
            C = a("cardExpired", "cardExpired", objectSchemaInfo);
            D = a("isRefundable", "isRefundable", objectSchemaInfo);
            E = a("bookingNoCum", "bookingNoCum", objectSchemaInfo);
            F = a("createdAt", "createdAt", objectSchemaInfo);
            G = a("isPriceChange", "isPriceChange", objectSchemaInfo);
            H = a("orderNumber", "orderNumber", objectSchemaInfo);
            I = a("priceOld", "priceOld", objectSchemaInfo);
            J = a("priceNew", "priceNew", objectSchemaInfo);
            K = a("priceChangeMessage", "priceChangeMessage", objectSchemaInfo);
            L = a("deviceId", "deviceId", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A field added to this class but left out here keeps
         * dst's old value after the copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances; any other ColumnInfo subclass throws
            // ClassCastException at these casts.
            q3_2.a_2 src = (q3_2.a_2) rawSrc;
            q3_2.a_2 dst = (q3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
        }
    }
}
