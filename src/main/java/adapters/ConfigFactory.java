package adapters;

import app.countrydata.CountryListLoader;

/**
 * get asks provider for a CountryListLoader on every call and wraps it in a new
 * CountryRepositoryImpl. Nothing is cached.
 */
public final class ConfigFactory
implements
    iy.b_2<CountryRepositoryImpl> {
  private final qz.a_2<CountryListLoader> provider;

  public ConfigFactory(qz.a_2<CountryListLoader> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(qz.a_2<CountryListLoader> provider) {
    return new ConfigFactory(provider);
  }

  public static CountryRepositoryImpl newInstance(CountryListLoader countryListLoader) {
    return new CountryRepositoryImpl(countryListLoader);
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(provider.get());
  }
}
