package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;
import refund.api.RefundApi;

/**
 * Builds RefundApi through the module's provideRefundApi method.
 */
public final class BackupApiFactory implements InstanceFactory<RefundApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public BackupApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BackupApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new BackupApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static RefundApi provideBackupApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideRefundApi(retrofit));
  }

  @Override
  public RefundApi get() {
    return provideBackupApi(module, retrofitProvider.get());
  }
}
