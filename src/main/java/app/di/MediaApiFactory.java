package app.di;

import app.countrycodes.CountryCodesApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds CountryCodesApi through the module's provideCountryCodesApi method.
 */
public final class MediaApiFactory implements InstanceFactory<CountryCodesApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public MediaApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MediaApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new MediaApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static CountryCodesApi provideMediaApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideCountryCodesApi(retrofit));
  }

  @Override
  public CountryCodesApi get() {
    return provideMediaApi(module, retrofitProvider.get());
  }
}
