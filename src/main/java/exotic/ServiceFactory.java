package exotic;

/**
 * get asks provider for an api on every call and wraps it in a new repository. Nothing is cached
 * here.
 */
public final class ServiceFactory
implements
    iy.b_2<TormeNexRepository> {
  private final qz.a_2<TormeNexApi> provider;

  public ServiceFactory(qz.a_2<TormeNexApi> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(qz.a_2<TormeNexApi> provider) {
    return new ServiceFactory(provider);
  }

  public static TormeNexRepository newInstance(TormeNexApi api) {
    return new TormeNexRepository(api);
  }

  @Override
  public TormeNexRepository get() {
    return newInstance(provider.get());
  }
}
