package app.di;

import app.deeplink.DeepLinkResolver;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigStoreFactory implements Factory<DeepLinkResolver> {
  /**
   * Returns the module's provideGroupBooking result after Preconditions.checkNotNull.
   */
  public static DeepLinkResolver provideConfigStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideGroupBooking());
  }
}
