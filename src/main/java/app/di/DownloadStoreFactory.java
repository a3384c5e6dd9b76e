package app.di;

import app.deeplink3.HotelTransactionHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DownloadStoreFactory implements Factory<HotelTransactionHelper> {
  /**
   * Returns the module's provideFareCalculator result after Preconditions.checkNotNull.
   */
  public static HotelTransactionHelper provideDownloadStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideFareCalculator());
  }
}
