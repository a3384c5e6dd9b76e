package banner;

import factory.InstanceFactory;
import provider.InstanceProvider;

/**
 * Builds a new BannerRepositoryImpl around whatever BannerApi the provider returns.
 */
public final class BannerRepositoryImplFactory implements InstanceFactory<BannerRepositoryImpl> {
  private final InstanceProvider<BannerApi> apiProvider;

  public BannerRepositoryImplFactory(final InstanceProvider<BannerApi> p) {
    this.apiProvider = p;
  }

  public static BannerRepositoryImplFactory create(final InstanceProvider<BannerApi> p) {
    return new BannerRepositoryImplFactory(p);
  }

  public static BannerRepositoryImpl provide(final BannerApi p) {
    return new BannerRepositoryImpl(p);
  }

  @Override
  public BannerRepositoryImpl get() {
    // Asks the provider on every call, so each get() builds a new repository instance.
    return provide(apiProvider.get());
  }
}
