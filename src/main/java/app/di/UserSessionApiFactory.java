/*
 * Supplies a HotelDetailApi built by ApiServiceProvider.provideHotelDetailApi from a Retrofit
 * instance. get() resolves Retrofit and routes through the static provideUserSessionApi, so both
 * entry points share one non-null check.
 */
package app.di;

import app.hotel.detail.HotelDetailApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class UserSessionApiFactory implements Factory<HotelDetailApi> {
  private final ApiServiceProvider module;

  /**
   * Read afresh each time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserSessionApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper returning a new factory.
   */
  public static UserSessionApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new UserSessionApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelDetailApi provideUserSessionApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelDetailApi(retrofit));
  }

  @Override
  public HotelDetailApi get() {
    // Every call repeats the Retrofit lookup and the module call.
    return provideUserSessionApi(module, retrofitProvider.get());
  }
}
