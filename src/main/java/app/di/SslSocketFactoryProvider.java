/*
 * Builds an SSLSocketFactory by passing an array of TrustManagers to
 * NetworkModule.createSslSocketFactory. get() resolves the array from its provider and delegates
 * to the static provideSslSocketFactory, which throws NullPointerException if the module returns
 * null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import javax.inject.Provider;

public final class SslSocketFactoryProvider implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  /**
   * Supplies the whole TrustManager array; its length and contents are left to the provider and
   * the module.
   */
  private final Provider<TrustManager[]> trustManagersProvider;

  public SslSocketFactoryProvider(NetworkModule module,
      Provider<TrustManager[]> trustManagersProvider) {
    this.module = module;
    this.trustManagersProvider = trustManagersProvider;
  }

  /**
   * Static wrapper over the constructor.
   */
  public static SslSocketFactoryProvider create(NetworkModule module,
      Provider<TrustManager[]> trustManagersProvider) {
    return new SslSocketFactoryProvider(module, trustManagersProvider);
  }

  /**
   * The provider's array is passed on unchanged; the result passes through Preconditions.checkNotNull.
   */
  public static SSLSocketFactory provideSslSocketFactory(NetworkModule module,
      TrustManager[] managers) {
    return Preconditions.checkNotNull(module.createSslSocketFactory(managers));
  }

  @Override
  public SSLSocketFactory get() {
    // The array is fetched on each call, and a new module call follows every time.
    return provideSslSocketFactory(module, trustManagersProvider.get());
  }
}
