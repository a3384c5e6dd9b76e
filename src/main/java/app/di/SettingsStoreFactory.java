package app.di;

import bus.completedata.presenter.BusTextFormatter;
import injection.Checks;
import injection.InstanceFactory;

public final class SettingsStoreFactory implements InstanceFactory<BusTextFormatter> {
  /**
   * Returns the module's provideDiscountEngine result after Checks.checkNotNull.
   */
  public static BusTextFormatter provideSettingsStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideDiscountEngine());
  }
}
