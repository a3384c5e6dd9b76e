/*
 * Supplies a HotelOrderDetailMapper from FeatureModule.provideHotelOrderDetailMapper, which needs
 * no inputs. get() forwards the stored module to the static provideStyleStore, so the module is
 * consulted on each call.
 */
package app.di;

import app.hotel.booking.HotelOrderDetailMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StyleStoreFactory implements Factory<HotelOrderDetailMapper> {
  private final FeatureModule module;

  public StyleStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideHotelOrderDetailMapper result after Preconditions.checkNotNull.
   */
  public static HotelOrderDetailMapper provideStyleStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelOrderDetailMapper());
  }

  @Override
  public HotelOrderDetailMapper get() {
    // A null module result throws NullPointerException from checkNotNull.
    return provideStyleStore(module);
  }
}
