package flight;

import factory.InstanceFactory;
import provider.InstanceProvider;

public final class FlightSmartReturnRepositoryFactory implements InstanceFactory<FlightSmartReturnRepository> {
  private final InstanceProvider<FlightApi> apiProvider;

  public FlightSmartReturnRepositoryFactory(final InstanceProvider<FlightApi> p) {
    this.apiProvider = p;
  }

  public static FlightSmartReturnRepositoryFactory create(final InstanceProvider<FlightApi> p) {
    return new FlightSmartReturnRepositoryFactory(p);
  }

  /**
   * Static so code holding a FlightApi can build the repository without a provider. get() also
   * goes through here.
   */
  public static FlightSmartReturnRepository provide(final FlightApi p) {
    return new FlightSmartReturnRepository(p);
  }

  @Override
  public FlightSmartReturnRepository get() {
    // Queries the provider on each call rather than once at construction, so every get() builds a
    // new repository.
    return provide(apiProvider.get());
  }
}
