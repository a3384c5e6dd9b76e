/*
 * Turns a Retrofit instance into a HotelReviewApi via ApiServiceProvider. get() resolves Retrofit
 * through its provider on each call and delegates to the static provideSearchIndexApi, so callers
 * already holding a Retrofit and injected callers pass through the same non-null check.
 */
package app.di;

import app.hotelreview2.HotelReviewApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Builds HotelReviewApi through the module's provideHotelReviewApi method.
 */
public final class SearchIndexApiFactory implements Factory<HotelReviewApi> {
  private final ApiServiceProvider module;

  /**
   * Asked for a Retrofit on every get(); the factory stores neither it nor the result.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchIndexApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static SearchIndexApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchIndexApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelReviewApi provideSearchIndexApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelReviewApi(retrofit));
  }

  @Override
  public HotelReviewApi get() {
    // Retrofit is resolved before the module method runs.
    return provideSearchIndexApi(module, retrofitProvider.get());
  }
}
