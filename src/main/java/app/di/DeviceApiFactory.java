/*
 * Supplies a RewardDataSource by handing a RewardFetcher to ServiceModule.provideSearchRepository.
 * get() resolves the fetcher from dependencyProvider and delegates to provideDeviceApi, the static
 * method that performs the module call and rejects a null result.
 */
package app.di;

import app.reward.RewardFetcher;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import reward.RewardDataSource;

public final class DeviceApiFactory implements Factory<RewardDataSource> {
  private final ServiceModule module;

  /**
   * Resolved on every get(); the fetcher is not retained.
   */
  private final Provider<RewardFetcher> dependencyProvider;

  public DeviceApiFactory(ServiceModule module, Provider<RewardFetcher> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Constructs the factory from the same two arguments as the constructor.
   */
  public static DeviceApiFactory create(ServiceModule module,
      Provider<RewardFetcher> dependencyProvider) {
    return new DeviceApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Preconditions.checkNotNull.
   */
  public static RewardDataSource provideDeviceApi(ServiceModule module,
      RewardFetcher dependency) {
    return Preconditions.checkNotNull(module.provideSearchRepository(dependency));
  }

  @Override
  public RewardDataSource get() {
    // No result is cached; repeated calls repeat the module call.
    return provideDeviceApi(module, dependencyProvider.get());
  }
}
