/*
 * Supplies a HotelAdhocApi by passing Retrofit to ApiServiceProvider.provideHotelAdhocApi. get()
 * resolves Retrofit and forwards it with the stored module to provideChatApi, whose checkNotNull
 * turns a null result into a NullPointerException.
 */
package app.di;

import dataproviders.HotelAdhocApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ChatApiFactory implements Factory<HotelAdhocApi> {
  private final ApiServiceProvider module;

  /**
   * Source of the Retrofit handed to the module on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ChatApiFactory(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static ChatApiFactory create(ApiServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNull.
   */
  public static HotelAdhocApi provideChatApi(ApiServiceProvider module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideHotelAdhocApi(retrofit));
  }

  @Override
  public HotelAdhocApi get() {
    // No caching: every call resolves Retrofit and asks the module again.
    return provideChatApi(module, retrofitProvider.get());
  }
}
