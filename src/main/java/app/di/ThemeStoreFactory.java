package app.di;

import app.hotel.booking.HotelOrderFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ThemeStoreFactory implements Factory<HotelOrderFormatter> {
  /**
   * Returns the module's provideGeoLocator result after Preconditions.checkNotNull.
   */
  public static HotelOrderFormatter provideThemeStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideGeoLocator());
  }
}
