package session;

import factory.InstanceFactory;
import provider.InstanceProvider;

public final class SessionRepositoryImplFactory implements InstanceFactory<SessionRepositoryImpl> {
  private final InstanceProvider<SessionApi> apiProvider;

  public SessionRepositoryImplFactory(final InstanceProvider<SessionApi> p) {
    // Only stores the provider. No SessionApi is resolved until get() runs.
    this.apiProvider = p;
  }

  public static SessionRepositoryImplFactory create(final InstanceProvider<SessionApi> p) {
    return new SessionRepositoryImplFactory(p);
  }

  public static SessionRepositoryImpl provide(final SessionApi p) {
    return new SessionRepositoryImpl(p);
  }

  @Override
  public SessionRepositoryImpl get() {
    // Every call produces a separate SessionRepositoryImpl.
    return provide(apiProvider.get());
  }
}
