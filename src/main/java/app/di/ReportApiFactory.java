package app.di;

import app.rating2.RatingApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds RatingApi through the module's provideRatingAppApi method.
 */
public final class ReportApiFactory implements InstanceFactory<RatingApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public ReportApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ReportApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new ReportApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static RatingApi provideReportApi(ApiServiceProvider module, RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideRatingAppApi(retrofit));
  }

  @Override
  public RatingApi get() {
    return provideReportApi(module, retrofitProvider.get());
  }
}
