/*
 * Wraps a native float as a `FLOAT`-kind `k0_2`, and rebuilds a native value from the stored
 * `Float`.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class s_2 extends k0_2 {
  s_2(NativeRealmAny nativeRealmAny) {
    super(Float.valueOf(nativeRealmAny.asFloat()), o0_2.a_2.FLOAT, nativeRealmAny);
  }

  @Override
  protected NativeRealmAny a() {
    return new NativeRealmAny(super.g(Float.class));
  }
}
