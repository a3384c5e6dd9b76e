/*
 * Supplies a LinkProviderFactory by giving a ProfileLinkRepository to
 * ServiceModule.provideCancellationRepository. get() resolves the repository from
 * dependencyProvider and calls the static provideSyncApi, which holds the module call and rejects
 * a null result with NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import linkprovider.LinkProviderFactory;
import profilelink.ProfileLinkRepository;
import javax.inject.Provider;

public final class SyncApiFactory implements Factory<LinkProviderFactory> {
  private final ServiceModule module;

  /**
   * Resolved on each get(); the repository is not kept.
   */
  private final Provider<ProfileLinkRepository> dependencyProvider;

  public SyncApiFactory(ServiceModule module,
      Provider<ProfileLinkRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static entry that constructs a new factory.
   */
  public static SyncApiFactory create(ServiceModule module,
      Provider<ProfileLinkRepository> dependencyProvider) {
    return new SyncApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Preconditions.checkNotNull.
   */
  public static LinkProviderFactory provideSyncApi(ServiceModule module,
      ProfileLinkRepository dependency) {
    return Preconditions.checkNotNull(module.provideCancellationRepository(dependency));
  }

  @Override
  public LinkProviderFactory get() {
    // Each call repeats the module call.
    return provideSyncApi(module, dependencyProvider.get());
  }
}
