package app.di;

import app.bus.search.Preferences;
import injection.Checks;
import injection.InstanceFactory;

public final class PreferencesFactory implements InstanceFactory<Preferences> {
  /**
   * Returns the module's provideEmailSender result after Checks.checkNotNull.
   */
  public static Preferences providePreferences(FeatureModule module) {
    return Checks.checkNotNull(module.provideEmailSender());
  }
}
