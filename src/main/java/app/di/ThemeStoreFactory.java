package app.di;

import app.hotel.booking.HotelOrderFormatter;
import injection.Checks;
import injection.InstanceFactory;

public final class ThemeStoreFactory implements InstanceFactory<HotelOrderFormatter> {
  /**
   * Returns the module's provideGeoLocator result after Checks.checkNotNull.
   */
  public static HotelOrderFormatter provideThemeStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideGeoLocator());
  }
}
