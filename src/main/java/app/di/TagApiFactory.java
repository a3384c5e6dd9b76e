/*
 * Supplies a HotelDealsApi built by ApiServiceProvider.provideHotelDealsApi from a Retrofit
 * instance. get() resolves Retrofit and calls the static provideTagApi, which throws
 * NullPointerException if the module returns null.
 */
package app.di;

import zalvolia.HotelDealsApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class TagApiFactory implements Factory<HotelDealsApi> {
  private final ApiServiceProvider module;

  /**
   * Retrofit source, read each time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TagApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper returning a new factory.
   */
  public static TagApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new TagApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelDealsApi provideTagApi(ApiServiceProvider module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelDealsApi(retrofit));
  }

  @Override
  public HotelDealsApi get() {
    // Retrofit is resolved first, then the module is called.
    return provideTagApi(module, retrofitProvider.get());
  }
}
