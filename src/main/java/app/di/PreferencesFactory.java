/*
 * Supplies a Preferences object from FeatureModule.providePreferences, which takes no arguments.
 * get() forwards the stored module to the static method; the module is asked on each call and a
 * null result throws NullPointerException.
 */
package app.di;

import app.bus.search.Preferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<Preferences> {
  private final FeatureModule module;

  public PreferencesFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's providePreferences result after Preconditions.checkNotNull.
   */
  public static Preferences providePreferences(FeatureModule module) {
    return Preconditions.checkNotNull(module.providePreferences());
  }

  @Override
  public Preferences get() {
    return providePreferences(module);
  }
}
