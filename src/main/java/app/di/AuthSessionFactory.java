/*
 * Supplies a RefundSubmitContract by passing a RefundSubmitGateway to
 * ServiceModule.provideLoyaltyRepository. get() fetches the gateway and calls the static
 * provideAuthSession, so callers holding a gateway can skip the provider and still get the same
 * non-null check.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import refund.submit.RefundSubmitGateway;
import refund3.RefundSubmitContract;

public final class AuthSessionFactory implements Factory<RefundSubmitContract> {
  private final ServiceModule module;

  /**
   * Read once per get() call; the gateway is not stored after use.
   */
  private final Provider<RefundSubmitGateway> dependencyProvider;

  public AuthSessionFactory(ServiceModule module,
      Provider<RefundSubmitGateway> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static entry point that only wraps the constructor, passing both arguments through unchanged.
   */
  public static AuthSessionFactory create(ServiceModule module,
      Provider<RefundSubmitGateway> dependencyProvider) {
    return new AuthSessionFactory(module, dependencyProvider);
  }

  /**
   * Usable with an already-resolved dependency; the result passes through Preconditions.checkNotNull.
   */
  public static RefundSubmitContract provideAuthSession(ServiceModule module,
      RefundSubmitGateway dependency) {
    return Preconditions.checkNotNull(module.provideLoyaltyRepository(dependency));
  }

  @Override
  public RefundSubmitContract get() {
    // The gateway is fetched before the module call, so a failure inside the provider surfaces
    // before provideLoyaltyRepository runs.
    return provideAuthSession(module, dependencyProvider.get());
  }
}
