/*
 * Assembles an OkHttpClient by resolving eight inputs from their providers and passing them to
 * NetworkModule.provideOkHttpClient: a trust manager, an SSL socket factory, a hostname verifier,
 * three separate Interceptor instances, a Flipper interceptor and an ApiEventListener. get()
 * resolves the providers in argument order, then calls the static provideOkHttpClient, which
 * rejects a null client. Three arguments share the Interceptor type, so only their position tells
 * them apart.
 */
package app.di;

import mockflipper.ApiEventListener;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved first in get() and passed as the module's first argument, ahead of the socket
   * factory.
   */
  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<SSLSocketFactory> socketFactoryProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  /**
   * This and the next two fields share the type Provider<Interceptor>; swapping them in the
   * constructor, create or get() still compiles but changes which interceptor lands in which
   * module parameter.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  /**
   * Flipper's OkHttp interceptor, kept apart from the three plain Interceptor providers and passed
   * seventh.
   */
  private final Provider<FlipperOkhttpInterceptor> flipperInterceptorProvider;

  /**
   * Event listener handed to the module as its last argument.
   */
  private final Provider<ApiEventListener> apiEventListenerProvider;

  /**
   * Every provider is stored as given; none is resolved until get() is called.
   */
  public OkHttpClientFactory(NetworkModule module,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<FlipperOkhttpInterceptor> flipperInterceptorProvider,
      Provider<ApiEventListener> apiEventListenerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.interceptorProvider = interceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
    this.apiEventListenerProvider = apiEventListenerProvider;
  }

  /**
   * Static wrapper over the constructor; the argument order must match the constructor's parameter
   * order exactly.
   */
  public static OkHttpClientFactory create(NetworkModule module,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<FlipperOkhttpInterceptor> flipperInterceptorProvider,
      Provider<ApiEventListener> apiEventListenerProvider) {
    return new OkHttpClientFactory(module, trustManagerProvider, socketFactoryProvider, hostnameVerifierProvider, interceptorProvider, networkInterceptorProvider, cacheInterceptorProvider, flipperInterceptorProvider, apiEventListenerProvider);
  }

  /**
   * Static entry for callers that already hold all eight inputs; the arguments map one to one, in
   * the same order, onto module.provideOkHttpClient.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module, X509TrustManager manager,
      SSLSocketFactory factory, HostnameVerifier verifier, Interceptor interceptor,
      Interceptor networkInterceptor, Interceptor cacheInterceptor,
      FlipperOkhttpInterceptor flipperInterceptor, ApiEventListener apiEventListener) {
    return Preconditions.checkNotNull(module.provideOkHttpClient(manager, factory, verifier, interceptor, networkInterceptor, cacheInterceptor, flipperInterceptor, apiEventListener));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the trust manager is resolved first and the event
    // listener last; each get() resolves all eight again and builds a client through the module
    // anew.
    return provideOkHttpClient(module, trustManagerProvider.get(), socketFactoryProvider.get(), hostnameVerifierProvider.get(), interceptorProvider.get(), networkInterceptorProvider.get(), cacheInterceptorProvider.get(), flipperInterceptorProvider.get(), apiEventListenerProvider.get());
  }
}
