package app.di;

import injection.Checks;
import injection.InstanceFactory;
import provision.InstanceProvider;
import user.session.UserSessionService;
import userprofile.ProfileRepository;

/**
 * Builds UserSessionService from a ProfileRepository through provideCurrencyRepository.
 */
public final class WebSocketApiFactory implements InstanceFactory<UserSessionService> {
  private final ServiceModule module;

  private final InstanceProvider<ProfileRepository> dependencyProvider;

  public WebSocketApiFactory(ServiceModule module,
      InstanceProvider<ProfileRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static WebSocketApiFactory create(ServiceModule module,
      InstanceProvider<ProfileRepository> dependencyProvider) {
    return new WebSocketApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Checks.checkNotNull.
   */
  public static UserSessionService provideWebSocketApi(ServiceModule module,
      ProfileRepository dependency) {
    return Checks.checkNotNull(module.provideCurrencyRepository(dependency));
  }

  @Override
  public UserSessionService get() {
    return provideWebSocketApi(module, dependencyProvider.get());
  }
}
