package app.di;

import app.deeplink.DeepLinkResolver;
import injection.Checks;
import injection.InstanceFactory;

public final class ConfigStoreFactory implements InstanceFactory<DeepLinkResolver> {
  /**
   * Returns the module's provideGroupBooking result after Checks.checkNotNull.
   */
  public static DeepLinkResolver provideConfigStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideGroupBooking());
  }
}
