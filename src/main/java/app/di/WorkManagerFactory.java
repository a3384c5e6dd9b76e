/*
 * Supplies a HotelDetailMapper from the argument-free FeatureModule.provideHotelDetailMapper.
 * get() forwards the stored module to the static provideWorkManager, so the module is asked on
 * every call and a null result throws NullPointerException.
 */
package app.di;

import app.hotel.detail2.HotelDetailMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WorkManagerFactory implements Factory<HotelDetailMapper> {
  private final FeatureModule module;

  public WorkManagerFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideHotelDetailMapper result after Preconditions.checkNotNull.
   */
  public static HotelDetailMapper provideWorkManager(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelDetailMapper());
  }

  @Override
  public HotelDetailMapper get() {
    return provideWorkManager(module);
  }
}
