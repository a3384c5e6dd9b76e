/*
 * Dagger factory that constructs a HotelAdhocRepository from a HotelAdhocApi, either through get()
 * with the stored provider or directly through newInstance.
 */
package dataproviders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory
implements
    Factory<HotelAdhocRepository> {
  private final Provider<HotelAdhocApi> repository;

  public RepositoryFactory(Provider<HotelAdhocApi> repository) {
    this.repository = repository;
  }

  public static RepositoryFactory create(Provider<HotelAdhocApi> repository) {
    return new RepositoryFactory(repository);
  }

  public static HotelAdhocRepository newInstance(HotelAdhocApi api) {
    return new HotelAdhocRepository(api);
  }

  @Override
  public HotelAdhocRepository get() {
    // A new repository is built on every get(), using whatever API instance the provider returns
    // at that moment.
    return newInstance(this.repository.get());
  }
}
