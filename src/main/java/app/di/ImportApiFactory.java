/*
 * Produces a HotelHygieneApi by handing a Retrofit instance to
 * ApiServiceProvider.provideHotelHygieneApi. get() fetches Retrofit from its provider and routes
 * through the static provideImportApi, which holds the single module call and its null check.
 */
package app.di;

import hotel.hygiene.HotelHygieneApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ImportApiFactory implements Factory<HotelHygieneApi> {
  private final ApiServiceProvider module;

  /**
   * Queried for Retrofit whenever get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImportApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper over the constructor with identical arguments.
   */
  public static ImportApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ImportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelHygieneApi provideImportApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelHygieneApi(retrofit));
  }

  @Override
  public HotelHygieneApi get() {
    // No caching: every call repeats the Retrofit lookup and the module call.
    return provideImportApi(module, retrofitProvider.get());
  }
}
