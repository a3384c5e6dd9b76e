/*
 * Turns a Retrofit instance into a RefundApi through ApiServiceProvider. get() pulls Retrofit from
 * its provider on each call and delegates to the static provideBackupApi, which throws
 * NullPointerException instead of returning null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import refund.api.RefundApi;

/**
 * Builds RefundApi through the module's provideRefundHistoryApi method.
 */
public final class BackupApiFactory implements Factory<RefundApi> {
  private final ApiServiceProvider module;

  /**
   * Retrofit source; this factory asks it for an instance every time get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackupApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static BackupApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new BackupApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static RefundApi provideBackupApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideRefundHistoryApi(retrofit));
  }

  @Override
  public RefundApi get() {
    // Retrofit must be resolvable first; the module call only happens after retrofitProvider.get()
    // returns.
    return provideBackupApi(module, retrofitProvider.get());
  }
}
