/*
 * Supplies a BusSearchHelper from the argument-free FeatureModule.provideBusSearchHelper. get()
 * forwards the stored module to the static provideImageLoader, so every call asks the module again
 * and a null result throws NullPointerException.
 */
package app.di;

import app.bus.search.BusSearchHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ImageLoaderFactory implements Factory<BusSearchHelper> {
  private final FeatureModule module;

  public ImageLoaderFactory(FeatureModule module) {
    this.module = module;
  }

  /**
   * Returns the module's provideBusSearchHelper result after Preconditions.checkNotNull.
   */
  public static BusSearchHelper provideImageLoader(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideBusSearchHelper());
  }

  @Override
  public BusSearchHelper get() {
    return provideImageLoader(module);
  }
}
