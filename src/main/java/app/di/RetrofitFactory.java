/*
 * Resolves an OkHttpClient from its provider on each get() and passes it to
 * NetworkModule.provideRetrofit; a null result throws NullPointerException. Each call builds
 * through the module again, as this class caches nothing.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Builds the Retrofit from an OkHttpClient through module.provideRetrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Queried for a client every time get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold a client; Preconditions.checkNotNull wraps the result.
   */
  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideRetrofit(client));
  }

  @Override
  public Retrofit get() {
    // The client is resolved before provideRetrofit runs, so a failure in the client provider
    // surfaces first.
    return provideRetrofit(module, okHttpClientProvider.get());
  }
}
