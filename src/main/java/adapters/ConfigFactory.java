/*
 * Dagger factory that builds a CountryRepositoryImpl around a CountryListLoader; get() resolves
 * the provider and delegates to newInstance, which constructs a new repository on every call.
 */
package adapters;

import app.countrydata.CountryListLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory
implements
    Factory<CountryRepositoryImpl> {
  private final Provider<CountryListLoader> provider;

  public ConfigFactory(Provider<CountryListLoader> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<CountryListLoader> provider) {
    return new ConfigFactory(provider);
  }

  public static CountryRepositoryImpl newInstance(CountryListLoader countryListLoader) {
    return new CountryRepositoryImpl(countryListLoader);
  }

  @Override
  public CountryRepositoryImpl get() {
    // The loader is fetched from the provider each time, so no repository instance is shared
    // through this factory.
    return newInstance(provider.get());
  }
}
