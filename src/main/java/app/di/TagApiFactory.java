package app.di;

import zalvolia.ZalvoLiaApi;
import injection.Checks;
import injection.InstanceFactory;
import network.RetrofitInstance;
import provision.InstanceProvider;

/**
 * Builds ZalvoLiaApi through the module's provideZalvoLiaApi method.
 */
public final class TagApiFactory implements InstanceFactory<ZalvoLiaApi> {
  private final ApiServiceProvider module;

  private final InstanceProvider<RetrofitInstance> retrofitProvider;

  public TagApiFactory(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TagApiFactory create(ApiServiceProvider module,
      InstanceProvider<RetrofitInstance> retrofitProvider) {
    return new TagApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static ZalvoLiaApi provideTagApi(ApiServiceProvider module, RetrofitInstance retrofit) {
    return Checks.checkNotNull(module.provideZalvoLiaApi(retrofit));
  }

  @Override
  public ZalvoLiaApi get() {
    return provideTagApi(module, retrofitProvider.get());
  }
}
