/*
 * Supplies an OkHttp Interceptor built from an Android Context by
 * NetworkModule.provideChuckerInterceptor. get() fetches the Context from its provider and hands
 * it, with the stored module, to the static method, which throws NullPointerException if the
 * module returns null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ContextInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Context source, read on each get(); no Context is held by the factory itself.
   */
  private final Provider<Context> contextProvider;

  public ContextInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ContextInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextInterceptorFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static Interceptor provideContextInterceptor(NetworkModule module, Context context) {
    return Preconditions.checkNotNull(module.provideChuckerInterceptor(context));
  }

  @Override
  public Interceptor get() {
    // Every call builds through the module again, after a fresh Context lookup.
    return provideContextInterceptor(module, contextProvider.get());
  }
}
