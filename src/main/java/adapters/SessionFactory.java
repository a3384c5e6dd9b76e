package adapters;

import app.countrydata.CountryListRepository;

/**
 * get asks provider for a CountryListRepository on every call and wraps it in a new
 * CountryDataSourceImpl. Nothing is cached here.
 */
public final class SessionFactory
implements
    iy.b_2<CountryDataSourceImpl> {
  private final qz.a_2<CountryListRepository> provider;

  public SessionFactory(qz.a_2<CountryListRepository> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(qz.a_2<CountryListRepository> provider) {
    return new SessionFactory(provider);
  }

  public static CountryDataSourceImpl newInstance(CountryListRepository countryListRepository) {
    return new CountryDataSourceImpl(countryListRepository);
  }

  @Override
  public CountryDataSourceImpl get() {
    return newInstance(provider.get());
  }
}
