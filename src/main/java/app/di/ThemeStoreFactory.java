/*
 * Supplies a HotelOrderFormatter from the argument-free FeatureModule.provideHotelOrderFormatter.
 * get() passes the stored module to the static provideThemeStore; the module is asked on every
 * call, and a null return throws NullPointerException.
 */
package app.di;

import app.hotel.booking.HotelOrderFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ThemeStoreFactory implements Factory<HotelOrderFormatter> {
  private final FeatureModule module;

  public ThemeStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideHotelOrderFormatter result after Preconditions.checkNotNull.
   */
  public static HotelOrderFormatter provideThemeStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelOrderFormatter());
  }

  @Override
  public HotelOrderFormatter get() {
    return provideThemeStore(module);
  }
}
