package app.di;

import app.emailresend.EmailResendApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds EmailResendApi through the module's provideEmailResendApi method.
 */
public final class NotificationApiFactory implements InstanceFactory<EmailResendApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public NotificationApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NotificationApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new NotificationApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static EmailResendApi provideNotificationApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideEmailResendApi(retrofit));
  }

  @Override
  public EmailResendApi get() {
    return provideNotificationApi(module, retrofitProvider.get());
  }
}
