/*
 * Produces an EmailValidatorApi by passing a Retrofit instance to
 * ApiServiceProvider.provideEmailValidatorApi. The stored module and Retrofit provider are
 * combined in get(), which calls the static provideContentApi so direct and injected callers share
 * the same non-null check.
 */
package app.di;

import app.emailvalidator.EmailValidatorApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ContentApiFactory implements Factory<EmailValidatorApi> {
  private final ApiServiceProvider module;

  /**
   * Asked for Retrofit on every get(); its own scoping decides whether the same instance comes
   * back.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContentApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static entry that simply constructs the factory.
   */
  public static ContentApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ContentApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static EmailValidatorApi provideContentApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideEmailValidatorApi(retrofit));
  }

  @Override
  public EmailValidatorApi get() {
    // The provider is resolved first; the module call follows.
    return provideContentApi(module, retrofitProvider.get());
  }
}
