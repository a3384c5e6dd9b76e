package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;
import refundreason.RefundReasonApi;

/**
 * Builds RefundReasonApi through the module's provideReasonApi method.
 */
public final class SyncStatusApiFactory implements InstanceFactory<RefundReasonApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public SyncStatusApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SyncStatusApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new SyncStatusApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static RefundReasonApi provideSyncStatusApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideReasonApi(retrofit));
  }

  @Override
  public RefundReasonApi get() {
    return provideSyncStatusApi(module, retrofitProvider.get());
  }
}
