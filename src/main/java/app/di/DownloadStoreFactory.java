package app.di;

import app.deeplink3.HotelTransactionHelper;
import injection.Checks;
import injection.InstanceFactory;

public final class DownloadStoreFactory implements InstanceFactory<HotelTransactionHelper> {
  /**
   * Returns the module's provideFareCalculator result after Checks.checkNotNull.
   */
  public static HotelTransactionHelper provideDownloadStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideFareCalculator());
  }
}
