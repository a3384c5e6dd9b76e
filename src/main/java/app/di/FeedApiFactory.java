/*
 * Supplies a HotelBookmarkApi built by ApiServiceProvider.provideHotelBookmarkApi from a Retrofit
 * instance. get() obtains Retrofit, then calls the static provideFeedApi with the stored module;
 * that method throws NullPointerException when the module returns null.
 */
package app.di;

import data.hotel.bookmark.HotelBookmarkApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FeedApiFactory implements Factory<HotelBookmarkApi> {
  private final ApiServiceProvider module;

  /**
   * Retrofit source; the factory queries it each time and keeps nothing.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FeedApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call returns a new factory instance.
   */
  public static FeedApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new FeedApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelBookmarkApi provideFeedApi(ApiServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelBookmarkApi(retrofit));
  }

  @Override
  public HotelBookmarkApi get() {
    // Retrofit is resolved before the module method is invoked.
    return provideFeedApi(module, retrofitProvider.get());
  }
}
