package app.di;

import app.hotel.detail.HotelDetailApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds HotelDetailApi through the module's provideHotelDetailApi method.
 */
public final class UserSessionApiFactory implements InstanceFactory<HotelDetailApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public UserSessionApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserSessionApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new UserSessionApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static HotelDetailApi provideUserSessionApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideHotelDetailApi(retrofit));
  }

  @Override
  public HotelDetailApi get() {
    return provideUserSessionApi(module, retrofitProvider.get());
  }
}
