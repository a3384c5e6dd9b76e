/*
 * Supplies HotelReviewDataSource through Dagger's Factory interface. get() asks the stored
 * provider for a HotelReviewApi on each call and passes it to provide, which builds a new data
 * source.
 */
package hotelreview;

import dagger.internal.Factory;
import app.hotelreview2.HotelReviewApi;
import app.hotelreview2.HotelReviewDataSource;
import javax.inject.Provider;

public final class HotelReviewDataSourceFactory implements Factory<HotelReviewDataSource> {
  private final Provider<HotelReviewApi> apiProvider;

  public HotelReviewDataSourceFactory(final Provider<HotelReviewApi> p) {
    this.apiProvider = p;
  }

  public static HotelReviewDataSourceFactory create(final Provider<HotelReviewApi> p) {
    return new HotelReviewDataSourceFactory(p);
  }

  /**
   * Usable without a provider: given a HotelReviewApi directly, it returns a new data source with
   * no caching.
   */
  public static HotelReviewDataSource provide(final HotelReviewApi p) {
    return new HotelReviewDataSource(p);
  }

  @Override
  public HotelReviewDataSource get() {
    return provide(apiProvider.get());
  }
}
