/*
 * Builds BannerRepositoryImpl for Dagger. get() pulls a BannerApi from the held provider and
 * passes it to provide, which constructs a new repository on every call.
 */
package banner;

import dagger.internal.Factory;
import banner2.BannerApi;
import banner2.BannerRepositoryImpl;
import javax.inject.Provider;

public final class BannerRepositoryImplFactory implements Factory<BannerRepositoryImpl> {
  private final Provider<BannerApi> apiProvider;

  public BannerRepositoryImplFactory(final Provider<BannerApi> p) {
    this.apiProvider = p;
  }

  public static BannerRepositoryImplFactory create(final Provider<BannerApi> p) {
    return new BannerRepositoryImplFactory(p);
  }

  /**
   * Usable without a provider: given a BannerApi directly, it returns a fresh repository and
   * caches nothing.
   */
  public static BannerRepositoryImpl provide(final BannerApi p) {
    return new BannerRepositoryImpl(p);
  }

  @Override
  public BannerRepositoryImpl get() {
    // The API is fetched on each get, not at construction, so the provider is only asked once a
    // repository is requested.
    return provide(apiProvider.get());
  }
}
