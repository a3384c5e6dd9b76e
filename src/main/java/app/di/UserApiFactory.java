package app.di;

import app.hotel.detail.CustomerFeedbackApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds CustomerFeedbackApi through the module's provideCustomerFeedbackApi method.
 */
public final class UserApiFactory implements InstanceFactory<CustomerFeedbackApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public UserApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static CustomerFeedbackApi provideUserApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideCustomerFeedbackApi(retrofit));
  }

  @Override
  public CustomerFeedbackApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }
}
