/*
 * Supplies an OnlineCheckInVisibility from the argument-free
 * FeatureModule.provideOnlineCheckInVisibility. get() hands the stored module to the static
 * provideProfileStore, so both paths share its non-null check.
 */
package app.di;

import app.booking.view2.OnlineCheckInVisibility;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProfileStoreFactory implements Factory<OnlineCheckInVisibility> {
  private final FeatureModule module;

  public ProfileStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideOnlineCheckInVisibility result after Preconditions.checkNotNull.
   */
  public static OnlineCheckInVisibility provideProfileStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideOnlineCheckInVisibility());
  }

  @Override
  public OnlineCheckInVisibility get() {
    // The module is consulted again each time; no result is kept here.
    return provideProfileStore(module);
  }
}
