/*
 * Supplies a ProfileApi built by ApiServiceProvider.provideProfileApi from a Retrofit instance.
 * get() resolves Retrofit and delegates to the static providePaymentApi, which performs the module
 * call and throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import sso.profile.ProfileApi;

public final class PaymentApiFactory implements Factory<ProfileApi> {
  private final ApiServiceProvider module;

  /**
   * Asked for Retrofit on each get(); this factory keeps no copy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static PaymentApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static ProfileApi providePaymentApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    // Each call repeats the lookup and the module call.
    return providePaymentApi(module, retrofitProvider.get());
  }
}
