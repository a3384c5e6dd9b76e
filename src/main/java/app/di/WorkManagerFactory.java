package app.di;

import app.hotel.detail2.HotelDetailMapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WorkManagerFactory implements Factory<HotelDetailMapper> {
  /**
   * Returns the module's provideJourneyMapper result after Preconditions.checkNotNull.
   */
  public static HotelDetailMapper provideWorkManager(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideJourneyMapper());
  }
}
