package app.di;

import android.content.Context;

import injection.Checks;
import injection.InstanceFactory;
import okhttp3.Interceptor;
import provision.InstanceProvider;

/**
 * Builds the Interceptor from a Context through provideChuckerInterceptor.
 */
public final class ContextInterceptorFactory implements InstanceFactory<Interceptor> {
  private final NetworkModule module;

  private final InstanceProvider<Context> contextProvider;

  public ContextInterceptorFactory(NetworkModule module, InstanceProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextInterceptorFactory create(NetworkModule module,
      InstanceProvider<Context> contextProvider) {
    return new ContextInterceptorFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Checks.checkNotNull.
   */
  public static Interceptor provideContextInterceptor(NetworkModule module, Context context) {
    return Checks.checkNotNull(module.provideChuckerInterceptor(context));
  }

  @Override
  public Interceptor get() {
    return provideContextInterceptor(module, contextProvider.get());
  }
}
