package app.di;

import app.booking.view2.OnlineCheckInVisibility;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProfileStoreFactory implements Factory<OnlineCheckInVisibility> {
  /**
   * Returns the module's provideEventLogger result after Preconditions.checkNotNull.
   */
  public static OnlineCheckInVisibility provideProfileStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideEventLogger());
  }
}
