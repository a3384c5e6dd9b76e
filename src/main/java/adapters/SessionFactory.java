/*
 * Dagger factory that wraps a CountryListRepository provider; create builds the factory, and
 * newInstance builds a CountryDataSourceImpl directly from a repository.
 */
package adapters;

import app.countrydata.CountryListRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory
implements
    Factory<CountryDataSourceImpl> {
  private final Provider<CountryListRepository> provider;

  public SessionFactory(Provider<CountryListRepository> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<CountryListRepository> provider) {
    return new SessionFactory(provider);
  }

  public static CountryDataSourceImpl newInstance(CountryListRepository countryListRepository) {
    return new CountryDataSourceImpl(countryListRepository);
  }

  @Override
  public CountryDataSourceImpl get() {
    // Each call asks the provider again and constructs a new data source; nothing is cached here.
    return newInstance(provider.get());
  }
}
