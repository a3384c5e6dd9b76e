/*
 * Produces a RefundReasonApi by passing Retrofit to ApiServiceProvider.provideReasonApi. get()
 * obtains Retrofit from retrofitProvider and delegates to the static provideSyncStatusApi, so
 * direct and injected callers get the same non-null check.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import refundreason.RefundReasonApi;

public final class SyncStatusApiFactory implements Factory<RefundReasonApi> {
  private final ApiServiceProvider module;

  /**
   * Asked for Retrofit on every get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SyncStatusApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static SyncStatusApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new SyncStatusApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static RefundReasonApi provideSyncStatusApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideReasonApi(retrofit));
  }

  @Override
  public RefundReasonApi get() {
    // Nothing is cached; the module runs again each time.
    return provideSyncStatusApi(module, retrofitProvider.get());
  }
}
