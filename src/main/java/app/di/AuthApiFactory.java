/*
 * Supplies a ChangePasswordApi built from a Retrofit instance by
 * ApiServiceProvider.provideChangePasswordApi. get() resolves Retrofit from its provider and
 * passes it, with the module, to the static provideAuthApi, so both paths share one null check.
 */
package app.di;

import app.password.ChangePasswordApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class AuthApiFactory implements Factory<ChangePasswordApi> {
  private final ApiServiceProvider module;

  /**
   * Resolved again on each get(); this class keeps no reference to an earlier Retrofit or result.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static AuthApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static ChangePasswordApi provideAuthApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideChangePasswordApi(retrofit));
  }

  @Override
  public ChangePasswordApi get() {
    // A null from the module makes checkNotNull throw NullPointerException here instead of handing
    // null on.
    return provideAuthApi(module, retrofitProvider.get());
  }
}
