/*
 * Dagger factory producing an ExoticDestinationRepository from an ExoticDestinationApi; get()
 * resolves the provider and hands the result to newInstance.
 */
package exotic;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory
implements
    Factory<ExoticDestinationRepository> {
  private final Provider<ExoticDestinationApi> provider;

  public ServiceFactory(Provider<ExoticDestinationApi> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider<ExoticDestinationApi> provider) {
    return new ServiceFactory(provider);
  }

  public static ExoticDestinationRepository newInstance(ExoticDestinationApi api) {
    return new ExoticDestinationRepository(api);
  }

  @Override
  public ExoticDestinationRepository get() {
    // Nothing is cached, so each caller of get() receives its own repository.
    return newInstance(provider.get());
  }
}
