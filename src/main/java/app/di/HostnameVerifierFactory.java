/*
 * Supplies a HostnameVerifier straight from NetworkModule.provideHostnameVerifier with no inputs.
 * get() and the static provideHostnameVerifier reach the same module call, and checkNotNull throws
 * NullPointerException if it yields null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.net.ssl.HostnameVerifier;

public final class HostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final NetworkModule module;

  public HostnameVerifierFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static HostnameVerifierFactory create(NetworkModule module) {
    return new HostnameVerifierFactory(module);
  }

  public static HostnameVerifier provideHostnameVerifier(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideHostnameVerifier());
  }

  @Override
  public HostnameVerifier get() {
    return provideHostnameVerifier(module);
  }
}
