package app.di;

import data.hotel.bookmark.CyreRioApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Builds CyreRioApi through the module's provideCyreRioApi method.
 */
public final class FeedApiFactory implements Factory<CyreRioApi> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FeedApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new FeedApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static CyreRioApi provideFeedApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideCyreRioApi(retrofit));
  }

  @Override
  public CyreRioApi get() {
    return provideFeedApi(module, retrofitProvider.get());
  }
}
