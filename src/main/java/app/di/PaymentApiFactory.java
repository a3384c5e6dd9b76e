package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;
import sso.profile.ProfileApi;

/**
 * Builds ProfileApi through the module's provideProfileApi method.
 */
public final class PaymentApiFactory implements InstanceFactory<ProfileApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public PaymentApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new PaymentApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static ProfileApi providePaymentApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    return providePaymentApi(module, retrofitProvider.get());
  }
}
