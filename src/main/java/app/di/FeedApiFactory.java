package app.di;

import data.hotel.bookmark.CyreRioApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds CyreRioApi through the module's provideCyreRioApi method.
 */
public final class FeedApiFactory implements InstanceFactory<CyreRioApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public FeedApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FeedApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new FeedApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static CyreRioApi provideFeedApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideCyreRioApi(retrofit));
  }

  @Override
  public CyreRioApi get() {
    return provideFeedApi(module, retrofitProvider.get());
  }
}
