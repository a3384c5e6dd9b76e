package app.di;

import app.bus.search.Preferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<Preferences> {
  /**
   * Returns the module's provideEmailSender result after Preconditions.checkNotNull.
   */
  public static Preferences providePreferences(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideEmailSender());
  }
}
