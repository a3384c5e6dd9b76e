/*
 * Supplies a RefundSummarySource by handing a RefundRepository to
 * ServiceModule.provideFareRepository. get() first pulls the repository from its provider, then
 * delegates to the static method, which rejects a null module result.
 */
package app.di;

import app.refund2.RefundRepository;
import app.refund3.RefundSummarySource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsApiFactory implements Factory<RefundSummarySource> {
  private final ServiceModule module;

  /**
   * Queried on every get() call, so the repository is resolved before the module method runs.
   */
  private final Provider<RefundRepository> dependencyProvider;

  public AnalyticsApiFactory(ServiceModule module, Provider<RefundRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Takes an already-resolved RefundRepository; the module's result passes Preconditions.checkNotNull.
   */
  public static RefundSummarySource provideAnalyticsApi(ServiceModule module,
      RefundRepository dependency) {
    return Preconditions.checkNotNull(module.provideFareRepository(dependency));
  }

  @Override
  public RefundSummarySource get() {
    // Nothing is cached here; each call reaches the module again.
    return provideAnalyticsApi(module, dependencyProvider.get());
  }
}
