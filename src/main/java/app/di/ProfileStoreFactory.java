package app.di;

import app.booking.view2.OnlineCheckInVisibility;
import injection.Checks;
import injection.InstanceFactory;

public final class ProfileStoreFactory implements InstanceFactory<OnlineCheckInVisibility> {
  /**
   * Returns the module's provideEventLogger result after Checks.checkNotNull.
   */
  public static OnlineCheckInVisibility provideProfileStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideEventLogger());
  }
}
