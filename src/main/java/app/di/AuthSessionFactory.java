package app.di;

import injection.Checks;
import injection.InstanceFactory;
import provision.InstanceProvider;
import refund.submit.RefundSubmitGateway;
import refund3.RefundSubmitContract;

/**
 * Builds RefundSubmitContract from a RefundSubmitGateway through provideLoyaltyRepository.
 */
public final class AuthSessionFactory implements InstanceFactory<RefundSubmitContract> {
  private final ServiceModule module;

  private final InstanceProvider<RefundSubmitGateway> dependencyProvider;

  public AuthSessionFactory(ServiceModule module,
      InstanceProvider<RefundSubmitGateway> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static AuthSessionFactory create(ServiceModule module,
      InstanceProvider<RefundSubmitGateway> dependencyProvider) {
    return new AuthSessionFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Checks.checkNotNull.
   */
  public static RefundSubmitContract provideAuthSession(ServiceModule module,
      RefundSubmitGateway dependency) {
    return Checks.checkNotNull(module.provideLoyaltyRepository(dependency));
  }

  @Override
  public RefundSubmitContract get() {
    return provideAuthSession(module, dependencyProvider.get());
  }
}
