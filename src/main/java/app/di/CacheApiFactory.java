package app.di;

import injection.Checks;
import injection.InstanceFactory;
import provision.InstanceProvider;
import refundreason.RefundReasonRepository;
import refund.reason3.RefundReasonPresenter;

/**
 * Builds RefundReasonPresenter from a RefundReasonRepository through provideReasonRepository.
 */
public final class CacheApiFactory implements InstanceFactory<RefundReasonPresenter> {
  private final ServiceModule module;

  private final InstanceProvider<RefundReasonRepository> dependencyProvider;

  public CacheApiFactory(ServiceModule module,
      InstanceProvider<RefundReasonRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static CacheApiFactory create(ServiceModule module,
      InstanceProvider<RefundReasonRepository> dependencyProvider) {
    return new CacheApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Checks.checkNotNull.
   */
  public static RefundReasonPresenter provideCacheApi(ServiceModule module,
      RefundReasonRepository dependency) {
    return Checks.checkNotNull(module.provideReasonRepository(dependency));
  }

  @Override
  public RefundReasonPresenter get() {
    return provideCacheApi(module, dependencyProvider.get());
  }
}
