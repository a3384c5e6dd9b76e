/*
 * Supplies a PassengerValidator from FeatureModule.provideFlightSearch, which takes no arguments.
 * get(), declared above the static method, just forwards the stored module to it, so the module is
 * asked on every call and a null result throws NullPointerException.
 */
package app.di;

import bus.completedata.presenter.PassengerValidator;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<PassengerValidator> {
  private final FeatureModule module;

  public SessionStoreFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public PassengerValidator get() {
    return provideSessionStore(module);
  }

  /**
   * Returns the module's provideFlightSearch result after Preconditions.checkNotNull.
   */
  public static PassengerValidator provideSessionStore(FeatureModule module) {
    return Preconditions.checkNotNull(module.provideFlightSearch());
  }
}
