/*
 * Supplies a HotelDeepLinkParser from FeatureModule.provideHotelDeepLinkParser, which takes no
 * arguments. get() passes the stored module to the static method, and the module is consulted on
 * every call; a null return raises NullPointerException.
 */
package app.di;

import hotel.search.HotelDeepLinkParser;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocaleStoreFactory implements Factory<HotelDeepLinkParser> {
  private final FeatureModule module;

  public LocaleStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideHotelDeepLinkParser result after Preconditions.checkNotNull.
   */
  public static HotelDeepLinkParser provideLocaleStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelDeepLinkParser());
  }

  @Override
  public HotelDeepLinkParser get() {
    return provideLocaleStore(module);
  }
}
