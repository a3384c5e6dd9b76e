package app.di;

import app.reward.RewardFetcher;
import injection.Checks;
import injection.InstanceFactory;
import provision.InstanceProvider;
import reward.RewardDataSource;

/**
 * Builds RewardDataSource from a RewardFetcher through provideSearchRepository.
 */
public final class DeviceApiFactory implements InstanceFactory<RewardDataSource> {
  private final ServiceModule module;

  private final InstanceProvider<RewardFetcher> dependencyProvider;

  public DeviceApiFactory(ServiceModule module, InstanceProvider<RewardFetcher> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static DeviceApiFactory create(ServiceModule module,
      InstanceProvider<RewardFetcher> dependencyProvider) {
    return new DeviceApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Checks.checkNotNull.
   */
  public static RewardDataSource provideDeviceApi(ServiceModule module,
      RewardFetcher dependency) {
    return Checks.checkNotNull(module.provideSearchRepository(dependency));
  }

  @Override
  public RewardDataSource get() {
    return provideDeviceApi(module, dependencyProvider.get());
  }
}
