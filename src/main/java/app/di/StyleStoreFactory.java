package app.di;

import app.hotel.booking.HotelOrderDetailMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StyleStoreFactory implements Factory<HotelOrderDetailMapper> {
  /**
   * Returns the module's provideHistoryRepository result after Preconditions.checkNotNull.
   */
  public static HotelOrderDetailMapper provideStyleStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHistoryRepository());
  }
}
