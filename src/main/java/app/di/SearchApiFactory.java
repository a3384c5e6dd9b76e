package app.di;

import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import profilelink.ProfileLinkApi;
import provision.InstanceProvider;

/**
 * Builds ProfileLinkApi through the module's provideProfileLoginProviderApi method.
 */
public final class SearchApiFactory implements InstanceFactory<ProfileLinkApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public SearchApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SearchApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new SearchApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static ProfileLinkApi provideSearchApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideProfileLoginProviderApi(retrofit));
  }

  @Override
  public ProfileLinkApi get() {
    return provideSearchApi(module, retrofitProvider.get());
  }
}
