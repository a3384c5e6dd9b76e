/*
 * Supplies a RefundReasonPresenter by giving a RefundReasonRepository to
 * ServiceModule.provideReasonRepository. get() takes the repository from dependencyProvider, and
 * the static provideCacheApi makes the module call and the non-null check, so code that already
 * has a repository can call it directly.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import refundreason.RefundReasonRepository;
import refund.reason3.RefundReasonPresenter;

public final class CacheApiFactory implements Factory<RefundReasonPresenter> {
  private final ServiceModule module;

  /**
   * Asked for a repository on each get(); nothing is kept between calls.
   */
  private final Provider<RefundReasonRepository> dependencyProvider;

  public CacheApiFactory(ServiceModule module,
      Provider<RefundReasonRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Builds the factory; identical in effect to the public constructor.
   */
  public static CacheApiFactory create(ServiceModule module,
      Provider<RefundReasonRepository> dependencyProvider) {
    return new CacheApiFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Preconditions.checkNotNull.
   */
  public static RefundReasonPresenter provideCacheApi(ServiceModule module,
      RefundReasonRepository dependency) {
    return Preconditions.checkNotNull(module.provideReasonRepository(dependency));
  }

  @Override
  public RefundReasonPresenter get() {
    // Each call reaches the module anew, so whether the presenter is shared depends on the module
    // and the provider.
    return provideCacheApi(module, dependencyProvider.get());
  }
}
