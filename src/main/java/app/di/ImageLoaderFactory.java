package app.di;

import app.bus.search.BusSearchHelper;
import injection.Checks;
import injection.InstanceFactory;

public final class ImageLoaderFactory implements InstanceFactory<BusSearchHelper> {
  /**
   * Returns the module's provideInvoiceBuilder result after Checks.checkNotNull.
   */
  public static BusSearchHelper provideImageLoader(FeatureModule module) {
    return Checks.checkNotNull(module.provideInvoiceBuilder());
  }
}
