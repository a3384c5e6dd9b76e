/*
 * Supplies a PickPointNameFormatter from FeatureModule.providePickPointNameFormatter, which takes
 * no arguments. get() forwards the stored module to the static provideTimeSource; nothing is
 * cached, so each call reaches the module again.
 */
package app.di;

import app.busdetail2.PickPointNameFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TimeSourceFactory implements Factory<PickPointNameFormatter> {
  private final FeatureModule module;

  public TimeSourceFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's providePickPointNameFormatter result after Preconditions.checkNotNull.
   */
  public static PickPointNameFormatter provideTimeSource(FeatureModule module) {
    return Preconditions.checkNotNull(module.providePickPointNameFormatter());
  }

  @Override
  public PickPointNameFormatter get() {
    // A null module result raises NullPointerException from checkNotNull.
    return provideTimeSource(module);
  }
}
