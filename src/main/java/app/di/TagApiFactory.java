package app.di;

import zalvolia.ZalvoLiaApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Builds ZalvoLiaApi through the module's provideZalvoLiaApi method.
 */
public final class TagApiFactory implements Factory<ZalvoLiaApi> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public TagApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TagApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new TagApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static ZalvoLiaApi provideTagApi(ApiServiceProvider module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideZalvoLiaApi(retrofit));
  }

  @Override
  public ZalvoLiaApi get() {
    return provideTagApi(module, retrofitProvider.get());
  }
}
