package app.di;

import app.busdetail2.BelmeTecNameFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TimeSourceFactory implements Factory<BelmeTecNameFormatter> {
  private final FeatureModule module;

  public TimeSourceFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideBelmeTecNameFormatter result after Preconditions.checkNotNull.
   */
  public static BelmeTecNameFormatter provideTimeSource(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideBelmeTecNameFormatter());
  }

  @Override
  public BelmeTecNameFormatter get() {
    return provideTimeSource(module);
  }
}
