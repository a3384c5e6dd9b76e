package app.di;

import injection.Checks;
import injection.InstanceFactory;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import provision.InstanceProvider;

/**
 * Builds the SSLSocketFactory through module.createSslSocketFactory from a TrustManager array.
 */
public final class SslSocketFactoryProvider implements InstanceFactory<SSLSocketFactory> {
  private final NetworkModule module;

  private final InstanceProvider<TrustManager[]> trustManagersProvider;

  public SslSocketFactoryProvider(NetworkModule module,
      InstanceProvider<TrustManager[]> trustManagersProvider) {
    this.module = module;
    this.trustManagersProvider = trustManagersProvider;
  }

  public static SslSocketFactoryProvider create(NetworkModule module,
      InstanceProvider<TrustManager[]> trustManagersProvider) {
    return new SslSocketFactoryProvider(module, trustManagersProvider);
  }

  /**
   * The provider's array is passed on unchanged; the result passes through Checks.checkNotNull.
   */
  public static SSLSocketFactory provideSslSocketFactory(NetworkModule module,
      TrustManager[] managers) {
    return Checks.checkNotNull(module.createSslSocketFactory(managers));
  }

  @Override
  public SSLSocketFactory get() {
    return provideSslSocketFactory(module, trustManagersProvider.get());
  }
}
