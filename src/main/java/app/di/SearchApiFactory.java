/*
 * Supplies a ProfileLinkApi by handing Retrofit to
 * ApiServiceProvider.provideProfileLoginProviderApi. get() resolves Retrofit from retrofitProvider
 * and delegates to the static provideSearchApi, whose checkNotNull throws NullPointerException if
 * the module returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import profilelink.ProfileLinkApi;
import javax.inject.Provider;

public final class SearchApiFactory implements Factory<ProfileLinkApi> {
  private final ApiServiceProvider module;

  /**
   * Retrofit source, queried each time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper taking the constructor's two arguments.
   */
  public static SearchApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static ProfileLinkApi provideSearchApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideProfileLoginProviderApi(retrofit));
  }

  @Override
  public ProfileLinkApi get() {
    // No caching; each call repeats the lookup and the module call.
    return provideSearchApi(module, retrofitProvider.get());
  }
}
