/*
 * Produces an EmailResendApi by passing Retrofit to ApiServiceProvider.provideEmailResendApi.
 * get() obtains Retrofit from its provider on each call and delegates to the static
 * provideNotificationApi, which throws NullPointerException if the module returns null rather than
 * injecting it.
 */
package app.di;

import app.emailresend.EmailResendApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class NotificationApiFactory implements Factory<EmailResendApi> {
  private final ApiServiceProvider module;

  /**
   * Retrofit source, asked once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static wrapper that constructs the factory with unchanged arguments.
   */
  public static NotificationApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static EmailResendApi provideNotificationApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideEmailResendApi(retrofit));
  }

  @Override
  public EmailResendApi get() {
    // The module is called again on every invocation; this class stores no result.
    return provideNotificationApi(module, retrofitProvider.get());
  }
}
