package app.di;

import hotel.hygiene.HotelHygieneApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds HotelHygieneApi through the module's provideHotelHygieneApi method.
 */
public final class ImportApiFactory implements InstanceFactory<HotelHygieneApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public ImportApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ImportApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new ImportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static HotelHygieneApi provideImportApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideHotelHygieneApi(retrofit));
  }

  @Override
  public HotelHygieneApi get() {
    return provideImportApi(module, retrofitProvider.get());
  }
}
