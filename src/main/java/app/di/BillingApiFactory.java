package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;
import rating.RatingPermissionApi;

/**
 * Builds RatingPermissionApi through the module's provideRatingPermissionApi method.
 */
public final class BillingApiFactory implements InstanceFactory<RatingPermissionApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public BillingApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BillingApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new BillingApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static RatingPermissionApi provideBillingApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideRatingPermissionApi(retrofit));
  }

  @Override
  public RatingPermissionApi get() {
    return provideBillingApi(module, retrofitProvider.get());
  }
}
