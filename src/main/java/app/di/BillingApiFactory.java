/*
 * Produces a RatingPermissionApi from a Retrofit instance via
 * ApiServiceProvider.provideRatingPermissionApi. The module and the Retrofit provider are fixed at
 * construction; get() combines them and routes through the static method so one null check covers
 * both call paths.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import rating.RatingPermissionApi;

public final class BillingApiFactory implements Factory<RatingPermissionApi> {
  private final ApiServiceProvider module;

  /**
   * Consulted on every get(); the factory keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BillingApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper over the constructor.
   */
  public static BillingApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static RatingPermissionApi provideBillingApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideRatingPermissionApi(retrofit));
  }

  @Override
  public RatingPermissionApi get() {
    // A null module result ends in a NullPointerException from checkNotNull rather than a null
    // being injected.
    return provideBillingApi(module, retrofitProvider.get());
  }
}
