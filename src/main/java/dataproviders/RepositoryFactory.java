package dataproviders;

/**
 * Each get call pulls an api from the provider and returns a new HotelAdhocRepository. No instance
 * is kept.
 */
public final class RepositoryFactory
implements
    iy.b_2<HotelAdhocRepository> {
  private final qz.a_2<HotelAdhocApi> repository;

  public RepositoryFactory(qz.a_2<HotelAdhocApi> repository) {
    this.repository = repository;
  }

  public static RepositoryFactory create(qz.a_2<HotelAdhocApi> repository) {
    return new RepositoryFactory(repository);
  }

  public static HotelAdhocRepository newInstance(HotelAdhocApi api) {
    return new HotelAdhocRepository(api);
  }

  @Override
  public HotelAdhocRepository get() {
    return newInstance(this.repository.get());
  }
}
