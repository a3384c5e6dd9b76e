package app.di;

import app.emailvalidator.EmailValidatorApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds EmailValidatorApi through the module's provideEmailValidatorApi method.
 */
public final class ContentApiFactory implements InstanceFactory<EmailValidatorApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public ContentApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new ContentApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static EmailValidatorApi provideContentApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideEmailValidatorApi(retrofit));
  }

  @Override
  public EmailValidatorApi get() {
    return provideContentApi(module, retrofitProvider.get());
  }
}
