package app.di;

import app.busdetail2.BelmeTecNameFormatter;
import injection.Checks;
import injection.InstanceFactory;

public final class TimeSourceFactory implements InstanceFactory<BelmeTecNameFormatter> {
  /**
   * Returns the module's provideHotelSearch result after Checks.checkNotNull.
   */
  public static BelmeTecNameFormatter provideTimeSource(FeatureModule module) {
    return Checks.checkNotNull(module.provideHotelSearch());
  }
}
