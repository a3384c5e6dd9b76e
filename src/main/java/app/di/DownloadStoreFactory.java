/*
 * Supplies a HotelTransactionHelper from FeatureModule.provideHotelTransactionHelper, which takes
 * no arguments. get() forwards the stored module to the static method; a null from the module
 * becomes a NullPointerException.
 */
package app.di;

import app.deeplink3.HotelTransactionHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DownloadStoreFactory implements Factory<HotelTransactionHelper> {
  private final FeatureModule module;

  public DownloadStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideHotelTransactionHelper result after Preconditions.checkNotNull.
   */
  public static HotelTransactionHelper provideDownloadStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelTransactionHelper());
  }

  @Override
  public HotelTransactionHelper get() {
    // Called anew each time; nothing is memoised.
    return provideDownloadStore(module);
  }
}
