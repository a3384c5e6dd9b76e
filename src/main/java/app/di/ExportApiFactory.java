package app.di;

import dataexport.ExportApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds ExportApi through the module's provideEmergencyPhoneApi method.
 */
public final class ExportApiFactory implements InstanceFactory<ExportApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public ExportApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ExportApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new ExportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static ExportApi provideExportApi(ApiServiceProvider module, RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideEmergencyPhoneApi(retrofit));
  }

  @Override
  public ExportApi get() {
    return provideExportApi(module, retrofitProvider.get());
  }
}
