package app.di;

import app.hotelreview2.HotelReviewApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds HotelReviewApi through the module's provideHotelHighlightApi method.
 */
public final class SearchIndexApiFactory implements InstanceFactory<HotelReviewApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public SearchIndexApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SearchIndexApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new SearchIndexApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static HotelReviewApi provideSearchIndexApi(ApiServiceProvider module,
      RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideHotelHighlightApi(retrofit));
  }

  @Override
  public HotelReviewApi get() {
    return provideSearchIndexApi(module, retrofitProvider.get());
  }
}
