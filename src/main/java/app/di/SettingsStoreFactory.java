/*
 * Supplies a BusTextFormatter from the argument-free FeatureModule.provideBusTextFormatter. get()
 * forwards the stored module to the static provideSettingsStore; each call asks the module again
 * and a null result throws NullPointerException.
 */
package app.di;

import bus.completedata.presenter.BusTextFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<BusTextFormatter> {
  private final FeatureModule module;

  public SettingsStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideBusTextFormatter result after Preconditions.checkNotNull.
   */
  public static BusTextFormatter provideSettingsStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideBusTextFormatter());
  }

  @Override
  public BusTextFormatter get() {
    return provideSettingsStore(module);
  }
}
