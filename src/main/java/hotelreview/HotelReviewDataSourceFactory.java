package hotelreview;

import factory.InstanceFactory;
import provider.InstanceProvider;

public final class HotelReviewDataSourceFactory implements InstanceFactory<HotelReviewDataSource> {
  private final InstanceProvider<HotelReviewApi> apiProvider;

  public HotelReviewDataSourceFactory(final InstanceProvider<HotelReviewApi> p) {
    this.apiProvider = p;
  }

  public static HotelReviewDataSourceFactory create(final InstanceProvider<HotelReviewApi> p) {
    return new HotelReviewDataSourceFactory(p);
  }

  /**
   * Static path for building the data source from a HotelReviewApi already in hand. get()
   * delegates here.
   */
  public static HotelReviewDataSource provide(final HotelReviewApi p) {
    return new HotelReviewDataSource(p);
  }

  @Override
  public HotelReviewDataSource get() {
    // Each call resolves the api again and wraps it in a new HotelReviewDataSource. Nothing is
    // cached here.
    return provide(apiProvider.get());
  }
}
