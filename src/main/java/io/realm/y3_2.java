/*
 * Maps the GroupPaymentData model onto a stored table row. Each realmGet$/realmSet$ pair reads or
 * writes one column through proxyState, using column keys held in the nested a_2 and resolved by
 * name from the schema. The static methods move objects in and out of storage: insert builds a new
 * row from a plain object's scalars and then attaches links and lists, copyOrUpdate decides
 * whether to insert at all, createDetachedCopy walks the other way into plain objects down to a
 * depth limit, and createOrUpdateUsingJsonObject fills a new object from JSON. newProxyInstance
 * fills the shared RealmObjectContext that b() reads to set columnInfo and proxyState. Column
 * names, their order and the count 18 must agree across the schema builder, a_2 and its copy.
 */
package io.realm;

import com.valteria.android.data.history.model.BankData;
import com.valteria.android.data.history.model.CardTypeData;
import com.valteria.android.data.history.model.GroupPaymentData;
import com.valteria.android.data.history.model.InstallmentData;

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
 * Overrides every realmGet$/realmSet$ accessor of GroupPaymentData so reads and writes go to the
 * row behind proxyState instead of the inherited fields. a() hands that state to other code, which
 * reads a row key through a().g().getObjectKey() when linking, as the setters and insert below do.
 */
public class y3_2 extends GroupPaymentData
    implements RealmObjectProxy {

  /**
   * Holds one column key per stored field of GroupPaymentData. Getters, setters and insert reach
   * their columns through these keys.
   */
  static final class a_2 extends ColumnInfo {
    long isActiveColKey;
    long paymentMethodCodeColKey;
    long paymentMethodNameColKey;
    long paymentMethodTitleColKey;
    long paymentMethodDescriptionColKey;
    long cardTypeColKey;
    long bankColKey;
    long voucherAllowedColKey;
    long pepePointAllowedColKey;
    long scriptColKey;
    long clientKeyColKey;
    long uniqueDiscountColKey;
    long installmentColKey;
    long paymentInstructionURLColKey;
    long paymentInstructionColKey;
    long secureColKey;
    long paymentMethodIdColKey;
    long accountNameColKey;

    /**
     * Resolves each key by field name inside the GroupPaymentData class of the given schema. The
     * 18 passed to super matches the eighteen addColumnDetails calls, so a new field needs a call
     * here, a line in copy and a higher count.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(18);
      // The class name looked up here must match the one given to the Builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupPaymentData");
      this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
      this.paymentMethodCodeColKey = addColumnDetails("paymentMethodCode", "paymentMethodCode", objectSchemaInfo);
      this.paymentMethodNameColKey = addColumnDetails("paymentMethodName", "paymentMethodName", objectSchemaInfo);
      this.paymentMethodTitleColKey = addColumnDetails("paymentMethodTitle", "paymentMethodTitle", objectSchemaInfo);
      this.paymentMethodDescriptionColKey = addColumnDetails("paymentMethodDescription", "paymentMethodDescription", objectSchemaInfo);
      this.cardTypeColKey = addColumnDetails("cardType", "cardType", objectSchemaInfo);
      this.bankColKey = addColumnDetails("bank", "bank", objectSchemaInfo);
      this.voucherAllowedColKey = addColumnDetails("voucherAllowed", "voucherAllowed", objectSchemaInfo);
      this.pepePointAllowedColKey = addColumnDetails("pepePointAllowed", "pepePointAllowed", objectSchemaInfo);
      this.scriptColKey = addColumnDetails("script", "script", objectSchemaInfo);
      this.clientKeyColKey = addColumnDetails("clientKey", "clientKey", objectSchemaInfo);
      this.uniqueDiscountColKey = addColumnDetails("uniqueDiscount", "uniqueDiscount", objectSchemaInfo);
      this.installmentColKey = addColumnDetails("installment", "installment", objectSchemaInfo);
      this.paymentInstructionURLColKey = addColumnDetails("paymentInstructionURL", "paymentInstructionURL", objectSchemaInfo);
      this.paymentInstructionColKey = addColumnDetails("paymentInstruction", "paymentInstruction", objectSchemaInfo);
      this.secureColKey = addColumnDetails("secure", "secure", objectSchemaInfo);
      this.paymentMethodIdColKey = addColumnDetails("paymentMethodId", "paymentMethodId", objectSchemaInfo);
      this.accountNameColKey = addColumnDetails("accountName", "accountName", objectSchemaInfo);
    }

    /**
     * Copies all eighteen keys from one a_2 to another. A field left out here would keep its old
     * key in the destination.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.isActiveColKey = src.isActiveColKey;
      dst.paymentMethodCodeColKey = src.paymentMethodCodeColKey;
      dst.paymentMethodNameColKey = src.paymentMethodNameColKey;
      dst.paymentMethodTitleColKey = src.paymentMethodTitleColKey;
      dst.paymentMethodDescriptionColKey = src.paymentMethodDescriptionColKey;
      dst.cardTypeColKey = src.cardTypeColKey;
      dst.bankColKey = src.bankColKey;
      dst.voucherAllowedColKey = src.voucherAllowedColKey;
      dst.pepePointAllowedColKey = src.pepePointAllowedColKey;
      dst.scriptColKey = src.scriptColKey;
      dst.clientKeyColKey = src.clientKeyColKey;
      dst.uniqueDiscountColKey = src.uniqueDiscountColKey;
      dst.installmentColKey = src.installmentColKey;
      dst.paymentInstructionURLColKey = src.paymentInstructionURLColKey;
      dst.paymentInstructionColKey = src.paymentInstructionColKey;
      dst.secureColKey = src.secureColKey;
      dst.paymentMethodIdColKey = src.paymentMethodIdColKey;
      dst.accountNameColKey = src.accountNameColKey;
    }
  }

  /**
   * Built once when the class is initialised and returned unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned in b() from the shared context. Every accessor indexes the row with the keys it
   * holds.
   */
  private a_2 columnInfo;
  /**
   * Stays null until b() runs, and b() uses that null as its test for whether it has already run.
   */
  private ProxyState<GroupPaymentData> proxyState;
  /**
   * Holds the wrapper made on the first realmGet$installment call, so later calls return the same
   * RealmList instance.
   */
  private RealmList<InstallmentData> installmentRealmList;
  /**
   * Holds the wrapper made on the first realmGet$paymentInstruction call, so later calls return
   * the same instance.
   */
  private RealmList<String> paymentInstructionRealmList;

  y3_2() {
    proxyState.p();
  }

  /**
   * Does its work once per proxy, because the null check returns as soon as proxyState exists. It
   * takes the column info, and four values handed to proxyState through r, s, o and q, from the
   * RealmObjectContext obtained from BaseRealm.k.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    // The context must hold an a_2 at this point, or this cast throws ClassCastException.
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<GroupPaymentData>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public Boolean realmGet$isActive() {
    proxyState.f().o();
    // A stored null comes back as null; otherwise the row's boolean is boxed. The other Boolean
    // getters below work the same way.
    return proxyState.g().isNull(columnInfo.isActiveColKey) ? null : proxyState.g().getBoolean(columnInfo.isActiveColKey);
  }

  /**
   * The i() branch returns without writing when d() is false, and otherwise writes through the
   * row's Table by object key. The other branch writes on the Row itself. Every scalar setter
   * below has this shape, using M for null and H, L, N and J for Boolean, Integer, String and
   * Double values.
   */
  @Override
  public void realmSet$isActive(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        // Nulls go through M with the column key and the row's object key, and the trailing true
        // is passed the same way in every Table write here.
        row.getTable().M(columnInfo.isActiveColKey, row.getObjectKey(), true);
      } else {
        row.getTable().H(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.isActiveColKey);
      } else {
        proxyState.g().setBoolean(columnInfo.isActiveColKey, value);
      }
    }
  }

  @Override
  public Integer realmGet$paymentMethodCode() {
    proxyState.f().o();
    // The column holds a long that is narrowed with (int), so a stored 2147483648 would read back
    // as -2147483648.
    return proxyState.g().isNull(columnInfo.paymentMethodCodeColKey) ? null : (int) proxyState.g().getLong(columnInfo.paymentMethodCodeColKey);
  }

  @Override
  public void realmSet$paymentMethodCode(Integer value) {
    // The Integer is unboxed only on the non-null paths (L here, setLong below), so passing null
    // never unboxes.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentMethodCodeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().L(columnInfo.paymentMethodCodeColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentMethodCodeColKey);
      } else {
        proxyState.g().setLong(columnInfo.paymentMethodCodeColKey, value);
      }
    }
  }

  @Override
  public String realmGet$paymentMethodName() {
    proxyState.f().o();
    // Strings are returned straight from the row with no separate isNull test.
    return proxyState.g().getString(columnInfo.paymentMethodNameColKey);
  }

  /**
   * Same two-branch shape as the Boolean setter, with N in the i() branch and setString otherwise
   * for non-null text.
   */
  @Override
  public void realmSet$paymentMethodName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentMethodNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.paymentMethodNameColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentMethodNameColKey);
      } else {
        proxyState.g().setString(columnInfo.paymentMethodNameColKey, value);
      }
    }
  }

  @Override
  public String realmGet$paymentMethodTitle() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.paymentMethodTitleColKey);
  }

  @Override
  public void realmSet$paymentMethodTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentMethodTitleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.paymentMethodTitleColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentMethodTitleColKey);
      } else {
        proxyState.g().setString(columnInfo.paymentMethodTitleColKey, value);
      }
    }
  }

  @Override
  public String realmGet$paymentMethodDescription() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.paymentMethodDescriptionColKey);
  }

  @Override
  public void realmSet$paymentMethodDescription(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentMethodDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.paymentMethodDescriptionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentMethodDescriptionColKey);
      } else {
        proxyState.g().setString(columnInfo.paymentMethodDescriptionColKey, value);
      }
    }
  }

  @Override
  public CardTypeData realmGet$cardType() {
    proxyState.f().o();
    // A null link yields null before any key is read.
    if (proxyState.g().isNullLink(columnInfo.cardTypeColKey)) {
      return null;
    }
    // Otherwise the linked row key is handed to O together with CardTypeData.class, false and an
    // empty list, and O's result is returned.
    return proxyState.f().O(CardTypeData.class, proxyState.g().getLink(columnInfo.cardTypeColKey), false, Collections.emptyList());
  }

  /**
   * In the i() branch the write is skipped when d() is false or when e() contains "cardType". An
   * unmanaged value is first replaced by the object realm.M0 returns, so that a row key exists to
   * link to.
   */
  @Override
  public void realmSet$cardType(CardTypeData value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("cardType")) {
        return;
      }
      // RealmObject.isManaged is false for plain objects, so only those pass through M0.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }
      Row row = proxyState.g();
      if (value == null) {
        row.nullifyLink(columnInfo.cardTypeColKey);
      } else {
        // c(value) runs on the target before its row key is read, in both branches.
        proxyState.c(value);
        row.getTable().K(columnInfo.cardTypeColKey, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
      }
    } else {
      // No M0 step happens here, so value must already implement RealmObjectProxy, or the cast
      // below throws ClassCastException.
      proxyState.f().o();
      if (value == null) {
        proxyState.g().nullifyLink(columnInfo.cardTypeColKey);
      } else {
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.cardTypeColKey, ((RealmObjectProxy)value).a().g().getObjectKey());
      }
    }
  }

  @Override
  public BankData realmGet$bank() {
    proxyState.f().o();
    if (proxyState.g().isNullLink(columnInfo.bankColKey)) {
      return null;
    }
    return proxyState.f().O(BankData.class, proxyState.g().getLink(columnInfo.bankColKey), false, Collections.emptyList());
  }

  /**
   * Mirrors realmSet$cardType, using the bank column and the "bank" name in the e() test.
   */
  @Override
  public void realmSet$bank(BankData value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The early return on "bank" happens before any conversion, so an unmanaged value is then
      // left unconverted.
      if (proxyState.e().contains("bank")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }
      Row row = proxyState.g();
      if (value == null) {
        row.nullifyLink(columnInfo.bankColKey);
      } else {
        proxyState.c(value);
        row.getTable().K(columnInfo.bankColKey, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().nullifyLink(columnInfo.bankColKey);
      } else {
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.bankColKey, ((RealmObjectProxy)value).a().g().getObjectKey());
      }
    }
  }

  @Override
  public Boolean realmGet$voucherAllowed() {
    proxyState.f().o();
    return proxyState.g().isNull(columnInfo.voucherAllowedColKey) ? null : proxyState.g().getBoolean(columnInfo.voucherAllowedColKey);
  }

  /**
   * Same pattern as realmSet$isActive, using the voucherAllowed column.
   */
  @Override
  public void realmSet$voucherAllowed(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.voucherAllowedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().H(columnInfo.voucherAllowedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.voucherAllowedColKey);
      } else {
        proxyState.g().setBoolean(columnInfo.voucherAllowedColKey, value);
      }
    }
  }

  @Override
  public Boolean realmGet$pepePointAllowed() {
    proxyState.f().o();
    return proxyState.g().isNull(columnInfo.pepePointAllowedColKey) ? null : proxyState.g().getBoolean(columnInfo.pepePointAllowedColKey);
  }

  /**
   * Same pattern as realmSet$isActive, using the pepePointAllowed column.
   */
  @Override
  public void realmSet$pepePointAllowed(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.pepePointAllowedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().H(columnInfo.pepePointAllowedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.pepePointAllowedColKey);
      } else {
        proxyState.g().setBoolean(columnInfo.pepePointAllowedColKey, value);
      }
    }
  }

  @Override
  public String realmGet$script() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.scriptColKey);
  }

  /**
   * Same pattern as the other String setters, using the script column.
   */
  @Override
  public void realmSet$script(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.scriptColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.scriptColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.scriptColKey);
      } else {
        proxyState.g().setString(columnInfo.scriptColKey, value);
      }
    }
  }

  @Override
  public String realmGet$clientKey() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.clientKeyColKey);
  }

  /**
   * Same pattern as the other String setters, using the clientKey column.
   */
  @Override
  public void realmSet$clientKey(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.clientKeyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.clientKeyColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.clientKeyColKey);
      } else {
        proxyState.g().setString(columnInfo.clientKeyColKey, value);
      }
    }
  }

  @Override
  public Double realmGet$uniqueDiscount() {
    proxyState.f().o();
    // Null-aware like the Boolean getters, boxing the double when present.
    return proxyState.g().isNull(columnInfo.uniqueDiscountColKey) ? null : proxyState.g().getDouble(columnInfo.uniqueDiscountColKey);
  }

  /**
   * J writes a non-null Double in the i() branch, and setDouble does so in the other.
   */
  @Override
  public void realmSet$uniqueDiscount(Double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.uniqueDiscountColKey, row.getObjectKey(), true);
      } else {
        row.getTable().J(columnInfo.uniqueDiscountColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.uniqueDiscountColKey);
      } else {
        proxyState.g().setDouble(columnInfo.uniqueDiscountColKey, value);
      }
    }
  }

  @Override
  public RealmList<InstallmentData> realmGet$installment() {
    // o() still runs on every call, before the cached wrapper is checked.
    proxyState.f().o();
    if (installmentRealmList != null) {
      return installmentRealmList;
    } else {
      // The wrapper is built over the row's model list for the installment column and tied to the
      // same realm object as the proxy.
      OsList osList = proxyState.g().getModelList(columnInfo.installmentColKey);
      installmentRealmList = new RealmList<InstallmentData>(InstallmentData.class, osList, proxyState.f());
      return installmentRealmList;
    }
  }

  /**
   * Unlike the scalar setters, both branches fall through to the one list write below. The i()
   * branch can only return early or replace value first.
   */
  @Override
  public void realmSet$installment(RealmList<InstallmentData> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("installment")) {
        return;
      }
      // When p() is false on the incoming list, it is rebuilt in its original order: null and
      // managed items are kept as they are, and every other item is replaced by the object
      // realm.M0 returns.
      if (value != null && !value.p()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<InstallmentData> detached = new RealmList<InstallmentData>();
        for (InstallmentData item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            detached.add(item);
          } else {
            InstallmentData copy = realm.M0(item);
            detached.add(copy);
          }
        }
        value = detached;
      }
    }
    proxyState.f().o();
    OsList osList = proxyState.g().getModelList(columnInfo.installmentColKey);
    // Same length: overwrite the links in place, otherwise rebuild the list
    if (value != null && value.size() == osList.V()) {
      // Example: with three links stored, a three-item value makes three S calls at indexes 0, 1
      // and 2. A two-item value instead runs H() and then passes two keys to k.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        InstallmentData linkedObject = value.get(i);
        // c runs on each element before its row key is read, just as in the link setters.
        proxyState.c(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
      }
    } else {
      // H() runs before the null test, so a null value returns right after H() without passing any
      // key to k.
      osList.H();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        InstallmentData linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
      }
    }
  }

  /**
   * Plain String column, read the same way as paymentMethodName.
   */
  @Override
  public String realmGet$paymentInstructionURL() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.paymentInstructionURLColKey);
  }

  /**
   * Same pattern as the other String setters, using the paymentInstructionURL column.
   */
  @Override
  public void realmSet$paymentInstructionURL(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentInstructionURLColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.paymentInstructionURLColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentInstructionURLColKey);
      } else {
        proxyState.g().setString(columnInfo.paymentInstructionURLColKey, value);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$paymentInstruction() {
    proxyState.f().o();
    if (paymentInstructionRealmList != null) {
      return paymentInstructionRealmList;
    } else {
      // Same caching as realmGet$installment, but over a value list fetched with
      // RealmFieldType.STRING_LIST and typed as String.
      OsList osList = proxyState.g().getValueList(columnInfo.paymentInstructionColKey, RealmFieldType.STRING_LIST);
      paymentInstructionRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.f());
      return paymentInstructionRealmList;
    }
  }

  /**
   * Strings need no M0 conversion, so both branches go straight to the list write. In the i()
   * branch, e() containing "paymentInstruction" still skips the write.
   */
  @Override
  public void realmSet$paymentInstruction(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("paymentInstruction")) {
        return;
      }
    }
    proxyState.f().o();
    OsList osList = proxyState.g().getValueList(columnInfo.paymentInstructionColKey, RealmFieldType.STRING_LIST);
    // H() runs before the null test, so a null value returns after it with nothing added.
    osList.H();
    if (value == null) {
      return;
    }
    // Elements are written in order, null ones through h() and others through l. For three strings
    // with the middle one null, the calls are l, h, l.
    for (String item : value) {
      if (item == null) {
        osList.h();
      } else {
        osList.l((String) item);
      }
    }
  }

  @Override
  public Boolean realmGet$secure() {
    proxyState.f().o();
    // Boolean read with the same null handling as isActive.
    return proxyState.g().isNull(columnInfo.secureColKey) ? null : proxyState.g().getBoolean(columnInfo.secureColKey);
  }

  @Override
  public void realmSet$secure(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.secureColKey, row.getObjectKey(), true);
      } else {
        row.getTable().H(columnInfo.secureColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.secureColKey);
      } else {
        proxyState.g().setBoolean(columnInfo.secureColKey, value);
      }
    }
  }

  @Override
  public Integer realmGet$paymentMethodId() {
    proxyState.f().o();
    // Narrowed from long with (int), exactly as in realmGet$paymentMethodCode.
    return proxyState.g().isNull(columnInfo.paymentMethodIdColKey) ? null : (int) proxyState.g().getLong(columnInfo.paymentMethodIdColKey);
  }

  /**
   * Same pattern as realmSet$paymentMethodCode, using the paymentMethodId column.
   */
  @Override
  public void realmSet$paymentMethodId(Integer value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.paymentMethodIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().L(columnInfo.paymentMethodIdColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.paymentMethodIdColKey);
      } else {
        proxyState.g().setLong(columnInfo.paymentMethodIdColKey, value);
      }
    }
  }

  @Override
  public String realmGet$accountName() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.accountNameColKey);
  }

  /**
   * Same pattern as the other String setters, using the accountName column.
   */
  @Override
  public void realmSet$accountName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.accountNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.accountNameColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.accountNameColKey);
      } else {
        proxyState.g().setString(columnInfo.accountNameColKey, value);
      }
    }
  }

  /**
   * Produces a plain GroupPaymentData from a managed one, following links down to maxDepth. The
   * cache maps each source object to its copy and the shallowest depth that copy was filled at, so
   * a shared or circular link yields one copy instead of endless recursion.
   */
  @SuppressWarnings("cast")
  public static GroupPaymentData createDetachedCopy(GroupPaymentData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 1, the root is filled at depth 0 and its cardType, bank and
    // installment items are requested at depth 1. A GroupPaymentData reached at depth 2 returns
    // null here.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GroupPaymentData unmanagedObject;
    // The new copy is cached before any field is filled, so a link that leads back to realmObject
    // finds the copy and stops.
    if (cachedObject == null) {
      unmanagedObject = new GroupPaymentData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy already filled at this depth or a shallower one is returned as it is. One filled
      // deeper is filled again here, because at a smaller depth more of its links fit under
      // maxDepth. Example: first met at depth 2 and then at depth 1, minDepth drops from 2 to 1
      // and the fields are copied again.
      if (currentDepth >= cachedObject.minDepth) {
        return (GroupPaymentData) cachedObject.object;
      }
      unmanagedObject = (GroupPaymentData) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    GroupPaymentData unmanagedCopy = unmanagedObject;
    GroupPaymentData realmSource = (GroupPaymentData) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

    // Deep copy of isActive
    unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

    // Deep copy of paymentMethodCode
    unmanagedCopy.realmSet$paymentMethodCode(realmSource.realmGet$paymentMethodCode());

    // Deep copy of paymentMethodName
    unmanagedCopy.realmSet$paymentMethodName(realmSource.realmGet$paymentMethodName());

    // Deep copy of paymentMethodTitle
    unmanagedCopy.realmSet$paymentMethodTitle(realmSource.realmGet$paymentMethodTitle());

    // Deep copy of paymentMethodDescription
    unmanagedCopy.realmSet$paymentMethodDescription(realmSource.realmGet$paymentMethodDescription());

    // Deep copy of cardType
    unmanagedCopy.realmSet$cardType(i3_2.createDetachedCopy(realmSource.realmGet$cardType(), currentDepth + 1, maxDepth, cache));

    // Deep copy of bank
    unmanagedCopy.realmSet$bank(i2_2.createDetachedCopy(realmSource.realmGet$bank(), currentDepth + 1, maxDepth, cache));

    // Deep copy of voucherAllowed
    unmanagedCopy.realmSet$voucherAllowed(realmSource.realmGet$voucherAllowed());

    // Deep copy of pepePointAllowed
    unmanagedCopy.realmSet$pepePointAllowed(realmSource.realmGet$pepePointAllowed());

    // Deep copy of script
    unmanagedCopy.realmSet$script(realmSource.realmGet$script());

    // Deep copy of clientKey
    unmanagedCopy.realmSet$clientKey(realmSource.realmGet$clientKey());

    // Deep copy of uniqueDiscount
    unmanagedCopy.realmSet$uniqueDiscount(realmSource.realmGet$uniqueDiscount());

    // Deep copy of installment
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list, so a copy made at
      // maxDepth shows null for installment.
      unmanagedCopy.realmSet$installment(null);
    } else {
      // Otherwise an empty list is attached first and filled afterwards. Each item is copied one
      // level deeper through g4_2 with the same cache, in source order.
      RealmList<InstallmentData> managedlistValue = realmSource.realmGet$installment();
      RealmList<InstallmentData> unmanagedlistValue = new RealmList<InstallmentData>();
      unmanagedCopy.realmSet$installment(unmanagedlistValue);
      int nextDepth = currentDepth + 1;
      int size = managedlistValue.size();
      for (int i = 0; i < size; i++) {
        InstallmentData item = managedlistValue.get(i);
        InstallmentData unmanageditem = g4_2.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedlistValue.add(unmanageditem);
      }
    }

    // Deep copy of paymentInstructionURL
    unmanagedCopy.realmSet$paymentInstructionURL(realmSource.realmGet$paymentInstructionURL());

    // Deep copy of paymentInstruction
    unmanagedCopy.realmSet$paymentInstruction(new RealmList<String>());
    // addAll copies the string references. String is immutable, so source and copy share values
    // that cannot change.
    unmanagedCopy.realmGet$paymentInstruction().addAll(realmSource.realmGet$paymentInstruction());

    // Deep copy of secure
    unmanagedCopy.realmSet$secure(realmSource.realmGet$secure());

    // Deep copy of paymentMethodId
    unmanagedCopy.realmSet$paymentMethodId(realmSource.realmGet$paymentMethodId());

    // Deep copy of accountName
    unmanagedCopy.realmSet$accountName(realmSource.realmGet$accountName());

    // unmanagedObject and unmanagedCopy are the same instance, so the returned object carries
    // every field set above.
    return unmanagedObject;
  }

  /**
   * Decides whether realmObject needs a new row. An unfrozen proxy with a realm is rejected with
   * IllegalArgumentException when that realm's b differs from this one's (checked first), and
   * returned unchanged when the paths match. Otherwise a cached copy is returned, and failing that
   * insert makes a new row.
   */
  public static GroupPaymentData copyOrUpdate(Realm realm, a_2 columnInfo,
      GroupPaymentData realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      BaseRealm otherRealm = ((RealmObjectProxy) realmObject).a().f();
      if (otherRealm != null) {
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The cache lets one source object that is reached twice during an import, such as the same
    // link from two parents, map to a single row.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (GroupPaymentData) cachedRealmObject;
    } else {
      return insert(realm, columnInfo, realmObject, update, cache, flags);
    }
  }

  public static GroupPaymentData insert(Realm realm, a_2 columnInfo,
      GroupPaymentData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again here because insert is also reached without copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GroupPaymentData) cachedRealmObject;
    }

    // m1 supplies the GroupPaymentData table the builder writes into, and flags are handed to the
    // builder unchanged.
    Table table = realm.m1(GroupPaymentData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.O0(columnInfo.isActiveColKey, object.realmGet$isActive());
    // The builder methods by type are O0 for Boolean, W0 for Integer, c1 for String, R0 for Double
    // and d1 for the string list.
    builder.W0(columnInfo.paymentMethodCodeColKey, object.realmGet$paymentMethodCode());
    builder.c1(columnInfo.paymentMethodNameColKey, object.realmGet$paymentMethodName());
    builder.c1(columnInfo.paymentMethodTitleColKey, object.realmGet$paymentMethodTitle());
    builder.c1(columnInfo.paymentMethodDescriptionColKey, object.realmGet$paymentMethodDescription());
    builder.O0(columnInfo.voucherAllowedColKey, object.realmGet$voucherAllowed());
    builder.O0(columnInfo.pepePointAllowedColKey, object.realmGet$pepePointAllowed());
    builder.c1(columnInfo.scriptColKey, object.realmGet$script());
    builder.c1(columnInfo.clientKeyColKey, object.realmGet$clientKey());
    builder.R0(columnInfo.uniqueDiscountColKey, object.realmGet$uniqueDiscount());
    builder.c1(columnInfo.paymentInstructionURLColKey, object.realmGet$paymentInstructionURL());
    // The string list travels with the scalars because it holds plain values and no row keys.
    builder.d1(columnInfo.paymentInstructionColKey, object.realmGet$paymentInstruction());
    builder.O0(columnInfo.secureColKey, object.realmGet$secure());
    builder.W0(columnInfo.paymentMethodIdColKey, object.realmGet$paymentMethodId());
    builder.c1(columnInfo.accountNameColKey, object.realmGet$accountName());

    // e1() yields the row for the new object, and newProxyInstance wraps it so that links can be
    // set through the proxy's own setters.
    y3_2 realmObjectCopy = newProxyInstance(realm, builder.e1());
    // Cached before links are resolved, so any later cache.get(object) during this import returns
    // this row instead of starting another insert.
    cache.put(object, realmObjectCopy);

    // Add "object reference" fields
    CardTypeData cardTypeObj = object.realmGet$cardType();
    // Each link is resolved the same way. Null is written through the setter, a cached copy is
    // reused, and otherwise the target goes through its own copyOrUpdate with column info from
    // b0().f(...).
    if (cardTypeObj == null) {
      realmObjectCopy.realmSet$cardType(null);
    } else {
      CardTypeData cachecardType = (CardTypeData) cache.get(cardTypeObj);
      if (cachecardType != null) {
        realmObjectCopy.realmSet$cardType(cachecardType);
      } else {
        // update and flags pass through unchanged, so nested objects follow the same import rules
        // as this one.
        i3_2.a_2 cardTypeColumnInfo = (i3_2.a_2) realm.b0().f(CardTypeData.class);
        realmObjectCopy.realmSet$cardType(i3_2.copyOrUpdate(realm, cardTypeColumnInfo, cardTypeObj, update, cache, flags));
      }
    }

    BankData bankObj = object.realmGet$bank();
    if (bankObj == null) {
      realmObjectCopy.realmSet$bank(null);
    } else {
      BankData cachebank = (BankData) cache.get(bankObj);
      if (cachebank != null) {
        realmObjectCopy.realmSet$bank(cachebank);
      } else {
        i2_2.a_2 bankColumnInfo = (i2_2.a_2) realm.b0().f(BankData.class);
        realmObjectCopy.realmSet$bank(i2_2.copyOrUpdate(realm, bankColumnInfo, bankObj, update, cache, flags));
      }
    }

    // A null source list leaves the new row's list as it was built. Otherwise the managed list is
    // cleared and refilled item by item in source order.
    RealmList<InstallmentData> installmentList = object.realmGet$installment();
    if (installmentList != null) {
      RealmList<InstallmentData> installmentManagedCopy = realmObjectCopy.realmGet$installment();
      installmentManagedCopy.clear();
      for (int i = 0; i < installmentList.size(); i++) {
        InstallmentData installmentItem = installmentList.get(i);
        InstallmentData cacheinstallment = (InstallmentData) cache.get(installmentItem);
        if (cacheinstallment != null) {
          installmentManagedCopy.add(cacheinstallment);
        } else {
          g4_2.a_2 installmentColumnInfo = (g4_2.a_2) realm.b0().f(InstallmentData.class);
          // Column info is looked up on each uncached item and then handed to g4_2.copyOrUpdate.
          installmentManagedCopy.add(g4_2.copyOrUpdate(realm, installmentColumnInfo, installmentItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Creates a new GroupPaymentData through realm.a1 and fills it key by key from json. A missing
   * key leaves the field untouched, an explicit JSON null sets null, and any other value is read
   * with the matching typed getter, which throws JSONException on a wrong type.
   */
  public static GroupPaymentData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Link and list keys present in json are gathered here and passed to a1. The capacity of 4
    // matches the four candidate keys.
    final List<String> excludeFields = new ArrayList<String>(4);
    if (json.has("cardType")) {
      excludeFields.add("cardType");
    }
    if (json.has("bank")) {
      excludeFields.add("bank");
    }
    if (json.has("installment")) {
      excludeFields.add("installment");
    }
    if (json.has("paymentInstruction")) {
      excludeFields.add("paymentInstruction");
    }
    GroupPaymentData obj = realm.a1(GroupPaymentData.class, true, excludeFields);

    if (json.has("isActive")) {
      if (json.isNull("isActive")) {
        obj.realmSet$isActive(null);
      } else {
        // getBoolean yields a primitive that autoboxes to the setter's Boolean argument.
        obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
      }
    }
    if (json.has("paymentMethodCode")) {
      if (json.isNull("paymentMethodCode")) {
        obj.realmSet$paymentMethodCode(null);
      } else {
        obj.realmSet$paymentMethodCode((int) json.getInt("paymentMethodCode"));
      }
    }
    if (json.has("paymentMethodName")) {
      if (json.isNull("paymentMethodName")) {
        obj.realmSet$paymentMethodName(null);
      } else {
        obj.realmSet$paymentMethodName((String) json.getString("paymentMethodName"));
      }
    }
    if (json.has("paymentMethodTitle")) {
      if (json.isNull("paymentMethodTitle")) {
        obj.realmSet$paymentMethodTitle(null);
      } else {
        obj.realmSet$paymentMethodTitle((String) json.getString("paymentMethodTitle"));
      }
    }
    if (json.has("paymentMethodDescription")) {
      if (json.isNull("paymentMethodDescription")) {
        obj.realmSet$paymentMethodDescription(null);
      } else {
        obj.realmSet$paymentMethodDescription((String) json.getString("paymentMethodDescription"));
      }
    }
    if (json.has("cardType")) {
      if (json.isNull("cardType")) {
        obj.realmSet$cardType(null);
      } else {
        // Nested objects are created by i3_2's own JSON method with the same update flag and then
        // linked.
        CardTypeData cardTypeObj = i3_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardType"), update);
        obj.realmSet$cardType(cardTypeObj);
      }
    }
    if (json.has("bank")) {
      if (json.isNull("bank")) {
        obj.realmSet$bank(null);
      } else {
        // Handled the same way as cardType, through i2_2's JSON method.
        BankData bankObj = i2_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bank"), update);
        obj.realmSet$bank(bankObj);
      }
    }
    if (json.has("voucherAllowed")) {
      if (json.isNull("voucherAllowed")) {
        obj.realmSet$voucherAllowed(null);
      } else {
        obj.realmSet$voucherAllowed((boolean) json.getBoolean("voucherAllowed"));
      }
    }
    if (json.has("pepePointAllowed")) {
      if (json.isNull("pepePointAllowed")) {
        obj.realmSet$pepePointAllowed(null);
      } else {
        obj.realmSet$pepePointAllowed((boolean) json.getBoolean("pepePointAllowed"));
      }
    }
    if (json.has("script")) {
      if (json.isNull("script")) {
        obj.realmSet$script(null);
      } else {
        obj.realmSet$script((String) json.getString("script"));
      }
    }
    if (json.has("clientKey")) {
      if (json.isNull("clientKey")) {
        obj.realmSet$clientKey(null);
      } else {
        obj.realmSet$clientKey((String) json.getString("clientKey"));
      }
    }
    if (json.has("uniqueDiscount")) {
      if (json.isNull("uniqueDiscount")) {
        obj.realmSet$uniqueDiscount(null);
      } else {
        obj.realmSet$uniqueDiscount((double) json.getDouble("uniqueDiscount"));
      }
    }
    if (json.has("installment")) {
      if (json.isNull("installment")) {
        obj.realmSet$installment(null);
      } else {
        // The list is emptied and rebuilt from the array in order. Each element must be a JSON
        // object, because getJSONObject throws JSONException otherwise.
        obj.realmGet$installment().clear();
        JSONArray array = json.getJSONArray("installment");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          // Every element produces its own call with the same update flag, so an array of three
          // objects yields three calls and three adds.
          InstallmentData installmentObj = g4_2.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$installment().add(installmentObj);
        }
      }
    }
    if (json.has("paymentInstructionURL")) {
      if (json.isNull("paymentInstructionURL")) {
        obj.realmSet$paymentInstructionURL(null);
      } else {
        obj.realmSet$paymentInstructionURL((String) json.getString("paymentInstructionURL"));
      }
    }
    // paymentInstruction has no inline has/isNull block. The realm, the list, json, the key and
    // update all go to ProxyUtils.b instead.
    ProxyUtils.b(realm, obj.realmGet$paymentInstruction(), json, "paymentInstruction", update);
    if (json.has("secure")) {
      if (json.isNull("secure")) {
        obj.realmSet$secure(null);
      } else {
        obj.realmSet$secure((boolean) json.getBoolean("secure"));
      }
    }
    if (json.has("paymentMethodId")) {
      if (json.isNull("paymentMethodId")) {
        obj.realmSet$paymentMethodId(null);
      } else {
        obj.realmSet$paymentMethodId((int) json.getInt("paymentMethodId"));
      }
    }
    if (json.has("accountName")) {
      if (json.isNull("accountName")) {
        obj.realmSet$accountName(null);
      } else {
        obj.realmSet$accountName((String) json.getString("accountName"));
      }
    }
    return obj;
  }

  /**
   * Returns the description built once in the static field, so repeated calls share one object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new a_2 whose keys are resolved against the schemaInfo given.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Describes the expected GroupPaymentData class. b adds the fourteen scalar columns, a adds the
   * two object links and the installment list with their target class names, and c adds the string
   * list. That makes the 18 passed to the Builder, in the same order as a_2.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupPaymentData", false, 18, 0);
    builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "paymentMethodCode", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "paymentMethodName", RealmFieldType.STRING, false, false, false);
    builder.b("", "paymentMethodTitle", RealmFieldType.STRING, false, false, false);
    builder.b("", "paymentMethodDescription", RealmFieldType.STRING, false, false, false);
    builder.a("", "cardType", RealmFieldType.OBJECT, "CardTypeData");
    builder.a("", "bank", RealmFieldType.OBJECT, "BankData");
    builder.b("", "voucherAllowed", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "pepePointAllowed", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "script", RealmFieldType.STRING, false, false, false);
    builder.b("", "clientKey", RealmFieldType.STRING, false, false, false);
    builder.b("", "uniqueDiscount", RealmFieldType.DOUBLE, false, false, false);
    builder.a("", "installment", RealmFieldType.LIST, "InstallmentData");
    builder.b("", "paymentInstructionURL", RealmFieldType.STRING, false, false, false);
    builder.c("", "paymentInstruction", RealmFieldType.STRING_LIST, false);
    builder.b("", "secure", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "paymentMethodId", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "accountName", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * g(...) fills the thread's RealmObjectContext with the realm, the row and the GroupPaymentData
   * column info before the constructor runs, and a() is called on the context afterwards. b()
   * reads column info and state from that same context object.
   */
  static y3_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.b0().f(GroupPaymentData.class), false, Collections.<String>emptyList());
    y3_2 proxyObject = new y3_2();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Two proxies are equal only when they share class, realm path, i0() result, the version ID of
   * realm.e, table name and row key. Field contents are never compared, so two rows with identical
   * values are unequal.
   */
  @Override
  public boolean equals(Object o) {
    //noinspection SimplifiableIfStatement
    if (this == o) return true;
    // getClass must match exactly, so a plain GroupPaymentData never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    y3_2 aGroupPaymentData = (y3_2)o;

    BaseRealm otherRealm = aGroupPaymentData.proxyState.f();
    BaseRealm realm = proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.i0() != otherRealm.i0()) return false;
    // Proxies over the same row, read at different version IDs, compare unequal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.g().getTable().s();
    String otherTableName = aGroupPaymentData.proxyState.g().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.g().getObjectKey() == aGroupPaymentData.proxyState.g().getObjectKey();
  }

  /**
   * Combines path, table name and row key with the 17/31 scheme. Equal proxies share all three, so
   * they hash alike even though the version ID checked in equals is left out.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().getTable().s();
    long objKey = proxyState.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR of its halves: key 0x100000002 gives 2 ^ 1 = 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * An invalid object prints as "Invalid object" without reading the row. Otherwise each field
   * prints as {name:value}, with "null" for null values.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("GroupPaymentData = proxy[");
    stringBuilder.append("{isActive:");
    stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodCode:");
    stringBuilder.append(realmGet$paymentMethodCode() != null ? realmGet$paymentMethodCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodName:");
    stringBuilder.append(realmGet$paymentMethodName() != null ? realmGet$paymentMethodName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodTitle:");
    stringBuilder.append(realmGet$paymentMethodTitle() != null ? realmGet$paymentMethodTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodDescription:");
    stringBuilder.append(realmGet$paymentMethodDescription() != null ? realmGet$paymentMethodDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cardType:");
    // Links show only their class name, so the linked object's fields are not read here.
    stringBuilder.append(realmGet$cardType() != null ? "CardTypeData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bank:");
    stringBuilder.append(realmGet$bank() != null ? "BankData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{voucherAllowed:");
    stringBuilder.append(realmGet$voucherAllowed() != null ? realmGet$voucherAllowed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pepePointAllowed:");
    stringBuilder.append(realmGet$pepePointAllowed() != null ? realmGet$pepePointAllowed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{script:");
    stringBuilder.append(realmGet$script() != null ? realmGet$script() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clientKey:");
    stringBuilder.append(realmGet$clientKey() != null ? realmGet$clientKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uniqueDiscount:");
    stringBuilder.append(realmGet$uniqueDiscount() != null ? realmGet$uniqueDiscount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{installment:");
    // Lists show only their size, for example {installment:RealmList<InstallmentData>[2]} for two
    // items.
    stringBuilder.append("RealmList<InstallmentData>[").append(realmGet$installment().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentInstructionURL:");
    stringBuilder.append(realmGet$paymentInstructionURL() != null ? realmGet$paymentInstructionURL() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentInstruction:");
    stringBuilder.append("RealmList<String>[").append(realmGet$paymentInstruction().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{secure:");
    stringBuilder.append(realmGet$secure() != null ? realmGet$secure() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentMethodId:");
    stringBuilder.append(realmGet$paymentMethodId() != null ? realmGet$paymentMethodId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountName:");
    stringBuilder.append(realmGet$accountName() != null ? realmGet$accountName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
