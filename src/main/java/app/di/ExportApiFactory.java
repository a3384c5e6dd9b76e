/*
 * Produces an ExportApi by passing Retrofit to ApiServiceProvider.provideEmergencyPhoneApi. get()
 * resolves Retrofit through retrofitProvider and delegates to the static provideExportApi, keeping
 * the module call and its non-null check in one place.
 */
package app.di;

import app.history.ExportApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ExportApiFactory implements Factory<ExportApi> {
  private final ApiServiceProvider module;

  /**
   * Read afresh on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ExportApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper returning a new factory; no instance is shared between calls.
   */
  public static ExportApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ExportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static ExportApi provideExportApi(ApiServiceProvider module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideEmergencyPhoneApi(retrofit));
  }

  @Override
  public ExportApi get() {
    // A null module result raises NullPointerException here.
    return provideExportApi(module, retrofitProvider.get());
  }
}
