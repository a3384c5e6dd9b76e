package app.di;

import injection.Checks;
import injection.InstanceFactory;
import linkprovider.LinkProviderFactory;
import profilelink.ProfileLinkRepository;
import provision.InstanceProvider;

/**
 * Builds LinkProviderFactory from a ProfileLinkRepository through provideCancellationRepository.
 */
public final class SyncApiFactory implements InstanceFactory<LinkProviderFactory> {
  private final ServiceModule module;

  private final InstanceProvider<ProfileLinkRepository> dependencyProvider;

  public SyncApiFactory(ServiceModule module,
      InstanceProvider<ProfileLinkRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SyncApiFactory create(ServiceModule module,
      InstanceProvider<ProfileLinkRepository> dependencyProvider) {
    return new SyncApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Checks.checkNotNull.
   */
  public static LinkProviderFactory provideSyncApi(ServiceModule module,
      ProfileLinkRepository dependency) {
    return Checks.checkNotNull(module.provideCancellationRepository(dependency));
  }

  @Override
  public LinkProviderFactory get() {
    return provideSyncApi(module, dependencyProvider.get());
  }
}
