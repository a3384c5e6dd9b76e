package app.di;

import app.busdetail2.BelmeTecNameFormatter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TimeSourceFactory implements Factory<BelmeTecNameFormatter> {
  /**
   * Returns the module's provideHotelSearch result after Preconditions.checkNotNull.
   */
  public static BelmeTecNameFormatter provideTimeSource(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideHotelSearch());
  }
}
