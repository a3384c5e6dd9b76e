/*
 * Supplies SessionRepositoryImpl through Dagger's Factory interface. get() reads a SessionApi from
 * the stored provider and passes it to provide, which constructs a new repository.
 */
package session;

import dagger.internal.Factory;
import app.session2.SessionApi;
import app.session2.SessionRepositoryImpl;
import javax.inject.Provider;

public final class SessionRepositoryImplFactory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionApi> apiProvider;

  public SessionRepositoryImplFactory(final Provider<SessionApi> p) {
    this.apiProvider = p;
  }

  public static SessionRepositoryImplFactory create(final Provider<SessionApi> p) {
    return new SessionRepositoryImplFactory(p);
  }

  public static SessionRepositoryImpl provide(final SessionApi p) {
    return new SessionRepositoryImpl(p);
  }

  @Override
  public SessionRepositoryImpl get() {
    // Each call both asks the provider for a SessionApi and builds a new repository, so two get
    // calls yield two distinct instances.
    return provide(apiProvider.get());
  }
}
