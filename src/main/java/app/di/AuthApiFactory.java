package app.di;

import app.password.ChangePasswordApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds ChangePasswordApi through the module's provideChangePasswordApi method.
 */
public final class AuthApiFactory implements InstanceFactory<ChangePasswordApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public AuthApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static ChangePasswordApi provideAuthApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideChangePasswordApi(retrofit));
  }

  @Override
  public ChangePasswordApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }
}
