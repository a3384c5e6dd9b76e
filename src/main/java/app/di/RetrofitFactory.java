package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import okhttp3.OkHttpClient;
import provision.InstanceProvider;

/**
 * Builds the RetrofitInstance from an OkHttpClient through module.provideRetrofit.
 */
public final class RetrofitFactory implements InstanceFactory<RetrofitInstance> {
  private final NetworkModule module;

  private final InstanceProvider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, InstanceProvider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      InstanceProvider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold a client; Checks.checkNotNull wraps the result.
   */
  public static RetrofitInstance provideRetrofit(NetworkModule module, OkHttpClient client) {
    return Checks.checkNotNull(module.provideRetrofit(client));
  }

  @Override
  public RetrofitInstance get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }
}
