package app.di;

import bus.completedata.presenter.PassengerValidator;
import injection.Checks;
import injection.InstanceFactory;

public final class SessionStoreFactory implements InstanceFactory<PassengerValidator> {
  /**
   * Returns the module's provideFlightSearch result after Checks.checkNotNull.
   */
  public static PassengerValidator provideSessionStore(FeatureModule module) {
    return Checks.checkNotNull(module.provideFlightSearch());
  }
}
