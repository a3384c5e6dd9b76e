/*
 * Supplies a CountryCodesApi built by ApiServiceProvider.provideCountryCodesApi from a Retrofit
 * instance. get() resolves Retrofit and passes it, with the stored module, to the static
 * provideMediaApi, so both entry points share the same non-null check.
 */
package app.di;

import app.countrycodes.CountryCodesApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MediaApiFactory implements Factory<CountryCodesApi> {
  private final ApiServiceProvider module;

  /**
   * Read each time get() is called; nothing is cached.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MediaApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns a new factory built from the given module and provider.
   */
  public static MediaApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new MediaApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static CountryCodesApi provideMediaApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideCountryCodesApi(retrofit));
  }

  @Override
  public CountryCodesApi get() {
    // Retrofit is obtained first, then handed to the module.
    return provideMediaApi(module, retrofitProvider.get());
  }
}
