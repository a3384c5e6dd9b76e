/*
 * Writes a FlightApi straight into an existing FlightListRepositoryImpl's api field, overwriting
 * any earlier value without checks.
 */
package flight;

import app.di.injectors.FlightApi;
import app.di.injectors.FlightListRepositoryImpl;

public final class FlightListRepositoryImplMembersInjector {
  public static void injectField(final FlightListRepositoryImpl instance, final FlightApi impl) {
    instance.api = impl;
  }
}
