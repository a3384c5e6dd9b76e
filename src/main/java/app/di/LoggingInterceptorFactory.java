/*
 * Supplies an OkHttp Interceptor from the argument-free NetworkModule.provideLoggingInterceptor.
 * get() and the static provideLoggingInterceptor perform the same module call, and checkNotNull
 * converts a null return into a NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.Interceptor;

public final class LoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Static form of the constructor; each call yields a new factory.
   */
  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static Interceptor provideLoggingInterceptor(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideLoggingInterceptor());
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor(module);
  }
}
