package app.di;

import app.bus.search.BusSearchHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ImageLoaderFactory implements Factory<BusSearchHelper> {
  /**
   * Returns the module's provideInvoiceBuilder result after Preconditions.checkNotNull.
   */
  public static BusSearchHelper provideImageLoader(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideInvoiceBuilder());
  }
}
