/*
 * Supplies FlightSmartReturnRepository through Dagger's Factory interface. get() reads a FlightApi
 * from the stored provider and hands it to the static provide, which makes a fresh repository
 * every time.
 */
package flight;

import dagger.internal.Factory;
import app.di.injectors.FlightApi;
import app.di.injectors.FlightSmartReturnRepository;
import javax.inject.Provider;

public final class FlightSmartReturnRepositoryFactory implements Factory<FlightSmartReturnRepository> {
  private final Provider<FlightApi> apiProvider;

  public FlightSmartReturnRepositoryFactory(final Provider<FlightApi> p) {
    this.apiProvider = p;
  }

  /**
   * Equivalent to the constructor: it wraps the given provider without calling it.
   */
  public static FlightSmartReturnRepositoryFactory create(final Provider<FlightApi> p) {
    return new FlightSmartReturnRepositoryFactory(p);
  }

  public static FlightSmartReturnRepository provide(final FlightApi p) {
    return new FlightSmartReturnRepository(p);
  }

  @Override
  public FlightSmartReturnRepository get() {
    // No instance is kept, so two get calls return two distinct repositories.
    return provide(apiProvider.get());
  }
}
