package app.di;

import app.refund2.RefundRepository;
import app.refund3.RefundSummarySource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsApiFactory implements Factory<RefundSummarySource> {
  /**
   * Takes an already-resolved RefundRepository; the module's result passes Preconditions.checkNotNull.
   */
  public static RefundSummarySource provideAnalyticsApi(ServiceModule module,
      RefundRepository dependency) {
    return Preconditions.checkNotNull(module.provideRefundRepository(dependency));
  }
}
