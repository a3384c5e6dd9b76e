package app.di;

import app.hotel.booking.HotelOrderDetailMapper;
import injection.Checks;
import injection.InstanceFactory;

public final class StyleStoreFactory implements InstanceFactory<HotelOrderDetailMapper> {
  /**
   * Returns the module's provideHistoryRepository result after Checks.checkNotNull.
   */
  public static HotelOrderDetailMapper provideStyleStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideHistoryRepository());
  }
}
