/*
 * Supplies a DeepLinkResolver from FeatureModule.provideDeepLinkResolver with no other inputs;
 * get() just forwards the stored module to the static method, so each call asks the module again.
 */
package app.di;

import app.deeplink.DeepLinkResolver;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigStoreFactory implements Factory<DeepLinkResolver> {
  /**
   * The only state; set once in the constructor and never replaced.
   */
  private final FeatureModule module;

  public ConfigStoreFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideDeepLinkResolver result after Preconditions.checkNotNull.
   */
  public static DeepLinkResolver provideConfigStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideDeepLinkResolver());
  }

  @Override
  public DeepLinkResolver get() {
    return provideConfigStore(module);
  }
}
