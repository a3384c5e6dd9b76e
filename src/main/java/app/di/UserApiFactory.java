/*
 * Produces a CustomerFeedbackApi by handing Retrofit to
 * ApiServiceProvider.provideCustomerFeedbackApi. get() resolves Retrofit from its provider and
 * delegates to the static provideUserApi, which performs the module call and rejects a null
 * result.
 */
package app.di;

import app.hotel.detail.CustomerFeedbackApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class UserApiFactory implements Factory<CustomerFeedbackApi> {
  private final ApiServiceProvider module;

  /**
   * Queried for Retrofit on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static UserApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static CustomerFeedbackApi provideUserApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideCustomerFeedbackApi(retrofit));
  }

  @Override
  public CustomerFeedbackApi get() {
    // A null from the module surfaces as NullPointerException; no result is stored.
    return provideUserApi(module, retrofitProvider.get());
  }
}
