package app.di;

import app.hotel.detail2.HotelDetailMapper;
import injection.Checks;
import injection.InstanceFactory;

public final class WorkManagerFactory implements InstanceFactory<HotelDetailMapper> {
  /**
   * Returns the module's provideJourneyMapper result after Checks.checkNotNull.
   */
  public static HotelDetailMapper provideWorkManager(FeatureModule module) {
    return Checks.checkNotNull(module.provideJourneyMapper());
  }
}
