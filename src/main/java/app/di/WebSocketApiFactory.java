/*
 * Supplies a UserSessionService by handing a ProfileRepository to
 * ServiceModule.provideCurrencyRepository. get() resolves the repository from dependencyProvider
 * and delegates to the static provideWebSocketApi, which throws NullPointerException if the module
 * returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import user.session.UserSessionService;
import userprofile.ProfileRepository;

public final class WebSocketApiFactory implements Factory<UserSessionService> {
  private final ServiceModule module;

  /**
   * Resolved on each get(); the repository is not retained.
   */
  private final Provider<ProfileRepository> dependencyProvider;

  public WebSocketApiFactory(ServiceModule module,
      Provider<ProfileRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static entry that wraps the constructor.
   */
  public static WebSocketApiFactory create(ServiceModule module,
      Provider<ProfileRepository> dependencyProvider) {
    return new WebSocketApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Preconditions.checkNotNull.
   */
  public static UserSessionService provideWebSocketApi(ServiceModule module,
      ProfileRepository dependency) {
    return Preconditions.checkNotNull(module.provideCurrencyRepository(dependency));
  }

  @Override
  public UserSessionService get() {
    // The repository is fetched before the module call, and nothing is cached between calls.
    return provideWebSocketApi(module, dependencyProvider.get());
  }
}
