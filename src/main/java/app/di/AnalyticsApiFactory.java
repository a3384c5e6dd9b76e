package app.di;

import app.refund2.RefundRepository;
import app.refund3.RefundSummarySource;
import injection.Checks;
import injection.InstanceFactory;

public final class AnalyticsApiFactory implements InstanceFactory<RefundSummarySource> {
  /**
   * Takes an already-resolved RefundRepository; the module's result passes Checks.checkNotNull.
   */
  public static RefundSummarySource provideAnalyticsApi(ServiceModule module,
      RefundRepository dependency) {
    return Checks.checkNotNull(module.provideRefundRepository(dependency));
  }
}
