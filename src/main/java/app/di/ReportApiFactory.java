/*
 * Produces a RatingApi by passing a Retrofit instance to ApiServiceProvider.provideRatingAppApi.
 * get() resolves Retrofit and routes through the static provideReportApi, where the module call
 * and the non-null check live.
 */
package app.di;

import app.rating2.RatingApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ReportApiFactory implements Factory<RatingApi> {
  private final ApiServiceProvider module;

  /**
   * Read on every get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReportApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper that returns a new factory each time.
   */
  public static ReportApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ReportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static RatingApi provideReportApi(ApiServiceProvider module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideRatingAppApi(retrofit));
  }

  @Override
  public RatingApi get() {
    // A null module result becomes a NullPointerException instead of being injected.
    return provideReportApi(module, retrofitProvider.get());
  }
}
