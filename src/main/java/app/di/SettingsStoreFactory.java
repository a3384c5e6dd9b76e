package app.di;

import bus.completedata.presenter.BusTextFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<BusTextFormatter> {
  /**
   * Returns the module's provideDiscountEngine result after Preconditions.checkNotNull.
   */
  public static BusTextFormatter provideSettingsStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideDiscountEngine());
  }
}
