package app.di;

import hotel.search.HotelDeepLinkParser;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocaleStoreFactory implements Factory<HotelDeepLinkParser> {
  /**
   * Returns the module's provideInsuranceProvider result after Preconditions.checkNotNull.
   */
  public static HotelDeepLinkParser provideLocaleStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideInsuranceProvider());
  }
}
