package app.di;

import hotel.search.HotelDeepLinkParser;
import injection.Checks;
import injection.InstanceFactory;

public final class LocaleStoreFactory implements InstanceFactory<HotelDeepLinkParser> {
  /**
   * Returns the module's provideInsuranceProvider result after Checks.checkNotNull.
   */
  public static HotelDeepLinkParser provideLocaleStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideInsuranceProvider());
  }
}
